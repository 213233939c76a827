package com.talrinia.browselisting.detail.events;

/**
 * Whether a call's answer, delivered through a LiveData, is new and still to be acted on.
 */
public class LiveDataApiHandleEvent {
    private boolean hasBeenHandled;

    public boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public void setHasBeenHandled(boolean hasBeenHandled) {
        this.hasBeenHandled = hasBeenHandled;
    }
}
