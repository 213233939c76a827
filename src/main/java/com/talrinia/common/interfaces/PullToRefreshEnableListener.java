package com.talrinia.common.interfaces;

/**
 * A tab page whose pull-to-refresh its holder turns on or off (off while the holder's app bar is
 * not fully expanded).
 */
public interface PullToRefreshEnableListener {
    void onEnablePullToRefresh(boolean enable);
}
