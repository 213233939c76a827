package com.talrinia.common.enums;

/**
 * The app's two languages: English first, Bengali second.
 */
public enum LanguageEnum {
    PRIMARY_LANGUAGE("en"),
    SECONDARY_LANGUAGE("bn");

    private final String value;

    LanguageEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
