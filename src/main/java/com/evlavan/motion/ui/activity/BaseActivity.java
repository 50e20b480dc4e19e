package com.evlavan.motion.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their own content view in onCreate.
 */
public class BaseActivity extends AppCompatActivity {
}
