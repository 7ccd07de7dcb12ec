package com.sh.pangea.resource;

/** Generated resource ids for views and drawables. */
@SuppressWarnings("all")
public final class ResourceIds {

    /** View ids. */
    public static final class Id {

        /**
         * Every field here is a static final int set to a literal, so it is a compile-time
         * constant and javac copies its value into each class that reads it. Changing a value here
         * without recompiling those readers leaves them holding the old number. Values must stay
         * distinct within this class, or two names would no longer be told apart by value. Unlike
         * the drawable ids below, these values do not follow name order (for example
         * tv_exp_child_name at 2131165460 comes after tv_epg_time at 2131165780), so no value can
         * be worked out from its neighbours.
         */
        public static final int tv_epg_time = 2131165780;

        public static final int tv_exp_child_name = 2131165460;

        public static final int tv_fix_new_password_label = 2131165224;

        public static final int tv_gridview_item_one_context = 2131165527;

        public static final int tv_gridview_item_one_time = 2131165526;

        public static final int tv_gridview_item_one_time_noimformation = 2131165528;

        /**
         * This name differs from the one above only by a trailing underscore, yet it holds a
         * different value (2131165532 here, 2131165528 above). A slip in the underscore silently
         * selects the other id rather than failing to compile.
         */
        public static final int tv_gridview_item_one_time_noimformation_ = 2131165532;

        public static final int tv_gridview_item_two_context = 2131165531;

        public static final int tv_gridview_item_two_time = 2131165530;

        public static final int tv_good_count = 2131165955;

        public static final int tv_history_name = 2131166067;

        public static final int tv_home_return_textname = 2131165474;

        public static final int tv_home_return_time = 2131165475;

        public static final int tv_hot_name = 2131166075;

        public static final int tv_icon_name = 2131165446;

        public static final int tv_integral_label = 2131165256;

        public static final int tv_integral_value = 2131165257;

        public static final int tv_item = 2131165969;

        public static final int tv_line_one = 2131165317;

        public static final int tv_line_right = 2131165533;

        public static final int tv_line_three = 2131165330;

        public static final int tv_line_two = 2131165325;

        public static final int tv_money = 2131165979;

        public static final int tv_more = 2131165974;

        public static final int tv_myself_forget = 2131165261;

        public static final int tv_name = 2131165777;

        public static final int tv_new_password_label = 2131165220;

        public static final int tv_nickname_label = 2131165318;

        public static final int tv_nickname_value = 2131165320;

        public static final int tv_no_data = 2131165555;

        public static final int tv_now_count = 2131165959;

        public static final int tv_number = 2131165776;

        public static final int tv_old_password_label = 2131165216;

        public static final int tv_parent_name = 2131165966;

        public static final int tv_play_count = 2131165941;

        public static final int tv_play_icon = 2131165940;

        public static final int tv_pronum = 2131165402;

        public static final int tv_protagonist = 2131165949;

        public static final int tv_protagonist_dest = 2131165950;

        public static final int tv_remind_every_time_label = 2131165381;

        public static final int tv_reset = 2131165407;

        public static final int tv_return = 2131165473;

        public static final int tv_screen_title = 2131166046;

        public static final int tv_search_default_key = 2131165468;

        public static final int tv_search_toast = 2131165466;

        public static final int tv_show_name = 2131165724;

        public static final int tv_sign_in_days_label = 2131165253;

        public static final int tv_sign_in_days_value = 2131165254;

        public static final int tv_sign_in_label = 2131165331;

        public static final int tv_split_line = 2131165232;

        public static final int tv_think_name = 2131166080;

        public static final int tv_title = 2131165611;

        public static final int tv_title_dest = 2131165612;

        public static final int tv_title_name = 2131165947;

        public static final int tv_type_name = 2131165976;

        public static final int tv_updata_ing = 2131165404;

        public static final int tv_update = 2131165791;

        public static final int tv_update_time = 2131165459;

        public static final int tv_upgrade_qu = 2131165409;

        public static final int tv_version = 2131165410;

        public static final int tv_view_page = 2131165416;

        public static final int tv_vod_count = 2131165967;

        public static final int tv_week = 2131165786;

        public static final int umeng_socialize_alert_body = 2131165867;

        public static final int umeng_socialize_alert_button = 2131165869;

        public static final int umeng_socialize_alert_footer = 2131165868;

        public static final int umeng_socialize_avatar_imv = 2131165850;

        public static final int umeng_socialize_bind_cancel = 2131165876;

        public static final int umeng_socialize_bind_douban = 2131165874;

        public static final int umeng_socialize_bind_no_tip = 2131165875;

        public static final int umeng_socialize_bind_qzone = 2131165870;

        public static final int umeng_socialize_bind_renren = 2131165873;

        public static final int umeng_socialize_bind_sina = 2131165872;

        public static final int umeng_socialize_bind_tel = 2131165871;

        public static final int umeng_socialize_first_area = 2131165880;

        public static final int umeng_socialize_first_area_title = 2131165879;

        public static final int umeng_socialize_follow = 2131165885;

        public static final int umeng_socialize_follow_check = 2131165886;

        public static final int umeng_socialize_follow_layout = 2131165892;

        public static final int umeng_socialize_full_alert_dialog_divider = 2131165883;

        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131165852;

        public static final int umeng_socialize_full_alert_dialog_item_status = 2131165854;

        public static final int umeng_socialize_full_alert_dialog_item_text = 2131165853;

        public static final int umeng_socialize_line_serach = 2131165861;

        public static final int umeng_socialize_list_fds = 2131165847;

        public static final int umeng_socialize_list_fds_root = 2131165849;

        public static final int umeng_socialize_list_progress = 2131165848;

        public static final int umeng_socialize_list_recently_fds_root = 2131165846;

        public static final int umeng_socialize_location_ic = 2131165894;

        public static final int umeng_socialize_location_progressbar = 2131165895;

        public static final int umeng_socialize_platforms_lv = 2131165857;

        public static final int umeng_socialize_platforms_lv_second = 2131165858;

        public static final int umeng_socialize_post_fetch_image = 2131165902;

        public static final int umeng_socialize_progress = 2131165865;

        public static final int umeng_socialize_second_area = 2131165882;

        public static final int umeng_socialize_second_area_title = 2131165881;

        public static final int umeng_socialize_share_at = 2131165896;

        public static final int umeng_socialize_share_bottom_area = 2131165891;

        public static final int umeng_socialize_share_edittext = 2131165900;

        public static final int umeng_socialize_share_info = 2131165856;

        public static final int umeng_socialize_share_location = 2131165893;

        public static final int umeng_socialize_share_previewImg = 2131165897;

        public static final int umeng_socialize_share_previewImg_progressbar = 2131165899;

        public static final int umeng_socialize_share_previewImg_remove = 2131165898;

        public static final int umeng_socialize_share_root = 2131165889;

        public static final int umeng_socialize_share_titlebar = 2131165890;

        public static final int umeng_socialize_share_word_num = 2131165901;

        public static final int umeng_socialize_shareboard_image = 2131165903;

        public static final int umeng_socialize_shareboard_pltform_name = 2131165904;

        public static final int umeng_socialize_spinner_img = 2131165905;

        public static final int umeng_socialize_spinner_txt = 2131165906;

        public static final int umeng_socialize_switcher = 2131165845;

        public static final int umeng_socialize_text_view = 2131165851;

        public static final int umeng_socialize_tipinfo = 2131165866;

        public static final int umeng_socialize_title = 2131165855;

        public static final int umeng_socialize_title_bar_leftBt = 2131165907;

        public static final int umeng_socialize_title_bar_middleTv = 2131165908;

        public static final int umeng_socialize_title_bar_middle_tab = 2131165909;

        public static final int umeng_socialize_title_bar_rightBt = 2131165912;

        public static final int umeng_socialize_title_bar_rightBt_progress = 2131165913;

        public static final int umeng_socialize_title_middle_left = 2131165910;

        public static final int umeng_socialize_title_middle_right = 2131165911;

        public static final int umeng_socialize_titlebar = 2131165884;

        public static final int umeng_xp_ScrollView = 2131165878;

        public static final int user_protocol_webview = 2131165411;

        public static final int version_tv = 2131165400;

        public static final int videoloadingUI = 2131165739;

        /**
         * viewPager, view_pager and viewpager are three separate constants, because Java names are
         * case-sensitive: 2131165917, 2131165414 and 2131165430. Choose by exact spelling, since
         * any of them compiles wherever an int id is expected.
         */
        public static final int viewPager = 2131165917;

        public static final int view_between = 2131165480;

        public static final int view_line_1 = 2131165215;

        public static final int view_line_2 = 2131165219;

        public static final int view_line_3 = 2131165223;

        public static final int view_pager = 2131165414;

        public static final int viewpager = 2131165430;

        public static final int viewpager_vod = 2131165520;

        /**
         * vod_FullscreenImageButton_ad, vod_big_FullscreenImageButton and
         * vod_big_FullscreenImageButton_ad are three different values (2131165934, 2131166005,
         * 2131165930). The same holds for the vod_playerBackImageButton family below, where the
         * _ad and _ad_de forms are 2131165926 and 2131165349.
         */
        public static final int vod_FullscreenImageButton_ad = 2131165934;

        public static final int vod_bigCurrentChronometer = 2131166009;

        public static final int vod_bigSeekBar = 2131166011;

        public static final int vod_bigTotalChronometer = 2131166010;

        public static final int vod_big_FullscreenImageButton = 2131166005;

        public static final int vod_big_FullscreenImageButton_ad = 2131165930;

        public static final int vod_big_ad_details = 2131165935;

        public static final int vod_big_control_bar_Layout_ad = 2131165932;

        public static final int vod_big_definitionButton = 2131165995;

        public static final int vod_big_lock = 2131165992;

        public static final int vod_big_playing_ImageButton = 2131166007;

        public static final int vod_big_volume_ad = 2131165933;

        public static final int vod_bigtop_control_bar_Layout = 2131166006;

        public static final int vod_channel_flag_textview = 2131166039;

        public static final int vod_channel_name = 2131166040;

        public static final int vod_container = 2131166031;

        public static final int vod_definitionImageButton = 2131166012;

        public static final int vod_details_loading_date = 2131165938;

        public static final int vod_fluent_modes_textview = 2131166020;

        public static final int vod_hdmi_line = 2131166015;

        public static final int vod_hdmi_textview = 2131166014;

        public static final int vod_hdv_modes_line = 2131166017;

        public static final int vod_hdv_modes_textview = 2131166016;

        public static final int vod_home_loading_date = 2131165518;

        public static final int vod_interaction = 2131165990;

        public static final int vod_loading = 2131165793;

        public static final int vod_more_collect_imageview = 2131165988;

        public static final int vod_more_share_imageview = 2131165987;

        public static final int vod_next_playing_Imagebutton = 2131166008;

        public static final int vod_no_data_relativelayout = 2131166037;

        public static final int vod_no_data_text = 2131166038;

        public static final int vod_playerBackImageButton = 2131165984;

        public static final int vod_playerBackImageButton_ad = 2131165926;

        public static final int vod_playerBackImageButton_ad_de = 2131165349;

        public static final int vod_player_selchannel_ad = 2131166033;

        public static final int vod_player_selchannel_programListView = 2131166036;

        public static final int vod_progresssLinearLayout = 2131165998;

        public static final int vod_progresssLinearLayout_ad = 2131165927;

        public static final int vod_relativeLayout = 2131166001;

        public static final int vod_sd_modes_line = 2131166019;

        public static final int vod_sd_modes_textview = 2131166018;

        public static final int vod_second_loading_date = 2131165539;

        public static final int vod_selchannel = 2131165989;

        public static final int vod_selchannel_ad_close_imageview = 2131166035;

        public static final int vod_selchannel_ad_imageview = 2131166034;

        public static final int vod_selchannel_ad_relativeLayout = 2131166032;

        public static final int vod_small_CurrentChronometer = 2131166002;

        public static final int vod_small_SeekBar = 2131166004;

        public static final int vod_small_TotalChronometer = 2131166003;

        public static final int vod_small_ad_details = 2131165931;

        public static final int vod_small_control_bar_Layout = 2131165999;

        public static final int vod_small_control_bar_Layout_ad = 2131165928;

        public static final int vod_small_playing_Imagebutton = 2131166000;

        public static final int vod_small_volume_ad = 2131165929;

        public static final int vod_surplus_pay_time = 2131165991;

        public static final int vod_timenow = 2131165986;

        public static final int vod_titleTextView = 2131165985;

        public static final int vod_topRelativeLayout = 2131165983;

        public static final int vod_topRelativeLayout_ad = 2131165925;

        public static final int vod_video_type_relativelayout = 2131166013;

        public static final int vodka_details_title = 2131165939;

        public static final int vodplayrecord_expandable_item_content_lv = 2131166053;

        public static final int vodplayrecord_expandable_item_top_rl = 2131166051;

        public static final int vodplayrecord_expandable_item_week_tv = 2131166052;

        public static final int vodplayrecorditem_breakpoint_tv = 2131166055;

        public static final int vodplayrecorditem_delete_cb = 2131166057;

        public static final int vodplayrecorditem_icon_iv = 2131166054;

        public static final int vodplayrecorditem_name_tv = 2131166056;

        /**
         * webView (2131165887) and webview, further down (2131165412), differ only in letter case
         * and are not interchangeable. The same applies to webView_ad and
         * webView_ad_relativeLayout, which are separate values again.
         */
        public static final int webView = 2131165887;

        public static final int webView_ad = 2131165348;

        public static final int webView_ad_relativeLayout = 2131165347;

        public static final int webview = 2131165412;

        public static final int wechat = 2131165752;

        public static final int wechat_circle = 2131165753;

        public static final int wechat_circle_small = 2131165767;

        public static final int wechat_small = 2131165766;

        public static final int xlistview_footer_content = 2131166091;

        public static final int xlistview_footer_hint_textview = 2131166093;

        public static final int xlistview_footer_progressbar = 2131166092;

        public static final int xlistview_header_arrow = 2131166098;

        public static final int xlistview_header_content = 2131166094;

        public static final int xlistview_header_hint_textview = 2131166096;

        public static final int xlistview_header_progressbar = 2131166099;

        public static final int xlistview_header_text = 2131166095;

        public static final int xlistview_header_time = 2131166097;

        public static final int ygtag_first = 2131165191;

        public static final int ygtag_second = 2131165192;

        public static final int zj_onlinePlayer = 2131165627;
    }

    /** Drawable ids. */
    public static final class Drawable2 {

        /**
         * Unlike the view ids, these values are consecutive in name order, one apart, starting
         * from 2130837504. Each field is therefore 2130837504 plus its position in the list: the
         * last entry, home_btn_bg_s, is entry 186, so its value is 2130837504 + 186 = 2130837690.
         * Inserting a name by hand in the middle would give it the value its neighbour already
         * holds, unless every later value is shifted up by one to keep the run unbroken. These are
         * also compile-time constants, so any shift only reaches readers that are recompiled.
         */
        public static final int ad_back = 2130837504;

        public static final int ad_icon_error = 2130837505;

        public static final int ad_play_back = 2130837506;

        public static final int ad_play_close = 2130837507;

        public static final int ad_play_count_down_time = 2130837508;

        public static final int ad_play_details = 2130837509;

        public static final int ad_play_kakari = 2130837510;

        public static final int ad_play_mute = 2130837511;

        public static final int ad_play_shark_it_off_close = 2130837512;

        public static final int ad_play_volume = 2130837513;

        public static final int ad_play_x_close = 2130837514;

        public static final int add_clear_bg = 2130837515;

        public static final int addchannel_add = 2130837516;

        public static final int addchannel_add_bg = 2130837517;

        public static final int addchannel_add_select = 2130837518;

        public static final int addchannel_has_bg = 2130837519;

        public static final int addchannel_no_bg = 2130837520;

        public static final int addchannelitem_bg = 2130837521;

        public static final int app_icon = 2130837522;

        public static final int arrow_right = 2130837523;

        public static final int back = 2130837524;

        public static final int barbgimg = 2130837525;

        public static final int bg_blue = 2130837526;

        public static final int bg_btn_player_full_screen_pause = 2130837527;

        public static final int bg_carousel_01 = 2130837528;

        public static final int bg_duomalv = 2130837529;

        public static final int bg_exit_dialog = 2130837530;

        public static final int bg_foot = 2130837531;

        public static final int bg_foot_01 = 2130837532;

        public static final int bg_full_lookback_flag = 2130837533;

        public static final int bg_full_player_back = 2130837534;

        public static final int bg_full_player_ff = 2130837535;

        public static final int bg_full_screen_interaction_textview = 2130837536;

        public static final int bg_full_screen_more_button = 2130837537;

        public static final int bg_full_screen_playbill_textview = 2130837538;

        public static final int bg_full_screen_selechannel_textview = 2130837539;

        public static final int bg_full_screen_share_image = 2130837540;

        public static final int bg_full_screen_textview_interaction_blue_click = 2130837541;

        public static final int bg_full_screen_textview_interaction_white = 2130837542;

        public static final int bg_full_screen_textview_playbill_blue_click = 2130837543;

        public static final int bg_full_screen_textview_playbill_white = 2130837544;

        public static final int bg_full_screen_textview_selechannel_blue_click = 2130837545;

        public static final int bg_full_screen_textview_selechannel_white = 2130837546;

        public static final int bg_full_screen_textview_vod_recommend_blue_click = 2130837547;

        public static final int bg_full_screen_textview_vod_recommend_white = 2130837548;

        public static final int bg_full_screen_textview_vod_selechannel_blue_click = 2130837549;

        public static final int bg_full_screen_textview_vod_selechannel_white = 2130837550;

        public static final int bg_full_screen_video_button = 2130837551;

        public static final int bg_full_screen_vod_recommend_textview = 2130837552;

        public static final int bg_full_screen_vod_selechannel_textview = 2130837553;

        public static final int bg_haibaoxinxi = 2130837554;

        public static final int bg_horizontal_line = 2130837555;

        public static final int bg_hottv_click = 2130837556;

        public static final int bg_hottv_click_bg = 2130837557;

        public static final int bg_icon_laping = 2130837558;

        public static final int bg_icon_tuiping = 2130837559;

        public static final int bg_icon_yaokong = 2130837560;

        public static final int bg_interaction = 2130837561;

        public static final int bg_jxpra_imageview = 2130837562;

        public static final int bg_list_channel_gray = 2130837563;

        public static final int bg_list_click = 2130837564;

        public static final int bg_loading_homepage_hot_channel = 2130837565;

        public static final int bg_loading_homepage_tv_collection = 2130837566;

        public static final int bg_loading_land_poster = 2130837567;

        public static final int bg_loading_vod_item = 2130837568;

        public static final int bg_lovechannel_click = 2130837569;

        public static final int bg_lovechannel_click_bg = 2130837570;

        public static final int bg_more = 2130837571;

        public static final int bg_msgbox = 2130837572;

        public static final int bg_not_selected_duomalv = 2130837573;

        public static final int bg_num_orange = 2130837574;

        public static final int bg_palyer_interaction_link = 2130837575;

        public static final int bg_palyer_interaction_off = 2130837576;

        public static final int bg_player_full_screen_no_login = 2130837577;

        public static final int bg_pull_imageview = 2130837578;

        public static final int bg_push_imageview = 2130837579;

        public static final int bg_rdzbx = 2130837580;

        public static final int bg_region_click = 2130837581;

        public static final int bg_region_type_bg = 2130837582;

        public static final int bg_search_background = 2130837583;

        public static final int bg_selected_duomalv = 2130837584;

        public static final int bg_share = 2130837585;

        public static final int bg_start_page = 2130837586;

        public static final int bg_time = 2130837587;

        /**
         * bg_time_and_jump (2130837588) and bg_time_and_jump_ (2130837589) differ only by the
         * trailing underscore. They are adjacent values in the run, so choosing the wrong one
         * silently picks the neighbouring drawable.
         */
        public static final int bg_time_and_jump = 2130837588;

        public static final int bg_time_and_jump_ = 2130837589;

        public static final int bg_tuijian = 2130837590;

        public static final int bg_umeng_socialize_qq_on = 2130837591;

        public static final int bg_umeng_socialize_qzone = 2130837592;

        public static final int bg_umeng_socialize_wechat = 2130837593;

        public static final int bg_umeng_socialize_wxcircle = 2130837594;

        public static final int bg_vod_click = 2130837595;

        public static final int bg_vod_click_bg = 2130837596;

        public static final int bg_xapdax = 2130837597;

        public static final int bg_xuanji = 2130837598;

        public static final int bg_xuanji_focus = 2130837599;

        public static final int bg_yellow = 2130837600;

        public static final int big_close_lock = 2130837601;

        public static final int big_open_lock = 2130837602;

        public static final int bill_look_back = 2130837603;

        public static final int bill_look_backing = 2130837604;

        public static final int bill_small_look_back = 2130837605;

        /**
         * bill_small_look_backings, with a trailing s, is a separate entry from
         * bill_small_look_back (2130837605 and 2130837606). It is not a plural alias of the same
         * drawable.
         */
        public static final int bill_small_look_backings = 2130837606;

        public static final int bj_everydai_jifen = 2130837607;

        public static final int bj_tusi = 2130837608;

        public static final int black_mask_back = 2130837609;

        public static final int btn_already_order = 2130837610;

        public static final int btn_back = 2130837611;

        public static final int btn_back_click = 2130837612;

        public static final int btn_commit_selector = 2130837613;

        public static final int btn_denglu_click = 2130837614;

        public static final int btn_login = 2130837615;

        public static final int btn_login_dj = 2130837616;

        public static final int btn_login_selector = 2130837617;

        public static final int btn_loginout_click = 2130837618;

        public static final int btn_logout_selector = 2130837619;

        public static final int btn_no_zan = 2130837620;

        public static final int btn_no_zan_nor = 2130837621;

        public static final int btn_order = 2130837622;

        public static final int btn_player_full_screen_error_refresh = 2130837623;

        public static final int btn_player_full_screen_pause = 2130837624;

        public static final int btn_player_full_screen_pause_black = 2130837625;

        public static final int btn_player_full_screen_vod_subscribe = 2130837626;

        public static final int btn_qiandao = 2130837627;

        public static final int btn_quxiao = 2130837628;

        public static final int btn_quxiao_click = 2130837629;

        public static final int btn_regist_selector = 2130837630;

        public static final int btn_register = 2130837631;

        public static final int btn_register_grey = 2130837632;

        public static final int btn_search = 2130837633;

        public static final int btn_search_click = 2130837634;

        public static final int btn_shaixuan = 2130837635;

        public static final int btn_shaixuan_click = 2130837636;

        public static final int btn_shouqi = 2130837637;

        public static final int btn_tiaoguo = 2130837638;

        public static final int btn_tijiao = 2130837639;

        public static final int btn_tijiao_click = 2130837640;

        public static final int btn_yiqiandao = 2130837641;

        public static final int btn_zan = 2130837642;

        public static final int btn_zan_nor = 2130837643;

        public static final int btn_zhankai = 2130837644;

        public static final int btn_zhuce_click = 2130837645;

        public static final int button_quite = 2130837646;

        public static final int button_sure = 2130837647;

        public static final int channel_line = 2130837648;

        public static final int check_button = 2130837649;

        public static final int check_update_dot = 2130837650;

        public static final int checkbox = 2130837651;

        public static final int checkbox_blue = 2130837652;

        public static final int checkbox_tr = 2130837653;

        public static final int common_toast_bg_9 = 2130837654;

        public static final int control_bottom_bg = 2130837655;

        public static final int corners_bg = 2130837656;

        public static final int cuowu = 2130837657;

        public static final int definition_background = 2130837658;

        public static final int defult_avatar_head = 2130837659;

        public static final int delete_check_button_bg = 2130837660;

        public static final int delete_check_button_check = 2130837661;

        public static final int delete_check_button_normal = 2130837662;

        public static final int delete_item = 2130837663;

        public static final int delete_item_bg = 2130837664;

        public static final int delete_item_select = 2130837665;

        public static final int dot_focused = 2130837666;

        public static final int dot_normal = 2130837667;

        public static final int edit_back = 2130837668;

        public static final int edit_back_small = 2130837669;

        public static final int error_video_background = 2130837670;

        public static final int exit_alert_dialog_imageview = 2130837671;

        public static final int first_tost = 2130837672;

        public static final int full_screen_video_bottom_big = 2130837673;

        public static final int full_screen_video_bottom_big_blue = 2130837674;

        public static final int full_screen_video_bottom_small = 2130837675;

        public static final int full_screen_video_bottom_small_blue = 2130837676;

        public static final int full_screen_video_button_bg = 2130837677;

        public static final int full_screen_video_top_collect = 2130837678;

        public static final int full_screen_video_top_no_collect = 2130837679;

        public static final int gesture_left = 2130837680;

        public static final int gesture_right_left = 2130837681;

        public static final int gesture_up_dowm = 2130837682;

        public static final int getsture_backgrond = 2130837683;

        public static final int guide_1 = 2130837684;

        public static final int guide_2 = 2130837685;

        public static final int guide_3 = 2130837686;

        public static final int home = 2130837687;

        public static final int home_btn_bg = 2130837688;

        public static final int home_btn_bg_d = 2130837689;

        public static final int home_btn_bg_s = 2130837690;
    }
}
