/*
 * Holds three groups of named int constants, style, styleable and id, each in a nested class of
 * static final fields with literal values and no methods or changing state. Other code reads a
 * value by its qualified name, such as R2.id.btn_back. Every field is a constant variable, so the
 * Java compiler copies the number into each reading class instead of fetching it at run time. The
 * groups use disjoint ranges: 1652 to 2198 for id, 2662 to 2913 for style and 4212 to 4244 for
 * styleable. No value repeats, either within a group or across groups.
 */
package com.fenvonia.modulecourse;

/**
 * The outer class declares only the three nested classes, no fields or methods of its own, so
 * every reference goes through one of the inner names. Being final, it cannot be subclassed; no
 * constructor is written, so Java supplies a public no-argument one, though no instance is needed
 * because every member is static. Because the values are inlined into callers, editing a number
 * here changes nothing in classes compiled earlier until they are compiled again, so any
 * renumbering must be followed by a full rebuild of every class that reads these names.
 */
public final class R2 {

    /**
     * All 252 fields hold consecutive values from 2662 on the first to 2913 on the last, rising by
     * one per field in the written order. So a field's value is 2662 plus the number of fields
     * above it. For example, AppTheme is the twelfth field, with eleven above, giving 2662 + 11 =
     * 2673. Since no two are equal, any set of these may serve as case labels in one switch.
     * Inserting a field mid-list keeps the run unbroken only if every later value moves up by one.
     */
    public static final class style {
        /**
         * Lowest value of this group. The highest id value is 2198, so the numbers 2199 through
         * 2661, that is 2662 - 2198 - 1 = 463 of them, belong to no field in this outer class. New
         * id fields appended by counting up one at a time therefore stay clear of style values
         * until they reach 2661, which is 463 fields away.
         */
        public static final int AVLoadingIndicatorView = 2662;
        public static final int AVLoadingIndicatorView_Large = 2663;
        public static final int AVLoadingIndicatorView_Small = 2664;
        public static final int ActivityAnimation = 2665;
        public static final int ActivityTranslucent = 2666;
        public static final int AlertDialog_AppCompat = 2667;
        public static final int AlertDialog_AppCompat_Light = 2668;
        public static final int Animation_AppCompat_Dialog = 2669;
        public static final int Animation_AppCompat_DropDownUp = 2670;
        public static final int Animation_AppCompat_Tooltip = 2671;
        public static final int Animation_Design_BottomSheetDialog = 2672;
        public static final int AppTheme = 2673;
        /**
         * Names beginning Base_ run from here at 2674 to
         * Base_Widget_MaterialComponents_TextInputLayout at 2867. That gives 2867 - 2674 + 1 = 194
         * fields, the largest single prefix block in this group. A Base_ entry placed among them
         * in name order would push every later style value up by one, including CardView and
         * everything after it, if the run is to stay free of gaps and repeats.
         */
        public static final int Base_AlertDialog_AppCompat = 2674;
        public static final int Base_AlertDialog_AppCompat_Light = 2675;
        public static final int Base_Animation_AppCompat_Dialog = 2676;
        public static final int Base_Animation_AppCompat_DropDownUp = 2677;
        public static final int Base_Animation_AppCompat_Tooltip = 2678;
        public static final int Base_CardView = 2679;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2680;
        public static final int Base_DialogWindowTitle_AppCompat = 2681;
        /**
         * The Base_TextAppearance_ names take 2682 through 2729, forty-eight values. Their order
         * mixes plain, Inverse, Light and Widget variants by spelling rather than by meaning. For
         * example, Base_TextAppearance_AppCompat_Large_Inverse at 2694 sits two Light popup names
         * away from Base_TextAppearance_AppCompat_Medium at 2697, so no variant's value can be
         * found by adding a fixed offset to its base name's value.
         */
        public static final int Base_TextAppearance_AppCompat = 2682;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2683;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2684;
        public static final int Base_TextAppearance_AppCompat_Button = 2685;
        public static final int Base_TextAppearance_AppCompat_Caption = 2686;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2687;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2688;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2689;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2690;
        public static final int Base_TextAppearance_AppCompat_Headline = 2691;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2692;
        public static final int Base_TextAppearance_AppCompat_Large = 2693;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2694;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2695;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2696;
        public static final int Base_TextAppearance_AppCompat_Medium = 2697;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2698;
        public static final int Base_TextAppearance_AppCompat_Menu = 2699;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2700;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2701;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2702;
        public static final int Base_TextAppearance_AppCompat_Small = 2703;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2704;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2705;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2706;
        public static final int Base_TextAppearance_AppCompat_Title = 2707;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2708;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2709;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2710;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2711;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2712;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2713;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2714;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2715;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2716;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2717;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2718;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2719;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2720;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2721;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2722;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2723;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2724;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2725;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2726;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2727;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2728;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2729;
        /**
         * Base_ThemeOverlay_ names hold 2730 to 2738, and Base_Theme_ names start just after them
         * at 2739. So the overlay names are lower even though Theme is the shorter word.
         * Base_Theme_AppCompat minus Base_ThemeOverlay_AppCompat is 2739 - 2730 = 9. Code
         * comparing values across the two prefixes must use the actual constants, never an assumed
         * order.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2730;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2731;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2732;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2733;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2734;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2735;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2736;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2737;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2738;
        public static final int Base_Theme_AppCompat = 2739;
        public static final int Base_Theme_AppCompat_CompactMenu = 2740;
        public static final int Base_Theme_AppCompat_Dialog = 2741;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2742;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2743;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2744;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2745;
        public static final int Base_Theme_AppCompat_Light = 2746;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2747;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2748;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2749;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2750;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2751;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2752;
        public static final int Base_Theme_MaterialComponents = 2753;
        public static final int Base_Theme_MaterialComponents_Bridge = 2754;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2755;
        public static final int Base_Theme_MaterialComponents_Dialog = 2756;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2757;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2758;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2759;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2760;
        public static final int Base_Theme_MaterialComponents_Light = 2761;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2762;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2763;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2764;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2765;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2766;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2767;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2768;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2769;
        /**
         * The Base_V names carry a number after V and are ordered by characters, not by numeric
         * size. So V11, V12, V14, V21, V22, V23, V26 and V28 take 2770 through 2797, and the V7
         * names come last at 2798 through 2805. Assuming that a smaller number after V means a
         * smaller value would pick the wrong field: Base_V7_Theme_AppCompat at 2799 is above
         * Base_V28_Theme_AppCompat at 2796.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2770;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2771;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2772;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2773;
        public static final int Base_V12_Widget_AppCompat_EditText = 2774;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2775;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2776;
        public static final int Base_V14_Theme_MaterialComponents = 2777;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2778;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2779;
        public static final int Base_V14_Theme_MaterialComponents_Light = 2780;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2781;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2782;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2783;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2784;
        public static final int Base_V21_Theme_AppCompat = 2785;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2786;
        public static final int Base_V21_Theme_AppCompat_Light = 2787;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2788;
        public static final int Base_V22_Theme_AppCompat = 2789;
        public static final int Base_V22_Theme_AppCompat_Light = 2790;
        public static final int Base_V23_Theme_AppCompat = 2791;
        public static final int Base_V23_Theme_AppCompat_Light = 2792;
        public static final int Base_V26_Theme_AppCompat = 2793;
        public static final int Base_V26_Theme_AppCompat_Light = 2794;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2795;
        public static final int Base_V28_Theme_AppCompat = 2796;
        public static final int Base_V28_Theme_AppCompat_Light = 2797;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2798;
        public static final int Base_V7_Theme_AppCompat = 2799;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2800;
        public static final int Base_V7_Theme_AppCompat_Light = 2801;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2802;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2803;
        public static final int Base_V7_Widget_AppCompat_EditText = 2804;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2805;
        public static final int Base_Widget_AppCompat_ActionBar = 2806;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2807;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2808;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2809;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2810;
        public static final int Base_Widget_AppCompat_ActionButton = 2811;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2812;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2813;
        public static final int Base_Widget_AppCompat_ActionMode = 2814;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2815;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2816;
        public static final int Base_Widget_AppCompat_Button = 2817;
        public static final int Base_Widget_AppCompat_ButtonBar = 2818;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2819;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2820;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2821;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2822;
        public static final int Base_Widget_AppCompat_Button_Colored = 2823;
        public static final int Base_Widget_AppCompat_Button_Small = 2824;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2825;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2826;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2827;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2828;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2829;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2830;
        public static final int Base_Widget_AppCompat_EditText = 2831;
        public static final int Base_Widget_AppCompat_ImageButton = 2832;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2833;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2834;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2835;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2836;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2837;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2838;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2839;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2840;
        public static final int Base_Widget_AppCompat_ListMenuView = 2841;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2842;
        public static final int Base_Widget_AppCompat_ListView = 2843;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2844;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2845;
        public static final int Base_Widget_AppCompat_PopupMenu = 2846;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2847;
        public static final int Base_Widget_AppCompat_PopupWindow = 2848;
        public static final int Base_Widget_AppCompat_ProgressBar = 2849;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2850;
        public static final int Base_Widget_AppCompat_RatingBar = 2851;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2852;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2853;
        public static final int Base_Widget_AppCompat_SearchView = 2854;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2855;
        public static final int Base_Widget_AppCompat_SeekBar = 2856;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2857;
        public static final int Base_Widget_AppCompat_Spinner = 2858;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2859;
        public static final int Base_Widget_AppCompat_TextView = 2860;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2861;
        public static final int Base_Widget_AppCompat_Toolbar = 2862;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2863;
        public static final int Base_Widget_Design_TabLayout = 2864;
        public static final int Base_Widget_MaterialComponents_Chip = 2865;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 2866;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 2867;
        /**
         * First field after the Base_ block. From here to the end of the group the values run 2868
         * to 2913, forty-six fields, each written as a literal. Reordering lines therefore never
         * changes a value by itself; only editing the number does, and any edited number must stay
         * unused across all three groups.
         */
        public static final int CardView = 2868;
        public static final int CardView_Dark = 2869;
        public static final int CardView_Light = 2870;
        public static final int CourseListTabLayoutStyle = 2871;
        public static final int DialogStyle = 2872;
        public static final int DialogStyleV2 = 2873;
        public static final int EasyPermissions = 2874;
        public static final int EasyPermissions_Transparent = 2875;
        public static final int JpushDialogStyle = 2876;
        /**
         * MD_ActionButtonStacked sits between MD_ActionButton and MD_ActionButton_Text, so the
         * _Text name is the base value plus two (2877 + 2 = 2879), not plus one. The three MD_
         * theme and animation names that follow take 2880 through 2882.
         */
        public static final int MD_ActionButton = 2877;
        public static final int MD_ActionButtonStacked = 2878;
        public static final int MD_ActionButton_Text = 2879;
        public static final int MD_Dark = 2880;
        public static final int MD_Light = 2881;
        public static final int MD_WindowAnimation = 2882;
        public static final int MIS_NO_ACTIONBAR = 2883;
        public static final int MenuTextStyle = 2884;
        public static final int MyDialogStyle = 2885;
        public static final int NoActionBarTheme = 2886;
        /**
         * The Platform_ names take 2887 through 2904, eighteen values, and the RtlOverlay_ names
         * below take the last nine, 2905 through 2913. The span 2913 - 2662 + 1 = 252 equals the
         * field count of this group, which shows there is no gap or repeat anywhere in it.
         */
        public static final int Platform_AppCompat = 2887;
        public static final int Platform_AppCompat_Light = 2888;
        public static final int Platform_MaterialComponents = 2889;
        public static final int Platform_MaterialComponents_Dialog = 2890;
        public static final int Platform_MaterialComponents_Light = 2891;
        public static final int Platform_MaterialComponents_Light_Dialog = 2892;
        public static final int Platform_ThemeOverlay_AppCompat = 2893;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2894;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2895;
        public static final int Platform_V11_AppCompat = 2896;
        public static final int Platform_V11_AppCompat_Light = 2897;
        public static final int Platform_V14_AppCompat = 2898;
        public static final int Platform_V14_AppCompat_Light = 2899;
        public static final int Platform_V21_AppCompat = 2900;
        public static final int Platform_V21_AppCompat_Light = 2901;
        public static final int Platform_V25_AppCompat = 2902;
        public static final int Platform_V25_AppCompat_Light = 2903;
        public static final int Platform_Widget_AppCompat_Spinner = 2904;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2905;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2906;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2907;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2908;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2909;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2910;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2911;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2912;
        /**
         * Highest style value. The next value in use anywhere in this outer class is 4212 in
         * styleable. That leaves 4212 - 2913 - 1 = 1298 numbers between the two groups that no
         * field holds, so room exists to append style fields without meeting styleable values.
         */
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2913;
    }
    /**
     * Holds 31 fields with values between 4212 and 4244. Unlike the other two groups, the written
     * order does not follow the numbers. The first field written holds 4219, while the five View_
     * fields below it hold 4212 through 4216. So a field's value cannot be worked out from its
     * position. No field here holds 4217 or 4218, which is why the 33 numbers in the span cover
     * only 31 fields.
     */
    public static final class styleable {
        /**
         * Each value in this group is written out as a literal, not derived from the field above.
         * Moving lines therefore changes no number, and uniqueness has to be checked by reading
         * the values themselves: across these 31 fields none repeats, so one switch may list them
         * all.
         */
        public static final int ViewBackgroundHelper_backgroundTintMode = 4219;
        /**
         * The three ViewStubCompat_ fields take adjacent values 4220, 4221 and 4222, directly
         * after 4219. Their underscore-delimited prefix does not match the View_ prefix, whose
         * fields start lower at 4212. So treating a name prefix as a contiguous numeric range
         * holds here but must be checked for each prefix, not assumed.
         */
        public static final int ViewStubCompat_android_id = 4220;
        public static final int ViewStubCompat_android_inflatedId = 4221;
        public static final int ViewStubCompat_android_layout = 4222;
        /**
         * Lowest styleable value. The five View_ fields run 4212 to 4216 and are written after the
         * ViewStubCompat_ fields even though their numbers are smaller. Counting on from 4216, the
         * next value that appears in this group is 4219, three higher.
         */
        public static final int View_android_focusable = 4212;
        public static final int View_android_theme = 4213;
        public static final int View_paddingEnd = 4214;
        public static final int View_paddingStart = 4215;
        public static final int View_theme = 4216;

        /**
         * These six fields continue the ViewStubCompat_ run: 4222 + 1 = 4223, up to 4228. Blank
         * lines separate the name prefixes, but the numbers carry straight across them. From here
         * to the end of the group, each value is exactly one more than the field above it.
         */
        public static final int pickerview_wheelview_dividerColor = 4223;
        public static final int pickerview_wheelview_gravity = 4224;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 4225;
        public static final int pickerview_wheelview_textColorCenter = 4226;
        public static final int pickerview_wheelview_textColorOut = 4227;
        public static final int pickerview_wheelview_textSize = 4228;

        /**
         * Three values, 4229 to 4231, share the ucrop_AspectRatioTextView_ prefix. The _x and _y
         * names are adjacent but distinct. Code that passes one where the other is meant still
         * compiles, because both are plain ints, so only the spelled name guards the choice.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 4229;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 4230;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 4231;

        /**
         * The thirteen ucrop_UCropView_ fields take 4232 through 4244, the top of this group and
         * of the whole outer class. The count checks out as 4244 - 4232 + 1 = 13, one number per
         * name.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 4232;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 4233;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 4234;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 4235;
        public static final int ucrop_UCropView_ucrop_frame_color = 4236;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 4237;
        public static final int ucrop_UCropView_ucrop_grid_color = 4238;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 4239;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 4240;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 4241;
        public static final int ucrop_UCropView_ucrop_show_frame = 4242;
        public static final int ucrop_UCropView_ucrop_show_grid = 4243;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 4244;

    }
    /**
     * This run starts at 1652, below the style group, and never reaches it: the last id value,
     * 2198, is 2662 - 2198 = 464 below the first style value. The blank lines between fields carry
     * no meaning. Every value is a literal, so the count of fields between two names, not the
     * blank lines, gives their difference.
     */
    public final static class id {

        /**
         * Values rise by exactly one, from 1652 on this field to 2198 on the last. That gives 2198
         * - 1652 + 1 = 547 numbers for 547 fields, so no two fields share a value. A switch over
         * these constants relies on this, because two equal case labels are a compile error. A new
         * field needs a number not already taken, or every value after it must move up by one.
         */
        public static final int accessibility_custom_action_5 = 1652;

        public static final int accessibility_custom_action_6 = 1653;

        public static final int accessibility_custom_action_7 = 1654;

        public static final int accessibility_custom_action_8 = 1655;

        public static final int accessibility_custom_action_9 = 1656;

        /**
         * Five fields stand above this one, holding 1652 through 1656, so its value is 1652 + 5 =
         * 1657. The same count-from-the-top rule holds for each field down to tvGatherRefList, as
         * long as no field is inserted or removed without renumbering.
         */
        public static final int action0 = 1657;

        public static final int action_bar = 1658;

        public static final int action_bar_activity_content = 1659;

        public static final int action_bar_container = 1660;

        public static final int action_bar_root = 1661;

        public static final int action_bar_spinner = 1662;

        public static final int action_bar_subtitle = 1663;

        public static final int action_bar_title = 1664;

        public static final int action_container = 1665;

        public static final int action_context_bar = 1666;

        public static final int action_divider = 1667;

        public static final int action_image = 1668;

        public static final int action_menu_divider = 1669;

        public static final int action_menu_presenter = 1670;

        public static final int action_mode_bar = 1671;

        public static final int action_mode_bar_stub = 1672;

        public static final int action_mode_close_button = 1673;

        public static final int action_text = 1674;

        public static final int actionbarLayoutId = 1675;

        public static final int actions = 1676;

        public static final int activity_chooser_view_content = 1677;

        /**
         * Short plain words such as add, always, async and auto hold 1678, 1682, 1683 and 1684. A
         * name like these could also appear in style or styleable without a clash, because each is
         * reached through its own nested class name. The value obtained depends on which class the
         * name is read from.
         */
        public static final int add = 1678;

        public static final int alertTitle = 1679;

        public static final int alignBounds = 1680;

        public static final int alignMargins = 1681;

        public static final int always = 1682;

        public static final int async = 1683;

        public static final int auto = 1684;

        public static final int bannerContainer = 1685;

        public static final int bannerDefaultImage = 1686;

        public static final int bannerTitle = 1687;

        public static final int bannerViewPager = 1688;

        public static final int banner_body = 1689;

        public static final int banner_content_root = 1690;

        public static final int banner_image = 1691;

        public static final int banner_image_only = 1692;

        public static final int banner_root = 1693;

        public static final int banner_text_container = 1694;

        public static final int banner_title = 1695;

        public static final int barrier = 1696;

        public static final int beginning = 1697;

        public static final int blocking = 1698;

        public static final int bottom = 1699;

        /**
         * btnCancel at 1700 and btn_cancel at 1704 are separate fields with separate numbers, and
         * the same holds for btnConfirm 1701 versus btn_confirm 1705 and btnSubmit 1702 versus
         * btn_submit 1709. The spellings differ only by an underscore and letter case. Picking the
         * wrong one still compiles and yields a different valid number.
         */
        public static final int btnCancel = 1700;

        public static final int btnConfirm = 1701;

        public static final int btnSubmit = 1702;

        public static final int btn_back = 1703;

        public static final int btn_cancel = 1704;

        public static final int btn_confirm = 1705;

        public static final int btn_continue = 1706;

        public static final int btn_dismiss = 1707;

        public static final int btn_restart = 1708;

        public static final int btn_submit = 1709;

        public static final int buttonDefaultNegative = 1710;

        public static final int buttonDefaultNeutral = 1711;

        public static final int buttonDefaultPositive = 1712;

        public static final int buttonPanel = 1713;

        public static final int cancel_action = 1714;

        public static final int category_btn = 1715;

        public static final int center = 1716;

        public static final int center_crop = 1717;

        public static final int center_inside = 1718;

        public static final int checkbox = 1719;

        public static final int checkbox_no_remind = 1720;

        public static final int checked = 1721;

        public static final int checkmark = 1722;

        public static final int chronometer = 1723;

        public static final int circleIndicator = 1724;

        public static final int circular = 1725;

        public static final int civ_head = 1726;

        public static final int civ_note = 1727;

        public static final int clContent = 1728;

        public static final int clReadingPlanContent = 1729;

        public static final int clSign = 1730;

        public static final int clSignature = 1731;

        public static final int clockview = 1732;

        public static final int collapseActionView = 1733;

        /**
         * colorA, colorALabel and colorAValue take three adjacent numbers, 1734 to 1736, and the
         * B, G and R triples start at 1737, 1741 and 1745. The G triple is not right after B
         * because colorChooserCustomFrame takes 1740, and colorIndicator takes 1744 before R. So
         * colorR - colorA is 11, not 9, and the triples cannot be reached by stepping three from
         * colorA.
         */
        public static final int colorA = 1734;

        public static final int colorALabel = 1735;

        public static final int colorAValue = 1736;

        public static final int colorB = 1737;

        public static final int colorBLabel = 1738;

        public static final int colorBValue = 1739;

        public static final int colorChooserCustomFrame = 1740;

        public static final int colorG = 1741;

        public static final int colorGLabel = 1742;

        public static final int colorGValue = 1743;

        public static final int colorIndicator = 1744;

        public static final int colorR = 1745;

        public static final int colorRLabel = 1746;

        public static final int colorRValue = 1747;

        public static final int commit = 1748;

        public static final int container = 1749;

        public static final int content = 1750;

        public static final int contentListView = 1751;

        public static final int contentListViewFrame = 1752;

        public static final int contentPanel = 1753;

        public static final int contentScrollView = 1754;

        public static final int content_container = 1755;

        public static final int control = 1756;

        public static final int coordinator = 1757;

        public static final int cover = 1758;

        public static final int custom = 1759;

        public static final int customPanel = 1760;

        public static final int customViewFrame = 1761;

        public static final int cvGatherRef = 1762;

        public static final int cvReadingPlan = 1763;

        public static final int cv_answer_mto = 1764;

        public static final int cv_answer_mts = 1765;

        public static final int cv_course = 1766;

        public static final int cv_curriculum = 1767;

        public static final int cv_item_palist = 1768;

        /**
         * The four cv_multiple_background_ names end in four, one, three and two and hold 1769,
         * 1770, 1771 and 1772. Their numbers follow the spelled words in letter order, not their
         * meaning, so _one is 1770, not 1769. The cv_multiple_, cv_single_background_ and
         * cv_single_ blocks repeat this pattern, so none of them may be indexed by adding a count
         * to the first field.
         */
        public static final int cv_multiple_background_four = 1769;

        public static final int cv_multiple_background_one = 1770;

        public static final int cv_multiple_background_three = 1771;

        public static final int cv_multiple_background_two = 1772;

        public static final int cv_multiple_election = 1773;

        public static final int cv_multiple_four = 1774;

        public static final int cv_multiple_one = 1775;

        public static final int cv_multiple_three = 1776;

        public static final int cv_multiple_two = 1777;

        public static final int cv_option_content = 1778;

        public static final int cv_single_background_four = 1779;

        public static final int cv_single_background_one = 1780;

        public static final int cv_single_background_three = 1781;

        public static final int cv_single_background_two = 1782;

        public static final int cv_single_election = 1783;

        public static final int cv_single_four = 1784;

        public static final int cv_single_one = 1785;

        public static final int cv_single_three = 1786;

        public static final int cv_single_two = 1787;

        public static final int dataBinding = 1788;

        /**
         * Time-unit names are scattered: day 1789, hour 1828, month 1927, second 2078 and time
         * 2141. They are not in calendar order and are far apart, so a loop stepping through units
         * cannot walk these values by adding one. Each must be named on its own.
         */
        public static final int day = 1789;

        public static final int decor_content_parent = 1790;

        public static final int default_activity_button = 1791;

        public static final int design_bottom_sheet = 1792;

        public static final int design_menu_item_action_area = 1793;

        public static final int design_menu_item_action_area_stub = 1794;

        public static final int design_menu_item_text = 1795;

        public static final int design_navigation_view = 1796;

        public static final int dialog_button = 1797;

        public static final int disableHome = 1798;

        public static final int dl_activity_teach_file = 1799;

        public static final int edit_query = 1800;

        public static final int end = 1801;

        public static final int end_padder = 1802;

        public static final int etContent = 1803;

        public static final int etSearch = 1804;

        public static final int expand_activities_button = 1805;

        public static final int expanded_menu = 1806;

        public static final int fill = 1807;

        public static final int filled = 1808;

        public static final int fit_center = 1809;

        public static final int fit_end = 1810;

        public static final int fit_start = 1811;

        public static final int fit_xy = 1812;

        public static final int fixed = 1813;

        public static final int footer = 1814;

        public static final int forever = 1815;

        public static final int fragment_container_view_tag = 1816;

        public static final int fullWebView = 1817;

        public static final int ghost_view = 1818;

        public static final int gone = 1819;

        public static final int gradeview = 1820;

        public static final int grid = 1821;

        public static final int groupSign = 1822;

        public static final int group_divider = 1823;

        public static final int hexInput = 1824;

        public static final int home = 1825;

        public static final int homeAsUp = 1826;

        public static final int horizontal = 1827;

        public static final int hour = 1828;

        public static final int icon = 1829;

        public static final int icon_group = 1830;

        public static final int ifRoom = 1831;

        public static final int image = 1832;

        public static final int image_grid = 1833;

        public static final int image_view_crop = 1834;

        public static final int image_view_logo = 1835;

        public static final int image_view_state_aspect_ratio = 1836;

        public static final int image_view_state_rotate = 1837;

        public static final int image_view_state_scale = 1838;

        public static final int imgRichpushBtnBack = 1839;

        public static final int imgView = 1840;

        public static final int immersion_fits_layout_overlap = 1841;

        public static final int immersion_navigation_bar_view = 1842;

        public static final int immersion_status_bar_view = 1843;

        public static final int indicator = 1844;

        public static final int indicatorInside = 1845;

        public static final int info = 1846;

        public static final int invisible = 1847;

        public static final int italic = 1848;

        public static final int item_touch_helper_previous_elevation = 1849;

        /**
         * Its value, 1850, comes only from its place between item_touch_helper_previous_elevation
         * at 1849 and ivImg at 1851. Two-letter names such as this one and pv at 2002 are ordinary
         * fields of the run, following the same one-per-field counting as every other id field.
         */
        public static final int iv = 1850;

        public static final int ivImg = 1851;

        public static final int ivSearchIcon = 1852;

        public static final int ivSelect = 1853;

        public static final int ivSignature = 1854;

        public static final int ivSwitch = 1855;

        public static final int iv_back = 1856;

        public static final int iv_bright = 1857;

        public static final int iv_congratulation = 1858;

        public static final int iv_content_type = 1859;

        public static final int iv_cover = 1860;

        public static final int iv_curriculum = 1861;

        public static final int iv_drawer_drager = 1862;

        public static final int iv_file_url = 1863;

        public static final int iv_finish = 1864;

        public static final int iv_isnew = 1865;

        public static final int iv_new_curriculum = 1866;

        public static final int iv_notice_content = 1867;

        public static final int iv_option_img = 1868;

        public static final int iv_pilist = 1869;

        public static final int iv_play = 1870;

        public static final int iv_question = 1871;

        public static final int iv_right_or_wrong = 1872;

        public static final int iv_star = 1873;

        public static final int iv_teach_file = 1874;

        public static final int iv_teaching_gather_img = 1875;

        public static final int iv_volume = 1876;

        public static final int label = 1877;

        public static final int labeled = 1878;

        public static final int largeLabel = 1879;

        public static final int layout_aspect_ratio = 1880;

        public static final int layout_rotate_wheel = 1881;

        public static final int layout_scale_wheel = 1882;

        public static final int layout_version_2 = 1883;

        public static final int left = 1884;

        public static final int light = 1885;

        /**
         * line3 follows line1 directly, at 1887, so their difference is one, not two. The digit in
         * a name gives no arithmetic on its value: line1 + 2 would land on list_item at 1889, a
         * different field.
         */
        public static final int line1 = 1886;

        public static final int line3 = 1887;

        public static final int listMode = 1888;

        public static final int list_item = 1889;

        public static final int llBtn = 1890;

        public static final int llNoData = 1891;

        public static final int llRoot = 1892;

        public static final int ll_activity_course_in_class_no_data = 1893;

        public static final int ll_analysis = 1894;

        public static final int ll_btn = 1895;

        public static final int ll_composite_selection = 1896;

        public static final int ll_content = 1897;

        public static final int ll_course_no_data = 1898;

        public static final int ll_curriculum_classification = 1899;

        public static final int ll_dismiss = 1900;

        public static final int ll_fore_course_list = 1901;

        public static final int ll_fragment_course_no_data = 1902;

        public static final int ll_fullimage = 1903;

        public static final int ll_head_bar = 1904;

        public static final int ll_item_answer = 1905;

        public static final int ll_judgement_question = 1906;

        public static final int ll_left = 1907;

        public static final int ll_load_more = 1908;

        public static final int ll_mediacontroller = 1909;

        public static final int ll_multiple_election = 1910;

        public static final int ll_multiple_selection = 1911;

        public static final int ll_right = 1912;

        public static final int ll_right_percent = 1913;

        public static final int ll_single_election = 1914;

        public static final int ll_single_selection = 1915;

        public static final int mask = 1916;

        public static final int masked = 1917;

        public static final int matrix = 1918;

        public static final int media_actions = 1919;

        public static final int menu_crop = 1920;

        public static final int menu_loader = 1921;

        public static final int message = 1922;

        public static final int middle = 1923;

        public static final int min = 1924;

        public static final int minMax = 1925;

        public static final int mini = 1926;

        public static final int month = 1927;

        public static final int mtrl_child_content_container = 1928;

        public static final int mtrl_internal_children_alpha_tag = 1929;

        public static final int multiply = 1930;

        public static final int name = 1931;

        public static final int nav_controller_view_tag = 1932;

        public static final int navigation_header_container = 1933;

        public static final int never = 1934;

        public static final int night = 1935;

        public static final int none = 1936;

        public static final int normal = 1937;

        public static final int notification_background = 1938;

        public static final int notification_main_column = 1939;

        public static final int notification_main_column_container = 1940;

        public static final int nsv_course_introduce = 1941;

        public static final int numIndicator = 1942;

        public static final int numIndicatorInside = 1943;

        public static final int off = 1944;

        public static final int on = 1945;

        public static final int onAttachStateChangeListener = 1946;

        public static final int onDateChanged = 1947;

        /**
         * options1, options2 and options3 hold 1948, 1949 and 1950, in the same order as their
         * digits, so here options1 + 1 does give options2. optionspicker follows at 1951. This is
         * one of the few places where a digit in the name and the value move together, and it
         * holds only while no field is inserted among them.
         */
        public static final int options1 = 1948;

        public static final int options2 = 1949;

        public static final int options3 = 1950;

        public static final int optionspicker = 1951;

        public static final int outline = 1952;

        public static final int outmost_container = 1953;

        public static final int packed = 1954;

        public static final int parallax = 1955;

        public static final int parent = 1956;

        public static final int parentPanel = 1957;

        public static final int parent_matrix = 1958;

        public static final int path = 1959;

        public static final int pb_load_more = 1960;

        public static final int pdfview = 1961;

        public static final int percent = 1962;

        public static final int photo_view = 1963;

        public static final int pin = 1964;

        public static final int popLayoutId = 1965;

        public static final int progressBar = 1966;

        public static final int progress_circular = 1967;

        public static final int progress_horizontal = 1968;

        /**
         * This name, spelled as it stands, takes 1969, just ahead of the push_notification_ block.
         * It is not part of that block's numbering, so a range check over push_notification_
         * values should start at 1970, not here.
         */
        public static final int pushPrograssBar = 1969;

        /**
         * The push_notification_ names run from 1970 to 2000, thirty-one fields.
         * push_notification_style_1 at 1991 and its six style_1_ fields at 1992 to 1997 lie inside
         * that run, followed by style_default at 1998. A check of the form 1970 <= v && v <= 2000
         * therefore covers every one of them and nothing else in this group.
         */
        public static final int push_notification_banner_icon = 1970;

        public static final int push_notification_banner_img = 1971;

        public static final int push_notification_banner_layout = 1972;

        public static final int push_notification_big_icon = 1973;

        public static final int push_notification_content = 1974;

        public static final int push_notification_content_one_line = 1975;

        public static final int push_notification_date = 1976;

        public static final int push_notification_dot = 1977;

        public static final int push_notification_fb_content = 1978;

        public static final int push_notification_fb_content_no_like1 = 1979;

        public static final int push_notification_fb_content_no_like2 = 1980;

        public static final int push_notification_fb_content_no_like3 = 1981;

        public static final int push_notification_fb_content_no_like4 = 1982;

        public static final int push_notification_for_bottom_margin = 1983;

        public static final int push_notification_header_expand = 1984;

        public static final int push_notification_header_neg_fb = 1985;

        public static final int push_notification_layout_lefttop = 1986;

        public static final int push_notification_layout_time = 1987;

        public static final int push_notification_main_layout = 1988;

        public static final int push_notification_null = 1989;

        public static final int push_notification_small_icon = 1990;

        public static final int push_notification_style_1 = 1991;

        public static final int push_notification_style_1_banner_icon = 1992;

        public static final int push_notification_style_1_big_icon = 1993;

        public static final int push_notification_style_1_content = 1994;

        public static final int push_notification_style_1_date = 1995;

        public static final int push_notification_style_1_main_layout = 1996;

        public static final int push_notification_style_1_title = 1997;

        public static final int push_notification_style_default = 1998;

        public static final int push_notification_sub_title = 1999;

        public static final int push_notification_title = 2000;

        public static final int push_root_view = 2001;

        public static final int pv = 2002;

        public static final int radio = 2003;

        public static final int refWebView = 2004;

        public static final int right = 2005;

        public static final int right_icon = 2006;

        public static final int right_side = 2007;

        public static final int ripple = 2008;

        public static final int rlContainer = 2009;

        public static final int rlRichpushTitleBar = 2010;

        public static final int rlSearch = 2011;

        public static final int rl_bright = 2012;

        public static final int rl_composite_content = 2013;

        public static final int rl_composite_selection = 2014;

        public static final int rl_content_type = 2015;

        public static final int rl_course = 2016;

        public static final int rl_drawer_right = 2017;

        public static final int rl_file_url = 2018;

        public static final int rl_fragment_teach_file = 2019;

        public static final int rl_guide = 2020;

        public static final int rl_has_user_answer = 2021;

        public static final int rl_item_teach_file_scan = 2022;

        public static final int rl_iv = 2023;

        public static final int rl_judgement_content = 2024;

        /**
         * rl_judgement_question here at 2025 and ll_judgement_question at 1906 share a suffix but
         * differ by 119. The same is true for other rl_ and ll_ pairs, such as rl_single_election
         * 2032 versus ll_single_election 1914, so the prefix matters as much as the rest of the
         * name.
         */
        public static final int rl_judgement_question = 2025;

        public static final int rl_label_name = 2026;

        public static final int rl_multiple = 2027;

        public static final int rl_multiple_content = 2028;

        public static final int rl_multiple_election = 2029;

        public static final int rl_single = 2030;

        public static final int rl_single_content = 2031;

        public static final int rl_single_election = 2032;

        public static final int rl_volume = 2033;

        public static final int root = 2034;

        /**
         * Names built on rotate and scale are adjacent in several prefixes:
         * image_view_state_rotate and _scale at 1837 and 1838, layout_rotate_wheel and
         * layout_scale_wheel at 1881 and 1882, state_rotate and state_scale at 2105 and 2106.
         * Here, though, rotate_scroll_wheel at 2035 and scale_scroll_wheel at 2062 are 27 apart,
         * so pairing by adding one fails for these two.
         */
        public static final int rotate_scroll_wheel = 2035;

        /**
         * rvFactory, rvGatherRef and rvReadingPlan at 2036 to 2038 come before the rv_ names,
         * which run from 2039 to 2058. rv_election shares that prefix but is not in this block: it
         * holds 2197 near the end of the group. A range test over 2039 to 2058 therefore does not
         * catch every rv_ name.
         */
        public static final int rvFactory = 2036;

        public static final int rvGatherRef = 2037;

        public static final int rvReadingPlan = 2038;

        public static final int rv_answer_area = 2039;

        public static final int rv_answer_mts = 2040;

        public static final int rv_class = 2041;

        public static final int rv_class_hour = 2042;

        public static final int rv_course_list = 2043;

        public static final int rv_curriculum = 2044;

        public static final int rv_curriculum_name = 2045;

        public static final int rv_fragment_course = 2046;

        public static final int rv_multiple_election = 2047;

        public static final int rv_multiple_selection = 2048;

        public static final int rv_new_curriculum = 2049;

        public static final int rv_palist = 2050;

        public static final int rv_pilist = 2051;

        public static final int rv_question = 2052;

        public static final int rv_release_fore_course_list = 2053;

        public static final int rv_scan = 2054;

        public static final int rv_single_election = 2055;

        public static final int rv_single_selection = 2056;

        public static final int rv_subject = 2057;

        public static final int rv_topbar = 2058;

        public static final int save_image_matrix = 2059;

        public static final int save_non_transition_alpha = 2060;

        public static final int save_scale_type = 2061;

        public static final int scale_scroll_wheel = 2062;

        public static final int screen = 2063;

        public static final int scrollIndicatorDown = 2064;

        public static final int scrollIndicatorUp = 2065;

        public static final int scrollView = 2066;

        public static final int scrollable = 2067;

        public static final int search_badge = 2068;

        public static final int search_bar = 2069;

        public static final int search_button = 2070;

        public static final int search_close_btn = 2071;

        public static final int search_edit_frame = 2072;

        public static final int search_go_btn = 2073;

        public static final int search_mag_icon = 2074;

        public static final int search_plate = 2075;

        public static final int search_src_text = 2076;

        public static final int search_voice_btn = 2077;

        public static final int second = 2078;

        public static final int seekbar_mediacontroller = 2079;

        public static final int select_dialog_listview = 2080;

        public static final int selected = 2081;

        public static final int shortcut = 2082;

        public static final int showCustom = 2083;

        public static final int showHome = 2084;

        public static final int showTitle = 2085;

        public static final int signaturePad = 2086;

        public static final int size = 2087;

        public static final int smallLabel = 2088;

        public static final int snackbar_action = 2089;

        public static final int snackbar_text = 2090;

        public static final int spacer = 2091;

        public static final int special_effects_controller_view_tag = 2092;

        public static final int split_action_bar = 2093;

        public static final int spread = 2094;

        public static final int spread_inside = 2095;

        public static final int src_atop = 2096;

        public static final int src_in = 2097;

        public static final int src_over = 2098;

        public static final int srlCourse = 2099;

        public static final int srlGatherRef = 2100;

        public static final int srl_activity_course_in_class = 2101;

        public static final int srl_course_list = 2102;

        public static final int start = 2103;

        public static final int state_aspect_ratio = 2104;

        public static final int state_rotate = 2105;

        public static final int state_scale = 2106;

        public static final int status_bar_latest_event_content = 2107;

        public static final int stretch = 2108;

        public static final int submenuarrow = 2109;

        public static final int submit_area = 2110;

        public static final int tabMode = 2111;

        /**
         * The thirteen tag_ fields take 2112 to 2124. Their values are distinct from every other
         * number in this outer class, so a lookup keyed by one of these ints cannot collide with a
         * style or styleable value.
         */
        public static final int tag_accessibility_actions = 2112;

        public static final int tag_accessibility_clickable_spans = 2113;

        public static final int tag_accessibility_heading = 2114;

        public static final int tag_accessibility_pane_title = 2115;

        public static final int tag_on_apply_window_listener = 2116;

        public static final int tag_on_receive_content_listener = 2117;

        public static final int tag_on_receive_content_mime_types = 2118;

        public static final int tag_screen_reader_focusable = 2119;

        public static final int tag_state_description = 2120;

        public static final int tag_transition_group = 2121;

        public static final int tag_unhandled_key_event_manager = 2122;

        public static final int tag_unhandled_key_listeners = 2123;

        public static final int tag_window_insets_animation_callback = 2124;

        public static final int tbGatherRef = 2125;

        public static final int tbReadingPlan = 2126;

        public static final int tbSignature = 2127;

        public static final int tb_activity_course_in_class = 2128;

        /**
         * tb_title (2129), title (2143), tl_title (2149) and toolbar_title (2151) are four
         * separate numbers. Passing one where another is expected compiles and runs with a
         * different value, so the exact name has to match the one the receiving code uses.
         */
        public static final int tb_title = 2129;

        public static final int text = 2130;

        public static final int text2 = 2131;

        public static final int textSpacerNoButtons = 2132;

        public static final int textSpacerNoTitle = 2133;

        public static final int textWatcher = 2134;

        public static final int text_input_password_toggle = 2135;

        public static final int text_view_rotate = 2136;

        public static final int text_view_scale = 2137;

        public static final int textinput_counter = 2138;

        public static final int textinput_error = 2139;

        public static final int textinput_helper_text = 2140;

        public static final int time = 2141;

        public static final int timepicker = 2142;

        public static final int title = 2143;

        public static final int titleDividerNoCustom = 2144;

        public static final int titleFrame = 2145;

        public static final int titleView = 2146;

        public static final int title_template = 2147;

        public static final int tl_activity_course_list = 2148;

        public static final int tl_title = 2149;

        public static final int toolbar = 2150;

        public static final int toolbar_title = 2151;

        public static final int top = 2152;

        public static final int topPanel = 2153;

        public static final int touch_outside = 2154;

        public static final int transition_current_scene = 2155;

        public static final int transition_layout_save = 2156;

        public static final int transition_position = 2157;

        public static final int transition_scene_layoutid_cache = 2158;

        public static final int transition_transform = 2159;

        public static final int transparent = 2160;

        public static final int tvBtn = 2161;

        public static final int tvClear = 2162;

        public static final int tvClickToSign = 2163;

        public static final int tvContent = 2164;

        public static final int tvCourse = 2165;

        public static final int tvDesc = 2166;

        public static final int tvFinishTime = 2167;

        public static final int tvFooter = 2168;

        public static final int tvGatherRefList = 2169;

        /**
         * The fields after this one continue the run from 2171 with no gaps or repeats.
         */
        public static final int tvLength = 2170;

        public static final int tvViewSign = 2171;

        /**
         * The tv_ names with underscores start here at 2172 and run to tv_textbook_name at 2195,
         * twenty-four fields. Their camel-case look-alikes sit in a separate block above. For
         * example, tvCourse is 2165 while tv_course is 2173, a difference of eight.
         */
        public static final int tv_answer_result = 2172;

        public static final int tv_course = 2173;

        public static final int tv_course_list_name = 2174;

        public static final int tv_course_name = 2175;

        public static final int tv_curriculum_name = 2176;

        public static final int tv_grade_name = 2177;

        public static final int tv_introduce = 2178;

        public static final int tv_item_content = 2179;

        public static final int tv_label_name = 2180;

        public static final int tv_learning_time = 2181;

        public static final int tv_more = 2182;

        public static final int tv_multiple_option_no = 2183;

        public static final int tv_option_content = 2184;

        public static final int tv_option_no = 2185;

        public static final int tv_serial_no = 2186;

        public static final int tv_single_option_no = 2187;

        public static final int tv_start_learning = 2188;

        public static final int tv_state_name = 2189;

        public static final int tv_subject = 2190;

        public static final int tv_subject_name = 2191;

        public static final int tv_submit_answer = 2192;

        public static final int tv_teacher_name = 2193;

        public static final int tv_term_name = 2194;

        public static final int tv_textbook_name = 2195;

        /**
         * v_mask, rv_election and vp_teach_file close the run at 2196, 2197 and 2198. rv_election
         * is written between two names starting with v, away from the other rv_ fields. By name it
         * would fall between rv_curriculum_name (2045) and rv_fragment_course (2046), so a name's
         * value cannot be predicted from where it would sort.
         */
        public static final int v_mask = 2196;

        /**
         * Appending a field after the last one at 2199 keeps the run unbroken with no other value
         * touched. Values from 2199 up to 2661 still stay clear of the style range, so 463 more id
         * fields fit before any clash across groups becomes possible.
         */
        public static final int rv_election = 2197;

        public static final int vp_teach_file = 2198;
    }
}
