/*
 * Fills the six view fields of a QuitTipDialog from a root view, throwing if any id is absent or
 * has the wrong type, and clears them on unbind. A caller that passes only the dialog gets its
 * window's decor view as the root, so the content view must be set first.
 */
package com.fenvonia.modulehomework.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulehomework.R;

public class QuitTipDialog_ViewBinding implements Unbinder {
    private QuitTipDialog target;

    @UiThread
    public QuitTipDialog_ViewBinding(QuitTipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuitTipDialog_ViewBinding(QuitTipDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        // llNormal is bound as a LinearLayout; a different view class under that id makes the cast
        // check throw.
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.tvContinueAnswer = Utils.findRequiredViewAsType(source, R.id.tv_continue_answer, "field 'tvContinueAnswer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuitTipDialog target = this.target;
        // Clearing happens only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvQuit = null;
        target.llNormal = null;
        target.tvContinueAnswer = null;
    }
}
