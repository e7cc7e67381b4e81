/*
 * Holds a page of records with an int total, where each record puts diary, comment, reply and care
 * fields side by side in one flat type. Only trackFLag can be changed after filling, through its
 * setter. Every other field stays as received and is read through getters.
 */
package com.norletra.app.bean;

import java.util.List;

public class DiaryListBean {
    private List<RecordsBean> records;
    /**
     * total is an int here, unlike the String totals in the comment and doctor beans. It reads 0
     * when absent and needs no parsing.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Diary, comment, reply and care fields share this one type. Any field left unfilled reads
     * null, or 0 for the two int flags, so callers should check the fields they use.
     */
    public static class RecordsBean {
        private int trackFLag;
        private String userId;
        private String nickName;
        private String avatar;
        private String createTime;
        private String beforePic;
        private String afterPic;
        private String projectTitle;
        private String projectMoney;
        private String starCount;
        private String messageCount;
        private String diaryContext;
        private String id;
        private String commentsTime;
        private String commentsType;
        private String context;
        private String replyContext;
        private String careType;
        private String commentsContext;
        private String hospitalName;
        private String classifyName;
        /**
         * Both id and diaryId are present as separate Strings. Nothing here ties them together or
         * checks that they agree.
         */
        private String diaryId;
        /**
         * careFLag is an int while careType is a String, so checks on them differ: == for the
         * flag, equals for careType.
         */
        private int careFLag;
        private String operatingTime;

        public int getTrackFLag() {
            return trackFLag;
        }

        /**
         * This is the only setter in the type. It changes the record object in place rather than
         * copying it, so any list holding the same record sees the new value at once.
         */
        public void setTrackFLag(int trackFLag) {
            this.trackFLag = trackFLag;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBeforePic() {
            return beforePic;
        }

        public String getAfterPic() {
            return afterPic;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectMoney() {
            return projectMoney;
        }

        public String getStarCount() {
            return starCount;
        }

        public String getMessageCount() {
            return messageCount;
        }

        public String getDiaryContext() {
            return diaryContext;
        }

        public String getId() {
            return id;
        }

        public String getCommentsTime() {
            return commentsTime;
        }

        public String getCommentsType() {
            return commentsType;
        }

        public String getContext() {
            return context;
        }

        public String getReplyContext() {
            return replyContext;
        }

        public String getCareType() {
            return careType;
        }

        public String getCommentsContext() {
            return commentsContext;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getDiaryId() {
            return diaryId;
        }

        public int getCareFLag() {
            return careFLag;
        }

        public String getOperatingTime() {
            return operatingTime;
        }
    }
}
