/*
 * Fills one row of a saved-search list: a purpose label, a title, the search name, and a stack of
 * icon and text slots that show the saved filters. The constructor looks up the views. bindData
 * sets the title and name. setDataAdjacently then packs each filter that is present (price, area,
 * beds, baths, rent frequency, locations, agencies, verified, video) into the next free slot, in
 * that fixed order. It advances one cursor into the text slots and one into the icon slots, and
 * hides every slot it did not use. setGravity aligns the two top labels from a right-to-left
 * resource flag.
 */
package com.ixrotor.main.browselisting.ui.savedsearch

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.bproperty.bpropertyapp.R
import com.talrinia.browselisting.ui.SavedSearchAdapter
import com.talrinia.browselisting.ui.viewholders.SavedSearchBaseHolder
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import com.talrinia.networking.models.api6.SavedSearchInfo

import java.util.ArrayList

class SavedSearchHolder(itemView: View) : SavedSearchBaseHolder(itemView) {

    var tvPurpose: TextView?
    var tvTitle: TextView?
    var imageViews: Array<ImageView?>
    var tvDelete: AppCompatImageButton?
    var llCell: ConstraintLayout?

    init {

        // Slot order here is fill order: setDataAdjacently writes index 0 first and moves forward.
        imageViews = arrayOf(
                itemView.findViewById(R.id.iv3),
                itemView.findViewById(R.id.iv4),
                itemView.findViewById(R.id.iv5), itemView.findViewById(R.id.iv6),
                itemView.findViewById(R.id.iv7),
                itemView.findViewById(R.id.iv8),
                itemView.findViewById(R.id.iv9),
                itemView.findViewById(R.id.iv10))

        // There are eight icon slots against nine text slots because the rent-frequency row takes
        // a text slot but no icon. With all nine rows present, count ends at 9 and imageCount at
        // 8, matching both sizes exactly.
        values = arrayOf<TextView>(
                itemView.findViewById(R.id.txtVal3),
                itemView.findViewById(R.id.txtVal4),
                itemView.findViewById(R.id.txtVal5),
                itemView.findViewById(R.id.txtVal6),
                itemView.findViewById(R.id.txtVal7),
                itemView.findViewById(R.id.txtVal8),
                itemView.findViewById(R.id.txtVal9),
                itemView.findViewById(R.id.txtVal10),
                itemView.findViewById(R.id.txtVal11)
        )
        // txtVal1 and txtVal2 sit outside the slot arrays, so the hiding loops at the end of
        // setDataAdjacently never touch the purpose and title.
        tvPurpose = itemView.findViewById(R.id.txtVal1)
        tvTitle = itemView.findViewById(R.id.txtVal2)
        tvDelete = itemView.findViewById(com.talrinia.browselisting.R.id.delete_ib)
        llCell = itemView.findViewById(com.talrinia.browselisting.R.id.search_parent_view)


    }



    // Returns every number from min to max joined by ",",
    // with occurrences of oldValue replaced by newValue;
    // null if either bound is not a positive number
    private fun getAllNumbersInRange(minString: String?, maxString: String?, oldValue:String, newValue: String): String? {

        val list = ArrayList<String>()
        // 0 is given as the default, and the positive check below rejects it.
        var minInt = StringUtils.toInt(minString, 0)
        val maxInt = StringUtils.toInt(maxString, 0)

        if (minInt > 0 && maxInt > 0) {

            // Equal bounds give one entry, so 3 and 3 give "3". A min above the max adds nothing,
            // so the join yields an empty string rather than null.
            if (minInt == maxInt) {
                list.add(StringUtils.formatNumberInLocale(maxInt))
            } else if (minInt <= maxInt) {
                // Walks from min up to max inclusive, so 2 and 4 give "2,3,4", each number
                // formatted for the locale.
                while (true) {
                    list.add(StringUtils.formatNumberInLocale(minInt))
                    if (minInt == maxInt) break
                    minInt++
                }
            }


            val rangeString = TextUtils.join(",", list)
            // The swap runs on the joined text, so every case-sensitive occurrence of oldValue is
            // replaced.
            return rangeString.replace(oldValue, newValue, false)
        }

        return null
    }


    private fun getFilterIcon(drawable: Int, mContext: Context?): Drawable? {

        // A null context yields a null drawable, which setImageDrawable treats as clearing the
        // icon.
        return if (mContext != null) AppCompatResources.getDrawable(mContext, drawable) else null
    }

    override fun bindData(item: SavedSearchInfo?, listener: SavedSearchAdapter.OnClickListener?) {

        // Only the title and the saved name are set here; the filter rows are filled by
        // setDataAdjacently.
        tvTitle?.text = item?.typeTitle


        tvSearchName?.text = item?.name
    }

    override fun setDataAdjacently(savedSearchesInfo: SavedSearchInfo,
                                   propertySearchQueryModel: PropertySearchQueryModel,
                                   languageEnum: LanguageEnum, mContext: Context, currencyRepository: CurrencyRepository, areaRepository: AreaRepository) {

        // count indexes values and imageCount indexes imageViews. Every shown row advances both,
        // except rent frequency, which advances only count.
        var count = 0
        var imageCount = 0

        // Currency units come from the repository and the language from Configuration, not from
        // the languageEnum argument.
        val price = savedSearchesInfo.getFormattedPrice(currencyRepository.selectedCurrencyUnit, mContext,
                currencyRepository.defaultCurrencyUnit, Configuration.getLanguageEnum(currencyRepository.preferenceHandler))
        if (StringUtils.isNotEmptyOrNULL(price)) {
            values[count].text = price
            values[count].visibility = View.VISIBLE
            imageViews[imageCount]?.setImageDrawable(getFilterIcon(R.drawable.ic_save_search_price, mContext))
            imageViews[imageCount]?.visibility = View.VISIBLE
            count++
            imageCount++
        }

        // Area uses the languageEnum argument and the area info held by the query model.
        val areaSize = savedSearchesInfo.getFormattedArea(languageEnum, propertySearchQueryModel.areaInfo, mContext, areaRepository.api6DefaultConversionUnit)
        if (StringUtils.isNotEmptyOrNULL(areaSize)) {
            values[count].text = areaSize
            values[count].visibility = View.VISIBLE
            imageViews[imageCount]?.setImageDrawable(getFilterIcon(R.drawable.ic_saved_search_area, mContext))
            imageViews[imageCount]?.visibility = View.VISIBLE
            count++
            imageCount++
        }

        var minBedroom: String? = savedSearchesInfo.bedsMin
        var maxBedroom: String? = savedSearchesInfo.bedsMax
        // An empty bound becomes the studio label before the test below, so that bound no longer
        // counts as empty.
        if (minBedroom == "") {
            minBedroom = StringUtils.getStringFromId(mContext, com.talrinia.locations.R.string.STR_STUDIO)
        }
        if (maxBedroom == "") {
            maxBedroom = StringUtils.getStringFromId(mContext, com.talrinia.locations.R.string.STR_STUDIO)
        }
        if ((minBedroom != null && minBedroom != "") || (maxBedroom != null && maxBedroom != "")) {


            val maxRangeAddition = mContext.getString(com.talrinia.locations.R.string.STR_BED_MAX_VALUE)
            val maxRangeAdditionPlus = mContext.getString(com.talrinia.locations.R.string.STR_BED_MAX_VALUE_PLUS)

            // The bed max-value label is swapped for its plus form inside the joined range.
            var inRangeString = getAllNumbersInRange(minBedroom, maxBedroom, maxRangeAddition, maxRangeAdditionPlus)


            if (inRangeString == null) {
                //Some weired case in bedroom, it was something like 0 - 8
                //So fall back
                inRangeString = "$minBedroom, $maxBedroom"
            }

            values[count].text = inRangeString
            values[count].visibility = View.VISIBLE
            // Forced left-to-right so the number list keeps its order under right-to-left layouts.
            values[count].layoutDirection = View.LAYOUT_DIRECTION_LTR
            imageViews[imageCount]?.setImageDrawable(getFilterIcon(R.drawable.ic_saved_search_bedroom, mContext))
            imageViews[imageCount]?.visibility = View.VISIBLE
            count++
            imageCount++
        }

        val minBath = savedSearchesInfo.bathsMin
        val maxBath = savedSearchesInfo.bathsMax

        if ((minBath != null && minBath != "") || (maxBath != null && maxBath != "")) {

            val maxRangeAddition = mContext.getString(com.talrinia.locations.R.string.STR_BATH_MAX_VALUE)
            val maxRangeAdditionPlus = mContext.getString(com.talrinia.locations.R.string.STR_BATH_MAX_VALUE_PLUS)

            // Works like the bedroom row but without the studio substitution. The elvis supplies
            // the raw "min, max" text when the helper returns null.
            val inRangeString = getAllNumbersInRange(minBath, maxBath, maxRangeAddition, maxRangeAdditionPlus)
                    ?: "$minBath, $maxBath"
            values[count].text = inRangeString
            values[count].visibility = View.VISIBLE
            values[count].layoutDirection = View.LAYOUT_DIRECTION_LTR
            imageViews[imageCount]?.setImageDrawable(getFilterIcon(R.drawable.ic_saved_search_bath, mContext))
            imageViews[imageCount]?.visibility = View.VISIBLE
            count++
            imageCount++
        }

        // The purpose id "2" is compared ignoring case. The row appears only then, and only when
        // the resource flag is on.
        if (savedSearchesInfo.getPurposeId().equals("2", ignoreCase = true)) {

            if (mContext.resources.getBoolean(R.bool.is_frequency_required)) {

                val prop = savedSearchesInfo.rentFrequency
                val res = Configuration.frequeryMap[prop]

                // A missing map entry or a 0 resource id skips the row. No icon is set, so after
                // this row imageCount trails count by one.
                if (res != null && res != 0) {
                    val mFreq = mContext.getString(res)
                    values[count].text = mFreq
                    values[count].visibility = View.VISIBLE
                    count++
                }
            }
        }

        //get titles of locations and display to user
        val mLocations = propertySearchQueryModel.locationList
        val city = propertySearchQueryModel.selectedCity

        // Cleared first because the code below uses append, which would add to text left from an
        // earlier bind.
        values[count].text = ""
        if (mLocations != null && mLocations.size > 0 || city != null) {

            if (mLocations != null) {

                for (i in mLocations.indices) {

                    // The first title goes in bare; later ones get the comma string and a space,
                    // giving "A, B, C".
                    if (values[count].text.toString().isEmpty()) {
                        values[count].append(mLocations[i].getTitle(languageEnum.value))
                    } else {
                        values[count].append(mContext.getString(com.talrinia.locations.R.string.STR_COMMA) + " " + mLocations[i].getTitle(languageEnum.value))
                    }
                }
            }

            // The city is added only under this flag, after a separator when location titles are
            // already present.
            if (mContext.resources.getBoolean(R.bool.is_show_city_with_saved_search_locations)) {
                if (!TextUtils.isEmpty(values[count].text)) {
                    values[count].append(mContext.getString(com.talrinia.locations.R.string.STR_COMMA) + " ")
                }

                if (city != null) {
                    values[count].append(city.getCityTitle(languageEnum.value))
                }
            }

            // Multi-line so that a long location list wraps instead of staying on one line.
            values[count].isSingleLine = false

            values[count].visibility = View.VISIBLE
            imageViews[imageCount]?.visibility = View.VISIBLE
            imageViews[imageCount]?.setImageDrawable(getFilterIcon(R.drawable.ic_saved_search_location, mContext))
            count++
            imageCount++
        }

        //Display the titles of the selected agencies
        val mSelectedAgency = propertySearchQueryModel.agencyList

        values[count].text = ""

        if (mSelectedAgency != null && mSelectedAgency.size > 0) {

            for (i in mSelectedAgency.indices) {

                // Null agencies are skipped, so the emptiness check sees only titles actually
                // written.
                if (mSelectedAgency[i] != null) {
                    if (values[count].text.toString().isEmpty()) {
                        values[count].append(mSelectedAgency[i]!!.getTitle(languageEnum))
                    } else {
                        values[count].append(mContext.getString(com.talrinia.locations.R.string.STR_COMMA) + " " + mSelectedAgency[i]!!.getTitle(languageEnum))
                    }
                }
            }
            // Agency titles may wrap, but stop at two lines and end with an ellipsis.
            values[count].isSingleLine = false
            values[count].maxLines = 2
            values[count].ellipsize = TextUtils.TruncateAt.END

            values[count].visibility = View.VISIBLE
            imageViews[imageCount]?.visibility = View.VISIBLE
            imageViews[imageCount]?.setImageDrawable(getFilterIcon(R.drawable.ic_agency_2, mContext))

            count++
            imageCount++
        }

        // Specification icons
        val classification = if (TextUtils.isEmpty(savedSearchesInfo.classification)) "" else savedSearchesInfo.classification

        // This is a substring test, so any classification containing "verified" shows the chip.
        // The verified and video chips can both appear.
        if (!TextUtils.isEmpty(classification) && classification.contains("verified")) {

            values[count].text = mContext.resources.getString(R.string.lbl_quick_chip_verified_ads)
            values[count].visibility = View.VISIBLE
            imageViews[imageCount]?.setImageDrawable(getFilterIcon(R.drawable.ic_saved_search_verified, mContext))
            imageViews[imageCount]?.visibility = View.VISIBLE
            count++
            imageCount++
        }

        if (!TextUtils.isEmpty(classification) && classification.contains("having_videos")) {

            values[count].text = mContext.resources.getString(R.string.lbl_quick_chip_video_ads)
            values[count].visibility = View.VISIBLE
            imageViews[imageCount]?.setImageDrawable(getFilterIcon(R.drawable.ic_video_only_icon, mContext))
            imageViews[imageCount]?.visibility = View.VISIBLE
            count++
            imageCount++
        }

        //unused imageview and textview gone
        for (i in imageCount until imageViews.size) {
            // The code above only ever makes slots visible. Slots past the cursors are hidden
            // here, or they would keep the visibility from an earlier bind.
            imageViews[i]?.visibility = View.GONE
        }

        for (i in count until values.size) {
            values[i].visibility = View.GONE
        }

        // getPurposeType supplies a string resource id for the purpose label.
        tvPurpose?.text = mContext.getString(savedSearchesInfo.getPurposeType())
    }


    override fun setGravity(mContext: Context?) {
        val resources: Resources? = mContext?.resources
        // Right alignment applies only when the context exists and the is_right_to_left flag is
        // set; otherwise both labels align left.
        if (resources != null && resources.getBoolean(com.talrinia.locations.R.bool.is_right_to_left)) {

            tvSearchName.gravity = Gravity.RIGHT
            tvTitle?.gravity = Gravity.RIGHT

        } else {

            tvSearchName.gravity = Gravity.LEFT
            tvTitle?.gravity = Gravity.LEFT
        }
    }
}
