/*
 * Static info screen: the shared title bar reads 关于我们 and its back area closes the screen.
 * Everything else comes from the activity_about layout.
 */
package com.evlavan.motion.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evlavan.motion.R;
import com.evlavan.motion.ui.BaseActivity;

/**
 * 关于我们: the app's name and what it offers.
 */
public class AboutOurActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle data) {
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
    }

    @Override
    public void initListener() {
        findViewById(R.id.reBack).setOnClickListener(v -> finish());
    }
}
