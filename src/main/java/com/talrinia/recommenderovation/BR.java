/*
 * Assigns every data binding property and layout variable name a fixed int id, for use with calls
 * such as ViewDataBinding.setVariable and BaseObservable.notifyPropertyChanged. The ids run from 0
 * to 260 with no gaps, one per name, in case-sensitive alphabetical order of the names.
 */
package com.talrinia.recommenderovation;

/**
 * Holds only public static final int constants; Java copies such constants into each class that
 * reads them, so a changed value reaches other classes only once they are rebuilt.
 */
public class BR {
  /**
   * Id 0 sorts ahead of every other name; with the data binding library, notifyPropertyChanged(0)
   * or notifyChange() tells observers that any property may have changed, so bound views re-read
   * all of them.
   */
  public static final int _all = 0;

  /**
   * From here each id is one more than the previous, so inserting a name shifts every later id: a
   * new name between adResponse (1) and alertDetail (2) would move alertDetail to 3.
   */
  public static final int adResponse = 1;

  public static final int alertDetail = 2;

  public static final int amenities = 3;

  public static final int amenity = 4;

  public static final int apiStatus = 5;

  public static final int appManager = 6;

  public static final int appUserManager = 7;

  public static final int appVersion = 8;

  public static final int applyForLoanModel = 9;

  public static final int area = 10;

  public static final int areaMax = 11;

  public static final int areaMin = 12;

  public static final int areaText = 13;

  public static final int areaUnit = 14;

  public static final int areaUnitTitle = 15;

  public static final int areaUtils = 16;

  /**
   * bgcolor (18) follows baths (17) because 'g' sorts after 'a' at the second letter; the order
   * reflects spelling only, not meaning.
   */
  public static final int baths = 17;

  public static final int bgcolor = 18;

  public static final int bottomSheetModel = 19;

  public static final int btnText = 20;

  public static final int buttonTag = 21;

  public static final int buttonTitle = 22;

  public static final int callButtonClickListener = 23;

  public static final int callbackListener = 24;

  public static final int cell = 25;

  public static final int checked = 26;

  public static final int city = 27;

  public static final int cityErrorString = 28;

  public static final int communicationModel = 29;

  public static final int confirmPassword = 30;

  public static final int confirmPasswordErrorString = 31;

  public static final int context = 32;

  public static final int convertedArea = 33;

  public static final int cpmlFormData = 34;

  public static final int creditsAvailable = 35;

  public static final int creditsConsume = 36;

  public static final int currencyUnit = 37;

  public static final int currencyUnitTitle = 38;

  public static final int currencyUtils = 39;

  public static final int currentPosition = 40;

  public static final int defaultAreaUnit = 41;

  public static final int deposit = 42;

  /**
   * A name that is a prefix of a longer one sorts first, so desc (43) comes before description
   * (44); the two are separate ids.
   */
  public static final int desc = 43;

  public static final int description = 44;

  public static final int detailAvailable = 45;

  public static final int disableEditing = 46;

  public static final int downPaymentPercentage = 47;

  public static final int downPaymentSeekbarValue = 48;

  public static final int downpayment = 49;

  public static final int drawableInt = 50;

  public static final int drawableStart = 51;

  public static final int drawerItem = 52;

  public static final int drawerItemSection = 53;

  public static final int elevation = 54;

  /**
   * A field and its error name need not be adjacent: email (55) and emailErrorString (57) have
   * emailAlert (56) between them, while name (140) and nameErrorString (141) sit side by side.
   */
  public static final int email = 55;

  public static final int emailAlert = 56;

  public static final int emailErrorString = 57;

  public static final int errorEmail = 58;

  public static final int errorResponse = 59;

  public static final int errorString = 60;

  public static final int errorViewVisibility = 61;

  public static final int favourite = 62;

  public static final int featureValue = 63;

  public static final int featuresCount = 64;

  public static final int featuresList = 65;

  public static final int firstName = 66;

  public static final int firstNameErrorString = 67;

  public static final int floorPlan = 68;

  public static final int floorPlans = 69;

  public static final int focused = 70;

  public static final int formFieldSchema = 71;

  public static final int getStartedData = 72;

  public static final int heading = 73;

  public static final int icon = 74;

  public static final int illustrationIcon = 75;

  public static final int imageUrl = 76;

  public static final int imagesCount = 77;

  public static final int inDraft = 78;

  public static final int infoText = 79;

  public static final int interestRate = 80;

  public static final int interestRateMaxValue = 81;

  public static final int interestRateSeekBarValue = 82;

  public static final int interestRateStr = 83;

  public static final int introMessage = 84;

  public static final int isAllowed = 85;

  public static final int isChecked = 86;

  public static final int isError = 87;

  public static final int isFatCardEnabled = 88;

  public static final int isFavourite = 89;

  public static final int isFeedbackCompleted = 90;

  public static final int isLoggedIn = 91;

  public static final int isPressed = 92;

  public static final int isPrimaryLocaleEnabled = 93;

  /**
   * Uppercase sorts before lowercase: after the shared "isR", 'T' (code 84) is less than 'e' (code
   * 101), so isRTL (94) precedes isRecommenderEnabled (95).
   */
  public static final int isRTL = 94;

  public static final int isRecommenderEnabled = 95;

  public static final int isSearchSaved = 96;

  public static final int isShowCloseButton = 97;

  public static final int isShowNegativeButton = 98;

  public static final int isSimilarPropertiesAvailable = 99;

  public static final int isUserLoggedIn = 100;

  public static final int isVerified = 101;

  /**
   * isWhatsAppEnabled (102) and isWhatsappEnable (103) are distinct ids, ordered because 'A' (65)
   * is less than 'a' (97); notifying one does not refresh views bound only to the other.
   */
  public static final int isWhatsAppEnabled = 102;

  public static final int isWhatsappEnable = 103;

  public static final int isZonefactorEnabled = 104;

  public static final int issueErrorString = 105;

  public static final int itemModel = 106;

  public static final int keyValueModel = 107;

  public static final int language = 108;

  public static final int languageEnum = 109;

  public static final int lastSearch = 110;

  public static final int latitude = 111;

  public static final int layoutHeight = 112;

  public static final int layoutWidth = 113;

  public static final int leadButtonListener = 114;

  public static final int listingContact = 115;

  public static final int loanPeroid = 116;

  public static final int loanPeroidSeekBarValue = 117;

  public static final int location = 118;

  public static final int locationErrorString = 119;

  public static final int locationInfo = 120;

  public static final int locationList = 121;

  /**
   * Only the last character differs here, and '1' sorts before '2', giving 122 and 123;
   * locationTitle (124) follows because 'i' sorts after 'e' at the ninth letter.
   */
  public static final int locationTextLang1 = 122;

  public static final int locationTextLang2 = 123;

  public static final int locationTitle = 124;

  public static final int longitude = 125;

  public static final int mapBaseSearchFragment = 126;

  public static final int maxHint = 127;

  public static final int maxValue = 128;

  public static final int menuVisibility = 129;

  public static final int message = 130;

  public static final int messageErrorString = 131;

  public static final int messageTxt = 132;

  public static final int minHint = 133;

  public static final int minValue = 134;

  public static final int mobile = 135;

  public static final int mobileErrorString = 136;

  public static final int model = 137;

  public static final int monthlyInstallment = 138;

  public static final int mortgageModel = 139;

  public static final int name = 140;

  public static final int nameErrorString = 141;

  public static final int nearbyImage = 142;

  public static final int nearbyInfo = 143;

  public static final int needAnAccountString = 144;

  public static final int neighbourhoodList = 145;

  public static final int newCtaDesign = 146;

  public static final int newsInfoModel = 147;

  public static final int numResult = 148;

  public static final int parentId = 149;

  public static final int password = 150;

  public static final int passwordErrorString = 151;

  public static final int payableOverYears = 152;

  public static final int paymentBreakDownInterest = 153;

  public static final int paymentBreakDownMax = 154;

  public static final int paymentBreakDownPrinciple = 155;

  public static final int paymentBreakDownValue = 156;

  public static final int paymentOverYears = 157;

  public static final int percentageValue = 158;

  public static final int percentageYear = 159;

  public static final int performance = 160;

  public static final int permitNumber = 161;

  public static final int phone = 162;

  public static final int phoneErrorString = 163;

  public static final int phoneNumber = 164;

  public static final int phoneNumberErrorString = 165;

  public static final int placeType = 166;

  public static final int planLocation = 167;

  /**
   * position (168) is a separate id from currentPosition (40) and selectedPosition (217); each id
   * names exactly one property.
   */
  public static final int position = 168;

  public static final int positiveButtonTitle = 169;

  public static final int preferenceHandler = 170;

  public static final int price = 171;

  public static final int priceCheckModel = 172;

  public static final int priceMax = 173;

  public static final int priceMin = 174;

  public static final int priceSeekBarValue = 175;

  public static final int priceUnit = 176;

  public static final int product = 177;

  public static final int projectInfoModel = 178;

  public static final int propType = 179;

  public static final int propTypeErrorString = 180;

  public static final int propertyInfo = 181;

  public static final int propertyPackage = 182;

  public static final int propertySearchQueryModel = 183;

  public static final int propertyStats = 184;

  public static final int propertyStatusUpdateCount = 185;

  public static final int propertyTitle = 186;

  public static final int propertyTypeInfo = 187;

  public static final int propertyVisibility = 188;

  public static final int purpose = 189;

  public static final int purposeErrorString = 190;

  public static final int purposeId = 191;

  public static final int quickFilter = 192;

  public static final int quickFilterModel = 193;

  public static final int quotaAvailable = 194;

  public static final int quotaItem = 195;

  public static final int quotaStr = 196;

  public static final int quotaTitle = 197;

  public static final int quotaTotal = 198;

  public static final int quotaUsed = 199;

  public static final int quotaValue = 200;

  public static final int rangesDialog = 201;

  public static final int rank = 202;

  public static final int ratingValue = 203;

  public static final int recentSearchesHelper = 204;

  public static final int retryListener = 205;

  public static final int role = 206;

  public static final int roleErrorString = 207;

  public static final int roleId = 208;

  public static final int roleTitle = 209;

  public static final int searchItem = 210;

  public static final int searchName = 211;

  public static final int selectedAreaUnit = 212;

  public static final int selectedCity = 213;

  public static final int selectedCurrencyUnit = 214;

  public static final int selectedLanguage = 215;

  public static final int selectedLanguageStr = 216;

  public static final int selectedPosition = 217;

  public static final int selectedRoleId = 218;

  public static final int sendReportAdsFragment = 219;

  public static final int shareBtnVisibility = 220;

  public static final int shouldShowSearchByIdOnCurrentFragment = 221;

  /**
   * Digits sort before uppercase letters: '3' (51) is less than 'G' (71), so show3dLive (222)
   * precedes showGroupError (223).
   */
  public static final int show3dLive = 222;

  public static final int showGroupError = 223;

  public static final int showLoading = 224;

  public static final int showNewTag = 225;

  public static final int smsBtnVisibility = 226;

  public static final int spinAdapter = 227;

  public static final int spinAdapterArea = 228;

  public static final int spinAdapterCurrency = 229;

  public static final int spinAdapterLanguage = 230;

  public static final int spinAdapterReport = 231;

  public static final int surName = 232;

  public static final int surNameErrorString = 233;

  public static final int tabIcon = 234;

  public static final int tabText = 235;

  public static final int tabTitle = 236;

  public static final int test = 237;

  public static final int text = 238;

  public static final int title = 239;

  public static final int titleText = 240;

  public static final int toAllowOpenFilter = 241;

  public static final int toShowHamburgerMenu = 242;

  public static final int toolbarTitle = 243;

  public static final int trucheckEnabled = 244;

  public static final int typeId = 245;

  public static final int typeParentId = 246;

  public static final int userDataInfo = 247;

  public static final int userName = 248;

  public static final int userProfile = 249;

  public static final int userRoleAdapter = 250;

  public static final int value = 251;

  public static final int valueData = 252;

  public static final int videoItem = 253;

  public static final int videoUrl = 254;

  /**
   * viewModel (255) and vm (257) are separate ids, so a layout variable named vm must be set with
   * BR.vm; setVariable returns false for an id the binding does not declare.
   */
  public static final int viewModel = 255;

  public static final int visibility = 256;

  public static final int vm = 257;

  public static final int wantedFor = 258;

  public static final int webViewClient = 259;

  /**
   * webViewUrl holds the highest id, 260, so the table spans 261 names from 0 to 260 and no other
   * value matches a name here.
   */
  public static final int webViewUrl = 260;
}
