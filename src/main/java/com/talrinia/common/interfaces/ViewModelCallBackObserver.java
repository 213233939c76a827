package com.talrinia.common.interfaces;

import com.talrinia.common.base.BaseViewModel;

/** A screen that follows its view model's events and shows its progress. */
public interface ViewModelCallBackObserver extends BaseViewModel.EventListener {
    void showProgress();

    void hideProgress();
}
