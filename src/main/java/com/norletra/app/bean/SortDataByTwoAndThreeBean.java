/*
 * Holds a two-level classification tree: each DataBean has a name, a string id and a nested list
 * of third-level entries that carry only a name. Walking the tree takes two loops, and either list
 * may be null when absent; for example, an entry with no children returns null rather than an
 * empty list unless it was filled with one.
 */
package com.norletra.app.bean;

import java.util.List;

public class SortDataByTwoAndThreeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classifyName;
        private List<ThirdLevelClassifyListBean> thirdLevelClassifyList;
        private String id;

        public String getClassifyName() {
            return classifyName;
        }

        public List<ThirdLevelClassifyListBean> getThirdLevelClassifyList() {
            return thirdLevelClassifyList;
        }

        public String getId() {
            return id;
        }

        public static class ThirdLevelClassifyListBean {
            private String classifyName;

            public String getClassifyName() {
                return classifyName;
            }
        }
    }
}
