/*
 * Caches the views of the signature layout by id from the given root: a toolbar, a rich-text web
 * view, the signing controls and a SignaturePad that captures the drawn signature.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.SimpleViewDataBinding;
import com.fenvonia.modulecourse.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.priverio.base.RtfWebView;

/**
 * Binding of layout activity_signature.
 */
public class ActivitySignatureBinding extends SimpleViewDataBinding {
    public final Toolbar tbSignature;
    public final RtfWebView refWebView;
    /**
     * A ConstraintLayout Group, so one visibility change on it shows or hides every view it
     * references together.
     */
    public final Group groupSign;
    public final ImageView ivSignature;
    public final TextView tvClear;
    public final TextView tvSubmit;
    public final SignaturePad signaturePad;

    public ActivitySignatureBinding(View root) {
        super(root);
        tbSignature = root.findViewById(R.id.tbSignature);
        // The view under this id must be an RtfWebView or a subclass, or the assignment throws
        // ClassCastException.
        refWebView = root.findViewById(R.id.refWebView);
        groupSign = root.findViewById(R.id.groupSign);
        ivSignature = root.findViewById(R.id.ivSignature);
        tvClear = root.findViewById(R.id.tvClear);
        tvSubmit = root.findViewById(R.id.tvSubmit);
        signaturePad = root.findViewById(R.id.signaturePad);
    }
}
