package com.talrinia.common.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

import im.delight.android.webview.AdvancedWebView;

/**
 * Shows one web page (its address and title in the arguments, under BaseWebViewActivity's keys)
 * with a title bar, a loader and the no-internet error view with retry. Links to web pages open
 * in place; any other link is a deep link: the hosting BaseWebViewActivity hears of it and the
 * system opens it. Each screen's layout holds the views by the same ids (toolbar title, back,
 * web view, loader, error view); the page script, when the screen has one, is put into every page
 * once it has loaded and its close() shuts the page's open popup on back.
 */
public class BaseWebViewFragment<VM extends BaseWebViewViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B> {

    protected String url;
    protected String title;
    protected AdvancedWebView webView;

    public static BaseWebViewFragment<?, ?> getInstance(String url, String title) {
        return withArguments(new BaseWebViewFragment<BaseWebViewViewModel, ViewDataBinding>(), url, title);
    }

    protected static <F extends BaseWebViewFragment<?, ?>> F withArguments(F fragment, String url, String title) {
        Bundle arguments = new Bundle();
        arguments.putString(BaseWebViewActivity.URL_TO_LOAD, url);
        arguments.putString(BaseWebViewActivity.WEBPAGE_TITLE, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_webview;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<VM> getViewModel() {
        return (Class<VM>) BaseWebViewViewModel.class;
    }

    /** The script put into each loaded page; none unless the screen has one. */
    protected String getPageScript() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(BaseWebViewActivity.URL_TO_LOAD);
            title = getArguments().getString(BaseWebViewActivity.WEBPAGE_TITLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.tbTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = view.findViewById(R.id.ivBack);
        // A layout may name its own handler (android:onClick); the others go back.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> requireActivity().onBackPressed());
        }
        webView = view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openLink(request.getUrl());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
                String script = getPageScript();
                if (script != null) {
                    view.evaluateJavascript(script, null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    showInternetError();
                }
            }
        });
        errorViewHelper.setActionButtonListener(v -> loadPage());
        loadPage();
    }

    protected void loadPage() {
        BaseViewModel model = (BaseViewModel) viewModel;
        if (url == null || !model.isConnectedToInternet()) {
            showInternetError();
            return;
        }
        errorViewHelper.setErrorViewVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        showProgress();
        webView.loadUrl(url);
    }

    protected void showInternetError() {
        hideProgress();
        errorViewHelper.setError(getContext(), new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    /** Web pages open in the web view; any other link goes to the system as a deep link. */
    protected boolean openLink(Uri link) {
        String scheme = link.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        if (getActivity() instanceof BaseWebViewActivity) {
            ((BaseWebViewActivity) getActivity()).onDeepLinkEvent(link.toString());
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, link));
        } catch (ActivityNotFoundException e) {
            // no app takes this link: the page stays
        }
        return true;
    }

    /**
     * Back: the page's open popup is closed when its script says it closed one, else the web
     * view goes back a page. False when there is nothing left to go back to, so the screen closes.
     */
    public boolean backPressed() {
        if (webView == null) {
            return false;
        }
        if (getPageScript() != null) {
            webView.evaluateJavascript("close()", closed -> {
                if (!"true".equals(closed) && webView.onBackPressed() && getActivity() != null) {
                    getActivity().finish();
                }
            });
            return true;
        }
        return !webView.onBackPressed();
    }
}
