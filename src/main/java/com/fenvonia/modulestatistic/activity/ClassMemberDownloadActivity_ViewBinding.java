/*
 * Looks up the seven views of ClassMemberDownloadActivity by id and stores them in its @BindView
 * fields, and sets them back to null in unbind. No click handlers are connected here, so item taps
 * reach the activity only through its own touch listener.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ClassMemberDownloadActivity_ViewBinding implements Unbinder {
  private ClassMemberDownloadActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole activity
   * layout.
   */
  public ClassMemberDownloadActivity_ViewBinding(ClassMemberDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassMemberDownloadActivity_ViewBinding(ClassMemberDownloadActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ConstraintLayout.class);
    target.tbClassMemberDownload = Utils.findRequiredViewAsType(source, R.id.tb_class_member_download, "field 'tbClassMemberDownload'", Toolbar.class);
    target.rvClassMemberDownload = Utils.findRequiredViewAsType(source, R.id.rv_class_member_download, "field 'rvClassMemberDownload'", RecyclerView.class);
    target.llFragmentCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_course_no_data, "field 'llFragmentCourseNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassMemberDownloadActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.head = null;
    target.tbClassMemberDownload = null;
    target.rvClassMemberDownload = null;
    target.llFragmentCourseNoData = null;
  }
}
