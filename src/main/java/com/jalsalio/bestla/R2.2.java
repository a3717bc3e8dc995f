package com.jalsalio.bestla;

/**
 * Holds nested resource identifier constants; the style class below covers the text appearance,
 * theme overlay, theme and widget style entries.
 */
public final class R2 {

    /**
     * Every field is a static final int set from a literal, so each is a compile-time constant.
     * The compiler copies the number into every class that reads it, and a class built against an
     * older value keeps that older number until it is rebuilt. This also lets the fields serve as
     * switch case labels, where two fields with the same value would fail to compile as a
     * duplicate label. The 283 values cover 13117 to 13402, and each is used once, except 13399 to
     * 13401, which no field here holds.
     */
    public static final class style {
        /**
         * The Theme_ entries form one unbroken run from 13130 to 13207, 78 names for 78 values. An
         * entry added inside this run would have to shift its neighbours or repeat a value.
         */
        public static final int Theme_AppCompat = 13130;
        public static final int Theme_AppCompat_CompactMenu = 13131;
        public static final int Theme_AppCompat_DayNight = 13132;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 13133;
        public static final int Theme_AppCompat_DayNight_Dialog = 13134;
        /**
         * Line order is not value order. The two Dialog_ children below take 13135 and 13136,
         * between Dialog at 13134 and this entry at 13137, so the line above a new entry does not
         * give its number.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 13137;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 13135;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 13136;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 13138;
        public static final int Theme_AppCompat_Dialog = 13139;
        /**
         * The same pattern holds here: Dialog is 13139, its Alert and MinWidth children are 13140
         * and 13141, and this entry follows at 13142.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 13142;
        public static final int Theme_AppCompat_Dialog_Alert = 13140;
        public static final int Theme_AppCompat_Dialog_MinWidth = 13141;
        public static final int Theme_AppCompat_Empty = 13143;
        public static final int Theme_AppCompat_Light = 13144;
        public static final int Theme_AppCompat_Light_DarkActionBar = 13145;
        public static final int Theme_AppCompat_Light_Dialog = 13146;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 13149;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 13147;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 13148;
        public static final int Theme_AppCompat_Light_NoActionBar = 13150;
        public static final int Theme_AppCompat_NoActionBar = 13151;
        public static final int Theme_Design = 13152;
        public static final int Theme_Design_BottomSheetDialog = 13153;
        public static final int Theme_Design_Light = 13154;
        public static final int Theme_Design_Light_BottomSheetDialog = 13155;
        public static final int Theme_Design_Light_NoActionBar = 13156;
        public static final int Theme_Design_NoActionBar = 13157;
        public static final int Theme_MaterialComponents = 13158;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 13159;
        public static final int Theme_MaterialComponents_Bridge = 13160;
        public static final int Theme_MaterialComponents_CompactMenu = 13161;
        public static final int Theme_MaterialComponents_DayNight = 13162;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 13163;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 13164;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 13165;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 13166;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 13167;
        /**
         * The seven DayNight_Dialog_ children below take 13168 to 13174, so this entry is at 13175
         * even though it is listed directly after Dialog at 13167.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 13175;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 13168;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 13169;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 13170;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 13171;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 13172;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 13173;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 13174;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 13176;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 13177;
        public static final int Theme_MaterialComponents_Dialog = 13178;
        /**
         * Dialog is 13178 and its six children below run 13179 to 13185, which places this entry
         * at 13186.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 13186;
        public static final int Theme_MaterialComponents_Dialog_Alert = 13179;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 13180;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 13181;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 13182;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 13183;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 13184;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 13185;
        public static final int Theme_MaterialComponents_Light = 13187;
        public static final int Theme_MaterialComponents_Light_BarSize = 13188;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 13189;
        public static final int Theme_MaterialComponents_Light_Bridge = 13190;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 13191;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 13192;
        public static final int Theme_MaterialComponents_Light_Dialog = 13193;
        /**
         * Light_Dialog is 13193 and its children below run 13194 to 13200, which places this entry
         * at 13201.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 13201;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 13194;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 13195;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 13196;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 13197;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 13198;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 13199;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 13200;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 13202;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 13203;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 13204;
        public static final int Theme_MaterialComponents_NoActionBar = 13205;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 13206;
        /**
         * Theme_UMDefault closes the Theme_ run at 13207. The ThemeOverlay_ run starts right after
         * it at 13208, so no value is free between them.
         */
        public static final int Theme_UMDefault = 13207;
        /**
         * The TextAppearance_ run from 13117 to 13129 is listed after the Theme_ run but sits
         * below it in value. It has 13 names for 13 values, and 13129 is one below Theme_AppCompat
         * at 13130. It is the lowest run in the class.
         */
        public static final int TextAppearance_MaterialComponents_Headline2 = 13117;
        public static final int TextAppearance_MaterialComponents_Headline3 = 13118;
        public static final int TextAppearance_MaterialComponents_Headline4 = 13119;
        public static final int TextAppearance_MaterialComponents_Headline5 = 13120;
        public static final int TextAppearance_MaterialComponents_Headline6 = 13121;
        public static final int TextAppearance_MaterialComponents_Overline = 13122;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 13123;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 13124;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 13125;
        public static final int TextAppearance_MaterialComponents_Tooltip = 13126;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 13127;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 13128;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 13129;
        /**
         * The ThemeOverlay_ run is contiguous from 13208 to 13255, 48 names for 48 values.
         */
        public static final int ThemeOverlay_AppCompat = 13208;
        public static final int ThemeOverlay_AppCompat_ActionBar = 13209;
        public static final int ThemeOverlay_AppCompat_Dark = 13210;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 13211;
        public static final int ThemeOverlay_AppCompat_DayNight = 13212;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 13213;
        public static final int ThemeOverlay_AppCompat_Dialog = 13214;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 13215;
        public static final int ThemeOverlay_AppCompat_Light = 13216;
        public static final int ThemeOverlay_Design_TextInputEditText = 13217;
        public static final int ThemeOverlay_MaterialComponents = 13218;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 13219;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 13220;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 13221;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 13222;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 13223;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 13224;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 13225;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 13226;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 13227;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 13228;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 13229;
        public static final int ThemeOverlay_MaterialComponents_Dark = 13230;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 13231;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 13232;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 13233;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 13234;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 13235;
        public static final int ThemeOverlay_MaterialComponents_Light = 13236;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 13237;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 13238;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 13239;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 13240;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 13241;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 13242;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 13243;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 13244;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 13245;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 13246;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 13247;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 13248;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 13249;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 13250;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 13251;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 13252;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 13253;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 13254;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 13255;
        /**
         * The Widget_ run starts at 13258 and is contiguous up to MaterialCalendar_Day at 13398,
         * 141 names for 141 values. The values 13256 and 13257 just below it belong to the two
         * entries declared last in the class.
         */
        public static final int Widget_AppCompat_ActionBar = 13258;
        public static final int Widget_AppCompat_ActionBar_Solid = 13259;
        public static final int Widget_AppCompat_ActionBar_TabBar = 13260;
        public static final int Widget_AppCompat_ActionBar_TabText = 13261;
        public static final int Widget_AppCompat_ActionBar_TabView = 13262;
        public static final int Widget_AppCompat_ActionButton = 13263;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 13264;
        public static final int Widget_AppCompat_ActionButton_Overflow = 13265;
        public static final int Widget_AppCompat_ActionMode = 13266;
        public static final int Widget_AppCompat_ActivityChooserView = 13267;
        public static final int Widget_AppCompat_AutoCompleteTextView = 13268;
        public static final int Widget_AppCompat_Button = 13269;
        /**
         * ButtonBar at 13275 and ButtonBar_AlertDialog at 13276 are listed before the Button_
         * children, but those children come first in value, from Borderless at 13270 to Small at
         * 13274.
         */
        public static final int Widget_AppCompat_ButtonBar = 13275;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 13276;
        public static final int Widget_AppCompat_Button_Borderless = 13270;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 13271;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 13272;
        public static final int Widget_AppCompat_Button_Colored = 13273;
        public static final int Widget_AppCompat_Button_Small = 13274;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 13277;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 13278;
        public static final int Widget_AppCompat_CompoundButton_Switch = 13279;
        public static final int Widget_AppCompat_DrawerArrowToggle = 13280;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 13281;
        public static final int Widget_AppCompat_EditText = 13282;
        public static final int Widget_AppCompat_ImageButton = 13283;
        public static final int Widget_AppCompat_Light_ActionBar = 13284;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 13285;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 13286;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 13287;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 13288;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 13289;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 13290;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 13291;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 13292;
        public static final int Widget_AppCompat_Light_ActionButton = 13293;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 13294;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 13295;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 13296;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 13297;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 13298;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 13299;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 13300;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 13301;
        public static final int Widget_AppCompat_Light_PopupMenu = 13302;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 13303;
        public static final int Widget_AppCompat_Light_SearchView = 13304;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 13305;
        public static final int Widget_AppCompat_ListMenuView = 13306;
        public static final int Widget_AppCompat_ListPopupWindow = 13307;
        public static final int Widget_AppCompat_ListView = 13308;
        public static final int Widget_AppCompat_ListView_DropDown = 13309;
        public static final int Widget_AppCompat_ListView_Menu = 13310;
        public static final int Widget_AppCompat_PopupMenu = 13311;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 13312;
        public static final int Widget_AppCompat_PopupWindow = 13313;
        public static final int Widget_AppCompat_ProgressBar = 13314;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 13315;
        public static final int Widget_AppCompat_RatingBar = 13316;
        public static final int Widget_AppCompat_RatingBar_Indicator = 13317;
        public static final int Widget_AppCompat_RatingBar_Small = 13318;
        public static final int Widget_AppCompat_SearchView = 13319;
        public static final int Widget_AppCompat_SearchView_ActionBar = 13320;
        public static final int Widget_AppCompat_SeekBar = 13321;
        public static final int Widget_AppCompat_SeekBar_Discrete = 13322;
        public static final int Widget_AppCompat_Spinner = 13323;
        public static final int Widget_AppCompat_Spinner_DropDown = 13324;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 13325;
        public static final int Widget_AppCompat_Spinner_Underlined = 13326;
        public static final int Widget_AppCompat_TextView = 13327;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 13328;
        public static final int Widget_AppCompat_Toolbar = 13329;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 13330;
        public static final int Widget_Compat_NotificationActionContainer = 13331;
        public static final int Widget_Compat_NotificationActionText = 13332;
        public static final int Widget_Design_AppBarLayout = 13333;
        public static final int Widget_Design_BottomNavigationView = 13334;
        public static final int Widget_Design_BottomSheet_Modal = 13335;
        public static final int Widget_Design_CollapsingToolbar = 13336;
        public static final int Widget_Design_FloatingActionButton = 13337;
        public static final int Widget_Design_NavigationView = 13338;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 13339;
        public static final int Widget_Design_Snackbar = 13340;
        public static final int Widget_Design_TabLayout = 13341;
        public static final int Widget_Design_TextInputEditText = 13342;
        public static final int Widget_Design_TextInputLayout = 13343;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 13344;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 13345;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 13346;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 13347;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 13348;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 13349;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 13350;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 13351;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 13352;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 13353;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 13354;
        public static final int Widget_MaterialComponents_Badge = 13355;
        public static final int Widget_MaterialComponents_BottomAppBar = 13356;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 13357;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 13358;
        public static final int Widget_MaterialComponents_BottomNavigationView = 13359;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 13360;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 13361;
        public static final int Widget_MaterialComponents_BottomSheet = 13362;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 13363;
        public static final int Widget_MaterialComponents_Button = 13364;
        public static final int Widget_MaterialComponents_Button_Icon = 13365;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 13366;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 13367;
        public static final int Widget_MaterialComponents_Button_TextButton = 13368;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 13369;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 13370;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 13371;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 13372;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 13373;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 13374;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 13375;
        public static final int Widget_MaterialComponents_CardView = 13376;
        public static final int Widget_MaterialComponents_CheckedTextView = 13377;
        public static final int Widget_MaterialComponents_Chip_Action = 13378;
        public static final int Widget_MaterialComponents_Chip_Choice = 13379;
        public static final int Widget_MaterialComponents_Chip_Entry = 13380;
        public static final int Widget_MaterialComponents_Chip_Filter = 13381;
        /**
         * ChipGroup at 13382 follows Chip_Filter at 13381 in both line order and value.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 13382;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 13383;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 13384;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 13385;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 13386;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 13387;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 13388;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 13389;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 13390;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 13391;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 13392;
        public static final int Widget_MaterialComponents_FloatingActionButton = 13393;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 13394;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 13395;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 13396;
        public static final int Widget_MaterialComponents_MaterialCalendar = 13397;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 13398;
        /**
         * DayTextView is 13402, four above Day at 13398. Code that treats the Widget_ values as
         * one contiguous range ending here would meet 13399 to 13401, which have no name in this
         * class.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 13402;
        /**
         * WebViewStyle and ThemeOverlayColorAccentRed are declared last, but they take 13257 and
         * 13256. These are the two values between the end of the ThemeOverlay_ run at 13255 and
         * the start of the Widget_ run at 13258.
         */
        public static final int WebViewStyle = 13257;
        public static final int ThemeOverlayColorAccentRed = 13256;
    }
}
