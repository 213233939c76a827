package com.talrinia.common.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talrinia.common.interfaces.OnRemoveFocusFromViewListener;

import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The first-run guide: one step at a time, a prompt over a view with a title and a text; when the
 * user taps it or dismisses it, the listener is told the tag of the next step.
 */
public class FirstRunWizardController {

    /**
     * Shows the step after delayMillis. strings holds the title and the text; step and steps are
     * the step's number and the count of steps.
     */
    public void showGuideView(Object viewModel, Activity activity, View target, List<String> strings, int step, int steps,
                              OnRemoveFocusFromViewListener listener, String nextTag, Object sequence, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            new MaterialTapTargetPrompt.Builder(activity)
                    .setTarget(target)
                    .setPrimaryText(strings.get(0))
                    .setSecondaryText(strings.size() > 1 ? strings.get(1) : null)
                    .setPromptStateChangeListener((prompt, state) -> {
                        if ((state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_DISMISSED)
                                && listener != null) {
                            listener.onFocusPressed(nextTag);
                        }
                    })
                    .show();
        }, delayMillis);
    }

    /** The same, for the results' quick filters (the guide's next step goes to the listener). */
    public void showGuideView(Object viewModel, Activity activity, View target, List<String> strings, int step, int steps,
                              com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener listener, String nextTag, Object sequence, int delayMillis) {
        showGuideView(viewModel, activity, target, strings, step, steps, listener == null ? null : new OnRemoveFocusFromViewListener() {
            @Override
            public void onFocusPressed(String tag) {
                listener.onFocusPressed(tag);
            }

            @Override
            public void removeFocusFromAllViews() {
            }
        }, nextTag, sequence, delayMillis);
    }

    /** The same, over a view of a fragment's screen; nothing is shown once the fragment has left it. */
    public void showGuideView(Object viewModel, androidx.fragment.app.Fragment fragment, View target, List<String> strings, int step, int steps,
                              com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener listener, String nextTag, Object sequence, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Activity activity = fragment.getActivity();
            if (activity != null && fragment.isAdded() && !fragment.isRemoving()) {
                showGuideView(viewModel, activity, target, strings, step, steps, listener, nextTag, sequence, 0);
            }
        }, delayMillis);
    }
}
