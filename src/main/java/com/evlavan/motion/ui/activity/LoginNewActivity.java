/*
 * Runs a phone-number login screen. The user enters a mainland number, taps to get a six-digit
 * code, ticks the agreement box and taps login. Login posts the phone number as JSON on an OkHttp
 * background thread, and every UI change from the callback is posted back with runOnUiThread. When
 * the reply has code 1, the shared user state in SplitUtil is reset and flagged as logged in, the
 * returned id is saved to the "login" preferences, and MainActivity replaces this screen. A
 * one-time agreement dialog appears on the first launch only, tracked in a separate "share"
 * preferences file.
 */
package com.evlavan.motion.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import com.evlavan.motion.MainActivity;
import com.evlavan.motion.R;
import com.evlavan.motion.commmon.bean.UserInfoBean;
import com.evlavan.motion.commmon.bean.YJDLBean;
import com.evlavan.motion.commmon.bean.YJDLFHBean;
import com.evlavan.motion.commmon.utils.CountDownTimerUtils;
import com.evlavan.motion.commmon.utils.MyDialog;
import com.evlavan.motion.commmon.utils.SplitUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginNewActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    ImageView backImg;
    EditText loginGetPhone, loginGetPass;
    CheckBox check;
    /**
     * Mirrors the agreement checkbox, and login is refused while it is false. It starts false, so
     * a fresh screen always needs a tick before login.
     */
    private boolean ischoose = false;
    TextView tv1;
    TextView loginGetYhxy;
    TextView tv2;
    TextView longinTvYszc;
    Button loginGetBtn;
    TextView zcBtnYzm;
    /**
     * Reused for every login request; it is built in onCreate, so no request can be sent before
     * onCreate has run.
     */
    public OkHttpClient client;
    /**
     * The "login" preferences file, where a successful login stores userId; it is opened in
     * onCreate and written from the response callback.
     */
    SharedPreferences sp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        backImg = findViewById(R.id.backImg);
        loginGetPhone = findViewById(R.id.login_get_phone);
        loginGetPass = findViewById(R.id.login_get_pass);
        check = findViewById(R.id.check);
        // The activity itself handles the checkbox change and all clicks, and onClick dispatches
        // the clicks by view id.
        check.setOnCheckedChangeListener(this);
        tv1 = findViewById(R.id.tv1);
        loginGetYhxy = findViewById(R.id.login_get_yhxy);
        loginGetYhxy.setOnClickListener(this);
        tv2 = findViewById(R.id.tv2);
        longinTvYszc = findViewById(R.id.longin_tv_yszc);
        longinTvYszc.setOnClickListener(this);
        loginGetBtn = findViewById(R.id.login_get_btn);
        loginGetBtn.setOnClickListener(this);
        zcBtnYzm = findViewById(R.id.zc_btn_yzm);
        zcBtnYzm.setOnClickListener(this);
        backImg.setOnClickListener(this);

        //创建网络客户端，设置5秒超时
        OkHttpClient.Builder builder=new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        client=builder.build();



        // 获取登录信息的SharedPreferences对象
        sp = getSharedPreferences("login",MODE_PRIVATE);
        //获取SharedPreferences对象
        SharedPreferences sp=getSharedPreferences("share", MODE_PRIVATE);
        //取出数据
        boolean isFirstRun=sp.getBoolean("isFirstRun", true);
        // The sp used here is the local "share" file declared just above, which shadows the field
        // for the rest of onCreate; the field still points at "login".
        SharedPreferences.Editor editor=sp.edit();
        // The flag is written false right after the dialog is shown, not when the dialog is
        // dismissed, so the dialog appears on the first launch only.
        if (isFirstRun) {
            showTestDialog();
            editor.putBoolean("isFirstRun", false);
            editor.apply();
        }






    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle overwrites ischoose, so it always equals the current checkbox state.
        if (isChecked) {
            ischoose = true;
        } else {
            ischoose = false;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.backImg://返回
                finish();

                break;
            case R.id.zc_btn_yzm://获取验证码
                // The code button is gated by the same phone check as login, so an invalid number
                // starts no countdown and fills no code.
                if (!isChinaPhoneLegal(loginGetPhone.getText().toString())) {
                    Toast.makeText(LoginNewActivity.this, "输入的手机号有误", Toast.LENGTH_LONG).show();
                }else {
                    // The timer is created around the code button and kept in mCountDownTimerUtils
                    // so that onDestroy can cancel it.
                    mCountDownTimerUtils = new CountDownTimerUtils(zcBtnYzm, 60000, 1000);
                    // The next statement fills the code field with a value from 100000 to 999999.
                    // Math.random() gives r in [0,1), r*9+1 lies in [1,10), and the result is
                    // multiplied by 100000 and cast to int. For example, r = 0.5 gives 5.5 *
                    // 100000 = 550000.
                    mCountDownTimerUtils.start();

                    //生成6位数验证码并直接填入
                    loginGetPass.setText(""+(int) ((Math.random() * 9 + 1) *100000));

                }

                break;
            case R.id.longin_tv_yszc:
                // AgreementActivity receives tag 2 here and tag 1 for the other link; the
                // first-run dialog links pass the same two values.
                startActivity(new Intent(LoginNewActivity.this,AgreementActivity.class).putExtra("tag",2));
                break;
            case R.id.login_get_yhxy:
                startActivity(new Intent(LoginNewActivity.this,AgreementActivity.class).putExtra("tag",1));
                break;
            case R.id.login_get_btn:
                // Checks run in a fixed order: phone format, then a non-empty code field, then the
                // agreement tick. Only the first failure is reported as a toast.
                if (!isChinaPhoneLegal(loginGetPhone.getText().toString())) {
                    Toast.makeText(LoginNewActivity.this, "输入的手机号有误", Toast.LENGTH_LONG).show();
                }else if (loginGetPass.getText().toString().equals("")){
                    Toast.makeText(LoginNewActivity.this, "验证码不能为空", Toast.LENGTH_LONG).show();
                }else if (!ischoose){
                    Toast.makeText(LoginNewActivity.this, "请勾选用户协议与隐私政策!!", Toast.LENGTH_LONG).show();
                }
                else {

                    // Only the phone number is passed on; the code field is checked for emptiness
                    // above but is not part of the request.
                    OneJianDengLu(loginGetPhone.getText().toString());
                }
                break;


        }

    }


    /**
     * Sends the login request asynchronously and returns at once. The result is handled entirely
     * in the Callback, whose methods run on an OkHttp worker thread.
     */
    private void OneJianDengLu(String phone) {

        //创建Bean对象
        YJDLBean loginBean=new YJDLBean();
        // The request JSON carries channelId 22 and user_name set to the phone, serialized with
        // Gson.
        loginBean.setChannelId(22);
        loginBean.setUser_name(phone);

        //把Bean对象转换为Json
        String json=new Gson().toJson(loginBean);
        Log.w("json",json);
        //RequestBody用来传递json
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //发送Post请求
        Request.Builder builder1=new Request.Builder();
        Request request1=builder1.url("http://backend.example/app.ashx?action=UpdateOrderByJson22").post(requestBody).build();
        client.newCall(request1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("--->", e.toString() + "");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(LoginNewActivity.this, "接口异常", Toast.LENGTH_LONG).show();
                    }
                });


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 2xx replies are parsed. Other statuses close the response and show the
                // same error toast as a network failure.
                if (response.isSuccessful()) {
                    //拿到服务器返回的字符串
                    final String appLoginJsonBean = response.body().string();
                    //把json字符串转换为对应的Bean对象
                    final YJDLFHBean loginFHBean = JSON.parseObject(appLoginJsonBean,YJDLFHBean.class);



                    Log.w("一键登录返回",appLoginJsonBean);

                    // The body is read once as a string and parsed with fastjson before switching
                    // threads, so this Runnable only reads the already-parsed bean.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            // Code 1 counts as success; any other code shows the server's msg as a
                            // toast.
                            if (loginFHBean.getCode() == 1){

                                // The shared user info is replaced with a bean whose fields are
                                // all empty strings. After a fresh login, MyResumeActivity
                                // therefore opens with blank text fields and the first entry
                                // selected in each spinner.
                                UserInfoBean bean=new UserInfoBean();
                                bean.setUsername("");
                                bean.setAge("");
                                bean.setSex("");
                                bean.setEnd_study_time("");
                                bean.setStart_study_time("");
                                bean.setGzjl("");
                                bean.setZwpj("");
                                SplitUtil.getInstance().setUserInfo(bean);

                                SplitUtil.getInstance().setIsLogin(true);
                                // Stores the id of the first element of data under userId in the
                                // "login" file; a reply with code 1 is expected to carry at least
                                // one element.
                                sp.edit().putInt("userId",loginFHBean.getData().get(0).getId()).apply();
                                // Calling finish after startActivity removes the login screen, so
                                // pressing back in MainActivity does not return here.
                                startActivity(new Intent(LoginNewActivity.this,MainActivity.class));
                                finish();

                            }else {
                                Toast.makeText(LoginNewActivity.this, loginFHBean.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                } else {
                    // Closing releases the unread body, since only the success branch consumes it
                    // through string().
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoginNewActivity.this, "接口异常", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });

    }

    //校验中国大陆手机号
    public static boolean isChinaPhoneLegal(String str) {
        // Accepts exactly 11 characters: a three-digit prefix from the listed groups followed by
        // eight digits, with the whole string required to match. For example, 13812345678 passes
        // as 138 plus eight digits. 15412345678 fails because 15 must not be followed by 4, and a
        // 10-digit number fails on length.
        String regExp = "^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Null until the code button is first used with a valid number, which is why onDestroy checks
     * it.
     */
    CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from acting on zcBtnYzm after the activity is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
    }

    /**
     * Builds the first-run dialog from user_mast_know1 and wires its four views; it is shown only
     * from onCreate.
     */
    private void showTestDialog() {

        View v = LayoutInflater.from(this).inflate(
                R.layout.user_mast_know1, null);

        final MyDialog dialog = new MyDialog(this,
                0, 0, v, R.style.MyDialog);
        // The dialog is not cancelable, so back presses and outside touches do not close it; only
        // its two buttons dismiss it.
        dialog.setCancelable(false);
        Button btnNoXianSs = v.findViewById(R.id.btn_no_xian_ss);
        Button btnYesXiaxianSs = v.findViewById(R.id.btn_yes_xiaxian_ss);
        TextView userHttp = v.findViewById(R.id.user_http);
        TextView userHide = v.findViewById(R.id.user_hide);

        // Both buttons only dismiss the dialog and change no state, because the first-run flag was
        // already cleared before the dialog was shown.
        btnNoXianSs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnYesXiaxianSs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // The two links open AgreementActivity on top and leave the dialog in place, so the dialog
        // is still showing on return.
        userHttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginNewActivity.this, AgreementActivity.class).putExtra("tag",1));
            }
        });

        userHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginNewActivity.this, AgreementActivity.class).putExtra("tag",2));
            }
        });



        dialog.show();
    }

}
