/*
 * Backs a data-bound form that collects a name, phone, email, role, purpose, property type, city
 * and area, and can travel between Android components as a Parcelable. Each setter stores a value
 * and notifies bound views. Each ErrorString getter returns a message or null and records pass or
 * fail in the inherited validationMap under a fixed key. A null field counts as untouched and
 * passes, so a fresh form shows no errors. validate() turns those nulls into empty values and
 * notifies again, so the getters rerun and flag required fields.
 */
package com.ixrotor.main.home2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.BaseValidationModel;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.useraccounts.UserDataInfo;

public class ListYourInfoModel extends BaseValidationModel implements Parcelable {
    public static final String KEY = "ListYourInfo";
    /**
     * Used only to look up error strings. It is not written to the parcel, so an instance rebuilt
     * from a Parcel holds no context.
     */
    private Context context;
    private String email;
    private LocationInfo locationInfo = null;
    /**
     * Purpose starts as the for-sale slug and id, so a fresh model passes the purpose check until
     * it is cleared.
     */
    private String purpose = PurposeEnum.for_sale.getSlug();
    private String purposeId = PurposeEnum.for_sale.getId();
    private String name;
    private String phoneNumber;
    private PropertyTypeInfo propType = null;
    private String role;
    private LocationInfo city = null;
    public static final Creator<ListYourInfoModel> CREATOR = new Creator<ListYourInfoModel>() {
        public ListYourInfoModel createFromParcel(Parcel source) {
            return new ListYourInfoModel(source);
        }

        public ListYourInfoModel[] newArray(int size) {
            return new ListYourInfoModel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public ListYourInfoModel(Context context) {
        this.context = context;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(140);
    }

    /**
     * Null passes and "" fails; a whitespace-only name such as " " is not empty and passes.
     */
    public String getNameErrorString() {
        String str = this.name;
        if (str == null || !str.isEmpty()) {
            this.validationMap.put("name", Boolean.valueOf(true));
            return null;
        }
        this.validationMap.put("name", Boolean.valueOf(false));
        return this.context.getString(com.talrinia.locations.R.string.error_field_required);
    }

    /**
     * Replacing null with "" moves the field from untouched to empty, so the next read of the
     * error string fails it; the notification triggers that read.
     */
    private void validateNameErrorString() {
        if (this.name == null) {
            setName("");
        }
        notifyPropertyChanged(141);
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(164);
    }

    /**
     * Checks run in order: empty, then the platform phone pattern, then length. A null number
     * passes every check.
     */
    public String getPhoneNumberErrorString() {
        String str = this.phoneNumber;
        if (str != null && str.isEmpty()) {
            this.validationMap.put("phoneNumber", Boolean.valueOf(false));
            return this.context.getString(com.talrinia.locations.R.string.error_field_required);
        } else if (this.phoneNumber != null && !Patterns.PHONE.matcher(this.phoneNumber).matches()) {
            this.validationMap.put("phoneNumber", Boolean.valueOf(false));
            return this.context.getString(com.talrinia.locations.R.string.error_invalid_phone);
        } else if (this.phoneNumber != null && ((this.phoneNumber.contains("+") && this.phoneNumber.length() < 11) || this.phoneNumber.length() < 10)) {
            this.validationMap.put("phoneNumber", Boolean.valueOf(false));
            return String.format(this.context.getString(R.string.STR_LEAST_DIGITS_REQUIRED), new Object[]{Integer.valueOf(10)});
        } else {
            this.validationMap.put("phoneNumber", Boolean.valueOf(true));
            return null;
        }
    }

    private void validatePhoneNumberErrorString() {
        if (this.phoneNumber == null) {
            setPhoneNumber("");
        }
        notifyPropertyChanged(165);
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(55);
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
        notifyPropertyChanged(206);
    }

    public String getRoleErrorString() {
        String str = this.role;
        if (str == null || !str.isEmpty()) {
            this.validationMap.put("role", Boolean.valueOf(true));
            return null;
        }
        this.validationMap.put("role", Boolean.valueOf(false));
        return this.context.getString(com.talrinia.locations.R.string.ERROR_ROLE);
    }

    private void validateRoleErrorString() {
        if (this.role == null) {
            setRole("");
        }
        notifyPropertyChanged(207);
    }

    public LocationInfo getCity() {
        return this.city;
    }

    public void setCity(LocationInfo city) {
        this.city = city;
        notifyPropertyChanged(27);
    }

    /**
     * A city counts as chosen only when its location id is set. An empty LocationInfo, as put in
     * place by validate(), fails.
     */
    public String getCityErrorString() {
        LocationInfo city = this.city;
        if (city == null || city.getLocationId() != null) {
            this.validationMap.put("city", Boolean.valueOf(true));
            return null;
        }
        this.validationMap.put("city", Boolean.valueOf(false));
        return this.context.getString(R.string.STR_PLEASE_SELECT_CITY);
    }

    /**
     * A blank LocationInfo replaces null so that the id check in getCityErrorString runs and
     * fails.
     */
    private void validateCityErrorString() {
        if (this.city == null) {
            setCity(new LocationInfo());
        }
        notifyPropertyChanged(28);
    }

    public LocationInfo getLocationInfo() {
        return this.locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
        notifyPropertyChanged(120);
    }

    /**
     * The area is judged by its city id, not its location id. Null passes, and an object without a
     * city id fails.
     */
    public String getLocationErrorString() {
        LocationInfo locationInfo = this.locationInfo;
        if (locationInfo == null || locationInfo.getCityId() != null) {
            this.validationMap.put("location", Boolean.valueOf(true));
            return null;
        }
        this.validationMap.put("location", Boolean.valueOf(false));
        return this.context.getString(R.string.STR_SELECT_AREA);
    }

    private void validateLocationErrorString() {
        if (this.locationInfo == null) {
            setLocationInfo(new LocationInfo());
        }
        notifyPropertyChanged(119);
    }

    public PropertyTypeInfo getPropType() {
        return this.propType;
    }

    public void setPropType(PropertyTypeInfo propType) {
        this.propType = propType;
        notifyPropertyChanged(179);
    }

    /**
     * A blank PropertyTypeInfo without an id fails; null passes.
     */
    public String getPropTypeErrorString() {
        PropertyTypeInfo propertyTypeInfo = this.propType;
        if (propertyTypeInfo == null || propertyTypeInfo.getId() != null) {
            this.validationMap.put("propType", Boolean.valueOf(true));
            return null;
        }
        this.validationMap.put("propType", Boolean.valueOf(false));
        return this.context.getString(R.string.STR_SELECT_PROPERTYTYPE);
    }

    private void validatePropTypeErrorString() {
        if (this.propType == null) {
            setPropType(new PropertyTypeInfo());
        }
        notifyPropertyChanged(180);
    }

    public String getPurpose() {
        return this.purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
        notifyPropertyChanged(189);
    }

    public String getPurposeId() {
        return this.purposeId;
    }

    /**
     * Unlike the other setters, this sends no change notification, and nothing here keeps it in
     * step with purpose.
     */
    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    public String getPurposeErrorString() {
        String str = this.purpose;
        if (str == null || !str.isEmpty()) {
            this.validationMap.put("purpose", Boolean.valueOf(true));
            return null;
        }
        this.validationMap.put("purpose", Boolean.valueOf(false));
        return this.context.getString(R.string.STR_PLEASE_SELECT_PURPOSE);
    }

    private void validatePurposeErrorString() {
        if (this.purpose == null) {
            setPurpose("");
        }
        notifyPropertyChanged(190);
    }

    /**
     * Copies name, mobile number and email from the user's profile; a null user leaves the form
     * unchanged. When the user is non-null, its profile and that profile's phone number must both
     * be present.
     */
    public void setLoginUserData(UserDataInfo loginUserData) {
        if (loginUserData != null) {
            setName(loginUserData.getProfile().getName());
            setPhoneNumber(loginUserData.getProfile().getPhoneNumber().getMobile());
            setEmail(loginUserData.getProfile().getEmail());
        }
    }

    /**
     * Text fields become "" and selections become null, so text fields now fail while selections
     * pass until validate() runs. Purpose also becomes "", dropping the for-sale default, but
     * purposeId keeps its value.
     */
    public void clearValidationModel() {
        setName("");
        setPhoneNumber("");
        setEmail("");
        setRole("");
        setPurpose("");
        setPropType((PropertyTypeInfo) null);
        setCity((LocationInfo) null);
        setLocationInfo((LocationInfo) null);
    }

    /**
     * Email has no error getter here, so this class never marks it invalid.
     */
    public void validate() {
        super.validate();
        validateNameErrorString();
        validatePhoneNumberErrorString();
        validateRoleErrorString();
        validateCityErrorString();
        validateLocationErrorString();
        validatePropTypeErrorString();
        validatePurposeErrorString();
    }

    /**
     * Write order must match the read order in the Parcel constructor: name, phone, email,
     * purpose, purposeId, property type, city, area, then role. writeValue requires the three
     * selection objects to be types a Parcel can hold.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.email);
        dest.writeString(this.purpose);
        dest.writeString(this.purposeId);
        dest.writeValue(this.propType);
        dest.writeValue(this.city);
        dest.writeValue(this.locationInfo);
        dest.writeString(this.role);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; changing one side without the other
     * shifts every later field.
     */
    protected ListYourInfoModel(Parcel in) {
        this.name = in.readString();
        this.phoneNumber = in.readString();
        this.email = in.readString();
        this.purpose = in.readString();
        this.purposeId = in.readString();
        this.propType = (PropertyTypeInfo) in.readValue(PropertyTypeInfo.class.getClassLoader());
        // The city and location are read using the LocationInfo class loader.
        this.city = (LocationInfo) in.readValue(LocationInfo.class.getClassLoader());
        this.locationInfo = (LocationInfo) in.readValue(LocationInfo.class.getClassLoader());
        this.role = in.readString();
    }
}
