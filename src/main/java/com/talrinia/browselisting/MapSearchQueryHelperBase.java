package com.talrinia.browselisting;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.common.model.Agency;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.locations.LocationsRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a search page address into a search: the path gives purpose, rooms, type and place
 * (mapSearchQueryModelForSegements), the query string the other filters
 * (mapSearchQueryModelForQueryString); the app's parser knows the address format. Lookups wait
 * for the database and the search service, so this runs off the main thread.
 */
public abstract class MapSearchQueryHelperBase {

    public abstract String getConvertedPrice(String price, CurrencyRepository currencyRepository);

    public abstract void mapSearchQueryModelForQueryString(Context context, CurrencyRepository currencyRepository,
                                                           AreaRepository areaRepository,
                                                           PropertySearchQueryModel propertySearchQueryModel, LocationsRepository locationsRepository,
                                                           AgencyRepository agencyRepository, BaseFilterConstrainsts baseFilterModel,
                                                           Uri universalUri, String segmentPropertyType);

    public abstract PropertySearchQueryModel mapSearchQueryModelForSegements(Context context, List<String> segments,
                                                                             PropertyTypesRepository propertyTypesRepository,
                                                                             LocationsRepository locationsRepository, AreaRepository areaRepository, String language);

    /**
     * The search of an address. A first path segment naming a language ("en", "bn") sets the
     * language the words of the path are read in, and is left out of the segments.
     */
    public PropertySearchQueryModel mapSearchQueryModel(Context context, Uri uri, CurrencyRepository currencyRepository,
                                                        AreaRepository areaRepository, PropertyTypesRepository propertyTypesRepository,
                                                        LocationsRepository locationsRepository, AgencyRepository agencyRepository,
                                                        BaseFilterConstrainsts baseFilterModel) {
        List<String> segments = new ArrayList<>(uri.getPathSegments());
        String language = Configuration.PRIMARY_LANGUAGE;
        if (!segments.isEmpty() && (segments.get(0).equalsIgnoreCase(Configuration.PRIMARY_LANGUAGE)
                || segments.get(0).equalsIgnoreCase(Configuration.SECONDARY_LANGUAGE))) {
            language = segments.remove(0);
        }
        PropertySearchQueryModel model = mapSearchQueryModelForSegements(context, segments, propertyTypesRepository,
                locationsRepository, areaRepository, language);
        mapSearchQueryModelForQueryString(context, currencyRepository, areaRepository, model, locationsRepository,
                agencyRepository, baseFilterModel, uri, segments.size() > 1 ? segments.get(1) : "");
        return model;
    }

    /** The agencies with the given ids (comma-separated) become the search's agencies. */
    public void mapSearchQueryModelForAgency(PropertySearchQueryModel propertySearchQueryModel, AgencyRepository agencyRepository, String agencyIds) {
        if (TextUtils.isEmpty(agencyIds)) {
            return;
        }
        List<Agency> agencies = agencyRepository.getAgenciesFromAlgoliaByIdSync(Arrays.asList(agencyIds.split(",")));
        if (agencies != null) {
            propertySearchQueryModel.setAgencyList(agencies);
        }
    }
}
