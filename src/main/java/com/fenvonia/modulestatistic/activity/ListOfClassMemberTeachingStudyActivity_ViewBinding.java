/*
 * Binds the views of ListOfClassMemberTeachingStudyActivity to its fields and connects the tv_2,
 * tv_3 and tv_4 headers to its sort handlers. The constructor finds each view under a root,
 * assigns it into the activity and, for the three headers, installs a debouncing click listener
 * that calls the matching onTvNClicked method. unbind reverses this: it nulls the activity's
 * fields and removes the three listeners, using the header views it kept for that purpose.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ListOfClassMemberTeachingStudyActivity_ViewBinding implements Unbinder {
  private ListOfClassMemberTeachingStudyActivity target;

  /**
   * The clickable header views are held here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View tv2Click;
  private View tv3Click;
  private View tv4Click;

  public ListOfClassMemberTeachingStudyActivity_ViewBinding(
      ListOfClassMemberTeachingStudyActivity target) {
    // Defaults the root to the window's decor view, searching the whole window, so the layout must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ListOfClassMemberTeachingStudyActivity_ViewBinding(
      final ListOfClassMemberTeachingStudyActivity target, View source) {
    this.target = target;

    View view;
    target.tbClassMemberRecord = Utils.findRequiredViewAsType(source, R.id.tb_class_member_record, "field 'tbClassMemberRecord'", Toolbar.class);
    target.rvClassMemberRecord = Utils.findRequiredViewAsType(source, R.id.rv_class_member_record, "field 'rvClassMemberRecord'", RecyclerView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    // The header view is found once and reused for both the field and the click listener; the cast
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onTv2Clicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2Click = view;
    // DebouncingOnClickListener ignores further taps until the next frame, so a burst of taps does
    // not run the sort handler several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv2Clicked();
      }
    });
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onTv3Clicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv3Clicked();
      }
    });
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'onTv4Clicked'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTv4Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    ListOfClassMemberTeachingStudyActivity target = this.target;
    // Throws on a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbClassMemberRecord = null;
    target.rvClassMemberRecord = null;
    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.vDivider2 = null;
    target.tv3 = null;
    target.vDivider3 = null;
    target.tv4 = null;

    // Removing the listeners stops taps on views that outlive the binding from reaching the
    // cleared activity.
    tv2Click.setOnClickListener(null);
    tv2Click = null;
    tv3Click.setOnClickListener(null);
    tv3Click = null;
    tv4Click.setOnClickListener(null);
    tv4Click = null;
  }
}
