package com.talrinia.recommenderovation;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the recommenderovation module. The module binds no layout of its own; it names its
 * BR properties and the library mapper it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(261);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adResponse");
      sKeys.put(2, "alertDetail");
      sKeys.put(3, "amenities");
      sKeys.put(4, "amenity");
      sKeys.put(5, "apiStatus");
      sKeys.put(6, "appManager");
      sKeys.put(7, "appUserManager");
      sKeys.put(8, "appVersion");
      sKeys.put(9, "applyForLoanModel");
      sKeys.put(10, "area");
      sKeys.put(11, "areaMax");
      sKeys.put(12, "areaMin");
      sKeys.put(13, "areaText");
      sKeys.put(14, "areaUnit");
      sKeys.put(15, "areaUnitTitle");
      sKeys.put(16, "areaUtils");
      sKeys.put(17, "baths");
      sKeys.put(18, "bgcolor");
      sKeys.put(19, "bottomSheetModel");
      sKeys.put(20, "btnText");
      sKeys.put(21, "buttonTag");
      sKeys.put(22, "buttonTitle");
      sKeys.put(23, "callButtonClickListener");
      sKeys.put(24, "callbackListener");
      sKeys.put(25, "cell");
      sKeys.put(26, "checked");
      sKeys.put(27, "city");
      sKeys.put(28, "cityErrorString");
      sKeys.put(29, "communicationModel");
      sKeys.put(30, "confirmPassword");
      sKeys.put(31, "confirmPasswordErrorString");
      sKeys.put(32, "context");
      sKeys.put(33, "convertedArea");
      sKeys.put(34, "cpmlFormData");
      sKeys.put(35, "creditsAvailable");
      sKeys.put(36, "creditsConsume");
      sKeys.put(37, "currencyUnit");
      sKeys.put(38, "currencyUnitTitle");
      sKeys.put(39, "currencyUtils");
      sKeys.put(40, "currentPosition");
      sKeys.put(41, "defaultAreaUnit");
      sKeys.put(42, "deposit");
      sKeys.put(43, "desc");
      sKeys.put(44, "description");
      sKeys.put(45, "detailAvailable");
      sKeys.put(46, "disableEditing");
      sKeys.put(47, "downPaymentPercentage");
      sKeys.put(48, "downPaymentSeekbarValue");
      sKeys.put(49, "downpayment");
      sKeys.put(50, "drawableInt");
      sKeys.put(51, "drawableStart");
      sKeys.put(52, "drawerItem");
      sKeys.put(53, "drawerItemSection");
      sKeys.put(54, "elevation");
      sKeys.put(55, "email");
      sKeys.put(56, "emailAlert");
      sKeys.put(57, "emailErrorString");
      sKeys.put(58, "errorEmail");
      sKeys.put(59, "errorResponse");
      sKeys.put(60, "errorString");
      sKeys.put(61, "errorViewVisibility");
      sKeys.put(62, "favourite");
      sKeys.put(63, "featureValue");
      sKeys.put(64, "featuresCount");
      sKeys.put(65, "featuresList");
      sKeys.put(66, "firstName");
      sKeys.put(67, "firstNameErrorString");
      sKeys.put(68, "floorPlan");
      sKeys.put(69, "floorPlans");
      sKeys.put(70, "focused");
      sKeys.put(71, "formFieldSchema");
      sKeys.put(72, "getStartedData");
      sKeys.put(73, "heading");
      sKeys.put(74, "icon");
      sKeys.put(75, "illustrationIcon");
      sKeys.put(76, "imageUrl");
      sKeys.put(77, "imagesCount");
      sKeys.put(78, "inDraft");
      sKeys.put(79, "infoText");
      sKeys.put(80, "interestRate");
      sKeys.put(81, "interestRateMaxValue");
      sKeys.put(82, "interestRateSeekBarValue");
      sKeys.put(83, "interestRateStr");
      sKeys.put(84, "introMessage");
      sKeys.put(85, "isAllowed");
      sKeys.put(86, "isChecked");
      sKeys.put(87, "isError");
      sKeys.put(88, "isFatCardEnabled");
      sKeys.put(89, "isFavourite");
      sKeys.put(90, "isFeedbackCompleted");
      sKeys.put(91, "isLoggedIn");
      sKeys.put(92, "isPressed");
      sKeys.put(93, "isPrimaryLocaleEnabled");
      sKeys.put(94, "isRTL");
      sKeys.put(95, "isRecommenderEnabled");
      sKeys.put(96, "isSearchSaved");
      sKeys.put(97, "isShowCloseButton");
      sKeys.put(98, "isShowNegativeButton");
      sKeys.put(99, "isSimilarPropertiesAvailable");
      sKeys.put(100, "isUserLoggedIn");
      sKeys.put(101, "isVerified");
      sKeys.put(102, "isWhatsAppEnabled");
      sKeys.put(103, "isWhatsappEnable");
      sKeys.put(104, "isZonefactorEnabled");
      sKeys.put(105, "issueErrorString");
      sKeys.put(106, "itemModel");
      sKeys.put(107, "keyValueModel");
      sKeys.put(108, "language");
      sKeys.put(109, "languageEnum");
      sKeys.put(110, "lastSearch");
      sKeys.put(111, "latitude");
      sKeys.put(112, "layoutHeight");
      sKeys.put(113, "layoutWidth");
      sKeys.put(114, "leadButtonListener");
      sKeys.put(115, "listingContact");
      sKeys.put(116, "loanPeroid");
      sKeys.put(117, "loanPeroidSeekBarValue");
      sKeys.put(118, "location");
      sKeys.put(119, "locationErrorString");
      sKeys.put(120, "locationInfo");
      sKeys.put(121, "locationList");
      sKeys.put(122, "locationTextLang1");
      sKeys.put(123, "locationTextLang2");
      sKeys.put(124, "locationTitle");
      sKeys.put(125, "longitude");
      sKeys.put(126, "mapBaseSearchFragment");
      sKeys.put(127, "maxHint");
      sKeys.put(128, "maxValue");
      sKeys.put(129, "menuVisibility");
      sKeys.put(130, "message");
      sKeys.put(131, "messageErrorString");
      sKeys.put(132, "messageTxt");
      sKeys.put(133, "minHint");
      sKeys.put(134, "minValue");
      sKeys.put(135, "mobile");
      sKeys.put(136, "mobileErrorString");
      sKeys.put(137, "model");
      sKeys.put(138, "monthlyInstallment");
      sKeys.put(139, "mortgageModel");
      sKeys.put(140, "name");
      sKeys.put(141, "nameErrorString");
      sKeys.put(142, "nearbyImage");
      sKeys.put(143, "nearbyInfo");
      sKeys.put(144, "needAnAccountString");
      sKeys.put(145, "neighbourhoodList");
      sKeys.put(146, "newCtaDesign");
      sKeys.put(147, "newsInfoModel");
      sKeys.put(148, "numResult");
      sKeys.put(149, "parentId");
      sKeys.put(150, "password");
      sKeys.put(151, "passwordErrorString");
      sKeys.put(152, "payableOverYears");
      sKeys.put(153, "paymentBreakDownInterest");
      sKeys.put(154, "paymentBreakDownMax");
      sKeys.put(155, "paymentBreakDownPrinciple");
      sKeys.put(156, "paymentBreakDownValue");
      sKeys.put(157, "paymentOverYears");
      sKeys.put(158, "percentageValue");
      sKeys.put(159, "percentageYear");
      sKeys.put(160, "performance");
      sKeys.put(161, "permitNumber");
      sKeys.put(162, "phone");
      sKeys.put(163, "phoneErrorString");
      sKeys.put(164, "phoneNumber");
      sKeys.put(165, "phoneNumberErrorString");
      sKeys.put(166, "placeType");
      sKeys.put(167, "planLocation");
      sKeys.put(168, "position");
      sKeys.put(169, "positiveButtonTitle");
      sKeys.put(170, "preferenceHandler");
      sKeys.put(171, "price");
      sKeys.put(172, "priceCheckModel");
      sKeys.put(173, "priceMax");
      sKeys.put(174, "priceMin");
      sKeys.put(175, "priceSeekBarValue");
      sKeys.put(176, "priceUnit");
      sKeys.put(177, "product");
      sKeys.put(178, "projectInfoModel");
      sKeys.put(179, "propType");
      sKeys.put(180, "propTypeErrorString");
      sKeys.put(181, "propertyInfo");
      sKeys.put(182, "propertyPackage");
      sKeys.put(183, "propertySearchQueryModel");
      sKeys.put(184, "propertyStats");
      sKeys.put(185, "propertyStatusUpdateCount");
      sKeys.put(186, "propertyTitle");
      sKeys.put(187, "propertyTypeInfo");
      sKeys.put(188, "propertyVisibility");
      sKeys.put(189, "purpose");
      sKeys.put(190, "purposeErrorString");
      sKeys.put(191, "purposeId");
      sKeys.put(192, "quickFilter");
      sKeys.put(193, "quickFilterModel");
      sKeys.put(194, "quotaAvailable");
      sKeys.put(195, "quotaItem");
      sKeys.put(196, "quotaStr");
      sKeys.put(197, "quotaTitle");
      sKeys.put(198, "quotaTotal");
      sKeys.put(199, "quotaUsed");
      sKeys.put(200, "quotaValue");
      sKeys.put(201, "rangesDialog");
      sKeys.put(202, "rank");
      sKeys.put(203, "ratingValue");
      sKeys.put(204, "recentSearchesHelper");
      sKeys.put(205, "retryListener");
      sKeys.put(206, "role");
      sKeys.put(207, "roleErrorString");
      sKeys.put(208, "roleId");
      sKeys.put(209, "roleTitle");
      sKeys.put(210, "searchItem");
      sKeys.put(211, "searchName");
      sKeys.put(212, "selectedAreaUnit");
      sKeys.put(213, "selectedCity");
      sKeys.put(214, "selectedCurrencyUnit");
      sKeys.put(215, "selectedLanguage");
      sKeys.put(216, "selectedLanguageStr");
      sKeys.put(217, "selectedPosition");
      sKeys.put(218, "selectedRoleId");
      sKeys.put(219, "sendReportAdsFragment");
      sKeys.put(220, "shareBtnVisibility");
      sKeys.put(221, "shouldShowSearchByIdOnCurrentFragment");
      sKeys.put(222, "show3dLive");
      sKeys.put(223, "showGroupError");
      sKeys.put(224, "showLoading");
      sKeys.put(225, "showNewTag");
      sKeys.put(226, "smsBtnVisibility");
      sKeys.put(227, "spinAdapter");
      sKeys.put(228, "spinAdapterArea");
      sKeys.put(229, "spinAdapterCurrency");
      sKeys.put(230, "spinAdapterLanguage");
      sKeys.put(231, "spinAdapterReport");
      sKeys.put(232, "surName");
      sKeys.put(233, "surNameErrorString");
      sKeys.put(234, "tabIcon");
      sKeys.put(235, "tabText");
      sKeys.put(236, "tabTitle");
      sKeys.put(237, "test");
      sKeys.put(238, "text");
      sKeys.put(239, "title");
      sKeys.put(240, "titleText");
      sKeys.put(241, "toAllowOpenFilter");
      sKeys.put(242, "toShowHamburgerMenu");
      sKeys.put(243, "toolbarTitle");
      sKeys.put(244, "trucheckEnabled");
      sKeys.put(245, "typeId");
      sKeys.put(246, "typeParentId");
      sKeys.put(247, "userDataInfo");
      sKeys.put(248, "userName");
      sKeys.put(249, "userProfile");
      sKeys.put(250, "userRoleAdapter");
      sKeys.put(251, "value");
      sKeys.put(252, "valueData");
      sKeys.put(253, "videoItem");
      sKeys.put(254, "videoUrl");
      sKeys.put(255, "viewModel");
      sKeys.put(256, "visibility");
      sKeys.put(257, "vm");
      sKeys.put(258, "wantedFor");
      sKeys.put(259, "webViewClient");
      sKeys.put(260, "webViewUrl");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
