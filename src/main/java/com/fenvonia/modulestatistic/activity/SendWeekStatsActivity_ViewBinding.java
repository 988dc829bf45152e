/*
 * Connects SendWeekStatsActivity's bound fields to views found under a root view and wires four
 * clicks to the activity's handler methods. The constructor looks up each view by id and assigns
 * it to the matching field. For the four clickable views, it keeps a reference and installs
 * ButterKnife's debouncing click listener. unbind nulls the fields, detaches those listeners and
 * clears the target. Because the one-argument constructor searches the window's decor view, the
 * layout has to be set first.
 */
package com.fenvonia.modulestatistic.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulestatistic.R;

/**
 * Provides simple implementation of {@link Unbinder}.
 *
 */
public class SendWeekStatsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. The null check there uses it to make a second unbind throw.
   */
  private SendWeekStatsActivity target;

  /**
   * These keep the four clickable views, so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View viewDelete1;
  private View viewDelete2;
  private View viewAddCustomEmail;
  private View viewSend;

  public SendWeekStatsActivity_ViewBinding(SendWeekStatsActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SendWeekStatsActivity_ViewBinding(final SendWeekStatsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that exception's message.
    target.tbWeekStats = Utils.findRequiredViewAsType(source, R.id.tb_week_stats, "field 'tbWeekStats'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelectWeek = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'tvSelectWeek'", TextView.class);
    target.acsSelectWeek = Utils.findRequiredViewAsType(source, R.id.acs_select_week, "field 'acsSelectWeek'", AppCompatSpinner.class);
    target.tvSendEmails = Utils.findRequiredViewAsType(source, R.id.tv_send_emails, "field 'tvSendEmails'", TextView.class);
    target.rvSendEmails = Utils.findRequiredViewAsType(source, R.id.rv_send_emails, "field 'rvSendEmails'", RecyclerView.class);
    target.tvCustomSendEmails = Utils.findRequiredViewAsType(source, R.id.tv_custom_send_emails, "field 'tvCustomSendEmails'", TextView.class);
    target.etCustomEmail1 = Utils.findRequiredViewAsType(source, R.id.et_custom_email_1, "field 'etCustomEmail1'", EditText.class);
    // The lookup and the cast are separate steps so the plain View can be kept for listener
    // removal. The message also names the handler method.
    view = Utils.findRequiredView(source, R.id.tv_delete_1, "field 'tvDelete1' and method 'onTvDelete1Clicked'");
    target.tvDelete1 = Utils.castView(view, R.id.tv_delete_1, "field 'tvDelete1'", TextView.class);
    viewDelete1 = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDelete1Clicked();
      }
    });
    target.clCustomEmail1 = Utils.findRequiredViewAsType(source, R.id.cl_custom_email_1, "field 'clCustomEmail1'", ConstraintLayout.class);
    target.etCustomEmail2 = Utils.findRequiredViewAsType(source, R.id.et_custom_email_2, "field 'etCustomEmail2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_2, "field 'tvDelete2' and method 'onTvDelete2Clicked'");
    target.tvDelete2 = Utils.castView(view, R.id.tv_delete_2, "field 'tvDelete2'", TextView.class);
    viewDelete2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDelete2Clicked();
      }
    });
    target.clCustomEmail2 = Utils.findRequiredViewAsType(source, R.id.cl_custom_email_2, "field 'clCustomEmail2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_custom_email, "field 'tvAddCustomEmail' and method 'onTvAddCustomEmailClicked'");
    target.tvAddCustomEmail = Utils.castView(view, R.id.tv_add_custom_email, "field 'tvAddCustomEmail'", TextView.class);
    viewAddCustomEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddCustomEmailClicked();
      }
    });
    // Send goes through the same debounced listener, on top of the activity's own isClikable
    // check.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onTvSendClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SendWeekStatsActivity target = this.target;
    // A second call finds target already null and throws instead of failing later on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbWeekStats = null;
    target.tvTitle = null;
    target.tvSelectWeek = null;
    target.acsSelectWeek = null;
    target.tvSendEmails = null;
    target.rvSendEmails = null;
    target.tvCustomSendEmails = null;
    target.etCustomEmail1 = null;
    target.tvDelete1 = null;
    target.clCustomEmail1 = null;
    target.etCustomEmail2 = null;
    target.tvDelete2 = null;
    target.clCustomEmail2 = null;
    target.tvAddCustomEmail = null;
    target.tvSend = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity
    // through target.
    viewDelete1.setOnClickListener(null);
    viewDelete1 = null;
    viewDelete2.setOnClickListener(null);
    viewDelete2 = null;
    viewAddCustomEmail.setOnClickListener(null);
    viewAddCustomEmail = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
