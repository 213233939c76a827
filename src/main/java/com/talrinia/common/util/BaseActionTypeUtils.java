package com.talrinia.common.util;

/**
 * What the action button of an error view does; ErrorResponse carries one of these values.
 */
public class BaseActionTypeUtils {

    public static class ActionValues {
        public static final int ACTION_TYPE_RETRY = 1;
        public static final int ACTION_TYPE_SEARCH_PROPERTIES = 2;
        public static final int ACTION_TYPE_GO_BACK = 3;
    }
}
