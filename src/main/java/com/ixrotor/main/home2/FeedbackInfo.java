/*
 * Holds one feedback submission: app and device details, a rating and comment, a date, and the
 * user's contact fields. createJsonObject turns a raw key-value map into an instance through Gson.
 * Before binding, it rewrites the map's feedback-date entry into a Date so the typed field can be
 * filled. That rewrite first tries a seconds-and-nanoseconds object and, when that fails, parses
 * the entry's text form. setProfileData fills the user fields from an account profile.
 */
package com.ixrotor.main.home2;

import android.text.TextUtils;

import com.ixrotor.main.config.TimeKeys;
import com.talrinia.common.model.useraccounts.PhoneNumber;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.Logger;
import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FeedbackInfo {
    private String appVersion;
    private String deviceModel;
    private String deviceOs;
    private String feedbackComment;
    private String feedbackRating;
    private Date feedbackDate;
    private String userEmail;
    private String userId;
    private String userMobile;
    private String userName;

    /**
     * Expects the date entry in the tree to be an object holding seconds and nanoseconds. Only the
     * seconds reach the Date, so 90 seconds and 500 nanoseconds give 90000 milliseconds. The Date
     * is put into the caller's map and the whole map is serialized again, so the map passed in is
     * changed.
     */
    private static JsonElement convertTimestampToDate(JsonElement je, Map<String, Object> feedbackInfo) {
        Gson gson = new Gson();
        try {
            JsonObject serverTimeObject = ((JsonObject) je).getAsJsonObject(TimeKeys.FEEDBACK_DATE);
            Timestamp timestamp = new Timestamp(serverTimeObject.get(TimeKeys.SECONDS).getAsLong(), serverTimeObject.get(TimeKeys.NANO_SECONDS).getAsInt());
            Date date = new Date(TimeUnit.SECONDS.toMillis(timestamp.getSeconds()));
            feedbackInfo.put(TimeKeys.FEEDBACK_DATE, date);
            return gson.toJsonTree(feedbackInfo);
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
            // With no usable date value the untouched tree is returned, so the resulting object's
            // feedbackDate stays null.
            if (!feedbackInfo.containsKey(TimeKeys.FEEDBACK_DATE) || feedbackInfo.get(TimeKeys.FEEDBACK_DATE) == null) {
                return je;
            }
            return convertStringToDate(feedbackInfo, feedbackInfo.get(TimeKeys.FEEDBACK_DATE).toString());
        }
    }

    /**
     * Parses the text with the fixed pattern "yyyy-MM-dd HH:mm:ss", stores the parsed Date back
     * into the map and serializes the map again.
     */
    private static JsonElement convertStringToDate(Map<String, Object> feedbackInfo, String dateAsString) {
        Gson gson = new Gson();
        Date date = DateUtils.convertStringTODate(dateAsString, "yyyy-MM-dd HH:mm:ss");
        feedbackInfo.put(TimeKeys.FEEDBACK_DATE, date);
        return gson.toJsonTree(feedbackInfo);
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceOs() {
        return this.deviceOs;
    }

    public String getFeedbackComment() {
        return this.feedbackComment;
    }

    public Date getFeedbackDate() {
        return this.feedbackDate;
    }

    public String getFeedbackRating() {
        return this.feedbackRating;
    }

    public String getUserEmail() {
        return this.userEmail;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setFeedbackComment(String feedbackComment) {
        this.feedbackComment = feedbackComment;
    }

    public void setFeedbackDate(Date feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public void setFeedbackRating(String feedbackRating) {
        this.feedbackRating = feedbackRating;
    }

    /**
     * A null map gives null. Otherwise the map is serialized to a tree, its date entry is
     * normalized, and Gson binds the result to the fields.
     */
    public static FeedbackInfo createJsonObject(Map<String, Object> feedbackInfo) {
        if (feedbackInfo == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(convertTimestampToDate(gson.toJsonTree(feedbackInfo), feedbackInfo), FeedbackInfo.class);
    }

    /**
     * A null profile leaves every field as it was. The mobile number wins over the landline; when
     * both are empty, userMobile keeps its previous value.
     */
    public void setProfileData(Profile profile) {
        if (profile != null) {
            setUserEmail(profile.getEmail());
            setUserName(profile.getName());
            PhoneNumber phoneNumber = profile.getPhoneNumber();
            if (phoneNumber != null) {
                if (!TextUtils.isEmpty(phoneNumber.getMobile())) {
                    setUserMobile(phoneNumber.getMobile());
                } else if (!TextUtils.isEmpty(phoneNumber.getPhone())) {
                    setUserMobile(phoneNumber.getPhone());
                }
            }
            setUserId(profile.getId());
        }
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
