/*
 * Pairs a title with a list of image URLs, both set once through the constructor and never changed
 * here.
 */
package com.norletra.app.bean;

import java.util.List;

public class TitleBigImageListDataBean {
    private String title;
    private List<String> imgUrl;

    public TitleBigImageListDataBean(String title, List<String> imgUrl) {
        this.title = title;
        // This stores the caller's list reference, so later changes to that list show through
        // getImgUrl().
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }
}
