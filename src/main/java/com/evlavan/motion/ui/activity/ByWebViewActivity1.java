/*
 * Opens WebActivity's page view under its own class with isShow fixed at 1, so the title bar
 * always shows the given title.
 */
package com.evlavan.motion.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The page screen of the 发现 grid: a WebActivity with its title bar shown.
 */
public class ByWebViewActivity1 extends WebActivity {

    public static void loadUrl(Context context, String url, String title, int type) {
        context.startActivity(new Intent(context, ByWebViewActivity1.class).putExtra("url", url).putExtra("name", title).putExtra("isShow", 1));
    }
}
