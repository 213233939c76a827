/*
 * Turns an area unit id into an AreaRange for a slider whose positions index into a table of area
 * values. The id picks one of three AreaUnit entries. Each entry holds a minimum position, a
 * maximum position, a step and one of the companion object's tables. getAreaRangeByUnitId copies
 * those four values into a new AreaRange. In every table the top position holds "Any" rather than
 * a number.
 */
package com.ixrotor.main.helpers

import com.talrinia.common.enums.AreaRangeProvider

class SquareAreaRangeProvider : AreaRangeProvider() {
    override fun getAreaRangeByUnitId(areaUnitId: String?): AreaRange {
        // Only the exact strings "Sq. M." and "Sq. Yd" match. Null, any other text, or a
        // differently spelled unit falls back to square feet.
        val areaUnit = when (areaUnitId) {
            "Sq. M." -> AreaUnit.SQ_M
            "Sq. Yd" -> AreaUnit.SQ_YD
            else -> AreaUnit.SQ_FT
        }

        // For square yards this gives positions 0 to 16 with step 1.
        return AreaRange(
            areaUnit.minRange,
            areaUnit.maxRange,
            areaUnit.step,
            areaUnit.map
        )
    }

    companion object {
        /**
         * Square-foot values rise by 250 up to 3000, then by 1000 up to 10000, then by 5000 up to
         * 40000, with 42000 just before "Any" at position 27.
         */
        val AREA_RANGE_SQFT = object : HashMap<Int, String>() {
            init {
                put(0, "0")
                put(1, "250")
                put(2, "500")
                put(3, "750")
                put(4, "1000")
                put(5, "1250")
                put(6, "1500")
                put(7, "1750")
                put(8, "2000")
                put(9, "2250")
                put(10, "2500")
                put(11, "2750")
                put(12, "3000")
                put(13, "4000")
                put(14, "5000")
                put(15, "6000")
                put(16, "7000")
                put(17, "8000")
                put(18, "9000")
                put(19, "10000")
                put(20, "15000")
                put(21, "20000")
                put(22, "25000")
                put(23, "30000")
                put(24, "35000")
                put(25, "40000")
                put(26, "42000")
                put(27, "Any")
            }
        }

        val AREA_RANGE_SQUARE_YARD = object : HashMap<Int, String>() {
            init {
                put(0, "0")
                put(1, "150")
                put(2, "210")
                put(3, "300")
                put(4, "360")
                put(5, "450")
                put(6, "540")
                put(7, "610")
                put(8, "760")
                put(9, "910")
                put(10, "1200")
                put(11, "1500")
                put(12, "2100")
                put(13, "3000")
                put(14, "4500")
                put(15, "4700")
                put(16, "Any")
            }
        }

        /**
         * Square-metre values rise by 250 up to 3000 and by 500 up to 4000, with "Any" at position
         * 15.
         */
        val AREA_RANGE_SQ_M = object : HashMap<Int, String>() {
            init {
                put(0, "0")
                put(1, "250")
                put(2, "500")
                put(3, "750")
                put(4, "1000")
                put(5, "1250")
                put(6, "1500")
                put(7, "1750")
                put(8, "2000")
                put(9, "2250")
                put(10, "2500")
                put(11, "2750")
                put(12, "3000")
                put(13, "3500")
                put(14, "4000")
                put(15, "Any")
            }
        }
    }

    /**
     * maxRange comes from each table's size, so adding an entry moves the top position without any
     * other edit. For example, 28 square-foot entries give maxRange 27.
     */
    private enum class AreaUnit(
        var minRange: Int,
        var maxRange: Int,
        var step: Int,
        var map: HashMap<Int, String>
    ) {
        SQ_FT(0, AREA_RANGE_SQFT.size - 1, 1, AREA_RANGE_SQFT),
        SQ_YD(0, AREA_RANGE_SQUARE_YARD.size - 1, 1, AREA_RANGE_SQUARE_YARD),
        SQ_M(0, AREA_RANGE_SQ_M.size - 1, 1, AREA_RANGE_SQ_M),

    }
}
