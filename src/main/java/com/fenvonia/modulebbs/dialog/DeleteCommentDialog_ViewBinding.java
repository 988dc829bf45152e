/*
 * Assigns DeleteCommentDialog's two annotated view fields from its window when
 * ButterKnife.bind(dialog) creates it. No click handlers are wired here, so taps reach only the
 * listeners the dialog's setters install.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class DeleteCommentDialog_ViewBinding implements Unbinder {
  private DeleteCommentDialog target;

  @UiThread
  public DeleteCommentDialog_ViewBinding(DeleteCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteCommentDialog_ViewBinding(DeleteCommentDialog target, View source) {
    this.target = target;

    target.tvDeleteComment = Utils.findRequiredViewAsType(source, R.id.tv_delete_comment, "field 'tvDeleteComment'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteCommentDialog target = this.target;
    // A second unbind throws because target was nulled on the first call; after unbind the
    // dialog's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteComment = null;
    target.tvCancel = null;
  }
}
