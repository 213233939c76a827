/*
 * Holds a chip's name text, close button and row for a subclass. It also declares two variables, a
 * language value and a flag that disables editing, each with a protected field and an abstract
 * setter.
 */
package com.ixrotor.main.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;

/**
 * Binding of a picked item's chip: its name and the close button that removes it.
 */
public abstract class CloseButtonBindingBase extends ViewDataBinding {

    public final TextView agecnyNameTv;

    public final ImageButton closeIb;

    public final LinearLayout linear;

    @Nullable
    protected LanguageEnum mLanguageEnum;

    /**
     * Defaults to false until setDisableEditing stores another value.
     */
    protected boolean mDisableEditing;

    /**
     * Each view parameter has its own type, so the compiler catches a wrong argument order here.
     */
    protected CloseButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agecnyNameTv, ImageButton closeIb, LinearLayout linear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agecnyNameTv = agecnyNameTv;
        this.closeIb = closeIb;
        this.linear = linear;
    }

    /**
     * Accepts null; what a null language changes is left to the subclass.
     */
    public abstract void setLanguageEnum(@Nullable LanguageEnum languageEnum);

    public abstract void setDisableEditing(boolean disableEditing);
}
