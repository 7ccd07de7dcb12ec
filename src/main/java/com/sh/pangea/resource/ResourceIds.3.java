package com.sh.pangea.resource;

/**
 * Holds only numeric constants, grouped in the nested Id class. Nothing here computes or checks a
 * value, so any relationship between two ids (order, spacing, uniqueness) holds only because of
 * the literals as written.
 */
public final class ResourceIds {

    /**
     * Every field is a static final int with a literal initializer, so Java treats it as a
     * compile-time constant. javac copies the number into each class that reads it, so changing a
     * value here has no effect on a caller until that caller is recompiled too. Because they are
     * constants, these ids can also serve as case labels in a switch.
     */
    public static final class Id {
        /**
         * Fields are listed by name, not by value. Each number stands on its own, so moving,
         * adding or removing a line never renumbers the others. For example,
         * lookback_hdv_modes_line is 2131165601, but the textview declared just after it is
         * 2131165600. The largest value here, 2131166090, is below the int maximum of 2147483647,
         * and every value is positive, so the usual arithmetic cannot overflow or flip sign.
         */
        public final static int lookback_hdv_modes_line = 2131165601;

        public final static int lookback_hdv_modes_textview = 2131165600;

        public final static int lookback_interaction = 2131165578;

        public final static int lookback_items = 2131165577;

        public final static int lookback_more_collect_imageview = 2131165575;

        public final static int lookback_more_share_imageview = 2131165574;

        public final static int lookback_playerBackImageButton = 2131165571;

        /**
         * Each _ad variant has its own number, unrelated to the plain name.
         * lookback_playerBackImageButton is 2131165571 and the _ad one is 2131165559. Code that
         * handles both layouts must test each id separately.
         */
        public final static int lookback_playerBackImageButton_ad = 2131165559;

        /**
         * The ff_or_back group exists three times with different values.
         * player_ff_or_back_relativelayout is 2131165993,
         * lookback_player_ff_or_back_relativelayout is 2131165586, and
         * time_shift_player_ff_or_back_relativelayout is 2131165824. A lookup or comparison under
         * one prefix never matches the other two.
         */
        public final static int lookback_player_ff_or_back_add_textview = 2131165587;

        public final static int lookback_player_ff_or_back_all_time_textview = 2131165590;

        public final static int lookback_player_ff_or_back_relativelayout = 2131165586;

        public final static int lookback_player_ff_or_back_time_textview = 2131165589;

        public final static int lookback_progresssLinearLayout = 2131165591;

        public final static int lookback_progresssLinearLayout_ad = 2131165560;

        public final static int lookback_sd_modes_line = 2131165603;

        public final static int lookback_sd_modes_textview = 2131165602;

        public final static int lookback_selchannel = 2131165576;

        public final static int lookback_small_ad_details = 2131165564;

        public final static int lookback_small_control_bar_Layout_ad = 2131165561;

        public final static int lookback_small_volume_ad = 2131165562;

        public final static int lookback_timenow = 2131165573;

        public final static int lookback_titleTextView = 2131165572;

        public final static int lookback_topRelativeLayout = 2131165570;

        public final static int lookback_topRelativeLayout_ad = 2131165558;

        public final static int lookback_video_type_relativelayout = 2131165597;

        public final static int lovechannel_bottom_add_iv = 2131165271;

        public final static int lovechannel_bottom_clear_tv = 2131165272;

        public final static int lovechannel_bottom_rl = 2131165270;

        public final static int lovechannel_dsl = 2131165273;

        public final static int lovechannel_edit_ll = 2131165266;

        public final static int lovechannel_loading_date_iv = 2131165276;

        public final static int lovechannel_loading_date_rl = 2131165274;

        public final static int lovechannel_loading_datebg_iv = 2131165275;

        public final static int lovechannel_nodata_iv = 2131165269;

        public final static int lovechannel_nodata_rl = 2131165268;

        public final static int lovechannel_top_left_bt = 2131165264;

        public final static int lovechannel_top_line = 2131165267;

        public final static int lovechannel_top_right_tv = 2131165265;

        public final static int lovechannel_top_rl = 2131165263;

        public final static int lovechannel_userfirstadd_rl = 2131165277;

        public final static int lv_epg_show = 2131165447;

        public final static int lv_history_show = 2131166068;

        public final static int lv_hot_show = 2131166076;

        public final static int lv_region_type = 2131165369;

        public final static int lv_think_show = 2131166081;

        public final static int my_grid_view = 2131165968;

        /**
         * mycollection_* spans 2131165279 to 2131165291, while mycollectionitem_* sits at
         * 2131165615 to 2131165620. A single numeric range cannot cover both groups even though
         * the names share a prefix.
         */
        public final static int mycollection_bottom_left_tv = 2131165290;

        public final static int mycollection_bottom_right_tv = 2131165291;

        public final static int mycollection_bottom_rl = 2131165289;

        public final static int mycollection_gv = 2131165285;

        public final static int mycollection_loading_date_iv = 2131165288;

        public final static int mycollection_loading_date_rl = 2131165286;

        public final static int mycollection_loading_datebg_iv = 2131165287;

        public final static int mycollection_nodata_iv = 2131165284;

        public final static int mycollection_nodata_rl = 2131165283;

        public final static int mycollection_top_left_bt = 2131165280;

        public final static int mycollection_top_right_bt = 2131165282;

        public final static int mycollection_top_right_tv = 2131165281;

        public final static int mycollection_top_rl = 2131165279;

        public final static int mycollectionitem_delete_cb = 2131165620;

        public final static int mycollectionitem_icon_iv = 2131165616;

        public final static int mycollectionitem_ll = 2131165615;

        public final static int mycollectionitem_name_tv = 2131165619;

        public final static int mycollectionitem_updata_tv = 2131165618;

        public final static int myorder_bottom_left_tv = 2131165303;

        public final static int myorder_bottom_right_tv = 2131165304;

        public final static int myorder_bottom_rl = 2131165302;

        public final static int myorder_item_delete_bt = 2131165311;

        public final static int myorder_item_epgname_tv = 2131165307;

        public final static int myorder_item_icon = 2131165309;

        public final static int myorder_item_iv = 2131165305;

        public final static int myorder_item_playtime_tv = 2131165310;

        public final static int myorder_item_time_tv = 2131165308;

        public final static int myorder_item_tvname_tv = 2131165306;

        public final static int myorder_loading_date_iv = 2131165301;

        public final static int myorder_loading_date_rl = 2131165299;

        public final static int myorder_loading_datebg_iv = 2131165300;

        public final static int myorder_lv = 2131165298;

        public final static int myorder_nodata_iv = 2131165297;

        public final static int myorder_nodata_rl = 2131165296;

        public final static int myorder_top_left_bt = 2131165293;

        public final static int myorder_top_right_bt = 2131165295;

        public final static int myorder_top_right_tv = 2131165294;

        public final static int myorder_top_rl = 2131165292;

        public final static int myprogressbar = 2131165403;

        public final static int myself_userimage = 2131165487;

        public final static int myself_usernumber = 2131165489;

        public final static int myself_usernumber_info = 2131165490;

        public final static int myselfaccount_grey = 2131165334;

        public final static int mytvcollectionitem_delete_bt = 2131165626;

        public final static int mytvcollectionitem_icon_iv = 2131165622;

        public final static int mytvcollectionitem_name_tv = 2131165623;

        public final static int mytvcollectionitem_rl = 2131165621;

        public final static int mytvcollectionitem_sort_bt = 2131165625;

        public final static int mytvcollectionitem_top_bt = 2131165624;

        public final static int no_collect_imageview = 2131165705;

        public final static int no_data_relativelayout = 2131165704;

        public final static int no_data_text = 2131165706;

        public final static int no_result = 2131166089;

        /**
         * onDown, onLongPress and onMove are int fields like the rest, 2131165197 to 2131165199,
         * not methods.
         */
        public final static int onDown = 2131165197;

        public final static int onLongPress = 2131165198;

        public final static int onMove = 2131165199;

        /**
         * There is no fixed offset from an online_* id to its time_shift_* twin. The seek bars
         * differ by 160 (2131165673 vs 2131165833), but the lock ids differ by 154 (2131165667 vs
         * 2131165821). Map between the two sets by name.
         */
        public final static int online_bigCurrentChronometer = 2131165671;

        public final static int online_bigSeekBar = 2131165673;

        public final static int online_bigTotalChronometer = 2131165672;

        public final static int online_big_FullscreenImageButton = 2131165669;

        public final static int online_big_FullscreenImageButton_relativeLayout = 2131165668;

        public final static int online_big_lock = 2131165667;

        public final static int online_bottomRelativeLayout = 2131165670;

        public final static int online_channel_programListView = 2131165517;

        public final static int online_definitionImageButton = 2131165674;

        public final static int online_fluent_modes_textview = 2131165682;

        public final static int online_hdmi_line = 2131165677;

        public final static int online_hdmi_textview = 2131165676;

        public final static int online_hdv_modes_line = 2131165679;

        public final static int online_hdv_modes_textview = 2131165678;

        public final static int online_interaction = 2131165666;

        public final static int online_items = 2131165665;

        public final static int online_more_collect_imageview = 2131165663;

        public final static int online_more_share_imageview = 2131165662;

        public final static int online_playbill_ad_close_imageview = 2131165687;

        public final static int online_playbill_ad_imageview = 2131165686;

        public final static int online_playbill_ad_relativeLayout = 2131165684;

        public final static int online_playbill_container = 2131165683;

        public final static int online_playbill_no_data_relativelayout = 2131165690;

        public final static int online_playbill_programListView = 2131165689;

        public final static int online_playerBackImageButton = 2131165659;

        public final static int online_player_playbill_ad = 2131165685;

        public final static int online_player_playbill_listview = 2131165688;

        public final static int online_player_selchannel = 2131165702;

        public final static int online_player_selchannel_ad = 2131165699;

        public final static int online_player_selchannel_programlistview = 2131165703;

        public final static int online_sd_modes_line = 2131165681;

        public final static int online_sd_modes_textview = 2131165680;

        public final static int online_selchannel = 2131165664;

        public final static int online_selchannel_ad_close_imageview = 2131165701;

        public final static int online_selchannel_ad_imageview = 2131165700;

        public final static int online_selchannel_ad_relativeLayout = 2131165698;

        public final static int online_timenow = 2131165661;

        public final static int online_titleTextView = 2131165660;

        public final static int online_topRelativeLayout = 2131165658;

        public final static int online_video_type_relativelayout = 2131165675;

        public final static int operation_bg = 2131165629;

        public final static int operation_full = 2131165630;

        public final static int operation_percent = 2131165631;

        public final static int operation_prepare_video_background = 2131165632;

        public final static int operation_prepare_video_black_background = 2131165633;

        public final static int operation_volume_brightness = 2131165628;

        public final static int orderalert_cancelButton = 2131165338;

        public final static int orderalert_confirmButton = 2131165336;

        public final static int orderalert_tv = 2131165335;

        public final static int palyer_interaction_link = 2131165738;

        public final static int playbill_date = 2131165691;

        public final static int playbill_epg_name = 2131165697;

        public final static int playbill_epg_time = 2131165696;

        public final static int playbill_flag_imageview = 2131165694;

        public final static int playbill_week = 2131165692;

        public final static int player_all_frameLayout = 2131165339;

        /**
         * Same split as the lookback_ and time_shift_ ff_or_back fields. This unprefixed set
         * (2131165993 to 2131165997) is a third, separate group of ids.
         */
        public final static int player_ff_or_back_add_textview = 2131165994;

        public final static int player_ff_or_back_all_time_textview = 2131165997;

        public final static int player_ff_or_back_relativelayout = 2131165993;

        public final static int player_ff_or_back_time_textview = 2131165996;

        public final static int player_full_connect_sarft_text = 2131165653;

        public final static int player_full_error_linearLayout = 2131165642;

        public final static int player_full_no_login_linearLayout = 2131165646;

        public final static int player_full_screen_ad_frameLayout = 2131165650;

        public final static int player_full_screen_ad_position_frameLayout = 2131165649;

        public final static int player_full_screen_error_frameLayout = 2131165641;

        public final static int player_full_screen_error_refresh_text = 2131165643;

        public final static int player_full_screen_lookback_pause_frameLayout = 2131165636;

        public final static int player_full_screen_no_login_frameLayout = 2131165645;

        public final static int player_full_screen_no_login_text = 2131165648;

        public final static int player_full_screen_pause_frameLayout = 2131165634;

        public final static int player_full_screen_vod_subscribe_frameLayout = 2131165638;

        public final static int player_full_screen_vod_subscribe_linearLayout = 2131165639;

        public final static int player_interaction_name = 2131165737;

        public final static int playrecord_bottom_left_tv = 2131165363;

        public final static int playrecord_bottom_right_tv = 2131165364;

        public final static int playrecord_bottom_rl = 2131165362;

        public final static int playrecord_epg_ll = 2131165923;

        public final static int playrecord_loading_date_iv = 2131165367;

        public final static int playrecord_loading_date_rl = 2131165365;

        public final static int playrecord_loading_datebg_iv = 2131165366;

        public final static int playrecord_middle_line = 2131165360;

        public final static int playrecord_nodata_iv = 2131165921;

        public final static int playrecord_nodata_rl = 2131165920;

        public final static int playrecord_select_left_bt = 2131165356;

        public final static int playrecord_select_left_v = 2131165357;

        public final static int playrecord_select_middle_v = 2131165355;

        public final static int playrecord_select_right_bt = 2131165358;

        public final static int playrecord_select_right_v = 2131165359;

        public final static int playrecord_select_rl = 2131165354;

        public final static int playrecord_sl = 2131165922;

        public final static int playrecord_top_left_bt = 2131165351;

        public final static int playrecord_top_left_rl = 2131165413;

        public final static int playrecord_top_right_bt = 2131165353;

        public final static int playrecord_top_right_tv = 2131165352;

        public final static int playrecord_top_rl = 2131165350;

        public final static int playrecord_viewpager = 2131165361;

        public final static int pop_iv_photo_album = 2131165744;

        public final static int pop_iv_photograph = 2131165741;

        public final static int pop_rl_photo_album = 2131165743;

        public final static int pop_rl_photograph = 2131165740;

        public final static int pop_tv_photo_album = 2131165745;

        public final static int pop_tv_photograph = 2131165742;

        public final static int posterUI = 2131165469;

        public final static int progress_bar_parent = 2131165888;

        public final static int promptImageView = 2131165456;

        public final static int promptTextView = 2131165439;

        public final static int pull_icon = 2131165772;

        public final static int pullup_icon = 2131165544;

        /**
         * The _small share ids do not follow their full-size twins at a constant distance. qq,
         * qzone, share_dismiss and share_text are each 14 below their _small form (2131165754 vs
         * 2131165768), but share_parent_linearLayout is only 13 below (2131165748 vs 2131165761).
         */
        public final static int qq = 2131165754;

        public final static int qq_small = 2131165768;

        public final static int qzone = 2131165755;

        public final static int qzone_small = 2131165769;

        public final static int realtab_content = 2131165605;

        public final static int refresh_view = 2131165540;

        public final static int refreshing_icon = 2131165773;

        public final static int register_btn_commit = 2131165377;

        public final static int register_check_user_protocol = 2131165378;

        public final static int register_et_auth_code_value = 2131165376;

        public final static int register_et_mobile_number_value = 2131165372;

        public final static int register_et_new_password_value = 2131165373;

        public final static int register_tv_auth_code_button = 2131165375;

        public final static int register_tv_auth_code_label = 2131165374;

        public final static int register_tv_user_protocol = 2131165379;

        public final static int relativeLayout_bottom_kit = 2131165346;

        public final static int relativeLayout_player_control = 2131165342;

        public final static int relativeLayout_player_interaction_listview = 2131165345;

        public final static int relativeLayout_player_items_listview = 2131165343;

        public final static int relativeLayout_player_loading = 2131165341;

        public final static int relativeLayout_player_selchannel_listview = 2131165344;

        public final static int relativeLayout_player_video = 2131165340;

        public final static int relativelayout = 2131165693;

        public final static int right_line = 2131165548;

        public final static int right_top_icon = 2131165617;

        public final static int rl_aboutus = 2131165513;

        public final static int rl_bottom_content = 2131165963;

        public final static int rl_change_mobie_number = 2131165321;

        public final static int rl_change_password = 2131165255;

        public final static int rl_clear_data = 2131166069;

        public final static int rl_current_mobile_number = 2131165211;

        public final static int rl_expandable_title = 2131165971;

        public final static int rl_fix_new_password = 2131165222;

        public final static int rl_have_make_integral = 2131165613;

        public final static int rl_head = 2131165312;

        public final static int rl_helpback = 2131165509;

        public final static int rl_history_title = 2131166066;

        public final static int rl_home_playrecord_write = 2131165470;

        public final static int rl_hot_title = 2131166073;

        public final static int rl_left_content = 2131165444;

        public final static int rl_like_home_view = 2131165483;

        public final static int rl_live_first = 2131165542;

        public final static int rl_loading_data = 2131165550;

        public final static int rl_lovechannel = 2131165494;

        public final static int rl_midller_content = 2131165946;

        public final static int rl_more = 2131165958;

        public final static int rl_mycollect = 2131165497;

        public final static int rl_myorder = 2131165501;

        public final static int rl_new_password = 2131165218;

        public final static int rl_nickname = 2131165316;

        public final static int rl_no_data = 2131165553;

        public final static int rl_old_password = 2131165214;

        public final static int rl_playingRecord = 2131165491;

        public final static int rl_screen = 2131166044;

        public final static int rl_show_image = 2131165722;

        public final static int rl_sign_in = 2131165329;

        public final static int rl_sign_in_days = 2131165252;

        public final static int rl_splash_root = 2131165398;

        public final static int rl_systemsetting = 2131165505;

        public final static int rl_think_title = 2131166078;

        public final static int rl_title = 2131165785;

        public final static int rl_tj_title = 2131165964;

        public final static int rl_vod_first = 2131165975;

        public final static int round = 2131165194;

        public final static int search_left_line = 2131166085;

        public final static int search_left_title = 2131166084;

        public final static int search_loading = 2131166090;

        public final static int search_right_line = 2131166087;

        public final static int search_right_title = 2131166086;

        public final static int search_select_title = 2131166083;

        public final static int search_text = 2131165862;

        public final static int search_viewpager = 2131166088;

        public final static int second_dialog_type = 2131166047;

        public final static int section = 2131165859;

        public final static int selchannel_relativelayout = 2131165707;

        public final static int selectchanne_add_bt = 2131165796;

        public final static int selectchanne_cancel_bt = 2131165797;

        public final static int selectchanne_tvgroup_lv = 2131165795;

        public final static int selectchanne_tvgroup_rl = 2131165794;

        public final static int selectchanne_tvlist_lv = 2131165798;

        public final static int selectchannel_tvgroup_tiem_tv = 2131165799;

        public final static int selectchannel_tvlist_tiem_cb = 2131165803;

        public final static int selectchannel_tvlist_tiem_isadd_tv = 2131165804;

        public final static int selectchannel_tvlist_tiem_iv = 2131165801;

        public final static int selectchannel_tvlist_tiem_rl = 2131165800;

        public final static int selectchannel_tvlist_tiem_tv = 2131165802;

        public final static int setting_cb_remind_every_time_value = 2131165382;

        public final static int setting_cb_remind_one_time_value = 2131165385;

        public final static int setting_clean_all_cache = 2131165388;

        public final static int setting_rl_check_update = 2131165389;

        public final static int setting_rl_clear_cache = 2131165386;

        public final static int setting_rl_remind_every_time = 2131165380;

        public final static int setting_rl_remind_one_time = 2131165383;

        public final static int setting_rl_update = 2131165394;

        public final static int setting_tv_check_update_dot = 2131165391;

        public final static int setting_tv_check_update_label = 2131165390;

        public final static int setting_tv_check_update_value = 2131165392;

        public final static int setting_tv_clear_cache_label = 2131165387;

        public final static int setting_tv_remind_one_time_label = 2131165384;

        public final static int setting_update_seekbar = 2131165396;

        public final static int setting_update_text_prompt = 2131165395;

        public final static int share_dismiss = 2131165756;

        public final static int share_dismiss_small = 2131165770;

        public final static int share_parent_linearLayout = 2131165748;

        public final static int share_parent_linearLayout_small = 2131165761;

        public final static int share_parent_relativeLayout = 2131165746;

        public final static int share_parent_relativeLayout_player = 2131165747;

        public final static int share_text = 2131165749;

        public final static int share_text_small = 2131165763;

        public final static int share_view_transparent_above = 2131165759;

        public final static int share_view_transparent_bottom = 2131165760;

        public final static int share_view_transparent_left = 2131165757;

        public final static int share_view_transparent_right = 2131165758;

        public final static int share_view_transparent_small = 2131165762;

        public final static int signin_toast_iv_integral = 2131165805;

        public final static int signin_toast_tv_message = 2131165806;

        public final static int sl_content = 2131165721;

        public final static int slideBar = 2131165864;

        public final static int small_player_item_flag = 2131165809;

        public final static int small_player_item_name = 2131165810;

        public final static int small_player_item_relativeLayout = 2131165807;

        public final static int small_player_item_start_time = 2131165808;

        public final static int small_player_programListView = 2131165441;

        public final static int splash_iv = 2131165399;

        public final static int state_iv = 2131165775;

        public final static int state_tv = 2131165774;

        public final static int sv_details = 2131165944;

        public final static int sv_epg_result = 2131165782;

        public final static int sv_search_condition = 2131166063;

        /**
         * tab_rb_1 to tab_rb_4 are the consecutive values 2131165607 to 2131165610, right after
         * tab_rg_menu at 2131165606. So tab_rb_n currently equals tab_rg_menu + n, but nothing
         * here keeps that true if a value changes.
         */
        public final static int tab_rb_1 = 2131165607;

        public final static int tab_rb_2 = 2131165608;

        public final static int tab_rb_3 = 2131165609;

        public final static int tab_rb_4 = 2131165610;

        /**
         * Has the lowest value of the tab_ group. Its four buttons follow it one apart, as noted
         * above.
         */
        public final static int tab_rg_menu = 2131165606;

        /**
         * The seven tag_ values run 2131165184 to 2131165190 in alphabetical order of their names
         * (first, five, four, second, seven, six, three), not in the order the words suggest. For
         * example, tag_second (2131165187) is greater than tag_five (2131165185). Adding 1 to
         * tag_first gives tag_five, not tag_second.
         */
        public final static int tag_first = 2131165184;

        public final static int tag_five = 2131165185;

        public final static int tag_four = 2131165186;

        public final static int tag_second = 2131165187;

        public final static int tag_seven = 2131165188;

        public final static int tag_six = 2131165189;

        public final static int tag_three = 2131165190;

        /**
         * The digit in these names says nothing about the value. textView is 2131165371, textView1
         * is 2131165406 and textView2 is 2131165408, so textView1 + 1 is not textView2. Gaps
         * between later entries run to nearly a hundred, such as textView2 to textView3 at
         * 2131165499.
         */
        public final static int textView = 2131165371;

        public final static int textView1 = 2131165406;

        public final static int textView2 = 2131165408;

        public final static int textView3 = 2131165499;

        public final static int textView4 = 2131165503;

        public final static int textView5 = 2131165507;

        public final static int textView6 = 2131165511;

        public final static int textView7 = 2131165515;

        public final static int text_girdhot_item = 2131165524;

        public final static int text_list_item = 2131165538;

        /**
         * Takes part in the same online_/time_shift_ pairing as above. Its value, 2131165826, sits
         * inside the ff_or_back block (2131165824 to 2131165828) rather than next to
         * time_shift_definitionImageButton at 2131165834.
         */
        public final static int time_shift__big_definitionButton = 2131165826;

        public final static int time_shift_bigCurrentChronometer = 2131165831;

        public final static int time_shift_bigPlayerImageButton = 2131165830;

        public final static int time_shift_bigSeekBar = 2131165833;

        public final static int time_shift_bigTotalChronometer = 2131165832;

        public final static int time_shift_big_FullscreenImageButton = 2131165823;

        public final static int time_shift_big_FullscreenImageButton_relativeLayout = 2131165822;

        public final static int time_shift_big_lock = 2131165821;

        public final static int time_shift_bottomRelativeLayout = 2131165829;

        public final static int time_shift_definitionImageButton = 2131165834;

        public final static int time_shift_fluent_modes_textview = 2131165842;

        public final static int time_shift_hdmi_line = 2131165837;

        public final static int time_shift_hdmi_textview = 2131165836;

        public final static int time_shift_hdv_modes_line = 2131165839;

        public final static int time_shift_hdv_modes_textview = 2131165838;

        public final static int time_shift_interaction = 2131165820;

        public final static int time_shift_items = 2131165819;

        public final static int time_shift_more_collect_imageview = 2131165817;

        public final static int time_shift_more_share_imageview = 2131165816;

        public final static int time_shift_playerBackImageButton = 2131165813;

        public final static int time_shift_player_ff_or_back_add_textview = 2131165825;

        public final static int time_shift_player_ff_or_back_all_time_textview = 2131165828;

        public final static int time_shift_player_ff_or_back_relativelayout = 2131165824;

        public final static int time_shift_player_ff_or_back_time_textview = 2131165827;

        public final static int time_shift_sd_modes_line = 2131165841;

        public final static int time_shift_sd_modes_textview = 2131165840;

        public final static int time_shift_selchannel = 2131165818;

        public final static int time_shift_timenow = 2131165815;

        public final static int time_shift_titleTextView = 2131165814;

        public final static int time_shift_topRelativeLayout = 2131165812;

        public final static int time_shift_video_type_relativelayout = 2131165835;

        public final static int title = 2131165860;

        public final static int title_name = 2131165202;

        public final static int title_right_menu = 2131165201;

        public final static int title_textview = 2131165436;

        public final static int top_left_bt = 2131165368;

        public final static int tv_bad_count = 2131165957;

        public final static int tv_big_name = 2131165790;

        public final static int tv_change_mobel_number_arrow = 2131165323;

        public final static int tv_change_mobel_number_label = 2131165322;

        public final static int tv_change_mobie_number_value = 2131165324;

        public final static int tv_change_password_label = 2131165326;

        public final static int tv_change_password_value = 2131165328;

        public final static int tv_clear_data = 2131166070;

        public final static int tv_count = 2131165937;

        public final static int tv_current_mobile_label = 2131165212;

        public final static int tv_current_mobile_value = 2131165213;

        public final static int tv_data = 2131165787;

        public final static int tv_details_dest = 2131165953;

        public final static int tv_epg_name = 2131165779;
    }
}
