package com.jalsalio.bestla;

// Nested resource-id holders for colors, booleans and attributes.
public final class R2 {

  /**
   * Attribute ids run from 54 to 450 with no gaps, which gives 450 - 54 + 1 = 397 entries. Each
   * value is one more than the line before it, and the names are in ASCII order. Inserting a name
   * in the middle means shifting every later value by one. Otherwise two names would share an id,
   * or the order and the values would stop agreeing.
   */
  public static final class attr {

    /**
     * Every field here is a static final int set from a literal, so Java treats it as a
     * compile-time constant. Other classes copy the number into their own bytecode, so changing a
     * value only takes effect in classes that are recompiled. Because the fields are constants,
     * they can also be used as switch case labels and annotation arguments.
     */
    public static final int actionBarDivider=54;
    public static final int actionBarItemBackground=55;
    public static final int actionBarPopupTheme=56;
    public static final int actionBarSize=57;
    public static final int actionBarSplitStyle=58;
    public static final int actionBarStyle=59;
    public static final int actionBarTabBarStyle=60;
    public static final int actionBarTabStyle=61;
    public static final int actionBarTabTextStyle=62;
    public static final int actionBarTheme=63;
    public static final int actionBarWidgetTheme=64;
    public static final int actionButtonStyle=65;
    public static final int actionDropDownStyle=66;
    public static final int actionLayout=67;
    public static final int actionMenuTextAppearance=68;
    public static final int actionMenuTextColor=69;
    public static final int actionModeBackground=70;
    public static final int actionModeCloseButtonStyle=71;
    public static final int actionModeCloseContentDescription=72;
    public static final int actionModeCloseDrawable=73;
    public static final int actionModeCopyDrawable=74;
    public static final int actionModeCutDrawable=75;
    public static final int actionModeFindDrawable=76;
    public static final int actionModePasteDrawable=77;
    public static final int actionModePopupWindowStyle=78;
    public static final int actionModeSelectAllDrawable=79;
    public static final int actionModeShareDrawable=80;
    public static final int actionModeSplitBackground=81;
    public static final int actionModeStyle=82;
    public static final int actionModeTheme=83;
    public static final int actionModeWebSearchDrawable=84;
    public static final int actionOverflowButtonStyle=85;
    public static final int actionOverflowMenuStyle=86;
    public static final int actionProviderClass=87;
    public static final int actionTextColorAlpha=88;
    public static final int actionViewClass=89;
    public static final int activityChooserViewStyle=90;
    public static final int alertDialogButtonGroupStyle=91;
    public static final int alertDialogCenterButtons=92;
    public static final int alertDialogStyle=93;
    public static final int alertDialogTheme=94;
    public static final int alignContent=95;
    public static final int alignItems=96;
    public static final int allowStacking=97;
    /**
     * A name that is a prefix of another sorts first, so alpha (98) comes before
     * alphabeticModifiers (99).
     */
    public static final int alpha=98;
    public static final int alphabeticModifiers=99;
    public static final int altSrc=100;
    /**
     * Ordering is by character code, not by dictionary rules. The underscore sorts below lowercase
     * letters, so animate_relativeTo (101) comes before animationMode (102).
     */
    public static final int animate_relativeTo=101;
    public static final int animationMode=102;
    public static final int appBarLayoutStyle=103;
    public static final int applyMotionScene=104;
    public static final int arcMode=105;
    public static final int arrowHeadLength=106;
    public static final int arrowShaftLength=107;
    public static final int attributeName=108;
    public static final int autoCompleteTextViewStyle=109;
    public static final int autoSizeMaxTextSize=110;
    public static final int autoSizeMinTextSize=111;
    public static final int autoSizePresetSizes=112;
    public static final int autoSizeStepGranularity=113;
    public static final int autoSizeTextType=114;
    public static final int autoTransition=115;
    public static final int auto_select_effect=116;
    public static final int axisTextColor=117;
    public static final int axisTextSize=118;
    /**
     * Uppercase letters sort below lowercase ones, so backColor (119) comes before background
     * (120). background then comes before backgroundColor (121) because it is a prefix.
     */
    public static final int backColor=119;
    public static final int background=120;
    public static final int backgroundColor=121;
    public static final int backgroundInsetBottom=122;
    public static final int backgroundInsetEnd=123;
    public static final int backgroundInsetStart=124;
    public static final int backgroundInsetTop=125;
    public static final int backgroundOverlayColorAlpha=126;
    public static final int backgroundSplit=127;
    public static final int backgroundStacked=128;
    public static final int backgroundTint=129;
    public static final int backgroundTintMode=130;
    public static final int badgeGravity=131;
    public static final int badgeStyle=132;
    public static final int badgeTextColor=133;
    public static final int banner_auto_loop=134;
    public static final int banner_default_image=135;
    public static final int banner_indicator_gravity=136;
    public static final int banner_indicator_height=137;
    public static final int banner_indicator_margin=138;
    public static final int banner_indicator_marginBottom=139;
    public static final int banner_indicator_marginLeft=140;
    public static final int banner_indicator_marginRight=141;
    public static final int banner_indicator_marginTop=142;
    public static final int banner_indicator_normal_color=143;
    public static final int banner_indicator_normal_width=144;
    public static final int banner_indicator_radius=145;
    public static final int banner_indicator_selected_color=146;
    public static final int banner_indicator_selected_width=147;
    public static final int banner_indicator_space=148;
    public static final int banner_infinite_loop=149;
    public static final int banner_layout=150;
    public static final int banner_loop_time=151;
    public static final int banner_orientation=152;
    public static final int banner_radius=153;
    public static final int banner_round_bottom_left=154;
    public static final int banner_round_bottom_right=155;
    public static final int banner_round_top_left=156;
    public static final int banner_round_top_right=157;
    public static final int barHeight=158;
    public static final int barLength=159;
    public static final int barrierAllowsGoneWidgets=160;
    public static final int barrierDirection=161;
    public static final int barrierMargin=162;
    public static final int behavior_autoHide=163;
    public static final int behavior_autoShrink=164;
    public static final int behavior_draggable=165;
    public static final int behavior_expandedOffset=166;
    public static final int behavior_fitToContents=167;
    public static final int behavior_halfExpandedRatio=168;
    public static final int behavior_hideable=169;
    public static final int behavior_overlapTop=170;
    public static final int behavior_peekHeight=171;
    public static final int behavior_saveFlags=172;
    public static final int behavior_skipCollapsed=173;
    public static final int blockColor=174;
    public static final int blockSpacing=175;
    /**
     * borderWidth (177) and borderWidth2 (178) both come before borderlessButtonStyle (179),
     * because uppercase W sorts below lowercase l.
     */
    public static final int borderColor=176;
    public static final int borderWidth=177;
    public static final int borderWidth2=178;
    public static final int borderlessButtonStyle=179;
    public static final int bottomAppBarStyle=180;
    public static final int bottomNavigationStyle=181;
    public static final int bottomSheetDialogTheme=182;
    public static final int bottomSheetStyle=183;
    public static final int boxBackgroundColor=184;
    public static final int boxBackgroundMode=185;
    public static final int boxCollapsedPaddingTop=186;
    public static final int boxCornerRadiusBottomEnd=187;
    public static final int boxCornerRadiusBottomStart=188;
    public static final int boxCornerRadiusTopEnd=189;
    public static final int boxCornerRadiusTopStart=190;
    public static final int boxStrokeColor=191;
    public static final int boxStrokeErrorColor=192;
    public static final int boxStrokeWidth=193;
    public static final int boxStrokeWidthFocused=194;
    public static final int brightness=195;
    public static final int bubbleBackgroud=196;
    public static final int bubbleHeight=197;
    public static final int bubbleOffset=198;
    public static final int bubbleWidth=199;
    public static final int buttonBarButtonStyle=200;
    public static final int buttonBarNegativeButtonStyle=201;
    public static final int buttonBarNeutralButtonStyle=202;
    public static final int buttonBarPositiveButtonStyle=203;
    public static final int buttonBarStyle=204;
    public static final int buttonCompat=205;
    public static final int buttonGravity=206;
    public static final int buttonIconDimen=207;
    public static final int buttonPanelSideLayout=208;
    public static final int buttonStyle=209;
    public static final int buttonStyleSmall=210;
    public static final int buttonTint=211;
    public static final int buttonTintMode=212;
    public static final int calendar_content_view_id=213;
    public static final int calendar_height=214;
    public static final int calendar_padding=215;
    public static final int calendar_show_mode=216;
    public static final int cardBackgroundColor=217;
    public static final int cardCornerRadius=218;
    public static final int cardElevation=219;
    public static final int cardForegroundColor=220;
    public static final int cardMaxElevation=221;
    public static final int cardPreventCornerOverlap=222;
    public static final int cardUseCompatPadding=223;
    public static final int cardViewStyle=224;
    public static final int centered=225;
    public static final int chainUseRtl=226;
    public static final int checkboxStyle=227;
    public static final int checkedButton=228;
    public static final int checkedChip=229;
    public static final int checkedIcon=230;
    public static final int checkedIconEnabled=231;
    public static final int checkedIconMargin=232;
    public static final int checkedIconSize=233;
    public static final int checkedIconTint=234;
    public static final int checkedIconVisible=235;
    public static final int checkedTextViewStyle=236;
    public static final int chipBackgroundColor=237;
    public static final int chipCornerRadius=238;
    public static final int chipEndPadding=239;
    public static final int chipGroupStyle=240;
    public static final int chipIcon=241;
    public static final int chipIconEnabled=242;
    public static final int chipIconSize=243;
    public static final int chipIconTint=244;
    public static final int chipIconVisible=245;
    public static final int chipMinHeight=246;
    public static final int chipMinTouchTargetSize=247;
    public static final int chipSpacing=248;
    public static final int chipSpacingHorizontal=249;
    public static final int chipSpacingVertical=250;
    public static final int chipStandaloneStyle=251;
    public static final int chipStartPadding=252;
    public static final int chipStrokeColor=253;
    public static final int chipStrokeWidth=254;
    public static final int chipStyle=255;
    public static final int chipSurfaceColor=256;
    public static final int circleRadius=257;
    public static final int circularProgressIndicatorStyle=258;
    public static final int clickAction=259;
    public static final int clickable=260;
    public static final int clipPadding=261;
    public static final int clockFaceBackgroundColor=262;
    public static final int clockHandColor=263;
    public static final int clockIcon=264;
    public static final int clockNumberTextColor=265;
    public static final int closeIcon=266;
    public static final int closeIconEnabled=267;
    public static final int closeIconEndPadding=268;
    public static final int closeIconSize=269;
    public static final int closeIconStartPadding=270;
    public static final int closeIconTint=271;
    public static final int closeIconVisible=272;
    public static final int closeItemLayout=273;
    public static final int collapseContentDescription=274;
    public static final int collapseIcon=275;
    public static final int collapsedSize=276;
    public static final int collapsedTitleGravity=277;
    public static final int collapsedTitleTextAppearance=278;
    public static final int collapsingToolbarLayoutStyle=279;
    public static final int color=280;
    public static final int colorAccent=281;
    public static final int colorBackgroundFloating=282;
    public static final int colorButtonNormal=283;
    public static final int colorControlActivated=284;
    public static final int colorControlHighlight=285;
    public static final int colorControlNormal=286;
    public static final int colorError=287;
    public static final int colorOnBackground=288;
    public static final int colorOnError=289;
    public static final int colorOnPrimary=290;
    public static final int colorOnPrimarySurface=291;
    public static final int colorOnSecondary=292;
    public static final int colorOnSurface=293;
    public static final int colorPrimary=294;
    public static final int colorPrimaryDark=295;
    public static final int colorPrimarySurface=296;
    public static final int colorPrimaryVariant=297;
    public static final int colorSecondary=298;
    public static final int colorSecondaryVariant=299;
    public static final int colorSurface=300;
    public static final int colorSwitchThumbNormal=301;
    public static final int commitIcon=302;
    /**
     * The underscore sorts above uppercase and below lowercase. The result is constraintSet (303),
     * constraintSetEnd (304), constraintSetStart (305), constraint_referenced_ids (306), then
     * constraints (307).
     */
    public static final int constraintSet=303;
    public static final int constraintSetEnd=304;
    public static final int constraintSetStart=305;
    public static final int constraint_referenced_ids=306;
    public static final int constraints=307;
    public static final int content=308;
    public static final int contentDescription=309;
    public static final int contentInsetEnd=310;
    public static final int contentInsetEndWithActions=311;
    public static final int contentInsetLeft=312;
    public static final int contentInsetRight=313;
    public static final int contentInsetStart=314;
    public static final int contentInsetStartWithNavigation=315;
    public static final int contentPadding=316;
    public static final int contentPaddingBottom=317;
    public static final int contentPaddingEnd=318;
    public static final int contentPaddingLeft=319;
    public static final int contentPaddingRight=320;
    public static final int contentPaddingStart=321;
    public static final int contentPaddingTop=322;
    public static final int contentScrim=323;
    public static final int contentViewId=324;
    public static final int contrast=325;
    public static final int controlBackground=326;
    public static final int coordinatorLayoutStyle=327;
    public static final int corner=328;
    public static final int cornerFamily=329;
    public static final int cornerFamilyBottomLeft=330;
    public static final int cornerFamilyBottomRight=331;
    public static final int cornerFamilyTopLeft=332;
    public static final int cornerFamilyTopRight=333;
    public static final int cornerRadius=334;
    public static final int cornerSize=335;
    public static final int cornerSizeBottomLeft=336;
    public static final int cornerSizeBottomRight=337;
    public static final int cornerSizeTopLeft=338;
    public static final int cornerSizeTopRight=339;
    public static final int counterEnabled=340;
    public static final int counterMaxLength=341;
    public static final int counterOverflowTextAppearance=342;
    public static final int counterOverflowTextColor=343;
    public static final int counterTextAppearance=344;
    public static final int counterTextColor=345;
    public static final int cropImageStyle=346;
    public static final int crossfade=347;
    /**
     * For the same reason, currentState (348) comes before current_day_lunar_text_color (349).
     */
    public static final int currentState=348;
    public static final int current_day_lunar_text_color=349;
    public static final int current_day_text_color=350;
    public static final int current_month_lunar_text_color=351;
    public static final int current_month_text_color=352;
    public static final int cursorColor=353;
    public static final int cursorDuration=354;
    public static final int cursorWidth=355;
    public static final int curveFit=356;
    public static final int customBoolean=357;
    public static final int customColorDrawableValue=358;
    public static final int customColorValue=359;
    public static final int customDimension=360;
    public static final int customFloatValue=361;
    public static final int customIntegerValue=362;
    public static final int customNavigationLayout=363;
    public static final int customPixelDimension=364;
    public static final int customStringValue=365;
    public static final int dampingRatio=366;
    public static final int dashGap=367;
    public static final int dashLength=368;
    public static final int dashThickness=369;
    public static final int data_font_color_h=370;
    public static final int dayInvalidStyle=371;
    public static final int daySelectedStyle=372;
    public static final int dayStyle=373;
    /**
     * dayTodayStyle (374) comes before day_text_size (375) because uppercase T sorts below the
     * underscore.
     */
    public static final int dayTodayStyle=374;
    public static final int day_text_size=375;
    public static final int defaultDuration=376;
    public static final int defaultQueryHint=377;
    public static final int defaultState=378;
    public static final int default_status=379;
    public static final int default_to_loading_more_scrolling_duration=380;
    public static final int default_to_refreshing_scrolling_duration=381;
    public static final int delay_time=382;
    public static final int deltaPolarAngle=383;
    public static final int deltaPolarRadius=384;
    public static final int deriveConstraintsFrom=385;
    public static final int dialogCornerRadius=386;
    public static final int dialogPreferredPadding=387;
    public static final int dialogTheme=388;
    public static final int direction=389;
    public static final int displayOptions=390;
    public static final int divider=391;
    public static final int dividerColor=392;
    public static final int dividerDrawable=393;
    public static final int dividerDrawableHorizontal=394;
    public static final int dividerDrawableVertical=395;
    public static final int dividerHorizontal=396;
    public static final int dividerPadding=397;
    /**
     * dividerVertical (398) comes before divider_line_color (399) because uppercase V sorts below
     * the underscore.
     */
    public static final int dividerVertical=398;
    public static final int divider_line_color=399;
    public static final int divider_orientation=400;
    public static final int dotsClickable=401;
    public static final int dotsColor=402;
    public static final int dotsCornerRadius=403;
    public static final int dotsElevation=404;
    public static final int dotsSize=405;
    public static final int dotsSpacing=406;
    public static final int dotsStrokeColor=407;
    public static final int dotsStrokeWidth=408;
    public static final int dotsWidthFactor=409;
    public static final int dragDirection=410;
    public static final int dragScale=411;
    public static final int dragThreshold=412;
    /**
     * drag_ratio (413) sits between dragThreshold (412) and drawPath (414). The underscore comes
     * after uppercase T, and drag comes before draw.
     */
    public static final int drag_ratio=413;
    public static final int drawPath=414;
    public static final int drawableBottomCompat=415;
    public static final int drawableEndCompat=416;
    public static final int drawableLeftCompat=417;
    public static final int drawableRightCompat=418;
    public static final int drawableSize=419;
    public static final int drawableStartCompat=420;
    public static final int drawableTint=421;
    public static final int drawableTintMode=422;
    public static final int drawableTopCompat=423;
    public static final int drawerArrowStyle=424;
    public static final int dropDownListViewStyle=425;
    public static final int dropdownListPreferredItemHeight=426;
    public static final int duration=427;
    public static final int editTextBackground=428;
    public static final int editTextColor=429;
    public static final int editTextStyle=430;
    public static final int elevation=431;
    public static final int elevationOverlayColor=432;
    public static final int elevationOverlayEnabled=433;
    public static final int enableEdgeToEdge=434;
    public static final int endIconCheckable=435;
    public static final int endIconContentDescription=436;
    public static final int endIconDrawable=437;
    public static final int endIconMode=438;
    public static final int endIconTint=439;
    public static final int endIconTintMode=440;
    public static final int enforceMaterialTheme=441;
    public static final int enforceTextAppearance=442;
    public static final int ensureMinTouchTargetSize=443;
    public static final int ep_contract_color=444;
    public static final int ep_contract_text=445;
    public static final int ep_end_color=446;
    public static final int ep_expand_color=447;
    public static final int ep_expand_text=448;
    public static final int ep_link_color=449;
    public static final int ep_link_res=450;
  }

  /**
   * Color ids run from 1803 to 1890, which is 88 entries, again with no gaps and in ASCII name
   * order. None of the shown ranges overlap: attr uses 54-450, bool uses 1382-1384 and color uses
   * 1803-1890. A value therefore names at most one field across these three classes. A switch that
   * mixes ids from more than one class would stop compiling if two of them became equal, because
   * duplicate case labels are rejected.
   */
  public static final class color {

    public static final int mtrl_chip_background_color=1803;
    public static final int mtrl_chip_close_icon_tint=1804;
    public static final int mtrl_chip_surface_color=1805;
    public static final int mtrl_chip_text_color=1806;
    public static final int mtrl_choice_chip_background_color=1807;
    public static final int mtrl_choice_chip_ripple_color=1808;
    public static final int mtrl_choice_chip_text_color=1809;
    public static final int mtrl_error=1810;
    public static final int mtrl_fab_bg_color_selector=1811;
    public static final int mtrl_fab_icon_text_color_selector=1812;
    public static final int mtrl_fab_ripple_color=1813;
    public static final int mtrl_filled_background_color=1814;
    public static final int mtrl_filled_icon_tint=1815;
    public static final int mtrl_filled_stroke_color=1816;
    public static final int mtrl_indicator_text_color=1817;
    public static final int mtrl_navigation_bar_colored_item_tint=1818;
    public static final int mtrl_navigation_bar_colored_ripple_color=1819;
    public static final int mtrl_navigation_bar_item_tint=1820;
    public static final int mtrl_navigation_bar_ripple_color=1821;
    public static final int mtrl_navigation_item_background_color=1822;
    public static final int mtrl_navigation_item_icon_tint=1823;
    public static final int mtrl_navigation_item_text_color=1824;
    public static final int mtrl_on_primary_text_btn_text_color_selector=1825;
    public static final int mtrl_on_surface_ripple_color=1826;
    public static final int mtrl_outlined_icon_tint=1827;
    public static final int mtrl_outlined_stroke_color=1828;
    public static final int mtrl_popupmenu_overlay_color=1829;
    public static final int mtrl_scrim_color=1830;
    public static final int mtrl_tabs_colored_ripple_color=1831;
    public static final int mtrl_tabs_icon_color_selector=1832;
    public static final int mtrl_tabs_icon_color_selector_colored=1833;
    public static final int mtrl_tabs_legacy_text_color_selector=1834;
    public static final int mtrl_tabs_ripple_color=1835;
    public static final int mtrl_text_btn_text_color_selector=1836;
    public static final int mtrl_textinput_default_box_stroke_color=1837;
    public static final int mtrl_textinput_disabled_color=1838;
    public static final int mtrl_textinput_filled_box_default_background_color=1839;
    public static final int mtrl_textinput_focused_box_stroke_color=1840;
    public static final int mtrl_textinput_hovered_box_stroke_color=1841;
    public static final int notification_action_color_filter=1842;
    public static final int notification_icon_bg_color=1843;
    public static final int notification_material_background_media_default_color=1844;
    public static final int pickerview_bg_topbar=1845;
    public static final int pickerview_timebtn_nor=1846;
    public static final int pickerview_timebtn_pre=1847;
    public static final int pickerview_topbar_title=1848;
    public static final int pickerview_wheelview_textcolor_center=1849;
    public static final int pickerview_wheelview_textcolor_divider=1850;
    public static final int pickerview_wheelview_textcolor_out=1851;
    public static final int pop_transparent_80000000=1852;
    public static final int primary_dark_material_dark=1853;
    public static final int primary_dark_material_light=1854;
    public static final int primary_material_dark=1855;
    public static final int primary_material_light=1856;
    public static final int primary_text_default_material_dark=1857;
    public static final int primary_text_default_material_light=1858;
    public static final int primary_text_disabled_material_dark=1859;
    public static final int primary_text_disabled_material_light=1860;
    public static final int psts_background_tab_pressed=1861;
    public static final int radio_text_color_selector=1862;
    public static final int radiobutton_themeable_attribute_color=1863;
    /**
     * red (1864) sits between radiobutton_themeable_attribute_color (1863) and
     * ripple_material_dark (1865) because of its second letter.
     */
    public static final int red=1864;
    public static final int ripple_material_dark=1865;
    public static final int ripple_material_light=1866;
    public static final int secondary_text_default_material_dark=1867;
    public static final int secondary_text_default_material_light=1868;
    public static final int secondary_text_disabled_material_dark=1869;
    public static final int secondary_text_disabled_material_light=1870;
    public static final int select_checkbox_text_shuaixuan=1871;
    public static final int select_radio_button_focus_txt=1872;
    public static final int select_radio_button_focus_txt_rank=1873;
    public static final int switch_thumb_disabled_material_dark=1874;
    public static final int switch_thumb_disabled_material_light=1875;
    public static final int switch_thumb_material_dark=1876;
    public static final int switch_thumb_material_light=1877;
    public static final int switch_thumb_normal_material_dark=1878;
    public static final int switch_thumb_normal_material_light=1879;
    public static final int test_mtrl_calendar_day=1880;
    public static final int test_mtrl_calendar_day_selected=1881;
    /**
     * test_mtrl_calendar_day_selected (1881) comes before textColor_unselected (1882) because s
     * sorts below x. textColor_unselected comes before text_black (1883) because uppercase C sorts
     * below the underscore.
     */
    public static final int textColor_unselected=1882;
    public static final int text_black=1883;
    public static final int text_color=1884;
    public static final int time_switch_radio_button_color_selector=1885;
    public static final int tooltip_background_dark=1886;
    public static final int tooltip_background_light=1887;
    public static final int transparent=1888;
    public static final int verification_able=1889;
    public static final int zixun_bg=1890;
  }

  /**
   * These three ids fall between the attr range and the color range, even though this class is
   * declared last. The order of the nested classes in the file does not follow the order of their
   * values.
   */
  public static final class bool {

    /**
     * Three entries, 1382 to 1384, ordered by name like the other classes.
     */
    public static final int abc_action_bar_embed_tabs=1382;
    public static final int abc_config_actionMenuItemAllCaps=1383;
    public static final int mtrl_btn_textappearance_all_caps=1384;
  }
}
