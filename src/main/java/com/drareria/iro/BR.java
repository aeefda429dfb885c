/*
 * Gives each bindable variable and property name a fixed int id, which a binding checks by plain
 * equality in setVariable and passes to notifyPropertyChanged. The soil moisture graph binding,
 * for one, routes 693, 700 and 699 to its token, user id and url setters. Each id is a literal
 * rather than a position, so neither the order of the fields here nor the spacing of their numbers
 * plays any part in lookup. Names with different ids never stand in for each other: a binding
 * listening under one id ignores changes reported under another, however alike the names look.
 */
package com.drareria.iro;

/**
 * Variable and property ids of the data bindings. The numbers are those the binding classes
 * compare against (setVariable, onFieldChange); where generations of bindings disagree, the id
 * the main-version bindings observe wins.
 */
public class BR {
  /**
   * Id 0 is the data binding library's all-properties id: a change notified under 0 tells
   * observers that every property may have changed, so 0 can't also name a single property.
   */
  public static final int _all = 0;

  public static final int WIPlus = 1;

  /**
   * From adapter at 580 up to zonesViewModel at 719, the ids rise in the alphabetical order of
   * their names, interleaved here with the lower ids; numbers missing from that run belong to no
   * name.
   */
  public static final int adapter = 580;

  public static final int address = 3;

  public static final int address1 = 4;

  /**
   * Paired fields don't have paired ids: address1Valid is 581 while address2Valid is 8, so each
   * validity flag has to be notified under its own id.
   */
  public static final int address1Valid = 581;

  public static final int address2 = 6;

  public static final int address2Valid = 8;

  public static final int addressType = 9;

  public static final int adjustWateringViewModel = 582;

  public static final int admin = 10;

  public static final int advancedZone = 11;

  public static final int allCardsExpanded = 583;

  public static final int area = 584;

  public static final int availableWaterCapacity = 12;

  public static final int backgroundAlpha = 585;

  public static final int bold = 43;

  public static final int bottomSheetExpanded = 586;

  public static final int busy = 40;

  public static final int buttonEnabled = 46;

  public static final int calendarDates = 19;

  public static final int calendarLoading = 20;

  public static final int calendarViewModel = 21;

  public static final int callback = 24;

  public static final int cardExpanded = 587;

  public static final int checked = 51;

  public static final int city = 52;

  /**
   * cityValid (27) sits below city (52), and a change to city doesn't by itself notify observers
   * of cityValid; the same holds for stateValid (688) against state (390) and zipValid (312)
   * against zip (710).
   */
  public static final int cityValid = 27;

  public static final int code = 588;

  public static final int color = 55;

  public static final int colorSpan = 56;

  public static final int comment = 29;

  public static final int completed = 589;

  public static final int controllerEventsViewModel = 590;

  public static final int controllerOnboardingViewModel = 68;

  public static final int controllerState = 30;

  public static final int controllerStateViewModel = 31;

  public static final int copySources = 49;

  public static final int country = 66;

  public static final int createScheduleCycleSoakViewModel = 591;

  public static final int cropCoefficient = 34;

  public static final int currentRun = 592;

  public static final int dailyIntervalVMSummary = 593;

  public static final int daySelectionVMSummary = 594;

  public static final int dayViewViewModel = 595;

  public static final int deleteConfirmation = 91;

  public static final int deviceBelongsToUser = 92;

  /**
   * deviceName (95) and devicename (86) differ only in case and are separate ids, so a view bound
   * to one is never refreshed by a change to the other.
   */
  public static final int deviceName = 95;

  public static final int deviceSetupViewModel = 596;

  public static final int deviceType = 597;

  public static final int devicename = 86;

  public static final int devices = 598;

  public static final int disabled = 90;

  public static final int distance = 93;

  public static final int doneEnabled = 105;

  public static final int drawable = 599;

  public static final int duration = 97;

  public static final int dynamicCropCoefficientEnabled = 600;

  public static final int dynamicCropCoefficientUpdating = 601;

  /**
   * editScheduleColorViewModel through editScheduleZonesViewModel take the consecutive ids 602 to
   * 611, in the alphabetical order of their names.
   */
  public static final int editScheduleColorViewModel = 602;

  public static final int editScheduleCycleSoakViewModel = 603;

  public static final int editScheduleDatesViewModel = 604;

  public static final int editScheduleDurationViewModel = 605;

  public static final int editScheduleIntervalViewModel = 606;

  public static final int editScheduleNameViewModel = 607;

  public static final int editScheduleSmartOptionsViewModel = 608;

  public static final int editScheduleTimesViewModel = 609;

  public static final int editScheduleTypeViewModel = 610;

  public static final int editScheduleZonesViewModel = 611;

  public static final int editable = 48;

  public static final int editableColor = 102;

  /**
   * editableCycleTime (612), editableDelayTime (613) and editableSoakTime (614) are distinct from
   * selectedCycleTime (669), selectedDelayTime (670) and selectedSoakTime (673).
   */
  public static final int editableCycleTime = 612;

  public static final int editableDelayTime = 613;

  public static final int editableEndDate = 104;

  public static final int editableSoakTime = 614;

  public static final int editableStartDate = 106;

  public static final int efficiency = 615;

  public static final int elapsedTime = 616;

  public static final int email = 617;

  public static final int emptyViewVisibilityPast = 618;

  public static final int emptyViewVisibilityUpcoming = 619;

  public static final int enabled = 121;

  public static final int enabledNotificationsCheckBox = 167;

  public static final int environments = 59;

  public static final int errorLocation = 60;

  public static final int errorReason = 61;

  /**
   * expanded (620), cardExpanded (587), allCardsExpanded (583) and bottomSheetExpanded (586) are
   * four independent ids.
   */
  public static final int expanded = 620;

  public static final int extraPadding = 130;

  public static final int favorite = 134;

  public static final int featureFlagViewModel = 179;

  public static final int filterType = 181;

  public static final int filteredProperties = 182;

  public static final int firmware = 70;

  public static final int flowRate = 622;

  public static final int focus = 156;

  public static final int forecast = 83;

  public static final int formattedDistance = 157;

  public static final int freezeSkipValue = 87;

  public static final int futureEventsLoaded = 89;

  public static final int futureEventsViewModel = 623;

  public static final int generation = 624;

  public static final int grassTypeLocationDescriptionText = 625;

  public static final int handlers = 165;

  public static final int hasHelp = 626;

  public static final int hasmore = 100;

  public static final int haveFlow = 627;

  public static final int height = 172;

  public static final int hideCountry = 176;

  public static final int hidesubtext = 628;

  /**
   * hour (629) and hours (630) are adjacent but separate, as are maxHours (633) and showHours
   * (681).
   */
  public static final int hour = 629;

  public static final int hours = 630;

  public static final int inStandby = 224;

  public static final int inchesPerHour = 112;

  public static final int indeterminate = 631;

  public static final int integratedTempestWeatherStationId = 227;

  /**
   * interstitialBlurb through interstitialState take the consecutive ids 114 to 118.
   */
  public static final int interstitialBlurb = 114;

  public static final int interstitialComplete = 115;

  public static final int interstitialCompleteBlurb = 116;

  public static final int interstitialCompleteTitle = 117;

  public static final int interstitialState = 118;

  /**
   * intervalSelectionVMSelectedInterval (632) is not selectedInterval (342); likewise
   * runsVMSelectedRuns (660) is not selectedRuns (346), and networkNameVMSavedName (638) is not
   * savedName (317).
   */
  public static final int intervalSelectionVMSelectedInterval = 632;

  public static final int invalidCode = 194;

  public static final int isDetailedView = 120;

  public static final int isEdit = 260;

  /**
   * isNextEnabled (166), nextEnabled (278) and nextButtonEnabled (639) are three different ids,
   * alongside prevButtonEnabled (648).
   */
  public static final int isNextEnabled = 166;

  public static final int isSaveActuallyNext = 212;

  public static final int isSkippable = 239;

  public static final int lastUpdated = 200;

  /**
   * loaded (247) and loading (494) are unrelated ids, as are calendarLoading (20), standbyLoading
   * (248) and wateringDelayLoading (300).
   */
  public static final int loaded = 247;

  public static final int loading = 494;

  public static final int localfeatureflags = 138;

  public static final int locationLookupable = 141;

  public static final int locationName = 142;

  public static final int locationShareCode = 144;

  public static final int locationState = 210;

  public static final int locationViewModel = 146;

  public static final int managedAllowedDepletion = 148;

  /**
   * The soil moisture graph binding fills its masquerading-as header from userId (700), not from
   * this id.
   */
  public static final int masqueradeAs = 252;

  public static final int maxHours = 633;

  public static final int message = 155;

  public static final int messagesViewModel = 634;

  public static final int metric = 635;

  public static final int minutes = 636;

  public static final int monthView = 160;

  public static final int multiValveQuickRunViewModel = 637;

  public static final int name = 161;

  public static final int networkColorVMSelectedColor = 336;

  public static final int networkNameVMSavedName = 638;

  public static final int nextButtonEnabled = 639;

  public static final int nextButtonText = 640;

  public static final int nextEnabled = 278;

  public static final int notificationViewModel = 169;

  public static final int offlineStatusVisible = 171;

  public static final int onClick = 285;

  public static final int overflowMenuProperty = 294;

  public static final int overflowMenuSchedule = 641;

  public static final int owned = 254;

  public static final int ownerStatus = 177;

  public static final int padding = 642;

  public static final int password = 258;

  public static final int pastEvents = 643;

  public static final int pastEventsSize = 644;

  public static final int paused = 266;

  public static final int peopleList = 186;

  public static final int percentDone = 645;

  public static final int preparing = 646;

  public static final int preparingToStop = 647;

  public static final int prevButtonEnabled = 648;

  public static final int price = 649;

  public static final int promoCard = 650;

  public static final int promoCardViewModel = 651;

  /**
   * properties (337), filteredProperties (182) and propertiesInFocus (343) are separate ids;
   * notifying one leaves observers of the others untouched.
   */
  public static final int properties = 337;

  public static final int propertiesInFocus = 343;

  public static final int purchaseWireStatusViewModel = 340;

  public static final int quickRunViewModel = 653;

  public static final int quickStartGuideViewModel = 654;

  public static final int rainSkipVMEnabled = 655;

  public static final int referralTreatment = 354;

  public static final int remainingTime = 656;

  public static final int remoteViewModel = 206;

  public static final int repeatsYearlyToggle = 657;

  public static final int requiresDeviceSelected = 326;

  public static final int retainCurrentCheckBox = 360;

  public static final int rootZoneDepth = 208;

  public static final int runTime = 311;

  public static final int runningState = 658;

  public static final int runs = 659;

  public static final int runsVMSelectedRuns = 660;

  public static final int savedName = 317;

  public static final int savedStartEndType = 384;

  /**
   * schedule (319) and schedules (407) differ by one letter, as do scheduleViewModel (215) and
   * schedulesViewModel (665).
   */
  public static final int schedule = 319;

  public static final int scheduleName = 661;

  public static final int scheduleNameViewModel = 662;

  public static final int scheduleViewModel = 215;

  public static final int scheduleZonesViewModel = 663;

  public static final int schedules = 407;

  public static final int schedulesViewModel = 665;

  public static final int searchResults = 409;

  public static final int seconds = 667;

  public static final int selected = 411;

  public static final int selectedAnnualEndDate = 405;

  public static final int selectedAnnualStartDate = 406;

  public static final int selectedBottomsheetProperty = 668;

  public static final int selectedController = 413;

  public static final int selectedCycleTime = 669;

  public static final int selectedDelayTime = 670;

  public static final int selectedEndDate = 671;

  public static final int selectedInterval = 342;

  public static final int selectedMapProperty = 672;

  public static final int selectedProperty = 432;

  public static final int selectedRuns = 346;

  public static final int selectedSoakTime = 673;

  public static final int selectedStartDate = 430;

  public static final int selectedTempestStation = 349;

  public static final int selectedType = 674;

  public static final int selectedUser = 675;

  public static final int settings = 449;

  public static final int settleTime = 450;

  public static final int setupZoneCropTypeViewModel = 676;

  public static final int setupZoneNozzleTypeViewModel = 677;

  public static final int shareDeviceAccessCheckBox = 453;

  public static final int shortDescription = 231;

  /**
   * showDisabled through singleZone hold the consecutive ids 678 to 685.
   */
  public static final int showDisabled = 678;

  public static final int showDisabledZones = 679;

  public static final int showFlowSettings = 680;

  public static final int showHours = 681;

  public static final int showPromoCard = 682;

  public static final int showSearch = 683;

  public static final int showSignOut = 684;

  public static final int showUpdateAvailable = 378;

  public static final int showValidationErrors = 379;

  public static final int singleZone = 685;

  public static final int soaking = 686;

  public static final int soilHealthButtonVisible = 687;

  public static final int sortOption = 245;

  public static final int standbyLoading = 248;

  public static final int startEndVM = 387;

  public static final int startTime = 388;

  public static final int startingPoint = 478;

  public static final int state = 390;

  public static final int stateValid = 688;

  public static final int status = 689;

  /**
   * subText (393) and subtext (257) differ only in case and are distinct ids; hidesubtext (628) is
   * a third.
   */
  public static final int subText = 393;

  public static final int subject = 255;

  public static final int submittable = 256;

  public static final int subtext = 257;

  public static final int summary = 394;

  public static final int summaryColor = 395;

  public static final int supportCategory = 690;

  public static final int switchControllersViewModel = 259;

  public static final int tabPosition = 691;

  public static final int tempestActivationCode = 401;

  public static final int tempestControllerIntegrationViewModel = 488;

  public static final int text = 498;

  public static final int tint = 692;

  public static final int title = 504;

  /**
   * The soil moisture graph binding's setVariable matches this id to call setToken, and setToken
   * notifies under it.
   */
  public static final int token = 693;

  public static final int toolbarViewModel = 694;

  public static final int totalElapsedPercentage = 695;

  public static final int triggerScroll = 511;

  public static final int units = 272;

  public static final int upcomingEvents = 696;

  public static final int upcomingEventsSize = 697;

  public static final int upgradeSprayHeadsButtonVisible = 698;

  /**
   * Matched by the soil moisture graph binding's setVariable to call setUrl, and notified by
   * setUrl.
   */
  public static final int url = 699;

  public static final int usageUnits = 279;

  public static final int usageViewModel = 280;

  /**
   * Matched by the soil moisture graph binding's setVariable to call setUserId, and notified by
   * setUserId.
   */
  public static final int userId = 700;

  public static final int userType = 286;

  public static final int users = 532;

  public static final int validateGeoPointMarker = 289;

  public static final int validateLatLngState = 290;

  public static final int value = 293;

  /**
   * The ten valvePrograms view model ids run consecutively from 460 to 469, in alphabetical order.
   */
  public static final int valveProgramsColorViewModel = 460;

  public static final int valveProgramsDailyIntervalViewModel = 461;

  public static final int valveProgramsDaySelectionViewModel = 462;

  public static final int valveProgramsEnableViewModel = 463;

  public static final int valveProgramsIntervalSelectionViewModel = 464;

  public static final int valveProgramsNameViewModel = 465;

  public static final int valveProgramsRainSkipViewModel = 466;

  public static final int valveProgramsRunsViewModel = 467;

  public static final int valveProgramsStartEndViewModel = 468;

  public static final int valveProgramsViewModel = 469;

  /**
   * The generic viewModel id (474) is separate from every named view model id, so a variable
   * called viewModel answers only to 474.
   */
  public static final int viewModel = 474;

  public static final int visible = 295;

  public static final int visuallyEnabled = 563;

  public static final int wateringDelayDate = 299;

  public static final int wateringDelayLoading = 300;

  public static final int weatherAdjustDashboardViewModel = 701;

  public static final int weatherAdjustPurchaseViewModel = 702;

  public static final int weatherSource = 572;

  public static final int weatherViewModel = 579;

  /**
   * wireStatusButtonVisible through wireStatusValveTypeViewModel hold the consecutive ids 703 to
   * 709; wireStatusPurchaseViewModel (706) is not purchaseWireStatusViewModel (340).
   */
  public static final int wireStatusButtonVisible = 703;

  public static final int wireStatusEnabled = 704;

  public static final int wireStatusFeatureFlagEnabled = 705;

  public static final int wireStatusPurchaseViewModel = 706;

  public static final int wireStatusThresholdsViewModel = 707;

  public static final int wireStatusValveCountViewModel = 708;

  public static final int wireStatusValveTypeViewModel = 709;

  public static final int zip = 710;

  public static final int zipValid = 312;

  /**
   * zone (318), zones (718) and zoneName (515) are three separate ids.
   */
  public static final int zone = 318;

  public static final int zoneName = 515;

  public static final int zonePhotoViewModel = 711;

  /**
   * The six zoneSettings view model ids run from 712 to 717, apart from setupZoneCropTypeViewModel
   * (676) and setupZoneNozzleTypeViewModel (677).
   */
  public static final int zoneSettingsCropTypeViewModel = 712;

  public static final int zoneSettingsExposureTypeViewModel = 713;

  public static final int zoneSettingsNozzleTypeViewModel = 714;

  public static final int zoneSettingsPhotoViewModel = 715;

  public static final int zoneSettingsSlopeTypeViewModel = 716;

  public static final int zoneSettingsSoilTypeViewModel = 717;

  public static final int zones = 718;

  public static final int zonesViewModel = 719;

  /**
   * Highest id in the table, one past zonesViewModel, and outside the alphabetical run that ends
   * there.
   */
  public static final int calibrated = 720;
}
