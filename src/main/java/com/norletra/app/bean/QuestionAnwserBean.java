/*
 * Holds a list of title and content text pairs; the list and each string read null until filled,
 * so callers must check them before display.
 */
package com.norletra.app.bean;

import java.util.List;

public class QuestionAnwserBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
