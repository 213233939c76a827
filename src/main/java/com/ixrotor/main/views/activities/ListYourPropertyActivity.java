/*
 * Lets a user send a request to list a property. The user picks buy or rent, a residential or
 * commercial category whose subtypes load into a horizontal single-choice list, a role, a city,
 * and then a location inside that city. Every choice is written into the view model's validation
 * model, which is bound to the layout. City and location come back from separate picker screens
 * through onActivityResult, and picking a different city clears the location. On submit the model
 * is validated, and only a valid model starts sendEmailYourListProperty and then the sync call,
 * whose result shows a snackbar; view-model events drive the loader and error snackbars.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.ListYourPropertyBinding;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.ixrotor.main.viewmodels.ListYourPropertyViewModel;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.MarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ListYourPropertyActivity extends BaseActivity<ListYourPropertyViewModel, ListYourPropertyBinding> implements View.OnClickListener {
  public static final String TAG = ListYourPropertyActivity.class.getSimpleName();

  /**
   * The two request codes tell the picker results apart in onActivityResult.
   */
  private static final int REQUEST_CODE_SELECT_CITY = 14;
  private static final int REQUEST_CODE_SELECT_LOCATION = 15;

  /**
   * Assigned in onCreate; showProgress and hideProgress dereference it, so they must not run
   * before onCreate has looked it up.
   */
  private View loader;

  private SelectionAdapter propertyTypeAdapter;
  private SelectionAdapter rolesSelectionAdapter;

  boolean isHideProgress = false;
  /**
   * The last subtype the user picked. It is not cleared when the category list reloads, so
   * setPropTypeAdapter can check the same type again if its typeId appears in the new list.
   */
  PropertyTypeInfo propertyTypeInfo = null;

  /**
   * Observed only after the email step emits. Every emission shows the success message in the
   * primary colour, whatever value is delivered.
   */
  private void callSyncLeadlYourListProperty() {
    viewModel.syncLeadYourListProperty().observe(this, new Observer<Object>() {
      @Override
      public void onChanged(Object o) {
        onApiResponse(getString(R.string.STR_YOUR_PROPERTY_MESSAGE), com.talrinia.networking.R.color.colorPrimary);

      }
    });
  }

  /**
   * Only the back arrow gets a listener here, and its click is routed through onClick.
   */
  private void initToolbar() {
    TextView tvTitle = findViewById(com.talrinia.locations.R.id.tbTitle);
    View ivBack = findViewById(R.id.ivBack);
    tvTitle.setText(getString(R.string.STR_LIST_YOUR_INFO_TITLE));
    ivBack.setOnClickListener(this);
  }

  /**
   * Both location fields act as buttons that open pickers through onClick; they are not typed
   * into.
   */
  private void initUi() {
    ((ListYourPropertyBinding) binding).locationEt.setOnClickListener(this);
    ((ListYourPropertyBinding) binding).subLocationEt.setOnClickListener(this);
    
  }

  /**
   * Carries no extras, so the screen starts from whatever validation model the view model holds.
   */
  public static Intent newIntent(Context context) {
    Intent intent = new Intent(context, ListYourPropertyActivity.class);
    return intent;
  }

  /**
   * Does nothing when the fragment is null or not attached to a context.
   */
  public static void open(Fragment context) {
    if (context != null && context.getContext() != null)
      context.startActivity(newIntent(context.getContext()));
  }

  /**
   * Each check change maps the chosen radio button to a category id and reloads the subtype list.
   * Ids other than the two buttons are ignored. Because only a listener is set, no subtypes show
   * until the user first changes the check.
   */
  private void setPropertyTypes() {
    ((ListYourPropertyBinding) binding).propertyTypeRgView.propertyTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
          case R.id.residential_rb:
            getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(ListYourPropertyActivity.this));
            break;
          case R.id.commercial_rb:
            getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getTypeId(ListYourPropertyActivity.this));
            break;
        }
      }
    });
  }

  @Override
  public String getFirebaseScreenName() {
    return PageNamesEnum.PAGE_LIST_INFO.getValue();
  }

  /**
   * Two-step lookup: first the category record for the id, then its children by that record's
   * typeId. A null category or a null child list leaves the current list as it is.
   */
  public void getPropertyTypeById(int id) {
    viewModel.getPropertyTypeByTypeId(id).observe(this, new Observer<PropertyTypeInfo>() {
      @Override
      public void onChanged(PropertyTypeInfo propertyTypeInfo) {

        if (propertyTypeInfo != null) {
          viewModel.getPropertyTypesByParentId(propertyTypeInfo.getTypeId()).observe(ListYourPropertyActivity.this, new Observer<List<PropertyTypeInfo>>() {
            @Override
            public void onChanged(List<PropertyTypeInfo> propertyTypeInfos) {
              if (propertyTypeInfos != null)
                setPropTypeAdapter(propertyTypeInfos);
            }
          });
        }
      }
    });
  }


  @Override
  public Class<ListYourPropertyViewModel> getViewModel() {
    return ListYourPropertyViewModel.class;
  }

  @Override
  public void hideProgress() {
    // Hides this screen's own loader view before the base class runs its progress handling.
    loader.setVisibility(View.GONE);
    super.hideProgress();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful results that carry data are handled, so a cancelled picker leaves the model
    // unchanged.
    if (resultCode == RESULT_OK && data != null) {
      if (requestCode == REQUEST_CODE_SELECT_CITY) {
        if (data.getParcelableArrayListExtra("selected_cities") != null) {
          ArrayList<LocationInfo> locationInfos = data.getParcelableArrayListExtra("selected_cities");
          if (locationInfos != null && locationInfos.size() > 0) {
            // Only the first returned entry is used, even if the picker returns several.
            LocationInfo locationInfo = locationInfos.get(0);
            // If a city was already set and the new one has a different id, the stored location is
            // cleared because it belonged to the old city. Picking the same city again keeps the
            // location.
            if (viewModel.getValidationModel() != null && viewModel.getValidationModel().getCity() != null &&
                    !locationInfo.getLocationId().equals(viewModel.getValidationModel().getCity().getLocationId())) {
              viewModel.getValidationModel().setLocationInfo(null);
            }
            if (viewModel.getValidationModel() != null) {
              viewModel.getValidationModel().setCity(locationInfo);
            }
          }
        }
      } else if (requestCode == REQUEST_CODE_SELECT_LOCATION) {
        if (data.getParcelableArrayListExtra("added_locations") != null) {
           ArrayList<LocationInfo> locationInfos = data.getParcelableArrayListExtra("added_locations");
          if (locationInfos != null && locationInfos.size() > 0) {
            LocationInfo locationInfo = locationInfos.get(0);
            viewModel.getValidationModel().setLocationInfo(locationInfo);
          }
        }
      }
    }
  }

  /**
   * The snackbar is anchored to the content view and shown at the top. The color argument is a
   * colour resource id.
   */
  public void onApiResponse(String show, int color) {
    AppAlerts.showSnackBarWithoutAction(((ListYourPropertyBinding) binding).propertyInfoContent, getBaseContext(), show, color, Gravity.TOP);
  }

  /**
   * System back takes the same path as the toolbar arrow.
   */
  @Override
  public void onBackPressed() {
    onSupportNavigateUp();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ivBack:
        onBackPressed();
        break;

      case R.id.location_et:
        openLocationDialog(v, true, getString(com.talrinia.locations.R.string.STR_SELECT_CITY));
        break;

      // Taps are ignored until a city with an id is set. openLocationDialog repeats the same
      // check.
      case R.id.sub_location_et:
        if (viewModel.getValidationModel() != null && viewModel.getValidationModel().getCity() != null
                && viewModel.getValidationModel().getCity().getLocationId() != null) {
          openLocationDialog(v, false, getString(R.string.STR_SELECT_LOCATION));
        }
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding and view model are read only after super.onCreate has run.
    loader = binding.getRoot().findViewById(com.talrinia.networking.R.id.loader);

    // The login user is copied into the validation model before that model is bound to the layout.
    viewModel.getValidationModel().setLoginUserData(viewModel.getAppUserManager().getLoginUser());
    ((ListYourPropertyBinding) binding).setModel(viewModel.getValidationModel());
    ((ListYourPropertyBinding) binding).setLanguageEnum(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));


    viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_LIST_INFO, null, null);

    initToolbar();
    initUi();
    // setRolesAdapter reads the model's role, so the model must already be bound and filled by
    // this point.
    setPropertyTypes();
    setRolesAdapter();
    ((ListYourPropertyBinding) binding).buyRentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The slug and id of the purpose are stored together. A check on any other id leaves both
        // unchanged.
        switch (i) {
          case R.id.rent_rb:
            viewModel.getValidationModel().setPurpose(PurposeEnum.to_rent.getSlug());
            viewModel.getValidationModel().setPurposeId(PurposeEnum.to_rent.getId());
            break;
          case R.id.buy_rb:
            viewModel.getValidationModel().setPurpose(PurposeEnum.for_sale.getSlug());
            viewModel.getValidationModel().setPurposeId(PurposeEnum.for_sale.getId());
            break;
        }
      }
    });
  }

  @Override
  public void onObserve(ViewModelEventsEnum type, Object object) {
    super.onObserve(type, object);
    switch (type) {
      case NO_INTERNET_CONNECTION:
        // Uses the payload text as the message when there is one, and the default connectivity
        // string otherwise.
        onApiResponse(object != null ? object.toString() : getString(com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY), com.talrinia.networking.R.color.red);
        break;
      case ON_NO_DATA_RECEIVED:
        onApiResponse(object.toString(), com.talrinia.networking.R.color.red);
        break;
      // A failure only hides the loader here; any message comes from the base class's handling.
      case ON_API_REQUEST_FAILURE:
        hideProgress();
        break;

      case ON_API_CALL_STOP:
        hideProgress();
        break;
      case ON_API_CALL_START:
        showProgress();
        break;
    }
  }

  /**
   * Runs the base back press first and then returns the superclass's navigate-up result.
   */
  @Override
  public boolean onSupportNavigateUp() {
    super.onBackPressed();
    return super.onSupportNavigateUp();
  }

  /**
   * The city picker is started for a result under REQUEST_CODE_SELECT_CITY. The location picker
   * receives the current city and the full location-type list, and returns under
   * REQUEST_CODE_SELECT_LOCATION.
   */
  public void openLocationDialog(View view, boolean isCity, String title) {
    if (isCity) {
      com.talrinia.locations.ui.activity.SelectCityActivity.open(this,true, null, REQUEST_CODE_SELECT_CITY, ListYourPropertyActivity.class.getName(),
              SelectCityActivity.class);
    } else {
      if (viewModel.getValidationModel() != null && viewModel.getValidationModel().getCity() != null
              && viewModel.getValidationModel().getCity().getLocationId() != null) {

        com.talrinia.locations.ui.activity.AddLocationActivity.open(this, true,true, null, null, viewModel.getValidationModel().getCity(),
                null, null, REQUEST_CODE_SELECT_LOCATION, false, AddLocationActivity.class,
                com.talrinia.locations.ui.activity.AddLocationActivity.LocationTypeEnum.getAllLocationTypeList(),"");
      }
    }

  }

  /**
   * Builds a new adapter on every category change, checks the remembered subtype if it is in the
   * list, mirrors that check into the model, and then nudges the scroll so the checked row is in
   * view.
   */
  public void setPropTypeAdapter(List<PropertyTypeInfo> infos) {
    propertyTypeAdapter = new SelectionAdapter<PropertyTypeInfo>(PropertyTypeInfo.class, this, R.layout.row_property_type);
    // The preselection matches on the typeId key. For example, a remembered typeId 12 checks the
    // row whose typeId is 12; without a remembered type the adapter starts at INITIAL_POSITION.
    int selectedTypeId = SelectionAdapter.INITIAL_POSITION;
    if(propertyTypeInfo != null && propertyTypeInfo.getTypeId() != null) {
      selectedTypeId = propertyTypeInfo.getTypeId();
    }
    propertyTypeAdapter.setData(selectedTypeId, infos, "typeId");
    // The model follows the row shown checked (null when the kept type is not in this list).
    viewModel.getValidationModel().setPropType((PropertyTypeInfo) propertyTypeAdapter.getSelectedItem());
    // Single selection, so the model holds at most one subtype.
    propertyTypeAdapter.setMultiSelection(false);
    propertyTypeAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
      @Override
      public void onBindViewHolder(SelectionAdapter.ViewHolder holdr, int position, SelectionAdapter.ItemSelectionModel modelPair) {
        CheckableLinearLayout checkableLinearLayout = holdr.view.findViewById(R.id.property_type_layout);
        ImageView propTypeImage = holdr.view.findViewById(R.id.property_type_iv);

        CheckBox prop = holdr.view.findViewById(R.id.property_type_cb);
        checkableLinearLayout.setChecked(modelPair.isChecked());
        // The title is localised with the language from preferences, read again for each bound
        // row.
        prop.setText(((PropertyTypeInfo) modelPair.getModel()).getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));

        int drawableId = viewModel.getPropertyTypeDrawableUtils().getDrawableResource(((PropertyTypeInfo) modelPair.getModel()).getTypeId());
        // A result of -1 means there is no drawable for this type, and the image keeps whatever
        // the row layout sets.
        if (drawableId != -1) {
          propTypeImage.setImageResource(drawableId);
        }
        checkableLinearLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The position captured at bind time is forwarded so the adapter toggles that row.
            propertyTypeAdapter.clickAction(position);
          }
        });
      }

      @Override
      public void onItemSelected(int selectedItemPosition) {
        // A new selection is also remembered in propertyTypeInfo for the next reload. A
        // deselection clears only the model and keeps the remembered type.
        if (propertyTypeAdapter.getSelectedItem() != null) {
          propertyTypeInfo = (PropertyTypeInfo) propertyTypeAdapter.getSelectedItem();
          viewModel.getValidationModel().setPropType(propertyTypeInfo);
        } else {
          viewModel.getValidationModel().setPropType(null);
        }
      }
    });
    ((ListYourPropertyBinding) binding).recyclerPropertyType.setAdapter(propertyTypeAdapter);
    ((ListYourPropertyBinding) binding).recyclerPropertyType.setLayoutManager(new LinearLayoutManager(ListYourPropertyActivity.this, RecyclerView.HORIZONTAL, false));
    // Created without a looper argument, so it posts to the thread this runs on, the one that
    // delivers LiveData changes.
    Handler handler = new Handler();

    // Compares the checked row with the middle of the visible range. For example, if rows 2 to 6
    // are visible the middle is 4: row 7 scrolls to 8 so a neighbour shows beyond it, and row 3
    // scrolls to 2; row 4 causes no scroll.
    int position = propertyTypeAdapter.getSelectedItemPosition();
    if (position != SelectionAdapter.INITIAL_POSITION) {
      int firstVisibleItemPos = ((LinearLayoutManager) ((ListYourPropertyBinding) binding).recyclerPropertyType.getLayoutManager()).findFirstVisibleItemPosition();
      int lastVisibleItemPos = ((LinearLayoutManager) ((ListYourPropertyBinding) binding).recyclerPropertyType.getLayoutManager()).findLastVisibleItemPosition();
      int visibleMiddle = (firstVisibleItemPos + lastVisibleItemPos) / 2;
      if (position > visibleMiddle) {
        // The 100 ms delay lets the new adapter and layout manager lay out before the scroll runs.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            ((ListYourPropertyBinding) binding).recyclerPropertyType.smoothScrollToPosition(position + 1);
          }
        }, 100);
      } else if (position < visibleMiddle) {
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            ((ListYourPropertyBinding) binding).recyclerPropertyType.smoothScrollToPosition(position - 1);
          }
        }, 100);
      }
    }
  }

  public void setRolesAdapter() {
    // The role is kept as its title string and looked up in the role list to get the adapter
    // index. A null or unknown role maps to -1, so no row is preselected.
    int selectedItemPos = viewModel.getValidationModel().getRole() == null ? -1
            : viewModel.getRole(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())).indexOf(viewModel.getValidationModel().getRole());
    // Roles are plain localised strings, so rows show the string itself through toString.
    rolesSelectionAdapter = new SelectionAdapter<String>(String.class, this, R.layout.purpose_adapter_item);
    rolesSelectionAdapter.setData(selectedItemPos, viewModel.getRole(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())), "title");
    rolesSelectionAdapter.setMultiSelection(false);
    rolesSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
      @Override
      public void onBindViewHolder(SelectionAdapter.ViewHolder holdr, int position, SelectionAdapter.ItemSelectionModel modelPair) {
        CheckableLinearLayout checkableLinearLayout = holdr.view.findViewById(com.talrinia.locations.R.id.contraint);
        CheckedTextView checkedTextView = holdr.view.findViewById(com.talrinia.locations.R.id.item_text);
        checkedTextView.setText(modelPair.getModel().toString());
        checkedTextView.setChecked(modelPair.isChecked());
        // Only the text view handles taps, not the surrounding row layout.
        checkedTextView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            rolesSelectionAdapter.clickAction(position);
          }
        });

      }

      @Override
      public void onItemSelected(int selectedItemPosition) {
        // Stores the selected title string, which is the same value the index lookup above
        // searches for in the role list.
        viewModel.getValidationModel().setRole((String) rolesSelectionAdapter.getSelectedItem());
      }
    });


    // The spacing comes from dimension resources, which getDimension returns in pixels, truncated
    // to int.
    MarginItemDecoration itemDecoration = new MarginItemDecoration((int) getResources().getDimension(com.talrinia.locations.R.dimen._16ssp),
            (int) getResources().getDimension(com.talrinia.locations.R.dimen._8ssp));
    ((ListYourPropertyBinding) binding).recyclerRoles.addItemDecoration(itemDecoration);
    ((ListYourPropertyBinding) binding).recyclerRoles.setAdapter(rolesSelectionAdapter);

  }

  @Override
  public void showProgress() {
    loader.setVisibility(View.VISIBLE);
    super.showProgress();
  }


  /**
   * validate runs first, and executePendingBindings then pushes its result to the bound views at
   * once, so error states show even when submission stops.
   */
  public void submitListInfo(View view) {
    viewModel.getValidationModel().validate();
    binding.executePendingBindings();
    if (viewModel.getValidationModel().isValid()) {
      isHideProgress = false;
      // The sync call starts only after the email request emits, and each emission starts another
      // sync observation.
      viewModel.sendEmailYourListProperty().observe(this, new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
          callSyncLeadlYourListProperty();
        }
      });
    }

  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_list_your_property;
  }

  /**
   * A null activity is ignored.
   */
  public static void open(Activity context) {
    if (null == context) {
      return;
    }
    context.startActivity(ListYourPropertyActivity.newIntent(context));
  }

}
