package com.talrinia.common.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bproperty.bpropertyapp.R;
import com.google.android.material.snackbar.Snackbar;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.util.ErrorViewHelper;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The fragment every screen's fragment extends, the twin of BaseActivity: it is injected, gets its
 * view model from the injected factory (from the activity's store when the fragment shares the
 * activity's view model), binds its layout and drives the layout's error view and progress loader.
 */
public abstract class BaseFragment<VM extends ViewModel, B extends ViewDataBinding> extends DaggerFragment
        implements BaseViewModel.EventListener {

    /** How long after one tap on a view a further tap on it is taken as the same interaction. */
    private static final long INTERACTION_WINDOW_MS = 1000;

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    public VM viewModel;

    protected B binding;

    protected ErrorViewHelper errorViewHelper;

    private Snackbar internetSnackbar;

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    /** True when the fragment shares its activity's view model rather than holding its own. */
    public boolean isToUseActivityContext() {
        return false;
    }

    /** The string resource naming the screen; 0 when the fragment names none. */
    public int getScreenResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = isToUseActivityContext()
                ? new ViewModelProvider(requireActivity(), viewModelFactory)
                : new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(getViewModel());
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
        errorViewHelper = new ErrorViewHelper(binding.getRoot());
        return binding.getRoot();
    }

    /** What the view model reports; screens override it for the events they act on. */
    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
    }

    /** What the view model reports for one request (its code); screens override it. */
    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
    }

    public void showProgress() {
        View loader = findLoader();
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        View loader = findLoader();
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
    }

    /** Dims what lies under the loader while it shows, or leaves it see-through. */
    public void setLoaderBackgroundVisible(View loader, boolean visible) {
        if (loader != null) {
            loader.setBackgroundColor(visible
                    ? ContextCompat.getColor(loader.getContext(), R.color.loader_background_frag)
                    : Color.TRANSPARENT);
        }
    }

    /** Paints the status bar in the colour the screen asks for, when it asks for one. */
    public void updateStatusBarColor() {
        if (this instanceof StatusBarStyleListener && getActivity() != null) {
            int colorRes = ((StatusBarStyleListener) this).getStatusBarBgColor();
            if (colorRes != 0) {
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), colorRes));
            }
        }
    }

    /** Called by the home screen after the user changed the profile settings; screens override it. */
    public void profileSettingChanged() {
    }

    /**
     * True for the first tap on the view; a tap within INTERACTION_WINDOW_MS of the previous one is
     * the same interaction and gives false, so a double tap opens one screen, not two.
     */
    public boolean isAlreadyInteracted(View view) {
        long now = android.os.SystemClock.elapsedRealtime();
        Object last = view.getTag(R.id.last_interaction_frag);
        view.setTag(R.id.last_interaction_frag, now);
        return !(last instanceof Long) || now - (Long) last >= INTERACTION_WINDOW_MS;
    }

    /** The status bar colour the screen asks for (a StatusBarStyleListener); 0 keeps the current one. */
    public int getStatusBarBgColor() {
        return 0;
    }

    /** Forgets the last tap on the screen's view, so the next one counts as a new interaction. */
    public void resetInteractedView() {
        if (getView() != null) {
            getView().setTag(R.id.last_interaction_frag, null);
        }
    }

    /**
     * Shows the no-internet bar on the given view, placed by gravity (anchored above the view with
     * anchorId when there is one, -1 for none), while show is true, and hides it otherwise.
     */
    public void showInternetErrorSnackbar(boolean show, View view, int gravity, int anchorId) {
        if (!show) {
            if (internetSnackbar != null) {
                internetSnackbar.dismiss();
                internetSnackbar = null;
            }
            return;
        }
        if (internetSnackbar == null && view != null) {
            internetSnackbar = Snackbar.make(view, R.string.NO_INTERNET_CONNECTIVITY_HEAD, Snackbar.LENGTH_INDEFINITE);
            if (anchorId != -1) {
                internetSnackbar.setAnchorView(anchorId);
            }
            View bar = internetSnackbar.getView();
            if (bar.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) bar.getLayoutParams()).gravity = gravity;
            } else if (bar.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).gravity = gravity;
            }
            internetSnackbar.show();
        }
    }

    private View findLoader() {
        View root = getView();
        return root == null ? null : root.findViewById(R.id.loader);
    }

    /**
     * Shows the screen's toolbar with its title on the given colour; with showNavigation, its
     * navigation icon calls the listener.
     */
    public void setUpToolbar(androidx.appcompat.widget.Toolbar toolbar, String title, int backgroundColorRes,
                             boolean showNavigation, View.OnClickListener navigationListener) {
        toolbar.setTitle(title);
        toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.getContext(), backgroundColorRes));
        if (showNavigation) {
            toolbar.setNavigationOnClickListener(navigationListener);
        }
    }

    /** The host that opens the navigation drawer for the fragment's menu button; null when the host has none. */
    protected com.talrinia.common.interfaces.OnDrawerAction onDrawerAction;

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        if (context instanceof com.talrinia.common.interfaces.OnDrawerAction) {
            onDrawerAction = (com.talrinia.common.interfaces.OnDrawerAction) context;
        }
        if (context instanceof com.talrinia.common.interfaces.OnNavigationScreenAction) {
            navigationScreenAction = (com.talrinia.common.interfaces.OnNavigationScreenAction) context;
        }
    }

    /** The host told which drawer screen this fragment shows (the home screen); null when the host is not one. */
    protected com.talrinia.common.interfaces.OnNavigationScreenAction navigationScreenAction;
}
