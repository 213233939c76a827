/*
 * Validates a single phone field for a data-bound form. It combines an empty check with a validity
 * flag that other code sets through setValidPhone. validate() turns a null phone into "" and
 * notifies, so the error shows even for a form never touched.
 */
package com.ixrotor.main.home2;

import android.content.Context;

import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.locations.R;

public class PhoneValidationModel extends BaseValidationModel {
    private Context appContext;
    /**
     * Three states: -1 not yet checked, 1 valid, 0 invalid. Only 0 counts as invalid.
     */
    private int isValidPhone = -1;
    public String phone;

    public PhoneValidationModel(Context context) {
        this.appContext = context;
    }

    public String getPhone() {
        return this.phone;
    }

    private void validatePhoneErrorString() {
        if (this.phone == null) {
            setPhone("");
        }
        notifyPropertyChanged(163);
    }

    /**
     * Null passes and "" fails as required. A non-empty phone fails only after
     * setValidPhone(false) has been called.
     */
    public String getPhoneErrorString() {
        String str = this.phone;
        if (str != null && str.isEmpty()) {
            this.validationMap.put("phone", false);
            return this.appContext.getString(R.string.STR_PHONE_NO_IS_REQUIRED);
        } else if (this.phone != null && !isValidPhone()) {
            this.validationMap.put("phone", false);
            return this.appContext.getString(R.string.error_invalid_phone);
        } else {
            this.validationMap.put("phone", true);
            return null;
        }
    }

    /**
     * Sends no change notification, so bound views refresh only through validate().
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidPhone(boolean validPhone) {
        if (validPhone) {
            this.isValidPhone = 1;
        } else {
            this.isValidPhone = 0;
        }
    }

    public boolean isValidPhone() {
        return this.isValidPhone != 0;
    }

    public void validate() {
        super.validate();
        validatePhoneErrorString();
    }
}
