/*
 * Holds integer resource ids as compile-time constants, sorted by kind into nested holder classes:
 * attributes, booleans, dimensions, drawables, view ids, integers, layouts, strings, styles and
 * styleable arrays. Callers pass these ints to resource lookups instead of naming a resource.
 * StyleableRes links the parts: each int[] lists attribute ids in ascending order, and each index
 * constant gives the position of one attribute in its array. For example, Toolbar_popupTheme is 1
 * and reads Toolbar[1], which is 2130969589, the same value as AttrRes.popupTheme. No class here
 * holds state beyond static finals, and none can be instantiated.
 */
package com.google.maps.android.compose;

/**
 * The values live only in the nested classes, so every reference names its kind first. That lets
 * one name map to two different ids, such as maasp_info_container in both IdRes and LayoutRes.
 */
public final class ComposeResources {

    /**
     * The constructor is private and empty, so no instance can be created and all access goes
     * through the static fields.
     */
    private ComposeResources() {
    }

    /**
     * Attribute ids, rising strictly in declaration order from alpha to titleTextAppearance. Every
     * value except navigationContentDescription appears again in at least one StyleableRes array.
     * Because the arrays must stay ascending, a new attribute's position in an array follows from
     * its numeric value.
     */
    public static final class AttrRes {
        /**
         * Fields like this are constant variables, so javac inlines their values into every class
         * that reads them. If a number here changes but a caller is not recompiled, that caller
         * keeps the old number. This value also sits in StyleableRes.ActionMode at index 3.
         */
        public static final int alpha = 2130968623;
        public static final int alphabeticModifiers = 2130968626;
        public static final int buttonIconDimen = 2130968651;
        public static final int buttonPanelSideLayout = 2130968729;
        public static final int collapseContentDescription = 2130968734;
        public static final int collapseIcon = 2130968735;
        public static final int contentInsetEnd = 2130968736;
        public static final int contentInsetEndWithActions = 2130968737;
        public static final int contentInsetLeft = 2130968738;
        public static final int contentInsetRight = 2130968739;
        public static final int contentInsetStart = 2130968740;
        public static final int customNavigationLayout = 2130968797;
        public static final int height = 2130968871;
        public static final int layout = 2130969102;
        public static final int logo = 2130969104;
        public static final int logoDescription = 2130969105;
        public static final int maapAvoidTokenColorDay = 2130969106;
        public static final int maapAvoidTokenColorNight = 2130969107;
        public static final int maapCameraBearing = 2130969108;
        public static final int maapCameraTargetLat = 2130969109;
        public static final int maapCameraTargetLng = 2130969110;
        public static final int maapClipMapToBounds = 2130969111;
        public static final int maapFocusStyle = 2130969112;
        public static final int maapSeenTokenColorDay = 2130969113;
        public static final int maapSeenTokenColorNight = 2130969167;
        public static final int maapUnknownTokenColorDay = 2130969168;
        public static final int maapUnknownTokenColorNight = 2130969221;
        public static final int maapUseCase = 2130969228;
        public static final int maapUseViewLifecycle = 2130969229;
        public static final int maapZOrderOnTop = 2130969230;
        public static final int maapZoomControls = 2130969231;
        public static final int maapZoomGestures = 2130969328;
        public static final int maps_uiCompass = 2130969333;
        public static final int maps_uiMapToolbar = 2130969334;
        public static final int maps_uiRotateGestures = 2130969335;
        /**
         * No StyleableRes array contains 2130969471, so no index constant in this class reaches
         * this attribute. Toolbar holds only the values next to it, navigationIcon and popupTheme.
         */
        public static final int navigationContentDescription = 2130969471;
        public static final int navigationIcon = 2130969538;
        public static final int numericModifiers = 2130969563;
        public static final int popupTheme = 2130969589;
        public static final int showAsAction = 2130969852;
        public static final int showDividers = 2130969853;
        public static final int subtitle = 2130969854;
        public static final int subtitleTextAppearance = 2130969855;
        public static final int subtitleTextColor = 2130969856;
        public static final int title = 2130969857;
        public static final int titleMarginBottom = 2130969858;
        public static final int titleMarginEnd = 2130969859;
        public static final int titleMarginStart = 2130969860;
        public static final int titleMarginTop = 2130969866;
        public static final int titleTextAppearance = 2130969897;

        /**
         * This holder and every nested holder below use the same private-constructor pattern as
         * the outer class.
         */
        private AttrRes() {
        }
    }

    /**
     * Boolean resource ids, ascending from 2131099676 to 2131100458. None of these values appears
     * in a StyleableRes array; only AttrRes values and ids below 2130968623 do. So these are used
     * only by name.
     */
    public static final class BoolRes {
        public static final int abc_action_bar_embed_tabs = 2131099676;
        public static final int abc_allow_stacked_button_bar = 2131099677;
        public static final int abc_config_actionMenuItemAllCaps = 2131099693;
        public static final int abc_config_closeDialogWhenTouchOutside = 2131099694;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131099704;
        public static final int allow_stacked_button_bar = 2131099705;
        public static final int m3_app_bar_expanded = 2131099706;
        public static final int m3_extended_fab_animate_existing = 2131099707;
        public static final int m3_extended_fab_extend_strategy_default = 2131099708;
        public static final int m3_sys_elevation_level0 = 2131099709;
        public static final int m3_sys_elevation_level1 = 2131099710;
        public static final int m3_sys_elevation_level2 = 2131099711;
        public static final int m3_sys_elevation_level3 = 2131099712;
        public static final int m3_sys_elevation_level4 = 2131099713;
        public static final int m3_sys_elevation_level5 = 2131099714;
        public static final int maap_clip_map_to_bounds_default = 2131100429;
        public static final int maap_exclusive_mode_default = 2131100430;
        public static final int mtrl_calendar_orientation_portrait_default = 2131100443;
        public static final int mtrl_calendar_select_range_only_one_tap_required_default = 2131100445;
        public static final int mtrl_exposed_dropdown_menu_set_dropdown_height_enabled = 2131100457;
        public static final int mtrl_exposed_dropdown_menu_set_dropdown_width_enabled = 2131100458;

        private BoolRes() {
        }
    }

    /**
     * Dimension ids. The block 2131166036 to 2131166042 is consecutive, and so is 2131166737 to
     * 2131166751, at one step per name in declaration order. That makes
     * m3_extended_fab_top_padding, the fifteenth entry in the second block, equal to 2131166751.
     */
    public static final class DimenRes {
        public static final int abc_action_bar_content_inset_material = 2131166036;
        public static final int abc_action_bar_elevation_material = 2131166037;
        public static final int abc_action_bar_stacked_max_height = 2131166038;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131166039;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131166040;
        public static final int abc_action_bar_default_height_material = 2131166041;
        public static final int abc_action_bar_default_padding_start_material = 2131166042;
        public static final int m3_badge_with_text_horizontal_offset = 2131166737;
        public static final int m3_badge_with_text_vertical_offset = 2131166738;
        public static final int m3_comp_bottom_app_bar_container_elevation = 2131166739;
        public static final int m3_comp_bottom_app_bar_container_height = 2131166740;
        public static final int m3_comp_circular_progress_indicator_active_indicator_track_thickness = 2131166741;
        public static final int m3_comp_circular_progress_indicator_active_indicator_width = 2131166742;
        public static final int m3_comp_circular_progress_indicator_four_color_active_indicator_four_color_track_thickness = 2131166743;
        public static final int m3_comp_circular_progress_indicator_size_extra_small = 2131166744;
        public static final int m3_comp_circular_progress_indicator_size_small = 2131166745;
        public static final int m3_comp_circular_progress_indicator_size_medium = 2131166746;
        public static final int m3_comp_extended_fab_small_container_width = 2131166747;
        public static final int m3_comp_fab_large_container_elevation = 2131166748;
        public static final int m3_comp_fab_medium_container_elevation = 2131166749;
        public static final int m3_comp_fab_small_container_elevation = 2131166750;
        public static final int m3_extended_fab_top_padding = 2131166751;

        private DimenRes() {
        }
    }

    /**
     * Drawable ids, ascending with gaps. For example, the ids jump from abc_edit_text_material
     * (2131230875) to abc_ic_arrow_drop_right_black_24dp (2131230887).
     */
    public static final class DrawableRes {
        /**
         * Java allows $ in identifiers, so these names are referenced exactly as written, as in
         * DrawableRes.$avd_hide_password__0.
         */
        public static final int $avd_hide_password__0 = 2131230857;
        public static final int $avd_hide_password__1 = 2131230858;
        public static final int $avd_hide_password__2 = 2131230859;
        public static final int $avd_show_password__0 = 2131230860;
        public static final int $avd_show_password__1 = 2131230861;
        public static final int $avd_show_password__2 = 2131230862;
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230863;
        public static final int abc_action_bar_item_background_material = 2131230864;
        public static final int abc_btn_borderless_material = 2131230865;
        public static final int abc_btn_check_material = 2131230866;
        public static final int abc_btn_check_material_anim = 2131230867;
        public static final int abc_btn_colored_material = 2131230868;
        public static final int abc_btn_default_mtrl_shape = 2131230869;
        public static final int abc_btn_radio_material = 2131230870;
        public static final int abc_btn_radio_material_anim = 2131230871;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230872;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230873;
        public static final int abc_dialog_material_background = 2131230874;
        public static final int abc_edit_text_material = 2131230875;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230887;
        public static final int abc_ic_clear_material = 2131230888;
        public static final int abc_ic_star_black_16dp = 2131230897;
        public static final int abc_ic_star_black_36dp = 2131230898;
        public static final int abc_ic_star_black_48dp = 2131230899;
        public static final int abc_ic_star_half_black_16dp = 2131230900;
        public static final int abc_ic_star_half_black_36dp = 2131230901;
        public static final int abc_ic_star_half_black_48dp = 2131230902;
        public static final int mtrl_dropdown_arrow = 2131231024;
        public static final int mtrl_ic_arrow_drop_down = 2131231025;
        public static final int mtrl_ic_arrow_drop_up = 2131231026;
        public static final int mtrl_ic_cancel = 2131231027;
        public static final int mtrl_ic_error = 2131231028;
        public static final int mtrl_navigation_item_background = 2131231029;
        public static final int mtrl_popupmenu_background = 2131231030;
        public static final int mtrl_popupmenu_background_dark = 2131231031;
        public static final int mtrl_tabs_default_indicator = 2131231032;
        public static final int navigation_empty_icon = 2131231033;
        public static final int notification_action_background = 2131231034;
        public static final int notification_bg = 2131231035;
        public static final int notification_bg_low = 2131231036;

        private DrawableRes() {
        }
    }

    /**
     * View ids. Where a name matches an entry in another holder, the ids still differ:
     * IdRes.maasp_info_container is 2131296783, while LayoutRes.maasp_info_container is
     * 2131493048.
     */
    public static final class IdRes {
        public static final int action_bar = 2131296273;
        public static final int action_bar_activity_content = 2131296274;
        public static final int action_bar_container = 2131296275;
        public static final int action_bar_root = 2131296276;
        public static final int action_bar_spinner = 2131296277;
        public static final int action_bar_subtitle = 2131296278;
        public static final int action_bar_title = 2131296279;
        public static final int action_container = 2131296280;
        public static final int action_context_bar = 2131296281;
        public static final int action_divider = 2131296282;
        public static final int action_image = 2131296283;
        public static final int action_menu_divider = 2131296284;
        public static final int action_menu_presenter = 2131296285;
        public static final int action_mode_bar = 2131296286;
        public static final int action_mode_bar_stub = 2131296287;
        public static final int action_mode_close_button = 2131296288;
        public static final int action_text = 2131296289;
        public static final int action_bar_overlay_layout = 2131296290;
        public static final int actions = 2131296291;
        public static final int activity_chooser_view_content = 2131296292;
        public static final int add = 2131296293;
        public static final int alertTitle = 2131296294;
        public static final int bold = 2131296295;
        public static final int buttonPanel = 2131296296;
        public static final int car_accessory_toolbar_container = 2131296297;
        public static final int centerCrop = 2131296298;
        public static final int checkbox = 2131296299;
        public static final int chronometer = 2131296300;
        public static final int content = 2131296301;
        public static final int contentPanel = 2131296302;
        public static final int currentLocationFab = 2131296303;
        public static final int custom = 2131296304;
        public static final int customPanel = 2131296305;
        public static final int dark = 2131296317;
        public static final int decor_content_parent = 2131296319;
        public static final int design_bottom_sheet = 2131296321;
        public static final int disableHome = 2131296328;
        public static final int edit_query = 2131296329;
        public static final int expand_activities_button = 2131296333;
        public static final int expanded_menu = 2131296334;
        public static final int fade = 2131296343;
        public static final int fill = 2131296351;
        public static final int fixed = 2131296352;
        public static final int forever = 2131296368;
        public static final int ghost_view = 2131296423;
        public static final int group_divider = 2131296444;
        public static final int home = 2131296450;
        public static final int icon_group = 2131296478;
        public static final int immersive = 2131296493;
        public static final int invisible = 2131296526;
        public static final int italic = 2131296616;
        public static final int labeled = 2131296617;
        public static final int leftToRight = 2131296656;
        public static final int listMode = 2131296657;
        public static final int mac_address_edit_query = 2131296664;
        public static final int maap_add_spot_btn = 2131296668;
        public static final int maap_cancel_edit_spot_btn = 2131296669;
        public static final int maap_cancel_spot_btn = 2131296670;
        public static final int maap_church_building_survey_form = 2131296684;
        public static final int maap_confirm_spot_btn = 2131296685;
        public static final int maap_edit_spot_btn = 2131296689;
        public static final int maap_map_container = 2131296750;
        public static final int maap_place_at_current_location_fab = 2131296751;
        public static final int maap_spot_manager_view = 2131296752;
        public static final int maasp_info_container = 2131296783;
        public static final int maasp_map_view = 2131296868;
        public static final int maasp_save_btn = 2131296869;
        public static final int maasp_spot_token = 2131296873;
        public static final int maasp_type_spot_btn = 2131296874;
        public static final int maasp_type_spot_layout = 2131296875;
        public static final int masked = 2131296962;
        public static final int mtrl_child_content_container = 2131296966;
        public static final int mtrl_internal_children_alpha_tag = 2131296967;
        public static final int multiply = 2131296977;
        public static final int navigation_bar_item_active_indicator_view = 2131297052;
        public static final int navigation_bar_item_icon_container = 2131297070;
        public static final int navigation_bar_item_icon_view = 2131297071;
        public static final int navigation_bar_item_labels_group = 2131297072;
        public static final int navigation_bar_item_large_label_view = 2131297073;
        public static final int navigation_bar_item_small_label_view = 2131297074;
        public static final int navigation_rail_fab_container = 2131297075;
        public static final int navigation_rail_fab_touch_target = 2131297076;
        public static final int navigation_rail_fab_stub = 2131297077;
        public static final int navigation_rail_item_icon_container = 2131297078;
        public static final int navigation_rail_item_label_group = 2131297079;
        public static final int navigation_rail_item_vertical_divider = 2131297080;
        public static final int navigation_rail_item_large_label_view = 2131297081;
        public static final int navigation_rail_item_small_label_view = 2131297082;
        public static final int navigation_rail_menu_view = 2131297105;
        public static final int none = 2131297106;
        public static final int normal = 2131297108;
        public static final int parentPanel = 2131297202;
        public static final int progress_circular = 2131297203;
        public static final int radio = 2131297289;
        public static final int rightToLeft = 2131297290;
        public static final int search_badge = 2131297291;
        public static final int search_bar = 2131297292;
        public static final int search_button = 2131297300;
        public static final int search_voice_btn = 2131297309;

        private IdRes() {
        }
    }

    /**
     * Only two entries. As in every holder here, the values are fixed at compile time and are
     * never computed.
     */
    public static final class IntegerRes {
        public static final int google_play_services_version = 2131361800;
        public static final int status_bar_notification_info_maxnum = 2131361861;

        private IntegerRes() {
        }
    }

    /**
     * Layout ids, ascending from 2131492930 to 2131493053. The maasp_ entries share a name with
     * IdRes entries but not a value.
     */
    public static final class LayoutRes {
        public static final int abc_action_menu_layout = 2131492930;
        public static final int abc_screen_simple = 2131492959;
        public static final int abc_screen_toolbar = 2131492960;
        public static final int custom_dialog = 2131493039;
        public static final int maap_map_view = 2131493040;
        public static final int maasp_bottom_sheet_layout = 2131493047;
        public static final int maasp_info_container = 2131493048;
        public static final int maasp_spot_view = 2131493052;
        public static final int maasp_type_spot_view = 2131493053;

        private LayoutRes() {
        }
    }

    /**
     * String ids, ascending in declaration order from 2131886205 to 2131886867. No StyleableRes
     * array refers to them.
     */
    public static final class StringRes {
        public static final int abc_action_bar_home_description = 2131886205;
        public static final int abc_action_bar_up_description = 2131886206;
        public static final int abc_action_menu_overflow_description = 2131886207;
        public static final int abc_action_mode_done = 2131886208;
        public static final int abc_activity_chooser_view_see_all = 2131886209;
        public static final int abc_activitychooserview_choose_application = 2131886210;
        public static final int abc_capital_off = 2131886211;
        public static final int abc_capital_on = 2131886260;
        public static final int abc_search_hint = 2131886261;
        public static final int abc_toolbar_collapse_description = 2131886289;
        public static final int common_google_play_services_unknown_issue = 2131886290;
        public static final int common_open_on_phone = 2131886291;
        public static final int common_signin_button_text_long = 2131886292;
        public static final int habitica_failure_details = 2131886293;
        public static final int habitica_login = 2131886294;
        public static final int habitica_login_form_content_description = 2131886295;
        public static final int habitica_password = 2131886296;
        public static final int habitica_password_content_description = 2131886297;
        public static final int habitica_password_toggle_content_description = 2131886298;
        public static final int habitica_reg_failure = 2131886299;
        public static final int habitica_sign_in = 2131886300;
        public static final int habitica_sign_in_failure = 2131886301;
        public static final int habitica_sign_out = 2131886302;
        public static final int habitica_user_content_description = 2131886303;
        public static final int habitica_username = 2131886304;
        public static final int habitica_username_cannot_be_blank = 2131886305;
        public static final int habitica_username_or_email_unused = 2131886306;
        public static final int hide_bottom_view_on_scroll_behavior = 2131886334;
        public static final int hide_password_content_description = 2131886336;
        public static final int hide_password_hint = 2131886358;
        public static final int maap_add_spot = 2131886442;
        public static final int maap_cancel = 2131886445;
        public static final int maasp_bottom_sheet_behavior = 2131886674;
        public static final int maasp_no_empty_spots = 2131886688;
        public static final int maasp_token = 2131886753;
        public static final int maasp_token_description = 2131886754;
        public static final int maasp_unique_section = 2131886793;
        public static final int mtrl_badge_content_description = 2131886823;
        public static final int search_menu_title = 2131886839;
        public static final int status_bar_notification_info_overflow = 2131886841;
        public static final int mtrl_clock_format_12 = 2131886853;
        public static final int mtrl_clock_format_24 = 2131886866;
        public static final int mtrl_picker_navigate_to_start_of_gregorian_year_description = 2131886867;

        private StringRes() {
        }
    }

    /**
     * Style ids. Habitica and Habitica_Base are separate entries with adjacent values, 2131951919
     * and 2131951920.
     */
    public static final class StyleRes {
        public static final int Base_Theme_Habitica = 2131951916;
        public static final int Habitica = 2131951919;
        public static final int Habitica_Base = 2131951920;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2131952095;
        public static final int TextAppearance_Compat_Notification_Info = 2131952096;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131952098;
        public static final int TextAppearance_Compat_Notification_Media = 2131952101;
        public static final int Theme_Habitica = 2131952103;
        public static final int Widget_Compat_NotificationActionContainer = 2131952466;
        public static final int Widget_Compat_NotificationActionText = 2131952467;

        private StyleRes() {
        }
    }

    /**
     * Each int[] below is ascending, and each int constant after the arrays is a zero-based
     * position in the array its name begins with. Arrays and indices must change together:
     * inserting an id shifts every later slot, so any index not renumbered would read the wrong
     * attribute.
     */
    public static final class StyleableRes {
        /**
         * Slot 0 holds AttrRes.navigationIcon (2130969538) and slot 1 holds AttrRes.popupTheme
         * (2130969589).
         */
        public static final int[] Toolbar = {2130969538, 2130969589};
        /**
         * The first three values are lower than every AttrRes id and match no constant in this
         * class; their index names carry an android_ prefix. Slots 3 and 4 are AttrRes.alpha and
         * AttrRes.maapUnknownTokenColorNight.
         */
        public static final int[] ActionMode = {16843173, 16843551, 16844359, 2130968623, 2130969221};
        /**
         * Seven consecutive AttrRes ids, from logo (2130969104) through maapCameraTargetLng
         * (2130969110). Index i therefore holds 2130969104 + i; index 5, for example, holds
         * 2130969109, which is maapCameraTargetLat.
         */
        public static final int[] ActivityChooserView = {2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
                2130969110};
        /**
         * Five android_ values take slots 0 to 4, then five AttrRes ids follow. For example,
         * ImageFilterView_maapFocusStyle is 7 and reads 2130969112, which is
         * AttrRes.maapFocusStyle.
         */
        public static final int[] ImageFilterView = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111,
                2130969112, 2130969113, 2130969852};
        /**
         * None of the twelve values is an AttrRes id, so every MenuItem index from 0 to 11 carries
         * the android_ prefix.
         */
        public static final int[] MenuItem = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        /**
         * Its first value, 16843173, is also slot 0 of ActionMode, and both index names end in
         * android_color. One id can sit in several arrays, and each array has its own index
         * constant for it.
         */
        public static final int[] ListPopupWindow = {16843173, 16844052};
        /**
         * AttrRes customNavigationLayout, maapSeenTokenColorNight and maapUnknownTokenColorDay, in
         * ascending order at indices 0 to 2.
         */
        public static final int[] OnSwipe = {2130968797, 2130969167, 2130969168};
        /**
         * The largest array, with 27 AttrRes ids, so the last index,
         * SwitchCompat_titleTextAppearance, is 26 and reads 2130969897. The ids are not
         * contiguous: slot 8 is 2130968740 and slot 9 is 2130969228. Positions must therefore come
         * from the index constants, not be computed from the ids.
         */
        public static final int[] SwitchCompat = {2130968626, 2130968651, 2130968734, 2130968735, 2130968736, 2130968737,
                2130968738, 2130968739, 2130968740, 2130969228, 2130969229, 2130969230, 2130969231, 2130969328,
                2130969333, 2130969334, 2130969335, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857,
                2130969858, 2130969859, 2130969860, 2130969866, 2130969897};
        /**
         * Three AttrRes ids at indices 0, 1 and 2: buttonPanelSideLayout, height and
         * numericModifiers.
         */
        public static final int[] maap_camera_target_lat_lng = {2130968729, 2130968871, 2130969563};

        /**
         * Each index name is ArrayName_attributeName, with android_ before attributes that have no
         * AttrRes constant. Each value equals the slot that attribute's id occupies in the named
         * array.
         */
        public static final int Toolbar_navigationIcon = 0;
        public static final int Toolbar_popupTheme = 1;
        /**
         * ActionMode_android_alpha and ActionMode_alpha are different slots. Index 1 reads
         * 16843551, while index 3 reads 2130968623, which is AttrRes.alpha.
         */
        public static final int ActionMode_android_color = 0;
        public static final int ActionMode_android_alpha = 1;
        public static final int ActionMode_android_lStar = 2;
        public static final int ActionMode_alpha = 3;
        public static final int ActionMode_maapUnknownTokenColorNight = 4;
        /**
         * ActivityChooserView_maapCameraTargetLat is 5 and ActivityChooserView_maapCameraTargetLng
         * is 6, matching ids 2130969109 and 2130969110.
         */
        public static final int ActivityChooserView_logo = 0;
        public static final int ActivityChooserView_logoDescription = 1;
        public static final int ActivityChooserView_maapAvoidTokenColorDay = 2;
        public static final int ActivityChooserView_maapAvoidTokenColorNight = 3;
        public static final int ActivityChooserView_maapCameraBearing = 4;
        public static final int ActivityChooserView_maapCameraTargetLat = 5;
        public static final int ActivityChooserView_maapCameraTargetLng = 6;
        /**
         * ImageFilterView_layout is 5 because the five lower android_ ids come first in ascending
         * order and fill indices 0 to 4.
         */
        public static final int ImageFilterView_android_font = 0;
        public static final int ImageFilterView_android_fontWeight = 1;
        public static final int ImageFilterView_android_fontStyle = 2;
        public static final int ImageFilterView_android_ttcIndex = 3;
        public static final int ImageFilterView_android_fontVariationSettings = 4;
        public static final int ImageFilterView_layout = 5;
        public static final int ImageFilterView_maapClipMapToBounds = 6;
        public static final int ImageFilterView_maapFocusStyle = 7;
        public static final int ImageFilterView_maapSeenTokenColorDay = 8;
        public static final int ImageFilterView_showAsAction = 9;
        /**
         * Plain positions 0 to 11 over a twelve-entry array, so the last valid MenuItem index is
         * 11.
         */
        public static final int MenuItem_android_startColor = 0;
        public static final int MenuItem_android_endColor = 1;
        public static final int MenuItem_android_type = 2;
        public static final int MenuItem_android_centerX = 3;
        public static final int MenuItem_android_centerY = 4;
        public static final int MenuItem_android_gradientRadius = 5;
        public static final int MenuItem_android_tileMode = 6;
        public static final int MenuItem_android_centerColor = 7;
        public static final int MenuItem_android_startX = 8;
        public static final int MenuItem_android_startY = 9;
        public static final int MenuItem_android_endX = 10;
        public static final int MenuItem_android_endY = 11;
        /**
         * Two slots: 0 for android_color and 1 for android_offset.
         */
        public static final int ListPopupWindow_android_color = 0;
        public static final int ListPopupWindow_android_offset = 1;
        /**
         * OnSwipe_maapSeenTokenColorNight is 1 and reads 2130969167,
         * AttrRes.maapSeenTokenColorNight.
         */
        public static final int OnSwipe_customNavigationLayout = 0;
        public static final int OnSwipe_maapSeenTokenColorNight = 1;
        public static final int OnSwipe_maapUnknownTokenColorDay = 2;
        /**
         * SwitchCompat_maapUseCase is 9 because nine ids with lower values, alphabeticModifiers
         * through contentInsetStart, fill indices 0 to 8.
         */
        public static final int SwitchCompat_alphabeticModifiers = 0;
        public static final int SwitchCompat_buttonIconDimen = 1;
        public static final int SwitchCompat_collapseContentDescription = 2;
        public static final int SwitchCompat_collapseIcon = 3;
        public static final int SwitchCompat_contentInsetEnd = 4;
        public static final int SwitchCompat_contentInsetEndWithActions = 5;
        public static final int SwitchCompat_contentInsetLeft = 6;
        public static final int SwitchCompat_contentInsetRight = 7;
        public static final int SwitchCompat_contentInsetStart = 8;
        public static final int SwitchCompat_maapUseCase = 9;
        public static final int SwitchCompat_maapUseViewLifecycle = 10;
        public static final int SwitchCompat_maapZOrderOnTop = 11;
        public static final int SwitchCompat_maapZoomControls = 12;
        public static final int SwitchCompat_maapZoomGestures = 13;
        public static final int SwitchCompat_maps_uiCompass = 14;
        public static final int SwitchCompat_maps_uiMapToolbar = 15;
        public static final int SwitchCompat_maps_uiRotateGestures = 16;
        public static final int SwitchCompat_showDividers = 17;
        public static final int SwitchCompat_subtitle = 18;
        public static final int SwitchCompat_subtitleTextAppearance = 19;
        public static final int SwitchCompat_subtitleTextColor = 20;
        public static final int SwitchCompat_title = 21;
        public static final int SwitchCompat_titleMarginBottom = 22;
        public static final int SwitchCompat_titleMarginEnd = 23;
        public static final int SwitchCompat_titleMarginStart = 24;
        public static final int SwitchCompat_titleMarginTop = 25;
        public static final int SwitchCompat_titleTextAppearance = 26;
        /**
         * This array holds neither camera target attribute. maapCameraTargetLat and
         * maapCameraTargetLng sit in ActivityChooserView at indices 5 and 6, while here index 1
         * reads AttrRes.height (2130968871).
         */
        public static final int maap_camera_target_lat_lng_buttonPanelSideLayout = 0;
        public static final int maap_camera_target_lat_lng_height = 1;
        public static final int maap_camera_target_lat_lng_numericModifiers = 2;

        /**
         * Same private-constructor pattern as the other holders.
         */
        private StyleableRes() {
        }
    }
}
