package com.talrinia.common.enums;

/** What the user already did with a listing card: viewed it, or contacted its agent. */
public enum PropertyViewedStatusEnum {
    VIEWED,
    CONTACTED_CARD
}
