package app.core.property.events;

/** Asks the screen in front to show a message bar (EventBus). */
public class ShowSnackEvent {
    private final String message;
    private final int color;

    public ShowSnackEvent(String message, int color) {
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
