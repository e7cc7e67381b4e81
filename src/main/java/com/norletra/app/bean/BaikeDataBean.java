/*
 * A tree of categories. Each top-level entry has a name, an icon URL and a list of third-level
 * entries, and each third-level entry carries its own name and id. The nested list is returned as
 * held and may be null when absent.
 */
package com.norletra.app.bean;

import java.util.List;

public class BaikeDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classifyName;
        private String iconUrl;
        private List<ThirdLevelClassifyListBean> thirdLevelClassifyList;

        public String getClassifyName() {
            return classifyName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public List<ThirdLevelClassifyListBean> getThirdLevelClassifyList() {
            return thirdLevelClassifyList;
        }

        /**
         * Innermost level of the tree. Its id is a String, not a number.
         */
        public static class ThirdLevelClassifyListBean {
            private String classifyName;
            private String id;

            public String getClassifyName() {
                return classifyName;
            }

            public String getId() {
                return id;
            }
        }
    }
}
