package com.talrinia.common.enums;

/** A listing's completion status, as the search filters and listing data spell it (the search URLs' ready / off-plan). */
public enum CompletionStatusEnum {
    ALL("all"),
    READY("ready"),
    OFF_PLAN("off-plan");

    private final String value;

    CompletionStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
