package com.talrinia.common.model;

/**
 * A property listing.
 */
public class PropertyInfo {
}
