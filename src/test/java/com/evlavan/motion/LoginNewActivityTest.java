/*
 * Drives the sign-in screen, reached from 个人中心, through its input checks, its code button, the
 * network answer and its links. Each case opens the screen through the app, so it sees what a user
 * sees, including the first-run notice. StandInServer answers the success path, and
 * answerEveryRequest supplies a refusing code or a failed status.
 */
package com.evlavan.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evlavan.motion.commmon.utils.SplitUtil;
import com.evlavan.motion.ui.activity.AgreementActivity;
import com.evlavan.motion.ui.activity.LoginNewActivity;

import backend.StandInServer;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginNewActivityTest extends AppTestBase {
    /**
     * Eleven digits starting with 138, which the phone check accepts; the 12345 and 2381234567
     * used below are refused.
     */
    private static final String PHONE = "13812345678";

    /** 个人中心, then 登录, as a user gets there. */
    private LoginNewActivity openLogin() throws Exception {
        return follow(tapUserRow(R.id.resume_sumbit));
    }

    /**
     * Fills in the phone, taps the code button so the code field gets filled, and ticks the
     * agreement box only when agree is true.
     */
    private static void fill(LoginNewActivity login, String phone, boolean agree) {
        ((EditText) login.findViewById(R.id.login_get_phone)).setText(phone);
        click(login, R.id.zc_btn_yzm);
        if (agree) {
            login.findViewById(R.id.check).performClick();
        }
    }

    @Test
    public void getCodeChecksThePhoneThenCountsDown() throws Exception {
        LoginNewActivity login = openLogin();
        TextView button = login.findViewById(R.id.zc_btn_yzm);
        ((EditText) login.findViewById(R.id.login_get_phone)).setText("12345");
        click(button);
        assertEquals("输入的手机号有误", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_get_phone)).setText("14712345678");
        click(button);
        assertTrue(((EditText) login.findViewById(R.id.login_get_pass)).getText().toString().matches("[1-9]\\d{5}"));
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("秒后重新获取"));
        // 61 seconds of looper time is enough for the timer to reach onFinish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals("重新获取验证码", button.getText().toString());
    }

    @Test
    public void signInRefusesBadInput() throws Exception {
        // The checks run in order: phone format, then an empty code, then the agreement box, each
        // stopping the sign-in with its own toast.
        LoginNewActivity login = openLogin();
        ((EditText) login.findViewById(R.id.login_get_phone)).setText("2381234567");
        click(login, R.id.login_get_btn);
        assertEquals("输入的手机号有误", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_get_phone)).setText(PHONE);
        click(login, R.id.login_get_btn);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // fill taps the code button, so a code is present and only the unticked box is left to
        // refuse.
        fill(login, PHONE, false);
        click(login, R.id.login_get_btn);
        assertEquals("请勾选用户协议与隐私政策!!", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void signInThroughTheStandInStoresTheUserAndOpensMain() throws Exception {
        StandInServer server = new StandInServer();
        // Routes the app's HTTP through StandInServer; finally stops it even when an assertion
        // fails.
        server.useAsProxy();
        try {
            LoginNewActivity login = openLogin();
            fill(login, PHONE, true);
            click(login, R.id.login_get_btn);
            // The answer arrives off the main thread, so the test polls until the screen finishes.
            waitFor(login::isFinishing);
            // A successful sign-in must leave userId 1 in the login preferences, set the SplitUtil
            // flag and start MainActivity.
            assertEquals(1, login.getSharedPreferences("login", Context.MODE_PRIVATE).getInt("userId", 0));
            assertTrue(SplitUtil.getInstance().getIsLogin());
            assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anotherCodeShowsTheServersMsg() throws Exception {
        // Status 200 with code 0: the screen shows the msg exactly as the answer gives it.
        answerEveryRequest(200, "{\"code\":0,\"msg\":\"账号已停用\"}");
        signInAndExpectToast("账号已停用");
    }

    @Test
    public void aFailedAnswerShowsInterfaceError() throws Exception {
        // Status 500 with an empty body: the screen shows its own 接口异常 text.
        answerEveryRequest(500, "");
        signInAndExpectToast("接口异常");
    }

    /**
     * Shared by both refusals. After the expected toast the screen stays open, and SplitUtil stays
     * logged out as AppTestBase left it.
     */
    private void signInAndExpectToast(String toast) throws Exception {
        LoginNewActivity login = openLogin();
        fill(login, PHONE, true);
        click(login, R.id.login_get_btn);
        // Only the latest toast is compared, so the wait ends as soon as the expected text is on
        // top.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SplitUtil.getInstance().getIsLogin());
    }

    @Test
    public void linksOpenTheAgreementAndBackCloses() throws Exception {
        LoginNewActivity login = openLogin();
        // started takes the agreement link's intent off the queue, so follow below sees the
        // privacy link's start instead.
        click(login, R.id.login_get_yhxy);
        assertEquals(1, started(login).getIntExtra("tag", 0));
        click(login, R.id.longin_tv_yszc);
        // follow builds the started screen with its intent, so the title proves that tag 2 reached
        // it.
        AgreementActivity privacy = follow(login);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        click(login, R.id.backImg);
        assertTrue(login.isFinishing());
    }

    @Test
    public void firstRunShowsTheNoticeOnce() throws Exception {
        // On the first open the notice is showing, and its yes button dismisses it.
        openLogin();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        click(notice.findViewById(R.id.btn_yes_xiaxian_ss));
        assertFalse(notice.isShowing());

        // The second open must show no new dialog, so only one dialog has been shown in total;
        // whatever marks the notice as seen carries over from the first screen to the second.
        openLogin();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
