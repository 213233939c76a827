/*
 * Maps a city slug to a drawable resource ID and a checked-state resource ID by scanning the
 * `CityDrawableEnum` constants, and returns -1 when no slug matches or the scan throws.
 */
package com.ixrotor.main.drawable

import android.content.Context
import com.talrinia.common.util.Logger
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase

class CityDrawableResolver(context: Context) : PopularCitiesDrawableUtilsBase(context) {

    class DrawableEntry(var slug: String, var resourceId: Int, var checkedResourceId: Int)

    /**
     * Declares no constants, so `values()` is empty and both lookups below end at -1.
     */
    protected enum class CityDrawableEnum(var value: DrawableEntry?) {
        ;
    }

    /**
     * Compares with Kotlin's null-safe `String?.equals`, so an entry with a null `DrawableEntry`
     * matches a null slug and returns null rather than -1.
     */
    override fun getDrawableResource(slug: String?): Int? {
        try {
            val values = CityDrawableEnum.values()
            for (value in values) {
                if (value.value?.slug.equals(slug)) return value.value?.resourceId
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return -1
    }

    /**
     * Follows the same scan as `getDrawableResource` but returns `checkedResourceId` from the
     * first matching entry.
     */
    override fun getCheckedDrawableResource(slug: String?): Int? {
        try {
            val values = CityDrawableEnum.values()
            for (value in values) {
                if (value.value?.slug.equals(slug)) return value.value?.checkedResourceId
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return -1
    }
}
