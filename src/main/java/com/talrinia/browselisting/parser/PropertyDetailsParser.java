/*
 * Builds a PropertyInfo from one listing's JSON object in a single pass. The injected
 * PropertyInfoParser creates the base object, and parse then adds each extra section onto it in
 * turn. When an optional section is absent, its field is either left unset (agent, agency,
 * coordinates) or set to an empty collection (amenities, photos, floor plans). An entry inside the
 * amenities or floor plans array that is not an object throws JSONException out of parse.
 */
package com.talrinia.browselisting.parser;

import com.ixrotor.main.news.PropertyInfoParser;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.Agent;
import com.talrinia.common.model.PropertyInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a listing's details answer: what a search hit carries (PropertyInfoParser) and the
 * details only this answer has: the description, amenities, agent, agency, photos, reference
 * number and coordinates.
 */
public class PropertyDetailsParser {
    private final PropertyInfoParser propertyInfoParser;

    public PropertyDetailsParser(PropertyInfoParser propertyInfoParser) {
        this.propertyInfoParser = propertyInfoParser;
    }

    public PropertyInfo parse(JSONObject listing) throws JSONException {
        PropertyInfo property = propertyInfoParser.parseProperty(listing);
        // The null fallback makes an absent key come back as null instead of an empty string, so
        // callers can tell missing text apart from blank text.
        property.setDescription(listing.optString("description", null));
        property.setReferenceNumber(listing.optString("referenceNumber", null));

        List<PropertyInfo.Amenity> amenities = new ArrayList<>();
        JSONArray amenityArray = listing.optJSONArray("amenities");
        // The null check sits inside the loop condition, so a missing array skips the loop and an
        // empty list is still set.
        for (int i = 0; amenityArray != null && i < amenityArray.length(); i++) {
            JSONObject amenity = amenityArray.getJSONObject(i);
            amenities.add(new PropertyInfo.Amenity(amenity.optInt("id"), amenity.optString("slug"),
                    amenity.optString("name"), amenity.optString("group")));
        }
        property.setAmenities(amenities);

        JSONObject agent = listing.optJSONObject("agent");
        // Without an agent object, the property keeps whatever agent PropertyInfoParser gave it,
        // if any.
        if (agent != null) {
            property.setAgent(new Agent(agent.optString("externalId"), agent.optString("name"), agent.optString("phone"),
                    agent.optString("whatsapp"), agent.optString("email")));
        }
        JSONObject agency = listing.optJSONObject("agency");
        if (agency != null) {
            // "externalID" fills both the id and the external id. "name_l1" falls back to "name",
            // so an agency of {"name":"X"} gets "X" for both names.
            property.setAgency(new Agency(agency.optString("externalID"), agency.optString("externalID"),
                    agency.optString("name"), agency.optString("name_l1", agency.optString("name"))));
        }

        List<String> photos = new ArrayList<>();
        JSONArray photoArray = listing.optJSONArray("photos");
        for (int i = 0; photoArray != null && i < photoArray.length(); i++) {
            photos.add(photoArray.getString(i));
        }
        property.setPhotos(photos);

        JSONArray planArray = listing.optJSONArray("floorPlans");
        // A missing array gives length 0, so the loop below never touches the null planArray, and
        // an empty array rather than null is set.
        com.talrinia.common.model.FloorPlans[] floorPlans = new com.talrinia.common.model.FloorPlans[planArray != null ? planArray.length() : 0];
        for (int i = 0; i < floorPlans.length; i++) {
            JSONObject plan = planArray.getJSONObject(i);
            floorPlans[i] = new com.talrinia.common.model.FloorPlans(plan.optString("title"), plan.optString("type"), plan.optString("url"));
        }
        property.setFloorPlans(floorPlans);

        JSONObject geography = listing.optJSONObject("geography");
        if (geography != null) {
            // optDouble yields NaN for a missing or non-numeric "lat" or "lng", and that NaN is
            // passed on unchanged.
            property.setCoordinates(geography.optDouble("lat"), geography.optDouble("lng"));
        }
        return property;
    }
}
