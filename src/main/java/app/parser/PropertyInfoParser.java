/*
 * Parses the listings service's JSON with org.json. parsePropertyList and parseProperty hand each
 * listing object to read, which fills a PropertyInfoApi6 field by field and marks it UPLOADED.
 * parse then completes a listing for the form: it replaces the type from the database at once and
 * adds the location when the asynchronous lookup answers. parsePropertyInfo and
 * updatePropertyInfoApi6 copy a few fields between PropertyInfoApi6 and the details screen's
 * PropertyInfo, one in each direction.
 */
package app.parser;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.LocationsRepository;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the listings service's answers (a listing, or a page of the agent's listings with the
 * total) into PropertyInfoApi6, and turns one of the user's listings into what the form edits
 * (its type and location looked up) or what the details screen shows (PropertyInfo).
 */
public class PropertyInfoParser {

    public ArrayListWithTotalResultCount<PropertyInfoApi6> parsePropertyList(AreaRepository areaRepository, String json,
                                                                            BaseViewModel viewModel, Context context) throws JSONException {
        JSONObject answer = new JSONObject(json);
        JSONArray data = answer.optJSONArray("data");
        ArrayListWithTotalResultCount<PropertyInfoApi6> list = new ArrayListWithTotalResultCount<>();
        String imageBaseUrl = ApiUtilsBase.getS3BucketUploadImageBaseUrl(null);
        // A missing data array gives an empty list instead of an error, but an entry that is not
        // an object still throws JSONException.
        for (int i = 0; data != null && i < data.length(); i++) {
            list.add(read(data.getJSONObject(i), imageBaseUrl));
        }
        // Without a total key the count falls back to the number of entries read, so a page of 20
        // with no total reports 20.
        list.setTotalNumberOfResults(answer.optInt("total", list.size()));
        return list;
    }

    public PropertyInfoApi6 parseProperty(AreaRepository areaRepository, String json, String imageBaseUrl, Object extra,
                                          Context context, boolean isDraft) throws JSONException {
        return read(new JSONObject(json), imageBaseUrl);
    }

    private PropertyInfoApi6 read(JSONObject object, String imageBaseUrl) throws JSONException {
        PropertyInfoApi6 property = new PropertyInfoApi6();
        property.setPropertyId(object.optString("id"));
        property.setUserId(object.optString("agentId"));
        // Guarded by isNull because org.json's optString turns a JSON null into the string null.
        // With the check, an absent or null reference number becomes a Java null.
        property.setJobId(object.isNull("referenceNumber") ? null : object.optString("referenceNumber", null));
        property.setPurposeId(object.optString("purposeId"));
        property.setLocationId(object.optString("locationId"));
        PropertyTypeInfo type = new PropertyTypeInfo();
        type.setTypeId(object.optInt("categoryId"));
        type.setParentId(object.optInt("parentCategoryId"));
        property.setPropertyTypeInfo(type);
        // optDouble gives NaN for a missing area or price, and the same area value feeds both the
        // area and the converted area.
        property.setArea(object.optDouble("area"));
        property.setConvertedArea(object.optDouble("area"));
        property.setPrice(object.optDouble("price"));
        // Without an isNull guard, optString returns its default text rather than null for a
        // missing key, unlike the guarded fields.
        property.setBeds(object.optString("bedrooms"));
        property.setBaths(object.optString("bathrooms"));
        property.setPhone(object.isNull("phone") ? null : object.optString("phone", null));
        property.setRentFrequency(object.isNull("rentFrequency") ? null : object.optString("rentFrequency", null));
        JSONObject title = object.optJSONObject("title");
        if (title != null) {
            // Titles and descriptions are objects keyed by the configured primary and secondary
            // languages; without the object, the new listing's titles stay unset.
            property.setTitleLang1(title.isNull(Configuration.PRIMARY_LANGUAGE) ? null : title.optString(Configuration.PRIMARY_LANGUAGE));
            property.setTitleLang2(title.isNull(Configuration.SECONDARY_LANGUAGE) ? null : title.optString(Configuration.SECONDARY_LANGUAGE));
        }
        JSONObject description = object.optJSONObject("description");
        if (description != null) {
            property.setDescriptionLang1(description.isNull(Configuration.PRIMARY_LANGUAGE) ? null : description.optString(Configuration.PRIMARY_LANGUAGE));
            property.setDescriptionLang2(description.isNull(Configuration.SECONDARY_LANGUAGE) ? null : description.optString(Configuration.SECONDARY_LANGUAGE));
        }
        property.setStatus(object.optString("state"));
        // Every listing read from the service is marked UPLOADED, whatever its state.
        property.setApiStatus(com.talrinia.common.enums.ApiStatusEnum.UPLOADED);
        // The state string drives three fields: draft sets the draft flag, inactive makes
        // visibility 0, and any other state, draft included, gives visibility 1.
        property.setInDraft("draft".equals(object.optString("state")));
        property.setAdProduct(object.optString("product"));
        property.setPropertyPackage(object.optString("product"));
        property.setDate(object.optString("createdAt"));
        property.setPropertyVisibility("inactive".equals(object.optString("state")) ? 0 : 1);
        ArrayList<Features> features = new ArrayList<>();
        JSONArray amenities = object.optJSONArray("amenities");
        // Amenities become features made of an id and a value; without the array the listing gets
        // an empty list, not null.
        for (int i = 0; amenities != null && i < amenities.length(); i++) {
            Features feature = new Features();
            feature.setFeatureId(amenities.getJSONObject(i).optInt("id"));
            feature.setFeatureValue(amenities.getJSONObject(i).optString("value"));
            features.add(feature);
        }
        property.setFeaturesList(features);
        List<Images> images = new ArrayList<>();
        JSONArray imageArray = object.optJSONArray("images");
        for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
            Images image = new Images();
            image.setImageId(imageArray.getJSONObject(i).optString("id"));
            image.setS3fileName(imageArray.getJSONObject(i).optString("filename"));
            // Each image comes back UPLOADED with its bucket file name, so
            // ImageRepository.uploadNow returns at once for it instead of sending it again.
            image.setApiStatus(com.talrinia.common.enums.ApiStatusEnum.UPLOADED);
            images.add(image);
        }
        property.setImagesList(images);
        // The count is kept as text, so three images give the string 3.
        property.setImagesCount(String.valueOf(images.size()));
        return property;
    }

    /**
     * The listing as the form edits it: its property type from the database and its location
     * looked up by id, given once both are known.
     */
    public MutableLiveData<PropertyInfoApi6> parse(LifecycleOwner owner, PropertyInfoApi6 property,
                                                   PropertyTypesRepository propertyTypesRepository,
                                                   LocationsRepository locationsRepository, BaseViewModel viewModel) {
        MutableLiveData<PropertyInfoApi6> result = new MutableLiveData<>();
        // The type lookup runs synchronously on the calling thread; if the id is unknown, the
        // parsed type, which holds only its ids, stays.
        if (property.getPropertyTypeInfo() != null && property.getPropertyTypeInfo().getTypeId() != null) {
            PropertyTypeInfo type = propertyTypesRepository.getPropertyTypeSync(property.getPropertyTypeInfo().getTypeId());
            if (type != null) {
                property.setPropertyTypeInfo(type);
            }
        }
        List<String> ids = new ArrayList<>();
        ids.add(property.getLocationId());
        // result is set only inside this observer, so it stays empty until the locations answer
        // arrives, and the observer stops with the owner's lifecycle.
        locationsRepository.getLocationsByIdsAsync(viewModel, viewModel.getApplication(), ids).observe(owner, locations -> {
            // A null or empty answer still emits the listing, just without a location; if several
            // locations come back, the first is used.
            if (locations != null && !locations.isEmpty()) {
                LocationInfo location = locations.get(0);
                property.setLocation(location);
            }
            result.setValue(property);
        });
        return result;
    }

    /** The listing as the details screen shows it. */
    public PropertyInfo parsePropertyInfo(Context context, PreferenceHandler preferenceHandler, AreaRepository areaRepository,
                                          PropertyInfoApi6 property, String language, PropertyTypeInfo typeInfo,
                                          boolean isFavourite, Object extra, List<FeaturesWithGroup> featuresWithGroups) {
        // Copies only the id, purpose, price and the given type.
        PropertyInfo info = new PropertyInfo();
        info.setExternalID(property.getPropertyId());
        info.setPurpose(property.getPurposeId());
        info.setPrice(property.getPrice());
        info.setPropertyTypeInfo(typeInfo);
        return info;
    }

    /** Copies what the details screen changed (price, purpose) back onto the user's listing. */
    public void updatePropertyInfoApi6(AreaRepository areaRepository, PropertyInfoApi6 property, PropertyInfo info, boolean isOwn) {
        // The null checks keep the listing's own price and purpose when the details screen left
        // them unset.
        if (info.getPrice() != null) {
            property.setPrice(info.getPrice());
        }
        if (info.getPurpose() != null) {
            property.setPurposeId(info.getPurpose());
        }
    }
}
