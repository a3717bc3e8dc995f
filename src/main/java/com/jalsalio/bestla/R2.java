package com.jalsalio.bestla;

/**
 * Resource constants class listing styleable and style resource IDs,
 * grouped as nested classes.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. Java copies such values into every class that reads them. After a number here
     * changes, each class that uses it must be recompiled, or it keeps the old value. Because they
     * are constants, these ids can also be used as switch case labels and annotation arguments,
     * which a non-final field could not.
     */
    public static final class styleable {
      /**
       * Styleable ids run from 15191 to 15410 and never overlap the style ids below, which lie
       * between 12717 and 12836. Each attribute group holds one unbroken block of numbers. Within
       * a block, the listing order does not follow the numbers. For example, TextAppearance begins
       * at 15194 with android_textSize, yet android_shadowColor, listed earlier, holds 15200. Look
       * an id up by its full name; never derive one by adding an offset to a neighbour.
       */
      public static final int TabLayout_tabTextAppearance = 15191;
      public static final int TabLayout_tabTextColor = 15192;
      public static final int TabLayout_tabUnboundedRipple = 15193;
      public static final int TextAppearance_android_shadowColor = 15200;
      public static final int TextAppearance_android_shadowDx = 15201;
      public static final int TextAppearance_android_shadowDy = 15202;
      public static final int TextAppearance_android_shadowRadius = 15203;
      /**
       * TextAppearance fills 15194 through 15209, which is sixteen ids. It starts right after
       * TabLayout ends at 15193 and ends right before TextInputEditText takes 15210. The
       * android-prefixed entries hold 15194 to 15205, and the other four follow from 15206. That
       * pattern, android entries taking the lowest numbers of their group, holds for every group
       * in this class.
       */
      public static final int TextAppearance_android_textSize = 15194;
      public static final int TextAppearance_android_textColor = 15197;
      public static final int TextAppearance_android_typeface = 15195;
      public static final int TextAppearance_android_textStyle = 15196;
      /**
       * android_textColorHint appears both here (15198) and under TextInputLayout (15212). The two
       * values are not interchangeable.
       */
      public static final int TextAppearance_android_textColorHint = 15198;
      public static final int TextAppearance_android_textColorLink = 15199;
      public static final int TextAppearance_fontFamily = 15206;
      public static final int TextAppearance_android_fontFamily = 15204;
      public static final int TextAppearance_fontVariationSettings = 15207;
      public static final int TextAppearance_textAllCaps = 15208;
      public static final int TextAppearance_textLocale = 15209;
      public static final int TextAppearance_android_textFontWeight = 15205;
      public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 15210;
      /**
       * TextInputLayout is the largest group, covering 15211 through 15275, which is 65 ids. Its
       * five android-prefixed attributes take 15211 to 15215, and boxBackgroundColor starts the
       * rest at 15216.
       */
      public static final int TextInputLayout_android_textColorHint = 15212;
      public static final int TextInputLayout_android_hint = 15215;
      public static final int TextInputLayout_android_minWidth = 15214;
      public static final int TextInputLayout_android_maxWidth = 15213;
      public static final int TextInputLayout_android_enabled = 15211;
      public static final int TextInputLayout_boxBackgroundColor = 15216;
      public static final int TextInputLayout_endIconTint = 15237;
      public static final int TextInputLayout_endIconTintMode = 15238;
      public static final int TextInputLayout_errorContentDescription = 15239;
      public static final int TextInputLayout_errorEnabled = 15240;
      public static final int TextInputLayout_placeholderTextAppearance = 15261;
      public static final int TextInputLayout_shapeAppearance = 15266;
      public static final int TextInputLayout_shapeAppearanceOverlay = 15267;
      public static final int TextInputLayout_errorIconDrawable = 15241;
      public static final int TextInputLayout_suffixText = 15273;
      public static final int TextInputLayout_startIconTint = 15271;
      public static final int TextInputLayout_startIconContentDescription = 15269;
      public static final int TextInputLayout_startIconTintMode = 15272;
      public static final int TextInputLayout_startIconDrawable = 15270;
      public static final int TextInputLayout_placeholderText = 15260;
      public static final int TextInputLayout_placeholderTextColor = 15262;
      public static final int TextInputLayout_errorIconTint = 15242;
      public static final int TextInputLayout_errorTextAppearance = 15244;
      public static final int TextInputLayout_boxBackgroundMode = 15217;
      public static final int TextInputLayout_suffixTextAppearance = 15274;
      public static final int TextInputLayout_helperText = 15247;
      public static final int TextInputLayout_counterEnabled = 15227;
      public static final int TextInputLayout_boxStrokeErrorColor = 15224;
      public static final int TextInputLayout_hintTextAppearance = 15253;
      public static final int TextInputLayout_errorIconTintMode = 15243;
      public static final int TextInputLayout_helperTextTextAppearance = 15249;
      public static final int TextInputLayout_helperTextEnabled = 15248;
      public static final int TextInputLayout_prefixTextColor = 15265;
      public static final int TextInputLayout_hintEnabled = 15252;
      public static final int TextInputLayout_errorTextColor = 15245;
      public static final int TextInputLayout_hintAnimationEnabled = 15251;
      public static final int TextInputLayout_endIconContentDescription = 15234;
      public static final int TextInputLayout_boxCollapsedPaddingTop = 15218;
      public static final int TextInputLayout_expandedHintEnabled = 15246;
      public static final int TextInputLayout_hintTextColor = 15254;
      public static final int TextInputLayout_helperTextTextColor = 15250;
      public static final int TextInputLayout_boxCornerRadiusTopEnd = 15221;
      public static final int TextInputLayout_boxCornerRadiusBottomStart = 15220;
      public static final int TextInputLayout_counterMaxLength = 15228;
      public static final int TextInputLayout_startIconCheckable = 15268;
      public static final int TextInputLayout_counterTextColor = 15232;
      public static final int TextInputLayout_boxCornerRadiusBottomEnd = 15219;
      public static final int TextInputLayout_boxCornerRadiusTopStart = 15222;
      public static final int TextInputLayout_boxStrokeColor = 15223;
      public static final int TextInputLayout_boxStrokeWidth = 15225;
      public static final int TextInputLayout_boxStrokeWidthFocused = 15226;
      public static final int TextInputLayout_counterOverflowTextAppearance = 15229;
      public static final int TextInputLayout_counterOverflowTextColor = 15230;
      public static final int TextInputLayout_counterTextAppearance = 15231;
      public static final int TextInputLayout_endIconCheckable = 15233;
      public static final int TextInputLayout_endIconDrawable = 15235;
      public static final int TextInputLayout_endIconMode = 15236;
      public static final int TextInputLayout_passwordToggleContentDescription = 15255;
      public static final int TextInputLayout_passwordToggleDrawable = 15256;
      public static final int TextInputLayout_passwordToggleEnabled = 15257;
      public static final int TextInputLayout_passwordToggleTint = 15258;
      public static final int TextInputLayout_passwordToggleTintMode = 15259;
      public static final int TextInputLayout_prefixText = 15263;
      public static final int TextInputLayout_prefixTextAppearance = 15264;
      public static final int TextInputLayout_suffixTextColor = 15275;
      /**
       * ThemeEnforcement spans 15276 through 15278, directly after the TextInputLayout block ends
       * at 15275.
       */
      public static final int ThemeEnforcement_android_textAppearance = 15276;
      public static final int ThemeEnforcement_enforceMaterialTheme = 15277;
      public static final int ThemeEnforcement_enforceTextAppearance = 15278;
      /**
       * TitlePageIndicator spans 15279 through 15293, fifteen ids. Its three android-prefixed
       * attributes take 15279 to 15281.
       */
      public static final int TitlePageIndicator_android_textSize = 15279;
      public static final int TitlePageIndicator_android_textColor = 15280;
      public static final int TitlePageIndicator_android_background = 15281;
      public static final int TitlePageIndicator_clipPadding = 15282;
      public static final int TitlePageIndicator_footerColor = 15283;
      public static final int TitlePageIndicator_footerLineHeight = 15287;
      public static final int TitlePageIndicator_footerPadding = 15288;
      public static final int TitlePageIndicator_footerIndicatorHeight = 15284;
      /**
       * selectedColor exists in both TitlePageIndicator (15291) and UnderlinePageIndicator
       * (15357), and android_background appears in three groups (15281, 15353, 15368). Only the
       * group prefix tells these apart, so the attribute name alone cannot select an id.
       */
      public static final int TitlePageIndicator_selectedColor = 15291;
      public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 15286;
      public static final int TitlePageIndicator_titlePadding = 15292;
      public static final int TitlePageIndicator_footerIndicatorStyle = 15285;
      public static final int TitlePageIndicator_selectedBold = 15290;
      public static final int TitlePageIndicator_topPadding = 15293;
      public static final int TitlePageIndicator_linePosition = 15289;
      /**
       * Toolbar spans 15294 through 15323, thirty ids, beginning with android_gravity and
       * android_minHeight. titleMargin (15316), titleMargins (15321) and the four per-side margins
       * are separate attributes, each with its own id.
       */
      public static final int Toolbar_titleMarginBottom = 15317;
      public static final int Toolbar_titleTextColor = 15323;
      public static final int Toolbar_titleMarginEnd = 15318;
      public static final int Toolbar_title = 15315;
      public static final int Toolbar_titleMargin = 15316;
      public static final int Toolbar_logoDescription = 15306;
      public static final int Toolbar_navigationIcon = 15310;
      public static final int Toolbar_subtitle = 15312;
      public static final int Toolbar_popupTheme = 15311;
      public static final int Toolbar_collapseIcon = 15298;
      public static final int Toolbar_titleMarginStart = 15319;
      public static final int Toolbar_logo = 15305;
      public static final int Toolbar_contentInsetEndWithActions = 15300;
      public static final int Toolbar_subtitleTextAppearance = 15313;
      public static final int Toolbar_subtitleTextColor = 15314;
      public static final int Toolbar_maxButtonHeight = 15307;
      public static final int Toolbar_navigationContentDescription = 15309;
      public static final int Toolbar_android_gravity = 15294;
      public static final int Toolbar_titleTextAppearance = 15322;
      public static final int Toolbar_contentInsetLeft = 15301;
      public static final int Toolbar_titleMarginTop = 15320;
      public static final int Toolbar_buttonGravity = 15296;
      public static final int Toolbar_titleMargins = 15321;
      public static final int Toolbar_android_minHeight = 15295;
      public static final int Toolbar_contentInsetEnd = 15299;
      public static final int Toolbar_collapseContentDescription = 15297;
      public static final int Toolbar_menu = 15308;
      public static final int Toolbar_contentInsetRight = 15302;
      public static final int Toolbar_contentInsetStartWithNavigation = 15304;
      public static final int Toolbar_contentInsetStart = 15303;
      /**
       * Tooltip spans 15324 through 15330. Six android-prefixed attributes come first, and
       * backgroundTint takes the last slot.
       */
      public static final int Tooltip_android_textAppearance = 15324;
      public static final int Tooltip_android_padding = 15325;
      public static final int Tooltip_android_layout_margin = 15326;
      public static final int Tooltip_android_minWidth = 15327;
      public static final int Tooltip_android_minHeight = 15328;
      public static final int Tooltip_android_text = 15329;
      public static final int Tooltip_backgroundTint = 15330;
      /**
       * Transform spans 15331 through 15341, and all eleven of its attributes are
       * android-prefixed. transformPivotX holds the lowest id in the group even though it is
       * listed near the end.
       */
      public static final int Transform_android_transformPivotY = 15332;
      public static final int Transform_android_translationX = 15333;
      public static final int Transform_android_translationY = 15334;
      public static final int Transform_android_scaleX = 15335;
      public static final int Transform_android_scaleY = 15336;
      public static final int Transform_android_rotation = 15337;
      public static final int Transform_android_rotationX = 15338;
      public static final int Transform_android_rotationY = 15339;
      public static final int Transform_android_transformPivotX = 15331;
      public static final int Transform_android_translationZ = 15340;
      public static final int Transform_android_elevation = 15341;
      /**
       * Transition spans 15342 through 15352, eleven ids, with android_id taking the first.
       */
      public static final int Transition_android_id = 15342;
      public static final int Transition_duration = 15346;
      public static final int Transition_constraintSetStart = 15345;
      public static final int Transition_autoTransition = 15343;
      public static final int Transition_constraintSetEnd = 15344;
      public static final int Transition_motionInterpolator = 15348;
      public static final int Transition_transitionDisable = 15351;
      public static final int Transition_transitionFlags = 15352;
      public static final int Transition_pathMotionArc = 15349;
      public static final int Transition_staggered = 15350;
      public static final int Transition_layoutDuringTransition = 15347;
      /**
       * UnderlinePageIndicator spans 15353 through 15357. Its android_background holds the group's
       * first id.
       */
      public static final int UnderlinePageIndicator_android_background = 15353;
      public static final int UnderlinePageIndicator_fadeLength = 15355;
      public static final int UnderlinePageIndicator_fadeDelay = 15354;
      public static final int UnderlinePageIndicator_fades = 15356;
      public static final int UnderlinePageIndicator_selectedColor = 15357;
      /**
       * Variant spans 15358 through 15362, and constraints holds the lowest of the five.
       */
      public static final int Variant_region_widthLessThan = 15361;
      public static final int Variant_region_heightMoreThan = 15360;
      public static final int Variant_constraints = 15358;
      public static final int Variant_region_heightLessThan = 15359;
      public static final int Variant_region_widthMoreThan = 15362;
      /**
       * View spans 15363 through 15367. android_theme (15363) and theme (15367) are separate
       * attributes, each with its own id.
       */
      public static final int View_theme = 15367;
      public static final int View_paddingStart = 15366;
      public static final int View_paddingEnd = 15365;
      public static final int View_android_theme = 15363;
      public static final int View_android_focusable = 15364;
      public static final int ViewBackgroundHelper_backgroundTint = 15369;
      public static final int ViewBackgroundHelper_backgroundTintMode = 15370;
      public static final int ViewBackgroundHelper_android_background = 15368;
      /**
       * ViewPager2 owns the single id 15371, between ViewBackgroundHelper (15368 to 15370) and
       * ViewPagerIndicator (15372 to 15377).
       */
      public static final int ViewPager2_android_orientation = 15371;
      public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 15373;
      public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 15374;
      public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 15377;
      public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 15375;
      public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 15372;
      public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 15376;
      /**
       * ViewStubCompat holds three ids, 15378 to 15380. android_id and android_inflatedId are
       * distinct attributes with distinct numbers.
       */
      public static final int ViewStubCompat_android_inflatedId = 15380;
      public static final int ViewStubCompat_android_id = 15378;
      public static final int ViewStubCompat_android_layout = 15379;
      /**
       * WormDotsIndicator spans 15381 through 15387, seven ids, with dotsClickable taking the
       * first.
       */
      public static final int WormDotsIndicator_dotsCornerRadius = 15383;
      public static final int WormDotsIndicator_dotsSpacing = 15385;
      public static final int WormDotsIndicator_dotsClickable = 15381;
      public static final int WormDotsIndicator_dotsStrokeWidth = 15387;
      public static final int WormDotsIndicator_dotsStrokeColor = 15386;
      public static final int WormDotsIndicator_dotsColor = 15382;
      public static final int WormDotsIndicator_dotsSize = 15384;
      /**
       * The lowercase groups hpillar, recycler_swipe and wheelview take the final ids, 15388 to
       * 15410. hpillar alone spans 15388 through 15401, fourteen ids, and several of its names
       * carry an _h suffix that belongs to the name itself.
       */
      public static final int hpillar_x_divider_color = 15393;
      public static final int hpillar_y_bottom_space_h = 15398;
      public static final int hpillar_x_divider_height = 15394;
      public static final int hpillar_data_font_color_h = 15388;
      public static final int hpillar_x_right_space_h = 15396;
      public static final int hpillar_txt_x_space = 15391;
      public static final int hpillar_y_divider_width = 15400;
      public static final int hpillar_y_top_space_h = 15401;
      public static final int hpillar_xy_font_size_h = 15397;
      public static final int hpillar_x_left_space_h = 15395;
      public static final int hpillar_y_divider_color = 15399;
      public static final int hpillar_pillar_height = 15390;
      public static final int hpillar_txt_y_space = 15392;
      public static final int hpillar_line_color_h = 15389;
      /**
       * These three recycler_swipe ids run 15402 to 15404, in listing order.
       */
      public static final int recycler_swipe_SwipeMenuLayout_contentViewId = 15402;
      public static final int recycler_swipe_SwipeMenuLayout_leftViewId = 15403;
      public static final int recycler_swipe_SwipeMenuLayout_rightViewId = 15404;
      /**
       * wheelview spans 15405 through 15410. Its highest id, 15410 for textColorOut, is the
       * largest value in this class.
       */
      public static final int wheelview_max_select = 15408;
      public static final int wheelview_textColorCenter = 15409;
      public static final int wheelview_textColorOut = 15410;
      public static final int wheelview_gravity = 15407;
      public static final int wheelview_dividerColor = 15406;
      public static final int wheelview_auto_select_effect = 15405;
    }
    /**
     * Style ids rise by exactly one per line in listing order, from 12717 up to 12836, except for
     * a single jump before Base_ThemeOverlay_AppCompat. Lines from ActionBottomDialogAnimation to
     * Base_Theme_MaterialComponents_Light hold 99 ids, 12717 through 12815.
     */
    public static final class style {
      public static final int ActionBottomDialogAnimation = 12717;
      public static final int ActionBottomDialogStyle = 12718;
      public static final int ActionOnLyBottomDialogAnimation = 12719;
      public static final int AlertDialog_AppCompat = 12720;
      public static final int AlertDialog_AppCompat_Light = 12721;
      public static final int AndroidThemeColorAccentYellow = 12722;
      public static final int Animation_AppCompat_Dialog = 12723;
      public static final int Animation_AppCompat_DropDownUp = 12724;
      public static final int Animation_AppCompat_Tooltip = 12725;
      public static final int Animation_Design_BottomSheetDialog = 12726;
      public static final int Animation_MaterialComponents_BottomSheetDialog = 12727;
      public static final int AppTheme = 12728;
      public static final int Base_AlertDialog_AppCompat = 12729;
      public static final int Base_AlertDialog_AppCompat_Light = 12730;
      public static final int Base_Animation_AppCompat_Dialog = 12731;
      public static final int Base_Animation_AppCompat_DropDownUp = 12732;
      public static final int Base_Animation_AppCompat_Tooltip = 12733;
      public static final int Base_CardView = 12734;
      public static final int Base_DialogWindowTitle_AppCompat = 12735;
      public static final int Base_DialogWindowTitleBackground_AppCompat = 12736;
      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 12737;
      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 12738;
      public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 12739;
      public static final int Base_TextAppearance_AppCompat = 12740;
      public static final int Base_TextAppearance_AppCompat_Body1 = 12741;
      public static final int Base_TextAppearance_AppCompat_Body2 = 12742;
      public static final int Base_TextAppearance_AppCompat_Button = 12743;
      public static final int Base_TextAppearance_AppCompat_Caption = 12744;
      public static final int Base_TextAppearance_AppCompat_Display1 = 12745;
      public static final int Base_TextAppearance_AppCompat_Display2 = 12746;
      public static final int Base_TextAppearance_AppCompat_Display3 = 12747;
      public static final int Base_TextAppearance_AppCompat_Display4 = 12748;
      public static final int Base_TextAppearance_AppCompat_Headline = 12749;
      public static final int Base_TextAppearance_AppCompat_Inverse = 12750;
      public static final int Base_TextAppearance_AppCompat_Large = 12751;
      public static final int Base_TextAppearance_AppCompat_Large_Inverse = 12752;
      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 12753;
      public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 12754;
      public static final int Base_TextAppearance_AppCompat_Medium = 12755;
      public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 12756;
      public static final int Base_TextAppearance_AppCompat_Menu = 12757;
      public static final int Base_TextAppearance_AppCompat_SearchResult = 12758;
      public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 12759;
      public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 12760;
      public static final int Base_TextAppearance_AppCompat_Small = 12761;
      public static final int Base_TextAppearance_AppCompat_Small_Inverse = 12762;
      public static final int Base_TextAppearance_AppCompat_Subhead = 12763;
      public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 12764;
      public static final int Base_TextAppearance_AppCompat_Title = 12765;
      public static final int Base_TextAppearance_AppCompat_Title_Inverse = 12766;
      public static final int Base_TextAppearance_AppCompat_Tooltip = 12767;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 12768;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 12769;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 12770;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 12771;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 12772;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 12773;
      public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 12774;
      public static final int Base_TextAppearance_AppCompat_Widget_Button = 12775;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 12776;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 12777;
      public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 12778;
      public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 12779;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 12780;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 12781;
      public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 12782;
      public static final int Base_TextAppearance_AppCompat_Widget_Switch = 12783;
      public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 12784;
      public static final int Base_TextAppearance_MaterialComponents_Badge = 12785;
      public static final int Base_TextAppearance_MaterialComponents_Button = 12786;
      public static final int Base_TextAppearance_MaterialComponents_Headline6 = 12787;
      public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 12788;
      public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 12789;
      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 12790;
      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 12791;
      public static final int Base_Theme_AppCompat = 12792;
      public static final int Base_Theme_AppCompat_CompactMenu = 12793;
      public static final int Base_Theme_AppCompat_Dialog = 12794;
      public static final int Base_Theme_AppCompat_Dialog_Alert = 12795;
      public static final int Base_Theme_AppCompat_Dialog_FixedSize = 12796;
      public static final int Base_Theme_AppCompat_Dialog_MinWidth = 12797;
      public static final int Base_Theme_AppCompat_DialogWhenLarge = 12798;
      public static final int Base_Theme_AppCompat_Light = 12799;
      public static final int Base_Theme_AppCompat_Light_DarkActionBar = 12800;
      public static final int Base_Theme_AppCompat_Light_Dialog = 12801;
      public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 12802;
      public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 12803;
      public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 12804;
      public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 12805;
      public static final int Base_Theme_MaterialComponents = 12806;
      public static final int Base_Theme_MaterialComponents_Bridge = 12807;
      public static final int Base_Theme_MaterialComponents_CompactMenu = 12808;
      public static final int Base_Theme_MaterialComponents_Dialog = 12809;
      public static final int Base_Theme_MaterialComponents_Dialog_Alert = 12810;
      public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 12811;
      public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 12812;
      public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 12813;
      public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 12814;
      public static final int Base_Theme_MaterialComponents_Light = 12815;
      /**
       * Numbering jumps here from 12815 to 12825. The ThemeOverlay ids therefore cannot be reached
       * by counting on from the Base_Theme ids above. The twelve entries in this run take 12825
       * through 12836.
       */
      public static final int Base_ThemeOverlay_AppCompat = 12825;
      public static final int Base_ThemeOverlay_AppCompat_ActionBar = 12826;
      public static final int Base_ThemeOverlay_AppCompat_Dark = 12827;
      public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 12828;
      public static final int Base_ThemeOverlay_AppCompat_Dialog = 12829;
      public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 12830;
      public static final int Base_ThemeOverlay_AppCompat_Light = 12831;
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 12832;
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 12833;
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 12834;
      public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 12835;
      public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 12836;
    }
}
