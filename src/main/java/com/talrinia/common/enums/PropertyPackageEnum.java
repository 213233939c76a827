package com.talrinia.common.enums;

/** The package a listing of one's own is posted under. */
public enum PropertyPackageEnum {
    FREE("free"),
    HOT("hot"),
    SIGNATURE("signature"),
    CREDIT_HOT("credit_hot");

    private final String value;

    PropertyPackageEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
