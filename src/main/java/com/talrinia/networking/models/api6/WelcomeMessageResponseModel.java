package com.talrinia.networking.models.api6;

/**
 * One welcome message as the backend lists them, per language.
 */
public class WelcomeMessageResponseModel {

    private String language;

    private IntroMessage introMessage;

    public String getLanguage() {
        return language;
    }

    public IntroMessage getIntroMessage() {
        return introMessage;
    }
}
