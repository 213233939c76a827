/*
 * Plays a YouTube video in a YoutubePlayerFragment that receives the activity intent's extras,
 * including the video id. When started with open, the id comes from the YoutubeDataModel. When
 * started by a deep link with a data URI, handleDeeplink finds a landing URL and extracts the id
 * from it into the intent before building the fragment. onNewIntent swaps in the new intent first,
 * so initViews reads the fresh extras.
 */
package com.ixrotor.main.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixrotor.main.helpers.YoutubeUrlParser;
import com.ixrotor.main.viewmodels.YoutubePlayerViewModel;
import com.ixrotor.main.binding.YoutubePlayerBinding;
import com.ixrotor.main.views.fragments.YoutubePlayerFragment;
import com.talrinia.browselisting.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.InAppMessagingHandler;
import com.talrinia.networking.models.YoutubeDataModel;

import java.util.Map;

public class YoutubePlayerActivity extends BaseActivity<YoutubePlayerViewModel, YoutubePlayerBinding> {

    /**
     * Extra key for the URL whose video is played; it is looked up in intent extras first and then
     * in the in-app messaging data.
     */
    public static final String LANDING_URL = "landing_url";

    public static void open(Context context, YoutubeDataModel data) {
        Intent callingIntent = new Intent(context, YoutubePlayerActivity.class);
        callingIntent.putExtra(YoutubePlayerFragment.VIDEO_ID, data.getVideoId());
        context.startActivity(callingIntent);
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_YOUTUBE_PLAYER.getValue();
    }

    @Override
    public Class<YoutubePlayerViewModel> getViewModel() {
        return YoutubePlayerViewModel.class;
    }

    @Override
    public int getLayoutRes() {
        return com.bproperty.bpropertyapp.R.layout.activity_youtube_player;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intents with a data URI are treated as deep links. All others are expected to carry the
        // video id extra already.
        if(getIntent().getData() != null) {
            handleDeeplink(getIntent());
        }
        else {
            initViews();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before handleDeeplink, because initViews reads getIntent().
        setIntent(intent);
        handleDeeplink(intent);
    }

    private void handleDeeplink(Intent intent) {
        Uri data = intent.getData();
        Bundle bundle = intent.getExtras();
        // A new intent without a data URI does nothing here, so the current player stays as it is.
        if (data != null) {
            String onBackPressedUrl = null;
            if (bundle != null && bundle.containsKey(LANDING_URL)) {
                onBackPressedUrl = bundle.getString(LANDING_URL);
            }
            else {
                // Used only when the intent extras lack a landing URL; the in-app messaging
                // handler is queried with the full URI string.
                Map<String, String> inAppMessagingIaMData = InAppMessagingHandler.getInstance().getAdditionalData(data.toString());
                if(inAppMessagingIaMData != null && inAppMessagingIaMData.containsKey(LANDING_URL)) {
                    onBackPressedUrl = inAppMessagingIaMData.get(LANDING_URL);
                }
            }

            // A missing or empty landing URL leads to an error alert whose dismissal finishes the
            // activity.
            if(onBackPressedUrl != null && !TextUtils.isEmpty(onBackPressedUrl))  {
                YoutubeUrlParser youtubeUrlParser = new YoutubeUrlParser();
                String videoId = youtubeUrlParser.extractVideoIdFromUrl(onBackPressedUrl);
                // The extracted id is written into this same intent, so the extras that initViews
                // passes to the fragment carry it.
                intent.putExtra(YoutubePlayerFragment.VIDEO_ID, videoId);
                initViews();
            }
            else {
                AppAlerts.showAlert(this, getString(R.string.message_error_fetching), dialog -> {
                    finish();
                });
            }

        }
    }


    public void initViews() {
        Bundle bundle = getIntent().getExtras();
        Fragment fragment = new YoutubePlayerFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing the fragment in the main container lets a repeated deep link swap in a fresh
        // player, rather than stacking a second one.
        transaction.replace(com.bproperty.bpropertyapp.R.id.main, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
