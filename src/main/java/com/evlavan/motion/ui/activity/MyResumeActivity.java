/*
 * Shows and edits the user profile held in SplitUtil's shared UserInfoBean. initData fills the
 * text fields and two spinners from that bean. The submit view builds a fresh bean from the
 * current inputs, replaces the shared bean and closes the screen. Views are injected by
 * ButterKnife through MyResumeActivity_ViewBinding, so they stay null until bind runs.
 */
package com.evlavan.motion.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evlavan.motion.R;
import com.evlavan.motion.commmon.bean.UserInfoBean;
import com.evlavan.motion.commmon.utils.SplitUtil;

import java.util.Arrays;

public class MyResumeActivity extends com.evlavan.motion.ui.BaseActivity implements View.OnClickListener {
    @BindView(R.id.resume_name)EditText resumeName;
    @BindView(R.id.resume_sex) Spinner resumeSex;
    @BindView(R.id.resume_age) Spinner resumeAge;
    @BindView(R.id.resume_end_start)EditText resumeEndStart;
    @BindView(R.id.resume_study_school)EditText resumeStudySchool;
    @BindView(R.id.resume_gzjl)EditText resumeGzjl;
    @BindView(R.id.resume_zwpj)EditText resumeZwpj;
    @BindView(R.id.resume_sumbit)TextView resumeSumbit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reRight)
    RelativeLayout reRight;
    @BindView(R.id.reBack1)
    RelativeLayout reBack1;

    SharedPreferences sp;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initData(Bundle data) {
        // Binding must come first, because every view field below stays null until this call fills
        // it from the layout.
        ButterKnife.bind(this);

        sp = getSharedPreferences("login",MODE_PRIVATE);

        resumeName.setText(SplitUtil.getInstance().getUserInfo().getUsername());
        // The spinner is matched by value. indexOf returns -1 when the stored sex is not one of
        // the resume_sex entries, such as the empty string set at login, and Math.max turns that
        // into 0, the first entry. A stored value equal to the third entry selects index 2.
        resumeSex.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(R.array.resume_sex)).indexOf(SplitUtil.getInstance().getUserInfo().getSex())));
        resumeAge.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(R.array.resume_age)).indexOf(SplitUtil.getInstance().getUserInfo().getAge())));

        resumeEndStart.setText(SplitUtil.getInstance().getUserInfo().getEnd_study_time());
        // resumeStudySchool is filled from start_study_time, and submit writes it back to the same
        // field, so the round trip stays consistent.
        resumeStudySchool.setText(SplitUtil.getInstance().getUserInfo().getStart_study_time());
        resumeGzjl.setText(SplitUtil.getInstance().getUserInfo().getGzjl());
        resumeZwpj.setText(SplitUtil.getInstance().getUserInfo().getZwpj());
        // Only reBack1 and the submit view get listeners, and both route to onClick.
        reBack1.setOnClickListener(this);
        resumeSumbit.setOnClickListener(this);


        tvTitle.setText("我的体能信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.reBack1:
                finish();
                break;
            case R.id.resume_sumbit:

                // A new bean is built from every input, so no field of the previous info survives.
                // The spinners store their selected entry text, which initData later finds again
                // with indexOf.
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setUsername(resumeName.getText().toString());
                userInfoBean.setAge(resumeAge.getSelectedItem().toString());
                userInfoBean.setSex(resumeSex.getSelectedItem().toString());
                userInfoBean.setEnd_study_time(resumeEndStart.getText().toString());
                userInfoBean.setStart_study_time(resumeStudySchool.getText().toString());
                userInfoBean.setGzjl(resumeGzjl.getText().toString());
                userInfoBean.setZwpj(resumeZwpj.getText().toString());
                SplitUtil.getInstance().setUserInfo(userInfoBean);

                // Closing right after saving means the next MyResumeActivity reloads from the
                // updated shared bean.
                finish();
                break;

        }
    }



}
