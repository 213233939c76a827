package com.talrinia.common.model.api6;

import com.talrinia.common.enums.ApiStatusEnum;

/**
 * An image of one of the user's listings: the server's image id, the listing it belongs to, the
 * local file it is uploaded from and its upload state.
 */
public class Images {
    private int id;
    private String imageId;
    private String propertyId;
    private String jobId;
    private String uniqueId;
    private String pathLocal;
    private String s3fileName;
    private ApiStatusEnum apiStatus;
    private String responseMessage;
    private String apiName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getPathLocal() {
        return pathLocal;
    }

    public void setPathLocal(String pathLocal) {
        this.pathLocal = pathLocal;
    }

    public String getS3fileName() {
        return s3fileName;
    }

    public void setS3fileName(String s3fileName) {
        this.s3fileName = s3fileName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public ApiStatusEnum getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(ApiStatusEnum apiStatus) {
        this.apiStatus = apiStatus;
    }


    /** Records the outcome of an upload step: its message, status and the api it ran. */
    public void setQueueStatus(String responseMessage, ApiStatusEnum apiStatus, String apiName) {
        this.responseMessage = responseMessage;
        this.apiStatus = apiStatus;
        this.apiName = apiName;
    }
}
