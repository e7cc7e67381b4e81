/*
 * Holds the full detail of one baike project: an int id, twenty String attributes and two nested
 * lists, one of recovery-cycle entries and one of before/after image pairs. The nested static
 * classes are plain holders read and written through getters and setters. Unlike AssetDetailsBean,
 * neither this class nor its nested ones implement Serializable, so an instance can't go into an
 * Intent as a Serializable extra.
 */
package com.norletra.app.bean;

import java.util.List;

public class BaikeDetailBean {
    /**
     * An int here, while BaikeListBean keeps its id as a String, so matching a list row to its
     * detail needs a conversion such as String.valueOf(id); an unset id reads as 0.
     */
    private int id;
    private String projectName;
    private String projectAlias;
    /**
     * referencePrice is a String, so it is shown exactly as given and must be parsed before any
     * arithmetic.
     */
    private String referencePrice;
    private String adaptCrowd;
    private String effect;
    private String advantage;
    private String shortcoming;
    private String operationalMode;
    private String operationTime;
    private String maintenanceTime;
    private String anesthesiaMode;
    private String painPerception;
    /**
     * hospitalizationFlag is a String, not a boolean, so checks on it use equals, and calling
     * equals on a null flag throws NullPointerException.
     */
    private String hospitalizationFlag;
    private String recoveryTime;
    private String removalTime;
    private String treatmentsTimes;
    private String operatorQualification;
    private String admissionsTimes;
    private String preoperativePreparation;
    private String physicalLimitation;

    /**
     * Both lists stay null until their setters run, so code that loops over them must guard
     * against null as well as empty.
     */
    private List<PostoperativeRecoveryCycleListBean> postoperativeRecoveryCycleList;
    private List<BaikeProjectImagesListBean> baikeProjectImagesList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectAlias() {
        return projectAlias;
    }

    public void setProjectAlias(String projectAlias) {
        this.projectAlias = projectAlias;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getAdaptCrowd() {
        return adaptCrowd;
    }

    public void setAdaptCrowd(String adaptCrowd) {
        this.adaptCrowd = adaptCrowd;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getShortcoming() {
        return shortcoming;
    }

    public void setShortcoming(String shortcoming) {
        this.shortcoming = shortcoming;
    }

    public String getOperationalMode() {
        return operationalMode;
    }

    public void setOperationalMode(String operationalMode) {
        this.operationalMode = operationalMode;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getMaintenanceTime() {
        return maintenanceTime;
    }

    public void setMaintenanceTime(String maintenanceTime) {
        this.maintenanceTime = maintenanceTime;
    }

    public String getAnesthesiaMode() {
        return anesthesiaMode;
    }

    public void setAnesthesiaMode(String anesthesiaMode) {
        this.anesthesiaMode = anesthesiaMode;
    }

    public String getPainPerception() {
        return painPerception;
    }

    public void setPainPerception(String painPerception) {
        this.painPerception = painPerception;
    }

    public String getHospitalizationFlag() {
        return hospitalizationFlag;
    }

    public void setHospitalizationFlag(String hospitalizationFlag) {
        this.hospitalizationFlag = hospitalizationFlag;
    }

    public String getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(String recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public String getRemovalTime() {
        return removalTime;
    }

    public void setRemovalTime(String removalTime) {
        this.removalTime = removalTime;
    }

    public String getTreatmentsTimes() {
        return treatmentsTimes;
    }

    public void setTreatmentsTimes(String treatmentsTimes) {
        this.treatmentsTimes = treatmentsTimes;
    }

    public String getOperatorQualification() {
        return operatorQualification;
    }

    public void setOperatorQualification(String operatorQualification) {
        this.operatorQualification = operatorQualification;
    }

    public String getAdmissionsTimes() {
        return admissionsTimes;
    }

    public void setAdmissionsTimes(String admissionsTimes) {
        this.admissionsTimes = admissionsTimes;
    }

    public String getPreoperativePreparation() {
        return preoperativePreparation;
    }

    public void setPreoperativePreparation(String preoperativePreparation) {
        this.preoperativePreparation = preoperativePreparation;
    }

    public String getPhysicalLimitation() {
        return physicalLimitation;
    }

    public void setPhysicalLimitation(String physicalLimitation) {
        this.physicalLimitation = physicalLimitation;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<PostoperativeRecoveryCycleListBean> getPostoperativeRecoveryCycleList() {
        return postoperativeRecoveryCycleList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this bean.
     */
    public void setPostoperativeRecoveryCycleList(List<PostoperativeRecoveryCycleListBean> postoperativeRecoveryCycleList) {
        this.postoperativeRecoveryCycleList = postoperativeRecoveryCycleList;
    }

    /**
     * Works like the recovery list: the stored reference is returned directly and is null until
     * set.
     */
    public List<BaikeProjectImagesListBean> getBaikeProjectImagesList() {
        return baikeProjectImagesList;
    }

    public void setBaikeProjectImagesList(List<BaikeProjectImagesListBean> baikeProjectImagesList) {
        this.baikeProjectImagesList = baikeProjectImagesList;
    }


    /**
     * Static, so an entry can be created on its own without an enclosing BaikeDetailBean.
     */
    public static class PostoperativeRecoveryCycleListBean {
        /**
         * Each recovery entry has three Strings, and none is required, so any of them may be null.
         */
        private String recoveryName;
        private String recoveryHints;
        private String nursingMethods;

        public String getRecoveryName() {
            return recoveryName;
        }

        public void setRecoveryName(String recoveryName) {
            this.recoveryName = recoveryName;
        }

        public String getRecoveryHints() {
            return recoveryHints;
        }

        public void setRecoveryHints(String recoveryHints) {
            this.recoveryHints = recoveryHints;
        }

        public String getNursingMethods() {
            return nursingMethods;
        }

        public void setNursingMethods(String nursingMethods) {
            this.nursingMethods = nursingMethods;
        }
    }

    /**
     * Pairs one beforePic with one afterPic under a shared id and type.
     */
    public static class BaikeProjectImagesListBean {
        private int id;
        /**
         * beforePic and afterPic are plain Strings; nothing here checks their format or that both
         * are present.
         */
        private String beforePic;
        private String afterPic;
        /**
         * type is an int that stays 0 when unset, and nothing here limits its range.
         */
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBeforePic() {
            return beforePic;
        }

        public void setBeforePic(String beforePic) {
            this.beforePic = beforePic;
        }

        public String getAfterPic() {
            return afterPic;
        }

        public void setAfterPic(String afterPic) {
            this.afterPic = afterPic;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
