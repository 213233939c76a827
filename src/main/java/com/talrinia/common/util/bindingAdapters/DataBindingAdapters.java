/*
 * Static data-binding adapters that layout attributes call to push values into views. They cover
 * six jobs: text watchers on two phone-field types, inverse adapters that read the text back for
 * two-way binding, Glide image loading, bold-suffix spans and parsed text colors, direct layout
 * size changes, and Lottie, background and tint updates. The two size adapters that need a
 * measured view register a global layout listener. It waits until the view has a non-zero size,
 * applies the change and then removes itself. The class keeps no state, and only the two
 * changeTextColor adapters catch and log exceptions; the rest let them propagate to the binding.
 */
package com.talrinia.common.util.bindingAdapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.RoundedCornersTransformation;

import app.databinding.drawable;
import app.databinding.id;

public class DataBindingAdapters {

    /**
     * Two-way text binding for PhoneEditText; requireAll = false lets a layout set either
     * attribute alone, so either listener may be null. When textAttrChanged.onChange() fires, data
     * binding reads the new value through captureTextValue(PhoneEditText) and writes it to the
     * bound property.
     */
    @BindingAdapter(value = {"onTextChanged", "textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(PhoneEditText editText, final TextViewBindingAdapter.OnTextChanged onTextChanged, final InverseBindingListener textAttrChanged) {
        // A fresh watcher is built on every rebind; it forwards only onTextChanged, and the before
        // and after hooks do nothing.
        TextWatcher newValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Null checks are required because an omitted attribute arrives as null under
                // requireAll = false.
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(charSequence, i, i1, i2);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // trackListener stores newValue in a tag keyed by id.textWatcher on the wrapper view and
        // returns the watcher stored there before. Removing that old watcher keeps exactly one
        // watcher on the inner field; without it every rebind would add another, and each
        // keystroke would fire the callbacks once per rebind.
        TextWatcher oldValue = ListenerUtil.trackListener(editText, newValue, id.textWatcher);
        if (oldValue != null) {
            editText.getEditText().removeTextChangedListener(oldValue);
        }
        editText.getEditText().addTextChangedListener(newValue);
    }


    /**
     * Same steps as the PhoneEditText overload; data binding picks between the two by the view's
     * declared type in the layout.
     */
    @BindingAdapter(value = {"onTextChanged", "textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(PhoneEditTextRevision1 editText, final TextViewBindingAdapter.OnTextChanged onTextChanged, final InverseBindingListener textAttrChanged) {
        TextWatcher newValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(charSequence, i, i1, i2);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // Uses the same tag key as the other overload, which is harmless because a view is only
        // ever one of the two types.
        TextWatcher oldValue = ListenerUtil.trackListener(editText, newValue, id.textWatcher);
        if (oldValue != null) {
            editText.getEditText().removeTextChangedListener(oldValue);
        }
        editText.getEditText().addTextChangedListener(newValue);
    }

    @BindingAdapter("android:imageResource")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * Called by data binding after textAttrChanged fires; it returns the wrapper's getText(), not
     * the inner edit text's raw Editable.
     */
    @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
    public static String captureTextValue(PhoneEditText phoneEditText) {
        return phoneEditText.getText();
    }

    @InverseBindingAdapter(attribute = "text", event = "textAttrChanged")
    public static String captureTextValue(PhoneEditTextRevision1 phoneEditText) {
        return phoneEditText.getText();
    }

    /**
     * Joins the two strings with a space and bolds everything after split1, so the space and
     * split2 come out bold. Example: "Price" and "AED" give "Price AED" with the span covering
     * 5..9, i.e. " AED". A null split2 yields the bold text " null". A null split1 throws at
     * split1.length(); that is caught and logged, and the text is left unchanged.
     */
    @BindingAdapter(value = {"changeTextColor", "changeBoldSuffix"}, requireAll = false)
    public static void changeTextColor(TextView textView, String split1, String split2) {
        try {
            String allText = split1 + " " + split2;
            Spannable sb = new SpannableStringBuilder(allText);
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            sb.setSpan(bss, split1.length(), allText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sb);
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". An unparseable or null
     * string throws, which is caught and logged, so the previous text color stays.
     */
    @BindingAdapter("changeTextColor")
    public static void changeTextColor(TextView v, String color) {
        try {
            v.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
    }

    /**
     * With requireAll = false, any int attribute the layout omits arrives as 0 and requestListener
     * as null; the steps below treat 0 as "not set".
     */
    @BindingAdapter(value = {"url", "placeholder", "errorDrawable", "radius", "requestListener"}, requireAll = false)
    public static void loadImage(ImageView view, String url, int placeholder, int errorDrawable, int radius, final RequestListener<Drawable> requestListener) {
        if (view == null)
            return;
        // A placeholder or error id of 0 falls back to img_loading_pics, so the view always has
        // something to show while loading and on failure.
        int placeHolderId = placeholder == 0 ? drawable.img_loading_pics : placeholder;
        int drawableId = errorDrawable == 0 ? drawable.img_loading_pics : errorDrawable;
        // DiskCacheStrategy.ALL caches both the fetched source and the transformed result, and
        // HIGH priority moves this request ahead of lower-priority ones in Glide's queue.
        BaseRequestOptions options = new RequestOptions()
                .placeholder(placeHolderId)
                .error(drawableId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        // Only a positive radius adds the RoundedCornersTransformation, built with CornerType.TOP.
        // The cast succeeds because options was created as a RequestOptions even though it is
        // declared as BaseRequestOptions.
        if (radius > 0) {
            options = ((RequestOptions) options).transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP));
        }

        RequestBuilder<Drawable> builder = Glide.with(view.getContext())
                .load(url)
                .apply(((RequestOptions) options));
        // requestListener may be null when the attribute is absent, in which case no listener is
        // attached.
        builder.listener(requestListener);
        // into(view) cancels any earlier Glide request still targeting this ImageView, so fast
        // rebinds in recycled rows do not show a stale image.
        builder.into(view);
    }

    /**
     * Makes the view square with side equal to size truncated toward zero, e.g. 48.7f gives 48
     * pixels; the view must already have layout params.
     */
    @BindingAdapter("adjustLayoutHeightAndWidthToFeatureIcons")
    public static void setLayoutHeightAndWidth(View view, float size) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = layoutParams.height = (int) size;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Works from the view's current width, not from size, so every call removes another 20 pixels.
     * For example, 300 becomes 280 and a second bind makes it 260.
     */
    @BindingAdapter("adjustLayoutWidthToNeighbourHoodLabel")
    public static void setLayoutWidth(View view, String size) {
        ViewGroup.LayoutParams layOutParams = view.getLayoutParams();
        layOutParams.width = layOutParams.width - 20;
        view.setLayoutParams(layOutParams);
    }

    /**
     * Sizing must wait for layout because the text view's height is 0 until it is measured. The
     * listener stays registered through zero-height passes and acts once, on the first non-zero
     * height.
     */
    @BindingAdapter("adjustHeightOfAmenitiesLabel")
    public static void bindHeightAdjustmentofAmenitiesGroupLabel(final TextView textView, String font) {

        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = textView.getHeight();
                if (height != 0) {
                    // Requires the text view's direct parent to be a ConstraintLayout containing
                    // gridlayout_amenities; otherwise the cast or the grid lookup fails.
                    ConstraintLayout parent = (ConstraintLayout)
                            textView.getParent();
                    GridLayout grid = parent.findViewById(id.gridlayout_amenities);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) grid.getLayoutParams();
                    // The grid's top margin becomes half the label height with integer division.
                    // Example: a 61-pixel label gives a margin of 30.
                    layoutParams.topMargin = height / 2;
                    grid.setLayoutParams(layoutParams);

                    // Removing the listener here makes the adjustment run once; setLayoutParams
                    // triggers another layout pass that would otherwise re-enter this callback.
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @BindingAdapter("adjustWidthOfGridCell")
    public static void bindWidthAdjustmentofAmentiesGridcell(final View textView, String font) {

        // Returns without doing anything when the view is null or its parent is not a GridLayout,
        // so the adapter only affects direct grid children.
        ViewParent pParent = (textView == null)? null: textView.getParent();
        if(!(pParent instanceof GridLayout))
            return;

        GridLayout parent = (GridLayout)pParent;

        // The listener goes on the grid's tree observer, and each bound cell registers its own
        // listener; each one removes itself after sizing its cell.
        ViewTreeObserver vto = parent.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = ((GridLayout) textView.getParent()).getWidth();
                // A zero width means the grid is not laid out yet, so the listener keeps waiting.
                // Example: width 1080 with 24-pixel start and end padding gives (1080 - 48) / 3 =
                // 344 pixels per side, the division truncating.
                if (width != 0) {
                    // square cell, a third of the grid's width without padding
                    int dimen = (width - (((GridLayout) textView.getParent()).getPaddingStart() + ((GridLayout) textView.getParent()).getPaddingEnd())) / 3;

                    ((ViewGroup.LayoutParams) textView.getLayoutParams()).width = (dimen);
                    ((ViewGroup.LayoutParams) textView.getLayoutParams()).height = (dimen);
                    // Passing the same params object back through setLayoutParams requests a new
                    // layout, so the edited width and height take effect.
                    textView.setLayoutParams(textView.getLayoutParams());
                    ((GridLayout) textView.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Only true acts; false leaves the current visibility and any running animation as they are.
     */
    @BindingAdapter("showAnimation")
    public static void playAnimation(LottieAnimationView view, boolean show) {
        if(show) {
            view.setVisibility(View.VISIBLE);
            view.playAnimation();
        }
    }


    /**
     * Only true applies bg_round_edge_dialog; false keeps whatever background the layout already
     * set.
     */
    @BindingAdapter(value = {"changeBackground"}, requireAll = false)
    public static void changeBackgroundResource(RelativeLayout relativeLayout, boolean isWhiteBackground)  {
     if(isWhiteBackground)    relativeLayout.setBackgroundResource(drawable.bg_round_edge_dialog);

    }


    @BindingAdapter(value = {"adButtonColor"}, requireAll = false)
    public static void setAdButtonCustomStyles(View view, String customControlColor) {

        // A null or empty color keeps the existing background. A non-empty string that parseColor
        // rejects throws out of this adapter, since nothing here catches it.
        if (customControlColor != null && customControlColor.length() > 0){
            GradientDrawable adCustomDrawable = new GradientDrawable();
            adCustomDrawable.setShape(GradientDrawable.RECTANGLE);
            // GradientDrawable.setCornerRadius takes pixels, so this is 10 pixels on every screen
            // density.
            float condomCornerRadius = 10.0f;
            adCustomDrawable.setCornerRadius(condomCornerRadius);
            adCustomDrawable.setColor(Color.parseColor(customControlColor));
            view.setBackground(adCustomDrawable);

        }

    }

    @BindingAdapter(value = {"imagageColorAlgo"}, requireAll = false)
    public static void setColorTint(ImageView view, int color) {
        // The ImageView must already have a drawable, or the mutate call fails on null.
        Drawable icon = view.getDrawable();
        // mutate() gives this drawable its own state, so the tint does not recolor other views
        // that load the same resource. The color is a packed ARGB int.
        icon= icon.mutate();
        DrawableCompat.setTint(icon, color);

    }


}
