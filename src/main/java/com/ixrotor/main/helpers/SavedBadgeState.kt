package com.ixrotor.main.helpers

/**
 * In-memory state for the Saved icon badge.
 * Resets to false on app restart (session-only).
 */
object SavedBadgeState {
    /**
     * A plain var with no listener; readers see changes only when they read it again.
     */
    var showSavedIconBadge: Boolean = false
}
