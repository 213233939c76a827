package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The backend's answer to an email alert being created: its message and the user's alerts.
 */
public class ManageAlertsResponseModel {

    @SerializedName("message")
    private String message;

    @SerializedName("email_alerts")
    private List<Alerts> emailAlerts;

    public String getMessage() {
        return message;
    }

    public List<Alerts> getEmailAlerts() {
        return emailAlerts;
    }
}
