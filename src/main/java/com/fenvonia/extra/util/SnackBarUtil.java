/*
 * Shows a short SnackBar anchored at the given view, with its background set to the given color
 * resource and the text left in its default style.
 */
package com.fenvonia.extra.util;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

public class SnackBarUtil {
    public static void show(View view, String text, @ColorRes int color) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
        snackbar.show();
    }
}
