package app.common.resources;

import com.bproperty.bpropertyapp.R;

/** Layout ids of the property-management screens, as R gives them. */
public final class LayoutResources {
    public static final int fragment_ad_management = R.layout.fragment_ad_management;

    private LayoutResources() {
    }
}
