/*
 * Holds the profile strings avatar, nickName, mobile and createTime; createTime keeps whatever
 * text format it was given and must be parsed before dates are compared.
 */
package com.norletra.app.bean;

public class UserDataBean {
    private String avatar;
    private String nickName;
    private String mobile;
    private String createTime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreateTime() {
        return createTime;
    }
}
