package com.talrinia.common.model.useraccounts;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;

import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.model.UserRoles;

import app.resources2.BoolRes;
import app.resources2.StringResourceIds;

/**
 * The sign-up form: name, email, password and its confirmation, phone number and role, bound
 * two-way. A null field shows no error; validate() turns null into "" so an untouched field reports
 * its error. The phone's validity is reported by the phone field (setValidPhone); while never
 * reported it passes. It goes to the roles dialog as a parcelable; a copy read back from a parcel
 * has no context, so its error getters are not called (the form binds the original).
 */
public class RegisterModel extends BaseValidationModel implements Parcelable {

    private final Context appContext;
    public String name;
    public String email;
    public String password;
    public String confirmPassword;
    public String phoneNumber;
    private UserRoles role;
    /** -1 not yet reported, 1 valid, 0 invalid; only 0 fails. */
    private int isValidPhone = -1;

    public RegisterModel(Context context) {
        this.appContext = context;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public UserRoles getRole() {
        return role;
    }

    public void setRole(UserRoles role) {
        this.role = role;
        notifyPropertyChanged(app.resources2.BR.role);
    }

    public void setValidPhone(boolean validPhone) {
        isValidPhone = validPhone ? 1 : 0;
    }

    public String getNameErrorString() {
        if (name != null && name.isEmpty()) {
            validationMap.put("name", false);
            return appContext.getString(StringResourceIds.STR_NAME_REQUIRED);
        }
        validationMap.put("name", true);
        return null;
    }

    public String getEmailErrorString() {
        if (email != null && email.isEmpty()) {
            validationMap.put("email", false);
            return appContext.getString(StringResourceIds.STR_VALID_EMAIL_REQUIRED);
        } else if (email != null && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            validationMap.put("email", false);
            return appContext.getString(StringResourceIds.ERROR_INVALID_EMAIL_REGISTER);
        }
        validationMap.put("email", true);
        return null;
    }

    /** Empty, then under three characters, then a mismatch with the confirmation: the first failure wins. */
    public String getPasswordErrorString() {
        if (password != null && password.isEmpty()) {
            validationMap.put("password", false);
            return appContext.getString(StringResourceIds.STR_PASSWORD_REQUIRED);
        } else if (password != null && password.length() < 3) {
            validationMap.put("password", false);
            return appContext.getString(StringResourceIds.ERROR_PASSWORD_LENGTH);
        } else if (password != null && confirmPassword != null && !password.equals(confirmPassword)) {
            validationMap.put("password", false);
            return appContext.getString(StringResourceIds.ERROR_PASSWORD_MISMATCH);
        }
        validationMap.put("password", true);
        return null;
    }

    /** An empty confirmation shows the mismatch message. */
    public String getConfirmPasswordErrorString() {
        if (confirmPassword != null && (confirmPassword.isEmpty()
                || (password != null && !confirmPassword.equals(password)))) {
            validationMap.put("confirmPassword", false);
            return appContext.getString(StringResourceIds.ERROR_PASSWORD_MISMATCH);
        }
        validationMap.put("confirmPassword", true);
        return null;
    }

    public String getPhoneNumberErrorString() {
        if (phoneNumber != null && phoneNumber.isEmpty()) {
            validationMap.put("phoneNumber", false);
            return appContext.getString(StringResourceIds.STR_PHONE_NO_IS_REQUIRED);
        } else if (phoneNumber != null && isValidPhone == 0) {
            validationMap.put("phoneNumber", false);
            return appContext.getString(StringResourceIds.error_invalid_phone);
        }
        validationMap.put("phoneNumber", true);
        return null;
    }

    /** A role id of 0 means no role was picked; a null role passes. */
    public String getRoleErrorString() {
        if (role != null && role.getRoleId() == 0) {
            validationMap.put("role", false);
            return appContext.getString(StringResourceIds.ERROR_ROLE);
        }
        validationMap.put("role", true);
        return null;
    }

    @Override
    public void validate() {
        super.validate();
        if (name == null) name = "";
        if (email == null) email = "";
        if (password == null) password = "";
        if (confirmPassword == null) confirmPassword = "";
        if (phoneNumber == null) phoneNumber = "";
        // A role must be picked where the form asks for one: an unpicked role reports its error.
        if (role == null && appContext.getResources().getBoolean(BoolRes.is_select_role_required)) role = new UserRoles();
        notifyChange();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(password);
        dest.writeString(confirmPassword);
        dest.writeString(phoneNumber);
        dest.writeInt(isValidPhone);
        dest.writeInt(role == null ? 0 : 1);
        if (role != null) {
            dest.writeInt(role.getRoleId());
            dest.writeString(role.getRoleTitleLang1());
            dest.writeString(role.getRoleTitleLang2());
            dest.writeString(role.getRoleType());
            dest.writeString(role.getRoleTypeTitleLang2());
        }
    }

    public static final Creator<RegisterModel> CREATOR = new Creator<RegisterModel>() {
        @Override
        public RegisterModel createFromParcel(Parcel in) {
            RegisterModel model = new RegisterModel(null);
            model.name = in.readString();
            model.email = in.readString();
            model.password = in.readString();
            model.confirmPassword = in.readString();
            model.phoneNumber = in.readString();
            model.isValidPhone = in.readInt();
            if (in.readInt() == 1) {
                model.role = new UserRoles(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
            }
            return model;
        }

        @Override
        public RegisterModel[] newArray(int size) {
            return new RegisterModel[size];
        }
    };
}
