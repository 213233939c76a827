/*
 * Both public methods drive one custom Animation that resizes the view's layout height every frame
 * and requests a layout. On the last frame it sets a final height instead: WRAP_CONTENT after
 * opening, 0 and GONE after closing.
 */
package com.talrinia.common.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Opens a view to its full height, or closes it to none, over the given time. */
public class AnimationUtils {

    public static void expand(View view, int durationMillis) {
        // Measures at the parent's current width with unbounded height, so the view must already
        // sit in a laid-out parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        // Starts at 1 px and is made visible so the first frames are laid out.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        animate(view, 1, target, durationMillis, false);
    }

    public static void collapse(View view, int durationMillis) {
        // Starts from the height of the last measure.
        animate(view, view.getMeasuredHeight(), 0, durationMillis, true);
    }

    private static void animate(View view, int from, int to, int durationMillis, boolean hideAtEnd) {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // WRAP_CONTENT lets an opened view resize later when its content changes.
                    view.getLayoutParams().height = hideAtEnd ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (hideAtEnd) {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    // For example, from 1 to 201 at interpolatedTime 0.5 gives 1 + 200 × 0.5 = 101
                    // px.
                    view.getLayoutParams().height = (int) (from + (to - from) * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework the animation changes the view's bounds.
                return true;
            }
        };
        animation.setDuration(durationMillis);
        view.startAnimation(animation);
    }
}
