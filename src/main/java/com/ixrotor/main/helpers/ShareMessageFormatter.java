/*
 * Builds localized share, SMS and enquiry texts by filling string-resource templates with property
 * fields such as title, breadcrumb, reference number and external id.
 */
package com.ixrotor.main.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.R;

public class ShareMessageFormatter extends BaseStringResourceFormatter {

  @Override
  public String getFormattedEmailString(Context context, PropertyInfo mViewModel) {
    // A null model, or any exception while formatting, is logged when it is an exception and ends
    // with an empty string instead of a crash.
    if (mViewModel != null) try {
      String propertyDetails = mViewModel.getLocationBreadCrumb();

      // A missing breadcrumb is formatted as empty text, not as the word "null".
      if (propertyDetails == null) propertyDetails = "";

      // The reference-number template is used only when a non-empty reference exists; otherwise a
      // template with one fewer argument is used.
      if (!TextUtils.isEmpty(mViewModel.getReferenceNumber())) {
        return String.format(
          context.getResources().getString(R.string.STR_EMAIL_INQUIRY_MSG),
          mViewModel.getTitle(),
          propertyDetails,
          mViewModel.getReferenceNumber(),
          mViewModel.getExternalID());
      } else {
        return String.format(
          context.getResources().getString(R.string.STR_EMAIL_INQUIRY_WITHOUT_REF_MSG),
          mViewModel.getTitle(),
          propertyDetails,
          mViewModel.getExternalID());
      }
    } catch (Exception e) {
      Logger.logCrashlyticsException(e);
    }

    return "";
  }

  @Override
  public String getFormattedSMSString(Context context, PropertyInfo mViewModel, boolean postEnquiry) {
    // Unlike the email method, this dereferences the model without a null check.
    return String.format(context.getResources().getString(R.string.property_details_msg_sms_inquiry),
      "https://www.listings.example/", mViewModel.getExternalID());
  }

  @Override
  public String getFormattedSharePropertyMessage(Context context, String title) {
    return String.format(context.getString(R.string.STR_SHARE_MSG_1), title);
  }

  @Override
  public String getFormattedSharePropertyLink(Context context, PropertyInfo mViewModel) {
    // A null model still gives a link, built with an empty external id.
    return "https://www.listings.example/" + String.format(context.getString(R.string.STR_PROPERTY_DETAIL_LINK), mViewModel != null ? mViewModel.getExternalID() : "");
  }

  @Override
  public String getFormattedMortgageAfterNYears(Context f, int i) {
    // The year count is passed to the template as a string built by concatenation.
    return String.format(f.getResources().getString(R.string.mortgage_after_n_years), "" + i);
  }

  public String getTrendsTitleString(Context context, String location, String purpose, String propertyType) {
    // The three arguments fill the title template in the order location, purpose and property
    // type.
    return context.getString(R.string.TRENDS_TITLE_FULL, location, purpose, propertyType);
  }
}
