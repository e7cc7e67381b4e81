/*
 * Wraps a nested InfoBean that holds one title string, which is null until filled.
 */
package com.norletra.app.bean;

public class SearchListBean {
    public static class InfoBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
