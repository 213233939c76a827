package com.talrinia.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.util.ErrorViewHelper;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The activity every screen extends: it is injected, binds its layout, gets its view model from
 * the injected factory and drives the layout's error view and progress loader.
 */
public abstract class BaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends DaggerAppCompatActivity
        implements BaseViewModel.EventListener {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    public VM viewModel;

    protected B binding;

    protected ErrorViewHelper errorViewHelper;

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    public abstract String getFirebaseScreenName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        errorViewHelper = new ErrorViewHelper(findViewById(android.R.id.content));
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).observeEvents(this, this);
        }
    }

    /** What the view model reports; screens override it for the events they act on. */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
    }

    /** What the view model reports for one request (its code); screens override it. */
    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
    }

    /**
     * Shows the no-internet bar on the given view, placed by gravity, while show is true, and hides
     * it otherwise.
     */
    public void showInternetErrorSnackbar(boolean show, int gravity, View view) {
        if (!show) {
            if (internetSnackbar != null) {
                internetSnackbar.dismiss();
                internetSnackbar = null;
            }
            return;
        }
        if (internetSnackbar == null && view != null) {
            internetSnackbar = com.google.android.material.snackbar.Snackbar.make(view, R.string.NO_INTERNET_CONNECTIVITY_HEAD,
                    com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE);
            internetSnackbar.show();
        }
    }

    private com.google.android.material.snackbar.Snackbar internetSnackbar;

    public void showProgress() {
        findViewById(R.id.loader).setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        findViewById(R.id.loader).setVisibility(View.GONE);
    }

    /**
     * True for the first tap on the view; a tap within a second of the previous one is the same
     * interaction and gives false (as BaseFragment.isAlreadyInteracted).
     */
    public boolean isAlreadyInteracted(View view) {
        long now = android.os.SystemClock.elapsedRealtime();
        Object last = view.getTag(R.id.last_interaction_frag);
        view.setTag(R.id.last_interaction_frag, now);
        return !(last instanceof Long) || now - (Long) last >= 1000;
    }

    /** Dims what lies under the loader while it shows, or leaves it see-through. */
    public void setLoaderBackgroundVisible(android.view.View loader, boolean visible) {
        if (loader != null) {
            loader.setBackgroundColor(visible
                    ? androidx.core.content.ContextCompat.getColor(loader.getContext(), com.bproperty.bpropertyapp.R.color.loader_background_frag)
                    : android.graphics.Color.TRANSPARENT);
        }
    }
}
