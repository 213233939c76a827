/*
 * Binds the card's three views by looking them up by id from the root, without a mapped binding
 * array. Each typed setter stores its value, sets one shared dirty flag and requests a rebind.
 * executeBindings then writes all three stored values to the views together. Nothing is observed
 * and setVariable accepts no id, so values arrive only through the three setters.
 */
package com.ixrotor.main.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/**
 * The binding of add_property_card_view (the home page's "post an ad" card): its message, button
 * text and illustration.
 */
public class AddPropertyItemBinding extends ViewDataBinding {
    public final ConstraintLayout clMain;
    public final TextView tvInfo;
    public final Button btnPost;
    public final ImageView ivIllustration;
    private String mInfoText;
    private String mBtnText;
    private Drawable mIllustrationIcon;
    /**
     * One flag covers all three values, so any single setter call causes all three views to be
     * rewritten on the next bind.
     */
    private boolean mDirty;

    public AddPropertyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // The root itself must be a ConstraintLayout; a root of any other type makes this cast
        // throw ClassCastException.
        clMain = (ConstraintLayout) root;
        // findViewById returns null when the id is absent from the layout, and executeBindings
        // would then throw NullPointerException on the first bind.
        tvInfo = root.findViewById(R.id.tv_info);
        btnPost = root.findViewById(R.id.btn_post);
        ivIllustration = root.findViewById(R.id.iv_illustration);
    }

    public void setInfoText(String infoText) {
        mInfoText = infoText;
        mDirty = true;
        requestRebind();
    }

    public void setBtnText(String btnText) {
        mBtnText = btnText;
        mDirty = true;
        requestRebind();
    }

    public void setIllustrationIcon(Drawable illustrationIcon) {
        mIllustrationIcon = illustrationIcon;
        mDirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A value never set stays null: setText(null) shows empty text and setImageDrawable(null)
        // clears the image.
        tvInfo.setText(mInfoText);
        btnPost.setText(mBtnText);
        ivIllustration.setImageDrawable(mIllustrationIcon);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
