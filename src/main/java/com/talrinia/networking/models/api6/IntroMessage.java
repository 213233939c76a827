package com.talrinia.networking.models.api6;

/**
 * The home screen's welcome text (bound into fragment_home_revision_2 as introMessage), kept in
 * the preferences between syncs.
 */
public class IntroMessage {

    private String title;

    private String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
