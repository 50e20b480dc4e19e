/*
 * Collects feedback text, a phone number and an email, validates them, and posts them as a form.
 * initData binds the views, sets the title and creates the OkHttp client. The submit button is
 * wired by the binding class and the back view by initData, and both land in onClick. order sends
 * the request on an OkHttp thread, posts toasts and finish back to the UI thread, and closes the
 * screen on success.
 */
package com.evlavan.motion.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavan.motion.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OrderenActivity extends com.evlavan.motion.ui.BaseActivity implements View.OnClickListener {
    @BindView(R.id.reBack) RelativeLayout reBack;
    @BindView(R.id.order_editText) EditText orderEditText;
    @BindView(R.id.order_phone) EditText orderPhone;
    @BindView(R.id.order_email) EditText orderEmail;
    @BindView(R.id.btn_order) Button btnOrder;
    @BindView(R.id.tv_title)TextView tvTitle;
    /**
     * Created in initData; order depends on it, so initData must have run before a submit can
     * send.
     */
    public OkHttpClient client;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static boolean isEmail(String email) {
        String str = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";

        if(TextUtils.isEmpty(str))return false;
        else return email.matches(str);
    }
    /**
     * Empty or null input returns false before any matching. Otherwise the whole string must be 11
     * digits starting with 13, 15 or 18; for example, 13812345678 passes and 17012345678 fails.
     */
    public static boolean isMobile(String mobile){
        if (TextUtils.isEmpty(mobile))
            return false;else
            return mobile.matches("[1][358]\\d{9}");
    }

    /**
     * Sends the four form fields asynchronously and returns immediately, so the UI thread is never
     * blocked.
     */
    private void order() {

        //创建一个FormBody.Builder
        FormBody.Builder builder=new FormBody.Builder();
        //添加参数

        builder.add("channelId","2");
        // Values are read from the fields at send time, and channelId is always the string 2.
        builder.add("user_name",orderPhone.getText().toString());
        builder.add("content",orderEditText.getText().toString());
        builder.add("email",orderEmail.getText().toString());
        FormBody body=builder.build();
        Request.Builder builder1=new Request.Builder();
        Request request=builder1.url("http://service.example/action=UpdateOrderByJson").post(body).build();
        // onFailure covers network errors, including the 5-second connect timeout. Both it and
        // non-2xx replies show the same toast.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("--->", e.toString() + "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(OrderenActivity.this, "登陆失败", Toast.LENGTH_LONG).show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read to completion, but only the successful status decides the
                    // outcome; the screen closes after the success toast.
                    final String str = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderenActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                            finish();
                        }
                    });
                } else {
                    // On error statuses the unread body is closed to release the connection.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OrderenActivity.this, "登陆失败", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }


    @Override
    public void initData(Bundle data) {
        // Must run before any view is used, because the fields stay null until bind sets them.
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");
        // btn_order is wired by the binding class, so only reBack needs a listener here.
        reBack.setOnClickListener(this);
        OkHttpClient.Builder builder=new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        client=builder.build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_return;
    }

    @Override
    public void initListener() {

    }

    /**
     * Reached from two paths: the binding's debounced listener for btn_order and the plain
     * listener set on reBack.
     */
    @OnClick(R.id.btn_order)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_order:
                // Checks stop at the first failure, in this order: empty feedback, empty phone,
                // empty email, phone format, email format. order is called only when all of them
                // pass.
                if (orderEditText.getText().toString().equals("")) {
                    Toast.makeText(OrderenActivity.this, "请输入您的反馈意见", Toast.LENGTH_LONG).show();
                } else if (orderPhone.getText().toString().equals("")) {
                    Toast.makeText(OrderenActivity.this, "请输入您的反馈电话", Toast.LENGTH_LONG).show();
                } else if (orderEmail.getText().toString().equals("")) {
                    Toast.makeText(OrderenActivity.this, "请输入您的反馈邮箱", Toast.LENGTH_LONG).show();
                }else if (!isMobile(orderPhone.getText().toString())){
                    Toast.makeText(OrderenActivity.this, "您输入的手机号格式有误", Toast.LENGTH_LONG).show();
                }else if (!isEmail(orderEmail.getText().toString())){
                    Toast.makeText(OrderenActivity.this, "您输入的邮箱格式有误", Toast.LENGTH_LONG).show();
                }
                else {
                    //提交
                    order();
                }
                break;
            case R.id.reBack:
                finish();
                break;
        }
    }




}
