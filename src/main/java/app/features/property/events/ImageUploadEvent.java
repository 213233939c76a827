package app.features.property.events;

/** The outcome of one image's upload (EventBus), by the image's unique id. */
public class ImageUploadEvent {
    private final String uniqueId;
    private final boolean success;
    public boolean isInProgress;
    private int progress;

    public ImageUploadEvent(String uniqueId, boolean success) {
        this.uniqueId = uniqueId;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public int getProgress() {
        return progress;
    }
}
