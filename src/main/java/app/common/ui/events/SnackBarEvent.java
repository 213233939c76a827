package app.common.ui.events;

/**
 * Posted on the event bus for a message that the my-properties screen shows as a snack bar at its top.
 */
public class SnackBarEvent {
    private final String message;
    private final int color;

    public SnackBarEvent(String message, int color) {
        this.message = message;
        this.color = color;
    }

    public String getMessage() {
        return message;
    }

    public int getColor() {
        return color;
    }
}
