package com.talrinia.common.enums;

/**
 * What a view model reports to its screen (BaseFragment.onObserve / BaseActivity.onObserve): the
 * state of a network request and what it brought back.
 */
public enum ViewModelEventsEnum {
    ON_API_CALL_START,
    ON_API_CALL_STOP,
    ON_API_REQUEST_FAILURE,
    ON_API_REQUEST_CANCEL,
    NO_INTERNET_CONNECTION,
    ON_DATA_RECEIVED,
    ON_NO_DATA_RECEIVED,
    ON_DATA_ALREADY_EXIST,
    ON_FIRST_PAGE_LOAD,
    ON_LAST_PAGE_REACHED,
    ON_NO_LOCATION_FOUND
}
