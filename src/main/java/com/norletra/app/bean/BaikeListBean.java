/*
 * Holds one baike list row: a String id, project name, suitable-crowd text and three rating
 * strings that BaikeProductDetailAdapter turns into icons.
 */
package com.norletra.app.bean;

public class BaikeListBean {
    private String id;
    private String projectName;
    private String suitableCrowd;
    /**
     * safety, complexity and painDegree are Strings. The adapter gives distinct icons only to "1"
     * to "5", sends any other text to nandu0 and throws on null.
     */
    private String safety;
    private String complexity;
    private String painDegree;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSuitableCrowd() {
        return suitableCrowd;
    }

    public void setSuitableCrowd(String suitableCrowd) {
        this.suitableCrowd = suitableCrowd;
    }

    public String getSafety() {
        return safety;
    }

    public void setSafety(String safety) {
        this.safety = safety;
    }

    public String getComplexity() {
        return complexity;
    }

    public void setComplexity(String complexity) {
        this.complexity = complexity;
    }

    public String getPainDegree() {
        return painDegree;
    }

    public void setPainDegree(String painDegree) {
        this.painDegree = painDegree;
    }
}
