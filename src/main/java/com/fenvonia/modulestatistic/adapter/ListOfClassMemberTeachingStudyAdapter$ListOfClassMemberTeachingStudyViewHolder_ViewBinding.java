/*
 * Binds the teaching-study row holder: four text views and three dividers are looked up by id in
 * the row and stored in the holder's fields, each lookup throwing with the field name if its id is
 * missing. unbind releases all seven fields and may run once; the second call throws because the
 * target is already null.
 */
package com.fenvonia.modulestatistic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

public class ListOfClassMemberTeachingStudyAdapter$ListOfClassMemberTeachingStudyViewHolder_ViewBinding implements Unbinder {
  private ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder target;

  @UiThread
  public ListOfClassMemberTeachingStudyAdapter$ListOfClassMemberTeachingStudyViewHolder_ViewBinding(ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.vDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'vDivider1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.vDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'vDivider2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.vDivider3 = Utils.findRequiredView(source, R.id.v_divider_3, "field 'vDivider3'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOfClassMemberTeachingStudyAdapter.ListOfClassMemberTeachingStudyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches a repeated unbind.
    this.target = null;

    target.tv1 = null;
    target.vDivider1 = null;
    target.tv2 = null;
    target.vDivider2 = null;
    target.tv3 = null;
    target.vDivider3 = null;
    target.tv4 = null;
  }
}
