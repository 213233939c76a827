/*
 * Shows each feature whose type links include the property type passed in as a column of check
 * boxes, with the features already chosen pre-checked, and returns the checked ones as the result
 * when done is tapped. open() packs the chosen list and the type id into the intent. onCreate
 * reads them back and rebuilds the boxes each time the view model's grouped features change. The
 * done button then reads the boxes back by index. checkBoxes and shownFeatures are filled
 * together, so index i of one always matches index i of the other.
 */
package com.talrinia.pm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.FeaturesWithType;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;

import app.myproperties.FeaturesViewModel;

/**
 * The features of a listing (second page of the form): the synced features that the listing's
 * property type can have, by group, the listing's own ones checked; done hands the checked ones
 * back in "feature_list".
 */
public abstract class AddPropertyFeaturesActivityBase<VM extends FeaturesViewModel> extends BaseActivity<VM, ViewDataBinding> {
    public static final String KEY_FEATURE_LIST = "feature_list";
    public static final String KEY_PROPERTY_TYPE_ID = "property_type_id";

    /**
     * Parallel to shownFeatures: the box at index i belongs to the feature at index i, and the
     * observer clears and refills both together.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();
    private final List<Features> shownFeatures = new ArrayList<>();

    /**
     * Starts the screen given by className for a result under requestCode; the same key carries
     * the feature list both in and out.
     */
    public static void open(Activity activity, ArrayList<Features> selectedFeatures, int propertyTypeId, int requestCode,
                            Class<?> className) {
        Intent intent = new Intent(activity, className);
        intent.putParcelableArrayListExtra(KEY_FEATURE_LIST, selectedFeatures);
        intent.putExtra(KEY_PROPERTY_TYPE_ID, propertyTypeId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_property_features_pmform;
    }

    @Override
    public String getFirebaseScreenName() {
        return "add_property_features";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing, which then matches only features linked to a
        // type id of 0.
        int typeId = getIntent().getIntExtra(KEY_PROPERTY_TYPE_ID, 0);
        // May be null, in which case isSelected leaves every box unchecked.
        ArrayList<Features> selected = getIntent().getParcelableArrayListExtra(KEY_FEATURE_LIST);
        LinearLayout list = findViewById(R.id.features_list_pmform);
        viewModel.getFeaturesWithGroupByTypeId().observe(this, groups -> {
            // Each emission rebuilds the column from scratch, so the boxes and both lists never
            // hold a stale feature; ticks the user made before a new emission are replaced by the
            // state from the intent's list.
            list.removeAllViews();
            checkBoxes.clear();
            shownFeatures.clear();
            if (groups == null) {
                return;
            }
            for (FeaturesWithGroup group : groups) {
                for (FeaturesWithType featureWithType : group.featuresWithType) {
                    if (!hasType(featureWithType, typeId)) {
                        continue;
                    }
                    Features feature = featureWithType.getFeature();
                    CheckBox checkBox = new CheckBox(this);
                    // The title is taken in the language held in the preferences.
                    checkBox.setText(feature.getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue()));
                    checkBox.setChecked(isSelected(selected, feature));
                    list.addView(checkBox);
                    checkBoxes.add(checkBox);
                    shownFeatures.add(feature);
                }
            }
        });
        findViewById(R.id.features_done_pmform).setOnClickListener(view -> {
            ArrayList<Features> checked = new ArrayList<>();
            // Walks the boxes by index and takes the feature at the same index, so the result
            // keeps the display order and leaves out unchecked ones.
            for (int i = 0; i < checkBoxes.size(); i++) {
                if (checkBoxes.get(i).isChecked()) {
                    checked.add(shownFeatures.get(i));
                }
            }
            // RESULT_OK with the checked list, which may be empty; the result is set before finish
            // so the caller receives it.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(KEY_FEATURE_LIST, checked));
            finish();
        });
    }

    /**
     * True when any of the feature's type links has a non-null id equal to typeId; a null link
     * list or null ids count as no match. For example, links with ids null, 3 and 7 and typeId 7
     * give true.
     */
    private static boolean hasType(FeaturesWithType feature, int typeId) {
        if (feature.types != null) {
            for (TypeFeatures type : feature.types) {
                if (type.getTypeId() != null && type.getTypeId() == typeId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches by feature id rather than object identity, so a parcelled copy still counts as
     * selected; a chosen entry with a null id never matches.
     */
    private static boolean isSelected(List<Features> selected, Features feature) {
        if (selected != null) {
            for (Features features : selected) {
                if (features.getFeatureId() != null && features.getFeatureId().equals(feature.getFeatureId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
