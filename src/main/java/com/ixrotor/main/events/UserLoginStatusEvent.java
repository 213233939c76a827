package com.ixrotor.main.events;

/**
 * Posted on the event bus (sticky) when the user logs in or out, so the home, More and saved
 * screens rebuild for the new state.
 */
public class UserLoginStatusEvent {

    private final boolean isLoggedIn;

    public UserLoginStatusEvent(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }
}
