package com.norletra.app.bean;

import java.util.List;

public class MyProductNewBean {
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
        }
    }
}
