/*
 * Hosts the two bottom tabs and swaps the fragment shown in main_content each time one is tapped.
 * BaseActivity.onCreate calls initData before initListener, so the tab fields are found and the
 * first tab is shown before any click listener can reach them. Every tap builds a fresh fragment
 * and replaces the current one rather than reusing it.
 */
package com.evlavan.motion;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlavan.motion.ui.BaseActivity;
import com.evlavan.motion.ui.fragment.SysFragment;
import com.evlavan.motion.ui.fragment.UserFragment;

/**
 * Launcher with two tabs: 发现 (SysFragment, shown first) and 个人中心 (UserFragment).
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    TextView tabSys;
    TextView tabUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle data) {
        tabSys = findViewById(R.id.tab_sys);
        tabUser = findViewById(R.id.tab_user);
        showTab(tabSys, new SysFragment());
    }

    @Override
    public void initListener() {
        tabSys.setOnClickListener(this);
        tabUser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_sys:
                showTab(tabSys, new SysFragment());
                break;
            case R.id.tab_user:
                showTab(tabUser, new UserFragment());
                break;
        }
    }

    /**
     * Marks exactly one tab as selected by comparing references, then replaces whatever fragment
     * sits in main_content. commit is asynchronous, so the new fragment appears only once the main
     * looper runs.
     */
    private void showTab(TextView tab, Fragment fragment) {
        tabSys.setSelected(tab == tabSys);
        tabUser.setSelected(tab == tabUser);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
