package com.sh.pangea.resource;

/**
 * Android resource ID constants, grouped by resource type.
 */
public final class ResourceIds {

    /**
     * Each ID has the form 0xPPTTEEEE: package byte 0x7f for the app's own resources, then a type
     * byte, then a 16-bit entry index. Every field here is a compile-time constant, so the Java
     * compiler copies its value into each class that reads it. A changed value only takes effect
     * in classes that are rebuilt; others keep the old ID.
     */
    public static final class StringRes {
        /**
         * String IDs use type byte 0x08. Entries run without gaps from 0x0000 to 0x013d, so this
         * block holds 0x13d + 1 = 318 strings. They follow name order in ASCII, where underscore
         * sorts before lowercase letters, so action_settings comes before
         * actionbar_activity_not_found. Adding or removing one name shifts the ID of every name
         * after it. Each value must match the packaged resource table, or lookups such as
         * getString return a different string or throw Resources.NotFoundException.
         */
        public static final int aboutUs = 0x7f080000;
        public static final int account = 0x7f080001;
        public static final int action_settings = 0x7f080002;
        public static final int actionbar_activity_not_found = 0x7f080003;
        public static final int agreeUserProtocol = 0x7f080004;
        public static final int app_name = 0x7f080005;
        public static final int authCode = 0x7f080006;
        public static final int authCode_error_msg = 0x7f080007;
        public static final int authCode_more_max_msg = 0x7f080008;
        public static final int authCode_send_success = 0x7f080009;
        public static final int authCode_timeout_msg = 0x7f08000a;
        public static final int back = 0x7f08000b;
        public static final int cancelled = 0x7f08000c;
        public static final int cellect = 0x7f08000d;
        public static final int changeMobilePhone = 0x7f08000e;
        public static final int changeNickName = 0x7f08000f;
        public static final int changePassword = 0x7f080010;
        public static final int checkUpdate = 0x7f080011;
        public static final int clearAllCache = 0x7f080012;
        public static final int clearCache = 0x7f080013;
        public static final int clear_cache_cancel = 0x7f080014;
        public static final int clear_cache_ok = 0x7f080015;
        public static final int clear_cache_success_msg = 0x7f080016;
        public static final int clear_cache_title = 0x7f080017;
        public static final int clear_history = 0x7f080018;
        public static final int common = 0x7f080019;
        public static final int connect_sarft_text = 0x7f08001a;
        public static final int currentMobileNumber = 0x7f08001b;
        public static final int custom_platform_share = 0x7f08001c;
        public static final int daoyan = 0x7f08001d;
        public static final int diqu = 0x7f08001e;
        public static final int empty_toast = 0x7f08001f;
        public static final int epg_play = 0x7f080020;
        public static final int epg_record = 0x7f080021;
        public static final int error = 0x7f080022;
        public static final int errorPassWord = 0x7f080023;
        public static final int errorPrompt = 0x7f080024;
        public static final int evernote_share = 0x7f080025;
        public static final int everySigninGetFiveIntegral = 0x7f080026;
        public static final int exit_app_cancel = 0x7f080027;
        public static final int exit_app_end = 0x7f080028;
        public static final int exit_app_ok = 0x7f080029;
        public static final int exit_app_start = 0x7f08002a;
        public static final int facebook_app_id = 0x7f08002b;
        public static final int favoriteChannel = 0x7f08002c;
        public static final int fb_app_id = 0x7f08002d;
        public static final int fb_login = 0x7f08002e;
        public static final int fb_logout = 0x7f08002f;
        public static final int fb_share = 0x7f080030;
        public static final int firstLoginGetFiftyIntegral = 0x7f080031;
        public static final int fixPassword = 0x7f080032;
        public static final int flickr_share = 0x7f080033;
        public static final int fluent_modes_textview_string = 0x7f080034;
        public static final int forgetPassword = 0x7f080035;
        public static final int forgetPassword_ask = 0x7f080036;
        public static final int foursquare_share = 0x7f080037;
        public static final int game = 0x7f080038;
        public static final int getAuthCode = 0x7f080039;
        public static final int getAuthCodeAgain = 0x7f08003a;
        public static final int goto_common = 0x7f08003b;
        public static final int goto_facebook = 0x7f08003c;
        public static final int goto_game = 0x7f08003d;
        public static final int goto_video = 0x7f08003e;
        public static final int hasObtained = 0x7f08003f;
        public static final int hasSignIn = 0x7f080040;
        public static final int hdmi_textview_string = 0x7f080041;
        public static final int hdv_modes_textview_string = 0x7f080042;
        public static final int head = 0x7f080043;
        public static final int hello_blank_fragment = 0x7f080044;
        public static final int hello_world = 0x7f080045;
        public static final int helpFeed = 0x7f080046;
        public static final int helpFeedAwaysExit = 0x7f080047;
        public static final int helpFeedColorStyleIsUglily = 0x7f080048;
        public static final int helpFeedLoadingSlowly = 0x7f080049;
        public static final int helpFeedPlayRecordUnExact = 0x7f08004a;
        public static final int helpFeedRefreshUnOnTime = 0x7f08004b;
        public static final int helpFeedTvCanNotPlay = 0x7f08004c;
        public static final int helpPromptMessage = 0x7f08004d;
        public static final int hot_channel = 0x7f08004e;
        public static final int howToGetIntegral = 0x7f08004f;
        public static final int huaqiangu = 0x7f080050;
        public static final int inpuPassWord = 0x7f080051;
        public static final int inputAgain = 0x7f080052;
        public static final int inputAuthCode = 0x7f080053;
        public static final int inputMobileNumber = 0x7f080054;
        public static final int inputNickName = 0x7f080055;
        public static final int instagram_share = 0x7f080056;
        public static final int interaction_string = 0x7f080057;
        public static final int isUpdateing = 0x7f080058;
        public static final int items_string = 0x7f080059;
        public static final int juji = 0x7f08005a;
        public static final int kakao_share = 0x7f08005b;
        public static final int laiwang_share = 0x7f08005c;
        public static final int leavingYouMobile = 0x7f08005d;
        public static final int leavingYouSuggest = 0x7f08005e;
        public static final int leixing = 0x7f08005f;
        public static final int line_share = 0x7f080060;
        public static final int linkedin_share = 0x7f080061;
        public static final int load_fail = 0x7f080062;
        public static final int load_over = 0x7f080063;
        public static final int load_succeed = 0x7f080064;
        public static final int loading = 0x7f080065;
        public static final int loading_data = 0x7f080066;
        public static final int login = 0x7f080067;
        public static final int login_qq = 0x7f080068;
        public static final int login_qzone = 0x7f080069;
        public static final int login_sina = 0x7f08006a;
        public static final int logout = 0x7f08006b;
        public static final int logout_cancel = 0x7f08006c;
        public static final int logout_msg = 0x7f08006d;
        public static final int logout_ok = 0x7f08006e;
        public static final int logout_qq = 0x7f08006f;
        public static final int logout_qzone = 0x7f080070;
        public static final int logout_sina = 0x7f080071;
        public static final int lookback_definitionButton_string = 0x7f080072;
        public static final int lookback_now_playing_textview_string = 0x7f080073;
        public static final int mimeIntegral = 0x7f080074;
        public static final int mobile_error_msg = 0x7f080075;
        public static final int mobile_has_register_msg = 0x7f080076;
        public static final int mobile_register_loading_msg = 0x7f080077;
        public static final int more_add_textview_string = 0x7f080078;
        public static final int more_share_text_string = 0x7f080079;
        public static final int myAccount = 0x7f08007a;
        public static final int myCollection = 0x7f08007b;
        public static final int myHeadPortrait = 0x7f08007c;
        public static final int myIntegral = 0x7f08007d;
        public static final int myNickName = 0x7f08007e;
        public static final int myOrder = 0x7f08007f;
        public static final int net_error_text = 0x7f080080;
        public static final int net_state_cancel = 0x7f080081;
        public static final int net_state_msg = 0x7f080082;
        public static final int net_state_ok = 0x7f080083;
        public static final int network_not_connected = 0x7f080084;
        public static final int newMobilePhone = 0x7f080085;
        public static final int newPassword = 0x7f080086;
        public static final int new_load = 0x7f080087;
        public static final int nianfen = 0x7f080088;
        public static final int nickNameRule = 0x7f080089;
        public static final int noWiFiPrompt = 0x7f08008a;
        public static final int no_data = 0x7f08008b;
        public static final int no_get_result = 0x7f08008c;
        public static final int no_hot_epg = 0x7f08008d;
        public static final int no_live_result = 0x7f08008e;
        public static final int no_result = 0x7f08008f;
        public static final int no_vod_result = 0x7f080090;
        public static final int no_words_result = 0x7f080091;
        public static final int nodata = 0x7f080092;
        public static final int nologin_toast = 0x7f080093;
        public static final int ok = 0x7f080094;
        public static final int oldPassword = 0x7f080095;
        public static final int oldPasswordHint = 0x7f080096;
        public static final int online_bigCurrentChronometer_string = 0x7f080097;
        public static final int online_bigTotalChronometer_string = 0x7f080098;
        public static final int online_next_playing_textview_string = 0x7f080099;
        public static final int online_now_playing_textview_string = 0x7f08009a;
        public static final int password = 0x7f08009b;
        public static final int passwordHint = 0x7f08009c;
        public static final int password_error_msg = 0x7f08009d;
        public static final int pause = 0x7f08009e;
        public static final int permission_not_granted = 0x7f08009f;
        public static final int photoGraph = 0x7f0800a0;
        public static final int photo_post = 0x7f0800a1;
        public static final int pinterest_share = 0x7f0800a2;
        public static final int play = 0x7f0800a3;
        public static final int playRecord = 0x7f0800a4;
        public static final int play_again = 0x7f0800a5;
        public static final int play_error_text = 0x7f0800a6;
        public static final int play_text = 0x7f0800a7;
        public static final int playe_online_no_back = 0x7f0800a8;
        public static final int playe_online_no_fast_forward = 0x7f0800a9;
        public static final int player_ff_or_back_add_textview_string = 0x7f0800aa;
        public static final int player_ff_or_back_time_textview_string = 0x7f0800ab;
        public static final int player_full_screen_no_login_text = 0x7f0800ac;
        public static final int playing = 0x7f0800ad;
        public static final int pocket_share = 0x7f0800ae;
        public static final int portal_cancel = 0x7f0800af;
        public static final int portal_msg = 0x7f0800b0;
        public static final int portal_ok = 0x7f0800b1;
        public static final int prompt = 0x7f0800b2;
        public static final int pull_to_refresh = 0x7f0800b3;
        public static final int pull_to_refresh_pull_label = 0x7f0800b4;
        public static final int pull_to_refresh_refreshing_label = 0x7f0800b5;
        public static final int pull_to_refresh_release_label = 0x7f0800b6;
        public static final int pull_to_refresh_tap_label = 0x7f0800b7;
        public static final int pullup_to_load = 0x7f0800b8;
        public static final int quit = 0x7f0800b9;
        public static final int qxscsb = 0x7f0800ba;
        public static final int refresh_fail = 0x7f0800bb;
        public static final int refresh_succeed = 0x7f0800bc;
        public static final int refreshing = 0x7f0800bd;
        public static final int register = 0x7f0800be;
        public static final int release_to_load = 0x7f0800bf;
        public static final int release_to_refresh = 0x7f0800c0;
        public static final int remindMore = 0x7f0800c1;
        public static final int remindOnce = 0x7f0800c2;
        public static final int rot_words = 0x7f0800c3;
        public static final int safeInformation = 0x7f0800c4;
        public static final int saixuan = 0x7f0800c5;
        public static final int save = 0x7f0800c6;
        public static final int sccc = 0x7f0800c7;
        public static final int scsb = 0x7f0800c8;
        public static final int sd_modes_textview_string = 0x7f0800c9;
        public static final int search_history = 0x7f0800ca;
        public static final int seek_to_time_1 = 0x7f0800cb;
        public static final int selchannel_string = 0x7f0800cc;
        public static final int selectFromPhotoAlbum = 0x7f0800cd;
        public static final int selectregion_cancel = 0x7f0800ce;
        public static final int selectregion_msg = 0x7f0800cf;
        public static final int selectregion_ok = 0x7f0800d0;
        public static final int shake_openshare = 0x7f0800d1;
        public static final int shake_scrshot = 0x7f0800d2;
        public static final int shake_share = 0x7f0800d3;
        public static final int share_by_qq = 0x7f0800d4;
        public static final int share_by_weixin = 0x7f0800d5;
        public static final int share_by_yixin = 0x7f0800d6;
        public static final int shurutishi = 0x7f0800d7;
        public static final int signInforIntegral = 0x7f0800d8;
        public static final int signInsuccess = 0x7f0800d9;
        public static final int status_update = 0x7f0800da;
        public static final int stop = 0x7f0800db;
        public static final int success = 0x7f0800dc;
        public static final int successfully_posted_post = 0x7f0800dd;
        public static final int systemSetting = 0x7f0800de;
        public static final int tab_epg = 0x7f0800df;
        public static final int tab_main = 0x7f0800e0;
        public static final int tab_my = 0x7f0800e1;
        public static final int tab_vod = 0x7f0800e2;
        public static final int take_scrshot = 0x7f0800e3;
        public static final int thisNumber = 0x7f0800e4;
        public static final int titleTextView_string = 0x7f0800e5;
        public static final int tuijian = 0x7f0800e6;
        public static final int tumblr_share = 0x7f0800e7;
        public static final int tv_no_back = 0x7f0800e8;
        public static final int umeng_example_home_btn_plus = 0x7f0800e9;
        public static final int umeng_socialize_back = 0x7f0800ea;
        public static final int umeng_socialize_cancel_btn_str = 0x7f0800eb;
        public static final int umeng_socialize_comment = 0x7f0800ec;
        public static final int umeng_socialize_comment_detail = 0x7f0800ed;
        public static final int umeng_socialize_content_hint = 0x7f0800ee;
        public static final int umeng_socialize_friends = 0x7f0800ef;
        public static final int umeng_socialize_img_des = 0x7f0800f0;
        public static final int umeng_socialize_login = 0x7f0800f1;
        public static final int umeng_socialize_login_qq = 0x7f0800f2;
        public static final int umeng_socialize_msg_hor = 0x7f0800f3;
        public static final int umeng_socialize_msg_min = 0x7f0800f4;
        public static final int umeng_socialize_msg_sec = 0x7f0800f5;
        public static final int umeng_socialize_near_At = 0x7f0800f6;
        public static final int umeng_socialize_network_break_alert = 0x7f0800f7;
        public static final int umeng_socialize_send = 0x7f0800f8;
        public static final int umeng_socialize_send_btn_str = 0x7f0800f9;
        public static final int umeng_socialize_share = 0x7f0800fa;
        public static final int umeng_socialize_share_content = 0x7f0800fb;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f0800fc;
        public static final int umeng_socialize_text_authorize = 0x7f0800fd;
        public static final int umeng_socialize_text_choose_account = 0x7f0800fe;
        public static final int umeng_socialize_text_comment_hint = 0x7f0800ff;
        public static final int umeng_socialize_text_douban_key = 0x7f080100;
        public static final int umeng_socialize_text_friend_list = 0x7f080101;
        public static final int umeng_socialize_text_loading_message = 0x7f080102;
        public static final int umeng_socialize_text_login_fail = 0x7f080103;
        public static final int umeng_socialize_text_qq_key = 0x7f080104;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f080105;
        public static final int umeng_socialize_text_renren_key = 0x7f080106;
        public static final int umeng_socialize_text_sina_key = 0x7f080107;
        public static final int umeng_socialize_text_tencent_key = 0x7f080108;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f080109;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f08010a;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f08010b;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f08010c;
        public static final int umeng_socialize_text_ucenter = 0x7f08010d;
        public static final int umeng_socialize_text_unauthorize = 0x7f08010e;
        public static final int umeng_socialize_text_visitor = 0x7f08010f;
        public static final int umeng_socialize_text_waitting = 0x7f080110;
        public static final int umeng_socialize_text_waitting_message = 0x7f080111;
        public static final int umeng_socialize_text_waitting_qq = 0x7f080112;
        public static final int umeng_socialize_text_waitting_qzone = 0x7f080113;
        public static final int umeng_socialize_text_waitting_redirect = 0x7f080114;
        public static final int umeng_socialize_text_waitting_share = 0x7f080115;
        public static final int umeng_socialize_text_waitting_weixin = 0x7f080116;
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f080117;
        public static final int umeng_socialize_text_waitting_yixin = 0x7f080118;
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f080119;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f08011a;
        public static final int umeng_socialize_text_weixin_key = 0x7f08011b;
        public static final int umeng_socialize_tip_blacklist = 0x7f08011c;
        public static final int umeng_socialize_tip_loginfailed = 0x7f08011d;
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f08011e;
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f08011f;
        public static final int update_cancel = 0x7f080120;
        public static final int update_force_cancel = 0x7f080121;
        public static final int update_force_msg = 0x7f080122;
        public static final int update_force_ok = 0x7f080123;
        public static final int update_msg_start = 0x7f080124;
        public static final int update_ok = 0x7f080125;
        public static final int uselocationhospital_cancel = 0x7f080126;
        public static final int uselocationhospital_ok = 0x7f080127;
        public static final int uselocationhospital_tirle = 0x7f080128;
        public static final int userProtocol = 0x7f080129;
        public static final int versionUpdate = 0x7f08012a;
        public static final int video = 0x7f08012b;
        public static final int video_start_time = 0x7f08012c;
        public static final int vod_play = 0x7f08012d;
        public static final int waitingPlease = 0x7f08012e;
        public static final int watch_time = 0x7f08012f;
        public static final int whatsapp_share = 0x7f080130;
        public static final int xlistview_footer_hint_normal = 0x7f080131;
        public static final int xlistview_footer_hint_ready = 0x7f080132;
        public static final int xlistview_header_hint_fail = 0x7f080133;
        public static final int xlistview_header_hint_loading = 0x7f080134;
        public static final int xlistview_header_hint_normal = 0x7f080135;
        public static final int xlistview_header_hint_ready = 0x7f080136;
        public static final int xlistview_header_hint_success = 0x7f080137;
        public static final int xlistview_header_last_time = 0x7f080138;
        public static final int xqsccg = 0x7f080139;
        public static final int ynote_share = 0x7f08013a;
        public static final int youRegisterMobileNumber = 0x7f08013b;
        public static final int zhuyan = 0x7f08013c;
        public static final int zuiremen = 0x7f08013d;
    }

    /**
     * Style IDs use type byte 0x09 and run without gaps from 0x0000 to 0x0012, which is 19 styles.
     * All IDs here are plain ints, so nothing at compile time stops a StringRes ID from being
     * passed where a style is expected. Only the type byte tells them apart.
     */
    public static final class Style {
        public static final int StyleProgressBarMini = 0x7f090000;
        public static final int Theme_UMDefault = 0x7f090001;
        public static final int Theme_UMDialog = 0x7f090002;
        public static final int dialog_fullscreen2 = 0x7f090003;
        public static final int dialog_fullscreen3 = 0x7f090004;
        public static final int dot_style = 0x7f090005;
        public static final int main_tab_bottom = 0x7f090006;
        public static final int my_tab_bottom = 0x7f090007;
        public static final int umeng_socialize_action_bar_item_im = 0x7f090008;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f090009;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f09000a;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f09000b;
        public static final int umeng_socialize_dialog_animations = 0x7f09000c;
        public static final int umeng_socialize_divider = 0x7f09000d;
        public static final int umeng_socialize_edit_padding = 0x7f09000e;
        public static final int umeng_socialize_list_item = 0x7f09000f;
        public static final int umeng_socialize_popup_dialog = 0x7f090010;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f090011;
        public static final int umeng_socialize_shareboard_animation = 0x7f090012;
    }

    /**
     * Menu IDs use type byte 0x0a. main is entry 0 and the only menu, and it is the value handed
     * to a MenuInflater.
     */
    public static final class Menu {
        public static final int main = 0x7f0a0000;
    }

    /**
     * Styleable holds no resource IDs of its own. Each int[] lists the attribute IDs that a custom
     * view reads from its XML. Each Name_attr int is a position in that array, to pass to the
     * TypedArray getters after Context.obtainStyledAttributes(set, array). All attribute IDs here
     * share type byte 0x01.
     */
    public static final class Styleable {
        /**
         * These constants are positions, not IDs. border_width is 0 and border_color is 1 because
         * the array lists 0x7f010002 first and 0x7f010003 second. Reordering the array without
         * renumbering them makes each getter read the other attribute.
         */
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        /**
         * Entries must stay in ascending ID order, because obtainStyledAttributes requires a
         * sorted attribute array when it matches the XML attributes against it.
         */
        public static final int[] CircleImageView = {
            0x7f010002, 0x7f010003
        };
        /**
         * DragSortListView has 18 attributes with indices 0 through 17. Index n reads attribute
         * 0x7f010004 + n, so collapsed_height at 0 reads 0x7f010004 and use_default_controller at
         * 17 reads 0x7f010015. These constants are listed by name, not by index, so their order
         * here says nothing about array position.
         */
        public static final int DragSortListView_click_remove_id = 16;
        public static final int DragSortListView_collapsed_height = 0;
        public static final int DragSortListView_drag_enabled = 10;
        public static final int DragSortListView_drag_handle_id = 14;
        public static final int DragSortListView_drag_scroll_start = 1;
        public static final int DragSortListView_drag_start_mode = 13;
        public static final int DragSortListView_drop_animation_duration = 9;
        public static final int DragSortListView_fling_handle_id = 15;
        public static final int DragSortListView_float_alpha = 6;
        public static final int DragSortListView_float_background_color = 3;
        public static final int DragSortListView_max_drag_scroll_speed = 2;
        public static final int DragSortListView_remove_animation_duration = 8;
        public static final int DragSortListView_remove_enabled = 12;
        public static final int DragSortListView_remove_mode = 4;
        public static final int DragSortListView_slide_shuffle_speed = 7;
        public static final int DragSortListView_sort_enabled = 11;
        public static final int DragSortListView_track_drag_sort = 5;
        public static final int DragSortListView_use_default_controller = 17;
        /**
         * Each index from 0 to 17 above is used exactly once. The array length must therefore stay
         * 18 to cover the highest index, and any new attribute needs both a new entry here in
         * sorted position and renumbered indices for every entry after it.
         */
        public static final int[] DragSortListView = {
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014, 0x7f010015
        };
        /**
         * RoundImageView's attributes take the lowest entries, 0x7f010000 and 0x7f010001:
         * borderRadius is index 0 and type is index 1. Here "type" is an attribute name and has
         * nothing to do with the type byte of a resource ID.
         */
        public static final int RoundImageView_borderRadius = 0;
        public static final int RoundImageView_type = 1;
        /**
         * Together the three arrays use attribute entries 0x0000 through 0x0015 with no overlap:
         * RoundImageView has 0x00 to 0x01, CircleImageView 0x02 to 0x03 and DragSortListView 0x04
         * to 0x15. No attribute ID appears in more than one array.
         */
        public static final int[] RoundImageView = {
            0x7f010000, 0x7f010001
        };
    }
}
