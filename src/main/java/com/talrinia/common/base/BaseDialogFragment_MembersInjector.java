package com.talrinia.common.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fills the injected field of BaseDialogFragment: the view model factory.
 */
public final class BaseDialogFragment_MembersInjector {

    private BaseDialogFragment_MembersInjector() {
    }

    public static void injectViewModelFactory(BaseDialogFragment<?, ?> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
