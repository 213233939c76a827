/*
 * Shows a listing's gallery as a ViewPager of text pages, one per photo string, with a position
 * count kept in step on each page change. The listing comes in as Gson JSON written by open;
 * without it, floor-plan images from an extra fill the pages. A close button, an optional
 * 360-degree tour button and the lead buttons are wired in onCreate. The lead buttons are skipped
 * when there is no agent or the extra turns them off. Each lead first calls protected hooks that
 * do nothing here, then opens the dialer, SMS, email screen or a WhatsApp link.
 */
package com.talrinia.browselisting.detail.gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.ui.SendEmailActivity;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Agent;
import com.talrinia.common.model.FloorPlan;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery of a listing (extra {@link #EXTRA_PROPERTY}, the listing as JSON) opened at a photo
 * ("AdapterPosition"): the photos swiped one by one with their count, a close button, the 360-degree
 * tour when the listing has one, and the lead buttons (call, SMS, email, WhatsApp) unless
 * "is-show-lead-buttons" is false. The app's screen reports the leads and opens its own screens.
 */
public class ImageSliderActivity<VM extends ImageSliderViewModelBase> extends BaseActivity<VM, ViewDataBinding> {
    /**
     * The listing as JSON; when it is absent, mPropertyInfo is null and no lead buttons are shown.
     */
    public static final String EXTRA_PROPERTY = "property_info";
    /**
     * The page to open at; it defaults to 0.
     */
    public static final String EXTRA_POSITION = "AdapterPosition";
    /**
     * Defaults to true; false hides the lead bar.
     */
    public static final String EXTRA_SHOW_LEADS = "is-show-lead-buttons";
    /**
     * Floor-plan images, read only when the listing extra is absent.
     */
    public static final String EXTRA_IMAGES = "images";

    /**
     * Parsed from the JSON extra in onCreate; it is null when the extra is missing.
     */
    protected PropertyInfo mPropertyInfo;
    /**
     * Passed to every lead hook; this class never assigns it, so it stays null unless a subclass
     * sets it.
     */
    protected PropertySearchQueryModel searchQueryModel;
    /**
     * The strings the pager pages through; the adapter and showCount share them.
     */
    private List<String> photos;
    private ViewPager pager;

    /**
     * Serialises the listing to JSON so onCreate can rebuild it with Gson, and passes the starting
     * page.
     */
    public static void open(Activity activity, Class<? extends ImageSliderActivity> screen, PropertyInfo property, int position) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_PROPERTY, new Gson().toJson(property));
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_image_slider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<VM> getViewModel() {
        // Returns the base view model class; the cast lets a subclass's VM type parameter compile.
        return (Class<VM>) ImageSliderViewModelBase.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_OFFER_DETAIL.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String property = getIntent().getStringExtra(EXTRA_PROPERTY);
        // Nothing is parsed when the extra is missing.
        mPropertyInfo = property == null ? null : new Gson().fromJson(property, PropertyInfo.class);
        // When the listing has photos, this is the listing's own list; otherwise it is a new empty
        // list that the floor plans may fill.
        photos = mPropertyInfo != null && mPropertyInfo.getPhotos() != null ? mPropertyInfo.getPhotos() : new ArrayList<>();
        if (mPropertyInfo == null && getIntent().hasExtra(EXTRA_IMAGES)) {
            // Floor plans come as images (label and address) rather than as a listing.
            ArrayList<FloorPlan.FloorPlanImage> images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
            for (FloorPlan.FloorPlanImage image : images) {
                // Each floor plan becomes one string, its label and URL joined by a space.
                photos.add(image.getLabel() + " " + image.getUrl());
            }
        }
        pager = findViewById(R.id.gallery_pager);
        // The adapter builds each page on demand from photos, so the list must not change size
        // while the pager shows it.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView photo = new TextView(container.getContext());
                photo.setGravity(Gravity.CENTER);
                photo.setTextColor(0xFFFFFFFF);
                // The page text comes from gallery_photo_profile with the 1-based page number and
                // the photo string; page index 0 is shown as 1.
                photo.setText(getString(R.string.gallery_photo_profile, position + 1, photos.get(position)));
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // Jumps without animation. The count is then set directly for the starting page rather
        // than left to a page-change callback.
        pager.setCurrentItem(position, false);
        showCount(position);
        // Close simply finishes the activity.
        findViewById(R.id.gallery_close).setOnClickListener(v -> finish());
        View tour = findViewById(R.id.gallery_virtual_tour);
        // The tour button is made visible only when the listing has at least one panorama;
        // otherwise its visibility stays as the layout sets it.
        if (mPropertyInfo != null && mPropertyInfo.getPanoramas() != null && !mPropertyInfo.getPanoramas().isEmpty()) {
            tour.setVisibility(View.VISIBLE);
            tour.setOnClickListener(v -> openVirtual360View(mPropertyInfo, pager.getCurrentItem()));
        }
        Agent agent = mPropertyInfo != null ? mPropertyInfo.getAgent() : null;
        // Returning early leaves every lead button without a listener, including WhatsApp's
        // visibility, and the whole bar is hidden.
        if (agent == null || !getIntent().getBooleanExtra(EXTRA_SHOW_LEADS, true)) {
            findViewById(R.id.gallery_leads).setVisibility(View.GONE);
            return;
        }
        // The order is the click hook, then the viewed hook, then the dialer.
        findViewById(R.id.gallery_call).setOnClickListener(v -> {
            onPhoneClicked(mPropertyInfo, searchQueryModel, getViewModelPage());
            onPhoneViewed(mPropertyInfo, searchQueryModel, getViewModelPage());
            openPhoneScreen(mPropertyInfo, MetricEntityEnum.PHONE);
        });
        findViewById(R.id.gallery_sms).setOnClickListener(v -> {
            onSmsClicked(mPropertyInfo, searchQueryModel);
            onSmsViewed(mPropertyInfo, searchQueryModel);
            // Opens an SMS to the agent's phone through an smsto: URI, with a body built by the
            // string formatter.
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + agent.getPhone()));
            sms.putExtra("sms_body", getStringResourceFormatter().getFormattedSMSString(this, mPropertyInfo, false));
            startActivity(sms);
        });
        findViewById(R.id.gallery_email).setOnClickListener(v -> {
            onOpenEmail(mPropertyInfo, searchQueryModel);
            // The email screen class comes from getSendEmailClassName, so a subclass can swap it
            // without changing this wiring.
            SendEmailActivity.open(this, mPropertyInfo, searchQueryModel, viewModel.getUserManager(), MetricSourceEnum.DETAIL.getValue(),
                    mPropertyInfo.getEmailInquiry(this, getStringResourceFormatter()), getSendEmailClassName());
        });
        View whatsapp = findViewById(R.id.gallery_whatsapp);
        // Shown only when the agent has a WhatsApp number.
        whatsapp.setVisibility(TextUtils.isEmpty(agent.getWhatsapp()) ? View.GONE : View.VISIBLE);
        whatsapp.setOnClickListener(v -> {
            onWhatsAppClick(mPropertyInfo, searchQueryModel, getViewModelPage());
            // Every non-digit is stripped before the number goes into the wa.me link; for example,
            // "+12 345-678" becomes "12345678".
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + agent.getWhatsapp().replaceAll("\\D", ""))));
        });
    }

    private PageNamesEnum getViewModelPage() {
        // ImageSliderViewModelBase answers the offer-detail page; a subclass view model may name
        // another page.
        return viewModel.getPageNameForLeadEvent();
    }

    /**
     * The text is empty when there are no photos; otherwise gallery_count_profile gets the 1-based
     * position and the total, for example 3 and 5 for index 2 of 5 photos.
     */
    private void showCount(int position) {
        ((TextView) findViewById(R.id.gallery_count)).setText(photos.isEmpty() ? ""
                : getString(R.string.gallery_count_profile, position + 1, photos.size()));
    }

    /** The texts of the SMS and enquiry messages; the app gives its worded formatter. */
    public BaseStringResourceFormatter getStringResourceFormatter() {
        // A new plain formatter is made on each call; subclasses return their own.
        return new BaseStringResourceFormatter();
    }

    // What the app's screen reports of the leads, and the screens it opens.
    protected void onSmsClicked(PropertyInfo info, PropertySearchQueryModel model) {
    }

    protected void onSmsViewed(PropertyInfo info, PropertySearchQueryModel model) {
    }

    protected void onPhoneViewed(PropertyInfo info, PropertySearchQueryModel model, PageNamesEnum page) {
    }

    protected void onPhoneClicked(PropertyInfo info, PropertySearchQueryModel model, PageNamesEnum page) {
    }

    protected void onOpenEmail(PropertyInfo info, PropertySearchQueryModel model) {
    }

    protected void onWhatsAppClick(PropertyInfo info, PropertySearchQueryModel model, PageNamesEnum from) {
    }

    /**
     * The email screen that the email button opens; subclasses may return their own.
     */
    protected Class<? extends SendEmailActivity> getSendEmailClassName() {
        return SendEmailActivity.class;
    }

    protected void openPhoneScreen(PropertyInfo propertyInfo, MetricEntityEnum metricEntity) {
        // Reached only from the call button, which is wired only when the listing has an agent, so
        // getAgent() is not null here.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + propertyInfo.getAgent().getPhone())));
    }

    /**
     * Does nothing by default; the tour button passes the pager's current page index.
     */
    protected void openVirtual360View(PropertyInfo propertyInfo, int adapterPosition) {
    }
}
