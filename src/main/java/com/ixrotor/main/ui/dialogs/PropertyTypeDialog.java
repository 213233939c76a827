/*
 * Lets the user choose a property type: a radio group picks commercial or residential, and the
 * child types of that category are shown as a selectable grid. onCreate reads the stored type from
 * the "ListYourInfo" parcelable, and onCreateView wires the radio group. A radio change calls
 * getPropertyTypeById, which looks the category up and then observes its child types so that
 * setPropTypeAdapter can build the grid. A pick is written to the validation model of the
 * activity-scoped view model as soon as it is made, and Done writes the current propertyTypeInfo
 * again before dismissing.
 */
package com.ixrotor.main.ui.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.PropertyTypeDialogBinding;
import com.ixrotor.main.home2.ListYourInfoModel;
import com.ixrotor.main.viewmodels.ListYourPropertyViewModel;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.talrinia.common.util.Configuration;

import java.util.List;

public class PropertyTypeDialog extends BaseDialogFragment<ListYourPropertyViewModel, PropertyTypeDialogBinding> implements View.OnClickListener {
    /**
     * Current choice. It is null when no stored type exists and is replaced whenever the adapter
     * reports a non-null selected item.
     */
    PropertyTypeInfo propertyTypeInfo = null;
    private SelectionAdapter propertyTypeAdapter;
    public static PropertyTypeDialog newInstance() {
        return new PropertyTypeDialog();
    }


    /**
     * Two-step lookup: the category found for typeId supplies the parent id for its children, and
     * every non-null child list rebuilds the grid. Each call attaches new observers tied to the
     * view lifecycle.
     */
    public void getPropertyTypeById(int typeId) {
        viewModel.getPropertyTypeByTypeId(typeId).observe(getViewLifecycleOwner(), new Observer<PropertyTypeInfo>() {
            @Override
            public void onChanged(PropertyTypeInfo propertyTypeInfo) {
                if (propertyTypeInfo != null) {
                    viewModel.getPropertyTypesByParentId(propertyTypeInfo.getTypeId()).observe(getViewLifecycleOwner(), new Observer<List<PropertyTypeInfo>>() {
                        @Override
                        public void onChanged(List<PropertyTypeInfo> propertyTypeInfoList) {
                            if (propertyTypeInfoList != null) {
                                setPropTypeAdapter(propertyTypeInfoList);
                            }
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
    public void onClick(View view) {
        if (view.getId() == R.id.btn_done) {
            // Done writes the choice only when a validation model exists. The close button
            // dismisses without writing, but any pick made in the grid was already written by
            // onItemSelected.
            if(viewModel.getValidationModel()!=null) {
                viewModel.getValidationModel().setPropType(propertyTypeInfo);
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        viewModel = ViewModelProviders.of(getActivity()).get(ListYourPropertyViewModel.class);
        ListYourInfoModel listYourInfoModel = (ListYourInfoModel) bundle.getParcelable("ListYourInfo");
        // Without the parcelable the dialog starts with no selection.
        propertyTypeInfo = listYourInfoModel == null ? null : listYourInfoModel.getPropType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.btnDone.setOnClickListener(this);
        binding.ibClose.setOnClickListener(this);
        // Gives the layout's data binding the stored type.
        binding.setModel(propertyTypeInfo);
        binding.propertyTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the commercial and residential buttons load types. Any other checked id,
                // including the -1 a RadioGroup reports when cleared, changes nothing.
                switch (checkedId) {
                    case R.id.commercial_rb:
                        getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getTypeId(getContext()));
                        break;
                    case R.id.residential_rb:
                        getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(getContext()));
                        break;
                }
            }
        });
        binding.tvHeading.setText(getString(R.string.STR_SELECT_PROPERTY_TYPE));
        // This four-column grid applies until setPropTypeAdapter replaces it with a three-column
        // one.
        binding.recyclerPropertyType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.property_type_dialog;
    }

    public void setPropTypeAdapter(List<PropertyTypeInfo> propertyTypeInfos) {
        propertyTypeAdapter = new SelectionAdapter(PropertyTypeInfo.class, getContext(), R.layout.row_property_type);
        // The stored type's id is passed as the initial selection, or
        // SelectionAdapter.INITIAL_POSITION when there is none, together with the field name
        // "typeId".
        propertyTypeAdapter.setData(propertyTypeInfo == null || propertyTypeInfo.getTypeId() == null ? SelectionAdapter.INITIAL_POSITION : propertyTypeInfo.getTypeId(), propertyTypeInfos, "typeId");
        propertyTypeAdapter.setMultiSelection(false);
        propertyTypeAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, int position, SelectionAdapter.ItemSelectionModel model) {

                CheckableLinearLayout propertyTypeLayout = holder.view.findViewById(R.id.property_type_layout);
                ImageView imageView = holder.view.findViewById(R.id.property_type_iv);
                CheckBox checkBox = holder.view.findViewById(R.id.property_type_cb);
                propertyTypeLayout.setChecked(model.isChecked());
                checkBox.setText(((PropertyTypeInfo) model.getModel()).getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
                // A lookup result of -1 means no drawable, so the ImageView keeps its current
                // image.
                int res = viewModel.getPropertyTypeDrawableUtils().getDrawableResource(((PropertyTypeInfo) model.getModel()).getTypeId());
                if (res != -1) {
                    imageView.setImageResource(res);
                }
                propertyTypeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        propertyTypeAdapter.clickAction(position);
                    }
                });
            }

            @Override
            public void onItemSelected(int position) {
                if (propertyTypeAdapter.getSelectedItem() != null) {
                    propertyTypeInfo = (PropertyTypeInfo) propertyTypeAdapter.getSelectedItem();
                    // Writing here makes the pick stand even if the dialog is then closed rather
                    // than confirmed.
                    viewModel.getValidationModel().setPropType(propertyTypeInfo);
                }

            }
        });
        binding.recyclerPropertyType.setAdapter(propertyTypeAdapter);
        binding.recyclerPropertyType.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The scroll is posted to this thread's looper with a 100 ms delay instead of running at
        // once.
        Handler handler = new Handler();
        int position = propertyTypeAdapter.getSelectedItemPosition();
        if (position != SelectionAdapter.INITIAL_POSITION) {
            // Move the selected item towards the middle of the visible range
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerPropertyType.getLayoutManager();
            // The cast holds because GridLayoutManager extends LinearLayoutManager. The visible
            // range is read now, before the delayed scroll runs.
            int firstPos = layoutManager.findFirstVisibleItemPosition();
            int lastPost = layoutManager.findLastVisibleItemPosition();
            // Example: with visible range 0..8, mid is 4. Position 6 scrolls to 7, position 2 scrolls
            // to 1, and position 4 scrolls nowhere.
            int mid = (firstPos + lastPost) / 2;
            if (position > mid) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Targeting one past the selected item brings the row after it into view
                        // as well.
                        binding.recyclerPropertyType.smoothScrollToPosition(position + 1);
                    }
                }, 100);
            } else if (position < mid) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Targeting one before the selected item brings the preceding row into
                        // view as well.
                        binding.recyclerPropertyType.smoothScrollToPosition(position - 1);
                    }
                }, 100);
            }

        }
    }
}
