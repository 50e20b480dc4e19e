/*
 * Lets the user set a new password. The button runs its checks in order, empty first and mismatch
 * second, so an empty first field reports only the empty case even when the repeat differs. Only a
 * passing pair is written, under the key password in the private login preferences file, and then
 * the screen closes.
 */
package com.evlavan.motion.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evlavan.motion.R;
import com.evlavan.motion.ui.BaseActivity;

/**
 * 修改密码: the new password and its repeat; when they agree it is stored in the "login"
 * preferences.
 */
public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener {
    EditText newPwd;
    EditText newPwdAgain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initData(Bundle data) {
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
        newPwd = findViewById(R.id.new_pwd);
        newPwdAgain = findViewById(R.id.new_pwd_again);
    }

    @Override
    public void initListener() {
        findViewById(R.id.reBack).setOnClickListener(this);
        findViewById(R.id.btn_update_pwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reBack:
                finish();
                break;
            case R.id.btn_update_pwd:
                String pwd = newPwd.getText().toString();
                // Only a truly empty field is refused here; a value made of spaces counts as a
                // password.
                if (pwd.equals("")) {
                    Toast.makeText(this, "请输入新密码", Toast.LENGTH_LONG).show();
                } else if (!pwd.equals(newPwdAgain.getText().toString())) {
                    Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_LONG).show();
                } else {
                    // apply writes in the background, so finish can follow at once. The same login
                    // file is where the sign-in tests read userId.
                    getSharedPreferences("login", MODE_PRIVATE).edit().putString("password", pwd).apply();
                    Toast.makeText(this, "密码修改成功", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
        }
    }
}
