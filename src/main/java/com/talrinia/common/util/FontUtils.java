/*
 * Loads the app's Lato fonts, falling back to the platform's default typefaces when a font cannot
 * be loaded.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import app.databinding.FontResources;

/** The app's fonts. */
public class FontUtils {
    public static Typeface getLatoBoldFont(Context context) {
        // ResourcesCompat.getFont throws when the font resource cannot be found, so a matching
        // default is returned instead.
        try {
            return ResourcesCompat.getFont(context, FontResources.lato_bold);
        } catch (Exception e) {
            return Typeface.DEFAULT_BOLD;
        }
    }

    public static Typeface getLatoFont(Context context) {
        try {
            return ResourcesCompat.getFont(context, FontResources.lato);
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }
}
