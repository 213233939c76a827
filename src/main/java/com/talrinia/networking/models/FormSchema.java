package com.talrinia.networking.models;

/**
 * One field of a lead form as the backend describes it: its label, the error to show and the
 * value the user entered or picked.
 */
public class FormSchema {

    private String label;
    private String error;
    private String selectedValue;

    public String getLabel() {
        return label;
    }

    public String getError() {
        return error;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
