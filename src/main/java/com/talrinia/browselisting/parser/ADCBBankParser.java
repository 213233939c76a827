/*
 * Decides whether a property listing qualifies under mortgage location rules, using lists of
 * location external IDs read from a bundled JSON asset. The constructor reads the asset once and
 * parses up to four sections, each into a map from a location-level key to a list of IDs, and
 * getInstance shares one parser per process. isValidADCBListing chooses a rule set from the
 * listing's location at the given level and its property type, then tests deeper location levels
 * against those maps.
 */
package com.talrinia.browselisting.parser;

import android.content.Context;

import com.talrinia.browselisting.detail.constants.ADCBConstants;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.model.PropertyInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ADCBBankParser {

    /**
     * Created lazily by the synchronized getInstance; the Context given on the first call is the
     * one kept for all later calls.
     */
    private static ADCBBankParser adcbBankParser;
    private Context mContext;

    /**
     * Each map starts empty and is replaced only if its section exists in the asset. For Dubai
     * ready listings the IDs are exclusions; for the other three sections they are inclusions.
     */
    private HashMap<String, List<String>> dubaiReadyExcludedLocationList = new HashMap<>();
    private HashMap<String, List<String>> abuDhabiLocationList = new HashMap<>();
    private HashMap<String, List<String>> northernEmiratesLocationList = new HashMap<>();
    private HashMap<String, List<String>> dubaiOffPlanLocationList = new HashMap<>();

    public static synchronized ADCBBankParser getInstance(Context context) {
        if (adcbBankParser == null) {
            adcbBankParser = new ADCBBankParser(context);
        }
        return adcbBankParser;
    }

    public ADCBBankParser(Context context) {
        this.mContext = context;
        try {
            JSONObject jsonObject = new JSONObject(loadAdcbLocationFile());
            Gson gson = new Gson();
            if (jsonObject.has(ADCBConstants.DUBAI_READY_LOCATION)) {
                // A TypeToken is needed so Gson keeps the generic map and list types instead of
                // producing untyped maps.
                Type typeToken = new TypeToken<HashMap<String, List<String>>>() {
                }.getType();
                dubaiReadyExcludedLocationList = gson.fromJson(jsonObject.getJSONObject(ADCBConstants.DUBAI_READY_LOCATION).toString(), typeToken);
            }
            if (jsonObject.has(ADCBConstants.ABU_DHABI_LOCATION)) {
                Type typeToken = new TypeToken<HashMap<String, List<String>>>() {
                }.getType();
                abuDhabiLocationList = gson.fromJson(jsonObject.getJSONObject(ADCBConstants.ABU_DHABI_LOCATION).toString(), typeToken);
            }

            if (jsonObject.has(ADCBConstants.NORTHERN_EMIRATES_LOCATION)) {
                Type typeToken = new TypeToken<HashMap<String, List<String>>>() {
                }.getType();
                northernEmiratesLocationList = gson.fromJson(jsonObject.getJSONObject(ADCBConstants.NORTHERN_EMIRATES_LOCATION).toString(), typeToken);
            }

            if (jsonObject.has(ADCBConstants.DUBAI_OFF_PLAN_LOCATION)) {
                Type typeToken = new TypeToken<HashMap<String, List<String>>>() {
                }.getType();
                dubaiOffPlanLocationList = gson.fromJson(jsonObject.getJSONObject(ADCBConstants.DUBAI_OFF_PLAN_LOCATION).toString(), typeToken);
            }

        } catch (JSONException e) {
            // JSON errors are only logged; sections parsed before the failure keep their values
            // and the rest stay empty.
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset into a byte array sized by available() and decodes it as UTF-8; an
     * IOException is logged and null is returned.
     */
    public String loadAdcbLocationFile() {
        String jsonResponse = null;
        try {
            InputStream is = mContext.getAssets().open("mortgage/mortgage_adcb_locations.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonResponse = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonResponse;
    }


    /**
     * Location entries are indexed by depth, so key LOC_n is checked against index n-1, and
     * locationLevel picks the entry compared with the Dubai and Abu Dhabi IDs. A null item, or a
     * listing that matches no branch, returns false.
     */
    public boolean isValidADCBListing(PropertyInfo item, int locationLevel) {
        boolean isValidListing = false;

        if (item!= null) {

            if ( item.getLocation() != null
                    && item.getLocation().length > locationLevel
                    && item.getLocation()[locationLevel].getExternalID().equals(ADCBConstants.DUBAI_LOC_ID)){

                // Dubai
                if( ADCBConstants.DUBAI_PROPERTY_TYPE.contains(item.getPropertyTypeInfo().getTypeId()) ){

                    if (item.getCompletionStatus() != null
                            && item.getCompletionStatus().equalsIgnoreCase(CompletionStatusEnum.READY.getValue())) {  // Dubai Ready Section

                        // Dubai ready listings are accepted unless the deepest known levels are in
                        // the exclusion lists. For example, with five levels, index 4 not in LOC_5
                        // and index 3 not in LOC_4 gives true. With fewer than four levels, the
                        // listing is accepted without any lookup.
                        if (item.getLocation().length >= 5
                                && item.getLocation()[4] != null) {
                            if (!dubaiReadyExcludedLocationList.get(ADCBConstants.LOC_5)
                                    .contains(item.getLocation()[4].getExternalID())
                                    && !dubaiReadyExcludedLocationList.get(ADCBConstants.LOC_4)
                                    .contains(item.getLocation()[3].getExternalID())) {
                                isValidListing = true;
                            }
                        } else if (item.getLocation().length >= 4
                                && item.getLocation()[3] != null) {
                            if (!dubaiReadyExcludedLocationList.get(ADCBConstants.LOC_4)
                                    .contains(item.getLocation()[3].getExternalID())) {
                                isValidListing = true;
                            }
                        } else {
                            isValidListing = true;
                        }

                    } else if (item.getCompletionStatus() != null
                            && item.getCompletionStatus().equalsIgnoreCase(CompletionStatusEnum.OFF_PLAN.getValue())) { // Dubai Off Plan Section

                        // Dubai off-plan is the reverse: a listing is accepted only if some
                        // available level, checked from the deepest down, is in the inclusion
                        // lists. For example, with five levels, index 4 in LOC_5 or index 3 in
                        // LOC_4 gives true. With fewer than four levels, or any other completion
                        // status, it stays false.
                        if (item.getLocation().length >= 6
                                && item.getLocation()[5] != null) {
                            if (dubaiOffPlanLocationList.get(ADCBConstants.LOC_6).contains(item.getLocation()[5].getExternalID())
                                    || dubaiOffPlanLocationList.get(ADCBConstants.LOC_5).contains(item.getLocation()[4].getExternalID())
                                    || dubaiOffPlanLocationList.get(ADCBConstants.LOC_4).contains(item.getLocation()[3].getExternalID())) {
                                isValidListing = true;
                            }
                        } else if (item.getLocation().length >= 5
                                && item.getLocation()[4] != null) {
                            if (dubaiOffPlanLocationList.get(ADCBConstants.LOC_5).contains(item.getLocation()[4].getExternalID())
                                    || dubaiOffPlanLocationList.get(ADCBConstants.LOC_4).contains(item.getLocation()[3].getExternalID())) {
                                isValidListing = true;
                            }
                        } else if (item.getLocation().length >= 4
                                && item.getLocation()[3] != null) {
                            if (dubaiOffPlanLocationList.get(ADCBConstants.LOC_4).contains(item.getLocation()[3].getExternalID())) {
                                isValidListing = true;
                            }
                        }
                    }
                }
            } else if ( (  item.getLocation() != null
                    && item.getLocation().length > locationLevel
                    && item.getLocation()[locationLevel].getExternalID().equals(ADCBConstants.ABU_DHABI_LOC_ID) ) ) { // Abu Dhabi Section


                // Abu Dhabi needs a property type in OTHER_PROPERTY_TYPE and the third level
                // (index 2) in the LOC_3 list.
                if( ADCBConstants.OTHER_PROPERTY_TYPE.contains(item.getPropertyTypeInfo().getTypeId())
                        && item.getLocation() != null
                        && item.getLocation().length >= 3
                        && item.getLocation()[2] != null
                        && abuDhabiLocationList
                        .get(ADCBConstants.LOC_3)
                        .contains(item.getLocation()[2].getExternalID())){

                    isValidListing = true;
                }

            } else if ( (  item.getLocation() != null
                    && ADCBConstants.OTHER_PROPERTY_TYPE.contains(item.getPropertyTypeInfo().getTypeId()) ) ) { // Northern Emirates Section

                // Tries level 4 (index 3) first and falls back to level 3 (index 2); with exactly
                // three levels, only level 3 is checked.
                if (item.getLocation().length >= 4
                        && item.getLocation()[3] != null) {
                    if (northernEmiratesLocationList.get(ADCBConstants.LOC_4).contains(item.getLocation()[3].getExternalID())) {
                        isValidListing = true;
                    } else if (northernEmiratesLocationList.get(ADCBConstants.LOC_3).contains(item.getLocation()[2].getExternalID())) {
                        isValidListing = true;
                    }
                } else if (item.getLocation().length >= 3
                        && item.getLocation()[2] != null) {
                    if (northernEmiratesLocationList.get(ADCBConstants.LOC_3).contains(item.getLocation()[2].getExternalID())) {
                        isValidListing = true;
                    }
                }
            }
        }
       return isValidListing;
    }

}
