/*
 * Lets the user pick one location from a searchable list and hands the pick back through
 * LocationResultListener; the location is either a city or an area inside the chosen city.
 * onCreate reads the "ListYourInfo" parcelable and the argument keys to decide the mode and the
 * preselected item. onCreateView then observes the matching LiveData from the activity-scoped
 * ListYourPropertyViewModel, and each emission rebuilds the adapter through initAdapter. The
 * adapter callback keeps locationInfo and selectedPosition current, the text watcher filters the
 * list as the user types, and the Done button reports those two fields before the dialog
 * dismisses.
 */
package com.ixrotor.main.ui.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.LocationSelectionAdapter;
import com.ixrotor.main.binding.AbstractLocationDialogBinding;
import com.ixrotor.main.home2.ListYourInfoModel;
import com.ixrotor.main.viewmodels.ListYourPropertyViewModel;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.model.LocationInfo;

import java.util.List;

public class LocationDialog extends BaseDialogFragment<ListYourPropertyViewModel, AbstractLocationDialogBinding> implements View.OnClickListener {
    /**
     * Argument keys read in onCreate. When IS_SHOW_CITIEES is absent, the dialog lists areas with
     * cityId -1 and a null locationInfo.
     */
    public static String DIALOG_TITLE = "title";
    public static String IS_SHOW_CITIEES = "isShowCities";
    /**
     * Level value passed to getCityByLevel when listing cities.
     */
    public static int CITY_LEVEL = 2;
    String title;
    /**
     * Current choice. It starts as the stored city or area, or as an empty LocationInfo when none
     * is stored, and is replaced only when the adapter reports a non-null selected item.
     */
    LocationInfo locationInfo = null;
    /**
     * Stays -1 until the user selects a row, so pressing Done without a new pick returns the
     * stored locationInfo with position -1.
     */
    int selectedPosition = -1;
    int cityId = -1;
    boolean isShowCities = false;
    private LocationResultListener dialogListener;
    private LocationSelectionAdapter selectionAdapter;
    private Handler mHandler = new Handler();

    public static LocationDialog newInstance() {
        return new LocationDialog();
    }


    @Override
    public Class<ListYourPropertyViewModel> getViewModel() {
        return ListYourPropertyViewModel.class;
    }

    @Override
    public void onClick(View view) {
        // Both the Done and close buttons route here. Only Done reports a result, but every click
        // dismisses.
        if (view.getId() == R.id.btn_done) {
            if (dialogListener != null) {
                dialogListener.onResult(locationInfo, selectedPosition);
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Scoped to the activity, so the dialog shares the view model instance with the screen
        // that opened it.
        viewModel = ViewModelProviders.of(getActivity()).get(ListYourPropertyViewModel.class);
        // The arguments bundle must be set, and in either mode this parcelable is dereferenced
        // without a null check.
        ListYourInfoModel listYourInfoModel = (ListYourInfoModel) bundle.getParcelable("ListYourInfo");
        if (bundle.containsKey(DIALOG_TITLE)) {
            title = bundle.getString(DIALOG_TITLE);
        }

        if (bundle.containsKey(IS_SHOW_CITIEES)) {
            isShowCities = bundle.getBoolean(IS_SHOW_CITIEES);
            if (isShowCities) {
                locationInfo = listYourInfoModel.getCity() == null ? new LocationInfo() : listYourInfoModel.getCity();

            } else {
                // In area mode the city's string id is parsed to an int to filter areas. With no
                // city stored, cityId stays -1 and getLocationsByCityId receives that value.
                cityId = listYourInfoModel.getCity() == null ? -1 : Integer.valueOf(listYourInfoModel.getCity().getLocationId());
                locationInfo = listYourInfoModel.getLocationInfo() == null ? new LocationInfo() : listYourInfoModel.getLocationInfo();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.btnDone.setOnClickListener(this);
        binding.ibClose.setOnClickListener(this);
        binding.setTitle(title);
        // Example: an id of "15" gives 15, and a null locationInfo or null id gives -1, which
        // initAdapter maps to SelectionAdapter.INITIAL_POSITION. The value is captured once, so
        // every later emission preselects this same id rather than the user's latest pick.
        int selectedId = Integer.parseInt(locationInfo == null || locationInfo.getLocationId() == null ? "-1" : locationInfo.getLocationId());
        if (isShowCities) {
            viewModel.getCityByLevel(CITY_LEVEL).observe(getViewLifecycleOwner(), new Observer<List<LocationInfo>>() {
                @Override
                public void onChanged(List<LocationInfo> locationInfos) {
                    initAdapter(locationInfos, selectedId);
                }
            });
        } else {
            viewModel.getLocationsByCityId(cityId).observe(getViewLifecycleOwner(), new Observer<List<LocationInfo>>() {
                @Override
                public void onChanged(List<LocationInfo> locationInfos) {
                    initAdapter(locationInfos, selectedId);
                }
            });
        }
        initTextWatcher();
        return view;
    }

    private void initAdapter(List<LocationInfo> locationInfos, int selectedId) {
        // Replaces any earlier adapter. The current search text is applied to the new list below.
        selectionAdapter = new LocationSelectionAdapter(LocationInfo.class, getContext(), R.layout.dialog_adapter_item, viewModel.getPreferenceHandler().getLanguage());
        // A known id is turned into a list index by getSelectedPosition, and the dialog title is
        // passed along as well.
        selectionAdapter.setLocationData(selectedId == -1 ? SelectionAdapter.INITIAL_POSITION : getSelectedPosition(locationInfos, selectedId), locationInfos, title);
        selectionAdapter.setMultiSelection(false);
        selectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onItemSelected(int position) {
                // selectedPosition is always updated, while locationInfo keeps its previous value
                // when the adapter has no selected item.
                selectedPosition = position;
                if (selectionAdapter.getSelectedItem() != null) {
                    locationInfo = (LocationInfo) selectionAdapter.getSelectedItem();
                }
            }

            @Override
            public void onBindViewHolder(final SelectionAdapter.ViewHolder holder, final int position, SelectionAdapter.ItemSelectionModel model) {
                CheckedTextView checkedTextView = (CheckedTextView) holder.view.findViewById(com.talrinia.locations.R.id.item_text);
                checkedTextView.setChecked(model.isChecked());
                // Row text is the title in the language stored in the preference handler.
                checkedTextView.setText(((LocationInfo) model.getModel()).getTitle(viewModel.getPreferenceHandler().getLanguage()));
                checkedTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectionAdapter.clickAction(position);
                    }
                });


            }
        });
        binding.cvDialog.setAdapter(selectionAdapter);
        binding.cvDialog.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        selectionAdapter.getFilter().filter(binding.typeLocEt.getText().toString());

    }


    private void initTextWatcher() {
        binding.typeLocEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field's full text rather than the Editable argument. Filtering is
                // skipped until the first list emission has created an adapter.
                String query = binding.typeLocEt.getText().toString();
                if (selectionAdapter != null) {
                    selectionAdapter.getFilter().filter(query);
                }


            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.location_dialog;
    }

    public void setDialogListener(LocationResultListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface LocationResultListener {
        void onResult(LocationInfo object, int position);
    }

    /**
     * Linear search comparing each item's string id with the number's string form; for example, 15
     * matches "15" but not "015". It returns the first matching index, or
     * SelectionAdapter.INITIAL_POSITION when nothing matches.
     */
    private int getSelectedPosition(List<LocationInfo> locationInfos, int cityId) {
        for (int i = 0; i < locationInfos.size(); i++) {
            if (locationInfos.get(i).getLocationId().equals(String.valueOf(cityId))) {
                return i;
            }
        }
        return SelectionAdapter.INITIAL_POSITION;
    }
}
