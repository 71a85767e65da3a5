/*
 * Holds Android resource identifiers as int constants, grouped into nested classes by resource
 * type: layouts, view ids and colours. TableView passes the layout and view ids to
 * LayoutInflater.inflate and findViewById. HeaderStyle and TableView pass the colour ids to
 * ContextCompat.getColor. Each value must equal the id that the packaged resources carry, or the
 * lookup fails at runtime. All members are compile-time constants, so Java inlines them into
 * callers, and a changed value reaches a caller only when that caller is recompiled.
 */
package com.talmelia.tableview;

/**
 * Being final, and having the private constructor below, makes this a pure holder of constants:
 * nothing can subclass it or create an instance.
 */
public final class AppResources {

    /**
     * Private, so callers can only read the static fields and never create an instance.
     */
    private AppResources(){}

    /**
     * Layout ids accepted by LayoutInflater.inflate. A value that matches no packaged layout makes
     * inflate throw Resources.NotFoundException instead of returning a view.
     */
    public static final class LayoutResources {
        private LayoutResources(){}
        /**
         * item_cell, view_item_row and view_table are the table's own layouts and are listed
         * first. The order inside the class has no effect, because every field is read by name.
         */
        public static final int item_cell = 2131427436;
        public static final int view_item_row = 2131427520;
        /**
         * Inflated in TableView.init with the TableView as parent. This layout must contain a
         * RecyclerView with id table_recycler_view; otherwise findViewById there returns null and
         * the next call, setNestedScrollingEnabled, throws a NullPointerException.
         */
        public static final int view_table = 2131427521;
        /**
         * The remaining layout entries follow the same rule: each value must match the packaged
         * id, or inflating it fails or yields a different layout.
         */
        public static final int abc_action_bar_title_item = 2131427328;
        public static final int abc_action_bar_up_container = 2131427329;
        public static final int abc_action_bar_view_list_nav_layout = 2131427330;
        public static final int abc_action_menu_item_layout = 2131427331;
        public static final int abc_action_menu_layout = 2131427332;
        public static final int abc_action_mode_bar = 2131427333;
        public static final int abc_action_mode_close_item_material = 2131427334;
        public static final int abc_activity_chooser_view = 2131427335;
        public static final int abc_activity_chooser_view_list_item = 2131427336;
        public static final int abc_alert_dialog_button_bar_material = 2131427337;
        public static final int abc_alert_dialog_material = 2131427338;
        public static final int abc_dialog_title_material = 2131427340;
        public static final int abc_expanded_menu_layout = 2131427341;
        public static final int abc_list_menu_item_checkbox = 2131427342;
        public static final int abc_list_menu_item_icon = 2131427343;
        public static final int abc_list_menu_item_layout = 2131427344;
        public static final int abc_list_menu_item_radio = 2131427345;
        public static final int abc_popup_menu_header_item_layout = 2131427346;
        public static final int abc_popup_menu_item_layout = 2131427347;
        public static final int abc_screen_content_include = 2131427348;
        public static final int abc_screen_simple = 2131427349;
        public static final int abc_screen_simple_overlay_action_mode = 2131427350;
        public static final int abc_screen_toolbar = 2131427351;
        public static final int abc_search_dropdown_item_icons_2line = 2131427352;
        public static final int abc_search_view = 2131427353;
        public static final int abc_select_dialog_material = 2131427354;
        public static final int notification_action = 2131427488;
        public static final int notification_action_tombstone = 2131427489;
        public static final int notification_media_action = 2131427490;
        public static final int notification_media_cancel_action = 2131427491;
        public static final int notification_template_big_media = 2131427492;
        public static final int notification_template_big_media_custom = 2131427493;
        public static final int notification_template_big_media_narrow = 2131427494;
        public static final int notification_template_big_media_narrow_custom = 2131427495;
        public static final int notification_template_custom_big = 2131427496;
        public static final int notification_template_icon_group = 2131427497;
        public static final int notification_template_lines_media = 2131427498;
        public static final int notification_template_media = 2131427499;
        public static final int notification_template_media_custom = 2131427500;
        public static final int notification_template_part_chronometer = 2131427501;
        public static final int notification_template_part_time = 2131427502;
        public static final int select_dialog_item_material = 2131427511;
        public static final int select_dialog_multichoice_material = 2131427512;
        public static final int select_dialog_singlechoice_material = 2131427513;
        public static final int support_simple_spinner_dropdown_item = 2131427514;
    }

    /**
     * View ids for findViewById. An id resolves to a view only when a view with that id exists in
     * the hierarchy being searched; for any other value the call returns null.
     */
    public static final class IdResources {
        private IdResources(){}
        /**
         * The ids for the table's cell, row and list views come first. As with the layouts,
         * position in the class does not matter, because lookups go by field name.
         */
        public static final int table_cell_item_text = 2131296680;
        public static final int row_card_view = 2131296619;
        public static final int row_recycler_view = 2131296620;
        /**
         * Looked up in TableView.init right after view_table is inflated. The cast there assumes
         * the view carrying this id is a RecyclerView; any other view type causes a
         * ClassCastException.
         */
        public static final int table_recycler_view = 2131296682;
        /**
         * Within this class no two fields should share a value, because findViewById with a shared
         * value could return the view meant for the other name.
         */
        public static final int search_badge = 2131296635;
        public static final int search_bar = 2131296636;
        public static final int search_button = 2131296637;
        public static final int search_close_btn = 2131296638;
        public static final int search_edit_frame = 2131296639;
        public static final int search_go_btn = 2131296640;
        public static final int search_mag_icon = 2131296641;
        public static final int search_plate = 2131296642;
        public static final int search_src_text = 2131296643;
        public static final int search_voice_btn = 2131296644;
        public static final int select_dialog_listview = 2131296647;
        public static final int shortcut = 2131296651;
        public static final int showCustom = 2131296652;
        public static final int showHome = 2131296653;
        public static final int showTitle = 2131296654;
        public static final int spacer = 2131296658;
        public static final int split_action_bar = 2131296662;
        public static final int src_atop = 2131296665;
        public static final int src_in = 2131296666;
        public static final int src_over = 2131296667;
        public static final int status_bar_latest_event_content = 2131296668;
        public static final int submenuarrow = 2131296674;
        public static final int submit_area = 2131296675;
        public static final int tabMode = 2131296678;
        public static final int text = 2131296684;
        public static final int text2 = 2131296685;
        public static final int textSpacerNoButtons = 2131296686;
        public static final int time = 2131296694;
        public static final int title = 2131296695;
        public static final int title_template = 2131296700;
        public static final int top = 2131296704;
        public static final int topPanel = 2131296705;
        public static final int up = 2131296732;
        public static final int useLogo = 2131296733;
        public static final int withText = 2131296747;
        public static final int wrap_content = 2131296749;
        public static final int action0 = 2131296263;
        public static final int action_bar = 2131296265;
        public static final int action_bar_activity_content = 2131296266;
        public static final int action_bar_container = 2131296267;
        public static final int action_bar_root = 2131296268;
        public static final int action_bar_spinner = 2131296269;
        public static final int action_bar_subtitle = 2131296270;
        public static final int action_bar_title = 2131296271;
        public static final int action_container = 2131296273;
        public static final int action_context_bar = 2131296274;
        public static final int action_divider = 2131296275;
        public static final int action_image = 2131296278;
        public static final int action_menu_divider = 2131296279;
        public static final int action_menu_presenter = 2131296280;
        public static final int action_mode_bar = 2131296281;
        public static final int action_mode_bar_stub = 2131296282;
        public static final int action_mode_close_button = 2131296283;
        public static final int action_text = 2131296286;
        public static final int actions = 2131296287;
        public static final int activity_chooser_view_content = 2131296288;
        public static final int add = 2131296304;
        public static final int alertTitle = 2131296305;
        public static final int always = 2131296307;
        public static final int beginning = 2131296315;
        public static final int bottom = 2131296318;
        public static final int buttonPanel = 2131296340;
        public static final int cancel_action = 2131296344;
        public static final int checkbox = 2131296351;
        public static final int chronometer = 2131296352;
        public static final int collapseActionView = 2131296359;
        public static final int contentPanel = 2131296373;
        public static final int custom = 2131296375;
        public static final int customPanel = 2131296376;
        public static final int decor_content_parent = 2131296380;
        public static final int default_activity_button = 2131296381;
        public static final int disableHome = 2131296384;
        public static final int edit_query = 2131296403;
        public static final int end = 2131296409;
        public static final int end_padder = 2131296410;
        public static final int expand_activities_button = 2131296416;
        public static final int expanded_menu = 2131296417;
        public static final int home = 2131296438;
        public static final int homeAsUp = 2131296439;
        public static final int icon = 2131296440;
        public static final int icon_group = 2131296441;
        public static final int ifRoom = 2131296444;
        public static final int image = 2131296445;
        public static final int info = 2131296453;
        public static final int item_touch_helper_previous_elevation = 2131296469;
        public static final int line1 = 2131296514;
        public static final int line3 = 2131296515;
        public static final int listMode = 2131296517;
        public static final int list_item = 2131296520;
        public static final int media_actions = 2131296537;
        public static final int middle = 2131296540;
        public static final int multiply = 2131296543;
        public static final int never = 2131296546;
        public static final int none = 2131296547;
        public static final int normal = 2131296548;
        public static final int notification_background = 2131296549;
        public static final int notification_main_column = 2131296550;
        public static final int notification_main_column_container = 2131296551;
        public static final int parentPanel = 2131296561;
        public static final int progress_circular = 2131296565;
        public static final int progress_horizontal = 2131296566;
        public static final int radio = 2131296568;
        public static final int right_icon = 2131296609;
        public static final int right_side = 2131296610;
        public static final int screen = 2131296629;
        public static final int scrollIndicatorDown = 2131296631;
        public static final int scrollIndicatorUp = 2131296632;
        public static final int scrollView = 2131296633;
    }

    /**
     * Colour resource ids, not colours. Callers turn them into ARGB ints with
     * ContextCompat.getColor, which needs a Context and throws Resources.NotFoundException for an
     * id that matches no packaged colour.
     */
    public static final class ColorResources {
        private ColorResources(){}
        /**
         * Together with table_item_background2 below, HeaderStyle resolves this once in its
         * constructor into the odd-row colour; the second id becomes the even-row colour.
         */
        public static final int table_item_background = 2131099780;
        public static final int table_item_background2 = 2131099781;
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
        public static final int abc_background_cache_hint_selector_material_light = 2131099649;
        public static final int abc_btn_colored_borderless_text_material = 2131099650;
        public static final int abc_color_highlight_material = 2131099652;
        public static final int abc_hint_foreground_material_dark = 2131099653;
        public static final int abc_hint_foreground_material_light = 2131099654;
        public static final int abc_input_method_navigation_guard = 2131099655;
        public static final int abc_primary_text_disable_only_material_dark = 2131099656;
        public static final int abc_primary_text_disable_only_material_light = 2131099657;
        public static final int abc_primary_text_material_dark = 2131099658;
        public static final int abc_primary_text_material_light = 2131099659;
        public static final int abc_search_url_text = 2131099660;
        public static final int abc_search_url_text_normal = 2131099661;
        public static final int abc_search_url_text_pressed = 2131099662;
        public static final int abc_search_url_text_selected = 2131099663;
        public static final int abc_secondary_text_material_dark = 2131099664;
        public static final int abc_secondary_text_material_light = 2131099665;
        public static final int abc_tint_btn_checkable = 2131099666;
        public static final int abc_tint_default = 2131099667;
        public static final int abc_tint_edittext = 2131099668;
        public static final int abc_tint_seek_thumb = 2131099669;
        public static final int abc_tint_spinner = 2131099670;
        public static final int abc_tint_switch_thumb = 2131099671;
        public static final int abc_tint_switch_track = 2131099672;
        public static final int accent_material_dark = 2131099673;
        public static final int accent_material_light = 2131099674;
        public static final int background_floating_material_dark = 2131099679;
        public static final int background_floating_material_light = 2131099680;
        public static final int background_material_dark = 2131099681;
        public static final int background_material_light = 2131099682;
        public static final int bright_foreground_disabled_material_dark = 2131099684;
        public static final int bright_foreground_disabled_material_light = 2131099685;
        public static final int bright_foreground_inverse_material_dark = 2131099686;
        public static final int bright_foreground_inverse_material_light = 2131099687;
        public static final int bright_foreground_material_dark = 2131099688;
        public static final int bright_foreground_material_light = 2131099689;
        public static final int button_material_dark = 2131099696;
        public static final int button_material_light = 2131099697;
        public static final int cardview_dark_background = 2131099699;
        public static final int cardview_light_background = 2131099700;
        public static final int cardview_shadow_end_color = 2131099701;
        public static final int cardview_shadow_start_color = 2131099702;
        public static final int dim_foreground_disabled_material_dark = 2131099710;
        public static final int dim_foreground_disabled_material_light = 2131099711;
        public static final int dim_foreground_material_dark = 2131099712;
        public static final int dim_foreground_material_light = 2131099713;
        public static final int foreground_material_dark = 2131099715;
        public static final int foreground_material_light = 2131099716;
        public static final int highlighted_text_material_dark = 2131099720;
        public static final int highlighted_text_material_light = 2131099721;
        public static final int material_blue_grey_800 = 2131099738;
        public static final int material_blue_grey_900 = 2131099739;
        public static final int material_blue_grey_950 = 2131099740;
        public static final int material_deep_teal_200 = 2131099741;
        public static final int material_deep_teal_500 = 2131099742;
        public static final int material_grey_100 = 2131099743;
        public static final int material_grey_300 = 2131099744;
        public static final int material_grey_50 = 2131099745;
        public static final int material_grey_600 = 2131099746;
        public static final int material_grey_800 = 2131099747;
        public static final int material_grey_850 = 2131099748;
        public static final int material_grey_900 = 2131099749;
        public static final int notification_action_color_filter = 2131099751;
        public static final int notification_icon_bg_color = 2131099752;
        public static final int notification_material_background_media_default_color = 2131099753;
        public static final int primary_dark_material_dark = 2131099757;
        public static final int primary_dark_material_light = 2131099758;
        public static final int primary_material_dark = 2131099759;
        public static final int primary_material_light = 2131099760;
        public static final int primary_text_default_material_dark = 2131099761;
        public static final int primary_text_default_material_light = 2131099762;
        public static final int primary_text_disabled_material_dark = 2131099763;
        public static final int primary_text_disabled_material_light = 2131099764;
        public static final int ripple_material_dark = 2131099765;
        public static final int ripple_material_light = 2131099766;
        public static final int secondary_text_default_material_dark = 2131099767;
        public static final int secondary_text_default_material_light = 2131099768;
        public static final int secondary_text_disabled_material_dark = 2131099769;
        public static final int secondary_text_disabled_material_light = 2131099770;
        public static final int switch_thumb_disabled_material_dark = 2131099773;
        public static final int switch_thumb_disabled_material_light = 2131099774;
        public static final int switch_thumb_material_dark = 2131099775;
        public static final int switch_thumb_material_light = 2131099776;
        public static final int switch_thumb_normal_material_dark = 2131099777;
        public static final int switch_thumb_normal_material_light = 2131099778;
        /**
         * HeaderStyle resolves this into the default header background.
         * TableView.setTableHeaderBackgroundColor later replaces the stored value with a colour
         * resolved from another resource.
         */
        public static final int table_divider_color = 2131099779;
    }

}
