/*
 * Fixes the order every screen sets itself up in. The layout from getLayoutId becomes the content
 * view before initData runs, so subclasses can call findViewById there. initListener runs last,
 * after the views it wires are found, and initData gets the saved state, which is null on a first
 * start.
 */
package com.evlavan.motion.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen template: sets the content view from getLayoutId, then calls initData and initListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData(savedInstanceState);
        initListener();
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle data);

    public abstract void initListener();
}
