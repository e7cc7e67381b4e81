package com.norletra.app.bean;

import java.util.List;

public class HotActBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String ext;

        public String getExt() {
            return ext;
        }
    }
}
