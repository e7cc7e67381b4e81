/*
 * Holds a page of comment records with a String total, and gives each record an optional nested
 * list of replies. Nothing in these classes assigns a field, so every value reads null until it is
 * filled from outside.
 */
package com.norletra.app.bean;

import java.util.List;

public class CommentDataBean {
    private List<RecordsBean> records;
    /**
     * The total is kept as a String, so any arithmetic or comparison with the record count needs
     * parsing first, and that parsing must handle null.
     */
    private String total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String nickName;
        private String context;
        private String avatar;
        private String createTime;
        /**
         * This reads null rather than an empty list when no replies were filled in, so iterate
         * over it only after a null check.
         */
        private List<ReplyListBean> replyList;
        private String commentId;
        private String userId;
        /**
         * starCount and isCare are also Strings, so callers compare them as text or parse them.
         * They cannot use numeric or boolean checks directly.
         */
        private String starCount;
        private String isCare;

        public String getNickName() {
            return nickName;
        }

        public String getContext() {
            return context;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getUserId() {
            return userId;
        }

        public String getStarCount() {
            return starCount;
        }

        public String getIsCare() {
            return isCare;
        }

        public static class ReplyListBean {
            private String nickName;
            private String context;
            private String userId;
            /**
             * Each reply carries its own replyCommentId, apart from the parent record's commentId.
             * Nothing in this class checks that the two match.
             */
            private String replyCommentId;

            public String getNickName() {
                return nickName;
            }

            public String getContext() {
                return context;
            }

            public String getUserId() {
                return userId;
            }

            public String getReplyCommentId() {
                return replyCommentId;
            }
        }
    }
}
