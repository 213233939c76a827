package com.talrinia.browselisting.detail.gallery;

import android.app.Application;

import com.talrinia.browselisting.repository.ListingRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.recommenderovation.ovations.repository.OvationRepository;
import com.talrinia.recommenderovation.recommender.repository.RecommenderRepository;

/**
 * The gallery's state: the repositories its lead buttons report through, and the page its lead
 * events name.
 */
public class ImageSliderViewModelBase extends BaseViewModel {
    protected OvationRepository ovationRepository;
    protected ListingRepository listingRepository;
    protected RecommenderRepository recommenderRepository;

    public ImageSliderViewModelBase(Application application) {
        super(application);
    }

    /** The gallery shows a listing's photos: its lead events name the listing's page. */
    public PageNamesEnum getPageNameForLeadEvent() {
        return PageNamesEnum.PAGE_OFFER_DETAIL;
    }
}
