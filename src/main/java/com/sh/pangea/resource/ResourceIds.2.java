package com.sh.pangea.resource;

/*
 * Resource identifier constants for layouts and view IDs.
 */
public final class ResourceIds {

	/**
	 * Layout identifiers. Every value is exactly one more than the entry above it, so the names in
	 * this listing order map onto one unbroken run of 152 integers. The first is 2130903040 and
	 * the last is 2130903191, and 2130903191 - 2130903040 + 1 = 152. Each value appears only once,
	 * so a layout's name and its number always identify the same entry.
	 */
	public static final class Layout {
		/**
		 * Lowest value in Layout; the entries below count up from it by one each. Adding an entry
		 * in the middle without renumbering everything after it breaks that step of one. Giving it
		 * an existing value makes two layouts share one number, and a switch with case labels for
		 * both will not compile.
		 */
		public static final int account_title_text_menu = 2130903040;
		public static final int activity_addlovechannel = 2130903041;
		public static final int activity_change_password = 2130903042;
		public static final int activity_changnick = 2130903043;
		public static final int activity_changnumber = 2130903044;
		public static final int activity_forgetpassword = 2130903045;
		public static final int activity_helpfeedback = 2130903046;
		public static final int activity_integral = 2130903047;
		/**
		 * Worked example of the step of one: this is the ninth entry, so its value is 2130903040 +
		 * 8 = 2130903048.
		 */
		public static final int activity_login = 2130903048;
		public static final int activity_lovechannel = 2130903049;
		public static final int activity_main = 2130903050;
		public static final int activity_mycollection = 2130903051;
		public static final int activity_myorder = 2130903052;
		public static final int activity_myorder_item = 2130903053;
		public static final int activity_myselfaccount = 2130903054;
		public static final int activity_orderalert = 2130903055;
		public static final int activity_player = 2130903056;
		public static final int activity_playingrecord = 2130903057;
		public static final int activity_regiontype = 2130903058;
		public static final int activity_regiontype_item = 2130903059;
		public static final int activity_register = 2130903060;
		public static final int activity_settingwife = 2130903061;
		public static final int activity_splash = 2130903062;
		public static final int activity_umeng = 2130903063;
		public static final int activity_upgrade = 2130903064;
		public static final int activity_userprotocol = 2130903065;
		public static final int advertisment_jump_page = 2130903066;
		public static final int advertisment_page = 2130903067;
		public static final int advertisment_view_page = 2130903068;
		public static final int alone_big_player_control = 2130903069;
		public static final int auto_viewpager = 2130903070;
		public static final int common_dialog = 2130903071;
		public static final int dialog_common = 2130903072;
		public static final int epg_player_bottom_kit = 2130903073;
		public static final int epg_result_sub_item = 2130903074;
		public static final int epgplayrecord_expandable_item = 2130903075;
		public static final int epgplayrecorditem = 2130903076;
		public static final int error_dialog = 2130903077;
		public static final int exit_dialog_common = 2130903078;
		public static final int expandable_child_gird_item = 2130903079;
		public static final int fragment_bottom = 2130903080;
		public static final int fragment_empty_vod = 2130903081;
		public static final int fragment_home = 2130903082;
		public static final int fragment_myself = 2130903083;
		public static final int fragment_online = 2130903084;
		public static final int fragment_vod = 2130903085;
		public static final int gesture_guide = 2130903086;
		public static final int gesture_guide_timeshift = 2130903087;
		public static final int gridview_hotepg_item = 2130903088;
		public static final int guide = 2130903089;
		public static final int horizontal_channel_list_item = 2130903090;
		public static final int horizontal_list_like_item = 2130903091;
		public static final int horizontal_list_like_null = 2130903092;
		public static final int hospital_video_page = 2130903093;
		public static final int jump_to_webview = 2130903094;
		public static final int live_first_pager = 2130903095;
		public static final int load_more = 2130903096;
		public static final int loading_data = 2130903097;
		public static final int loading_dialog = 2130903098;
		public static final int lookback_ad_control = 2130903099;
		public static final int lookback_player_control = 2130903100;
		public static final int maintabs = 2130903101;
		public static final int more_gridview_item = 2130903102;
		public static final int mycodetoast = 2130903103;
		public static final int mycollectionitem = 2130903104;
		public static final int mycommontoast = 2130903105;
		public static final int mytvcollectionitem = 2130903106;
		public static final int online_player = 2130903107;
		public static final int online_player_control = 2130903108;
		public static final int online_player_playbill = 2130903109;
		public static final int online_player_playbill_date_item = 2130903110;
		public static final int online_player_playbill_epg_item = 2130903111;
		public static final int online_player_selchannel = 2130903112;
		public static final int online_player_selchannel_epg_item = 2130903113;
		public static final int online_player_selchannel_item = 2130903114;
		public static final int online_selchannel_item = 2130903115;
		public static final int paper_vod = 2130903116;
		public static final int pingju_first_activity = 2130903117;
		public static final int pingju_first_activity1 = 2130903118;
		public static final int pingju_fragment_home = 2130903119;
		public static final int pingju_icon_item = 2130903120;
		public static final int player_horizontal_list_item = 2130903121;
		public static final int player_interaction_item = 2130903122;
		public static final int player_loading = 2130903123;
		public static final int pop_window = 2130903124;
		public static final int popwindow_share = 2130903125;
		public static final int refresh_head = 2130903126;
		public static final int sear_list_item = 2130903127;
		public static final int search_epg_adapter_item = 2130903128;
		public static final int search_epg_fragment = 2130903129;
		public static final int search_epg_result_item = 2130903130;
		public static final int search_gridview_item = 2130903131;
		public static final int search_vod_fragment = 2130903132;
		public static final int selectchannel = 2130903133;
		public static final int selectchannel_tvgroup_item = 2130903134;
		public static final int selectchannel_tvlist_item = 2130903135;
		public static final int signin_toast = 2130903136;
		public static final int small_player_list_date_item = 2130903137;
		public static final int time_shift_player_control = 2130903138;
		public static final int toast_common = 2130903139;
		public static final int ui_video_loading = 2130903140;
		public static final int umeng_bak_at_list = 2130903141;
		public static final int umeng_bak_at_list_item = 2130903142;
		public static final int umeng_bak_platform_item_simple = 2130903143;
		public static final int umeng_bak_platform_selector_dialog = 2130903144;
		public static final int umeng_socialize_at_item = 2130903145;
		public static final int umeng_socialize_at_overlay = 2130903146;
		public static final int umeng_socialize_at_view = 2130903147;
		public static final int umeng_socialize_base_alert_dialog = 2130903148;
		public static final int umeng_socialize_base_alert_dialog_button = 2130903149;
		public static final int umeng_socialize_bind_select_dialog = 2130903150;
		public static final int umeng_socialize_composer_header = 2130903151;
		public static final int umeng_socialize_failed_load_page = 2130903152;
		public static final int umeng_socialize_full_alert_dialog = 2130903153;
		public static final int umeng_socialize_full_alert_dialog_item = 2130903154;
		public static final int umeng_socialize_full_curtain = 2130903155;
		public static final int umeng_socialize_oauth_dialog = 2130903156;
		public static final int umeng_socialize_post_share = 2130903157;
		public static final int umeng_socialize_shareboard_item = 2130903158;
		public static final int umeng_socialize_simple_spinner_item = 2130903159;
		public static final int umeng_socialize_titile_bar = 2130903160;
		public static final int video_show_time = 2130903161;
		public static final int view_addchannel = 2130903162;
		public static final int view_banner = 2130903163;
		public static final int view_cycle_viewpager_contet = 2130903164;
		public static final int view_cycle_viewpager_indicator = 2130903165;
		public static final int view_playrecord = 2130903166;
		public static final int vod_ad_control = 2130903167;
		public static final int vod_chiled_grid_item = 2130903168;
		public static final int vod_count_grid_item = 2130903169;
		public static final int vod_count_list_item = 2130903170;
		public static final int vod_details = 2130903171;
		public static final int vod_details_horizontal_item = 2130903172;
		public static final int vod_expandable_chiled = 2130903173;
		public static final int vod_expandable_listview = 2130903174;
		public static final int vod_expandable_parent = 2130903175;
		public static final int vod_first_pager = 2130903176;
		public static final int vod_home_horizontal_item = 2130903177;
		public static final int vod_pay_dialog = 2130903178;
		public static final int vod_player_control = 2130903179;
		public static final int vod_player_interaction = 2130903180;
		public static final int vod_player_selchannel = 2130903181;
		public static final int vod_player_selchannel_item = 2130903182;
		public static final int vod_second_more = 2130903183;
		public static final int vod_second_page = 2130903184;
		public static final int vod_second_screenview = 2130903185;
		public static final int vod_type_horizontal_item = 2130903186;
		public static final int vodplayrecord_expandable_item = 2130903187;
		public static final int vodplayrecorditem = 2130903188;
		public static final int whole_activity_search = 2130903189;
		public static final int xlistview_footer = 2130903190;
		/**
		 * Highest value in Layout. Any new entry at the end continues from here, so its value
		 * would be 2130903192.
		 */
		public static final int xlistview_header = 2130903191;
	}

	/**
	 * View identifiers. Unlike Layout, these values are neither consecutive nor in the same order
	 * as the names. So neither a name's position nor its neighbours says anything about its value.
	 * They range from 2131165193 (circle) up to 2131166082 (ll_result). All of them, like the
	 * Layout values, are positive and below Integer.MAX_VALUE (2147483647), so they fit in an int
	 * without wrapping.
	 */
	public static final class Id {
		/**
		 * Entries are sorted by raw character codes, in which upper-case letters come before
		 * lower-case ones. That is why this capitalised name sits ahead of every name starting
		 * with a lower-case letter. The order is only for reading and has no effect on any value.
		 */
		public static final int Setting_current_version = 2131165397;
		/**
		 * These three ad_kakari entries run opposite to their numbers. The value falls by one
		 * going down the list: 2131165656, then 2131165655, then 2131165654. Numeric order here
		 * does not follow name order, so a value cannot be worked out from where a name sits.
		 */
		public static final int ad_kakari_close_textview = 2131165656;
		public static final int ad_kakari_imageview = 2131165655;
		/**
		 * Lowest of the three kakari values above. The "player" in this name is what places it
		 * after the two ad_kakari names, even though its number is smaller than theirs.
		 */
		public static final int ad_player_kakari_relativelayout = 2131165654;
		public static final int addchannel_bottom_add_tv = 2131165210;
		public static final int addchannel_bottom_rl = 2131165209;
		public static final int addchannel_horizon_listview = 2131165205;
		public static final int addchannel_item_ld = 2131165915;
		public static final int addchannel_item_lv = 2131165914;
		public static final int addchannel_ld = 2131165208;
		public static final int addchannel_line = 2131165206;
		public static final int addchannel_top_left_bt = 2131165204;
		public static final int addchannel_top_rl = 2131165203;
		public static final int addchannel_vp = 2131165207;
		public static final int alone_big_linearlayout = 2131165424;
		public static final int alone_big_playerBackImageButton = 2131165420;
		public static final int alone_big_progresssLinearLayout = 2131165422;
		public static final int alone_big_small_CurrentChronometer = 2131165425;
		public static final int alone_big_small_SeekBar = 2131165428;
		public static final int alone_big_small_TotalChronometer = 2131165427;
		public static final int alone_big_small_control_bar_Layout = 2131165423;
		public static final int alone_big_small_definitionButton = 2131165426;
		public static final int alone_big_small_playing_Imagebutton = 2131165429;
		public static final int alone_big_titleTextView = 2131165421;
		public static final int alone_big_topRelativeLayout = 2131165419;
		public static final int back_arrow = 2131165200;
		public static final int bg_full_lookback_flag_textView = 2131165580;
		public static final int bottom_line_view = 2131165535;
		public static final int bt_cancel = 2131165980;
		public static final int bt_more = 2131165972;
		/**
		 * These two names sort with bt_new_rot first, yet bt_new_show holds the smaller value,
		 * 2131166049 against 2131166050. This is another place where list order and numeric order
		 * disagree.
		 */
		public static final int bt_new_rot = 2131166050;
		public static final int bt_new_show = 2131166049;
		public static final int bt_ok = 2131165981;
		public static final int btn_commit = 2131165226;
		public static final int btn_login_send = 2131165262;
		public static final int btn_player_full_screen_ad_close_x = 2131165652;
		public static final int btn_player_full_screen_ad_timer = 2131165651;
		public static final int btn_player_full_screen_error_refresh = 2131165644;
		public static final int btn_player_full_screen_lookback_pause = 2131165637;
		public static final int btn_player_full_screen_no_login = 2131165647;
		public static final int btn_player_full_screen_pause = 2131165635;
		public static final int btn_player_full_screen_vod_subscribe = 2131165640;
		public static final int btn_show_umeng = 2131165401;
		public static final int cancelButton = 2131165438;
		public static final int change_mobile_btn_commit = 2131165236;
		public static final int change_mobile_et_auth_code_value = 2131165235;
		public static final int change_mobile_et_current_mobile_number = 2131165229;
		public static final int change_mobile_et_new_mobile_number = 2131165231;
		public static final int change_mobile_et_password_value = 2131165230;
		public static final int change_mobile_tv_auth_code_button = 2131165234;
		public static final int change_mobile_tv_auth_code_label = 2131165233;
		public static final int channel_epg_name = 2131165711;
		public static final int channel_epg_relativeLayout = 2131165716;
		public static final int channel_epg_start_time = 2131165717;
		public static final int channel_flag_imageview = 2131165708;
		public static final int channel_flag_linearLayout = 2131165712;
		public static final int channel_line_view = 2131165709;
		public static final int channel_list_item_name = 2131165534;
		public static final int channel_name = 2131165710;
		public static final int channel_name_relativeLayout = 2131165718;
		public static final int channel_name_start_time = 2131165719;
		public static final int channel_name_textview = 2131165714;
		public static final int cir_img_user_head = 2131165315;
		/**
		 * Smallest value in Id (2131165193). It is still larger than every value in Layout, so the
		 * two nested classes do not overlap anywhere in their numbers.
		 */
		public static final int circle = 2131165193;
		public static final int clickRemove = 2131165195;
		public static final int common_toast_tv = 2131165843;
		public static final int confirmButton = 2131165437;
		public static final int container = 2131165278;
		public static final int container_alone_big = 2131165418;
		public static final int container_lookback = 2131165569;
		public static final int container_lookback_ad_relativeLayout = 2131165557;
		public static final int container_online = 2131165657;
		public static final int container_time_shift = 2131165811;
		public static final int container_vod = 2131165982;
		public static final int container_vod_ad_relativeLayout = 2131165924;
		public static final int contentTextView = 2131165432;
		public static final int content_textview = 2131165435;
		public static final int data_empty_imageView = 2131165443;
		public static final int data_empty_relativeLayout = 2131165442;
		public static final int dialog_title = 2131166045;
		public static final int divideFrameLayout = 2131165431;
		public static final int divideLinearLayout = 2131165433;
		public static final int divider_line = 2131165750;
		public static final int divider_line_down = 2131165751;
		public static final int divider_line_down_small = 2131165765;
		public static final int divider_line_small = 2131165764;
		public static final int divider_ore_line = 2131165337;
		public static final int edt_login_password = 2131165260;
		public static final int edt_login_username = 2131165258;
		public static final int emptyImageView = 2131165434;
		public static final int epg_loading = 2131165784;
		public static final int epgplayrecord_expandable_item_content_lv = 2131165450;
		public static final int epgplayrecord_expandable_item_top_rl = 2131165448;
		public static final int epgplayrecord_expandable_item_week_tv = 2131165449;
		public static final int epgplayrecorditem_delete_bt = 2131165455;
		public static final int epgplayrecorditem_epgname_tv = 2131165453;
		public static final int epgplayrecorditem_icon_iv = 2131165451;
		public static final int epgplayrecorditem_time_tv = 2131165454;
		public static final int epgplayrecorditem_tvname_tv = 2131165452;
		public static final int et_fix_new_password_value = 2131165225;
		public static final int et_new_password_value = 2131165221;
		public static final int et_nickname = 2131165227;
		public static final int et_old_password_value = 2131165217;
		public static final int et_search = 2131166061;
		public static final int fl_search = 2131166062;
		public static final int flingRemove = 2131165196;
		public static final int forget_pwd_btn_commit = 2131165242;
		public static final int forget_pwd_et_auth_code_value = 2131165240;
		public static final int forget_pwd_et_mobile_number_value = 2131165237;
		public static final int forget_pwd_et_new_password_value = 2131165241;
		public static final int forget_pwd_tv_auth_code_button = 2131165239;
		public static final int forget_pwd_tv_auth_code_label = 2131165238;
		public static final int fragment_bottom_home = 2131165461;
		public static final int fragment_bottom_more = 2131165464;
		public static final int fragment_bottom_notice = 2131165463;
		public static final int fragment_bottom_order = 2131165462;
		public static final int gd_hot_epg = 2131165484;
		public static final int gesture_guide_frameLayout = 2131165521;
		public static final int gesture_guide_timeshift_frameLayout = 2131165522;
		public static final int grid_bottom = 2131166042;
		public static final int grid_content = 2131165726;
		public static final int gridview_bottom = 2131166043;
		public static final int gridview_count = 2131165961;
		public static final int gv_child_show = 2131165970;
		public static final int gv_more_details = 2131165952;
		public static final int gv_show = 2131165541;
		public static final int gv_vod_result = 2131165792;
		public static final int head_lebal = 2131165313;
		public static final int head_right_arrow = 2131165314;
		public static final int head_view = 2131165771;
		public static final int header = 2131165877;
		public static final int helpback_btn_commit = 2131165251;
		public static final int helpback_et_contact = 2131165250;
		public static final int helpback_et_suggestion = 2131165249;
		public static final int helpback_radio_1 = 2131165243;
		public static final int helpback_radio_2 = 2131165244;
		public static final int helpback_radio_3 = 2131165245;
		public static final int helpback_radio_4 = 2131165246;
		public static final int helpback_radio_5 = 2131165247;
		public static final int helpback_radio_6 = 2131165248;
		public static final int home_logo = 2131165467;
		public static final int horizon_listview = 2131165482;
		public static final int horizon_listview_s = 2131165440;
		public static final int horizontal_title = 2131165960;
		public static final int ib_bad_count = 2131165956;
		public static final int ib_black = 2131165519;
		public static final int ib_good_count = 2131165954;
		public static final int ib_pay = 2131165936;
		public static final int ib_search = 2131166058;
		public static final int ib_show_details = 2131165948;
		public static final int icon_01 = 2131165727;
		public static final int icon_02 = 2131165728;
		public static final int icon_03 = 2131165729;
		public static final int icon_04 = 2131165730;
		public static final int icon_05 = 2131165731;
		public static final int icon_06 = 2131165732;
		public static final int icon_bottom_line = 2131165735;
		public static final int icon_right_line = 2131165734;
		public static final int icon_show = 2131165733;
		public static final int imageView = 2131165370;
		public static final int imageView1_1 = 2131165492;
		public static final int imageView1_2 = 2131165493;
		public static final int imageView2_1 = 2131165495;
		public static final int imageView2_2 = 2131165496;
		public static final int imageView3_1 = 2131165498;
		public static final int imageView3_2 = 2131165500;
		public static final int imageView4_1 = 2131165502;
		public static final int imageView4_2 = 2131165504;
		public static final int imageView5_1 = 2131165506;
		public static final int imageView5_2 = 2131165508;
		public static final int imageView6_1 = 2131165510;
		public static final int imageView6_2 = 2131165512;
		public static final int imageView7_1 = 2131165514;
		public static final int imageView7_2 = 2131165516;
		public static final int image_indicator = 2131165919;
		public static final int img_girdhot_item = 2131165523;
		public static final int img_imageLink_load = 2131165457;
		public static final int img_list_item = 2131165537;
		public static final int interaction_JXPRA_imageview = 2131166023;
		public static final int interaction_JXPRA_relativeLayout = 2131166022;
		public static final int interaction_ListView = 2131166029;
		public static final int interaction_cancel_textview = 2131166030;
		public static final int interaction_one_parent_linearlayout = 2131166021;
		public static final int interaction_pull_screen_imageview = 2131166027;
		public static final int interaction_pull_screen_relativeLayout = 2131166026;
		public static final int interaction_push_screen_imageview = 2131166025;
		public static final int interaction_push_screen_relativeLayout = 2131166024;
		public static final int interaction_right_laping = 2131165583;
		public static final int interaction_right_tuiping = 2131165581;
		public static final int interaction_right_yaokong = 2131165582;
		public static final int interaction_two_patent_linearlayout = 2131166028;
		public static final int iv_advertisment = 2131165417;
		public static final int iv_botom_line = 2131165977;
		public static final int iv_change_password_arrow = 2131165327;
		public static final int iv_clear = 2131166071;
		public static final int iv_collect = 2131165942;
		public static final int iv_delete = 2131165778;
		public static final int iv_gridview_item_left_icon = 2131165525;
		public static final int iv_gridview_item_left_icon_two = 2131165529;
		public static final int iv_have_make_integral = 2131165614;
		public static final int iv_home_hospital_video = 2131165479;
		public static final int iv_home_small_hospital = 2131165478;
		public static final int iv_hot_icon = 2131166074;
		public static final int iv_icon_show = 2131165445;
		public static final int iv_line = 2131165965;
		public static final int iv_loading_background = 2131165551;
		public static final int iv_loading_data = 2131165552;
		public static final int iv_more_divider_line = 2131165973;
		public static final int iv_nickname_arrow = 2131165319;
		public static final int iv_no_data = 2131165554;
		public static final int iv_order = 2131165781;
		public static final int iv_right_line = 2131165978;
		public static final int iv_search = 2131166059;
		public static final int iv_search_detele = 2131166060;
		public static final int iv_shard = 2131165943;
		public static final int iv_show = 2131165789;
		public static final int iv_show_image = 2131165723;
		public static final int iv_sign_in = 2131165333;
		public static final int iv_sign_in_arrow = 2131165332;
		public static final int iv_think_icon = 2131166079;
		public static final int iv_type = 2131166041;
		public static final int layout_viewager_content = 2131165916;
		public static final int layout_viewpager_indicator = 2131165918;
		public static final int left_line = 2131165547;
		public static final int line_view = 2131165736;
		public static final int line_view_1 = 2131165713;
		public static final int line_view_2 = 2131165715;
		public static final int line_view_3 = 2131165720;
		public static final int line_view_s = 2131165536;
		public static final int linearLayout = 2131165695;
		public static final int listView = 2131165863;
		public static final int list_count = 2131165962;
		public static final int ll_content = 2131165945;
		public static final int ll_content_show = 2131165788;
		public static final int ll_current_number = 2131165228;
		public static final int ll_epg_result = 2131165783;
		public static final int ll_home_hospital = 2131165476;
		public static final int ll_home_hospital_low = 2131165477;
		public static final int ll_homepage_vod_content = 2131165485;
		public static final int ll_jump_ad = 2131165415;
		public static final int ll_myaccount = 2131165486;
		public static final int ll_myself_usernumber = 2131165488;
		/**
		 * Largest value in Id (2131166082). Spanning 2131165193 to 2131166082 is 890 possible
		 * numbers, but this class lists far fewer entries, so most of the numbers in that range
		 * have no name here.
		 */
		public static final int ll_result = 2131166082;
		public static final int ll_search_condition = 2131166064;
		public static final int ll_search_history = 2131166065;
		public static final int ll_search_hot = 2131166072;
		public static final int ll_search_think = 2131166077;
		public static final int ll_select_type = 2131166048;
		public static final int ll_show_more_details = 2131165951;
		public static final int ll_update_time = 2131165458;
		public static final int ll_upgrade_lose = 2131165405;
		public static final int ll_vod_content = 2131165725;
		public static final int ln_home_like_layout = 2131165481;
		public static final int ln_lntext_test = 2131165472;
		public static final int ln_lntext_test_in = 2131165471;
		public static final int ln_search_so = 2131165465;
		public static final int loadingProgress = 2131165556;
		public static final int loadingProgress_relativeLayout = 2131165844;
		public static final int loading_icon = 2131165545;
		public static final int loadmore_view = 2131165543;
		public static final int loadstate_iv = 2131165549;
		public static final int loadstate_tv = 2131165546;
		public static final int login_out_send = 2131165393;
		public static final int login_password = 2131165259;
		/**
		 * Because of character-code ordering, "lookback_F..." sorts before "lookback__..." and
		 * that before "lookback_b...". An upper-case letter has a lower code than an underscore,
		 * and an underscore has a lower code than a lower-case letter. A name with a doubled
		 * underscore therefore lands between these groups.
		 */
		public static final int lookback_FullscreenImageButton_ad = 2131165567;
		/**
		 * The doubled underscore is part of the name as written. Code refers to the field by
		 * exactly this spelling, so renaming it changes every reference to it.
		 */
		public static final int lookback__big_definitionButton = 2131165588;
		public static final int lookback_bigCurrentChronometer = 2131165593;
		public static final int lookback_bigPlayerImageButton = 2131165592;
		public static final int lookback_bigSeekBar = 2131165595;
		public static final int lookback_bigTotalChronometer = 2131165594;
		public static final int lookback_big_FullscreenImageButton = 2131165585;
		public static final int lookback_big_FullscreenImageButton_ad = 2131165563;
		public static final int lookback_big_FullscreenImageButton_relativeLayout = 2131165584;
		public static final int lookback_big_ad_details = 2131165568;
		public static final int lookback_big_control_bar_Layout_ad = 2131165565;
		public static final int lookback_big_lock = 2131165579;
		public static final int lookback_big_volume_ad = 2131165566;
		public static final int lookback_definitionImageButton = 2131165596;
		public static final int lookback_fluent_modes_textview = 2131165604;
		public static final int lookback_hdmi_line = 2131165599;
		public static final int lookback_hdmi_textview = 2131165598;
	}
}
