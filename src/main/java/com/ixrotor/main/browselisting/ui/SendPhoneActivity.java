/*
 * Shows a listing agent's name and phone number and lets the user dial it. open() packs the
 * listing into the intent as a Gson JSON string, together with the metric source and the entity
 * enum's name. onCreate reads the listing back from that string and fills the two text views. Only
 * the listing extra is read here; the metric extras ride along in the intent.
 */
package com.ixrotor.main.browselisting.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bproperty.bpropertyapp.R;
import com.google.gson.Gson;
import com.talrinia.common.UserManager;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum;

/**
 * The phone number of a listing's agent (extra {@link #KEY_PROPERTY_INFO}, the listing as JSON),
 * with a button that dials it; the metric source and entity the caller names travel with it.
 */
public class SendPhoneActivity extends AppCompatActivity {
    public static final String KEY_PROPERTY_INFO = "property_info";
    public static final String KEY_METRIC_SOURCE = "metric_source";
    public static final String KEY_METRIC_ENTITY = "metric_entity";

    public static void open(Activity activity, PropertyInfo propertyInfo, UserManager userManager, String metricSource,
                            MetricEntityEnum metricEntity) {
        Intent intent = new Intent(activity, SendPhoneActivity.class);
        intent.putExtra(KEY_PROPERTY_INFO, new Gson().toJson(propertyInfo));
        intent.putExtra(KEY_METRIC_SOURCE, metricSource);
        intent.putExtra(KEY_METRIC_ENTITY, metricEntity.name());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_phone_profile);
        // Rebuilds the listing from the JSON that open() wrote, so this screen expects to be
        // started through open().
        PropertyInfo property = new Gson().fromJson(getIntent().getStringExtra(KEY_PROPERTY_INFO), PropertyInfo.class);
        String phone = property.getAgent().getPhone();
        ((TextView) findViewById(R.id.phone_agent_name)).setText(property.getAgent().getName());
        ((TextView) findViewById(R.id.phone_number)).setText(phone);
        // ACTION_DIAL only fills the dialer with the number; the user still places the call, so no
        // call permission is needed.
        findViewById(R.id.phone_call).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
    }
}
