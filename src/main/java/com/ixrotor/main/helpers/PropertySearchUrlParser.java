/*
 * Builds a PropertySearchQueryModel from a deep-link Uri in two passes.
 * mapSearchQueryModelForSegements reads the path: the first segment is a location or the country
 * name, and the second packs beds, property type, purpose and an optional location slug into one
 * dash-joined word. It uses keyword tables whose index 0 is the default language and index 1 the
 * secondary language. mapSearchQueryModelForQueryString then adds filters from query parameters to
 * an existing model, resolving prices, locations and agencies through the given repositories. Both
 * passes write to the same model, so list values such as beds can accumulate across them.
 */
package com.ixrotor.main.helpers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.ConfigurationBL;
import com.talrinia.browselisting.MapSearchQueryHelperBase;
import com.talrinia.browselisting.repository.AgencyRepository;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.repositories.PropertyTypesRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.LocationsRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PropertySearchUrlParser extends MapSearchQueryHelperBase {

  /**
   * The accepted values of the sort query parameter; setSort ignores any other value.
   */
  private static String DATE_DESC = "date_desc";
  private static String PRICE_ASC = "price_asc";
  private static String PRICE_DESC = "price_desc";
  private static String VERIFIED = "verified";
  private static String RENT_FREQUENCY = "rent_frequency";
  /**
   * Positions in the path-segment list: index 0 is the location or country, index 1 is the
   * combined property-type segment.
   */
  private static int INDEX_0_SEGMENT = 0;
  private static int INDEX_1_SEGMENT = 1;
  /**
   * Each two-element keyword array is read with the language index, 0 for the default language and
   * 1 when the link's language matches the secondary language.
   */
  private static String BEDROOM[] = {"bedroom", "\u09b6\u09af\u09bc\u09a8\u0995\u0995\u09cd\u09b7"};
  private static String[] PROPERTIES = {"properties", "\u09aa\u09cd\u09b0\u09cb\u09aa\u09be\u09b0\u099f\u09bf\u099c"};
  private static String[] FOR_SALE = {"for-sale", "\u09ac\u09bf\u0995\u09cd\u09b0\u09df\u09c7\u09b0-\u099c\u09a8\u09cd\u09af"};
  private static String[] FOR_RENT = {"for-rent", "\u09ad\u09be\u09a1\u09bc\u09be\u09b0-\u099c\u09a8\u09cd\u09af"};
  private static String[] IN_LOCATION = {"-in-", "-\u09ae\u09a7\u09cd\u09af\u09c7-"};
  private static String PRICE_MIN = "price_min";
  private static String PRICE_MAX = "price_max";
  private static String AREA_MIN = "area_min";
  private static String AREA_MAX = "area_max";
  static final String READY = "ready";
  static final String OFF_PLAN = "off-plan";
  static final String KEYWORDS = "keywords";
  private static String SORT = "sort";
  private static String[] COUNTRY = {"Bangladesh", "\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6"};
  private static String STUDIO = "studio";
  private static String LOCATIONS = "locations";
  private static String LOCATION_IDS = "location_ids";
  private static String AGENCY = "agent_id";
  private static String BEDS_IN = "beds_in";
  private static String BATHS_IN = "baths_in";
  static final String COMPLETION_STATUS = "completion_status";


  /**
   * Returns the area text unchanged and, as a side effect, sets the model's area unit from the
   * area repository.
   */
  private String getArea(AreaRepository areaRepository, String area, PropertySearchQueryModel propertySearchQueryModel) {
    propertySearchQueryModel.setAreaInfo(areaRepository.getAreaUnitByShortTitle(ConfigurationBL.DEFAULT_DEEPLINK_AREA_UNIT));
    propertySearchQueryModel.setAreaInfo(areaRepository.getDefaultSelectedAreaUnit());

    return area;
  }

  /**
   * Returns the index just after the last segment containing "studio" or the bedroom word, or 0 if
   * none does. For example, ["2","bedroom","flats"] gives 2, so the type words start at "flats".
   * Because contains is used, a type word that merely includes one of these words also moves the
   * start.
   */
  private int getPropertyTypeStartIndex(String segmentsArr[], int indexLanngage) {

    int propertyTypeIndexStartFromStudio = 0;
    for (int i = 0; i < segmentsArr.length; i++) {
      if (segmentsArr[i].contains(STUDIO) || segmentsArr[i].contains(BEDROOM[indexLanngage]))
        propertyTypeIndexStartFromStudio = i + 1;

    }
    return propertyTypeIndexStartFromStudio;
  }

  /**
   * The slug text may hold several comma-separated slugs. Null or empty text becomes an empty slug
   * list, which is still passed to the repository.
   */
  private void mapSearchQueryModelForLocation(Context context, PropertySearchQueryModel popertySearchModel, LocationsRepository locationsRepository, String intentLocationSlug) {
    List<String> slugs = new ArrayList<>();
    if (!TextUtils.isEmpty(intentLocationSlug))
      slugs.addAll(Arrays.asList(intentLocationSlug.split(",")));


    List<LocationInfo> list = locationsRepository.getLocationFromAlgoliaBySlugSync(slugs);
    // Found locations are appended to the model's list, and the selected city comes from the city
    // id of the first match only.
    if (list != null && list.size() > 0) {
      popertySearchModel.getLocationList().addAll(list);

      List<LocationInfo> cityList = locationsRepository.getCityByIdSync(context, list.get(0).getCityId());
      if (cityList != null && cityList.size() > 0) {
        popertySearchModel.setSelectedCity(cityList.get(0));
      }

    } else {
      List<LocationInfo> list2 = locationsRepository.getLocationFromAlgoliaBySlugSync(slugs);
      if (list2 != null && list2.size() > 0) {
        popertySearchModel.setSelectedCity(list2.get(0));
      }

    }
  }

  /**
   * The list is copied into a LinkedList because Arrays.asList has a fixed size. The query-string
   * pass later calls getBeds().add(...), which needs a growable list. Example: "1,2" becomes
   * ["1","2"], replacing any earlier beds.
   */
  private void setBedsArray(String bedsString, PropertySearchQueryModel popertySearchModel) {
    String bedsArr[] = bedsString.split(",");

    LinkedList<String> bedsList = new LinkedList<>(Arrays.asList(bedsArr));

    popertySearchModel.setBeds(bedsList);
  }

  /**
   * Any segment without the for-sale keyword is treated as rent, including a segment that has
   * neither purpose keyword.
   */
  private void setPropertyPurpose(String segmentsArr, PropertySearchQueryModel popertySearchModel, int indexLanngage) {
    if (segmentsArr.contains(FOR_SALE[indexLanngage])) {
      popertySearchModel.setPurpose(PurposeEnum.for_sale.getValue());
    } else {
      popertySearchModel.setPurpose(PurposeEnum.to_rent.getValue());
    }
  }


  /**
   * Matching is exact and case-sensitive, and an unknown value leaves the sort unchanged.
   * "verified" also switches on the verified-listing flag.
   */
  private void setSort(String sortUrl, PropertySearchQueryModel popertySearchModel) {
    if (sortUrl.equals(DATE_DESC)) popertySearchModel.setSort(Configuration.DATE_HIGH_TO_LOW);
    else if (sortUrl.equals(PRICE_ASC)) popertySearchModel.setSort(Configuration.PRICE_LOW_TO_HIGH);
    else if (sortUrl.equals(PRICE_DESC))
      popertySearchModel.setSort(Configuration.PRICE_HIGH_TO_LOW);
    else if (sortUrl.equals(VERIFIED)) {
      popertySearchModel.setSort(Configuration.TRUCHECK_SORT);
      popertySearchModel.setTrucheckEnabled(true);
    }
  }

  /**
   * Double.parseDouble throws NumberFormatException on non-numeric text, which the query-string
   * pass catches to skip the filter. The value is converted from the default currency into the
   * currently selected one.
   */
  @Override
  public String getConvertedPrice(String price, CurrencyRepository currencyRepository) {
    price = ConverstionUtils.getConvertedPrice(currencyRepository.getDefaultCurrencyUnit(),
        currencyRepository.getSelectedCurrencyUnit(),
        Double.parseDouble(price), 0);

    return price;
  }


  @Override
  public void mapSearchQueryModelForQueryString(Context context, CurrencyRepository currencyRepository,
                                                AreaRepository areaRepository,
                                                PropertySearchQueryModel propertySearchQueryModel, LocationsRepository locationsRepository, AgencyRepository agencyRepository, BaseFilterConstrainsts baseFilterModel,
                                                Uri universalUri, String segmentPropertyType) {

    // getQueryParameter returns only the first value of a repeated parameter. Empty names and
    // empty values are skipped, so an empty parameter never clears a filter.
    for (String query : universalUri.getQueryParameterNames()) {
      String value = universalUri.getQueryParameter(query);
      if (query.isEmpty() || value == null || value.isEmpty()) continue;

      if (query.equals(PRICE_MIN)) {
        try {
          propertySearchQueryModel.setPriceMin(getConvertedPrice(value, currencyRepository));
        } catch (NumberFormatException e) {
          // A non-numeric price leaves this filter unset.
        }
      } else if (query.equals(RENT_FREQUENCY)) {
        propertySearchQueryModel.setFrequency(value);
      } else if (query.equals(PRICE_MAX)) {
        try {
          propertySearchQueryModel.setPriceMax(getConvertedPrice(value, currencyRepository));
        } catch (NumberFormatException e) {
          // A non-numeric price leaves this filter unset.
        }
      } else if (query.equals(AREA_MIN)) {
        propertySearchQueryModel.setAreaMin(getArea(areaRepository, value, propertySearchQueryModel));
      } else if (query.equals(AREA_MAX)) {
        propertySearchQueryModel.setAreaMax(value);
        propertySearchQueryModel.setAreaMax(getArea(areaRepository, value, propertySearchQueryModel));
      } else if (query.equals(BEDS_IN)) {
        // Beds and baths are appended rather than replaced, so beds from the path segment and from
        // beds_in combine. For example, a "2-bedroom" path plus beds_in=3 gives ["2","3"], and
        // duplicates are kept.
        String[] reromqueryArr = value.split(",");
        for (int i = 0; i < reromqueryArr.length; i++) {
          propertySearchQueryModel.getBeds().add(reromqueryArr[i]);
        }
      } else if (query.equals(BATHS_IN)) {
        String[] reromqueryArr = value.split(",");
        for (int i = 0; i < reromqueryArr.length; i++) {
          propertySearchQueryModel.getBaths().add(reromqueryArr[i]);
        }
      } else if (query.equals(LOCATIONS) || query.equals(LOCATION_IDS)) {
        // Both parameter names go through the same slug lookup, so either one adds locations and
        // may set the selected city.
        mapSearchQueryModelForLocation(context, propertySearchQueryModel, locationsRepository, value);
      } else if (query.equals(KEYWORDS)) {
        // Keywords replace any earlier list. Each comma-separated piece becomes one keyword, and
        // an empty piece between commas is kept.
        String[] keywords = value.split(",");
        propertySearchQueryModel.setKeywords(Arrays.asList(keywords));
      } else if (query.equals(AGENCY)) {
        mapSearchQueryModelForAgency(propertySearchQueryModel, agencyRepository, value);
      } else if (query.equals(COMPLETION_STATUS)) {
        // Only the exact values "ready" and "off-plan" set a status; anything else leaves it
        // unset.
        if (value.equals(READY)) {

          propertySearchQueryModel.setCompletionStatus(CompletionStatusEnum.READY.getValue());
        } else if (value.equals(OFF_PLAN)) {
          propertySearchQueryModel.setCompletionStatus(CompletionStatusEnum.OFF_PLAN.getValue());
        }
      } else if (query.equals(SORT)) {
        setSort(value, propertySearchQueryModel);
      }
    }
  }

  @Override
  public PropertySearchQueryModel mapSearchQueryModelForSegements(Context context, List<String> segments,
                                                                  PropertyTypesRepository propertyTypesRepository,
                                                                  LocationsRepository locationsRepository, AreaRepository areaRepository, String language) {
    int propertyQuery = INDEX_0_SEGMENT;

    String segmentsArr[];
    int indexLanngage = 0;
    String intentLocationSlug;
    // Any language other than the secondary one falls back to the default-language keywords at
    // index 0.
    if (language.toLowerCase().equalsIgnoreCase(Configuration.SECONDARY_LANGUAGE)) {

      indexLanngage = 1;
    }
    PropertySearchQueryModel propertySearchQueryModel = new PropertySearchQueryModel();

    // With fewer than two segments, nothing is parsed and an empty model is returned.
    if (segments.size() > INDEX_1_SEGMENT) {
      String segmentPropertyType = segments.get(INDEX_1_SEGMENT);

      setPropertyPurpose(segmentPropertyType, propertySearchQueryModel, indexLanngage);
      if (segmentPropertyType.contains(BEDROOM[indexLanngage]) || segmentPropertyType.startsWith(STUDIO)) {
        // Example: "2-bedroom-flats-for-sale" splits to "2-", and the trailing dash is dropped to
        // give "2"; "studio-flats-for-rent", without the bedroom word, gives "studio". "studio"
        // becomes "0", and comma lists such as "1,2" become several bed values.
        String bedstring = segmentPropertyType.contains(BEDROOM[indexLanngage]) ? segmentPropertyType.split(BEDROOM[indexLanngage])[0] : STUDIO;
        bedstring = StringUtils.removeTrailingCharacter(bedstring, "-").replace(STUDIO, "0");
        setBedsArray(bedstring, propertySearchQueryModel);
      }

      // Only the text before the purpose phrase names beds and type. If both phrases appear, the
      // for-rent split runs last and wins. If neither appears, the string stays empty, and the
      // type lookup then receives an empty name.
      String propertyTypeCombinedString = "";
      if (segmentPropertyType.contains(FOR_SALE[indexLanngage]))
        propertyTypeCombinedString = segmentPropertyType.split(FOR_SALE[indexLanngage])[0];
      if (segmentPropertyType.contains(FOR_RENT[indexLanngage]))
        propertyTypeCombinedString = segmentPropertyType.split(FOR_RENT[indexLanngage])[0];
      propertyTypeCombinedString = StringUtils.removeTrailingCharacter(propertyTypeCombinedString, "-");
      // Example: "2-bedroom-flats-for-sale-in-x" splits to "2-bedroom-flats-", the trailing dash
      // is dropped, and the rest splits into ["2","bedroom","flats"].
      segmentsArr = propertyTypeCombinedString.split("-");

      int propertyTypeStartIndex = getPropertyTypeStartIndex(segmentsArr, indexLanngage);


      StringBuilder typeStringBuilder = new StringBuilder();
      // The remaining words are rejoined with dashes, so a multi-word type such as "a-b" is looked
      // up whole, not word by word.
      while (propertyTypeStartIndex < segmentsArr.length) {
        typeStringBuilder.append(segmentsArr[propertyTypeStartIndex]);
        typeStringBuilder.append("-");
        propertyTypeStartIndex++;
      }

      String standardString = StringUtils.removeTrailingCharacter(typeStringBuilder.toString(), "-");


      // An unknown type name yields null, which leaves both the type and its parent id unset.
      PropertyTypeInfo propertyTypeInfo = propertyTypesRepository.getPropertyTypeByNameSync(standardString);
      if (propertyTypeInfo != null) {
        propertySearchQueryModel.setPropertyType(propertyTypeInfo);
        propertySearchQueryModel.setTypeParentId(propertyTypeInfo.getParentId());
      }

      // The location is looked up only when the first segment is not the country name
      // (case-insensitive). Example: segments ["city", "flats-for-sale-in-area"] give the slug
      // "/city/area", and without an "-in-" part the slug is just "/city".
      if (!segments.get(INDEX_0_SEGMENT).equalsIgnoreCase(COUNTRY[indexLanngage])) {
        String[] splitInLocation = segmentPropertyType.split(IN_LOCATION[indexLanngage]);
        if (splitInLocation.length > 1) {
          intentLocationSlug = "/" + segments.get(propertyQuery) + "/" + splitInLocation[1];
        } else {
          intentLocationSlug = "/" + segments.get(propertyQuery);
        }
        mapSearchQueryModelForLocation(context, propertySearchQueryModel, locationsRepository, intentLocationSlug);
      }
    }

    return propertySearchQueryModel;
  }

}
