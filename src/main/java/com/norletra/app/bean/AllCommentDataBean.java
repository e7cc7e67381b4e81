/*
 * A page of comment records. Each record carries author avatar and nickname, comment type, text,
 * reply target nickname and comment id, an isCare flag, star count, creation time and user id.
 * Every value, including counts and flags, is a String, so callers parse it themselves. There are
 * no setters.
 */
package com.norletra.app.bean;

import java.util.List;

public class AllCommentDataBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String avatar;
        private String nickName;
        private String commentsType;
        private String context;
        private String replyNickName;
        private String isCare;
        /**
         * Star count is a string; code that needs a number must parse it.
         */
        private String starCount;
        private String createTime;
        private String userId;
        private String replyCommentId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCommentsType() {
            return commentsType;
        }

        public String getContext() {
            return context;
        }

        public String getReplyNickName() {
            return replyNickName;
        }

        public String getIsCare() {
            return isCare;
        }

        public String getStarCount() {
            return starCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getReplyCommentId() {
            return replyCommentId;
        }
    }
}
