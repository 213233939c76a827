/*
 * Shows a web page through the shared web view base and adds one action: the share icon sends the
 * page's title and address to whichever app the user picks from a chooser. The click handler reads
 * the inherited url and title fields when the icon is tapped, not when the view is built.
 */
package com.ixrotor.main.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.FragmentNewsWebviewBinding;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

/**
 * A news article's page, with a share button that shares the article's title and address.
 */
public class NewsWebviewFragment extends BaseWebViewFragment<BaseWebViewViewModel, FragmentNewsWebviewBinding> {

    public static NewsWebviewFragment getInstance(String url, String title) {
        return withArguments(new NewsWebviewFragment(), url, title);
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain an ivShare view, because onViewCreated attaches the share
        // handler to it.
        return R.layout.fragment_news_webview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The title is used as the subject and as the chooser's heading, while the text
            // carries only the address, so apps that ignore the subject share just the link.
            share.putExtra(Intent.EXTRA_SUBJECT, title);
            share.putExtra(Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(share, title));
        });
    }
}
