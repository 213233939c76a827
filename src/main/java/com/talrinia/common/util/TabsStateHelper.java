package com.talrinia.common.util;

/**
 * Remembers, for the whole process, the tab last selected on a tabbed screen (the saved tab, my
 * properties), so a screen built again can open on it.
 */
public final class TabsStateHelper {

    private static TabsStateHelper instance;

    private int propertyTypeIndex;

    private TabsStateHelper() {
    }

    public static synchronized TabsStateHelper getInstance() {
        if (instance == null) {
            instance = new TabsStateHelper();
        }
        return instance;
    }

    public int getPropertyTypeIndex() {
        return propertyTypeIndex;
    }

    public void setPropertyTypeIndex(int propertyTypeIndex) {
        this.propertyTypeIndex = propertyTypeIndex;
    }
}
