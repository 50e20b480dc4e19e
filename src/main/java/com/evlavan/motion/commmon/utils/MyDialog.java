/*
 * Wraps a Dialog whose content is the caller's view, themed by the style resource. The window is
 * sized only when both width and height are positive; 0 or a negative value in either keeps the
 * style's own size.
 */
package com.evlavan.motion.commmon.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog that shows the given view in the given style; a width or height of 0 keeps the style's
 * size.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        if (width > 0 && height > 0) {
            getWindow().setLayout(width, height);
        }
    }
}
