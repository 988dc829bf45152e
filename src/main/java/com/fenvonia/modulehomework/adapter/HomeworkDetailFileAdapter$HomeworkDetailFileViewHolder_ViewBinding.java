/*
 * Binds the file-row holder's file-name and label text views to the views in its row layout.
 * unbind nulls both fields and drops the holder, so a second unbind throws.
 */
package com.fenvonia.modulehomework.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding implements Unbinder {
  private HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target;

  public HomeworkDetailFileAdapter$HomeworkDetailFileViewHolder_ViewBinding(HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if its id is missing from the row layout, with the field named in the
    // message.
    target.tvHomeworkDetailFile = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file, "field 'tvHomeworkDetailFile'", TextView.class);
    target.tvHomeworkDetailFileLabel = Utils.findRequiredViewAsType(source, R.id.tv_homework_detail_file_label, "field 'tvHomeworkDetailFileLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeworkDetailFileAdapter.HomeworkDetailFileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeworkDetailFile = null;
    target.tvHomeworkDetailFileLabel = null;
  }
}
