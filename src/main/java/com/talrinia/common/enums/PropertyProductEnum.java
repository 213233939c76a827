package com.talrinia.common.enums;

/** The product (sub type) asked for when a listing is made hot, signature or basic again. */
public enum PropertyProductEnum {
    BASIC("basic"),
    HOT("hot"),
    SIGNATURE("signature");

    private final String value;

    PropertyProductEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
