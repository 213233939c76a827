package app.common.resources;

import com.bproperty.bpropertyapp.R;

/** Dimension ids of the property-management screens, as R gives them. */
public final class DimenResources {
    public static final int _12ssp = R.dimen._12ssp;
    public static final int _16ssp = R.dimen._16ssp;
    public static final int _50sdp = R.dimen._50sdp;

    private DimenResources() {
    }
}
