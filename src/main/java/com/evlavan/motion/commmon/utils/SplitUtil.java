/*
 * A process-wide singleton, created eagerly when the class loads, so every screen reads and writes
 * the same login flag and user info. Nothing here persists it: the state lasts only while the
 * process runs, which is why the tests reset it before each case. userInfo starts as an empty
 * bean, so getUserInfo returns null only after setUserInfo(null).
 */
package com.evlavan.motion.commmon.utils;

import com.evlavan.motion.commmon.bean.UserInfoBean;

/**
 * Holds the login flag, the user info and the username while the app runs.
 */
public class SplitUtil {
    private static final SplitUtil instance = new SplitUtil();

    private boolean isLogin;
    private UserInfoBean userInfo = new UserInfoBean();
    private String username;

    public static SplitUtil getInstance() {
        return instance;
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
