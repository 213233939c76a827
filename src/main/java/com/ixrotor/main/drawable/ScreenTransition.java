/*
 * Each constant supplies four animation resource ids in constructor order: enter and exit for
 * moving forward, then popEnter and popExit for returning to the previous screen.
 */
package com.ixrotor.main.drawable;

import com.talrinia.locations.R;

public enum ScreenTransition {
    /**
     * 0 in all four slots means no animation. Android never assigns 0 as a resource id, so it
     * cannot be confused with a real animation.
     */
    NO_ANIMATION(0, 0, 0, 0),
    SLIDE_RIGHT_IN_LEFT_OUT(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right),
    /**
     * Mirrors the constant above: its forward pair is the other constant's back pair and vice
     * versa, so going back plays the opposite slide of going forward.
     */
    SLIDE_LEFT_IN_RIGHT_OUT(R.anim.slide_in_from_left, R.anim.slide_out_to_right, R.anim.slide_in_from_right, R.anim.slide_out_to_left),

    FADE_IN_FADE_OUT(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out),

    SLIDE_IN_UP(com.talrinia.networking.R.anim.slide_in_up, com.talrinia.networking.R.anim.slide_no_change, com.talrinia.networking.R.anim.slide_in_up, com.talrinia.networking.R.anim.slide_no_change);

    int enterAnimation;
    int exitAnimation;
    int popEnterAnimation;
    int popExitAnimation;


    ScreenTransition(int enterAnimation, int exitAnimation, int popEnterAnimation, int popExitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        this.popEnterAnimation = popEnterAnimation;
        this.popExitAnimation = popExitAnimation;
    }

    public int getEnterAnimation() {
        return enterAnimation;
    }

    public int getExitAnimation() {
        return exitAnimation;
    }

    public int getPopEnterAnimation() {
        return popEnterAnimation;
    }

    public int getPopExitAnimation() {
        return popExitAnimation;
    }

}
