package com.talrinia.networking.models.api6;

/** The backend's verdict on a listing's price for its place, type and area (the form's inline price check). */
public class PriceCheck {
    private String message;
    private String status;
    private boolean showMessage;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }
}
