package com.talrinia.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * A BaseFragment that reports its own page name to analytics (my properties, favourites, seller
 * profile). It is injected, bound and driven exactly as BaseFragment.
 */
public abstract class InjectableFragment<VM extends ViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {

    public String getFirebaseScreenName() {
        return "";
    }
}
