package com.talrinia.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talrinia.common.enums.ViewModelEventsEnum;

import javax.inject.Inject;

import dagger.android.support.DaggerDialogFragment;

/**
 * The dialog every picker dialog extends: it is injected, gets its view model from the injected
 * factory out of the activity's store (the dialogs edit their activity's form) and binds its
 * layout.
 */
public abstract class BaseDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends DaggerDialogFragment
        implements BaseViewModel.EventListener {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    protected VM viewModel;

    protected B binding;

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(getViewModel());
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).observeEvents(this, this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    /** What the view model reports; dialogs override it for the events they act on. */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
    }

    /** What the view model reports for one request (its code); dialogs override it. */
    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
    }
}
