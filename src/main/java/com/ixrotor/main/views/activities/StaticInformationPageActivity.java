/*
 * Shows a static information page with four sample property cards and a collapsing app bar, and
 * lets the user ask the sales centre for help. Callers start it through the static open helpers.
 * The three-argument helper also passes an interaction source and a PropertyInfo, which onCreate
 * copies into fields for attemptCall's analytics event. onCreate finds the toolbar views first,
 * because initBinding and initViews both rely on them. attemptCall either places a call through
 * CommunicationManager or sends a buy-credits request, depending on a boolean resource. onResume
 * and onPause apply slide transitions.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.bproperty.bpropertyapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrotor.main.adapters.viewholders.PropertyViewHolder;
import com.ixrotor.main.viewmodels.StaticInformationPageViewModel;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.AppAlerts;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public class StaticInformationPageActivity extends BaseActivity<StaticInformationPageViewModel, ViewDataBinding> implements
        LeadsButtonViewMain.LeadButtonClickEventsListener {

    /**
     * Used only by the legacy branch of attemptCall; nothing in this class assigns it.
     */
    CommunicationManager communicationManager;
    /**
     * Read from the launching intent; it stays null when the activity was opened without that
     * extra.
     */
    private String interactedFrom;
    /**
     * Passed through to the callback analytics event in attemptCall; it stays null when no
     * "property" extra was supplied.
     */
    private PropertyInfo propertyInfo;

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, StaticInformationPageActivity.class);
        activity.startActivity(intent);
    }

    public static void openForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, StaticInformationPageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A null interactedFrom is replaced by "quota_credits_info", so this route always puts a
     * non-null source into the intent.
     */
    public static void open(Activity activity, String interactedFrom, PropertyInfo info) {
        Intent intent = new Intent(activity, StaticInformationPageActivity.class);
        intent.putExtra(GADataLayerEnums.INTERACTED_FROM.getValue(),
                interactedFrom == null ? "quota_credits_info" : interactedFrom);
        intent.putExtra("property", info);
        activity.startActivity(intent);
    }

    @Override
    public Class<StaticInformationPageViewModel> getViewModel() {
        return StaticInformationPageViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        // The view model's flag decides whether analytics record this screen as property upgrades
        // or as generic web content.
        if (viewModel.isOverrideFirebaseScreen()) {
            return PageNamesEnum.PAGE_PROPERTY_UPGRADES.getValue();
        }
        return PageNamesEnum.PAGE_WEB_CONTENT.getValue();
    }

    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private TextView titleTvTb;
    private ImageButton ibCancel;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_static_information_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the screen-open event before any view setup, so it is sent even if later setup
        // fails.
        viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN,PageNamesEnum.PAGE_STATIC_PAGE,null,null);
        toolbar = findViewById(com.talrinia.networking.R.id.toolbar);
        appBarLayout = findViewById(R.id.appbar);
        titleTvTb = findViewById(com.talrinia.networking.R.id.title_tv_tb);
        ibCancel = findViewById(R.id.ib_cancel);
        // initBinding must run after the toolbar lookup above, because it passes the toolbar to
        // setSupportActionBar.
        initBinding();
        initViews();
        // Both extras are optional, and each field is assigned only when its extra is present.
        if (getIntent() != null && getIntent()
                .getStringExtra(GADataLayerEnums.INTERACTED_FROM.getValue()) != null) {
            interactedFrom = getIntent()
                    .getStringExtra(GADataLayerEnums.INTERACTED_FROM.getValue());
        }

        if (getIntent() != null && getIntent().getParcelableExtra("property") != null) {
            propertyInfo = getIntent().getParcelableExtra("property");
        }

    }

    private void initViews() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // scrollRange is cached from the first offset callback. isShow records whether the
            // collapsed, titled style is the one currently applied.
            int scrollRange = -1;
            boolean isShow = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total range is read lazily, because the app bar has no measured range until
                // it reports an offset.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // Fully collapsed: show the title on a plain toolbar
                if (scrollRange + verticalOffset == 0) {
                    titleTvTb.setText(getBaseContext().getResources()
                            .getString(R.string.static_page_lbl_property_upgrades));
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            toolbar.setElevation(1.0F);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isShow = true;
                    ibCancel.setColorFilter(getResources().getColor(com.talrinia.locations.R.color.toolbar_text_color));
                    toolbar.setBackgroundColor(ContextCompat.getColor(StaticInformationPageActivity.this, com.talrinia.locations.R.color.toolbar_bg_color));
                } else if (isShow) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(StaticInformationPageActivity.this,
                            com.talrinia.networking.R.color.colorPrimary));
                    titleTvTb.setText("");
                    ibCancel.setColorFilter(getResources().getColor(com.talrinia.locations.R.color.white));
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            toolbar.setElevation(0.0F);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isShow = false;
                }
            }
        });
    }

    /**
     * Click target for the layout's back button; it shares the up-navigation path so both exits
     * behave the same.
     */
    public void onBackButtonPressed(View v) {
        onSupportNavigateUp();
    }

    /**
     * Binds four identical sample cards from the single sample model, so the page shows the same
     * property four times as an illustration.
     */
    private void initBinding() {
        setSupportActionBar(toolbar);
        View view1 = findViewById(R.id.item_property_1);
        View view2 = findViewById(R.id.item_property_2);
        View view3 = findViewById(R.id.item_property_3);
        View view4 = findViewById(R.id.item_property_4);

        PropertyViewHolder property1ViewHolder = new PropertyViewHolder(view1, false, null);
        PropertyViewHolder property2ViewHolder = new PropertyViewHolder(view2, false, null);
        PropertyViewHolder property3ViewHolder = new PropertyViewHolder(view3, false, null);
        PropertyViewHolder property4ViewHolder = new PropertyViewHolder(view4, false, null);

        if (getSupportActionBar() != null) {
            // Hides the home and up affordances, because the layout supplies its own cancel
            // button.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
        // The same sample object feeds all four cards and all four cover photos.
        PropertyInfo sample = viewModel.getSamplePropertyInfoModel();
        property1ViewHolder.bindData(this, sample, null, viewModel.getCurrencyRepository(),
                viewModel.getAreaRepository(),
                viewModel.isCalculateArea(), null,null,
                null,null,false,false,
                null,null);
        property2ViewHolder.bindData(this, sample, null, viewModel.getCurrencyRepository(),
                viewModel.getAreaRepository(),
                viewModel.isCalculateArea(), null,null,
                null,null,false,false,
                null,null);
        property3ViewHolder.bindData(this, sample, null, viewModel.getCurrencyRepository(),
                viewModel.getAreaRepository(),
                viewModel.isCalculateArea(), null,null,
                null,null,false,false,
                null,null);
        property4ViewHolder.bindData(this, sample, null, viewModel.getCurrencyRepository(),
                viewModel.getAreaRepository(),
                viewModel.isCalculateArea(), null,null,
                null,null,false,false,
                null,null);

        // Assumes the sample has a cover photo; getCoverPhoto returning null would throw here.
        loadSampleCoverPhoto(this, sample.getCoverPhoto().getApi7Url(false), property1ViewHolder.thumbIv);
        loadSampleCoverPhoto(this, sample.getCoverPhoto().getApi7Url(false), property2ViewHolder.thumbIv);
        loadSampleCoverPhoto(this, sample.getCoverPhoto().getApi7Url(false), property3ViewHolder.thumbIv);
        loadSampleCoverPhoto(this, sample.getCoverPhoto().getApi7Url(false), property4ViewHolder.thumbIv);

        // Only the third card's last-updated shimmer is started. The view is cast to
        // ShimmerFrameLayout, so it must be one when present.
        View shimmerLastUpdated = property3ViewHolder.shimmerLastUpdated;
        if (shimmerLastUpdated != null) {
            ((ShimmerFrameLayout) shimmerLastUpdated).startShimmer();
        }
    }

    /**
     * The same loading drawable serves as both placeholder and error image. Caching all variants
     * to disk and using high priority speed up repeat views. A null target view skips the load.
     */
    private void loadSampleCoverPhoto(Context context, String imagePath, ImageView coverImageView) {
        RequestOptions options = new RequestOptions().placeholder(com.talrinia.locations.R.drawable.img_loading_pics).error(com.talrinia.locations.R.drawable.img_loading_pics).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);

        if (coverImageView != null) {
            Glide.with(context).load(imagePath).apply(options).into(coverImageView);
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, Object data) {
        super.onObserve(viewModelEventsEnum, data);
    }


    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, int viewId, Object data) {
        super.onObserve(viewModelEventsEnum, data);
        switch (viewModelEventsEnum) {
            case NO_INTERNET_CONNECTION:
                // The retry listener is empty, so tapping the snackbar action only dismisses it.
                AppAlerts.showInternetErrorSnack(findViewById(R.id.scrollview), this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, com.talrinia.networking.R.color.red);


                break;

            case ON_API_REQUEST_FAILURE:
                // data is formatted into the error text with toString, so this event must carry
                // non-null data.
                AppAlerts.showSnack(findViewById(R.id.scrollview), this, getString(R.string.static_page_lbl_call_sale_center_snackbar_error,data.toString()), "Resend code", com.talrinia.locations.R.color.text_color_3, com.talrinia.locations.R.color.text_color_24);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        exitTransition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        openingTransition();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs back handling first, which normally finishes this activity, and then lets the base
        // class perform up navigation.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    public boolean isCalculateArea() {
        return true;
    }

    public void exitTransition() {
        overridePendingTransition(com.talrinia.locations.R.anim.slide_from_left, com.talrinia.locations.R.anim.slide_to_right);
    }

    public void openingTransition() {
        overridePendingTransition(com.talrinia.locations.R.anim.slide_from_right, com.talrinia.locations.R.anim.slide_to_left);
    }

    private void publishOnBoardingEvent() {
        this.viewModel.publishOnBoardingEvent(PageNamesEnum.PAGE_PROPERTY_UPGRADES.getValue(), PageNamesEnum.PAGE_PROPERTY_UPGRADES);
    }

    /**
     * A boolean resource selects the flow. When it is true, the user dials the sales centre
     * directly. Otherwise a buy-credits request is observed for its response.
     */
    public void attemptCall(View v) {
        if (getResources().getBoolean(com.talrinia.locations.R.bool.is_legacy_property_managemnet_flow_enabled)) {
            communicationManager.makeCall(v.getContext(), getString(R.string.sales_center), null);
        } else {
            this.viewModel.makeBuyCreditsRequest().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String response) {
                    // Only a non-empty response counts as success. Both the confirmation snackbar
                    // and the callback event depend on it, so a null or empty response shows
                    // nothing.
                    if (!TextUtils.isEmpty(response)) {
                        AppAlerts.showSnack(findViewById(R.id.rl_main), StaticInformationPageActivity.this, getString(R.string.static_page_lbl_call_sale_center_snackbar), getString(R.string.dismiss),
                                com.talrinia.locations.R.color.text_color_3, com.talrinia.locations.R.color.text_color_24);
                        viewModel.publishRequestCallbackEvent(FirebaseEventsEnums.REQUEST_CALLBACK, "credits", interactedFrom, propertyInfo, null);
                    }

                }
            });
        }
    }

    @Override
    public void onPhoneClick(PropertyInfo propertyInfo) {

    }

    @Override
    public void onSMSClick(PropertyInfo propertyInfo) {

    }

    @Override
    public void onPhoneView(PropertyInfo propertyInfo) {

    }

    @Override
    public void onWhatsappButtonClick(PropertyInfo propertyInfo) {

    }

    @Override
    public void onEmailClick(PropertyInfo propertyInfo) {

    }

    @Override
    public void onChatClick(PropertyInfo propertyInfo) {

    }
}
