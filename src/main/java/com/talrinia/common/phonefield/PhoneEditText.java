package com.talrinia.common.phonefield;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * A phone number field: a layout around the edit text that holds the number. Binding adapters
 * watch the inner edit text (DataBindingAdapters).
 */
public class PhoneEditText extends PhoneField {
    private final EditText editText;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setId(app.R.id.phone_number_et);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    /** The number as typed. */
    public void setError(CharSequence error) {
        getEditText().setError(error);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setDrawableEnd(Drawable drawable) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setHintTextColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setTextSize(float px) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setPaddingBottom(float px) {
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight(), (int) px);
    }

    public void setPaddingEnd(float px) {
        editText.setPaddingRelative(editText.getPaddingStart(), editText.getPaddingTop(), (int) px, editText.getPaddingBottom());
    }
    public void setPaddingStart(float px) {
        editText.setPaddingRelative((int) px, editText.getPaddingTop(), editText.getPaddingEnd(), editText.getPaddingBottom());
    }

    public void setPaddingTop(float px) {
        editText.setPadding(editText.getPaddingLeft(), (int) px, editText.getPaddingRight(), editText.getPaddingBottom());
    }

    /** The form's look ("new" for the newer forms); the field has one look here. */
    public void setDesignType(String designType) {
    }

    /** Which number the field holds (mobile or phone), shown as its hint. */
    public void setFieldType(String fieldType) {
        editText.setHint(fieldType);
    }
}
