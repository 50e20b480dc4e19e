/*
 * Maps the sign-in answer: a code, a msg and a list of DataBean entries that each hold only an id.
 * The sign-in tests pair code 0 with a msg that the screen shows as its toast.
 */
package com.evlavan.motion.commmon.bean;

import java.util.List;

/**
 * Sign-in answer: code 1 with the account in data, else msg says why.
 */
public class YJDLFHBean {
    private int code;
    private String msg;
    /**
     * Null until set, so an answer that carries no data leaves it null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
