package com.fenvonia.modulecourse;

/**
 * Holds only nested holders of int constants. The class is final, so no subclass can add fields or
 * hide the ones declared here. Callers reach every value statically, as in R2.id.toolbar, without
 * creating an instance.
 */
public final class R2 {
    /**
     * Every field below is a static final int with a literal initializer, so under the Java
     * language rules each is a compile-time constant. A class that reads one gets the number
     * copied into its own class file when it is compiled. Changing a value here does not change an
     * already compiled caller until that caller is rebuilt too. The same rule lets these names
     * serve as switch case labels or annotation arguments, where a field that is not a constant
     * would not compile.
     */
    public final static class id {

        /**
         * Values rise by exactly one, from 1652 on this field to 2170 on the last. That gives 2170
         * - 1652 + 1 = 519 numbers for 519 fields, so no two fields share a value. A switch over
         * these constants relies on this, because two equal case labels are a compile error. A new
         * field needs a number not already taken, or every value after it must move up by one.
         */
        public static final int accessibility_custom_action_5 = 1652;

        public static final int accessibility_custom_action_6 = 1653;

        public static final int accessibility_custom_action_7 = 1654;

        public static final int accessibility_custom_action_8 = 1655;

        public static final int accessibility_custom_action_9 = 1656;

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

        public static final int add = 1678;

        public static final int alertTitle = 1679;

        public static final int alignBounds = 1680;

        public static final int alignMargins = 1681;

        public static final int always = 1682;

        public static final int async = 1683;

        public static final int auto = 1684;

        public static final int bannerContainer = 1685;

        public static final int bannerDefaultImage = 1686;

        /**
         * bannerTitle (1687) and banner_title (1695) are two separate fields with different
         * values. Code that swaps one spelling for the other gets a different number and no
         * compile error.
         */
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
         * The same holds for btnCancel (1700) and btn_cancel (1704), btnConfirm (1701) and
         * btn_confirm (1705), and btnSubmit (1702) and btn_submit (1709). The camel-case and
         * underscore forms are never interchangeable, even where the words match.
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

        /**
         * clContent (1728) and tvContent (2164) differ only in their prefix, as do many names
         * here. Each prefix starts a separate stretch of the ascending run, so names sharing a
         * suffix can land hundreds of values apart.
         */
        public static final int clContent = 1728;

        public static final int clReadingPlanContent = 1729;

        public static final int clSign = 1730;

        public static final int clSignature = 1731;

        public static final int clockview = 1732;

        public static final int collapseActionView = 1733;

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

        /**
         * cv_answer_mto (1764) and cv_answer_mts (1765) differ by one letter and one value.
         * rv_answer_mts (2040) is a third, separate field that shares the same suffix.
         */
        public static final int cv_answer_mto = 1764;

        public static final int cv_answer_mts = 1765;

        public static final int cv_course = 1766;

        public static final int cv_curriculum = 1767;

        public static final int cv_item_palist = 1768;

        /**
         * The four background fields and the four plain fields under the same prefix are eight
         * distinct values. 1769 to 1772 runs four, one, three, two because the words sort that
         * way, not by the number they spell. Code that steps through them by adding one to a value
         * follows name order, not counting order.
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

        /**
         * This single group follows the same pattern as the multiple group above, 1779 to 1787. A
         * given word has a value exactly 10 higher than its counterpart in the multiple group, for
         * example cv_single_one 1785 against cv_multiple_one 1775. That gap holds only while both
         * groups keep the same members.
         */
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
         * line1 (1886) and line3 (1887) are adjacent values, because no field named line2 exists
         * between them in name order.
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
         * options1, options2 and options3 take 1948 to 1950 in step with their digits.
         * optionspicker (1951) follows them because digits sort before lowercase letters.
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

        public static final int pushPrograssBar = 1969;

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

        public static final int rotate_scroll_wheel = 2035;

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
         * tb_title (2129), title (2143) and tl_title (2149) are three distinct fields. Only the
         * name decides which of them a caller gets.
         */
        public static final int tb_title = 2129;

        /**
         * text (2130) sorts before text2 (2131), which sorts before textSpacerNoButtons (2132). A
         * shorter name that is a prefix of a longer one always comes first, and a digit comes
         * before an uppercase letter.
         */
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
         * This is the last and highest value, 2170. A field added after it in name order takes
         * 2171 if the run is to stay unbroken with no gaps or repeats.
         */
        public static final int tvLength = 2170;
    }
}
