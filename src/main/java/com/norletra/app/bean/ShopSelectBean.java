package com.norletra.app.bean;

import java.util.List;

public class ShopSelectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
