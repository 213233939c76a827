/*
 * Aliases view ids from the imported R that the ad-management screens look up; each constant holds
 * the same id as the R field of that name.
 */
package app.common.resources;

import com.bproperty.bpropertyapp.R;

/** View ids of the property-management screens, as R gives them. */
public final class IdResources {
    public static final int btnRetry = R.id.btnRetry;
    public static final int errorLayout = R.id.errorLayout;
    public static final int progress_bar = R.id.progress_bar;
    public static final int pull_to_refresh = R.id.pull_to_refresh;
    public static final int recycler_ad_management = R.id.recycler_ad_management;
    public static final int search_result_error_detail = R.id.search_result_error_detail;
    public static final int search_result_error_detail_2 = R.id.search_result_error_detail_2;
    public static final int search_result_error_iv = R.id.search_result_error_iv;

    /**
     * Private constructor: the class only holds constants and cannot be instantiated from outside.
     */
    private IdResources() {
    }
}
