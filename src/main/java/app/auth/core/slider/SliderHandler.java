/*
 * Shows an intro carousel of three text slides in a ViewPager, with a row of dot indicators.
 * Calling g sets an adapter that builds a centred TextView for each string id in SLIDES. It also
 * sets a page listener that redraws the dots whenever the pager selects a page. The activity
 * serves only as the context for the views it builds.
 */
package app.auth.core.slider;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.resources2.StringResourceIds;

/**
 * The sign-in screen's intro slider: a page per welcome message in the view pager, and a dot per
 * page in the dots layout, the current page's dot marked.
 */
public class SliderHandler {

    /**
     * Both the page count and the dot count come from this array's length, so adding an id adds a
     * page and a dot.
     */
    private static final int[] SLIDES = {StringResourceIds.social_login_welcome_msg,
            app.R.string.slide_2_profile, app.R.string.slide_3_profile};

    private final Activity activity;
    private final ViewPager viewPager;
    private final LinearLayout dotsLayout;

    public SliderHandler(Activity activity, ViewPager viewPager, LinearLayout dotsLayout) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.dotsLayout = dotsLayout;
    }

    /** Fills the pager and the dots, and keeps the dots on the page shown. */
    public void g() {
        if (viewPager == null) {
            return;
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return SLIDES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so the match is by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(activity);
                page.setGravity(Gravity.CENTER);
                page.setText(SLIDES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes instantiateItem's addView for a page the pager lets go of.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
        // The listener isn't called for the first page shown, so the dots for page 0 are drawn
        // here.
        showDots(0);
    }

    private void showDots(int current) {
        if (dotsLayout == null) {
            return;
        }
        // The whole row is rebuilt each time. With three slides and current 1, the row reads
        // hollow, filled, hollow.
        dotsLayout.removeAllViews();
        for (int i = 0; i < SLIDES.length; i++) {
            TextView dot = new TextView(activity);
            dot.setText(i == current ? "\u25CF" : "\u25CB");
            dotsLayout.addView(dot);
        }
    }
}
