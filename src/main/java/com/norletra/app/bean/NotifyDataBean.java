/*
 * Wraps a records list of notifications, each with title, context, createTime and logoUrl as
 * strings read through getters only.
 */
package com.norletra.app.bean;

import java.util.List;

public class NotifyDataBean {
    /**
     * As in the collect list, records sit at the top level with no data wrapper.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String title;
        private String context;
        private String createTime;
        private String logoUrl;

        public String getTitle() {
            return title;
        }

        public String getContext() {
            return context;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }
}
