/*
 * Finds the five views of a class card by id and stores them in a CourseClassViewHolder, and sets
 * them to null again on unbind. A lookup throws when its view is missing or of the wrong type. A
 * second unbind throws because the target is already cleared.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CourseClassAdapter$CourseClassViewHolder_ViewBinding implements Unbinder {
  private CourseClassAdapter.CourseClassViewHolder target;

  @UiThread
  public CourseClassAdapter$CourseClassViewHolder_ViewBinding(CourseClassAdapter.CourseClassViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup checks both presence and class; the quoted field name is used in the
    // failure message.
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvClassNo = Utils.findRequiredViewAsType(source, R.id.tv_class_no, "field 'tvClassNo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvClickName = Utils.findRequiredViewAsType(source, R.id.tv_click_name, "field 'tvClickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassAdapter.CourseClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means the check above throws on any repeat call.
    this.target = null;

    // Each view reference is dropped so the holder no longer points at the card's views.
    target.ivCurriculum = null;
    target.tvNickName = null;
    target.tvClassNo = null;
    target.tvContent = null;
    target.tvClickName = null;
  }
}
