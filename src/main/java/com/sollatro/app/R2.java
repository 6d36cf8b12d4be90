/*
 * Holds integer identifier constants for the app's resources, grouped into one nested holder class
 * per kind, with Attr left empty. Nothing is computed or stored at run time; callers read a
 * constant by its qualified name, such as Drawable.logo. Within each group the values form one
 * unbroken run. Each group's lowest value is exactly 65536 above the lowest value of the group
 * just below it. Since every group has far fewer than 65536 entries, no two constants in the whole
 * class share a value.
 */
package com.sollatro.app;

/** Resource identifiers of the app. */
public final class R2 {

    /**
     * Seven consecutive values run from 2130968576 (progress_loading) to 2130968582
     * (umeng_socialize_slide_out_from_bottom). The next group up by value, Raw, starts 65536
     * higher at 2131034112. All fields here are plain ints, so a value reused across groups could
     * not be told apart by any code that compares identifiers.
     */
    public static final class Anim {
        /**
         * Each field is static final int and set from a literal, so Java treats it as a
         * compile-time constant and copies the number into every class that reads it. A changed
         * value reaches an already compiled caller only after that caller is recompiled.
         */
        public static final int progress_loading = 2130968576;
        public static final int umeng_socialize_fade_in = 2130968577;
        public static final int umeng_socialize_fade_out = 2130968578;
        public static final int umeng_socialize_shareboard_animation_in = 2130968579;
        public static final int umeng_socialize_shareboard_animation_out = 2130968580;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968581;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968582;
    }

    /**
     * Attr declares no members, so any reference such as R2.Attr.x fails to compile. It adds a
     * name to the nesting and holds no value.
     */
    public static final class Attr {
    }

    /**
     * Thirteen consecutive values run from 2131296256 to 2131296268. Entries are listed by name,
     * not by value: comments_bg holds the base 2131296256, while color_group, listed first, is
     * base + 1 = 2131296257. Java does not tie a field's value to its position, so reordering
     * these lines changes no identifier.
     */
    public static final class Color {
        public static final int umeng_socialize_color_group = 2131296257;
        public static final int umeng_socialize_comments_bg = 2131296256;
        /**
         * Color.umeng_socialize_divider (2131296260) shares its simple name with
         * Style.umeng_socialize_divider (2131230736). They are different values, so the enclosing
         * class must be written to pick the intended one.
         */
        public static final int umeng_socialize_divider = 2131296260;
        public static final int umeng_socialize_edit_bg = 2131296267;
        public static final int umeng_socialize_grid_divider_line = 2131296268;
        public static final int umeng_socialize_list_item_bgcolor = 2131296259;
        public static final int umeng_socialize_list_item_textcolor = 2131296258;
        public static final int umeng_socialize_text_friends_list = 2131296263;
        public static final int umeng_socialize_text_share_content = 2131296264;
        public static final int umeng_socialize_text_time = 2131296261;
        public static final int umeng_socialize_text_title = 2131296262;
        public static final int umeng_socialize_text_ucenter = 2131296266;
        public static final int umeng_socialize_ucenter_bg = 2131296265;
    }

    /**
     * Seven consecutive values run from 2131099648 (activity_horizontal_margin) to 2131099654. A
     * value here only identifies a dimension entry and carries no size. Adding or comparing these
     * numbers therefore yields no margin or text size.
     */
    public static final class Dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
        public static final int alphabet_size = 2131099652;
        public static final int bottom_radio_margin = 2131099650;
        public static final int bottom_radio_textsize = 2131099651;
        public static final int umeng_socialize_pad_window_height = 2131099653;
        public static final int umeng_socialize_pad_window_width = 2131099654;
    }

    /**
     * 116 entries span 2130837504 (bottom_corlor) to 2130837619 (wifi). This is the lowest run in
     * the class. Layout's base, 2130903040, is 65536 above this base, so the run could take 65536
     * - 116 = 65420 more values before reaching it.
     */
    public static final class Drawable {
        public static final int bottom_corlor = 2130837504;
        public static final int bottom_radiobutton_discover = 2130837505;
        public static final int bottom_radiobutton_four = 2130837506;
        public static final int bottom_radiobutton_one = 2130837507;
        public static final int bottom_radiobutton_three = 2130837508;
        public static final int bottom_radiobutton_two = 2130837509;
        public static final int btn_logout = 2130837510;
        public static final int huanyingye = 2130837511;
        public static final int ic_launcher = 2130837512;
        public static final int line2 = 2130837513;
        /**
         * The twelve frames loading00 to loading11 hold consecutive values from 2130837514 to
         * 2130837525 in frame order, so loading00 + i equals loadingNN for i from 0 to 11. For
         * example, 2130837514 + 7 = 2130837521 = loading07. That arithmetic holds only while these
         * twelve values stay contiguous and in this order.
         */
        public static final int loading00 = 2130837514;
        public static final int loading01 = 2130837515;
        public static final int loading02 = 2130837516;
        public static final int loading03 = 2130837517;
        public static final int loading04 = 2130837518;
        public static final int loading05 = 2130837519;
        public static final int loading06 = 2130837520;
        public static final int loading07 = 2130837521;
        public static final int loading08 = 2130837522;
        public static final int loading09 = 2130837523;
        public static final int loading10 = 2130837524;
        public static final int loading11 = 2130837525;
        public static final int logo = 2130837526;
        public static final int logo2 = 2130837527;
        /**
         * Drawable.progress_loading (2130837528) shares its simple name with Anim.progress_loading
         * (2130968576). They are different numbers, and both are int, so the compiler will not
         * catch one used where the other was meant.
         */
        public static final int progress_loading = 2130837528;
        public static final int queding = 2130837529;
        public static final int quxiao = 2130837530;
        /**
         * Each ui_nav blur entry is directly followed by its focus entry, one value higher. For
         * example, ui_nav_team_blur is 2130837537 and ui_nav_team_focus is 2130837538. Deriving
         * one from the other by adding 1 relies on that adjacency staying in place.
         */
        public static final int ui_nav_discover_blur = 2130837531;
        public static final int ui_nav_discover_focus = 2130837532;
        public static final int ui_nav_myself_blur = 2130837533;
        public static final int ui_nav_myself_focus = 2130837534;
        public static final int ui_nav_ta_blur = 2130837535;
        public static final int ui_nav_ta_focus = 2130837536;
        public static final int ui_nav_team_blur = 2130837537;
        public static final int ui_nav_team_focus = 2130837538;
        public static final int ui_nav_wo_blur = 2130837539;
        public static final int ui_nav_wo_focus = 2130837540;
        /**
         * The umeng_socialize_ drawables from here through umeng_socialize_x_button form one
         * unbroken run, 2130837541 to 2130837618, which is 78 values. Only wifi follows them in
         * this group.
         */
        public static final int umeng_socialize_action_back = 2130837541;
        public static final int umeng_socialize_action_back_normal = 2130837542;
        public static final int umeng_socialize_action_back_selected = 2130837543;
        public static final int umeng_socialize_at_button = 2130837544;
        public static final int umeng_socialize_at_normal = 2130837545;
        public static final int umeng_socialize_at_selected = 2130837546;
        public static final int umeng_socialize_bind_bg = 2130837547;
        public static final int umeng_socialize_button_blue = 2130837548;
        public static final int umeng_socialize_button_grey = 2130837549;
        public static final int umeng_socialize_button_grey_blue = 2130837550;
        public static final int umeng_socialize_button_login = 2130837551;
        public static final int umeng_socialize_button_login_normal = 2130837552;
        public static final int umeng_socialize_button_login_pressed = 2130837553;
        public static final int umeng_socialize_button_red = 2130837554;
        public static final int umeng_socialize_button_red_blue = 2130837555;
        public static final int umeng_socialize_button_white = 2130837556;
        public static final int umeng_socialize_button_white_blue = 2130837557;
        public static final int umeng_socialize_default_avatar = 2130837558;
        public static final int umeng_socialize_douban_off = 2130837559;
        public static final int umeng_socialize_douban_on = 2130837560;
        public static final int umeng_socialize_facebook = 2130837561;
        public static final int umeng_socialize_fetch_image = 2130837562;
        public static final int umeng_socialize_follow_check = 2130837563;
        public static final int umeng_socialize_follow_off = 2130837564;
        public static final int umeng_socialize_follow_on = 2130837565;
        public static final int umeng_socialize_google = 2130837566;
        public static final int umeng_socialize_light_bar_bg = 2130837567;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837568;
        public static final int umeng_socialize_location_ic = 2130837569;
        public static final int umeng_socialize_location_off = 2130837570;
        public static final int umeng_socialize_location_on = 2130837571;
        public static final int umeng_socialize_nav_bar_bg = 2130837572;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837573;
        public static final int umeng_socialize_oauth_check = 2130837574;
        public static final int umeng_socialize_oauth_check_off = 2130837575;
        public static final int umeng_socialize_oauth_check_on = 2130837576;
        public static final int umeng_socialize_qq_off = 2130837577;
        public static final int umeng_socialize_qq_on = 2130837578;
        public static final int umeng_socialize_qzone_off = 2130837579;
        public static final int umeng_socialize_qzone_on = 2130837580;
        public static final int umeng_socialize_refersh = 2130837581;
        public static final int umeng_socialize_renren_off = 2130837582;
        public static final int umeng_socialize_renren_on = 2130837583;
        public static final int umeng_socialize_search_icon = 2130837584;
        public static final int umeng_socialize_shape_solid_black = 2130837585;
        public static final int umeng_socialize_shape_solid_grey = 2130837586;
        public static final int umeng_socialize_share_music = 2130837587;
        public static final int umeng_socialize_share_pic = 2130837588;
        public static final int umeng_socialize_share_to_button = 2130837589;
        public static final int umeng_socialize_share_transparent_corner = 2130837590;
        public static final int umeng_socialize_share_video = 2130837591;
        public static final int umeng_socialize_shareboard_item_background = 2130837592;
        public static final int umeng_socialize_sidebar_normal = 2130837593;
        public static final int umeng_socialize_sidebar_selected = 2130837594;
        public static final int umeng_socialize_sidebar_selector = 2130837595;
        public static final int umeng_socialize_sina_off = 2130837596;
        public static final int umeng_socialize_sina_on = 2130837597;
        public static final int umeng_socialize_title_back_bt = 2130837598;
        public static final int umeng_socialize_title_back_bt_normal = 2130837599;
        public static final int umeng_socialize_title_back_bt_selected = 2130837600;
        public static final int umeng_socialize_title_right_bt = 2130837601;
        public static final int umeng_socialize_title_right_bt_normal = 2130837602;
        public static final int umeng_socialize_title_right_bt_selected = 2130837603;
        public static final int umeng_socialize_title_tab_button_left = 2130837604;
        public static final int umeng_socialize_title_tab_button_right = 2130837605;
        public static final int umeng_socialize_title_tab_left_normal = 2130837606;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837607;
        public static final int umeng_socialize_title_tab_right_normal = 2130837608;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837609;
        public static final int umeng_socialize_twitter = 2130837610;
        public static final int umeng_socialize_tx_off = 2130837611;
        public static final int umeng_socialize_tx_on = 2130837612;
        public static final int umeng_socialize_wechat = 2130837613;
        public static final int umeng_socialize_wechat_gray = 2130837614;
        public static final int umeng_socialize_window_shadow_pad = 2130837615;
        public static final int umeng_socialize_wxcircle = 2130837616;
        public static final int umeng_socialize_wxcircle_gray = 2130837617;
        public static final int umeng_socialize_x_button = 2130837618;
        public static final int wifi = 2130837619;
    }

    /**
     * 89 consecutive values run from 2131427328 (webview) to 2131427416 (menu_search), with none
     * skipped. Java identifiers are case-sensitive, so webView (2131427387) and webview
     * (2131427328) are two distinct constants. Choosing the wrong one compiles without complaint
     * and yields a different identifier.
     */
    public static final class Id {
        /**
         * action_settings (2131427415) and menu_search (2131427416) hold the two highest values in
         * this group. They sit at its top even though they are listed first and, by name order, in
         * the middle.
         */
        public static final int action_settings = 2131427415;
        public static final int bottom_in = 2131427331;
        public static final int cancle = 2131427336;
        public static final int comfire = 2131427335;
        public static final int dialog_message = 2131427334;
        /**
         * Id.dialog_title (2131427333) and Strings.dialog_title (2131165194) share a simple name
         * but not a value. Because both are int, passing one where the other is expected is not
         * rejected by the compiler.
         */
        public static final int dialog_title = 2131427333;
        public static final int discover = 2131427341;
        public static final int error_title = 2131427343;
        public static final int errorpage_fg = 2131427330;
        public static final int header = 2131427377;
        public static final int lines = 2131427337;
        public static final int listView = 2131427363;
        public static final int me = 2131427342;
        public static final int menu_search = 2131427416;
        public static final int progressBar1 = 2131427414;
        public static final int progress_bar_parent = 2131427388;
        public static final int progressbar = 2131427329;
        public static final int reload = 2131427344;
        public static final int remindme = 2131427338;
        public static final int remindta = 2131427339;
        public static final int remindteam = 2131427340;
        public static final int search_text = 2131427362;
        public static final int section = 2131427359;
        public static final int slideBar = 2131427364;
        /**
         * title (2131427360) and umeng_socialize_title (2131427355) are separate constants five
         * apart. They are not aliases and must not be swapped.
         */
        public static final int title = 2131427360;
        public static final int umeng_socialize_alert_body = 2131427367;
        public static final int umeng_socialize_alert_button = 2131427369;
        public static final int umeng_socialize_alert_footer = 2131427368;
        public static final int umeng_socialize_avatar_imv = 2131427350;
        public static final int umeng_socialize_bind_cancel = 2131427376;
        public static final int umeng_socialize_bind_douban = 2131427374;
        public static final int umeng_socialize_bind_no_tip = 2131427375;
        public static final int umeng_socialize_bind_qzone = 2131427370;
        public static final int umeng_socialize_bind_renren = 2131427373;
        public static final int umeng_socialize_bind_sina = 2131427372;
        public static final int umeng_socialize_bind_tel = 2131427371;
        public static final int umeng_socialize_first_area = 2131427380;
        public static final int umeng_socialize_first_area_title = 2131427379;
        public static final int umeng_socialize_follow = 2131427385;
        public static final int umeng_socialize_follow_check = 2131427386;
        public static final int umeng_socialize_follow_layout = 2131427392;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131427383;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131427352;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131427354;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131427353;
        public static final int umeng_socialize_line_serach = 2131427361;
        public static final int umeng_socialize_list_fds = 2131427347;
        public static final int umeng_socialize_list_fds_root = 2131427349;
        public static final int umeng_socialize_list_progress = 2131427348;
        public static final int umeng_socialize_list_recently_fds_root = 2131427346;
        /**
         * Id.umeng_socialize_location_ic (2131427394) has the same simple name as
         * Drawable.umeng_socialize_location_ic (2130837569). Only the enclosing class tells them
         * apart.
         */
        public static final int umeng_socialize_location_ic = 2131427394;
        public static final int umeng_socialize_location_progressbar = 2131427395;
        public static final int umeng_socialize_platforms_lv = 2131427357;
        public static final int umeng_socialize_platforms_lv_second = 2131427358;
        public static final int umeng_socialize_post_fetch_image = 2131427402;
        public static final int umeng_socialize_progress = 2131427365;
        public static final int umeng_socialize_second_area = 2131427382;
        public static final int umeng_socialize_second_area_title = 2131427381;
        public static final int umeng_socialize_share_at = 2131427396;
        public static final int umeng_socialize_share_bottom_area = 2131427391;
        public static final int umeng_socialize_share_edittext = 2131427400;
        public static final int umeng_socialize_share_info = 2131427356;
        public static final int umeng_socialize_share_location = 2131427393;
        public static final int umeng_socialize_share_previewImg = 2131427397;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131427399;
        public static final int umeng_socialize_share_previewImg_remove = 2131427398;
        public static final int umeng_socialize_share_root = 2131427389;
        public static final int umeng_socialize_share_titlebar = 2131427390;
        public static final int umeng_socialize_share_word_num = 2131427401;
        public static final int umeng_socialize_shareboard_image = 2131427403;
        public static final int umeng_socialize_shareboard_pltform_name = 2131427404;
        public static final int umeng_socialize_spinner_img = 2131427405;
        public static final int umeng_socialize_spinner_txt = 2131427406;
        public static final int umeng_socialize_switcher = 2131427345;
        public static final int umeng_socialize_text_view = 2131427351;
        public static final int umeng_socialize_tipinfo = 2131427366;
        public static final int umeng_socialize_title = 2131427355;
        public static final int umeng_socialize_title_bar_leftBt = 2131427407;
        public static final int umeng_socialize_title_bar_middleTv = 2131427408;
        public static final int umeng_socialize_title_bar_middle_tab = 2131427409;
        public static final int umeng_socialize_title_bar_rightBt = 2131427412;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131427413;
        public static final int umeng_socialize_title_middle_left = 2131427410;
        public static final int umeng_socialize_title_middle_right = 2131427411;
        public static final int umeng_socialize_titlebar = 2131427384;
        public static final int umeng_xp_ScrollView = 2131427378;
        public static final int webView = 2131427387;
        /**
         * webview (2131427328) is the lowest value in this group, so it is the base from which the
         * 89-value run counts: menu_search = 2131427328 + 88.
         */
        public static final int webview = 2131427328;
        public static final int welcomepage_gp = 2131427332;
    }

    /**
     * Twenty-five consecutive values run from 2130903040 (activity_etx) to 2130903064 (welcom).
     * This group lies between Drawable and Anim by value: 65536 above Drawable's base and 65536
     * below Anim's.
     */
    public static final class Layout {
        public static final int activity_etx = 2130903040;
        public static final int activity_reminddialog = 2130903041;
        public static final int bottom = 2130903042;
        public static final int errorpage = 2130903043;
        public static final int umeng_bak_at_list = 2130903044;
        public static final int umeng_bak_at_list_item = 2130903045;
        public static final int umeng_bak_platform_item_simple = 2130903046;
        public static final int umeng_bak_platform_selector_dialog = 2130903047;
        public static final int umeng_socialize_at_item = 2130903048;
        public static final int umeng_socialize_at_overlay = 2130903049;
        public static final int umeng_socialize_at_view = 2130903050;
        public static final int umeng_socialize_base_alert_dialog = 2130903051;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903052;
        public static final int umeng_socialize_bind_select_dialog = 2130903053;
        public static final int umeng_socialize_composer_header = 2130903054;
        public static final int umeng_socialize_failed_load_page = 2130903055;
        public static final int umeng_socialize_full_alert_dialog = 2130903056;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903057;
        public static final int umeng_socialize_full_curtain = 2130903058;
        public static final int umeng_socialize_oauth_dialog = 2130903059;
        public static final int umeng_socialize_post_share = 2130903060;
        public static final int umeng_socialize_shareboard_item = 2130903061;
        public static final int umeng_socialize_simple_spinner_item = 2130903062;
        public static final int umeng_socialize_titile_bar = 2130903063;
        public static final int welcom = 2130903064;
    }

    /**
     * One constant, main = 2131361792, which is also the base of this group. Any further entry has
     * to stay below Id's base, 2131427328, which is 65536 higher, to keep every value in the class
     * unique.
     */
    public static final class Menu {
        public static final int main = 2131361792;
    }

    /**
     * Ten consecutive values run from r01 = 2131034112 to r10 = 2131034121, so r01 + (n - 1)
     * equals rNN for n from 1 to 10. For n = 4, 2131034112 + 3 = 2131034115 = r04. The names count
     * from 01 while the offset counts from 0.
     */
    public static final class Raw {
        public static final int r01 = 2131034112;
        public static final int r02 = 2131034113;
        public static final int r03 = 2131034114;
        public static final int r04 = 2131034115;
        public static final int r05 = 2131034116;
        public static final int r06 = 2131034117;
        public static final int r07 = 2131034118;
        public static final int r08 = 2131034119;
        public static final int r09 = 2131034120;
        public static final int r10 = 2131034121;
    }

    /**
     * Seventy-five consecutive values run from 2131165184 (app_name) to 2131165258
     * (umeng_socialize_share). The listing follows names, not values. bottom_one to bottom_four
     * take 2131165185 to 2131165188 in the order one, two, three, four, and bottom_discover,
     * listed before them, takes 2131165189.
     */
    public static final class Strings {
        public static final int app_name = 2131165184;
        public static final int bottom_discover = 2131165189;
        public static final int bottom_four = 2131165188;
        public static final int bottom_one = 2131165185;
        public static final int bottom_three = 2131165187;
        public static final int bottom_two = 2131165186;
        public static final int dialog_cancel = 2131165196;
        public static final int dialog_ok = 2131165195;
        public static final int dialog_title = 2131165194;
        public static final int error_bad_url = 2131165199;
        public static final int error_connect = 2131165198;
        public static final int exit_app = 2131165193;
        public static final int login_fail = 2131165192;
        /**
         * The four pull_to_refresh labels hold 2131165200 (pull), 2131165201 (release), 2131165202
         * (refreshing) and 2131165203 (tap). Their value order differs from this listing order, so
         * a caller stepping through them by adding 1 gets pull, release, refreshing, tap.
         */
        public static final int pull_to_refresh_pull_label = 2131165200;
        public static final int pull_to_refresh_refreshing_label = 2131165202;
        public static final int pull_to_refresh_release_label = 2131165201;
        public static final int pull_to_refresh_tap_label = 2131165203;
        public static final int reminddialog_cancle = 2131165190;
        public static final int reminddialog_ok = 2131165191;
        public static final int root = 2131165197;
        public static final int umeng_example_home_btn_plus = 2131165252;
        public static final int umeng_socialize_back = 2131165207;
        public static final int umeng_socialize_cancel_btn_str = 2131165255;
        public static final int umeng_socialize_comment = 2131165205;
        public static final int umeng_socialize_comment_detail = 2131165206;
        public static final int umeng_socialize_content_hint = 2131165254;
        public static final int umeng_socialize_friends = 2131165209;
        public static final int umeng_socialize_img_des = 2131165257;
        public static final int umeng_socialize_login = 2131165220;
        public static final int umeng_socialize_login_qq = 2131165219;
        public static final int umeng_socialize_msg_hor = 2131165215;
        public static final int umeng_socialize_msg_min = 2131165214;
        public static final int umeng_socialize_msg_sec = 2131165213;
        public static final int umeng_socialize_near_At = 2131165208;
        public static final int umeng_socialize_network_break_alert = 2131165204;
        public static final int umeng_socialize_send = 2131165210;
        public static final int umeng_socialize_send_btn_str = 2131165256;
        public static final int umeng_socialize_share = 2131165258;
        public static final int umeng_socialize_share_content = 2131165218;
        public static final int umeng_socialize_text_add_custom_platform = 2131165251;
        public static final int umeng_socialize_text_authorize = 2131165222;
        public static final int umeng_socialize_text_choose_account = 2131165221;
        public static final int umeng_socialize_text_comment_hint = 2131165226;
        public static final int umeng_socialize_text_douban_key = 2131165248;
        public static final int umeng_socialize_text_friend_list = 2131165227;
        public static final int umeng_socialize_text_loading_message = 2131165242;
        public static final int umeng_socialize_text_login_fail = 2131165225;
        public static final int umeng_socialize_text_qq_key = 2131165245;
        public static final int umeng_socialize_text_qq_zone_key = 2131165246;
        public static final int umeng_socialize_text_renren_key = 2131165247;
        public static final int umeng_socialize_text_sina_key = 2131165244;
        public static final int umeng_socialize_text_tencent_key = 2131165243;
        public static final int umeng_socialize_text_tencent_no_connection = 2131165229;
        public static final int umeng_socialize_text_tencent_no_install = 2131165232;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165230;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131165231;
        public static final int umeng_socialize_text_ucenter = 2131165224;
        public static final int umeng_socialize_text_unauthorize = 2131165223;
        public static final int umeng_socialize_text_visitor = 2131165228;
        public static final int umeng_socialize_text_waitting = 2131165233;
        public static final int umeng_socialize_text_waitting_message = 2131165241;
        public static final int umeng_socialize_text_waitting_qq = 2131165238;
        public static final int umeng_socialize_text_waitting_qzone = 2131165239;
        public static final int umeng_socialize_text_waitting_redirect = 2131165240;
        public static final int umeng_socialize_text_waitting_share = 2131165253;
        public static final int umeng_socialize_text_waitting_weixin = 2131165234;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131165235;
        public static final int umeng_socialize_text_waitting_yixin = 2131165236;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131165237;
        public static final int umeng_socialize_text_weixin_circle_key = 2131165250;
        public static final int umeng_socialize_text_weixin_key = 2131165249;
        public static final int umeng_socialize_tip_blacklist = 2131165211;
        public static final int umeng_socialize_tip_loginfailed = 2131165212;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131165216;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131165217;
    }

    /**
     * Nineteen consecutive values run from 2131230720 (AppBaseTheme) to 2131230738
     * (umeng_socialize_edit_padding). This group sits 65536 above Strings' base and 65536 below
     * Color's base.
     */
    public static final class Style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int CustomDialog = 2131230722;
        /**
         * Theme_UMDefault (2131230735) is one above Theme_UMDialog (2131230734), though it is
         * listed first. As elsewhere in this class, a field's position says nothing about its
         * value.
         */
        public static final int Theme_UMDefault = 2131230735;
        public static final int Theme_UMDialog = 2131230734;
        public static final int bottom_radiobutton = 2131230724;
        public static final int loading_dialog = 2131230723;
        public static final int myProgressBarStyleLarge = 2131230725;
        public static final int umeng_socialize_action_bar_item_im = 2131230727;
        public static final int umeng_socialize_action_bar_item_tv = 2131230728;
        public static final int umeng_socialize_action_bar_itemlayout = 2131230726;
        public static final int umeng_socialize_dialog_anim_fade = 2131230732;
        public static final int umeng_socialize_dialog_animations = 2131230731;
        public static final int umeng_socialize_divider = 2131230736;
        public static final int umeng_socialize_edit_padding = 2131230738;
        public static final int umeng_socialize_list_item = 2131230737;
        public static final int umeng_socialize_popup_dialog = 2131230730;
        public static final int umeng_socialize_popup_dialog_anim = 2131230729;
        public static final int umeng_socialize_shareboard_animation = 2131230733;
    }
}
