/*
 * Checks that the app starts on 发现 with that tab selected, and that each tab tap swaps the
 * fragment, the title and the selection. click idles the looper, so the fragment commit has landed
 * before each assert reads the screen.
 */
package com.evlavan.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evlavan.motion.ui.fragment.SysFragment;
import com.evlavan.motion.ui.fragment.UserFragment;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnSysAndTabsShowTheirFragments() {
        MainActivity main = startApp();
        assertTrue(shownTab(main) instanceof SysFragment);
        assertEquals("发现", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(main.findViewById(R.id.tab_sys).isSelected());

        click(main, R.id.tab_user);
        assertTrue(shownTab(main) instanceof UserFragment);
        assertEquals("个人中心", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(main.findViewById(R.id.tab_user).isSelected());

        // Going back builds a new SysFragment, which the instanceof check accepts like the first
        // one.
        click(main, R.id.tab_sys);
        assertTrue(shownTab(main) instanceof SysFragment);
    }
}
