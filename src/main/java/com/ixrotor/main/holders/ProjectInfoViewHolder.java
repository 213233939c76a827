/*
 * Binds one highlighted project card. It sets the binding's language, model and currency
 * variables, hides the completion-status label and writes the price. It also builds an area line
 * converted into a display unit. That unit is the user's default selected unit unless the project
 * has a single type in a deep enough location, in which case AreaUnitConstraints picks a unit for
 * that location and type. Tapping the card reports the model and its current adapter position to
 * the listener.
 */
package com.ixrotor.main.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.binding.RowHighlightProjectBinding;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.models.api6.ProjectInfoModel;

public class ProjectInfoViewHolder extends RecyclerView.ViewHolder {

    public RowHighlightProjectBinding binding;

    public ProjectInfoViewHolder(View view) {
        super(view);
        binding = (RowHighlightProjectBinding) DataBindingUtil.bind(view);
    }

    public void bindData(final ProjectInfoModel model, LanguageEnum languageEnum, CurrencyRepository currencyRepository,
            AreaRepository areaRepository, AreaUnitConstraints areaUnitConstraints, final HomeScreenActionListener listener)

    {
        binding.setLanguageEnum(languageEnum);
        binding.setProjectInfoModel(model);
        binding.setCurrencyUtils(currencyRepository);
        setCompletionStatus(binding.tvCompletationStatus, model, languageEnum.getValue());
        setPriceText(binding.getRoot().getContext(), binding.tvPrice, model, currencyRepository);
        // Starts as the user's default selected unit; the block below may replace it with a
        // location-specific one.
        AreaUnitInfo defaultAreaUnit= areaRepository.getDefaultSelectedAreaUnit();

        // A single project type in a known city may define its own display area unit
        if(model.getProjectTypeInfoList()!=null && model.getProjectTypeInfoList().size()>0&& !model.getProjectTypeTitle(Configuration.getLanguageEnum(currencyRepository.getPreferenceHandler())).contains(",")) {
            // Requires more than two breadcrumb entries, then reads the second entry's first value
            // as the location id, paired with the first type id of the first project type.
            if(model.getLocationBreadCrumb()!=null && model.getLocationBreadCrumb().size()>2) {
                if (model.getProjectTypeInfoList().get(0).getTypeInfo() != null && model.getProjectTypeInfoList().get(0).getTypeInfo().size() > 0) {
                    int locationId = model.getLocationBreadCrumb().get(1).getFirstValue();
                    int typeId = model.getProjectTypeInfoList().get(0).getTypeInfo().get(0).getTypeId();
                    // When no default selected unit exists, 0 is passed as the fallback unit id.
                    // The returned id is then resolved back to an AreaUnitInfo through the
                    // repository.
                    int areaUnitID = areaUnitConstraints.getAreaUnitAgainstLocation(locationId, typeId, areaRepository.getDefaultSelectedAreaUnit() != null ? areaRepository.getDefaultSelectedAreaUnit().getUnitId() : 0);
                    defaultAreaUnit = areaRepository.getAreaUnitById(areaUnitID);
                }
            }
        }
        AreaUnitInfo sourceAreatInfo= null;
        // The model's unit name is matched first as a short title and then as a full title. A null
        // or empty name falls back to the API default conversion unit.
        if(model.getArea_unit()!=null && !model.getArea_unit().equals("")) {
            sourceAreatInfo = areaRepository.getAreaUnitByShortTitle(model.getArea_unit());
            if (sourceAreatInfo == null) {
                sourceAreatInfo = areaRepository.getAreaUnitByTitle(model.getArea_unit());
            }
        }else
            {
                sourceAreatInfo = areaRepository.getApi6DefaultConversionUnit();
            }

        // Zero marks a missing bound. If both are zero, the area text is empty. If only one is
        // set, the text is that single converted value with the unit. If both are set, the text
        // reads "min - max unit". Each value is converted from the source unit to the display unit
        // and formatted for the locale.
        if (model.getArea_min() == 0 && model.getArea_max() == 0) {
            binding.setAreaText("");
        } else if (model.getArea_min() != 0 && model.getArea_max() == 0) {
            double minDoubleVal = ConverstionUtils.getConvertedAreaDouble(sourceAreatInfo,defaultAreaUnit ,model.getArea_min(), 2);
            binding.setAreaText(StringUtils.formatNumberInLocale(minDoubleVal) + " " + areaRepository.getAreaUnit(defaultAreaUnit));
        } else if (model.getArea_min() == 0 && model.getArea_max() != 0) {
            double maxDoubleVal =  ConverstionUtils.getConvertedAreaDouble(sourceAreatInfo,defaultAreaUnit , model.getArea_max(), 2);
            binding.setAreaText(StringUtils.formatNumberInLocale(maxDoubleVal) + " " + areaRepository.getAreaUnit(defaultAreaUnit));
        } else if (model.getArea_min() != 0 && model.getArea_max() != 0) {
            double minDoubleVal = ConverstionUtils.getConvertedAreaDouble(sourceAreatInfo,defaultAreaUnit , model.getArea_min(), 2);
            double maxDoubleVal = ConverstionUtils.getConvertedAreaDouble(sourceAreatInfo,defaultAreaUnit , model.getArea_max(), 2);
            binding.setAreaText(StringUtils.formatNumberInLocale(minDoubleVal) + " - " + StringUtils.formatNumberInLocale(maxDoubleVal) + " " + areaRepository.getAreaUnit(defaultAreaUnit));

        }
        // getAdapterPosition is read when the tap happens, not at bind time. It therefore reflects
        // the row's current place and can be RecyclerView.NO_POSITION while adapter changes are
        // pending.
        binding.cardHighlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProjectItemSelected(model,getAdapterPosition());

                }

            }
        });

        // A TextView with marquee ellipsizing scrolls only while selected, so both lines are
        // marked selected on every bind.
        binding.tvProjectType.setSelected(true);
        binding.tvProjectLoc.setSelected(true);

    }

    /**
     * Hides the text view on every call, whatever project and language code are passed.
     */
    public void setCompletionStatus(AppCompatTextView textView, ProjectInfoModel project, String languageCode) {

        textView.setVisibility(View.GONE);

    }

    public void setPriceText(Context context, TextView textView, ProjectInfoModel project, CurrencyRepository currencyRepository) {
        // Without a repository or a selected currency, the view keeps whatever text it already
        // had. Otherwise the model's price string is styled against the currency's bank code
        // through StringUtils.
        if (currencyRepository != null && currencyRepository.getSelectedCurrencyUnit() != null) {
            String priceStr = project.getPriceStr(context, currencyRepository);
            StringUtils.setSpannableString(textView, priceStr, currencyRepository.getSelectedCurrencyUnit().getBankCode(), 0, false, null, 0.7f, false, null, null, 0, 0);
        }


    }

}
