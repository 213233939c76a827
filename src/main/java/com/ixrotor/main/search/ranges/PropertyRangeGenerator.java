/*
 * Supplies the lower and upper option lists for area and price filters, chosen by unit or currency
 * code. Area lists are fixed tables. Price lists come from rangeStart, which walks from 0 to a cap
 * in 50 equal steps. Each min list is its max list with an extra "0" in front. An unknown code
 * returns a Range with neither list set.
 */
package com.ixrotor.main.search.ranges;

import android.content.Context;

import com.talrinia.browselisting.utils.ranges.Range;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropertyRangeGenerator extends RangeGeneratorBase
{
    /**
     * These final fields have constant initializers, so they are constant expressions and can
     * serve as case labels below. Changing a value changes which code matches.
     */
    final protected String kCurrencyBDT = "BDT";
    final protected String kCurrencyCALE = "Cale";
    final protected String kCurrencyDUTCH = "Dutch";
    final protected String kCurrencyRSP = "RSP";

    @Override
    public Range getRangeForArea(PropertySearchQueryModel searchQueryModel, String s) {
        Range myRange = new Range();
        switch (s) {
            case "SQYD":
                String[] arraySQYD = {"100", "150", "200", "250","300","350","400","450","500","550","600","650","700","750","800","850","900",
                        "950","1000","1150","1200","1250", "1350", "1450", "1600", "1700", "1800", "2000", "2250","2450","2700","2900","3150","3350","3600","3800","4000","4250","4450","4700"};
                ArrayList<String> valuesMaxSQYD = new ArrayList<>();
                Collections.addAll(valuesMaxSQYD, arraySQYD);
                myRange.setMax(valuesMaxSQYD);
                // The copy keeps the prepend out of the list already given to setMax. SQYD gives
                // 40 maxes and 41 mins, the first min being "0".
                List<String> valuesMinSQYD = new ArrayList<>(valuesMaxSQYD);
                valuesMinSQYD.add(0, "0");
                myRange.setMin(valuesMinSQYD);
                break;
            case "SQFT":
                String[] arraySQFT = {"800", "1000", "1200", "1400", "1600", "1800", "2000", "2200", "2400", "2600", "2800","3000","3250",
                        "3500","3750","4000","4250","4500", "4750", "5000", "5250", "5500", "5750","6000","6500","7000","7500","8000","8500","9000",
                        "9500","10000","11000","12000","13000","14000","15000","16000","18000","20000","22000","24000","26000","28000","30000","32000","34000","36000","38000","40000","42000"};
                ArrayList<String> valuesMaxSQFT = new ArrayList<>();
                Collections.addAll(valuesMaxSQFT, arraySQFT);
                myRange.setMax(valuesMaxSQFT);
                List<String> valuesMinSQFT = new ArrayList<>(valuesMaxSQFT);
                valuesMinSQFT.add(0, "0");
                myRange.setMin(valuesMinSQFT);
                break;
            case "SQM":
                String[] arraySQM = {"100", "150", "200", "250","300","350","400","450","500","550","600","650","700","750","800","850",
                        "900","950","1000","1050","1150","1200", "1250", "1350", "1400", "1500", "1700", "2050", "2250","2450","2800",
                        "3000","3200","3350","3550","3750","3950"};
                ArrayList<String> valuesMaxSQM = new ArrayList<>();
                Collections.addAll(valuesMaxSQM, arraySQM);
                myRange.setMax(valuesMaxSQM);
                List<String> valuesMinSQM = new ArrayList<>(valuesMaxSQM);
                valuesMinSQM.add(0, "0");
                myRange.setMin(valuesMinSQM);
                break;
        }
        return myRange;
    }

    @Override
    public Range getRangeForBuyCurrency(PropertySearchQueryModel searchQueryModel, String s)
    {
        Range myRange = new Range();
        // "0" is added before the switch, and rangeStart's own list also starts at "0". So each
        // matched min list begins "0", "0" and has 52 entries against 51 maxes. rangeStart is
        // called twice, so min and max are separate lists.
        List<String> valuesMin = new ArrayList<>();
        valuesMin.add("0");
        switch (s)
        {
            case "AED":
                valuesMin.addAll(rangeStart(0, 1_000_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 1_000_000));
                break;
            case "EUR":
                valuesMin.addAll(rangeStart(0, 220_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 220_000));
                break;
            // A cap of 100,000,000 gives steps of 2,000,000: 0, 2000000, and so on up to
            // 100000000.
            case kCurrencyBDT:
                valuesMin.addAll(rangeStart(0, 100_000_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 100_000_000));
                break;
            case kCurrencyDUTCH:
                valuesMin.addAll(rangeStart(0, 500_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 500_000));
                break;
            case kCurrencyRSP:
                valuesMin.addAll(rangeStart(0, 25_000_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 25_000_000));
                break;
            case kCurrencyCALE:
                valuesMin.addAll(rangeStart(0, 25_000_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 25_000_000));
                break;
            case "USD":
                valuesMin.addAll(rangeStart(0, 300_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 300_000));
                break;
        }
        return myRange;
    }

    @Override
    public Range getRangeForRentCurrency(Context context, PropertySearchQueryModel searchQueryModel, String currencyCode, String searchMode)
    {
        Range myRange = new Range();

        // A null model or code returns an empty Range before the switch; the buy variant has no
        // such check.
        if(searchQueryModel == null || currencyCode == null)
            return myRange;

        List<String> valuesMin = new ArrayList<>();
        valuesMin.add("0");

        switch (currencyCode)
        {
            case "AED":
                valuesMin.addAll(rangeStart(0, 25_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 25_000));
                break;
            case "EUR":
                valuesMin.addAll(rangeStart(0, 5_500));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 5_500));
                break;
            case kCurrencyDUTCH:
                valuesMin.addAll(rangeStart(0, 11_500));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 11_500));
                break;
            case kCurrencyBDT:
                // BDT rent caps at 500,000 (steps of 10,000) only for a residential parent type. A
                // null context or any other type uses 2,500,000 (steps of 50,000).
                if(context != null && searchQueryModel.getTypeParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(context).intValue())
                {
                    valuesMin.addAll(rangeStart(0, 500_000));
                    myRange.setMin(valuesMin);
                    myRange.setMax(rangeStart(0, 500_000));
                }
                else
                {
                    valuesMin.addAll(rangeStart(0, 2_500_000));
                    myRange.setMin(valuesMin);
                    myRange.setMax(rangeStart(0, 2_500_000));
                }
                break;
            case kCurrencyRSP:
                valuesMin.addAll(rangeStart(0, 700_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 700_000));
                break;
            case kCurrencyCALE:
                valuesMin.addAll(rangeStart(0, 650_000));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 650_000));
                break;
            case "USD":
                valuesMin.addAll(rangeStart(0, 6_500));
                myRange.setMin(valuesMin);
                myRange.setMax(rangeStart(0, 6_500));
                break;
        }
        return myRange;
    }

    @Override
    protected List<String> rangeStart(int start, int end) {
        List<String> strings = new ArrayList<>();
        double distance = (end / (double)50);

        for(int step = start; step <= end; step += distance) {
            strings.add(String.valueOf(step));
        }

        return strings;
    }
}
