/*
 * Carries one drawable resource id per banner page; an unset bean holds 0.
 */
package com.evlavan.motion.commmon.bean;

/**
 * One banner page: the image it shows.
 */
public class DateBean {
    private int imageRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
