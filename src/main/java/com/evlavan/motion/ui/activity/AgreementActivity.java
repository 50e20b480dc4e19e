/*
 * Shows one of two legal texts in a single layout, chosen by the int extra tag; the title and the
 * body text change together.
 */
package com.evlavan.motion.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.evlavan.motion.R;
import com.evlavan.motion.ui.BaseActivity;

/**
 * Extra "tag" 1 shows the user agreement, 2 the privacy policy.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(Bundle data) {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView agreementText = findViewById(R.id.agreement_text);
        // Only 2 picks the privacy policy. A missing tag defaults to 1, and any other value, 0 or
        // 3 included, falls through to the user agreement.
        if (getIntent().getIntExtra("tag", 1) == 2) {
            tvTitle.setText("隐私政策");
            agreementText.setText(R.string.privacy_policy);
        } else {
            tvTitle.setText("用户协议");
            agreementText.setText(R.string.user_agreement);
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.reBack).setOnClickListener(v -> finish());
    }
}
