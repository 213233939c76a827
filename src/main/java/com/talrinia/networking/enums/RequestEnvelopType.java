package com.talrinia.networking.enums;

/**
 * Which envelope Api6HttpClient wraps a form body into.
 */
public enum RequestEnvelopType {
    DEFAULT,
    STATS
}
