/*
 * Holds one diary entry's details under a single data object: author fields, before and after
 * picture strings, project title and amount, and content text. All of them are read-only through
 * getters.
 */
package com.norletra.app.bean;

public class DiaryDetailDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String avatar;
        private String operatingTime;
        private String beforePic;
        private String afterPic;
        private String diaryContext;
        private String projectTitle;
        /**
         * projectMoney is a String, so any sum or comparison needs parsing and must handle null or
         * non-numeric text.
         */
        private String projectMoney;
        private String userId;
        /**
         * An int defaulting to 0. The list bean's trackFLag is also an int, while the hospital
         * detail bean keeps a String of the same name.
         */
        private int trackFLag;

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getOperatingTime() {
            return operatingTime;
        }

        public String getBeforePic() {
            return beforePic;
        }

        public String getAfterPic() {
            return afterPic;
        }

        public String getDiaryContext() {
            return diaryContext;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectMoney() {
            return projectMoney;
        }

        public String getUserId() {
            return userId;
        }

        public int getTrackFLag() {
            return trackFLag;
        }
    }
}
