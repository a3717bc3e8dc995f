/*
 * Holds compile-time int constants, one per named resource entry, sorted into seven nested classes
 * by resource type so callers reach them as R2.<type>.<name>. Nothing here runs or changes: each
 * field is static final with a literal value, so javac copies the number into every class that
 * reads it, and the constants can serve as switch labels and annotation arguments. In this file no
 * two constants share a value, and the types take separate ranges: anim from 1, array from 46,
 * attr from 54, bool right after attr's 1381, color from 1803, style from 12717 and styleable from
 * 15191. Within each range the numbers follow the sorted names, not the order in which the lines
 * happen to be written.
 */
package com.jalsalio.bestla;

/**
 * Resource constants class listing styleable and style resource IDs,
 * grouped as nested classes.
 */
public final class R2 {
    /**
     * Each name here joins a block prefix and an attribute name with an underscore. The values
     * cover 15191 to 15410 with no repeats, one block after another in prefix order: TabLayout_
     * takes 15191 to 15193, TextAppearance_ 15194 to 15209, and so on up to wheelview_ at 15405 to
     * 15410. Capitalised prefixes come before lower-case ones, so WormDotsIndicator_ ends at 15387
     * and hpillar_ starts at 15388. Inside a block the value follows the sort position of the
     * name, so an entry's place in the listing says nothing about its number.
     */
    public static final class styleable {
      /**
       * The three TabLayout_ entries get 15191, 15192 and 15193 in name order. The same attribute
       * names also appear in the attr class, where tabTextAppearance is 1181, so a styleable
       * constant and the attr constant of the same name are different numbers and cannot be
       * swapped for each other.
       */
      public static final int TabLayout_tabTextAppearance = 15191;
      public static final int TabLayout_tabTextColor = 15192;
      public static final int TabLayout_tabUnboundedRipple = 15193;
      /**
       * The TextAppearance_ block spans 15194 to 15209, but the lines are not in value order:
       * android_textSize is declared fifth yet holds the lowest value, 15194. The android_ entries
       * come first, textSize 15194, typeface 15195, textStyle 15196 and on to textFontWeight
       * 15205, in an order that is not alphabetical. The remaining entries follow alphabetically
       * from fontFamily 15206 to textLocale 15209.
       */
      public static final int TextAppearance_android_shadowColor = 15200;
      public static final int TextAppearance_android_shadowDx = 15201;
      public static final int TextAppearance_android_shadowDy = 15202;
      public static final int TextAppearance_android_shadowRadius = 15203;
      public static final int TextAppearance_android_textSize = 15194;
      public static final int TextAppearance_android_textColor = 15197;
      public static final int TextAppearance_android_typeface = 15195;
      public static final int TextAppearance_android_textStyle = 15196;
      public static final int TextAppearance_android_textColorHint = 15198;
      public static final int TextAppearance_android_textColorLink = 15199;
      /**
       * TextAppearance_fontFamily (15206) and TextAppearance_android_fontFamily (15204) are
       * separate entries whose names differ only in the android_ segment. Choosing the wrong one
       * refers to a different number.
       */
      public static final int TextAppearance_fontFamily = 15206;
      public static final int TextAppearance_android_fontFamily = 15204;
      public static final int TextAppearance_fontVariationSettings = 15207;
      public static final int TextAppearance_textAllCaps = 15208;
      public static final int TextAppearance_textLocale = 15209;
      public static final int TextAppearance_android_textFontWeight = 15205;
      /**
       * This is the only TextInputEditText_ entry, at 15210, between the TextAppearance_ block and
       * the TextInputLayout_ block. The attribute it names is
       * attr.textInputLayoutFocusedRectEnabled, which is 1219.
       */
      public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 15210;
      /**
       * The TextInputLayout_ block fills 15211 to 15275, 65 values with none used twice. Its five
       * android_ entries take the lowest numbers in a fixed order: enabled 15211, textColorHint
       * 15212, maxWidth 15213, minWidth 15214, hint 15215. After them the rest run alphabetically
       * from boxBackgroundColor 15216 to suffixTextColor 15275.
       */
      public static final int TextInputLayout_android_textColorHint = 15212;
      public static final int TextInputLayout_android_hint = 15215;
      public static final int TextInputLayout_android_minWidth = 15214;
      public static final int TextInputLayout_android_maxWidth = 15213;
      public static final int TextInputLayout_android_enabled = 15211;
      /**
       * The box entries take 15216 to 15226 in the same relative order as attr's box entries, 184
       * to 194. Across those eleven names the difference is 15032 each time, for example
       * boxBackgroundColor 15216 against 184. The difference changes at counterEnabled (15227
       * against 340), so it cannot be used to convert one number into the other.
       */
      public static final int TextInputLayout_boxBackgroundColor = 15216;
      public static final int TextInputLayout_endIconTint = 15237;
      public static final int TextInputLayout_endIconTintMode = 15238;
      public static final int TextInputLayout_errorContentDescription = 15239;
      public static final int TextInputLayout_errorEnabled = 15240;
      /**
       * placeholderTextAppearance, 15261, sits between placeholderText at 15260 and
       * placeholderTextColor at 15262. The shorter name sorts first, and "A" sorts before "C".
       */
      public static final int TextInputLayout_placeholderTextAppearance = 15261;
      /**
       * shapeAppearance and shapeAppearanceOverlay are adjacent here at 15266 and 15267. In the
       * attr class they are 1062 and 1065, because LargeComponent (1063) and MediumComponent
       * (1064) sort between them there.
       */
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
      /**
       * The counter entries take 15227 to 15232 in name order: Enabled, MaxLength,
       * OverflowTextAppearance, OverflowTextColor, TextAppearance and TextColor. They are declared
       * scattered through the block, so a value has to be checked against this sequence rather
       * than against its neighbouring lines.
       */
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
      /**
       * boxCollapsedPaddingTop is 15218, the third box entry. "Collapsed" sorts after
       * "BackgroundMode" at 15217 and before the corner-radius names that start at 15219.
       */
      public static final int TextInputLayout_boxCollapsedPaddingTop = 15218;
      public static final int TextInputLayout_expandedHintEnabled = 15246;
      public static final int TextInputLayout_hintTextColor = 15254;
      public static final int TextInputLayout_helperTextTextColor = 15250;
      /**
       * The four corner radii are numbered by name, BottomEnd 15219, BottomStart 15220, TopEnd
       * 15221, TopStart 15222, not in the top-then-bottom order in which two of them are declared.
       */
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
      /**
       * The endIcon entries run 15233 to 15238: Checkable, ContentDescription, Drawable, Mode,
       * Tint, TintMode. Right after them come the error entries at 15239 to 15245.
       */
      public static final int TextInputLayout_endIconCheckable = 15233;
      public static final int TextInputLayout_endIconDrawable = 15235;
      public static final int TextInputLayout_endIconMode = 15236;
      /**
       * The five passwordToggle entries are consecutive at 15255 to 15259, matching the
       * consecutive attr entries 946 to 950 name for name and order for order.
       */
      public static final int TextInputLayout_passwordToggleContentDescription = 15255;
      public static final int TextInputLayout_passwordToggleDrawable = 15256;
      public static final int TextInputLayout_passwordToggleEnabled = 15257;
      public static final int TextInputLayout_passwordToggleTint = 15258;
      public static final int TextInputLayout_passwordToggleTintMode = 15259;
      /**
       * prefixText 15263, prefixTextAppearance 15264 and prefixTextColor 15265 follow the same
       * bare-name-then-Appearance-then-Color layout as the placeholder and suffix groups.
       */
      public static final int TextInputLayout_prefixText = 15263;
      public static final int TextInputLayout_prefixTextAppearance = 15264;
      /**
       * suffixTextColor, 15275, is the highest TextInputLayout_ value. ThemeEnforcement_ continues
       * directly at 15276.
       */
      public static final int TextInputLayout_suffixTextColor = 15275;
      /**
       * ThemeEnforcement_ holds 15276 to 15278, with its android_ entry first. The two enforce
       * entries name attr.enforceMaterialTheme (441) and attr.enforceTextAppearance (442).
       */
      public static final int ThemeEnforcement_android_textAppearance = 15276;
      public static final int ThemeEnforcement_enforceMaterialTheme = 15277;
      public static final int ThemeEnforcement_enforceTextAppearance = 15278;
      /**
       * TitlePageIndicator_ covers 15279 to 15293, fifteen values. The three android_ entries come
       * first (textSize, textColor, background) and then clipPadding 15282 through topPadding
       * 15293 alphabetically.
       */
      public static final int TitlePageIndicator_android_textSize = 15279;
      public static final int TitlePageIndicator_android_textColor = 15280;
      public static final int TitlePageIndicator_android_background = 15281;
      public static final int TitlePageIndicator_clipPadding = 15282;
      public static final int TitlePageIndicator_footerColor = 15283;
      public static final int TitlePageIndicator_footerLineHeight = 15287;
      public static final int TitlePageIndicator_footerPadding = 15288;
      /**
       * The footerIndicator entries (Height 15284, Style 15285, UnderlinePadding 15286) come
       * before footerLineHeight 15287 and footerPadding 15288, because "footerI" sorts ahead of
       * "footerL" and "footerP".
       */
      public static final int TitlePageIndicator_footerIndicatorHeight = 15284;
      /**
       * selectedColor appears in two blocks, here as 15291 and as
       * UnderlinePageIndicator_selectedColor at 15357. Both name the single attr.selectedColor,
       * 1052, so a styleable value ties an attribute to one block.
       */
      public static final int TitlePageIndicator_selectedColor = 15291;
      public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 15286;
      public static final int TitlePageIndicator_titlePadding = 15292;
      public static final int TitlePageIndicator_footerIndicatorStyle = 15285;
      public static final int TitlePageIndicator_selectedBold = 15290;
      public static final int TitlePageIndicator_topPadding = 15293;
      public static final int TitlePageIndicator_linePosition = 15289;
      /**
       * The Toolbar_ block is the thirty values 15294 to 15323. android_gravity 15294 and
       * android_minHeight 15295 lead, and the rest run alphabetically from buttonGravity 15296 to
       * titleTextColor 15323, whatever their line order.
       */
      public static final int Toolbar_titleMarginBottom = 15317;
      public static final int Toolbar_titleTextColor = 15323;
      public static final int Toolbar_titleMarginEnd = 15318;
      public static final int Toolbar_title = 15315;
      /**
       * titleMargin 15316 comes before titleMarginBottom 15317, titleMarginEnd, titleMarginStart
       * and titleMarginTop 15320, and titleMargins 15321 comes last. The sort is by character
       * code, so capital "T" comes before lower-case "s". The attr class repeats this order at
       * 1266 to 1271.
       */
      public static final int Toolbar_titleMargin = 15316;
      public static final int Toolbar_logoDescription = 15306;
      public static final int Toolbar_navigationIcon = 15310;
      public static final int Toolbar_subtitle = 15312;
      public static final int Toolbar_popupTheme = 15311;
      public static final int Toolbar_collapseIcon = 15298;
      public static final int Toolbar_titleMarginStart = 15319;
      public static final int Toolbar_logo = 15305;
      /**
       * The six contentInset entries are consecutive at 15299 to 15304: End, EndWithActions, Left,
       * Right, Start, StartWithNavigation. The attr class has the same six at 310 to 315.
       */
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
       * Tooltip_ uses 15324 to 15330: six android_ entries and then backgroundTint.
       * ViewBackgroundHelper_backgroundTint, at 15369, names the same attr.backgroundTint (129),
       * so two styleable values point to one attribute.
       */
      public static final int Tooltip_android_textAppearance = 15324;
      public static final int Tooltip_android_padding = 15325;
      public static final int Tooltip_android_layout_margin = 15326;
      public static final int Tooltip_android_minWidth = 15327;
      public static final int Tooltip_android_minHeight = 15328;
      public static final int Tooltip_android_text = 15329;
      public static final int Tooltip_backgroundTint = 15330;
      /**
       * Every Transform_ entry is an android_ attribute, numbered 15331 to 15341 in a fixed order:
       * pivotX, pivotY, translationX, translationY, scaleX, scaleY, rotation, rotationX,
       * rotationY, translationZ, elevation. translationZ therefore sits at 15340, far from
       * translationX at 15333, so the values cannot be worked out from the names.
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
       * Transition_ puts android_id first at 15342 and then sorts the rest by name: autoTransition
       * 15343, constraintSetEnd 15344, constraintSetStart 15345, duration, layoutDuringTransition,
       * motionInterpolator, pathMotionArc, staggered, transitionDisable and transitionFlags 15352.
       * Their attr counterparts are scattered, for example autoTransition is 115 and pathMotionArc
       * is 951.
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
       * UnderlinePageIndicator_ uses 15353 to 15357, with fadeDelay 15354, fadeLength 15355 and
       * fades 15356. The lower-case "s" sorts after both capitals, so the plain plural comes last.
       */
      public static final int UnderlinePageIndicator_android_background = 15353;
      public static final int UnderlinePageIndicator_fadeLength = 15355;
      public static final int UnderlinePageIndicator_fadeDelay = 15354;
      public static final int UnderlinePageIndicator_fades = 15356;
      public static final int UnderlinePageIndicator_selectedColor = 15357;
      /**
       * Variant_ numbers constraints first (15358) and then the four region entries,
       * heightLessThan 15359 to widthMoreThan 15362. This is the same relative order the attr
       * class gives region_ at 1015 to 1018.
       */
      public static final int Variant_region_widthLessThan = 15361;
      public static final int Variant_region_heightMoreThan = 15360;
      public static final int Variant_constraints = 15358;
      public static final int Variant_region_heightLessThan = 15359;
      public static final int Variant_region_widthMoreThan = 15362;
      /**
       * View_ covers 15363 to 15367: android_theme, android_focusable, paddingEnd, paddingStart,
       * theme. View_theme (15367) and View_android_theme (15363) are distinct entries. The whole
       * View_ block sorts ahead of ViewBackgroundHelper_ because the underscore ends the shorter
       * prefix.
       */
      public static final int View_theme = 15367;
      public static final int View_paddingStart = 15366;
      public static final int View_paddingEnd = 15365;
      public static final int View_android_theme = 15363;
      public static final int View_android_focusable = 15364;
      /**
       * ViewBackgroundHelper_ is 15368 to 15370, with android_background first and then
       * backgroundTint and backgroundTintMode.
       */
      public static final int ViewBackgroundHelper_backgroundTint = 15369;
      public static final int ViewBackgroundHelper_backgroundTintMode = 15370;
      public static final int ViewBackgroundHelper_android_background = 15368;
      /**
       * ViewPager2_ has the single value 15371, between ViewBackgroundHelper_ and
       * ViewPagerIndicator_, since "2" sorts before "I".
       */
      public static final int ViewPager2_android_orientation = 15371;
      /**
       * The six vpi entries are 15372 to 15377 alphabetically (Circle, Icon, Line, Tab, Title,
       * Underline), and attr holds the same names at 1327 to 1332. The difference is 14045 for all
       * six only because both runs are contiguous and sorted alike. TabLayout_tabTextAppearance
       * minus attr.tabTextAppearance is 14010.
       */
      public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 15373;
      public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 15374;
      public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 15377;
      public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 15375;
      public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 15372;
      public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 15376;
      /**
       * ViewStubCompat_ is numbered android_id 15378, android_layout 15379, android_inflatedId
       * 15380. This is not alphabetical, so inflatedId is the highest value even though it is
       * declared first.
       */
      public static final int ViewStubCompat_android_inflatedId = 15380;
      public static final int ViewStubCompat_android_id = 15378;
      public static final int ViewStubCompat_android_layout = 15379;
      /**
       * WormDotsIndicator_ takes 15381 to 15387 alphabetically, from dotsClickable to
       * dotsStrokeWidth. The attr class also has dotsElevation (404) and dotsWidthFactor (409),
       * which have no WormDotsIndicator_ entry in this file.
       */
      public static final int WormDotsIndicator_dotsCornerRadius = 15383;
      public static final int WormDotsIndicator_dotsSpacing = 15385;
      public static final int WormDotsIndicator_dotsClickable = 15381;
      public static final int WormDotsIndicator_dotsStrokeWidth = 15387;
      public static final int WormDotsIndicator_dotsStrokeColor = 15386;
      public static final int WormDotsIndicator_dotsColor = 15382;
      public static final int WormDotsIndicator_dotsSize = 15384;
      /**
       * hpillar_ is the first lower-case prefix, so it follows every capitalised block and starts
       * at 15388. Its fourteen entries run alphabetically from data_font_color_h 15388 to
       * y_top_space_h 15401. x_right_space_h 15396 comes before xy_font_size_h 15397 because the
       * underscore sorts before "y". Matching attr values include data_font_color_h 370 and
       * pillar_height 958.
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
       * The three recycler_swipe_SwipeMenuLayout_ entries are 15402 to 15404, for contentViewId,
       * leftViewId and rightViewId. They pair with attr values such as contentViewId 324 and
       * rightViewId 1022.
       */
      public static final int recycler_swipe_SwipeMenuLayout_contentViewId = 15402;
      public static final int recycler_swipe_SwipeMenuLayout_leftViewId = 15403;
      public static final int recycler_swipe_SwipeMenuLayout_rightViewId = 15404;
      /**
       * wheelview_ holds 15405 to 15410 in name order, from auto_select_effect to textColorOut.
       * 15410 is the largest value in the file. textColorCenter 15409 and textColorOut 15410 name
       * attr.textColorCenter 1213 and attr.textColorOut 1215.
       */
      public static final int wheelview_max_select = 15408;
      public static final int wheelview_textColorCenter = 15409;
      public static final int wheelview_textColorOut = 15410;
      public static final int wheelview_gravity = 15407;
      public static final int wheelview_dividerColor = 15406;
      public static final int wheelview_auto_select_effect = 15405;
    }
    /**
     * Style names are sorted with the underscore treated as the end of a name segment, so every
     * name continuing with "_" comes before a longer word sharing the same prefix.
     * Theme_AppCompat_Dialog_MinWidth is 13141 and Theme_AppCompat_DialogWhenLarge is 13142,
     * although "W" has a lower character code than "_". The values fall into two runs: 12717 to
     * 12836, then 13117 to 13402.
     */
    public static final class style {
      /**
       * ActionBottomDialogAnimation, 12717, is the lowest style value.
       * ActionOnLyBottomDialogAnimation, 12719, follows ActionBottomDialogStyle at 12718 because
       * "O" sorts after "B".
       */
      public static final int ActionBottomDialogAnimation = 12717;
      public static final int ActionBottomDialogStyle = 12718;
      public static final int ActionOnLyBottomDialogAnimation = 12719;
      /**
       * AlertDialog_AppCompat 12720 and its _Light form 12721 come before
       * AndroidThemeColorAccentYellow 12722, because "Al" sorts before "An". The Animation_
       * entries then take 12723 to 12727 and AppTheme takes 12728.
       */
      public static final int AlertDialog_AppCompat = 12720;
      public static final int AlertDialog_AppCompat_Light = 12721;
      public static final int AndroidThemeColorAccentYellow = 12722;
      public static final int Animation_AppCompat_Dialog = 12723;
      public static final int Animation_AppCompat_DropDownUp = 12724;
      public static final int Animation_AppCompat_Tooltip = 12725;
      public static final int Animation_Design_BottomSheetDialog = 12726;
      public static final int Animation_MaterialComponents_BottomSheetDialog = 12727;
      public static final int AppTheme = 12728;
      /**
       * Base_ entries start here at 12729 and run to 12836 in the same segment-wise order.
       * Base_Animation_ (12731 to 12733) and Base_CardView (12734) come before
       * Base_DialogWindowTitle_ at 12735.
       */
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
      /**
       * The bare Base_TextAppearance_AppCompat takes 12740, and its suffixed forms follow
       * alphabetically up to Widget_TextView_SpinnerItem at 12784. A name that is a prefix of
       * another always gets the lower number, as Body1 12741 comes before Body2 12742.
       */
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
      /**
       * Large_Inverse 12752 follows Large 12751. Then Light_Widget_PopupMenu_Large and
       * Light_Widget_PopupMenu_Small (12753, 12754) come before Medium at 12755, because "Light"
       * sorts between "Large" and "Medium".
       */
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
      /**
       * The Base_TextAppearance_MaterialComponents_ entries take 12785 to 12788, after every
       * Base_TextAppearance_AppCompat_ name. Base_TextAppearance_Widget_ entries follow at 12789
       * to 12791.
       */
      public static final int Base_TextAppearance_MaterialComponents_Badge = 12785;
      public static final int Base_TextAppearance_MaterialComponents_Button = 12786;
      public static final int Base_TextAppearance_MaterialComponents_Headline6 = 12787;
      public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 12788;
      public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 12789;
      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 12790;
      public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 12791;
      /**
       * Base_Theme_AppCompat and its variants run 12792 to 12805.
       * Base_Theme_AppCompat_DialogWhenLarge gets 12798, after the three Dialog_ names at 12795 to
       * 12797, by the underscore rule.
       */
      public static final int Base_Theme_AppCompat = 12792;
      public static final int Base_Theme_AppCompat_CompactMenu = 12793;
      public static final int Base_Theme_AppCompat_Dialog = 12794;
      public static final int Base_Theme_AppCompat_Dialog_Alert = 12795;
      public static final int Base_Theme_AppCompat_Dialog_FixedSize = 12796;
      public static final int Base_Theme_AppCompat_Dialog_MinWidth = 12797;
      public static final int Base_Theme_AppCompat_DialogWhenLarge = 12798;
      /**
       * The Light variants, 12799 to 12805, repeat the Dialog layout above: DarkActionBar, then
       * Dialog, Dialog_Alert, Dialog_FixedSize, Dialog_MinWidth and DialogWhenLarge.
       */
      public static final int Base_Theme_AppCompat_Light = 12799;
      public static final int Base_Theme_AppCompat_Light_DarkActionBar = 12800;
      public static final int Base_Theme_AppCompat_Light_Dialog = 12801;
      public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 12802;
      public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 12803;
      public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 12804;
      public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 12805;
      /**
       * Base_Theme_MaterialComponents entries run 12806 to 12815, with each _Bridge form placed
       * right after the name it extends, for example Dialog 12809, Dialog_Alert 12810,
       * Dialog_Bridge 12811.
       */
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
       * Base_ThemeOverlay_ names follow every Base_Theme_ name, because the "Theme" segment ends
       * before "Overlay". Base_ThemeOverlay_AppCompat therefore gets 12825, above
       * Base_Theme_MaterialComponents_Light at 12815.
       */
      public static final int Base_ThemeOverlay_AppCompat = 12825;
      public static final int Base_ThemeOverlay_AppCompat_ActionBar = 12826;
      public static final int Base_ThemeOverlay_AppCompat_Dark = 12827;
      public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 12828;
      public static final int Base_ThemeOverlay_AppCompat_Dialog = 12829;
      public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 12830;
      public static final int Base_ThemeOverlay_AppCompat_Light = 12831;
      /**
       * The Base_ThemeOverlay_MaterialComponents_ entries end the first style run at 12836. The
       * Dialog_Alert_Framework and Light_Dialog_Alert_Framework forms sit at 12834 and 12835.
       */
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 12832;
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 12833;
      public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 12834;
      public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 12835;
      public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 12836;

        /**
         * Holds nested resource identifier constants; the style class below covers the text appearance,
         * theme overlay, theme and widget style entries.
         */
        public static final int Theme_AppCompat = 13130;
        /**
         * The fields from Theme_AppCompat on are still members of the style class despite the
         * deeper indentation, so they are reached as R2.style.Theme_AppCompat_CompactMenu. The
         * Theme_ run spans 13130 to 13207.
         */
        public static final int Theme_AppCompat_CompactMenu = 13131;
        public static final int Theme_AppCompat_DayNight = 13132;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 13133;
        public static final int Theme_AppCompat_DayNight_Dialog = 13134;
        /**
         * DayNight_DialogWhenLarge is declared before Dialog_Alert and Dialog_MinWidth but holds
         * 13137, after them (13135, 13136), as the underscore rule requires.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 13137;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 13135;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 13136;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 13138;
        public static final int Theme_AppCompat_Dialog = 13139;
        public static final int Theme_AppCompat_DialogWhenLarge = 13142;
        public static final int Theme_AppCompat_Dialog_Alert = 13140;
        public static final int Theme_AppCompat_Dialog_MinWidth = 13141;
        /**
         * Theme_AppCompat_Empty, 13143, sorts after the Dialog entries and before the Light family
         * that starts at 13144.
         */
        public static final int Theme_AppCompat_Empty = 13143;
        public static final int Theme_AppCompat_Light = 13144;
        public static final int Theme_AppCompat_Light_DarkActionBar = 13145;
        public static final int Theme_AppCompat_Light_Dialog = 13146;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 13149;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 13147;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 13148;
        public static final int Theme_AppCompat_Light_NoActionBar = 13150;
        public static final int Theme_AppCompat_NoActionBar = 13151;
        /**
         * Theme_Design and its variants take 13152 to 13157. BottomSheetDialog comes before Light,
         * and Light_NoActionBar (13156) comes before the plain NoActionBar (13157).
         */
        public static final int Theme_Design = 13152;
        public static final int Theme_Design_BottomSheetDialog = 13153;
        public static final int Theme_Design_Light = 13154;
        public static final int Theme_Design_Light_BottomSheetDialog = 13155;
        public static final int Theme_Design_Light_NoActionBar = 13156;
        public static final int Theme_Design_NoActionBar = 13157;
        /**
         * Theme_MaterialComponents runs 13158 to 13206. Each _Bridge name directly follows its
         * base, for example DayNight_Dialog_Alert 13168 and DayNight_Dialog_Alert_Bridge 13169.
         */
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
         * DayNight_DialogWhenLarge is 13175, placed after all eight DayNight_Dialog_ names (13167
         * to 13174) and before DayNight_NoActionBar at 13176.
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
         * The same pattern holds without DayNight: Dialog_ entries 13178 to 13185, then
         * DialogWhenLarge 13186.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 13186;
        public static final int Theme_MaterialComponents_Dialog_Alert = 13179;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 13180;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 13181;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 13182;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 13183;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 13184;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 13185;
        /**
         * The Light family, 13187 to 13204, includes BarSize 13188 and LargeTouch 13202, which
         * have no DayNight counterpart here.
         */
        public static final int Theme_MaterialComponents_Light = 13187;
        public static final int Theme_MaterialComponents_Light_BarSize = 13188;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 13189;
        public static final int Theme_MaterialComponents_Light_Bridge = 13190;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 13191;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 13192;
        public static final int Theme_MaterialComponents_Light_Dialog = 13193;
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
         * Theme_UMDefault, 13207, is the last Theme_ value because "U" sorts after "M".
         * ThemeOverlay_ continues from 13208.
         */
        public static final int Theme_UMDefault = 13207;
        /**
         * The TextAppearance_ entries here are the lowest values of the second run (13117 to
         * 13129), below Theme_AppCompat at 13130, even though they are declared later, because
         * "Te" sorts before "Th".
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
        /**
         * The TextAppearance_Widget_AppCompat_ entries take 13127 to 13129 and close the
         * TextAppearance_ range just below 13130.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 13127;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 13128;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 13129;
        /**
         * The ThemeOverlay_ names span 13208 to 13255, AppCompat first and then Design and
         * MaterialComponents.
         */
        public static final int ThemeOverlay_AppCompat = 13208;
        public static final int ThemeOverlay_AppCompat_ActionBar = 13209;
        public static final int ThemeOverlay_AppCompat_Dark = 13210;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 13211;
        /**
         * The DayNight overlays, 13212 and 13213, sort after Dark_ActionBar (13211) and before
         * Dialog (13214).
         */
        public static final int ThemeOverlay_AppCompat_DayNight = 13212;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 13213;
        public static final int ThemeOverlay_AppCompat_Dialog = 13214;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 13215;
        public static final int ThemeOverlay_AppCompat_Light = 13216;
        /**
         * ThemeOverlay_Design_TextInputEditText is the lone Design overlay at 13217, between the
         * AppCompat overlays and the MaterialComponents ones that start at 13218.
         */
        public static final int ThemeOverlay_Design_TextInputEditText = 13217;
        public static final int ThemeOverlay_MaterialComponents = 13218;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 13219;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 13220;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 13221;
        /**
         * The AutoCompleteTextView overlays (13222 to 13226) and the TextInputEditText overlays
         * (13247 to 13251) share one layout: the base name, FilledBox, FilledBox_Dense,
         * OutlinedBox, OutlinedBox_Dense.
         */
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
        /**
         * The MaterialAlertDialog overlays run 13238 to 13244: the base, Centered, then the
         * Picker_Date family, where each longer name extends the one before it.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 13238;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 13239;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 13240;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 13241;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 13242;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 13243;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 13244;
        /**
         * MaterialCalendar 13245 and MaterialCalendar_Fullscreen 13246 follow the Picker entries.
         * The TextInputEditText group starts right after them.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 13245;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 13246;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 13247;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 13248;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 13249;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 13250;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 13251;
        /**
         * The TimePicker overlays (13252, 13253) and Toolbar overlays (13254, 13255) end the
         * ThemeOverlay_ range.
         */
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 13252;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 13253;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 13254;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 13255;
        /**
         * Widget_AppCompat_ names run 13258 to 13330. The first is 13258 because
         * ThemeOverlayColorAccentRed and WebViewStyle, declared at the end of the class, hold
         * 13256 and 13257.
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
         * ButtonBar (13275) and ButtonBar_AlertDialog (13276) are declared right after Button but
         * get numbers after every Button_ variant (13270 to 13274), by the underscore rule.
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
        /**
         * The Widget_AppCompat_Light_ entries take 13284 to 13305, between ImageButton at 13283
         * and ListMenuView at 13306, because "Li" sorts after "Im" and "Lig" before "Lis".
         */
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
        /**
         * Widget_Compat_ entries are 13331 and 13332. They follow all Widget_AppCompat_ names
         * because "Ap" sorts before "Co".
         */
        public static final int Widget_Compat_NotificationActionContainer = 13331;
        public static final int Widget_Compat_NotificationActionText = 13332;
        /**
         * The Widget_Design_ entries run 13333 to 13343, from AppBarLayout to TextInputLayout.
         */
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
        /**
         * Widget_MaterialComponents_ fills 13344 to 13402, the end of the style range.
         */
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
        /**
         * The four Chip_ styles, 13378 to 13381, come before ChipGroup at 13382, by the same rule
         * that puts names continuing with an underscore first.
         */
        public static final int Widget_MaterialComponents_Chip_Action = 13378;
        public static final int Widget_MaterialComponents_Chip_Choice = 13379;
        public static final int Widget_MaterialComponents_Chip_Entry = 13380;
        public static final int Widget_MaterialComponents_Chip_Filter = 13381;
        public static final int Widget_MaterialComponents_ChipGroup = 13382;
        /**
         * CircularProgressIndicator is 13383, followed by ExtraSmall, Medium and Small at 13384 to
         * 13386, in name order rather than size order.
         */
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
        /**
         * MaterialCalendar is 13397 and MaterialCalendar_Day is 13398.
         * MaterialCalendar_DayTextView holds 13402, the highest style value in the file.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 13397;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 13398;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 13402;
        /**
         * The last two style constants are declared at the end but hold 13257 and 13256. These
         * values sit between ThemeOverlay_MaterialComponents_Toolbar_Surface at 13255 and
         * Widget_AppCompat_ActionBar at 13258, where their names sort.
         */
        public static final int WebViewStyle = 13257;
        public static final int ThemeOverlayColorAccentRed = 13256;
    }

  // Nested resource-id holders for colors, booleans and attributes.

  public static final class attr {

    /**
     * Attribute constants rise by one per constant in name order, starting at 54. The sort is by
     * character code: capitals before the underscore, and the underscore before lower-case
     * letters. So autoTransition 115 comes before auto_select_effect 116, and backColor 119 comes
     * before background 120.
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
    /**
     * The actionMode entries fill 70 to 84 in name order, from actionModeBackground to
     * actionModeWebSearchDrawable.
     */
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
    /**
     * alignContent 95 and alignItems 96 are followed by allowStacking 97 and alpha 98. Names
     * diverge only at later characters, so neighbouring values can belong to unrelated attributes.
     */
    public static final int alignContent=95;
    public static final int alignItems=96;
    public static final int allowStacking=97;
    public static final int alpha=98;
    public static final int alphabeticModifiers=99;
    public static final int altSrc=100;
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
    /**
     * auto_select_effect, 116, is the attribute that wheelview_auto_select_effect (15405) names in
     * the styleable class.
     */
    public static final int auto_select_effect=116;
    public static final int axisTextColor=117;
    public static final int axisTextSize=118;
    public static final int backColor=119;
    /**
     * background is 120, and the longer background names follow it from 121 to 130, a bare name
     * always before its extensions.
     */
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
    /**
     * The banner_ entries are consecutive at 134 to 157. The indicator group (136 to 148) comes
     * before banner_infinite_loop at 149, because "ind" sorts before "inf". The four round corner
     * entries end the group at 154 to 157.
     */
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
    /**
     * barHeight 158 and barLength 159 come before the barrier entries at 160 to 162, because
     * "barH" and "barL" sort before "barr".
     */
    public static final int barHeight=158;
    public static final int barLength=159;
    public static final int barrierAllowsGoneWidgets=160;
    public static final int barrierDirection=161;
    public static final int barrierMargin=162;
    /**
     * The behavior_ entries take 163 to 173, from behavior_autoHide to behavior_skipCollapsed.
     */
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
     * borderWidth is 177 and borderWidth2 is 178. Then borderlessButtonStyle is 179, because
     * capital "W" sorts before lower-case "l".
     */
    public static final int borderColor=176;
    public static final int borderWidth=177;
    public static final int borderWidth2=178;
    public static final int borderlessButtonStyle=179;
    public static final int bottomAppBarStyle=180;
    public static final int bottomNavigationStyle=181;
    public static final int bottomSheetDialogTheme=182;
    public static final int bottomSheetStyle=183;
    /**
     * The eleven box entries, 184 to 194, are the attributes the TextInputLayout_box styleable
     * entries name, in the same order.
     */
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
    /**
     * The bubble entries take 196 to 199. bubbleBackgroud is used as spelled; a corrected spelling
     * would be a different constant name.
     */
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
    /**
     * The calendar_ entries take 213 to 216. The card entries that follow run 217 to 224, because
     * "calendar" sorts before "card".
     */
    public static final int calendar_content_view_id=213;
    public static final int calendar_height=214;
    public static final int calendar_padding=215;
    public static final int calendar_show_mode=216;
    /**
     * The card entries run 217 to 224, from cardBackgroundColor to cardViewStyle.
     */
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
    /**
     * The chip entries span 237 to 256. chipGroupStyle sits at 240, between chipEndPadding and
     * chipIcon, because the grouping is by spelling, not by meaning.
     */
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
    /**
     * The four clock entries (262 to 265) come before the seven closeIcon entries (266 to 272),
     * because "clock" sorts before "close".
     */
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
    /**
     * color is 280, and the color-prefixed theme attributes follow at 281 to 301, a bare name
     * always before its extensions.
     */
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
    public static final int constraintSet=303;
    public static final int constraintSetEnd=304;
    public static final int constraintSetStart=305;
    public static final int constraint_referenced_ids=306;
    public static final int constraints=307;
    public static final int content=308;
    public static final int contentDescription=309;
    /**
     * contentInsetEnd through contentInsetStartWithNavigation are 310 to 315. Toolbar_ holds the
     * matching styleable entries at 15299 to 15304.
     */
    public static final int contentInsetEnd=310;
    public static final int contentInsetEndWithActions=311;
    public static final int contentInsetLeft=312;
    public static final int contentInsetRight=313;
    public static final int contentInsetStart=314;
    public static final int contentInsetStartWithNavigation=315;
    /**
     * The seven contentPadding entries take 316 to 322, from contentPadding to contentPaddingTop.
     */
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
    /**
     * corner is 328. The cornerFamily group (329 to 333), cornerRadius (334) and the cornerSize
     * group (335 to 339) follow by spelling.
     */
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
    /**
     * The counter entries, 340 to 345, are the attributes behind TextInputLayout_counter 15227 to
     * 15232.
     */
    public static final int counterEnabled=340;
    public static final int counterMaxLength=341;
    public static final int counterOverflowTextAppearance=342;
    public static final int counterOverflowTextColor=343;
    public static final int counterTextAppearance=344;
    public static final int counterTextColor=345;
    public static final int cropImageStyle=346;
    public static final int crossfade=347;
    public static final int currentState=348;
    /**
     * The current_ entries (349 to 352) follow currentState at 348, because "S" sorts before "_".
     */
    public static final int current_day_lunar_text_color=349;
    public static final int current_day_text_color=350;
    public static final int current_month_lunar_text_color=351;
    public static final int current_month_text_color=352;
    /**
     * The three cursor entries take 353 to 355. curveFit follows at 356, because "curs" sorts
     * before "curv".
     */
    public static final int cursorColor=353;
    public static final int cursorDuration=354;
    public static final int cursorWidth=355;
    public static final int curveFit=356;
    /**
     * The nine custom entries are consecutive at 357 to 365, from customBoolean to
     * customStringValue.
     */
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
    /**
     * data_font_color_h, 370, is the attribute that hpillar_data_font_color_h (15388) names.
     */
    public static final int data_font_color_h=370;
    public static final int dayInvalidStyle=371;
    public static final int daySelectedStyle=372;
    public static final int dayStyle=373;
    public static final int dayTodayStyle=374;
    public static final int day_text_size=375;
    public static final int defaultDuration=376;
    public static final int defaultQueryHint=377;
    public static final int defaultState=378;
    /**
     * default_status is 379 and the default_to_ entries are 380 and 381. All of them sort after
     * defaultDuration, defaultQueryHint and defaultState (376 to 378), because capitals come
     * before "_".
     */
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
    /**
     * divider is 391. Its extensions, up to dividerVertical 398, come before divider_line_color
     * 399 and divider_orientation 400.
     */
    public static final int divider=391;
    public static final int dividerColor=392;
    public static final int dividerDrawable=393;
    public static final int dividerDrawableHorizontal=394;
    public static final int dividerDrawableVertical=395;
    public static final int dividerHorizontal=396;
    public static final int dividerPadding=397;
    public static final int dividerVertical=398;
    public static final int divider_line_color=399;
    public static final int divider_orientation=400;
    /**
     * The dots entries take 401 to 409. Seven of them are named by WormDotsIndicator_ at 15381 to
     * 15387.
     */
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
    public static final int drag_ratio=413;
    public static final int drawPath=414;
    /**
     * The drawable entries (415 to 423) interleave Compat names with drawableSize 419 and
     * drawableTint 421, purely by spelling.
     */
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
    /**
     * The endIcon entries are 435 to 440, the attributes behind TextInputLayout_endIcon 15233 to
     * 15238.
     */
    public static final int endIconCheckable=435;
    public static final int endIconContentDescription=436;
    public static final int endIconDrawable=437;
    public static final int endIconMode=438;
    public static final int endIconTint=439;
    public static final int endIconTintMode=440;
    public static final int enforceMaterialTheme=441;
    public static final int enforceTextAppearance=442;
    public static final int ensureMinTouchTargetSize=443;
    /**
     * The ep_ entries run 444 to 450 in name order: contract_color, contract_text, end_color,
     * expand_color, expand_text, link_color, link_res.
     */
    public static final int ep_contract_color=444;
    public static final int ep_contract_text=445;
    public static final int ep_end_color=446;
    public static final int ep_expand_color=447;
    public static final int ep_expand_text=448;
    public static final int ep_link_color=449;
    public static final int ep_link_res=450;


    /**
     * The numbering continues at 946 here and again rises by one per constant through
     * year_view_scrollable at 1381. The blank lines between fields have no effect on the values.
     */
    public static final int passwordToggleContentDescription = 946;

    public static final int passwordToggleDrawable = 947;

    public static final int passwordToggleEnabled = 948;

    public static final int passwordToggleTint = 949;

    public static final int passwordToggleTintMode = 950;

    public static final int pathMotionArc = 951;

    /**
     * path_percent 952 comes before percentHeight 953 (letter "a" before "e").
     * perpendicularPath_percent 957 follows percentY 956, because "perc" sorts before "perp".
     */
    public static final int path_percent = 952;

    public static final int percentHeight = 953;

    public static final int percentWidth = 954;

    public static final int percentX = 955;

    public static final int percentY = 956;

    public static final int perpendicularPath_percent = 957;

    /**
     * pillar_height is 958, the attribute that hpillar_pillar_height (15390) names.
     */
    public static final int pillar_height = 958;

    public static final int pivotAnchor = 959;

    /**
     * The placeholder entries take 960 to 963. placeholder_emptyVisibility is last, because
     * capital "T" in placeholderText sorts before "_".
     */
    public static final int placeholderText = 960;

    public static final int placeholderTextAppearance = 961;

    public static final int placeholderTextColor = 962;

    public static final int placeholder_emptyVisibility = 963;

    public static final int popupMenuBackground = 964;

    public static final int popupMenuStyle = 965;

    public static final int popupTheme = 966;

    public static final int popupWindowStyle = 967;

    /**
     * prefixText, prefixTextAppearance and prefixTextColor are 968 to 970, matching the order of
     * TextInputLayout_prefix 15263 to 15265.
     */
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

    /**
     * The psts entries span 978 to 999. pstsIndicator_mg_bottom, 985, follows pstsIndicatorWidth
     * at 984, because "W" sorts before "_".
     */
    public static final int pstsDividerColor = 978;

    public static final int pstsDividerPadding = 979;

    public static final int pstsDividerStyle = 980;

    public static final int pstsIndicatorColor = 981;

    public static final int pstsIndicatorCornerRadius = 982;

    public static final int pstsIndicatorHeight = 983;

    public static final int pstsIndicatorWidth = 984;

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

    /**
     * The three query entries take 1000 to 1002. radioButtonStyle follows at 1003, because "q"
     * sorts before "r".
     */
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

    /**
     * The refresh_ entries occupy 1010 to 1014, from refresh_complete_delay_duration to
     * refresh_trigger_offset.
     */
    public static final int refresh_complete_delay_duration = 1010;

    public static final int refresh_complete_to_default_scrolling_duration = 1011;

    public static final int refresh_enabled = 1012;

    public static final int refresh_final_drag_offset = 1013;

    public static final int refresh_trigger_offset = 1014;

    /**
     * The four region_ entries are 1015 to 1018, named by Variant_region 15359 to 15362 in the
     * same order.
     */
    public static final int region_heightLessThan = 1015;

    public static final int region_heightMoreThan = 1016;

    public static final int region_widthLessThan = 1017;

    public static final int region_widthMoreThan = 1018;

    /**
     * release_to_loading_more_scrolling_duration is 1019 and
     * release_to_refreshing_scrolling_duration is 1020, after the region_ entries because "reg"
     * sorts before "rel".
     */
    public static final int release_to_loading_more_scrolling_duration = 1019;

    public static final int release_to_refreshing_scrolling_duration = 1020;

    public static final int reverseLayout = 1021;

    public static final int rightViewId = 1022;

    public static final int rippleColor = 1023;

    /**
     * round is 1024 and its extensions run to roundWidth at 1028. A bare name precedes every name
     * that extends it.
     */
    public static final int round = 1024;

    public static final int roundColor = 1025;

    public static final int roundPercent = 1026;

    public static final int roundProgressColor = 1027;

    public static final int roundWidth = 1028;

    public static final int saturation = 1029;

    /**
     * The sb_ entries take 1030 to 1033. The scheme_ entries follow at 1034 to 1038, because "sb"
     * sorts before "sc".
     */
    public static final int sb_handlerColor = 1030;

    public static final int sb_horizontal = 1031;

    public static final int sb_indicatorColor = 1032;

    public static final int sb_indicatorTextColor = 1033;

    public static final int scheme_lunar_text_color = 1034;

    public static final int scheme_month_text_color = 1035;

    public static final int scheme_text = 1036;

    public static final int scheme_text_color = 1037;

    public static final int scheme_theme_color = 1038;

    /**
     * The three scrim entries are 1039 to 1041. scroll_time follows at 1042, because "scri" sorts
     * before "scro".
     */
    public static final int scrimAnimationDuration = 1039;

    public static final int scrimBackground = 1040;

    public static final int scrimVisibleHeightTrigger = 1041;

    public static final int scroll_time = 1042;

    public static final int searchHintIcon = 1043;

    public static final int searchIcon = 1044;

    public static final int searchViewStyle = 1045;

    public static final int secondTrack = 1046;

    public static final int seekBarStyle = 1047;

    /**
     * select_mode, 1048, comes before selectableItemBackground at 1049, because the underscore
     * sorts before lower-case "a".
     */
    public static final int select_mode = 1048;

    public static final int selectableItemBackground = 1049;

    public static final int selectableItemBackgroundBorderless = 1050;

    public static final int selectedBold = 1051;

    /**
     * selectedColor, 1052, is the single attribute that both TitlePageIndicator_selectedColor and
     * UnderlinePageIndicator_selectedColor refer to.
     */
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

    /**
     * The shapeAppearance entries run 1062 to 1066. Overlay, at 1065, sits between the
     * MediumComponent and SmallComponent names.
     */
    public static final int shapeAppearance = 1062;

    public static final int shapeAppearanceLargeComponent = 1063;

    public static final int shapeAppearanceMediumComponent = 1064;

    public static final int shapeAppearanceOverlay = 1065;

    public static final int shapeAppearanceSmallComponent = 1066;

    public static final int shortcutMatchRequired = 1067;

    public static final int showAnimationBehavior = 1068;

    /**
     * The show entries run 1068 to 1083 in spelling order, from showAnimationBehavior to
     * showTitle.
     */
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

    /**
     * An attr field named style, 1120, is distinct from the nested class R2.style. The qualified
     * name chooses which one is meant.
     */
    public static final int style = 1120;

    public static final int subMenuArrow = 1121;

    public static final int submitBackground = 1122;

    public static final int subtitle = 1123;

    public static final int subtitleCentered = 1124;

    public static final int subtitleTextAppearance = 1125;

    public static final int subtitleTextColor = 1126;

    public static final int subtitleTextStyle = 1127;

    /**
     * The suffix entries span 1128 to 1148, from the bare suffix through the per-unit margin names
     * to suffixTextSize. suffixLRMargin, at 1136, falls between the hour and millisecond names.
     */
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

    /**
     * suffixText, suffixTextAppearance and suffixTextColor (1145 to 1147) are the attributes
     * behind TextInputLayout_suffix 15273 to 15275. suffixTextSize, 1148, has no TextInputLayout_
     * entry.
     */
    public static final int suffixText = 1145;

    public static final int suffixTextAppearance = 1146;

    public static final int suffixTextColor = 1147;

    public static final int suffixTextSize = 1148;

    public static final int suggestionRowLayout = 1149;

    /**
     * swipe_style is 1150. The swiping_ entries follow at 1151 and 1152, because "swipe" sorts
     * before "swipi".
     */
    public static final int swipe_style = 1150;

    public static final int swiping_to_load_more_to_default_scrolling_duration = 1151;

    public static final int swiping_to_refresh_to_default_scrolling_duration = 1152;

    public static final int switchMinWidth = 1153;

    public static final int switchPadding = 1154;

    public static final int switchStyle = 1155;

    public static final int switchTextAppearance = 1156;

    /**
     * The tab entries run 1157 to 1183. The last three, tabTextAppearance, tabTextColor and
     * tabUnboundedRipple, are the attributes behind TabLayout_ 15191 to 15193.
     */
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

    /**
     * textAllCaps is 1188, followed by the textAppearance entries at 1189 to 1210 in spelling
     * order, so Headline1 to Headline6 sit at 1193 to 1198.
     */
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

    /**
     * textColor is 1211. textColorCenter (1213) and textColorOut (1215) are the attributes that
     * wheelview_ names at 15409 and 15410.
     */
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

    /**
     * theme is 1226. The styleable View_theme, 15367, refers to this attribute, while
     * View_android_theme does not.
     */
    public static final int theme = 1226;

    public static final int themeLineHeight = 1227;

    public static final int thickness = 1228;

    /**
     * The thumb entries take 1229 to 1241, from the bare thumb to thumbWidth.
     */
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

    /**
     * The tick entries run 1242 to 1248. The timeBg entries (1249 to 1256) and timeText entries
     * (1257, 1258) follow.
     */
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

    /**
     * title is 1262, and its extensions run to titleTextStyle 1275. The title_ entries follow from
     * 1276 to 1279, because capitals sort before "_".
     */
    public static final int title = 1262;

    public static final int titleCentered = 1263;

    public static final int titleCollapseMode = 1264;

    public static final int titleEnabled = 1265;

    /**
     * titleMargin 1266 through titleMargins 1271 keep the same order as Toolbar_titleMargin 15316
     * through Toolbar_titleMargins 15321, a difference of 14050 for these six.
     */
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

    /**
     * The track entries are 1291 to 1301, from the bare track to trackTintMode.
     */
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

    /**
     * The transition entries take 1302 to 1310. transitionDisable (1302) and transitionFlags
     * (1306) are the two named by Transition_ at 15351 and 15352.
     */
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

    /**
     * txt_x_space 1315 and txt_y_space 1316 are the attributes behind hpillar_txt_x_space and
     * hpillar_txt_y_space (15391, 15392).
     */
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

    /**
     * The six vpi entries, 1327 to 1332, match ViewPagerIndicator_ 15372 to 15377 name for name.
     */
    public static final int vpiCirclePageIndicatorStyle = 1327;

    public static final int vpiIconPageIndicatorStyle = 1328;

    public static final int vpiLinePageIndicatorStyle = 1329;

    public static final int vpiTabPageIndicatorStyle = 1330;

    public static final int vpiTitlePageIndicatorStyle = 1331;

    public static final int vpiUnderlinePageIndicatorStyle = 1332;

    /**
     * warmth is 1333 and the five wave entries follow at 1334 to 1338, because "war" sorts before
     * "wav".
     */
    public static final int warmth = 1333;

    public static final int waveDecay = 1334;

    public static final int waveOffset = 1335;

    public static final int wavePeriod = 1336;

    public static final int waveShape = 1337;

    public static final int waveVariesBy = 1338;

    /**
     * The week_ entries run 1339 to 1347, from week_background to week_view_scrollable.
     */
    public static final int week_background = 1339;

    public static final int week_bar_height = 1340;

    public static final int week_bar_view = 1341;

    public static final int week_line_background = 1342;

    public static final int week_start_with = 1343;

    public static final int week_text_color = 1344;

    public static final int week_text_size = 1345;

    public static final int week_view = 1346;

    public static final int week_view_scrollable = 1347;

    /**
     * The wh_ entries are 1348 to 1350, in the name order height, rate, width.
     */
    public static final int wh_height = 1348;

    public static final int wh_rate = 1349;

    public static final int wh_width = 1350;

    /**
     * The window entries fill 1351 to 1360, from windowActionBar to windowNoTitle.
     */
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

    /**
     * xAxisName is 1361, then x_divider_color through x_right_space_h at 1362 to 1365, then
     * xy_font_size_h at 1366. Capitals come before "_", and "_" comes before lower-case "y".
     */
    public static final int xAxisName = 1361;

    public static final int x_divider_color = 1362;

    public static final int x_divider_height = 1363;

    public static final int x_left_space_h = 1364;

    public static final int x_right_space_h = 1365;

    public static final int xy_font_size_h = 1366;

    /**
     * yAxisName is 1367, and the y_ entries follow at 1368 to 1371, by the same
     * capitals-before-underscore rule.
     */
    public static final int yAxisName = 1367;

    public static final int y_bottom_space_h = 1368;

    public static final int y_divider_color = 1369;

    public static final int y_divider_width = 1370;

    public static final int y_top_space_h = 1371;

    /**
     * yearSelectedStyle, yearStyle and yearTodayStyle (1372 to 1374) come before the year_view_
     * entries that end at 1381. bool continues the numbering at 1382.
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

    public static final int year_view_scrollable = 1381;
  }

  public static final class color {

    /**
     * Color constants rise by one per constant from 1803 to 1890 in the same character-code order
     * as the attr list. Each value is an identifier in the file's shared numbering, not a packed
     * color.
     */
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
    /**
     * The three notification_ entries take 1842 to 1844, after the last mtrl_ entry at 1841.
     */
    public static final int notification_action_color_filter=1842;
    public static final int notification_icon_bg_color=1843;
    public static final int notification_material_background_media_default_color=1844;
    /**
     * The seven pickerview_ entries are consecutive at 1845 to 1851.
     */
    public static final int pickerview_bg_topbar=1845;
    public static final int pickerview_timebtn_nor=1846;
    public static final int pickerview_timebtn_pre=1847;
    public static final int pickerview_topbar_title=1848;
    public static final int pickerview_wheelview_textcolor_center=1849;
    public static final int pickerview_wheelview_textcolor_divider=1850;
    public static final int pickerview_wheelview_textcolor_out=1851;
    /**
     * pop_transparent_80000000 has the identifier 1852. The digits in the name are part of the
     * name only and play no part in the number.
     */
    public static final int pop_transparent_80000000=1852;
    /**
     * The eight primary_ entries take 1853 to 1860, the dark form of each name before the light
     * one.
     */
    public static final int primary_dark_material_dark=1853;
    public static final int primary_dark_material_light=1854;
    public static final int primary_material_dark=1855;
    public static final int primary_material_light=1856;
    public static final int primary_text_default_material_dark=1857;
    public static final int primary_text_default_material_light=1858;
    public static final int primary_text_disabled_material_dark=1859;
    public static final int primary_text_disabled_material_light=1860;
    /**
     * This color, psts_background_tab_pressed, is 1861. It is unrelated to the attr entries with a
     * psts prefix at 978 to 999.
     */
    public static final int psts_background_tab_pressed=1861;
    public static final int radio_text_color_selector=1862;
    public static final int radiobutton_themeable_attribute_color=1863;
    /**
     * red is the identifier 1864, sorted between radiobutton_themeable_attribute_color (1863) and
     * ripple_material_dark (1865). It is not an encoded color value.
     */
    public static final int red=1864;
    public static final int ripple_material_dark=1865;
    public static final int ripple_material_light=1866;
    public static final int secondary_text_default_material_dark=1867;
    public static final int secondary_text_default_material_light=1868;
    public static final int secondary_text_disabled_material_dark=1869;
    public static final int secondary_text_disabled_material_light=1870;
    /**
     * The select_ entries are 1871 to 1873. select_checkbox_text_shuaixuan is used as spelled.
     */
    public static final int select_checkbox_text_shuaixuan=1871;
    public static final int select_radio_button_focus_txt=1872;
    public static final int select_radio_button_focus_txt_rank=1873;
    /**
     * The six switch_thumb_ entries run 1874 to 1879, alternating dark and light.
     */
    public static final int switch_thumb_disabled_material_dark=1874;
    public static final int switch_thumb_disabled_material_light=1875;
    public static final int switch_thumb_material_dark=1876;
    public static final int switch_thumb_material_light=1877;
    public static final int switch_thumb_normal_material_dark=1878;
    public static final int switch_thumb_normal_material_light=1879;
    public static final int test_mtrl_calendar_day=1880;
    public static final int test_mtrl_calendar_day_selected=1881;
    /**
     * textColor_unselected 1882 comes before text_black 1883 and text_color 1884, because capital
     * "C" sorts before "_".
     */
    public static final int textColor_unselected=1882;
    public static final int text_black=1883;
    public static final int text_color=1884;
    public static final int time_switch_radio_button_color_selector=1885;
    public static final int tooltip_background_dark=1886;
    public static final int tooltip_background_light=1887;
    /**
     * transparent is 1888. verification_able (1889) and zixun_bg (1890) close the color range.
     */
    public static final int transparent=1888;
    public static final int verification_able=1889;
    public static final int zixun_bg=1890;
  }

  public static final class bool {

    /**
     * The three bool constants take 1382 to 1384, directly after attr's last value, 1381.
     */
    public static final int abc_action_bar_embed_tabs=1382;
    public static final int abc_config_actionMenuItemAllCaps=1383;
    public static final int mtrl_btn_textappearance_all_caps=1384;
  }


  public static final class array {

    /**
     * The array constants take 46 to 53, between anim's last value (45) and attr's first (54).
     * lunar_first_of_month 46 comes before lunar_str 47, because "f" sorts before "s".
     */
    public static final int lunar_first_of_month = 46;

    public static final int lunar_str = 47;

    public static final int month_string_array = 48;

    public static final int solar_festival = 49;

    /**
     * solar_term is 50 and special_festivals is 51, because "so" sorts before "sp".
     * tradition_festival follows at 52.
     */
    public static final int solar_term = 50;

    public static final int special_festivals = 51;

    public static final int tradition_festival = 52;

    /**
     * week_string_array, 53, is the last array value. The attr numbering picks up at 54.
     */
    public static final int week_string_array = 53;
  }

  public static final class anim {

    /**
     * The anim constants hold the lowest numbers in the file, 1 to 45. The abc_ entries take 1 to
     * 12 in name order.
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

    /**
     * ai_no_anim 13 and ai_slide_in_bottom 14 follow the abc_ entries, because "ab" sorts before
     * "ai".
     */
    public static final int ai_no_anim = 13;

    public static final int ai_slide_in_bottom = 14;

    /**
     * The btn_checkbox_ animations are 15 to 20 and the btn_radio_ animations are 21 to 26,
     * because "c" sorts before "r".
     */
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
     * buttom_in, 27, is used as spelled and sorts after every btn_ name, because "bu" sorts after
     * "bt".
     */
    public static final int buttom_in = 27;

    /**
     * The design_ animations take 28 to 31, bottom sheet before snackbar.
     */
    public static final int design_bottom_sheet_slide_in = 28;

    public static final int design_bottom_sheet_slide_out = 29;

    public static final int design_snackbar_in = 30;

    public static final int design_snackbar_out = 31;

    /**
     * dm_rotate_loading_animation is 32 and fragment_fast_out_extra_slow_in is 33, in plain
     * spelling order.
     */
    public static final int dm_rotate_loading_animation = 32;

    public static final int fragment_fast_out_extra_slow_in = 33;

    /**
     * message_in_style 34 and message_out_style 35 precede the mtrl_ entries at 36 to 38.
     */
    public static final int message_in_style = 34;

    public static final int message_out_style = 35;

    public static final int mtrl_bottom_sheet_slide_in = 36;

    public static final int mtrl_bottom_sheet_slide_out = 37;

    public static final int mtrl_card_lowers_interpolator = 38;

    /**
     * right_in_style 39 and right_out_style 40 come before rotate_down 41 and rotate_up 42,
     * because "ri" sorts before "ro".
     */
    public static final int right_in_style = 39;

    public static final int right_out_style = 40;

    public static final int rotate_down = 41;

    public static final int rotate_up = 42;

    /**
     * slide_in_bottom, 43, is a separate entry from abc_slide_in_bottom, 7. The same holds for
     * slide_out_bottom, 44, and abc_slide_out_bottom, 9.
     */
    public static final int slide_in_bottom = 43;

    public static final int slide_out_bottom = 44;

    /**
     * top_out, 45, is the last anim value, and the next number, 46, belongs to
     * array.lunar_first_of_month.
     */
    public static final int top_out = 45;
  }
}
