/*
 * Stand-in for the app's YouTube player screen, which embeds Google's YouTube player (it needs the
 * YouTube app and Google's servers). It shows the id of the video it was asked to play, and its
 * title when one is given, where the player would be.
 */
package com.ixrotor.main.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bproperty.bpropertyapp.R;

public class YoutubePlayerFragment extends Fragment {
    public static final String VIDEO_ID = "video_id";
    public static final String VIDEO_TITLE = "video_title";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youtube_player_stand_in, container, false);
        Bundle arguments = getArguments();
        ((TextView) view.findViewById(R.id.tvYoutubeVideoId)).setText(
                getString(R.string.youtube_player_stand_in_video, arguments == null ? null : arguments.getString(VIDEO_ID)));
        TextView title = view.findViewById(R.id.tvYoutubeVideoTitle);
        title.setText(arguments == null ? null : arguments.getString(VIDEO_TITLE));
        title.setVisibility(title.length() == 0 ? View.GONE : View.VISIBLE);
        return view;
    }
}
