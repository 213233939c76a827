package com.talrinia.networking.models;

/** The backend's answer to a submitted CPML form: the submission's id and its message. */
public class CpmlFormSubmissionResponse {

    private String id;
    private String message;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
