package app.core.resources;

/** Dimensions of the property form, as R gives them. */
public final class DimenResources {
    public static final int _2ssp = R.dimen._2ssp;
    public static final int _6sdp = R.dimen._6sdp;

    private DimenResources() {
    }
}
