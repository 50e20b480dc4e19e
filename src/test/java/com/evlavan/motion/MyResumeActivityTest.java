/*
 * Opens the profile form while logged in with filled info. It checks that the form shows each
 * stored field and that submit writes the edited form back into SplitUtil before closing. JUnit
 * runs this @Before after AppTestBase's logged-out reset, so this info is what the screen sees.
 */
package com.evlavan.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.evlavan.motion.commmon.bean.UserInfoBean;
import com.evlavan.motion.commmon.utils.SplitUtil;
import com.evlavan.motion.ui.activity.MyResumeActivity;

import org.junit.Before;
import org.junit.Test;

public class MyResumeActivityTest extends AppTestBase {

    @Before
    public void loggedInWithInfo() {
        SplitUtil.getInstance().setIsLogin(true);
        UserInfoBean info = new UserInfoBean();
        info.setUsername("张三");
        info.setSex("女");
        // These values must match spinner entries exactly for the form to preselect them.
        info.setAge("26-35岁");
        info.setEnd_study_time("2020-2024");
        info.setStart_study_time("体育学院");
        info.setGzjl("健身教练");
        info.setZwpj("热爱跑步");
        SplitUtil.getInstance().setUserInfo(info);
    }

    private static String text(MyResumeActivity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoredInfoAndSubmitStoresTheForm() throws Exception {
        MyResumeActivity screen = follow(tapUserRow(R.id.go_to_resume));
        assertEquals("张三", text(screen, R.id.resume_name));
        assertEquals("2020-2024", text(screen, R.id.resume_end_start));
        assertEquals("体育学院", text(screen, R.id.resume_study_school));
        assertEquals("健身教练", text(screen, R.id.resume_gzjl));
        assertEquals("热爱跑步", text(screen, R.id.resume_zwpj));

        Spinner sex = screen.findViewById(R.id.resume_sex);
        Spinner age = screen.findViewById(R.id.resume_age);
        // There are two sex options and five age ranges. Index 0 of sex is 男 and index 3 of age is
        // 36-45岁, as the stored values below confirm.
        assertEquals(2, sex.getCount());
        assertEquals(5, age.getCount());
        assertEquals("女", sex.getSelectedItem());
        assertEquals("26-35岁", age.getSelectedItem());
        sex.setSelection(0);
        age.setSelection(3);
        ((EditText) screen.findViewById(R.id.resume_name)).setText("李四");
        click(screen, R.id.resume_sumbit);

        UserInfoBean stored = SplitUtil.getInstance().getUserInfo();
        assertEquals("李四", stored.getUsername());
        assertEquals("男", stored.getSex());
        assertEquals("36-45岁", stored.getAge());
        // Fields left untouched come back unchanged, so submit copies the whole form and not just
        // the edits.
        assertEquals("2020-2024", stored.getEnd_study_time());
        assertEquals("体育学院", stored.getStart_study_time());
        assertEquals("健身教练", stored.getGzjl());
        assertEquals("热爱跑步", stored.getZwpj());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backCloses() throws Exception {
        MyResumeActivity screen = follow(tapUserRow(R.id.go_to_resume));
        // This form's back control is reBack1, not the reBack used by the other screens.
        click(screen, R.id.reBack1);
        assertTrue(screen.isFinishing());
    }
}
