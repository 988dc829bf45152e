package com.fenvonia.modulecourse;

/**
 * This class holds only public static final int fields inside final nested classes. Each one is a
 * compile-time constant, so it can be used where Java requires a constant expression, such as
 * annotation arguments and switch case labels. Java copies these values into every class that
 * reads them. After a value changes, every user must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Style constants run in one unbroken sequence from 2662 to 2913, which is 252 entries. Each
     * is one higher than the line before, in the order the names appear. Adding or removing a name
     * shifts every value after it by one, so code holding an old number would point at the wrong
     * style.
     */
    public static final class style {
        /**
         * The first style value is 2662. Any entry's value is 2662 plus its position from zero, so
         * Base_AlertDialog_AppCompat at position 12 is 2674.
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
        public static final int Base_AlertDialog_AppCompat = 2674;
        public static final int Base_AlertDialog_AppCompat_Light = 2675;
        public static final int Base_Animation_AppCompat_Dialog = 2676;
        public static final int Base_Animation_AppCompat_DropDownUp = 2677;
        public static final int Base_Animation_AppCompat_Tooltip = 2678;
        public static final int Base_CardView = 2679;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2680;
        public static final int Base_DialogWindowTitle_AppCompat = 2681;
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
         * The Base_V entries are ordered by the text of the version tag, not by its number. That
         * puts V11, V12, V14, V21 to V28 before V7, and the values follow that order, so
         * Base_V7_Theme_AppCompat is 2799 and Base_V28_Theme_AppCompat is 2796.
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
        public static final int CardView = 2868;
        public static final int CardView_Dark = 2869;
        public static final int CardView_Light = 2870;
        /**
         * Names are ordered character by character, with upper case before lower case. That is why
         * CourseListTabLayoutStyle at 2871 sits between the CardView and DialogStyle entries, and
         * MenuTextStyle at 2884 comes after MIS_NO_ACTIONBAR at 2883.
         */
        public static final int CourseListTabLayoutStyle = 2871;
        public static final int DialogStyle = 2872;
        public static final int DialogStyleV2 = 2873;
        public static final int EasyPermissions = 2874;
        public static final int EasyPermissions_Transparent = 2875;
        public static final int JpushDialogStyle = 2876;
        public static final int MD_ActionButton = 2877;
        public static final int MD_ActionButtonStacked = 2878;
        public static final int MD_ActionButton_Text = 2879;
        public static final int MD_Dark = 2880;
        public static final int MD_Light = 2881;
        public static final int MD_WindowAnimation = 2882;
        /**
         * No two constants in this class share a value. Two equal values used as case labels in
         * the same switch would fail to compile, and two equal values as lookup keys could not be
         * told apart.
         */
        public static final int MIS_NO_ACTIONBAR = 2883;
        public static final int MenuTextStyle = 2884;
        public static final int MyDialogStyle = 2885;
        public static final int NoActionBarTheme = 2886;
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
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2913;
    }
    /**
     * Styleable constants do not rise in the order they are written. The View_ entries from 4212
     * to 4216 are listed after ViewBackgroundHelper and ViewStubCompat, yet their values are
     * lower. Code must use the names and never work out a value from a neighbour's value or
     * position.
     */
    public static final class styleable {
        /**
         * ViewBackgroundHelper_backgroundTintMode is 4219 and the ViewStubCompat entries follow at
         * 4220 to 4222. Counting up from here with no gaps reaches the last ucrop entry at 4244.
         */
        public static final int ViewBackgroundHelper_backgroundTintMode = 4219;
        public static final int ViewStubCompat_android_id = 4220;
        public static final int ViewStubCompat_android_inflatedId = 4221;
        public static final int ViewStubCompat_android_layout = 4222;
        /**
         * These five View_ constants, 4212 to 4216, are the lowest values in the styleable class
         * even though they are written after larger ones.
         */
        public static final int View_android_focusable = 4212;
        public static final int View_android_theme = 4213;
        public static final int View_paddingEnd = 4214;
        public static final int View_paddingStart = 4215;
        public static final int View_theme = 4216;

        /**
         * The pickerview_wheelview entries take 4223 to 4228, directly after
         * ViewStubCompat_android_layout at 4222. They sort after every upper-case name because
         * their first letter is lower case.
         */
        public static final int pickerview_wheelview_dividerColor = 4223;
        public static final int pickerview_wheelview_gravity = 4224;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 4225;
        public static final int pickerview_wheelview_textColorCenter = 4226;
        public static final int pickerview_wheelview_textColorOut = 4227;
        public static final int pickerview_wheelview_textSize = 4228;

        /**
         * The three ucrop_AspectRatioTextView entries are 4229, 4230 and 4231. AspectRatioTextView
         * sorts before UCropView, so this group comes first, and the next group starts at 4232.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 4229;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 4230;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 4231;

        /**
         * The ucrop_UCropView group has thirteen entries, 4232 to 4244, ordered by the part after
         * the shared prefix. ucrop_show_oval_crop_frame at 4244 is the highest value in the
         * styleable class. A new name sorting inside this group would take one of these values and
         * push later entries up by one.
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
}
