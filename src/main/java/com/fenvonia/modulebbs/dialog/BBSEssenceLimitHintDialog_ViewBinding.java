/*
 * Connects BBSEssenceLimitHintDialog's annotated fields to views in its window and sends taps on
 * the OK view to onTvInfoOKClicked; ButterKnife.bind(dialog) creates it. unbind reverses every
 * assignment and detaches the click listener, and it may run only once.
 */
package com.fenvonia.modulebbs.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulebbs.R;

public class BBSEssenceLimitHintDialog_ViewBinding implements Unbinder {
  private BBSEssenceLimitHintDialog target;

  /**
   * Kept so unbind can detach the click listener set in the constructor.
   */
  private View view822;

  @UiThread
  public BBSEssenceLimitHintDialog_ViewBinding(BBSEssenceLimitHintDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBSEssenceLimitHintDialog_ViewBinding(final BBSEssenceLimitHintDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
    target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'tvHintContent'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // Looked up as a plain View because it serves both the field and the click handler; the quoted
    // text names both in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_info_OK, "field 'tvInfoOK' and method 'onTvInfoOKClicked'");
    target.tvInfoOK = Utils.castView(view, R.id.tv_info_OK, "field 'tvInfoOK'", TextView.class);
    view822 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has moved
    // past the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvInfoOKClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BBSEssenceLimitHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHintTitle = null;
    target.tvHintContent = null;
    target.vDivider = null;
    target.tvInfoOK = null;

    view822.setOnClickListener(null);
    view822 = null;
  }
}
