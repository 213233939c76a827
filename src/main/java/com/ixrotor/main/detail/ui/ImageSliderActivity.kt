/*
 * Adapts the shared image gallery to this module. Each contact action the base reports (SMS,
 * phone, email, WhatsApp) becomes analytics calls on a lazily created AppBaseViewModel. The email
 * and phone screens come from this module. Some actions also mark a critical action for feedback
 * before the event is pushed. Opening a virtual tour launches this same activity again in a
 * panorama-only mode.
 */
package com.ixrotor.main.detail.ui

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import com.ixrotor.main.browselisting.ui.SendEmailActivity
import com.ixrotor.main.browselisting.ui.SendPhoneActivity
import com.ixrotor.main.base.AppBaseViewModel
import com.ixrotor.main.viewmodels.ImageSliderViewModel
import com.talrinia.common.enums.analytics.CriteoEventsEnums
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.talrinia.recommenderovation.ovations.enums.MetricSourceEnum

class ImageSliderActivity : com.talrinia.browselisting.detail.gallery.ImageSliderActivity<ImageSliderViewModel>() {

    private val appBaseViewModel: AppBaseViewModel by ViewModelLazy(AppBaseViewModel::class, ImageSliderViewModelStoreSupplier(this), { viewModelFactory })

    override fun onSmsClicked(info: PropertyInfo?, model: PropertySearchQueryModel?) {
        // The page comes from the ViewModel's pageNameForLeadEvent, unlike the phone and WhatsApp
        // callbacks, which take the page from their caller.
        appBaseViewModel.pushEvent(FcmEventsEnums.SMS_LEAD, viewModel.pageNameForLeadEvent, model, info)
    }

    override fun getViewModel(): Class<ImageSliderViewModel> {
        return ImageSliderViewModel::class.java
    }

    override fun onSmsViewed(info: PropertyInfo?, model: PropertySearchQueryModel?) {
        // The critical action is marked before the view event is pushed. A second analytics call
        // then records the SMS click for the listing.
        appBaseViewModel.setAsCriticalActionForFeedback()
        appBaseViewModel.pushEvent(FcmEventsEnums.SMS_VIEW, viewModel.pageNameForLeadEvent, model, info)
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_SMS_CLICK, info)
    }

    override fun onPhoneViewed(
        info: PropertyInfo?,
        model: PropertySearchQueryModel?,
        pne: PageNamesEnum?
    ) {
        appBaseViewModel.pushEvent(FcmEventsEnums.PHONE_VIEW, pne, model, info)
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_PHONE_CLICK, info)
    }

    /**
     * Email gets only the secondary analytics call; no pushEvent is made for it.
     */
    override fun onOpenEmail(info: PropertyInfo?, model: PropertySearchQueryModel?) {
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_EMAIL_CLICK, info)
    }

    override fun onPhoneClicked(
        info: PropertyInfo?,
        model: PropertySearchQueryModel?,
        pne: PageNamesEnum?
    ) {
        // The critical action is marked before the phone lead is pushed, matching the order used
        // for SMS views.
        appBaseViewModel.setAsCriticalActionForFeedback()
        appBaseViewModel.pushEvent(FcmEventsEnums.PHONE_LEAD, pne, model, info)
    }

    override fun onWhatsAppClick(
        info: PropertyInfo?,
        model: PropertySearchQueryModel?,
        from: PageNamesEnum?
    ) {
        // One click pushes both the view and the lead events, view first, each tagged with the
        // caller's page.
        appBaseViewModel.pushEvent(FcmEventsEnums.WHATSAPP_VIEW, from, model, info)
        appBaseViewModel.pushEvent(FcmEventsEnums.WHATSAPP_LEAD, from, model, info)
        appBaseViewModel.logCriteoEvent(CriteoEventsEnums.EVENT_WHATSAPP_CLICK, info)
    }

    override fun getSendEmailClassName(): Class<SendEmailActivity> {
        return SendEmailActivity::class.java
    }

    override fun openPhoneScreen(
        propertyInfo: PropertyInfo,
        metricSourceEnum: MetricEntityEnum
    ) {
        // The metric source is always DETAIL, and the caller's enum is passed on as the entity.
        SendPhoneActivity.open(
            this, propertyInfo, viewModel.userManager
            , MetricSourceEnum.DETAIL.value, metricSourceEnum
        )
    }

    override fun openVirtual360View(mPropertyInfo: PropertyInfo, adapterPosition: Int) {
        // This relaunches the same class with extras that hide the lead buttons, show a close
        // button and switch to 360 mode. The listing's panoramas are passed as the tour list.
        val intent = Intent(this, ImageSliderActivity::class.java)
        intent.putExtra("is-show-lead-buttons", false)
        intent.putExtra("is_show_close_button", true)
        intent.putExtra("is_virtual_360", true)
        intent.putParcelableArrayListExtra("virtual_tours", mPropertyInfo.panoramas)

        // Request code 100 marks the result of this launch. The transition override follows at
        // once so the slide-up animation applies to it.
        this.startActivityForResult(intent, 100)
        this.overridePendingTransition(com.talrinia.networking.R.anim.slide_in_up, com.talrinia.networking.R.anim.slide_no_change)
        // The tap is logged with the listing's external ID and the tapped item's adapter position.
        appBaseViewModel.logVirtualPlayClickEvent(mPropertyInfo.getExternalID(), adapterPosition)
    }
}
