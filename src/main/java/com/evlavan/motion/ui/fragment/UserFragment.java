/*
 * Runs the personal-centre screen. It shows texts that depend on login state and routes taps on
 * its rows to other activities, a share chooser, cache clearing or logout. Login state is read
 * from the SplitUtil singleton each time it is needed. initData sets the texts once, so they
 * reflect the state at that moment. onViewClicked receives taps through the listeners that
 * UserFragment_ViewBinding installs, and several branches finish the host activity after starting
 * the next screen.
 */
package com.evlavan.motion.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.evlavan.motion.R;
import com.evlavan.motion.commmon.bean.UserInfoBean;
import com.evlavan.motion.commmon.utils.SplitUtil;
import com.evlavan.motion.ui.BaseFragment;
import com.evlavan.motion.ui.activity.AboutOurActivity;
import com.evlavan.motion.ui.activity.AgreementActivity;
import com.evlavan.motion.ui.activity.LoginNewActivity;
import com.evlavan.motion.ui.activity.MyResumeActivity;
import com.evlavan.motion.ui.activity.OrderenActivity;
import com.evlavan.motion.ui.activity.UpdatePwdActivity;

import java.io.File;

public class UserFragment extends BaseFragment {
    @BindView(R.id.reBack)
    RelativeLayout reBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.header)
    AppBarLayout header;
    @BindView(R.id.go_to_resume)
    TextView goToResume;
    @BindView(R.id.user_xgmm)
    LinearLayout userXgmm;
    @BindView(R.id.user_qlhc)
    LinearLayout userQlhc;
    @BindView(R.id.user_yjfk)
    LinearLayout userYjfk;
    @BindView(R.id.user_swhz)
    LinearLayout userSwhz;
    @BindView(R.id.user_about)
    LinearLayout userAbout;
    @BindView(R.id.ldid_tv)
    TextView ldidTv;
    @BindView(R.id.resume_sumbit)
    TextView resumeSumbit;
    @BindView(R.id.ldid_qm)
    TextView ldidQm;
    @BindView(R.id.user_share)
    LinearLayout userShare;
    @BindView(R.id.user_xy)
    LinearLayout userXy;
    @BindView(R.id.user_ys)
    LinearLayout userYs;

    @Override
    public void initListener() {

    }

    /**
     * The greeting, button label and signature are set only here. A later change in login state is
     * not reflected until initData runs again.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("个人中心");
        if (SplitUtil.getInstance().getIsLogin()) {
            ldidTv.setText("欢迎回来蜗牛!");
            resumeSumbit.setText("退出登录");
            ldidQm.setText("我们都是奋斗的蜗牛");
        } else {
            ldidTv.setText("未登录");
            resumeSumbit.setText("登录");
            ldidQm.setText("");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_frament;
    }

    /**
     * This id list matches the views that UserFragment_ViewBinding gives listeners. tv_title is
     * wired up but has no case below, so tapping it does nothing.
     */
    @OnClick({R.id.reBack, R.id.tv_title, R.id.go_to_resume, R.id.resume_sumbit, R.id.user_about, R.id.user_qlhc,
            R.id.user_yjfk, R.id.user_xgmm, R.id.user_share, R.id.user_xy, R.id.user_ys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 用户协议 opens the agreement screen with tag 1, 隐私政策 with tag 2.
            case R.id.user_xy:
                startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("tag", 1));
                break;
            case R.id.user_ys:
                startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("tag", 2));
                break;
            case R.id.user_share:
                // Shares a fixed line of text through the system chooser, so the user picks the
                // receiving app.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "精选资讯，为您精选打造精彩运动健身资讯");
                startActivity(Intent.createChooser(intent, "one体育"));
                break;
            case R.id.reBack:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            // This branch and the next three follow one rule: a logged-in user goes to the target
            // screen, anyone else goes to the login screen. In both cases the host activity is
            // finished.
            case R.id.go_to_resume:
                if (SplitUtil.getInstance().getIsLogin()) {
                    startActivity(new Intent(getContext(), MyResumeActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginNewActivity.class));
                }
                getActivity().finish();
                break;
            case R.id.user_xgmm:
                if (SplitUtil.getInstance().getIsLogin()) {
                    startActivity(new Intent(getContext(), UpdatePwdActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginNewActivity.class));
                }
                getActivity().finish();
                break;
            case R.id.user_qlhc:
                // Empties the app's cache folder, then says so.
                clearDir(getActivity().getCacheDir());
                Toast.makeText(getActivity().getApplicationContext(), "缓存清理完成", Toast.LENGTH_SHORT).show();
                break;
            case R.id.user_yjfk:
                if (SplitUtil.getInstance().getIsLogin()) {
                    startActivity(new Intent(getContext(), OrderenActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginNewActivity.class));
                }
                getActivity().finish();
                break;
            case R.id.user_about:
                if (SplitUtil.getInstance().getIsLogin()) {
                    startActivity(new Intent(getContext(), AboutOurActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginNewActivity.class));
                }
                getActivity().finish();
                break;
            // Always performs a logout, whatever the button label reads. It clears the username,
            // the login flag and the stored user info, then opens the login screen.
            case R.id.resume_sumbit:
                SplitUtil.getInstance().setUsername("");
                SplitUtil.getInstance().setIsLogin(false);
                SplitUtil.getInstance().setUserInfo(new UserInfoBean());
                startActivity(new Intent(getContext(), LoginNewActivity.class));
                getActivity().finish();
                break;
        }
    }

    /**
     * Deletes everything inside dir but keeps dir itself. An entry that cannot be deleted stays in
     * place, because the result of delete is not checked.
     */
    private void clearDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, so there is
        // nothing to clear.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The subdirectory is emptied first because File.delete removes a directory only
                // when it is empty.
                clearDir(file);
            }
            file.delete();
        }
    }
}
