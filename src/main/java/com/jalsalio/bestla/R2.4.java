package com.jalsalio.bestla;

/**
 * This class holds only int constants, grouped by nested class. Every field is a static final int
 * set to a literal, so it is a compile-time constant and javac copies the number into each class
 * that reads it. Changing a value here has no effect on callers that are already compiled; they
 * keep the old number until they are rebuilt against this file.
 */
public final class R2 {

  /**
   * array follows anim directly, using 46 through 53 for its eight names, again in name order. A
   * new anim entry numbered 46 would collide with lunar_first_of_month.
   */
  public static final class array {

    public static final int lunar_first_of_month = 46;

    public static final int lunar_str = 47;

    public static final int month_string_array = 48;

    public static final int solar_festival = 49;

    public static final int solar_term = 50;

    public static final int special_festivals = 51;

    public static final int tradition_festival = 52;

    /**
     * This is the last array value; the group covers 46 to 53 with no gaps.
     */
    public static final int week_string_array = 53;
  }

  /**
   * Constants in attr run from 946 to 1381 with no repeats, 436 names in all (1381 - 946 + 1 =
   * 436). Names are in ASCII order, so an underscore sorts after capital letters: pathMotionArc
   * comes before path_percent, and titleTextStyle before title_background. Each value is one more
   * than the value above it, so adding a new name in its sorted place would raise every later
   * value by one.
   */
  public static final class attr {

    /**
     * The first attr value is 946, not 54, so attr does not continue on from array's last value of
     * 53. Within a group the numbers are ordered and distinct, but they need not follow on from
     * another group.
     */
    public static final int passwordToggleContentDescription = 946;

    public static final int passwordToggleDrawable = 947;

    public static final int passwordToggleEnabled = 948;

    public static final int passwordToggleTint = 949;

    public static final int passwordToggleTintMode = 950;

    public static final int pathMotionArc = 951;

    public static final int path_percent = 952;

    public static final int percentHeight = 953;

    public static final int percentWidth = 954;

    public static final int percentX = 955;

    public static final int percentY = 956;

    public static final int perpendicularPath_percent = 957;

    public static final int pillar_height = 958;

    public static final int pivotAnchor = 959;

    public static final int placeholderText = 960;

    public static final int placeholderTextAppearance = 961;

    public static final int placeholderTextColor = 962;

    public static final int placeholder_emptyVisibility = 963;

    public static final int popupMenuBackground = 964;

    public static final int popupMenuStyle = 965;

    public static final int popupTheme = 966;

    public static final int popupWindowStyle = 967;

    public static final int prefixText = 968;

    public static final int prefixTextAppearance = 969;

    public static final int prefixTextColor = 970;

    public static final int preserveIconSpacing = 971;

    public static final int pressAnimationDrawable = 972;

    public static final int pressedDrawable = 973;

    public static final int pressedTranslationZ = 974;

    public static final int progressBarPadding = 975;

    public static final int progressBarStyle = 976;

    public static final int progressMode = 977;

    public static final int pstsDividerColor = 978;

    public static final int pstsDividerPadding = 979;

    public static final int pstsDividerStyle = 980;

    public static final int pstsIndicatorColor = 981;

    public static final int pstsIndicatorCornerRadius = 982;

    public static final int pstsIndicatorHeight = 983;

    public static final int pstsIndicatorWidth = 984;

    /**
     * This sorts after pstsIndicatorWidth because '_' (95) is above 'W' (87) in ASCII, which is
     * why 985 follows 984.
     */
    public static final int pstsIndicator_mg_bottom = 985;

    public static final int pstsScrollOffset = 986;

    public static final int pstsSelectedTabTextColor = 987;

    public static final int pstsSelectedTabTextSize = 988;

    public static final int pstsSelectedTabTextStyle = 989;

    public static final int pstsShouldExpand = 990;

    public static final int pstsTabBackground = 991;

    public static final int pstsTabMarginLeftRight = 992;

    public static final int pstsTabPaddingLeftRight = 993;

    public static final int pstsTabTextColor = 994;

    public static final int pstsTabTextSize = 995;

    public static final int pstsTabTextStyle = 996;

    public static final int pstsTextAllCaps = 997;

    public static final int pstsUnderlineColor = 998;

    public static final int pstsUnderlineHeight = 999;

    public static final int queryBackground = 1000;

    public static final int queryHint = 1001;

    public static final int queryPatterns = 1002;

    public static final int radioButtonStyle = 1003;

    public static final int radius = 1004;

    public static final int rangeFillColor = 1005;

    public static final int ratingBarStyle = 1006;

    public static final int ratingBarStyleIndicator = 1007;

    public static final int ratingBarStyleSmall = 1008;

    public static final int recyclerViewStyle = 1009;

    public static final int refresh_complete_delay_duration = 1010;

    public static final int refresh_complete_to_default_scrolling_duration = 1011;

    public static final int refresh_enabled = 1012;

    public static final int refresh_final_drag_offset = 1013;

    public static final int refresh_trigger_offset = 1014;

    public static final int region_heightLessThan = 1015;

    public static final int region_heightMoreThan = 1016;

    public static final int region_widthLessThan = 1017;

    public static final int region_widthMoreThan = 1018;

    public static final int release_to_loading_more_scrolling_duration = 1019;

    public static final int release_to_refreshing_scrolling_duration = 1020;

    public static final int reverseLayout = 1021;

    public static final int rightViewId = 1022;

    public static final int rippleColor = 1023;

    /**
     * round comes before roundColor because a name that is a prefix of another sorts first; the
     * pair takes 1024 and 1025.
     */
    public static final int round = 1024;

    public static final int roundColor = 1025;

    public static final int roundPercent = 1026;

    public static final int roundProgressColor = 1027;

    public static final int roundWidth = 1028;

    public static final int saturation = 1029;

    public static final int sb_handlerColor = 1030;

    public static final int sb_horizontal = 1031;

    public static final int sb_indicatorColor = 1032;

    public static final int sb_indicatorTextColor = 1033;

    public static final int scheme_lunar_text_color = 1034;

    public static final int scheme_month_text_color = 1035;

    public static final int scheme_text = 1036;

    public static final int scheme_text_color = 1037;

    public static final int scheme_theme_color = 1038;

    public static final int scrimAnimationDuration = 1039;

    public static final int scrimBackground = 1040;

    public static final int scrimVisibleHeightTrigger = 1041;

    public static final int scroll_time = 1042;

    public static final int searchHintIcon = 1043;

    public static final int searchIcon = 1044;

    public static final int searchViewStyle = 1045;

    public static final int secondTrack = 1046;

    public static final int seekBarStyle = 1047;

    public static final int select_mode = 1048;

    public static final int selectableItemBackground = 1049;

    public static final int selectableItemBackgroundBorderless = 1050;

    public static final int selectedBold = 1051;

    public static final int selectedColor = 1052;

    public static final int selectedDotColor = 1053;

    public static final int selected_drawable = 1054;

    public static final int selected_lunar_text_color = 1055;

    public static final int selected_text_color = 1056;

    public static final int selected_theme_color = 1057;

    public static final int selectionRequired = 1058;

    public static final int selectorSize = 1059;

    public static final int separateType = 1060;

    public static final int shadowSpace = 1061;

    public static final int shapeAppearance = 1062;

    public static final int shapeAppearanceLargeComponent = 1063;

    public static final int shapeAppearanceMediumComponent = 1064;

    public static final int shapeAppearanceOverlay = 1065;

    public static final int shapeAppearanceSmallComponent = 1066;

    public static final int shortcutMatchRequired = 1067;

    public static final int showAnimationBehavior = 1068;

    public static final int showAsAction = 1069;

    public static final int showCircle = 1070;

    public static final int showCursor = 1071;

    public static final int showDefaultText = 1072;

    public static final int showDelay = 1073;

    public static final int showDivider = 1074;

    public static final int showDividerHorizontal = 1075;

    public static final int showDividerVertical = 1076;

    public static final int showDividers = 1077;

    public static final int showHandles = 1078;

    public static final int showMotionSpec = 1079;

    public static final int showPaths = 1080;

    public static final int showText = 1081;

    public static final int showThirds = 1082;

    public static final int showTitle = 1083;

    public static final int shrinkMotionSpec = 1084;

    public static final int singleChoiceItemLayout = 1085;

    public static final int singleLine = 1086;

    public static final int singleSelection = 1087;

    public static final int sizePercent = 1088;

    public static final int sliderStyle = 1089;

    public static final int snackbarButtonStyle = 1090;

    public static final int snackbarStyle = 1091;

    public static final int snackbarTextViewStyle = 1092;

    public static final int snap = 1093;

    public static final int spanCount = 1094;

    public static final int spinBars = 1095;

    public static final int spinnerDropDownItemStyle = 1096;

    public static final int spinnerStyle = 1097;

    public static final int splitTrack = 1098;

    public static final int srcCompat = 1099;

    public static final int stackFromEnd = 1100;

    public static final int staggered = 1101;

    public static final int startAngle = 1102;

    public static final int startIconCheckable = 1103;

    public static final int startIconContentDescription = 1104;

    public static final int startIconDrawable = 1105;

    public static final int startIconTint = 1106;

    public static final int startIconTintMode = 1107;

    public static final int state_above_anchor = 1108;

    public static final int state_collapsed = 1109;

    public static final int state_collapsible = 1110;

    public static final int state_dragged = 1111;

    public static final int state_liftable = 1112;

    public static final int state_lifted = 1113;

    public static final int statusBarBackground = 1114;

    public static final int statusBarForeground = 1115;

    public static final int statusBarScrim = 1116;

    public static final int stiffness = 1117;

    public static final int strokeColor = 1118;

    public static final int strokeWidth = 1119;

    public static final int style = 1120;

    public static final int subMenuArrow = 1121;

    public static final int submitBackground = 1122;

    public static final int subtitle = 1123;

    public static final int subtitleCentered = 1124;

    public static final int subtitleTextAppearance = 1125;

    public static final int subtitleTextColor = 1126;

    public static final int subtitleTextStyle = 1127;

    public static final int suffix = 1128;

    public static final int suffixDay = 1129;

    public static final int suffixDayLeftMargin = 1130;

    public static final int suffixDayRightMargin = 1131;

    public static final int suffixGravity = 1132;

    public static final int suffixHour = 1133;

    public static final int suffixHourLeftMargin = 1134;

    public static final int suffixHourRightMargin = 1135;

    public static final int suffixLRMargin = 1136;

    public static final int suffixMillisecond = 1137;

    public static final int suffixMillisecondLeftMargin = 1138;

    public static final int suffixMinute = 1139;

    public static final int suffixMinuteLeftMargin = 1140;

    public static final int suffixMinuteRightMargin = 1141;

    public static final int suffixSecond = 1142;

    public static final int suffixSecondLeftMargin = 1143;

    public static final int suffixSecondRightMargin = 1144;

    public static final int suffixText = 1145;

    public static final int suffixTextAppearance = 1146;

    public static final int suffixTextColor = 1147;

    public static final int suffixTextSize = 1148;

    public static final int suggestionRowLayout = 1149;

    public static final int swipe_style = 1150;

    public static final int swiping_to_load_more_to_default_scrolling_duration = 1151;

    public static final int swiping_to_refresh_to_default_scrolling_duration = 1152;

    public static final int switchMinWidth = 1153;

    public static final int switchPadding = 1154;

    public static final int switchStyle = 1155;

    public static final int switchTextAppearance = 1156;

    public static final int tabBackground = 1157;

    public static final int tabContentStart = 1158;

    public static final int tabGravity = 1159;

    public static final int tabIconTint = 1160;

    public static final int tabIconTintMode = 1161;

    public static final int tabIndicator = 1162;

    public static final int tabIndicatorAnimationDuration = 1163;

    public static final int tabIndicatorAnimationMode = 1164;

    public static final int tabIndicatorColor = 1165;

    public static final int tabIndicatorFullWidth = 1166;

    public static final int tabIndicatorGravity = 1167;

    public static final int tabIndicatorHeight = 1168;

    public static final int tabInlineLabel = 1169;

    public static final int tabMaxWidth = 1170;

    public static final int tabMinWidth = 1171;

    public static final int tabMode = 1172;

    public static final int tabPadding = 1173;

    public static final int tabPaddingBottom = 1174;

    public static final int tabPaddingEnd = 1175;

    public static final int tabPaddingStart = 1176;

    public static final int tabPaddingTop = 1177;

    public static final int tabRippleColor = 1178;

    public static final int tabSelectedTextColor = 1179;

    public static final int tabStyle = 1180;

    public static final int tabTextAppearance = 1181;

    public static final int tabTextColor = 1182;

    public static final int tabUnboundedRipple = 1183;

    public static final int targetId = 1184;

    public static final int telltales_tailColor = 1185;

    public static final int telltales_tailScale = 1186;

    public static final int telltales_velocityMode = 1187;

    public static final int textAllCaps = 1188;

    public static final int textAppearanceBody1 = 1189;

    public static final int textAppearanceBody2 = 1190;

    public static final int textAppearanceButton = 1191;

    public static final int textAppearanceCaption = 1192;

    public static final int textAppearanceHeadline1 = 1193;

    public static final int textAppearanceHeadline2 = 1194;

    public static final int textAppearanceHeadline3 = 1195;

    public static final int textAppearanceHeadline4 = 1196;

    public static final int textAppearanceHeadline5 = 1197;

    public static final int textAppearanceHeadline6 = 1198;

    public static final int textAppearanceLargePopupMenu = 1199;

    public static final int textAppearanceLineHeightEnabled = 1200;

    public static final int textAppearanceListItem = 1201;

    public static final int textAppearanceListItemSecondary = 1202;

    public static final int textAppearanceListItemSmall = 1203;

    public static final int textAppearanceOverline = 1204;

    public static final int textAppearancePopupMenuHeader = 1205;

    public static final int textAppearanceSearchResultSubtitle = 1206;

    public static final int textAppearanceSearchResultTitle = 1207;

    public static final int textAppearanceSmallPopupMenu = 1208;

    public static final int textAppearanceSubtitle1 = 1209;

    public static final int textAppearanceSubtitle2 = 1210;

    public static final int textColor = 1211;

    public static final int textColorAlertDialogListItem = 1212;

    public static final int textColorCenter = 1213;

    public static final int textColorEdit = 1214;

    public static final int textColorOut = 1215;

    public static final int textColorRound = 1216;

    public static final int textColorSearchUrl = 1217;

    public static final int textEndPadding = 1218;

    public static final int textInputLayoutFocusedRectEnabled = 1219;

    public static final int textInputStyle = 1220;

    public static final int textIsDisplayable = 1221;

    public static final int textLocale = 1222;

    public static final int textSize = 1223;

    public static final int textSizeRound = 1224;

    public static final int textStartPadding = 1225;

    public static final int theme = 1226;

    public static final int themeLineHeight = 1227;

    public static final int thickness = 1228;

    public static final int thumb = 1229;

    public static final int thumbColor = 1230;

    public static final int thumbElevation = 1231;

    public static final int thumbHeight = 1232;

    public static final int thumbRadius = 1233;

    public static final int thumbStrokeColor = 1234;

    public static final int thumbStrokeWidth = 1235;

    public static final int thumbTextColor = 1236;

    public static final int thumbTextPadding = 1237;

    public static final int thumbTextSize = 1238;

    public static final int thumbTint = 1239;

    public static final int thumbTintMode = 1240;

    public static final int thumbWidth = 1241;

    public static final int tickColor = 1242;

    public static final int tickColorActive = 1243;

    public static final int tickColorInactive = 1244;

    public static final int tickMark = 1245;

    public static final int tickMarkTint = 1246;

    public static final int tickMarkTintMode = 1247;

    public static final int tickVisible = 1248;

    public static final int timeBgBorderColor = 1249;

    public static final int timeBgBorderRadius = 1250;

    public static final int timeBgBorderSize = 1251;

    public static final int timeBgColor = 1252;

    public static final int timeBgDivisionLineColor = 1253;

    public static final int timeBgDivisionLineSize = 1254;

    public static final int timeBgRadius = 1255;

    public static final int timeBgSize = 1256;

    public static final int timeTextColor = 1257;

    public static final int timeTextSize = 1258;

    public static final int tint = 1259;

    public static final int tintColor = 1260;

    public static final int tintMode = 1261;

    public static final int title = 1262;

    public static final int titleCentered = 1263;

    public static final int titleCollapseMode = 1264;

    public static final int titleEnabled = 1265;

    public static final int titleMargin = 1266;

    public static final int titleMarginBottom = 1267;

    public static final int titleMarginEnd = 1268;

    public static final int titleMarginStart = 1269;

    public static final int titleMarginTop = 1270;

    public static final int titleMargins = 1271;

    public static final int titlePadding = 1272;

    public static final int titleTextAppearance = 1273;

    public static final int titleTextColor = 1274;

    public static final int titleTextStyle = 1275;

    public static final int title_background = 1276;

    public static final int title_height = 1277;

    public static final int title_textcolor = 1278;

    public static final int title_textsize = 1279;

    public static final int toolbarId = 1280;

    public static final int toolbarNavigationButtonStyle = 1281;

    public static final int toolbarStyle = 1282;

    public static final int tooltipForegroundColor = 1283;

    public static final int tooltipFrameBackground = 1284;

    public static final int tooltipStyle = 1285;

    public static final int tooltipText = 1286;

    public static final int topPadding = 1287;

    public static final int touchAnchorId = 1288;

    public static final int touchAnchorSide = 1289;

    public static final int touchRegionId = 1290;

    public static final int track = 1291;

    public static final int trackColor = 1292;

    public static final int trackColorActive = 1293;

    public static final int trackColorInactive = 1294;

    public static final int trackCornerRadius = 1295;

    public static final int trackHeight = 1296;

    public static final int trackMarginLeft = 1297;

    public static final int trackMarginRight = 1298;

    public static final int trackThickness = 1299;

    public static final int trackTint = 1300;

    public static final int trackTintMode = 1301;

    public static final int transitionDisable = 1302;

    public static final int transitionDrawable = 1303;

    public static final int transitionDrawableLength = 1304;

    public static final int transitionEasing = 1305;

    public static final int transitionFlags = 1306;

    public static final int transitionPathRotate = 1307;

    public static final int transitionShapeAppearance = 1308;

    public static final int transitionTextColorDown = 1309;

    public static final int transitionTextColorUp = 1310;

    public static final int triggerId = 1311;

    public static final int triggerReceiver = 1312;

    public static final int triggerSlack = 1313;

    public static final int ttcIndex = 1314;

    public static final int txt_x_space = 1315;

    public static final int txt_y_space = 1316;

    public static final int unselectedColor = 1317;

    public static final int useCompatPadding = 1318;

    public static final int useMaterialThemeColors = 1319;

    public static final int use_scale_transformer = 1320;

    public static final int values = 1321;

    public static final int verticalOffset = 1322;

    public static final int viewInflaterClass = 1323;

    public static final int viewpager_margin = 1324;

    public static final int visibilityMode = 1325;

    public static final int voiceIcon = 1326;

    public static final int vpiCirclePageIndicatorStyle = 1327;

    public static final int vpiIconPageIndicatorStyle = 1328;

    public static final int vpiLinePageIndicatorStyle = 1329;

    public static final int vpiTabPageIndicatorStyle = 1330;

    public static final int vpiTitlePageIndicatorStyle = 1331;

    public static final int vpiUnderlinePageIndicatorStyle = 1332;

    public static final int warmth = 1333;

    public static final int waveDecay = 1334;

    public static final int waveOffset = 1335;

    public static final int wavePeriod = 1336;

    public static final int waveShape = 1337;

    public static final int waveVariesBy = 1338;

    public static final int week_background = 1339;

    public static final int week_bar_height = 1340;

    public static final int week_bar_view = 1341;

    public static final int week_line_background = 1342;

    public static final int week_start_with = 1343;

    public static final int week_text_color = 1344;

    public static final int week_text_size = 1345;

    public static final int week_view = 1346;

    public static final int week_view_scrollable = 1347;

    public static final int wh_height = 1348;

    public static final int wh_rate = 1349;

    public static final int wh_width = 1350;

    public static final int windowActionBar = 1351;

    public static final int windowActionBarOverlay = 1352;

    public static final int windowActionModeOverlay = 1353;

    public static final int windowFixedHeightMajor = 1354;

    public static final int windowFixedHeightMinor = 1355;

    public static final int windowFixedWidthMajor = 1356;

    public static final int windowFixedWidthMinor = 1357;

    public static final int windowMinWidthMajor = 1358;

    public static final int windowMinWidthMinor = 1359;

    public static final int windowNoTitle = 1360;

    public static final int xAxisName = 1361;

    public static final int x_divider_color = 1362;

    public static final int x_divider_height = 1363;

    public static final int x_left_space_h = 1364;

    /**
     * xy_font_size_h at 1366 comes right after this entry, since '_' (95) sorts below 'y' (121),
     * and before yAxisName at 1367.
     */
    public static final int x_right_space_h = 1365;

    public static final int xy_font_size_h = 1366;

    public static final int yAxisName = 1367;

    public static final int y_bottom_space_h = 1368;

    public static final int y_divider_color = 1369;

    public static final int y_divider_width = 1370;

    public static final int y_top_space_h = 1371;

    /**
     * yearSelectedStyle follows y_top_space_h because '_' (95) sorts below 'e' (101); the year_
     * names come after yearTodayStyle for the same reason.
     */
    public static final int yearSelectedStyle = 1372;

    public static final int yearStyle = 1373;

    public static final int yearTodayStyle = 1374;

    public static final int year_view_background = 1375;

    public static final int year_view_day_text_color = 1376;

    public static final int year_view_day_text_size = 1377;

    public static final int year_view_month_text_color = 1378;

    public static final int year_view_month_text_size = 1379;

    public static final int year_view_scheme_color = 1380;

    /**
     * This is the highest value in the class, 1381. Under the same one-step rule, a new attr name
     * sorting after year_view_scrollable would take 1382.
     */
    public static final int year_view_scrollable = 1381;
  }

  /**
   * anim holds 45 constants, numbered 1 to 45, and array starts at 46. Across the three groups
   * here, no two fields share a number. That matters when callers mix them: two equal constants in
   * one switch would be rejected as duplicate case labels, and in a map keyed by value one entry
   * would replace the other.
   */
  public static final class anim {

    /**
     * The lowest value in the class is 1, not 0, so a zero left in an unset int field or array
     * slot never matches any constant in these groups.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int ai_no_anim = 13;

    public static final int ai_slide_in_bottom = 14;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;

    public static final int btn_checkbox_to_checked_icon_null_animation = 17;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;

    /**
     * buttom_in follows the btn_ names because "bt" sorts before "bu"; it takes 27, one past
     * btn_radio_to_on_mtrl_ring_outer_path_animation at 26.
     */
    public static final int buttom_in = 27;

    public static final int design_bottom_sheet_slide_in = 28;

    public static final int design_bottom_sheet_slide_out = 29;

    public static final int design_snackbar_in = 30;

    public static final int design_snackbar_out = 31;

    public static final int dm_rotate_loading_animation = 32;

    public static final int fragment_fast_out_extra_slow_in = 33;

    public static final int message_in_style = 34;

    public static final int message_out_style = 35;

    public static final int mtrl_bottom_sheet_slide_in = 36;

    public static final int mtrl_bottom_sheet_slide_out = 37;

    public static final int mtrl_card_lowers_interpolator = 38;

    public static final int right_in_style = 39;

    public static final int right_out_style = 40;

    public static final int rotate_down = 41;

    public static final int rotate_up = 42;

    public static final int slide_in_bottom = 43;

    public static final int slide_out_bottom = 44;

    /**
     * This is the last anim value, 45. The next number, 46, already belongs to
     * array.lunar_first_of_month, so anim cannot grow by one without renumbering array.
     */
    public static final int top_out = 45;
  }
}
