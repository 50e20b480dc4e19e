/*
 * Robolectric tests for the user tab, driven through the SplitUtil singleton, whose login flag and
 * user info decide what the tab shows and where its rows lead. Each test sets that state first and
 * only then opens the tab or taps a row. It then checks the intent that was started, or the
 * activity reached through follow, along with any toast and any stored data. The tests cover the
 * labels, the rows gated by login, the agreement texts, sharing, cache clearing, logout and the
 * change-password form.
 */
package com.evlavan.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evlavan.motion.commmon.bean.UserInfoBean;
import com.evlavan.motion.commmon.utils.SplitUtil;
import com.evlavan.motion.ui.activity.AboutOurActivity;
import com.evlavan.motion.ui.activity.AgreementActivity;
import com.evlavan.motion.ui.activity.LoginNewActivity;
import com.evlavan.motion.ui.activity.MyResumeActivity;
import com.evlavan.motion.ui.activity.OrderenActivity;
import com.evlavan.motion.ui.activity.UpdatePwdActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UserFragmentTest extends AppTestBase {

    /**
     * Reads the text of the TextView with the given id; a view of any other type makes the cast
     * fail.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void labelsFollowTheLoginState() {
        // No flag is set before this call, so the test relies on each test starting logged out.
        MainActivity main = userTab();
        assertEquals("未登录", text(main, R.id.ldid_tv));
        assertEquals("登录", text(main, R.id.resume_sumbit));

        SplitUtil.getInstance().setIsLogin(true);
        // The tab is opened afresh after the flag changes, so its labels are read under the new
        // state.
        main = userTab();
        assertEquals("欢迎回来蜗牛!", text(main, R.id.ldid_tv));
        assertEquals("退出登录", text(main, R.id.resume_sumbit));
    }

    @Test
    public void rowsOpenTheirScreensWhenLoggedInElseLogin() {
        // rows and screens are matched by index; a new row needs its screen at the same position.
        int[] rows = {R.id.go_to_resume, R.id.user_xgmm, R.id.user_yjfk, R.id.user_about};
        Class<?>[] screens = {MyResumeActivity.class, UpdatePwdActivity.class, OrderenActivity.class, AboutOurActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // The flag is reset on every pass, because the logged-in branch below leaves it true.
            SplitUtil.getInstance().setIsLogin(false);
            MainActivity main = tapUserRow(rows[i]);
            assertEquals(LoginNewActivity.class.getName(), started(main).getComponent().getClassName());
            // When logged out, every gated row sends the user to login and closes the main screen.
            assertTrue(main.isFinishing());

            SplitUtil.getInstance().setIsLogin(true);
            main = tapUserRow(rows[i]);
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void agreementRowsShowTheirOwnTexts() throws Exception {
        // Both agreement rows open AgreementActivity and differ only in their title and text
        // resource.
        AgreementActivity agreement = follow(tapUserRow(R.id.user_xy));
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        // The text is compared with the string resource, so editing that text does not break the
        // test.
        assertEquals(agreement.getString(R.string.user_agreement), text(agreement, R.id.agreement_text));

        AgreementActivity privacy = follow(tapUserRow(R.id.user_ys));
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        assertEquals(privacy.getString(R.string.privacy_policy), text(privacy, R.id.agreement_text));
        click(privacy, R.id.reBack);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void aboutShowsTheAppName() throws Exception {
        // The about row is gated by login, as the test above shows, so the flag is set first.
        SplitUtil.getInstance().setIsLogin(true);
        AboutOurActivity about = follow(tapUserRow(R.id.user_about));
        assertEquals("关于我们", text(about, R.id.tv_title));
    }

    @Test
    public void shareOpensTheChooserWithTheShareText() {
        Intent chooser = started(tapUserRow(R.id.user_share));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, which is read back here to
        // check the shared text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("精选资讯，为您精选打造精彩运动健身资讯", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        MainActivity main = userTab();
        File dir = new File(main.getCacheDir(), "pages");
        // The setup makes a nested folder with a file plus a top-level file, and asserts each
        // step, so a failed setup cannot pass by accident.
        assertTrue(dir.mkdirs() && new File(dir, "page.html").createNewFile() && new File(main.getCacheDir(), "a.tmp").createNewFile());
        click(main, R.id.user_qlhc);
        // list() returns null on a folder that is gone, so this also requires that the cache
        // folder itself is kept, only emptied.
        assertEquals(0, main.getCacheDir().list().length);
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheStateAndOpensLogin() {
        SplitUtil.getInstance().setIsLogin(true);
        UserInfoBean info = new UserInfoBean();
        info.setUsername("张三");
        // A username is stored so that logout has something to clear.
        SplitUtil.getInstance().setUserInfo(info);
        MainActivity main = tapUserRow(R.id.resume_sumbit);
        assertFalse(SplitUtil.getInstance().getIsLogin());
        // getUserInfo must still return an object after logout; only its username must be null.
        assertNull(SplitUtil.getInstance().getUserInfo().getUsername());
        assertEquals(LoginNewActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void changePasswordChecksAndStoresIt() throws Exception {
        SplitUtil.getInstance().setIsLogin(true);
        UpdatePwdActivity screen = follow(tapUserRow(R.id.user_xgmm));
        EditText pwd = screen.findViewById(R.id.new_pwd);
        EditText again = screen.findViewById(R.id.new_pwd_again);
        // With both fields empty, the first check fires.
        click(screen, R.id.btn_update_pwd);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        pwd.setText("abc123");
        again.setText("abc124");
        click(screen, R.id.btn_update_pwd);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // A mismatch shows a toast and keeps the screen open.
        assertFalse(screen.isFinishing());
        again.setText("abc123");
        click(screen, R.id.btn_update_pwd);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password is read from the "login" preferences; the null default makes a missing
        // key fail the test.
        assertEquals("abc123", screen.getSharedPreferences("login", Context.MODE_PRIVATE).getString("password", null));
        assertTrue(screen.isFinishing());
    }
}
