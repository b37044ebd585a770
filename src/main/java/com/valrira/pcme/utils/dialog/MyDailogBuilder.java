/*
 * Sets up a dialog in steps: create builds the AlertDialog, and show displays it and adjusts its
 * window. Setters must come before create, which reads them, and create before show, which uses
 * the dialog it made. Transparency and width are applied after dialog.show(), so the dialog's own
 * setup on first show does not overwrite them.
 */
package com.valrira.pcme.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

/**
 * Builds a dialog around a custom view, as wide as a share of the screen.
 */
public class MyDailogBuilder {

    private final Context context;
    private View view;
    private boolean transparent;
    /**
     * 0 by default, so the dialog keeps its own width.
     */
    private float widthRatio;
    /**
     * Cancelable unless set otherwise.
     */
    private boolean cancelable = true;
    private AlertDialog dialog;

    public MyDailogBuilder(Context context) {
        this.context = context;
    }

    /** The dialog's content; with transparent, the view draws its own background. */
    public MyDailogBuilder setView(View view, boolean transparent) {
        this.view = view;
        this.transparent = transparent;
        return this;
    }

    /** The dialog's width as a share of the screen width, 0 for the default. */
    public MyDailogBuilder setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public MyDailogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public MyDailogBuilder create() {
        // Each call makes a new dialog from the current settings and replaces the one kept.
        dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        return this;
    }

    /** Shows the created dialog and returns it. */
    public AlertDialog show() {
        // Calling this before create throws a NullPointerException, because dialog is still null.
        dialog.show();
        if (transparent) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (widthRatio > 0) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // For example, 0.8 on a 1080-pixel-wide screen gives 864 pixels.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            dialog.getWindow().setAttributes(params);
        }
        return dialog;
    }
}
