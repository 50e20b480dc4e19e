/*
 * Covers the feedback screen, reached from 个人中心 while logged in: each field check with its toast,
 * a good submission arriving at StandInServer as a form, a failed status that keeps the screen
 * open, and the back control. The @Before opens a fresh screen for each case, after the base class
 * has reset SplitUtil.
 */
package com.evlavan.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evlavan.motion.commmon.utils.SplitUtil;
import com.evlavan.motion.ui.activity.OrderenActivity;

import backend.StandInServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderenActivityTest extends AppTestBase {
    private OrderenActivity screen;

    @Before
    public void openFeedback() throws Exception {
        SplitUtil.getInstance().setIsLogin(true);
        screen = follow(tapUserRow(R.id.user_yjfk));
    }

    /**
     * Sets all three fields before tapping, so each case replaces the previous case's values.
     */
    private void submit(String content, String phone, String email) {
        ((EditText) screen.findViewById(R.id.order_editText)).setText(content);
        ((EditText) screen.findViewById(R.id.order_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.order_email)).setText(email);
        click(screen, R.id.btn_order);
    }

    @Test
    public void eachMissingOrWrongFieldGivesItsToast() {
        String[][] cases = {
                {"", "13812345678", "a@b.cn", "请输入您的反馈意见"},
                {"太好用了", "", "a@b.cn", "请输入您的反馈电话"},
                {"太好用了", "13812345678", "", "请输入您的反馈邮箱"},
                {"太好用了", "12812345678", "a@b.cn", "您输入的手机号格式有误"},
                {"太好用了", "13812345678", "a@b", "您输入的邮箱格式有误"},
        };
        for (String[] c : cases) {
            submit(c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // Every row fails a check, so the screen must still be open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void goodInputReachesTheStandInAndCloses() throws Exception {
        StandInServer server = new StandInServer();
        server.useAsProxy();
        try {
            submit("希望增加跑步计算器", "13812345678", "runner@mail.cn");
            waitFor(screen::isFinishing);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            // The server keeps each feedback form as a map. channelId 2 and the phone, sent as
            // user_name, arrive together with the content and the email.
            assertEquals(1, server.feedback.size());
            Map<String, String> form = server.feedback.get(0);
            assertEquals("2", form.get("channelId"));
            assertEquals("13812345678", form.get("user_name"));
            assertEquals("希望增加跑步计算器", form.get("content"));
            assertEquals("runner@mail.cn", form.get("email"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedAnswerGivesItsToast() throws Exception {
        // Status 400 must show the 登陆失败 toast and leave the screen open.
        answerEveryRequest(400, "");
        submit("希望增加跑步计算器", "13812345678", "runner@mail.cn");
        waitFor(() -> "登陆失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backCloses() {
        click(screen, R.id.reBack);
        assertTrue(screen.isFinishing());
    }
}
