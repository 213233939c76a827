package com.talrinia.common.events;

/** Sticky EventBus event: how many of the user's listings changed status (the my-properties badge). */
public class NotificationBadgeCount {
    private final int count;

    public NotificationBadgeCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
