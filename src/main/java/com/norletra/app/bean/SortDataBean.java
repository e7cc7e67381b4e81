/*
 * Wraps one DataBean holding a list of SevenClassifyListBean entries, and those entries declare no
 * fields, so only the list's size can be read from it.
 */
package com.norletra.app.bean;

import java.util.List;

public class SortDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SevenClassifyListBean> sevenClassifyList;

        public List<SevenClassifyListBean> getSevenClassifyList() {
            return sevenClassifyList;
        }

        public static class SevenClassifyListBean {
        }
    }
}
