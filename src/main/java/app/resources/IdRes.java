package app.resources;

import app.R;

/**
 * View ids of the my-properties holder, under the names it uses.
 */
public final class IdRes {
    public static final int appbar = R.id.appbar;
    public static final int btn_back = R.id.btn_back;
    public static final int layout_toolbar = R.id.layout_toolbar;
    public static final int main_content = R.id.main_content;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tv_tab_title = R.id.tv_tab_title;
    public static final int viewPager = R.id.viewPager;

    private IdRes() {
    }
}
