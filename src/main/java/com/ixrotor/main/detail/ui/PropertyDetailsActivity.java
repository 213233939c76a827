/*
 * Fills in the library's listing details screen with the app's view model, wording formatter and
 * target screens, and reacts to the listing once it is loaded. When the library hands over the
 * loaded listing, this class records an impression and a page view, builds the agent's lead
 * buttons and places the similar and recommended listing strips. Each lead action records a view
 * event and a lead event before leaving for the dialer, messages, WhatsApp or the email form. The
 * base and string view models are fetched lazily from the activity's provider and kept in fields.
 */
package com.ixrotor.main.detail.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.LeadContactButtonsBinding;
import com.ixrotor.main.browselisting.ui.SendEmailActivity;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.viewmodels.PropertyDetailViewModel;
import com.ixrotor.main.viewmodels.StringResourceViewModel;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Agent;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The app's listing details screen: the library's screen with the app's view model and wording,
 * the listing's impression and view recorded (the legacy stats events, which the stats tag sends
 * to the backend) and the screen's events.
 */
public class PropertyDetailsActivity extends com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity<PropertyDetailViewModel> {

    /**
     * Created on first use by getAppBaseViewModel; read it through that getter, since the field
     * stays null until then.
     */
    protected AppBaseViewModel appBaseViewModel;
    protected StringResourceViewModel stringResourceViewModel;

    @Override
    public Class<PropertyDetailViewModel> getViewModel() {
        return PropertyDetailViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_SEARCH_RESULTS.getValue();
    }

    /**
     * A new provider on each call still returns the view models this activity already holds,
     * because they are kept per owner and class.
     */
    private ViewModelProvider provider() {
        return new ViewModelProvider(this, viewModelFactory);
    }

    protected AppBaseViewModel getAppBaseViewModel() {
        if (appBaseViewModel == null) {
            appBaseViewModel = provider().get(AppBaseViewModel.class);
        }
        return appBaseViewModel;
    }

    @Override
    public BaseStringResourceFormatter getStringResourceFormatter() {
        if (stringResourceViewModel == null) {
            stringResourceViewModel = provider().get(StringResourceViewModel.class);
        }
        return stringResourceViewModel.getStringResourceFormatter();
    }

    @Override
    protected void onPropertyLoaded(PropertyInfo property) {
        super.onPropertyLoaded(property);
        // The impression event takes a list of listings, so the single listing is wrapped in a
        // one-item list; the page view event takes the listing itself.
        getAppBaseViewModel().pushEvent(FcmEventsEnums.EVENT_SEARCH_RESULT_IMPRESSION, PageNamesEnum.PAGE_SEARCH_RESULTS, null,
                new ArrayList<>(Collections.singletonList(property)));
        getAppBaseViewModel().pushEvent(FcmEventsEnums.LEGACY_STATS_PROPERTY_PAGE_VIEW, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
        showLeadButtons(property);
        // Both strips replace whatever fragment is in their container, so a second load swaps them
        // rather than stacking them. commitAllowingStateLoss lets this run even after the state
        // has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rl_featured_properties, SimilarDetailFragment.newInstance(property, new SimilarDetailFragment()))
                .commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_recommended_properties, RecommendedDetailFragment.newInstance(property.getExternalID(), new RecommendedDetailFragment()))
                .commitAllowingStateLoss();
    }

    /** The lead buttons of the listing's agent: email, call, SMS and (with a number for it) WhatsApp. */
    protected void showLeadButtons(PropertyInfo property) {
        // Clears earlier buttons first, so reloading the listing doesn't add a second row; with no
        // agent, the bar stays empty.
        binding.llLeadButtons.removeAllViews();
        Agent agent = property.getAgent();
        if (agent == null) {
            return;
        }
        // Inflated with attachToParent set to true, so the buttons land in the bar directly.
        LeadContactButtonsBinding leads = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_lead_buttons,
                binding.llLeadButtons, true);
        leads.setListingContact(new ListingContactResponseModel(agent.getPhone(), agent.getWhatsapp(), agent.getEmail()));
        leads.setPropertyInfo(property);
        // One listener serves the call, SMS and email buttons, telling them apart by the view that
        // was tapped; WhatsApp has its own click listener below.
        leads.setLeadButtonListener(button -> {
            if (button == leads.btnCall) {
                call(property, agent);
            } else if (button == leads.btnSms) {
                sendSms(property, agent);
            } else if (button == leads.btnEmail) {
                sendEmail(property);
            }
        });
        // Hidden when the agent has no WhatsApp number (null or empty), so openWhatsapp is only
        // reached with a number to use.
        leads.btnWhatsapp.setVisibility(TextUtils.isEmpty(agent.getWhatsapp()) ? View.GONE : View.VISIBLE);
        leads.btnWhatsapp.setOnClickListener(v -> openWhatsapp(property, agent));
        leads.executePendingBindings();
    }

    protected void call(PropertyInfo property, Agent agent) {
        getAppBaseViewModel().pushEvent(FcmEventsEnums.PHONE_VIEW, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
        getAppBaseViewModel().pushEvent(FcmEventsEnums.PHONE_LEAD, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + agent.getPhone())));
    }

    protected void sendSms(PropertyInfo property, Agent agent) {
        getAppBaseViewModel().pushEvent(FcmEventsEnums.SMS_VIEW, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
        getAppBaseViewModel().pushEvent(FcmEventsEnums.SMS_LEAD, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + agent.getPhone()));
        // sms_body is the extra that SMS apps commonly read to prefill the message; the text is
        // the formatter's wording of this listing.
        sms.putExtra("sms_body", getStringResourceFormatter().getFormattedSMSString(this, property, false));
        startActivity(sms);
    }

    protected void openWhatsapp(PropertyInfo property, Agent agent) {
        getAppBaseViewModel().pushEvent(FcmEventsEnums.WHATSAPP_VIEW, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
        getAppBaseViewModel().pushEvent(FcmEventsEnums.WHATSAPP_LEAD, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
        // Every non-digit is stripped from the number, so "+12 345-67" becomes "1234567", since
        // wa.me links take digits only. The same listing text as the SMS is URL-encoded into the
        // text parameter.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + agent.getWhatsapp().replaceAll("\\D", "")
                + "?text=" + Uri.encode(getStringResourceFormatter().getFormattedSMSString(this, property, false)))));
    }

    protected void sendEmail(PropertyInfo property) {
        // Opens the library's email form on this app's SendEmailActivity, so a sent email is
        // recorded there as an email lead; the enquiry text is prefilled from the listing.
        SendEmailActivity.open(this, property, null, viewModel.getUserManager(), MetricSourceEnum.DETAIL.getValue(),
                property.getEmailInquiry(this, getStringResourceFormatter()), SendEmailActivity.class);
    }

    @Override
    protected void onShare(PropertyInfo property) {
        // Records a share event tagged with the search results page, like every event of this
        // screen.
        getAppBaseViewModel().pushEvent(FcmEventsEnums.EVENT_SHARE, PageNamesEnum.PAGE_SEARCH_RESULTS, null, property);
    }

    @Override
    protected void openGallery(PropertyInfo property, int position) {
        ImageSliderActivity.open(this, ImageSliderActivity.class, property, position);
    }

    /** The seller's (the listing's agency's) profile with its listings, over the details. */
    @Override
    protected void openSellerProfile(PropertyInfo property) {
        // Added over android.R.id.content rather than replacing it, so the details stay
        // underneath; it is put on the back stack, so Back removes the profile and returns to
        // them.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.talrinia.browselisting.detail.ui.fragment.SellerProfileFragment.Companion.newInstance(property.getAgency().getExternalID(),
                        property.getAgent(), null, new SellerDetailFragment()))
                .addToBackStack(SellerDetailFragment.class.getSimpleName())
                .commit();
    }

    @Override
    protected void openFloorPlans(PropertyInfo property) {
        com.ixrotor.main.views.activities.OpenFloorActivity.open(this, property);
    }

    @Override
    protected void openNearby(PropertyInfo property) {
        NearbyLocationActivity.open(this, NearbyLocationActivity.class, property);
    }

    /** The screen's content, which the favourite snack bars of its strips are shown on. */
    public View getRootView() {
        return binding.getRoot();
    }

    /** The lead buttons' bar, above which those snack bars show. */
    public View getAnchorView() {
        return binding.llLeadButtons;
    }

    @Override
    public Class<MortgageActivity> getMortgageClass() {
        return MortgageActivity.class;
    }

    @Override
    public Class<com.ixrotor.main.floorplan.ui.activity.FloorPlanDetailActivity> getFloorPlanDetailClass() {
        return com.ixrotor.main.floorplan.ui.activity.FloorPlanDetailActivity.class;
    }

    @Override
    protected void openTrends(PropertyInfo property) {
        com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew.open(this, TrendsIndexActivityNew.class, property);
    }
}
