/*
 * Ties each error state to five ints fixed at construction: the title and details string ids, the
 * action label string id, a drawable id and an action type from BaseActionTypeUtils.ActionValues.
 * A new state must supply all five in that order. Entries may share resources: NO_DATA_RECEIVED
 * and NO_SELLER_PROPERTIES_FOUND have the same title and details, yet they differ in action label
 * (retry against search retry) and in action (retry against go back).
 */
package com.talrinia.common.enums;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.util.BaseActionTypeUtils.ActionValues;

/**
 * The error states a screen can show in its error view: the title, details and action texts
 * (string resource ids), the image (drawable id) and what the action button does.
 */
public enum ErrorResponseEnum {
    /**
     * The first three states all offer retry with the STR_RETRY label, and they differ only in
     * texts and image.
     */
    NO_INTERNET_CONNECTION(R.string.NO_INTERNET_CONNECTIVITY_HEAD, R.string.error_screen_no_internet_message,
            R.string.STR_RETRY, R.drawable.ic_26_broadband_internet, ActionValues.ACTION_TYPE_RETRY),
    API_REQUEST_FAILURE(R.string.error_title_page_not_found, R.string.error_desc_page_not_found,
            R.string.STR_RETRY, R.drawable.ic_error_small_nodata, ActionValues.ACTION_TYPE_RETRY),
    NO_DATA_RECEIVED(R.string.error_title_no_data, R.string.SRT_NO_DATA,
            R.string.STR_RETRY, R.drawable.ic_error_small_nodata, ActionValues.ACTION_TYPE_RETRY),
    /**
     * NO_ACTIVE_PROPERTIES and NO_DRAFTS share their action label and both go back.
     */
    NO_ACTIVE_PROPERTIES(R.string.error_title_no_active_properties, R.string.error_desc_no_active_properties,
            R.string.error_no_active_properties_action, R.drawable.ic_error_small_nodata, ActionValues.ACTION_TYPE_GO_BACK),
    NO_DRAFTS(R.string.error_title_no_drafts, R.string.error_desc_no_drafts,
            R.string.error_no_active_properties_action, R.drawable.ic_error_small_nodata, ActionValues.ACTION_TYPE_GO_BACK),
    /**
     * The email alert, favourite and saved search states send the user to search properties
     * instead of retrying.
     */
    NO_EMAIL_ALERTS(R.string.no_email_alerts, R.string.no_email_alerts_msg,
            R.string.STR_SEARCH_RETRY, R.drawable.ic_error_small_nodata, ActionValues.ACTION_TYPE_SEARCH_PROPERTIES),
    /**
     * Title and details use the same string here.
     */
    NO_FAVOURITES(R.string.error_no_favourites_found, R.string.error_no_favourites_found,
            R.string.cta_no_favourite_error, R.drawable.ic_no_favourites_error, ActionValues.ACTION_TYPE_SEARCH_PROPERTIES),
    NO_SAVED_SEARCH(R.string.no_saved_searches, R.string.no_saved_searches_msg,
            R.string.error_action_no_saved_searches, R.drawable.ic_error_small_nodata, ActionValues.ACTION_TYPE_SEARCH_PROPERTIES),
    NO_SELLER_PROPERTIES_FOUND(R.string.error_title_no_data, R.string.SRT_NO_DATA,
            R.string.STR_SEARCH_RETRY, R.drawable.ic_error_small_nodata, ActionValues.ACTION_TYPE_GO_BACK);

    /**
     * The fields follow the constructor's parameter order, so swapping two arguments in an entry
     * swaps what the error view shows.
     */
    private final int messageTitle;
    private final int messageDetails;
    private final int actionMessage;
    private final int resourceId;
    private final int actionType;

    ErrorResponseEnum(int messageTitle, int messageDetails, int actionMessage, int resourceId, int actionType) {
        this.messageTitle = messageTitle;
        this.messageDetails = messageDetails;
        this.actionMessage = actionMessage;
        this.resourceId = resourceId;
        this.actionType = actionType;
    }

    public int getMessageTitle() {
        return messageTitle;
    }

    public int getMessageDetails() {
        return messageDetails;
    }

    public int getActionMessage() {
        return actionMessage;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getActionType() {
        return actionType;
    }
}
