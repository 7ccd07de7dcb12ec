/*
 * Gives each Android resource a Java name: every nested class holds the int ids of one resource
 * type. The high bytes of each value keep one type's ids apart from another's: 0x7f, then a type
 * byte running from 0x01 for Attr to 0x0a for Menu. Callers hand these numbers to the platform,
 * which looks them up in the resource table packaged with the app, so a number means something
 * only while it still matches that table. Styleable ties three classes together: its int arrays
 * list Attr values, and its index constants give each attribute's slot in those arrays. The
 * Styleable arrays are the only fields built when the class initializes; every other field is a
 * literal int.
 */
package com.sh.pangea.resource;

/**
 * Android resource ID constants, grouped by resource type.
 *
 * Resource identifier constants for layouts and view IDs.
 *
 * Generated resource ids for views and drawables.
 *
 * Nested classes holding drawable and dimension resource identifiers.
 *
 * Holds only int constants grouped into nested classes. No value here is computed at run time, so
 * each number is fixed by its own initializer alone.
 *
 * Resource-id constants for dimensions, colors, attributes and animations.
 */
@SuppressWarnings("all")
public final class ResourceIds {

    /**
     * String ids. The values run without a gap from 0x7f080000 (2131230720) to 0x7f08013d, one per
     * field in the order written, so value = 0x7f080000 + position counting from zero. For
     * example, app_name is the sixth field, position 5, hence 0x7f080005. Only the type byte 0x08
     * separates these from other classes: Style.StyleProgressBarMini is 0x7f090000, with the same
     * low half as aboutUs, yet it names a style. Each value is its own literal, so editing one
     * field changes no other.
     */
    public static final class StringRes {
        public static final int aboutUs = 0x7f080000;
        public static final int account = 0x7f080001;
        public static final int action_settings = 0x7f080002;
        public static final int actionbar_activity_not_found = 0x7f080003;
        public static final int agreeUserProtocol = 0x7f080004;
        public static final int app_name = 0x7f080005;
        /**
         * authCode through authCode_timeout_msg take the five adjacent slots 0x06 to 0x0a. Names
         * that share a prefix land next to each other because the list follows character-code
         * order, in which a shorter prefix comes first: authCode (0x7f080006) precedes
         * authCode_error_msg (0x7f080007).
         */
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
        /**
         * In character-code order, capitals come before '_' and '_' comes before lower-case
         * letters. So clearAllCache (0x12) and clearCache (0x13) come ahead of the clear_cache_
         * group (0x14 to 0x17), and clear_history follows at 0x18 because 'h' sorts after 'c'.
         */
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
        /**
         * The four exit_app_ ids are adjacent, 0x27 to 0x2a, in name order cancel, end, ok, start.
         * Their numeric order carries nothing beyond the spelling of the names.
         */
        public static final int exit_app_cancel = 0x7f080027;
        public static final int exit_app_end = 0x7f080028;
        public static final int exit_app_ok = 0x7f080029;
        public static final int exit_app_start = 0x7f08002a;
        /**
         * facebook_app_id (0x2b) and fb_app_id (0x2d) are separate string ids two apart, with
         * favoriteChannel (0x2c) between them. Each resolves to its own entry, so one cannot stand
         * in for the other.
         */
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
        /**
         * The seven helpFeed ids fill 0x46 to 0x4c, from helpFeed through helpFeedTvCanNotPlay.
         * helpPromptMessage follows at 0x4d because 'P' sorts after 'F'.
         */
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
        /**
         * login through logout_sina are eleven adjacent ids, 0x67 to 0x71: the four login ones
         * first, then logout, its cancel, msg and ok ids, and the three platform logout ids.
         */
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
        /**
         * net_error_text (0x80) and the three net_state_ ids (0x81 to 0x83) come before
         * network_not_connected (0x84) because '_' sorts before 'w'.
         */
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
        /**
         * no_data (0x8b) and nodata (0x92) are two different string ids with nearly the same name.
         * noWiFiPrompt sits before both at 0x8a because 'W' sorts before '_'.
         */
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
        /**
         * play (0xa3) is followed by playRecord 0xa4, play_again 0xa5, play_error_text 0xa6 and
         * play_text 0xa7. Then come playe_online_no_back and playe_online_no_fast_forward at 0xa8
         * and 0xa9, ahead of the player_ ids from 0xaa, because after "playe" the '_' sorts before
         * 'r'.
         */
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
        /**
         * The five pull_to_refresh ids take 0xb3 to 0xb7, and pullup_to_load follows at 0xb8.
         */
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
        /**
         * umeng_example_home_btn_plus is 0xe9. The 54 umeng_socialize_ string ids that follow fill
         * 0xea to 0x11f without a gap.
         */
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
        /**
         * update_cancel through update_ok are six adjacent ids, 0x120 to 0x125. The update_force_
         * ones fall between them because 'f' sorts before 'm' and 'o'.
         */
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
        /**
         * The eight xlistview_ string ids fill 0x131 to 0x138, the two footer hints first. Id also
         * has xlistview_ names; those are view ids of type 0x07 with unrelated values.
         */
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
        /**
         * zuiremen is the 318th and last string, 0x7f08013d. 0x13d is 317, the highest position
         * counting from zero.
         */
        public static final int zuiremen = 0x7f08013d;
    }

    /**
     * Style ids, 0x7f090000 (2131296256) to 0x7f090012: 19 fields with one value each in the order
     * written. StyleProgressBarMini and the two Theme_ names come first because capitals sort
     * before lower case. The eleven umeng_socialize_ styles fill 0x08 to 0x12. A style id belongs
     * where the platform expects a style or theme resource; its type byte 0x09 differs from every
     * other class here.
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
     * The only menu id, 0x7f0a0000 (2131361792): type byte 0x0a, entry 0. A value of this type is
     * what MenuInflater.inflate takes as its first argument. The type bytes run 0x01 Attr, 0x02
     * Drawable, 0x03 Layout, 0x04 Anim, 0x05 Dimen, 0x06 Color, 0x07 Id, 0x08 StringRes, 0x09
     * Style and 0x0a here. So no two nested classes share a value, even where a field name
     * repeats, as loading_data does in StringRes (0x7f080066) and Layout (2130903097).
     */
    public static final class Menu {
        public static final int main = 0x7f0a0000;
    }

    /**
     * Attribute tables for three custom views. Each int[] lists Attr ids, and each int field named
     * View_attr is a slot in that view's array. A TypedArray from obtainStyledAttributes with one
     * of these arrays is indexed by slot, so the index constant, the array slot and the Attr value
     * must agree. For example, CircleImageView_border_width is 0, CircleImageView[0] is
     * 0x7f010002, and Attr.border_width is 0x7f010002. Unlike the index ints, the arrays are not
     * compile-time constants: javac does not copy them into callers, which all read the same array
     * objects at run time.
     */
    public static final class Styleable {
        /**
         * Index 1 in CircleImageView, declared before index 0 because the fields are listed by
         * name. CircleImageView[1] is 0x7f010003, which is Attr.border_color, so a TypedArray read
         * at this index returns the border_color attribute.
         */
        public static final int CircleImageView_border_color = 1;
        /**
         * Index 0: CircleImageView[0] is 0x7f010002, Attr.border_width. With indices 0 and 1 the
         * two index constants cover both slots of the array.
         */
        public static final int CircleImageView_border_width = 0;
        /**
         * Two slots in ascending value order, 0x7f010002 then 0x7f010003. Their order, not their
         * names, decides which index constant reaches which attribute; swapping the entries would
         * make the border_width index read border_color and the reverse.
         */
        public static final int[] CircleImageView = {
            0x7f010002, 0x7f010003
        };
        /**
         * Index 16. The DragSortListView array holds the 18 Attr ids 0x7f010004 to 0x7f010015 in
         * order, so each index here equals its Attr value minus 0x7f010004. Here 0x7f010014 minus
         * 0x7f010004 is 0x10, which is 16, and Attr.click_remove_id is 0x7f010014.
         */
        public static final int DragSortListView_click_remove_id = 16;
        /**
         * Index 0, slot value 0x7f010004, Attr.collapsed_height. It is the lowest id in the array,
         * so it takes the first slot even though its name sorts after click_remove_id.
         */
        public static final int DragSortListView_collapsed_height = 0;
        /**
         * Index 10: 0x7f010004 + 10 = 0x7f01000e, which is Attr.drag_enabled.
         */
        public static final int DragSortListView_drag_enabled = 10;
        /**
         * Index 14: 0x7f010004 + 14 = 0x7f010012, which is Attr.drag_handle_id.
         */
        public static final int DragSortListView_drag_handle_id = 14;
        /**
         * Index 1: 0x7f010004 + 1 = 0x7f010005, which is Attr.drag_scroll_start.
         */
        public static final int DragSortListView_drag_scroll_start = 1;
        /**
         * Index 13: 0x7f010004 + 13 = 0x7f010011, which is Attr.drag_start_mode.
         */
        public static final int DragSortListView_drag_start_mode = 13;
        /**
         * Index 9: 0x7f010004 + 9 = 0x7f01000d, which is Attr.drop_animation_duration.
         */
        public static final int DragSortListView_drop_animation_duration = 9;
        /**
         * Index 15: 0x7f010004 + 15 = 0x7f010013, which is Attr.fling_handle_id.
         */
        public static final int DragSortListView_fling_handle_id = 15;
        /**
         * Index 6: 0x7f010004 + 6 = 0x7f01000a, which is Attr.float_alpha.
         */
        public static final int DragSortListView_float_alpha = 6;
        /**
         * Index 3: 0x7f010004 + 3 = 0x7f010007, which is Attr.float_background_color.
         */
        public static final int DragSortListView_float_background_color = 3;
        /**
         * Index 2: 0x7f010004 + 2 = 0x7f010006, which is Attr.max_drag_scroll_speed.
         */
        public static final int DragSortListView_max_drag_scroll_speed = 2;
        /**
         * Index 8: 0x7f010004 + 8 = 0x7f01000c, which is Attr.remove_animation_duration.
         */
        public static final int DragSortListView_remove_animation_duration = 8;
        /**
         * Index 12: 0x7f010004 + 12 = 0x7f010010, which is Attr.remove_enabled.
         */
        public static final int DragSortListView_remove_enabled = 12;
        /**
         * Index 4: 0x7f010004 + 4 = 0x7f010008, which is Attr.remove_mode.
         */
        public static final int DragSortListView_remove_mode = 4;
        /**
         * Index 7: 0x7f010004 + 7 = 0x7f01000b, which is Attr.slide_shuffle_speed.
         */
        public static final int DragSortListView_slide_shuffle_speed = 7;
        /**
         * Index 11: 0x7f010004 + 11 = 0x7f01000f, which is Attr.sort_enabled.
         */
        public static final int DragSortListView_sort_enabled = 11;
        /**
         * Index 5: 0x7f010004 + 5 = 0x7f010009, which is Attr.track_drag_sort.
         */
        public static final int DragSortListView_track_drag_sort = 5;
        /**
         * Index 17, the last slot: 0x7f010004 + 17 = 0x7f010015, which is
         * Attr.use_default_controller. The array has 18 entries, so 17 is the highest index in it.
         */
        public static final int DragSortListView_use_default_controller = 17;
        /**
         * Eighteen Attr ids, 0x7f010004 through 0x7f010015, four to a row, in ascending order
         * without a gap. The index constants above are slots in this array, and a TypedArray built
         * from it has the same 18 slots.
         */
        public static final int[] DragSortListView = {
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014, 0x7f010015
        };
        /**
         * Index 0: RoundImageView[0] is 0x7f010000, which is Attr.borderRadius.
         */
        public static final int RoundImageView_borderRadius = 0;
        /**
         * Index 1: RoundImageView[1] is 0x7f010001, which is Attr.type.
         */
        public static final int RoundImageView_type = 1;
        /**
         * Holds the two lowest Attr ids, 0x7f010000 and 0x7f010001. The three arrays together use
         * each of the 22 Attr values 0x7f010000 to 0x7f010015 once: this one 0x00 and 0x01,
         * CircleImageView 0x02 and 0x03, DragSortListView 0x04 to 0x15.
         */
        public static final int[] RoundImageView = {
            0x7f010000, 0x7f010001
        };
    }

    /**
     * Layout ids, written in decimal. 2130903040 is 0x7f030000, type byte 0x03, entry 0, and the
     * 152 fields run without a gap to 2130903191 (0x7f030097), so value = 2130903040 + position.
     * Decimal and hex literals compile to the same int, so the base one class uses says nothing
     * about its type.
     */
    public static final class Layout {
        public static final int account_title_text_menu = 2130903040;
        public static final int activity_addlovechannel = 2130903041;
        public static final int activity_change_password = 2130903042;
        public static final int activity_changnick = 2130903043;
        public static final int activity_changnumber = 2130903044;
        public static final int activity_forgetpassword = 2130903045;
        public static final int activity_helpfeedback = 2130903046;
        public static final int activity_integral = 2130903047;
        public static final int activity_login = 2130903048;
        public static final int activity_lovechannel = 2130903049;
        /**
         * 2130903050 - 2130903040 = 10, entry 0x0a. account_title_text_menu takes entry 0, and the
         * nine activity_ layouts listed before this one take entries 1 through 9.
         */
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
        /**
         * common_dialog (entry 0x1f) and dialog_common (0x20) are two separate layouts with
         * adjacent ids; only their names are alike. error_dialog (0x25), exit_dialog_common (0x26)
         * and loading_dialog (0x3a) are further separate layouts.
         */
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
        /**
         * Entry 57 (0x39). StringRes also has loading_data (0x7f080066), and Drawable has
         * loadingdata. The class a caller names decides which resource it gets.
         */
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
        /**
         * pingju_first_activity (2130903117) and pingju_first_activity1 (2130903118) are distinct
         * adjacent ids; the trailing 1 makes the second name sort right after the first.
         */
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
        /**
         * The umeng_bak_ layouts take entries 0x65 to 0x68, and the sixteen umeng_socialize_
         * layouts take 0x69 to 0x78: 2130903145 - 2130903040 = 105 = 0x69, and 2130903160 -
         * 2130903040 = 120 = 0x78.
         */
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
         * Last layout, entry 151 (0x97); xlistview_footer sits one below at 0x96. The view ids
         * with the same prefixes in Id are different numbers of type 0x07.
         */
        public static final int xlistview_header = 2130903191;
    }

    /**
     * View identifiers. Unlike Layout, these values are neither consecutive nor in the same order
     * as the names. So neither a name's position nor its neighbours says anything about its value.
     * They range from 2131165193 (circle) up to 2131166082 (ll_result). All of them, like the
     * Layout values, are positive and below Integer.MAX_VALUE (2147483647), so they fit in an int
     * without wrapping.
     *
     * Holds only numeric constants, grouped in the nested Id class. Nothing here computes or checks a
     * value, so any relationship between two ids (order, spacing, uniqueness) holds only because of
     * the literals as written.
     *
     * Every field is a static final int with a literal initializer, so Java treats it as a
     * compile-time constant. javac copies the number into each class that reads it, so changing a
     * value here has no effect on a caller until that caller is recompiled too. Because they are
     * constants, these ids can also serve as case labels in a switch.
     *
     * View ids.
     */
    public static final class Id {
        /**
         * 2131165397 is 0x7f0700d5, entry 213. The capital S makes this name sort first in the
         * class, yet its value sits right after setting_update_seekbar (2131165396) at the end of
         * the setting_ run.
         */
        public static final int Setting_current_version = 2131165397;
        /**
         * The three ad_kakari ids are adjacent but in reverse of their declaration:
         * ad_player_kakari_relativelayout 2131165654, ad_kakari_imageview 2131165655,
         * ad_kakari_close_textview 2131165656. They end a run of 23 values that starts at
         * 2131165634 with the full-screen player frames.
         */
        public static final int ad_kakari_close_textview = 2131165656;
        public static final int ad_kakari_imageview = 2131165655;
        public static final int ad_player_kakari_relativelayout = 2131165654;
        /**
         * The addchannel_ view ids use 2131165203 to 2131165210 in the order top_rl, top_left_bt,
         * horizon_listview, line, vp, ld, bottom_rl, bottom_add_tv. The two addchannel_item_ ids
         * are far away at 2131165914 and 2131165915, so a shared prefix does not mean nearby
         * values.
         */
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
        /**
         * The alone_big_ ids and container_alone_big fill 2131165418 to 2131165429, twelve values.
         * Value order is: container 418, topRelativeLayout 419, playerBackImageButton 420,
         * titleTextView 421, progresssLinearLayout 422, small_control_bar_Layout 423, linearlayout
         * 424, then small_CurrentChronometer 425 through small_playing_Imagebutton 429.
         */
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
        /**
         * 2131165200 is 0x7f070010, entry 16. The sixteen lower entries, 0 through 15, belong to
         * the seven tag_ ids, the two ygtag_ ids, circle, round, clickRemove, flingRemove, onDown,
         * onLongPress and onMove.
         */
        public static final int back_arrow = 2131165200;
        public static final int bg_full_lookback_flag_textView = 2131165580;
        public static final int bottom_line_view = 2131165535;
        public static final int bt_cancel = 2131165980;
        public static final int bt_more = 2131165972;
        public static final int bt_new_rot = 2131166050;
        public static final int bt_new_show = 2131166049;
        public static final int bt_ok = 2131165981;
        public static final int btn_commit = 2131165226;
        public static final int btn_login_send = 2131165262;
        /**
         * The btn_player_full_screen_ ids interleave with the player_full_screen_ frames in one
         * run from 2131165634. The pause frame is 634 and its button 635; lookback_pause frame
         * 636, button 637; vod_subscribe frame 638, linearLayout 639, button 640. Then error frame
         * 641 up to the refresh button 644, no_login frame 645 up to its text 648, ad frames 649
         * and 650, ad_timer 651 and ad_close_x 652.
         */
        public static final int btn_player_full_screen_ad_close_x = 2131165652;
        public static final int btn_player_full_screen_ad_timer = 2131165651;
        public static final int btn_player_full_screen_error_refresh = 2131165644;
        public static final int btn_player_full_screen_lookback_pause = 2131165637;
        public static final int btn_player_full_screen_no_login = 2131165647;
        public static final int btn_player_full_screen_pause = 2131165635;
        public static final int btn_player_full_screen_vod_subscribe = 2131165640;
        /**
         * 2131165401 sits in the splash and upgrade run: rl_splash_root 398, splash_iv 399,
         * version_tv 400, this id, tv_pronum 402, myprogressbar 403, tv_updata_ing 404,
         * ll_upgrade_lose 405.
         */
        public static final int btn_show_umeng = 2131165401;
        /**
         * cancelButton (2131165438) is one above confirmButton (2131165437), even though it is
         * declared first. Both sit in a dialog run from viewpager 430: divideFrameLayout 431,
         * contentTextView 432, divideLinearLayout 433, emptyImageView 434, content_textview 435,
         * title_textview 436. contentTextView and content_textview are different ids, 432 and 435.
         */
        public static final int cancelButton = 2131165438;
        /**
         * The change_mobile_ ids fill 2131165229 to 2131165236: current number, password and new
         * number first. Then come tv_split_line at 232, from another prefix, the auth-code label
         * 233, button 234, auth-code value 235 and commit 236. The forget_pwd_ ids continue the
         * run at 237.
         */
        public static final int change_mobile_btn_commit = 2131165236;
        public static final int change_mobile_et_auth_code_value = 2131165235;
        public static final int change_mobile_et_current_mobile_number = 2131165229;
        public static final int change_mobile_et_new_mobile_number = 2131165231;
        public static final int change_mobile_et_password_value = 2131165230;
        public static final int change_mobile_tv_auth_code_button = 2131165234;
        public static final int change_mobile_tv_auth_code_label = 2131165233;
        /**
         * The channel_ ids fill 2131165708 to 2131165720 with line_view_1 (713), line_view_2 (715)
         * and line_view_3 (720) mixed in. channel_list_item_name, at 534, is not part of this run.
         */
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
        /**
         * 2131165315 is inside the account rows from rl_head 312 to myselfaccount_grey 334. Each
         * row is an rl_ container, a label, an arrow and a value, with tv_line_one 317,
         * tv_line_two 325 and tv_line_three 330 between rows. Example: rl_nickname 316,
         * tv_nickname_label 318, iv_nickname_arrow 319, tv_nickname_value 320.
         */
        public static final int cir_img_user_head = 2131165315;
        /**
         * circle (2131165193) and round (2131165194) are entries 9 and 10; clickRemove 11 and
         * flingRemove 12 follow, then onDown, onLongPress and onMove at 13 to 15. These are plain
         * id values, and nothing in this class ties them to the Styleable or Attr entries.
         */
        public static final int circle = 2131165193;
        public static final int clickRemove = 2131165195;
        public static final int common_toast_tv = 2131165843;
        public static final int confirmButton = 2131165437;
        /**
         * Each player container id here is one below the first id of its own run:
         * container_alone_big 418 then alone_big_topRelativeLayout 419, container_lookback 569
         * then 570, container_online 657 then 658, container_time_shift 811 then 812,
         * container_vod 982 then 983. The ad containers work the same way:
         * container_lookback_ad_relativeLayout 557 then 558, container_vod_ad_relativeLayout 924
         * then 925. Plain container is 278, between the lovechannel_ and mycollection_ runs.
         */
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
        /**
         * data_empty_relativeLayout (442) and data_empty_imageView (443) follow
         * small_player_programListView (441) and come before rl_left_content 444, iv_icon_show 445
         * and tv_icon_name 446.
         */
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
        /**
         * The login ids are 2131165258 to 2131165262: edt_login_username, login_password,
         * edt_login_password, tv_myself_forget, btn_login_send. login_password (259) and
         * edt_login_password (260) are different ids, and login_out_send is unrelated at 393.
         */
        public static final int edt_login_password = 2131165260;
        public static final int edt_login_username = 2131165258;
        public static final int emptyImageView = 2131165434;
        public static final int epg_loading = 2131165784;
        /**
         * The epgplayrecord_ ids run from the expandable item's top_rl 448, week_tv 449 and
         * content_lv 450 to the row's icon 451, tvname 452, epgname 453, time 454 and delete_bt
         * 455. lv_epg_show sits just below at 447.
         */
        public static final int epgplayrecord_expandable_item_content_lv = 2131165450;
        public static final int epgplayrecord_expandable_item_top_rl = 2131165448;
        public static final int epgplayrecord_expandable_item_week_tv = 2131165449;
        public static final int epgplayrecorditem_delete_bt = 2131165455;
        public static final int epgplayrecorditem_epgname_tv = 2131165453;
        public static final int epgplayrecorditem_icon_iv = 2131165451;
        public static final int epgplayrecorditem_time_tv = 2131165454;
        public static final int epgplayrecorditem_tvname_tv = 2131165452;
        /**
         * The password screens use rows of four ids (rl_, view_line_n, label, et_): old password
         * 214 to 217, new 218 to 221, fix_new 222 to 225. Each row starts 4 above the one before,
         * which puts this field at 225, the last of the three rows. btn_commit 226 and et_nickname
         * 227 follow.
         */
        public static final int et_fix_new_password_value = 2131165225;
        public static final int et_new_password_value = 2131165221;
        public static final int et_nickname = 2131165227;
        public static final int et_old_password_value = 2131165217;
        public static final int et_search = 2131166061;
        public static final int fl_search = 2131166062;
        public static final int flingRemove = 2131165196;
        /**
         * The forget_pwd_ ids are 2131165237 to 2131165242: mobile number 237, auth-code label 238
         * and button 239, auth-code value 240, new password 241, commit 242. The helpback_ ids
         * start at 243.
         */
        public static final int forget_pwd_btn_commit = 2131165242;
        public static final int forget_pwd_et_auth_code_value = 2131165240;
        public static final int forget_pwd_et_mobile_number_value = 2131165237;
        public static final int forget_pwd_et_new_password_value = 2131165241;
        public static final int forget_pwd_tv_auth_code_button = 2131165239;
        public static final int forget_pwd_tv_auth_code_label = 2131165238;
        /**
         * The values follow home 461, order 462, notice 463, more 464, which is not the
         * declaration order home, more, notice, order. Sorting these names gives no hint of their
         * numbers.
         */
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
        /**
         * helpback_radio_n equals 2131165242 + n for n from 1 to 6: radio_1 is 243 and radio_6 is
         * 248. The run continues with suggestion 249, contact 250 and commit 251, then
         * rl_sign_in_days at 252.
         */
        public static final int helpback_radio_1 = 2131165243;
        public static final int helpback_radio_2 = 2131165244;
        public static final int helpback_radio_3 = 2131165245;
        public static final int helpback_radio_4 = 2131165246;
        public static final int helpback_radio_5 = 2131165247;
        public static final int helpback_radio_6 = 2131165248;
        /**
         * The home screen ids form one run from ln_search_so 2131165465 to ll_homepage_vod_content
         * 2131165485: tv_search_toast 466, this id 467, tv_search_default_key 468, posterUI 469,
         * and on through gd_hot_epg 484.
         */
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
        /**
         * icon_0n equals 2131165726 + n: icon_01 is 727 and icon_06 is 732; 726 itself is
         * grid_content. icon_show 733, icon_right_line 734 and icon_bottom_line 735 follow.
         * Drawable's icon_1 to icon_6 carry no zero and are drawables of type 0x02, not these view
         * ids.
         */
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
        /**
         * The imageViewN_ ids form menu rows. Rows 3 to 7 take four ids each: rl_ container,
         * imageViewN_1, textViewN, imageViewN_2, so imageViewN_1 steps by 4: 498, 502, 506, 510,
         * 514. Rows 1 and 2 have no textView inside the run (1_1 492, 1_2 493; 2_1 495, 2_2 496),
         * while textView1 and textView2 sit at 406 and 408.
         */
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
        /**
         * The interaction_ ids fill 2131166021 to 2131166030: one_parent_linearlayout, the JXPRA
         * relativeLayout and imageview, push_screen and pull_screen pairs,
         * two_patent_linearlayout, ListView and cancel_textview. Each relativeLayout is one below
         * its imageview. The interaction_right_ ids are elsewhere, 581 to 583, inside the lookback
         * run.
         */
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
        /**
         * layout_viewager_content 916, viewPager 917, layout_viewpager_indicator 918 and
         * image_indicator 919 are adjacent. The first name is spelled viewager and must be written
         * that way; playrecord_nodata_rl follows at 920.
         */
        public static final int layout_viewager_content = 2131165916;
        public static final int layout_viewpager_indicator = 2131165918;
        public static final int left_line = 2131165547;
        public static final int line_view = 2131165736;
        public static final int line_view_1 = 2131165713;
        public static final int line_view_2 = 2131165715;
        public static final int line_view_3 = 2131165720;
        public static final int line_view_s = 2131165536;
        /**
         * Plain-named ids sit inside the runs of other groups. This one (2131165695) and
         * relativelayout (693) are among the playbill ids, between playbill_week 692 and
         * playbill_epg_time 696. listView (863) lies between search_text 862 and slideBar 864.
         */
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
         * The search screen uses 33 adjacent values, from ib_search 2131166058 to search_loading
         * 2131166090. The history, hot and think sections each take an ll_, an rl_ title, a name
         * view and an lv_ list, and hot and think add an icon: ll_search_hot 072, rl_hot_title
         * 073, iv_hot_icon 074, tv_hot_name 075, lv_hot_show 076. ll_result is 082, entry 898
         * (0x382), and the search_ titles, viewpager, no_result and search_loading follow at 083
         * to 090.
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
         * The lookback ad ids fill 2131165557 to 2131165568, in a fixed order from the container
         * through big_ad_details; this field is 567. The vod ad ids, 2131165924 to 2131165935,
         * repeat that order, so each vod ad id is 367 above its lookback twin: 567 + 367 = 934,
         * which is vod_FullscreenImageButton_ad.
         */
        public static final int lookback_FullscreenImageButton_ad = 2131165567;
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
        /**
         * Each player has seven adjacent quality ids: hdmi_textview, hdmi_line,
         * hdv_modes_textview, hdv_modes_line, sd_modes_textview, sd_modes_line,
         * fluent_modes_textview, each textview one below its line. That is 598 to 604 for
         * lookback, 676 to 682 for online, 836 to 842 for time_shift and 2131166014 to 2131166020
         * for vod.
         */
        public static final int lookback_fluent_modes_textview = 2131165604;
        public static final int lookback_hdmi_line = 2131165599;
        public static final int lookback_hdmi_textview = 2131165598;

        /**
         * From here the Id fields write final static instead of static final. Modifier order has
         * no effect in Java, so these are the same kind of constant as the fields above.
         */
        public final static int lookback_hdv_modes_line = 2131165601;

        public final static int lookback_hdv_modes_textview = 2131165600;

        public final static int lookback_interaction = 2131165578;

        public final static int lookback_items = 2131165577;

        public final static int lookback_more_collect_imageview = 2131165575;

        public final static int lookback_more_share_imageview = 2131165574;

        /**
         * The lookback main run starts at container_lookback 569. Then come topRelativeLayout 570,
         * this id 571, titleTextView 572, timenow 573, share 574, collect 575, selchannel 576,
         * items 577, interaction 578 and big_lock 579. online_ and time_shift_ use the same ten
         * names right after their containers: 658 to 667 and 812 to 821.
         */
        public final static int lookback_playerBackImageButton = 2131165571;

        public final static int lookback_playerBackImageButton_ad = 2131165559;

        public final static int lookback_player_ff_or_back_add_textview = 2131165587;

        /**
         * The lookback ff_or_back ids are relativelayout 586, add_textview 587, time_textview 589
         * and all_time_textview 590, with lookback__big_definitionButton at 588 between add and
         * time. time_shift_ repeats the shape at 824, 825, 827 and 828, with its definition button
         * at 826. The unprefixed player_ff_or_back_ ids do the same at 993, 994, 996 and 997,
         * around vod_big_definitionButton at 995.
         */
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

        /**
         * The lovechannel_ ids fill 2131165263 to 2131165277, fifteen values. The top bar comes
         * first (top_rl 263, top_left_bt 264, top_right_tv 265), then edit_ll 266 and top_line
         * 267. After them come the nodata pair 268 and 269, the bottom bar 270 to 272, dsl 273,
         * the loading_date trio 274 to 276 and userfirstadd_rl 277.
         */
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
         * The mycollection_ ids fill 2131165279 to 2131165291. Their shape is: top_rl and three
         * top buttons, a nodata rl/iv pair, the content view (gv, 285), a loading_date rl,
         * datebg_iv and date_iv trio, and a bottom rl with left and right text views.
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

        /**
         * The myorder_ ids fill 2131165292 to 2131165311. The first thirteen follow the
         * mycollection_ order, each 13 above its twin: myorder_lv 298 against mycollection_gv 285.
         * The item_ ids for one order row follow at 305 to 311.
         */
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

        /**
         * The mytvcollectionitem_ ids run rl 621, icon_iv 622, name_tv 623, top_bt 624, sort_bt
         * 625, delete_bt 626. They come right after the mycollectionitem_ ids at 615 to 620, which
         * include right_top_icon at 617.
         */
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

        public final static int onDown = 2131165197;

        public final static int onLongPress = 2131165198;

        public final static int onMove = 2131165199;

        /**
         * The online main run goes from container_online 657 through the ten shared top names to
         * big_lock 667. Then come FullscreenImageButton_relativeLayout 668, FullscreenImageButton
         * 669, bottomRelativeLayout 670, the current and total chronometers 671 and 672, SeekBar
         * 673, definitionImageButton 674, video_type_relativelayout 675 and the quality group 676
         * to 682.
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

        /**
         * The playbill ids run: container 683, ad_relativeLayout 684, online_player_playbill_ad
         * 685, ad_imageview 686, ad_close_imageview 687, online_player_playbill_listview 688,
         * programListView 689, no_data_relativelayout 690. The selchannel side repeats the ad
         * shape at 698 to 701.
         */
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

        /**
         * online_selchannel (2131165664) and online_player_selchannel (2131165702) are two
         * different ids. The first sits in the top-bar run and the second after the selchannel ad
         * ids.
         */
        public final static int online_selchannel = 2131165664;

        public final static int online_selchannel_ad_close_imageview = 2131165701;

        public final static int online_selchannel_ad_imageview = 2131165700;

        public final static int online_selchannel_ad_relativeLayout = 2131165698;

        public final static int online_timenow = 2131165661;

        public final static int online_titleTextView = 2131165660;

        public final static int online_topRelativeLayout = 2131165658;

        public final static int online_video_type_relativelayout = 2131165675;

        /**
         * The operation_ ids are 2131165628 to 2131165633 in the order volume_brightness, bg,
         * full, percent, prepare_video_background, prepare_video_black_background. zj_onlinePlayer
         * is just below at 627, and the full-screen frame run starts above at 634.
         */
        public final static int operation_bg = 2131165629;

        public final static int operation_full = 2131165630;

        public final static int operation_percent = 2131165631;

        public final static int operation_prepare_video_background = 2131165632;

        public final static int operation_prepare_video_black_background = 2131165633;

        public final static int operation_volume_brightness = 2131165628;

        /**
         * The orderalert ids are tv 335, confirmButton 336, divider_ore_line 337 and cancelButton
         * 338, so the divider's value falls between the two buttons.
         */
        public final static int orderalert_cancelButton = 2131165338;

        public final static int orderalert_confirmButton = 2131165336;

        public final static int orderalert_tv = 2131165335;

        public final static int palyer_interaction_link = 2131165738;

        public final static int playbill_date = 2131165691;

        public final static int playbill_epg_name = 2131165697;

        public final static int playbill_epg_time = 2131165696;

        public final static int playbill_flag_imageview = 2131165694;

        public final static int playbill_week = 2131165692;

        /**
         * 2131165339 heads a run: relativeLayout_player_video 340, _loading 341, _control 342, the
         * three listview containers 343 to 345, _bottom_kit 346, webView_ad_relativeLayout 347,
         * webView_ad 348 and vod_playerBackImageButton_ad_de 349.
         */
        public final static int player_all_frameLayout = 2131165339;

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

        /**
         * 2131165648, a view id. StringRes.player_full_screen_no_login_text is 0x7f0800ac, a
         * string id with the same name; both exist, and the class prefix picks one.
         */
        public final static int player_full_screen_no_login_text = 2131165648;

        public final static int player_full_screen_pause_frameLayout = 2131165634;

        public final static int player_full_screen_vod_subscribe_frameLayout = 2131165638;

        public final static int player_full_screen_vod_subscribe_linearLayout = 2131165639;

        public final static int player_interaction_name = 2131165737;

        /**
         * The playrecord_ ids fill 2131165350 to 2131165367. In order: the top bar 350 to 353, the
         * select bar 354 to 359 with middle_v at 355 before left_bt 356, middle_line 360,
         * viewpager 361, the bottom bar 362 to 364 and the loading trio 365 to 367. Four more lie
         * far off: top_left_rl 413 and nodata_rl 920, nodata_iv 921, sl 922, epg_ll 923.
         */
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

        /**
         * The pop_ ids form two rows three apart: photograph rl 740, iv 741, tv 742, then
         * photo_album rl 743, iv 744, tv 745.
         */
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
         * qq is 2131165754 and qq_small 2131165768, 14 apart, as with every large and small pair
         * in the share panel.
         */
        public final static int qq = 2131165754;

        public final static int qq_small = 2131165768;

        public final static int qzone = 2131165755;

        public final static int qzone_small = 2131165769;

        public final static int realtab_content = 2131165605;

        public final static int refresh_view = 2131165540;

        public final static int refreshing_icon = 2131165773;

        /**
         * The register_ ids are 2131165372 to 2131165379: mobile number 372, new password 373,
         * auth-code label 374 and button 375, auth-code value 376, commit 377, check_user_protocol
         * 378, tv_user_protocol 379. lv_region_type 369, imageView 370 and textView 371 come just
         * before them.
         */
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

        /**
         * 2131165513 ends the menu rows that start at rl_playingRecord 491; imageView7_1 514,
         * textView7 515 and imageView7_2 516 follow it.
         */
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

        /**
         * The bt, lv and rl ids here use the selectchanne_ spelling, 794 to 798. The tvgroup and
         * tvlist item views use selectchannel_ and tiem, 799 to 804. Both spellings are separate
         * names and must be used as written.
         */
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

        /**
         * The setting_ ids fill 2131165380 to 2131165396 in groups of three: remind_every_time 380
         * to 382 (its label lacks the setting_ prefix), remind_one_time 383 to 385, clear_cache
         * 386 to 388. Then the check_update row 389 to 392 with its dot, login_out_send 393,
         * rl_update 394, text_prompt 395 and seekbar 396. Setting_current_version follows at 397.
         */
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

        /**
         * The share panel has a large and a small set with the same order: share_text,
         * divider_line, divider_line_down, wechat, wechat_circle, qq, qzone, share_dismiss take
         * 749 to 756, and their _small versions 763 to 770. Each small id is its large twin plus
         * 14, for example share_dismiss 756 and share_dismiss_small 770. The four
         * share_view_transparent_ sides, 757 to 760, and linearLayout_small 761 sit between the
         * sets.
         */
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

        /**
         * The signin_toast_ ids are 805 and 806. The small_player_item_ ids follow: relativeLayout
         * 807, start_time 808, flag 809, name 810, just before container_time_shift at 811.
         */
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
         * tab_rb_n equals 2131165606 + n, where 606 is tab_rg_menu itself: tab_rb_1 is 607 and
         * tab_rb_4 is 610.
         */
        public final static int tab_rb_1 = 2131165607;

        public final static int tab_rb_2 = 2131165608;

        public final static int tab_rb_3 = 2131165609;

        public final static int tab_rb_4 = 2131165610;

        public final static int tab_rg_menu = 2131165606;

        /**
         * 2131165184 is 0x7f070000, entry 0 of the id type, the lowest value in Id. The seven tag_
         * ids take entries 0 to 6 in spelling order: first, five, four, second, seven, six, three.
         * tag_second (3) is therefore above tag_five (1), and the numbers do not follow the
         * meaning of the words.
         */
        public final static int tag_first = 2131165184;

        public final static int tag_five = 2131165185;

        public final static int tag_four = 2131165186;

        public final static int tag_second = 2131165187;

        public final static int tag_seven = 2131165188;

        public final static int tag_six = 2131165189;

        public final static int tag_three = 2131165190;

        /**
         * The textViewN ids are not evenly spaced: textView1 406, textView2 408, then textView3 to
         * textView7 at 499, 503, 507, 511, 515, four apart inside the menu rows. Plain textView is
         * 371.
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
         * The time_shift_ ids fill 2131165811 to 2131165842, 32 values from container_time_shift.
         * After the ten shared top names (812 to 821) come the fullscreen pair 822 and 823 and the
         * ff_or_back group 824 to 828. Then bottomRelativeLayout 829, the big player controls 830
         * to 833, definitionImageButton 834, video_type_relativelayout 835 and the quality group
         * 836 to 842. The definition button's name has a double underscore and must be spelled
         * that way.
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

        /**
         * title (860), title_name (202), title_right_menu (201), title_textview (436) and
         * umeng_socialize_title (855) are five unrelated ids. title_right_menu and title_name sit
         * right after back_arrow at 200.
         */
        public final static int title = 2131165860;

        public final static int title_name = 2131165202;

        public final static int title_right_menu = 2131165201;

        public final static int title_textview = 2131165436;

        public final static int top_left_bt = 2131165368;

        /**
         * 2131165957 lies in the vod details run that starts at ib_pay 936: ib_good_count 954,
         * tv_good_count 955, ib_bad_count 956, then this id, each button one below its count. The
         * run goes on through tv_money 979, bt_cancel 980 and bt_ok 981, ending just below
         * container_vod 982.
         */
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

        /**
         * The fields return to the static final order here; as above, the order of modifiers does
         * not change the constant.
         */
        public static final int tv_epg_time = 2131165780;

        public static final int tv_exp_child_name = 2131165460;

        public static final int tv_fix_new_password_label = 2131165224;

        public static final int tv_gridview_item_one_context = 2131165527;

        public static final int tv_gridview_item_one_time = 2131165526;

        public static final int tv_gridview_item_one_time_noimformation = 2131165528;

        public static final int tv_gridview_item_one_time_noimformation_ = 2131165532;

        public static final int tv_gridview_item_two_context = 2131165531;

        public static final int tv_gridview_item_two_time = 2131165530;

        public static final int tv_good_count = 2131165955;

        public static final int tv_history_name = 2131166067;

        public static final int tv_home_return_textname = 2131165474;

        public static final int tv_home_return_time = 2131165475;

        public static final int tv_hot_name = 2131166075;

        public static final int tv_icon_name = 2131165446;

        /**
         * tv_integral_label (256) and tv_integral_value (257) lie between the sign-in days row
         * (252 to 254) and the login ids from 258.
         */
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

        /**
         * The umeng_socialize_ view ids fill 2131165845 to 2131165913, with unprefixed names
         * inside that range: section 859, title 860, search_text 862, listView 863, slideBar 864,
         * header 877, webView 887 and progress_bar_parent 888. umeng_xp_ScrollView is at 878. The
         * alert ids run body 867, footer 868, button 869.
         */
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
         * viewPager 2131165917 (entry 0x2dd), view_pager 2131165414 (0xe6) and viewpager
         * 2131165430 (0xf6) are three unrelated ids whose names differ only in case and
         * underscores; viewpager_vod (520) is a fourth. Java names are case-sensitive, so the
         * exact spelling picks the view.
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
         * Tenth of the twelve vod ad ids (924 to 935), 367 above lookback_FullscreenImageButton_ad
         * at 567.
         */
        public static final int vod_FullscreenImageButton_ad = 2131165934;

        /**
         * The vod main run starts at container_vod 982. Its top ids reach 992, with
         * vod_surplus_pay_time at 991 and no items id. Next come the unprefixed player_ff_or_back_
         * ids 993 to 997, with vod_big_definitionButton at 995, and the small controls 998 to
         * 2131166004. Then the big controls 005 to 011, definitionImageButton 012, video_type 013
         * and the quality group 014 to 020.
         */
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

        /**
         * 2131165349 sits in the player layout run next to webView_ad (348), far from the vod ad
         * ids that share its prefix (924 to 935).
         */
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

        /**
         * The vodplayrecord_ ids fill 2131166051 to 2131166057: expandable item top_rl, week_tv
         * and content_lv, then the row's icon_iv, breakpoint_tv, name_tv and delete_cb.
         * bt_new_show 049 and bt_new_rot 050 are just below them.
         */
        public static final int vodplayrecord_expandable_item_content_lv = 2131166053;

        public static final int vodplayrecord_expandable_item_top_rl = 2131166051;

        public static final int vodplayrecord_expandable_item_week_tv = 2131166052;

        public static final int vodplayrecorditem_breakpoint_tv = 2131166055;

        public static final int vodplayrecorditem_delete_cb = 2131166057;

        public static final int vodplayrecorditem_icon_iv = 2131166054;

        public static final int vodplayrecorditem_name_tv = 2131166056;

        /**
         * webView (2131165887, entry 0x2bf) lies in the umeng run. webview (2131165412, 0xe4) sits
         * next to user_protocol_webview at 411, and webView_ad (348) and webView_ad_relativeLayout
         * (347) are in the player run.
         */
        public static final int webView = 2131165887;

        public static final int webView_ad = 2131165348;

        public static final int webView_ad_relativeLayout = 2131165347;

        public static final int webview = 2131165412;

        /**
         * wechat (752) and wechat_circle (753) belong to the large share set. wechat_small is
         * declared after wechat_circle_small because of name order, yet it has the lower value,
         * 766 against 767.
         */
        public static final int wechat = 2131165752;

        public static final int wechat_circle = 2131165753;

        public static final int wechat_circle_small = 2131165767;

        public static final int wechat_small = 2131165766;

        /**
         * The xlistview_ view ids are nine adjacent values, 2131166091 to 2131166099: footer
         * content, progressbar and hint first, then header content, text, hint, time, arrow and
         * progressbar. Declaration order differs: footer_hint_textview (093) is declared before
         * footer_progressbar (092).
         */
        public static final int xlistview_footer_content = 2131166091;

        public static final int xlistview_footer_hint_textview = 2131166093;

        public static final int xlistview_footer_progressbar = 2131166092;

        public static final int xlistview_header_arrow = 2131166098;

        public static final int xlistview_header_content = 2131166094;

        public static final int xlistview_header_hint_textview = 2131166096;

        /**
         * 2131166099 is 0x7f070393, entry 915, the highest of the xlistview_ ids.
         */
        public static final int xlistview_header_progressbar = 2131166099;

        public static final int xlistview_header_text = 2131166095;

        public static final int xlistview_header_time = 2131166097;

        /**
         * ygtag_first and ygtag_second are entries 7 and 8, right after the seven tag_ ids, so
         * they sort among the lowest values though declared near the end.
         */
        public static final int ygtag_first = 2131165191;

        public static final int ygtag_second = 2131165192;

        /**
         * Last field of Id but not its largest: 2131165627 is entry 443 (0x1bb), just below
         * operation_volume_brightness at 628.
         */
        public static final int zj_onlinePlayer = 2131165627;
    }

    /** Drawable ids. */
    public static final class Drawable2 {
        /**
         * 2130837504 is 0x7f020000, type 0x02, entry 0. Drawable2's 187 fields run without a gap
         * to home_btn_bg_s at 2130837690 (0xba), one per field in declaration order, so value =
         * 2130837504 + position. For example, app_icon is at position 18, giving 2130837522.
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

        /**
         * Entry 23. bg_btn_player_full_screen_pause and btn_player_full_screen_pause (entry 120)
         * are two different drawables.
         */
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

        /**
         * 2130837623 is entry 119. Id.btn_player_full_screen_error_refresh (2131165644) has the
         * same name but is a view id of type 0x07.
         */
        public static final int btn_player_full_screen_error_refresh = 2130837623;

        /**
         * 2130837624 is entry 120 (0x78). Id.btn_player_full_screen_pause is 2131165635; the
         * drawable and the view share a name, not a value.
         */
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

        /**
         * guide_1 to guide_3 are drawables 2130837684 to 2130837686, entries 180 to 182.
         * Layout.guide (2130903089) is a layout with an unrelated value.
         */
        public static final int guide_1 = 2130837684;

        public static final int guide_2 = 2130837685;

        public static final int guide_3 = 2130837686;

        public static final int home = 2130837687;

        public static final int home_btn_bg = 2130837688;

        public static final int home_btn_bg_d = 2130837689;

        /**
         * Last Drawable2 field, entry 186 (0xba). The next drawable entry, 0xbb = 2130837691, is
         * home_normal, the first field of Drawable. So the two classes together hold one gap-free
         * run of 511 drawable ids, split at this point.
         */
        public static final int home_btn_bg_s = 2130837690;
    }

    /**
     * Continues the drawable ids from 2130837691 (0x7f0200bb) to 2130838014 (0x7f0201fe): 324
     * fields in declaration order, so value = 2130837691 + position. A caller must name the class
     * that holds a field, Drawable.home_normal but Drawable2.home_btn_bg_s, although both are
     * drawables.
     */
    public static final class Drawable {
        /**
         * Entry 187 (0xbb), one above Drawable2.home_btn_bg_s. Drawable2 ends at home_btn_bg_s and
         * Drawable resumes here, so the home_ names are split across the two classes.
         */
        public static final int home_normal=2130837691;
        public static final int home_poster_empty=2130837692;
        public static final int home_poster_navigation_blue=2130837693;
        public static final int home_poster_navigation_white=2130837694;
        public static final int home_pressed=2130837695;
        public static final int homepage_playrecode_bg=2130837696;
        public static final int hospital_bg=2130837697;
        public static final int hot_peeding=2130837698;
        /**
         * icon_1 to icon_6 are 2130837699 to 2130837704, entries 195 to 200. Id.icon_01 to icon_06
         * are view ids 2131165727 to 2131165732, a different type.
         */
        public static final int icon_1=2130837699;
        public static final int icon_2=2130837700;
        public static final int icon_3=2130837701;
        public static final int icon_4=2130837702;
        public static final int icon_5=2130837703;
        public static final int icon_6=2130837704;
        public static final int icon_arrow=2130837705;
        public static final int icon_bangzhu=2130837706;
        public static final int icon_bar_bad=2130837707;
        public static final int icon_bfx=2130837708;
        public static final int icon_botton_line=2130837709;
        public static final int icon_defult_integer_back=2130837710;
        public static final int icon_delete_02=2130837711;
        public static final int icon_delete_02_click=2130837712;
        public static final int icon_delete_serch_bg=2130837713;
        public static final int icon_delete_serch_click=2130837714;
        public static final int icon_empty=2130837715;
        public static final int icon_error=2130837716;
        public static final int icon_fufei=2130837717;
        public static final int icon_guanyu=2130837718;
        public static final int icon_jiazai=2130837719;
        public static final int icon_jilu=2130837720;
        public static final int icon_laping_02=2130837721;
        public static final int icon_laping_blue=2130837722;
        public static final int icon_living=2130837723;
        public static final int icon_photo_album=2130837724;
        public static final int icon_photograph=2130837725;
        public static final int icon_point=2130837726;
        public static final int icon_point_pre=2130837727;
        public static final int icon_qingkong=2130837728;
        public static final int icon_search=2130837729;
        public static final int icon_shezhi=2130837730;
        public static final int icon_shoucang=2130837731;
        public static final int icon_small_search=2130837732;
        public static final int icon_stub=2130837733;
        public static final int icon_symbol_in=2130837734;
        public static final int icon_tuiping_02=2130837735;
        public static final int icon_tuiping_blue=2130837736;
        public static final int icon_waiting=2130837737;
        public static final int icon_wuyuyue=2130837738;
        public static final int icon_xiai=2130837739;
        public static final int icon_yaokong_blue=2130837740;
        public static final int icon_yaokongqi_02=2130837741;
        public static final int icon_yuyue=2130837742;
        public static final int integral_bg=2130837743;
        public static final int interaction_line=2130837744;
        public static final int jiangsu_logo=2130837745;
        public static final int jifen=2130837746;
        public static final int jump_ad_arrow=2130837747;
        /**
         * line, line03, line2 and line_01 follow character-code order: the shorter name first,
         * then '0' before '2' before '_'. So line2 (2130837750) sorts below line_01 (2130837751).
         */
        public static final int line=2130837748;
        public static final int line03=2130837749;
        public static final int line2=2130837750;
        public static final int line_01=2130837751;
        public static final int line_02=2130837752;
        public static final int line_03=2130837753;
        public static final int line_1px=2130837754;
        public static final int line_2px=2130837755;
        public static final int line_bill=2130837756;
        public static final int line_blue_01=2130837757;
        public static final int line_duomalv=2130837758;
        public static final int line_hot_epg=2130837759;
        public static final int line_more=2130837760;
        public static final int line_rdzbx=2130837761;
        public static final int line_yellow=2130837762;
        public static final int load_failed=2130837763;
        public static final int load_succeed=2130837764;
        public static final int loading_no_data=2130837765;
        public static final int loading_vod_item=2130837766;
        /**
         * loadingdata (2130837767, entry 263) is a drawable. Layout.loading_data and
         * StringRes.loading_data differ in spelling and type.
         */
        public static final int loadingdata=2130837767;
        public static final int login_erro=2130837768;
        public static final int login_or_register_btn=2130837769;
        public static final int login_out=2130837770;
        public static final int logo=2130837771;
        public static final int lovechannel_bottom_add_bg=2130837772;
        public static final int lovechannel_userfirstadd_bg=2130837773;
        public static final int lovechannel_userfirstslide_bg=2130837774;
        public static final int mipt_line_progress=2130837775;
        public static final int more_share=2130837776;
        public static final int more_share_blue=2130837777;
        public static final int more_share_click=2130837778;
        public static final int more_share_nore=2130837779;
        public static final int my_delete_icon=2130837780;
        public static final int mycollectiong_nodata_bg=2130837781;
        public static final int myself=2130837782;
        public static final int myself_fen=2130837783;
        public static final int myself_login_btn=2130837784;
        public static final int myself_normal=2130837785;
        public static final int myself_pressed=2130837786;
        public static final int mytvcollectionitem_add=2130837787;
        public static final int mytvcollectionitem_add_bg=2130837788;
        public static final int mytvcollectionitem_add_select=2130837789;
        public static final int mytvcollectionitem_bg=2130837790;
        public static final int mytvcollectionitem_delete=2130837791;
        public static final int mytvcollectionitem_delete_bg=2130837792;
        public static final int mytvcollectionitem_delete_select=2130837793;
        public static final int mytvcollectionitem_no_delete=2130837794;
        public static final int mytvcollectionitem_select=2130837795;
        public static final int mytvcollectionitem_select_bg=2130837796;
        public static final int mytvcollectionitem_sort_bg=2130837797;
        public static final int mytvcollectionitem_top_bg=2130837798;
        public static final int no_collect_gray=2130837799;
        public static final int no_delete_item=2130837800;
        public static final int no_login_moren=2130837801;
        public static final int no_search_result=2130837802;
        public static final int no_user_icon=2130837803;
        public static final int online_collect_and_share=2130837804;
        public static final int online_collect_and_share_blue=2130837805;
        public static final int online_getsture_backgrond=2130837806;
        public static final int online_jxpra_imageview=2130837807;
        public static final int online_jxpra_imageview_blue=2130837808;
        public static final int online_pager_item_bg=2130837809;
        public static final int online_play=2130837810;
        public static final int online_playing=2130837811;
        public static final int online_pull_screen_imageview=2130837812;
        public static final int online_pull_screen_imageview_blue=2130837813;
        public static final int online_push_screen_imageview=2130837814;
        public static final int online_push_screen_imageview_blue=2130837815;
        public static final int pager_control_back_button_bg=2130837816;
        public static final int planting=2130837817;
        public static final int planting_normal=2130837818;
        public static final int planting_pressed=2130837819;
        public static final int playbill_date_week=2130837820;
        public static final int player_big_left_bg=2130837821;
        public static final int player_big_left_blue=2130837822;
        public static final int player_big_left_grey=2130837823;
        public static final int player_big_left_white=2130837824;
        public static final int player_big_pause_bg=2130837825;
        public static final int player_big_pause_blue=2130837826;
        public static final int player_big_pause_grey=2130837827;
        public static final int player_big_play_bg=2130837828;
        public static final int player_big_right_bg=2130837829;
        public static final int player_big_right_blue=2130837830;
        public static final int player_big_right_grey=2130837831;
        public static final int player_big_right_white=2130837832;
        public static final int player_big_start_blue=2130837833;
        public static final int player_big_start_grey=2130837834;
        public static final int player_ff_or_back=2130837835;
        public static final int player_ico_loading=2130837836;
        public static final int player_ico_loading_xl=2130837837;
        public static final int player_loading=2130837838;
        public static final int player_loading_xl=2130837839;
        public static final int player_loadings=2130837840;
        public static final int playrecord_nodata_bg=2130837841;
        public static final int pop_delete_back=2130837842;
        public static final int prepare_video_background=2130837843;
        public static final int prepare_video_black_background=2130837844;
        public static final int probar_back=2130837845;
        public static final int probar_backfirst=2130837846;
        public static final int pull_icon_big=2130837847;
        public static final int pullup_icon_big=2130837848;
        public static final int radio_fouse=2130837849;
        public static final int radio_nofouse=2130837850;
        public static final int refresh_failed=2130837851;
        /**
         * The drawable refresh_succeed (2130837852) and StringRes.refresh_succeed (0x7f0800bc) are
         * different resources, as are the drawable refreshing (2130837853) and
         * StringRes.refreshing (0x7f0800bd). load_succeed shows the same pattern: drawable
         * 2130837764, string 0x7f080064.
         */
        public static final int refresh_succeed=2130837852;
        public static final int refreshing=2130837853;
        /**
         * 2130837854 is entry 350 (0x15e). Id.right_top_icon (2131165617) is a view id with the
         * same name.
         */
        public static final int right_top_icon=2130837854;
        public static final int screen_selector=2130837855;
        public static final int search_no_data=2130837856;
        public static final int seeding=2130837857;
        public static final int seeding_normal=2130837858;
        public static final int seeding_pressed=2130837859;
        public static final int seek_to_time=2130837860;
        public static final int seekbar_bg=2130837861;
        public static final int seekbar_progress_bg=2130837862;
        public static final int selchannel_epg_text_name=2130837863;
        public static final int selchannel_text_name_bg=2130837864;
        public static final int select_all=2130837865;
        public static final int select_all_bg=2130837866;
        public static final int select_all_select=2130837867;
        public static final int selectchanne_add_blue_bg=2130837868;
        public static final int selectchanne_add_grey_bg=2130837869;
        public static final int selectchanne_cancel_btn_bg=2130837870;
        public static final int selectchannel_bg=2130837871;
        public static final int selectchannel_tvlist_item_bg=2130837872;
        public static final int selectchannel_tvlist_item_noselect=2130837873;
        public static final int shadow_article=2130837874;
        public static final int shape_progressbar_mini=2130837875;
        public static final int share_kongjian=2130837876;
        public static final int share_pengyouquan=2130837877;
        public static final int share_qq=2130837878;
        public static final int share_weixin=2130837879;
        public static final int symbol_01=2130837880;
        public static final int tab_home=2130837881;
        public static final int tab_myself=2130837882;
        public static final int tab_planting=2130837883;
        public static final int tab_seeding=2130837884;
        public static final int tab_weiyiyuan=2130837885;
        public static final int tab_yishipin=2130837886;
        public static final int title_back_bg=2130837887;
        public static final int title_cancle_bg=2130837888;
        public static final int title_delete_bg=2130837889;
        public static final int title_save_bg=2130837890;
        public static final int umeng_socialize_action_back=2130837891;
        public static final int umeng_socialize_action_back_normal=2130837892;
        public static final int umeng_socialize_action_back_selected=2130837893;
        public static final int umeng_socialize_at_button=2130837894;
        public static final int umeng_socialize_at_normal=2130837895;
        public static final int umeng_socialize_at_selected=2130837896;
        public static final int umeng_socialize_bind_bg=2130837897;
        public static final int umeng_socialize_button_blue=2130837898;
        public static final int umeng_socialize_button_grey=2130837899;
        public static final int umeng_socialize_button_grey_blue=2130837900;
        public static final int umeng_socialize_button_login=2130837901;
        public static final int umeng_socialize_button_login_normal=2130837902;
        public static final int umeng_socialize_button_login_pressed=2130837903;
        public static final int umeng_socialize_button_red=2130837904;
        public static final int umeng_socialize_button_red_blue=2130837905;
        public static final int umeng_socialize_button_white=2130837906;
        public static final int umeng_socialize_button_white_blue=2130837907;
        public static final int umeng_socialize_default_avatar=2130837908;
        public static final int umeng_socialize_douban_off=2130837909;
        public static final int umeng_socialize_douban_on=2130837910;
        public static final int umeng_socialize_facebook=2130837911;
        public static final int umeng_socialize_fetch_image=2130837912;
        public static final int umeng_socialize_follow_check=2130837913;
        public static final int umeng_socialize_follow_off=2130837914;
        public static final int umeng_socialize_follow_on=2130837915;
        public static final int umeng_socialize_google=2130837916;
        public static final int umeng_socialize_light_bar_bg=2130837917;
        public static final int umeng_socialize_light_bar_bg_pad=2130837918;
        public static final int umeng_socialize_location_ic=2130837919;
        public static final int umeng_socialize_location_off=2130837920;
        public static final int umeng_socialize_location_on=2130837921;
        public static final int umeng_socialize_nav_bar_bg=2130837922;
        public static final int umeng_socialize_nav_bar_bg_pad=2130837923;
        public static final int umeng_socialize_oauth_check=2130837924;
        public static final int umeng_socialize_oauth_check_off=2130837925;
        public static final int umeng_socialize_oauth_check_on=2130837926;
        public static final int umeng_socialize_qq_off=2130837927;
        public static final int umeng_socialize_qq_on=2130837928;
        public static final int umeng_socialize_qq_on_gray=2130837929;
        public static final int umeng_socialize_qzone_off=2130837930;
        public static final int umeng_socialize_qzone_on=2130837931;
        public static final int umeng_socialize_qzone_on_gray=2130837932;
        public static final int umeng_socialize_refersh=2130837933;
        public static final int umeng_socialize_renren_off=2130837934;
        public static final int umeng_socialize_renren_on=2130837935;
        public static final int umeng_socialize_search_icon=2130837936;
        public static final int umeng_socialize_shape_solid_black=2130837937;
        public static final int umeng_socialize_shape_solid_grey=2130837938;
        public static final int umeng_socialize_share_music=2130837939;
        public static final int umeng_socialize_share_pic=2130837940;
        public static final int umeng_socialize_share_to_button=2130837941;
        public static final int umeng_socialize_share_transparent_corner=2130837942;
        public static final int umeng_socialize_share_video=2130837943;
        public static final int umeng_socialize_shareboard_item_background=2130837944;
        public static final int umeng_socialize_sidebar_normal=2130837945;
        public static final int umeng_socialize_sidebar_selected=2130837946;
        public static final int umeng_socialize_sidebar_selector=2130837947;
        public static final int umeng_socialize_sina_off=2130837948;
        public static final int umeng_socialize_sina_on=2130837949;
        public static final int umeng_socialize_title_back_bt=2130837950;
        public static final int umeng_socialize_title_back_bt_normal=2130837951;
        public static final int umeng_socialize_title_back_bt_selected=2130837952;
        public static final int umeng_socialize_title_right_bt=2130837953;
        public static final int umeng_socialize_title_right_bt_normal=2130837954;
        public static final int umeng_socialize_title_right_bt_selected=2130837955;
        public static final int umeng_socialize_title_tab_button_left=2130837956;
        public static final int umeng_socialize_title_tab_button_right=2130837957;
        public static final int umeng_socialize_title_tab_left_normal=2130837958;
        public static final int umeng_socialize_title_tab_left_pressed=2130837959;
        public static final int umeng_socialize_title_tab_right_normal=2130837960;
        public static final int umeng_socialize_title_tab_right_pressed=2130837961;
        public static final int umeng_socialize_twitter=2130837962;
        public static final int umeng_socialize_tx_off=2130837963;
        public static final int umeng_socialize_tx_on=2130837964;
        public static final int umeng_socialize_wechat=2130837965;
        public static final int umeng_socialize_wechat_gray=2130837966;
        public static final int umeng_socialize_window_shadow_pad=2130837967;
        public static final int umeng_socialize_wxcircle=2130837968;
        public static final int umeng_socialize_wxcircle_gray=2130837969;
        public static final int umeng_socialize_x_button=2130837970;
        public static final int upgrade_seekbar_thumb=2130837971;
        public static final int upgrader_back=2130837972;
        public static final int version_back=2130837973;
        public static final int version_bg=2130837974;
        public static final int video_brightness_bg=2130837975;
        public static final int video_num_bg=2130837976;
        public static final int video_num_front=2130837977;
        public static final int video_top_backbtn_blue=2130837978;
        public static final int video_top_backbtn_white=2130837979;
        public static final int video_volumn_bg=2130837980;
        public static final int vod_back_selector=2130837981;
        public static final int vod_cancel_selector=2130837982;
        public static final int vod_clear_selector_bg=2130837983;
        public static final int vod_collect=2130837984;
        public static final int vod_collect_nor=2130837985;
        public static final int vod_delete_selector_bg=2130837986;
        public static final int vod_details_small_play=2130837987;
        public static final int vod_list_selector=2130837988;
        public static final int vod_loading_data=2130837989;
        public static final int vod_nozan_selector_bg=2130837990;
        public static final int vod_pay_bg_whit=2130837991;
        public static final int vod_screen=2130837992;
        public static final int vod_screen_normal=2130837993;
        public static final int vod_screen_pressed=2130837994;
        public static final int vod_search_selector_bg=2130837995;
        public static final int vod_select=2130837996;
        public static final int vod_type_bg_nor=2130837997;
        public static final int vod_type_bg_over=2130837998;
        public static final int vod_zan_selector_bg=2130837999;
        public static final int weiyiyuan_normal=2130838000;
        public static final int weiyiyuan_pressed=2130838001;
        public static final int xlistview_header_hint_fail_imageview=2130838002;
        public static final int xlistview_header_hint_success_image=2130838003;
        public static final int yishipin_normal=2130838004;
        public static final int yishipin_pressed=2130838005;
        public static final int yuyue_nor=2130838006;
        public static final int yuyue_over=2130838007;
        public static final int zongyi_nor=2130838008;
        public static final int zongyi_over=2130838009;
        public static final int zw_icon_cursor_01=2130838010;
        public static final int zw_program_item=2130838011;
        public static final int zw_progress_bg=2130838012;
        public static final int zw_progress_fc=2130838013;
        /**
         * Last drawable, entry 510 (0x1fe): 2130837504 + 510 = 2130838014.
         */
        public static final int zw_top_status=2130838014;
    }

    /**
     * Declaration order here does not follow value order. The named fields use 2131035214 to
     * 2131035229, while the dime_px2dip_ fields start lower, at 2131034112, even though they come
     * later in the file. Don't infer one field's value from its neighbours.
     *
     * Each int packs the platform's package, type and entry fields into one resource id. Every entry
     * here shares the top half 0x7f05, so only the low half tells them apart. These are compile-time
     * constants, and javac copies their values into every class that reads them. Any change here takes
     * effect in a caller only after that caller is recompiled. Otherwise it keeps the old number and
     * resolves a different dimen, or none.
     *
     * The suffixes run 2 to 5, 17 to 53, and 169 to 533, for 4 + 37 + 365 = 406 names. Their low
     * halves fill 0x4f through 0x1e4 with no gap and no repeat: 0x1e4 - 0x4f + 1 = 406. So each id
     * maps to exactly one name. A value is valid only while it matches the resource table packaged
     * with the app. A call such as Resources.getDimension with an id absent from that table throws
     * Resources.NotFoundException instead of returning a default.
     *
     * Every field is a static final int with a literal initializer, which makes it a constant
     * variable in Java. The compiler copies the number into each class that reads it, so a changed
     * value reaches already compiled callers only after they are rebuilt too. Being constant
     * variables, these fields can also appear as switch case labels and annotation element values.
     *
     * Resource IDs for dimensions.
     */
    public static final class Dimen {
        /**
         * 2131035216 is 0x7f050450, entry 1104. activity_horizontal_margin (0x44e) and
         * activity_vertical_margin (0x44f) are lower although declared after it, so even this
         * short list breaks name order.
         */
        public static final int actionbar_height = 2131035216;
        public static final int activity_horizontal_margin = 2131035214;
        public static final int activity_vertical_margin = 2131035215;
        public static final int alphabet_size = 2131035217;
        public static final int base_padding = 2131035218;
        public static final int bottom_bar_height = 2131035219;
        public static final int bottom_tab_font_size = 2131035220;
        public static final int bottom_tab_padding_bottom = 2131035221;
        public static final int bottom_tab_padding_drawable = 2131035222;
        public static final int bottom_tab_padding_up = 2131035223;
        public static final int comment_image_height2 = 2131035224;
        public static final int comment_image_width2 = 2131035225;
        public static final int comment_image_width3 = 2131035226;
        public static final int corner_radius = 2131035227;
        /**
         * The extra spaces before '=' do not change the field. default_circle_indicator_radius is
         * 0x7f05045c and stroke_width 0x7f05045d, the last of the sixteen plain names.
         * header_footer_left_right_padding continues the run at 0x45e, further down.
         */
        public static final int default_circle_indicator_radius  = 2131035228;
        public static final int default_circle_indicator_stroke_width  = 2131035229;
        /**
         * 2131034112 is 0x7f050000, entry 0, the lowest dimen. This first block lists 79 names,
         * entries 0 to 78: _0, _1, _10 to _16, _100 to _168 and _1000, in text order.
         */
        public static final int dime_px2dip_0  = 2131034112;
        public static final int dime_px2dip_1  = 2131034113;
        public static final int dime_px2dip_10  = 2131034114;
        public static final int dime_px2dip_100  = 2131034115;
        /**
         * dime_px2dip_1000 is 2131034116 (0x7f050004), far below dime_px2dip_2 (0x7f050071). As
         * text, "1000" comes before "101" because the third digit '0' sorts before '1', and after
         * "100" because a prefix sorts first.
         */
        public static final int dime_px2dip_1000  = 2131034116;
        public static final int dime_px2dip_101  = 2131034117;
        public static final int dime_px2dip_102  = 2131034118;
        public static final int dime_px2dip_103  = 2131034119;
        public static final int dime_px2dip_104  = 2131034120;
        public static final int dime_px2dip_105  = 2131034121;
        public static final int dime_px2dip_106  = 2131034122;
        public static final int dime_px2dip_107  = 2131034123;
        public static final int dime_px2dip_108  = 2131034124;
        public static final int dime_px2dip_109  = 2131034125;
        public static final int dime_px2dip_11  = 2131034126;
        public static final int dime_px2dip_110  = 2131034127;
        public static final int dime_px2dip_111  = 2131034128;
        public static final int dime_px2dip_112  = 2131034129;
        public static final int dime_px2dip_113  = 2131034130;
        public static final int dime_px2dip_114  = 2131034131;
        public static final int dime_px2dip_115  = 2131034132;
        public static final int dime_px2dip_116  = 2131034133;
        public static final int dime_px2dip_117  = 2131034134;
        public static final int dime_px2dip_118  = 2131034135;
        public static final int dime_px2dip_119  = 2131034136;
        public static final int dime_px2dip_12  = 2131034137;
        public static final int dime_px2dip_120  = 2131034138;
        public static final int dime_px2dip_121  = 2131034139;
        public static final int dime_px2dip_122  = 2131034140;
        public static final int dime_px2dip_123  = 2131034141;
        public static final int dime_px2dip_124  = 2131034142;
        public static final int dime_px2dip_125  = 2131034143;
        public static final int dime_px2dip_126  = 2131034144;
        public static final int dime_px2dip_127  = 2131034145;
        public static final int dime_px2dip_128  = 2131034146;
        public static final int dime_px2dip_129  = 2131034147;
        public static final int dime_px2dip_13  = 2131034148;
        public static final int dime_px2dip_130  = 2131034149;
        public static final int dime_px2dip_131  = 2131034150;
        public static final int dime_px2dip_132  = 2131034151;
        public static final int dime_px2dip_133  = 2131034152;
        public static final int dime_px2dip_134  = 2131034153;
        public static final int dime_px2dip_135  = 2131034154;
        public static final int dime_px2dip_136  = 2131034155;
        public static final int dime_px2dip_137  = 2131034156;
        public static final int dime_px2dip_138  = 2131034157;
        public static final int dime_px2dip_139  = 2131034158;
        public static final int dime_px2dip_14  = 2131034159;
        public static final int dime_px2dip_140  = 2131034160;
        public static final int dime_px2dip_141  = 2131034161;
        public static final int dime_px2dip_142  = 2131034162;
        public static final int dime_px2dip_143  = 2131034163;
        public static final int dime_px2dip_144  = 2131034164;
        public static final int dime_px2dip_145  = 2131034165;
        public static final int dime_px2dip_146  = 2131034166;
        public static final int dime_px2dip_147  = 2131034167;
        public static final int dime_px2dip_148  = 2131034168;
        public static final int dime_px2dip_149  = 2131034169;
        public static final int dime_px2dip_15  = 2131034170;
        public static final int dime_px2dip_150  = 2131034171;
        public static final int dime_px2dip_151  = 2131034172;
        public static final int dime_px2dip_152  = 2131034173;
        public static final int dime_px2dip_153  = 2131034174;
        public static final int dime_px2dip_154  = 2131034175;
        public static final int dime_px2dip_155  = 2131034176;
        public static final int dime_px2dip_156  = 2131034177;
        public static final int dime_px2dip_157  = 2131034178;
        public static final int dime_px2dip_158  = 2131034179;
        public static final int dime_px2dip_159  = 2131034180;
        public static final int dime_px2dip_16  = 2131034181;
        public static final int dime_px2dip_160  = 2131034182;
        public static final int dime_px2dip_161  = 2131034183;
        public static final int dime_px2dip_162  = 2131034184;
        public static final int dime_px2dip_163  = 2131034185;
        public static final int dime_px2dip_164  = 2131034186;
        public static final int dime_px2dip_165  = 2131034187;
        public static final int dime_px2dip_166  = 2131034188;
        public static final int dime_px2dip_167  = 2131034189;
        /**
         * Entry 78 (0x4e), the end of the decimal block. The next entry, 0x4f, is dime_px2dip_169,
         * declared as the first of the 1xx names in the hex block.
         */
        public static final int dime_px2dip_168  = 2131034190;

        /**
         * Entry 0x71 (113): '2' as text follows every name that begins with 1. So dime_px2dip_199
         * is 0x70 and dime_px2dip_20 is 0x72, on either side of this one.
         */
        public static final int dime_px2dip_2 = 0x7f050071;
        public static final int dime_px2dip_3 = 0x7f0500e0;
        public static final int dime_px2dip_4 = 0x7f05014f;
        public static final int dime_px2dip_5 = 0x7f0501be;
        public static final int dime_px2dip_17 = 0x7f050050;
        public static final int dime_px2dip_18 = 0x7f05005b;
        public static final int dime_px2dip_19 = 0x7f050066;
        public static final int dime_px2dip_20 = 0x7f050072;
        public static final int dime_px2dip_21 = 0x7f05007d;
        public static final int dime_px2dip_22 = 0x7f050088;
        public static final int dime_px2dip_23 = 0x7f050093;
        public static final int dime_px2dip_24 = 0x7f05009e;
        public static final int dime_px2dip_25 = 0x7f0500a9;
        public static final int dime_px2dip_26 = 0x7f0500b4;
        public static final int dime_px2dip_27 = 0x7f0500bf;
        public static final int dime_px2dip_28 = 0x7f0500ca;
        public static final int dime_px2dip_29 = 0x7f0500d5;
        public static final int dime_px2dip_30 = 0x7f0500e1;
        public static final int dime_px2dip_31 = 0x7f0500ec;
        public static final int dime_px2dip_32 = 0x7f0500f7;
        public static final int dime_px2dip_33 = 0x7f050102;
        public static final int dime_px2dip_34 = 0x7f05010d;
        public static final int dime_px2dip_35 = 0x7f050118;
        public static final int dime_px2dip_36 = 0x7f050123;
        public static final int dime_px2dip_37 = 0x7f05012e;
        public static final int dime_px2dip_38 = 0x7f050139;
        public static final int dime_px2dip_39 = 0x7f050144;
        public static final int dime_px2dip_40 = 0x7f050150;
        public static final int dime_px2dip_41 = 0x7f05015b;
        public static final int dime_px2dip_42 = 0x7f050166;
        public static final int dime_px2dip_43 = 0x7f050171;
        public static final int dime_px2dip_44 = 0x7f05017c;
        public static final int dime_px2dip_45 = 0x7f050187;
        public static final int dime_px2dip_46 = 0x7f050192;
        public static final int dime_px2dip_47 = 0x7f05019d;
        public static final int dime_px2dip_48 = 0x7f0501a8;
        public static final int dime_px2dip_49 = 0x7f0501b3;
        public static final int dime_px2dip_50 = 0x7f0501bf;
        public static final int dime_px2dip_51 = 0x7f0501ca;
        public static final int dime_px2dip_52 = 0x7f0501d5;
        public static final int dime_px2dip_53 = 0x7f0501e0;
        public static final int dime_px2dip_169 = 0x7f05004f;
        public static final int dime_px2dip_170 = 0x7f050051;
        public static final int dime_px2dip_171 = 0x7f050052;
        public static final int dime_px2dip_172 = 0x7f050053;
        public static final int dime_px2dip_173 = 0x7f050054;
        public static final int dime_px2dip_174 = 0x7f050055;
        public static final int dime_px2dip_175 = 0x7f050056;
        public static final int dime_px2dip_176 = 0x7f050057;
        public static final int dime_px2dip_177 = 0x7f050058;
        public static final int dime_px2dip_178 = 0x7f050059;
        public static final int dime_px2dip_179 = 0x7f05005a;
        public static final int dime_px2dip_180 = 0x7f05005c;
        public static final int dime_px2dip_181 = 0x7f05005d;
        public static final int dime_px2dip_182 = 0x7f05005e;
        public static final int dime_px2dip_183 = 0x7f05005f;
        public static final int dime_px2dip_184 = 0x7f050060;
        public static final int dime_px2dip_185 = 0x7f050061;
        public static final int dime_px2dip_186 = 0x7f050062;
        public static final int dime_px2dip_187 = 0x7f050063;
        public static final int dime_px2dip_188 = 0x7f050064;
        public static final int dime_px2dip_189 = 0x7f050065;
        public static final int dime_px2dip_190 = 0x7f050067;
        public static final int dime_px2dip_191 = 0x7f050068;
        public static final int dime_px2dip_192 = 0x7f050069;
        public static final int dime_px2dip_193 = 0x7f05006a;
        public static final int dime_px2dip_194 = 0x7f05006b;
        public static final int dime_px2dip_195 = 0x7f05006c;
        public static final int dime_px2dip_196 = 0x7f05006d;
        public static final int dime_px2dip_197 = 0x7f05006e;
        public static final int dime_px2dip_198 = 0x7f05006f;
        public static final int dime_px2dip_199 = 0x7f050070;
        public static final int dime_px2dip_200 = 0x7f050073;
        public static final int dime_px2dip_201 = 0x7f050074;
        public static final int dime_px2dip_202 = 0x7f050075;
        public static final int dime_px2dip_203 = 0x7f050076;
        public static final int dime_px2dip_204 = 0x7f050077;
        public static final int dime_px2dip_205 = 0x7f050078;
        public static final int dime_px2dip_206 = 0x7f050079;
        public static final int dime_px2dip_207 = 0x7f05007a;
        public static final int dime_px2dip_208 = 0x7f05007b;
        public static final int dime_px2dip_209 = 0x7f05007c;
        public static final int dime_px2dip_210 = 0x7f05007e;
        public static final int dime_px2dip_211 = 0x7f05007f;
        public static final int dime_px2dip_212 = 0x7f050080;
        public static final int dime_px2dip_213 = 0x7f050081;
        public static final int dime_px2dip_214 = 0x7f050082;
        public static final int dime_px2dip_215 = 0x7f050083;
        public static final int dime_px2dip_216 = 0x7f050084;
        public static final int dime_px2dip_217 = 0x7f050085;
        public static final int dime_px2dip_218 = 0x7f050086;
        public static final int dime_px2dip_219 = 0x7f050087;
        public static final int dime_px2dip_220 = 0x7f050089;
        public static final int dime_px2dip_221 = 0x7f05008a;
        public static final int dime_px2dip_222 = 0x7f05008b;
        public static final int dime_px2dip_223 = 0x7f05008c;
        public static final int dime_px2dip_224 = 0x7f05008d;
        public static final int dime_px2dip_225 = 0x7f05008e;
        public static final int dime_px2dip_226 = 0x7f05008f;
        public static final int dime_px2dip_227 = 0x7f050090;
        public static final int dime_px2dip_228 = 0x7f050091;
        public static final int dime_px2dip_229 = 0x7f050092;
        public static final int dime_px2dip_230 = 0x7f050094;
        public static final int dime_px2dip_231 = 0x7f050095;
        public static final int dime_px2dip_232 = 0x7f050096;
        public static final int dime_px2dip_233 = 0x7f050097;
        public static final int dime_px2dip_234 = 0x7f050098;
        public static final int dime_px2dip_235 = 0x7f050099;
        public static final int dime_px2dip_236 = 0x7f05009a;
        public static final int dime_px2dip_237 = 0x7f05009b;
        public static final int dime_px2dip_238 = 0x7f05009c;
        public static final int dime_px2dip_239 = 0x7f05009d;
        public static final int dime_px2dip_240 = 0x7f05009f;
        public static final int dime_px2dip_241 = 0x7f0500a0;
        public static final int dime_px2dip_242 = 0x7f0500a1;
        public static final int dime_px2dip_243 = 0x7f0500a2;
        public static final int dime_px2dip_244 = 0x7f0500a3;
        public static final int dime_px2dip_245 = 0x7f0500a4;
        public static final int dime_px2dip_246 = 0x7f0500a5;
        public static final int dime_px2dip_247 = 0x7f0500a6;
        public static final int dime_px2dip_248 = 0x7f0500a7;
        public static final int dime_px2dip_249 = 0x7f0500a8;
        public static final int dime_px2dip_250 = 0x7f0500aa;
        public static final int dime_px2dip_251 = 0x7f0500ab;
        public static final int dime_px2dip_252 = 0x7f0500ac;
        public static final int dime_px2dip_253 = 0x7f0500ad;
        public static final int dime_px2dip_254 = 0x7f0500ae;
        public static final int dime_px2dip_255 = 0x7f0500af;
        public static final int dime_px2dip_256 = 0x7f0500b0;
        public static final int dime_px2dip_257 = 0x7f0500b1;
        public static final int dime_px2dip_258 = 0x7f0500b2;
        public static final int dime_px2dip_259 = 0x7f0500b3;
        public static final int dime_px2dip_260 = 0x7f0500b5;
        public static final int dime_px2dip_261 = 0x7f0500b6;
        public static final int dime_px2dip_262 = 0x7f0500b7;
        public static final int dime_px2dip_263 = 0x7f0500b8;
        public static final int dime_px2dip_264 = 0x7f0500b9;
        public static final int dime_px2dip_265 = 0x7f0500ba;
        public static final int dime_px2dip_266 = 0x7f0500bb;
        public static final int dime_px2dip_267 = 0x7f0500bc;
        public static final int dime_px2dip_268 = 0x7f0500bd;
        public static final int dime_px2dip_269 = 0x7f0500be;
        public static final int dime_px2dip_270 = 0x7f0500c0;
        public static final int dime_px2dip_271 = 0x7f0500c1;
        public static final int dime_px2dip_272 = 0x7f0500c2;
        public static final int dime_px2dip_273 = 0x7f0500c3;
        public static final int dime_px2dip_274 = 0x7f0500c4;
        public static final int dime_px2dip_275 = 0x7f0500c5;
        public static final int dime_px2dip_276 = 0x7f0500c6;
        public static final int dime_px2dip_277 = 0x7f0500c7;
        public static final int dime_px2dip_278 = 0x7f0500c8;
        public static final int dime_px2dip_279 = 0x7f0500c9;
        public static final int dime_px2dip_280 = 0x7f0500cb;
        public static final int dime_px2dip_281 = 0x7f0500cc;
        public static final int dime_px2dip_282 = 0x7f0500cd;
        public static final int dime_px2dip_283 = 0x7f0500ce;
        public static final int dime_px2dip_284 = 0x7f0500cf;
        public static final int dime_px2dip_285 = 0x7f0500d0;
        public static final int dime_px2dip_286 = 0x7f0500d1;
        public static final int dime_px2dip_287 = 0x7f0500d2;
        public static final int dime_px2dip_288 = 0x7f0500d3;
        public static final int dime_px2dip_289 = 0x7f0500d4;
        public static final int dime_px2dip_290 = 0x7f0500d6;
        public static final int dime_px2dip_291 = 0x7f0500d7;
        public static final int dime_px2dip_292 = 0x7f0500d8;
        public static final int dime_px2dip_293 = 0x7f0500d9;
        public static final int dime_px2dip_294 = 0x7f0500da;
        public static final int dime_px2dip_295 = 0x7f0500db;
        public static final int dime_px2dip_296 = 0x7f0500dc;
        public static final int dime_px2dip_297 = 0x7f0500dd;
        public static final int dime_px2dip_298 = 0x7f0500de;
        public static final int dime_px2dip_299 = 0x7f0500df;
        public static final int dime_px2dip_300 = 0x7f0500e2;
        public static final int dime_px2dip_301 = 0x7f0500e3;
        public static final int dime_px2dip_302 = 0x7f0500e4;
        public static final int dime_px2dip_303 = 0x7f0500e5;
        public static final int dime_px2dip_304 = 0x7f0500e6;
        public static final int dime_px2dip_305 = 0x7f0500e7;
        public static final int dime_px2dip_306 = 0x7f0500e8;
        public static final int dime_px2dip_307 = 0x7f0500e9;
        public static final int dime_px2dip_308 = 0x7f0500ea;
        public static final int dime_px2dip_309 = 0x7f0500eb;
        public static final int dime_px2dip_310 = 0x7f0500ed;
        public static final int dime_px2dip_311 = 0x7f0500ee;
        public static final int dime_px2dip_312 = 0x7f0500ef;
        public static final int dime_px2dip_313 = 0x7f0500f0;
        public static final int dime_px2dip_314 = 0x7f0500f1;
        public static final int dime_px2dip_315 = 0x7f0500f2;
        public static final int dime_px2dip_316 = 0x7f0500f3;
        public static final int dime_px2dip_317 = 0x7f0500f4;
        public static final int dime_px2dip_318 = 0x7f0500f5;
        public static final int dime_px2dip_319 = 0x7f0500f6;
        public static final int dime_px2dip_320 = 0x7f0500f8;
        public static final int dime_px2dip_321 = 0x7f0500f9;
        public static final int dime_px2dip_322 = 0x7f0500fa;
        public static final int dime_px2dip_323 = 0x7f0500fb;
        public static final int dime_px2dip_324 = 0x7f0500fc;
        public static final int dime_px2dip_325 = 0x7f0500fd;
        public static final int dime_px2dip_326 = 0x7f0500fe;
        public static final int dime_px2dip_327 = 0x7f0500ff;
        public static final int dime_px2dip_328 = 0x7f050100;
        public static final int dime_px2dip_329 = 0x7f050101;
        public static final int dime_px2dip_330 = 0x7f050103;
        public static final int dime_px2dip_331 = 0x7f050104;
        public static final int dime_px2dip_332 = 0x7f050105;
        public static final int dime_px2dip_333 = 0x7f050106;
        public static final int dime_px2dip_334 = 0x7f050107;
        public static final int dime_px2dip_335 = 0x7f050108;
        public static final int dime_px2dip_336 = 0x7f050109;
        public static final int dime_px2dip_337 = 0x7f05010a;
        public static final int dime_px2dip_338 = 0x7f05010b;
        public static final int dime_px2dip_339 = 0x7f05010c;
        public static final int dime_px2dip_340 = 0x7f05010e;
        public static final int dime_px2dip_341 = 0x7f05010f;
        public static final int dime_px2dip_342 = 0x7f050110;
        public static final int dime_px2dip_343 = 0x7f050111;
        public static final int dime_px2dip_344 = 0x7f050112;
        public static final int dime_px2dip_345 = 0x7f050113;
        public static final int dime_px2dip_346 = 0x7f050114;
        public static final int dime_px2dip_347 = 0x7f050115;
        public static final int dime_px2dip_348 = 0x7f050116;
        public static final int dime_px2dip_349 = 0x7f050117;
        public static final int dime_px2dip_350 = 0x7f050119;
        public static final int dime_px2dip_351 = 0x7f05011a;
        public static final int dime_px2dip_352 = 0x7f05011b;
        public static final int dime_px2dip_353 = 0x7f05011c;
        public static final int dime_px2dip_354 = 0x7f05011d;
        public static final int dime_px2dip_355 = 0x7f05011e;
        public static final int dime_px2dip_356 = 0x7f05011f;
        public static final int dime_px2dip_357 = 0x7f050120;
        public static final int dime_px2dip_358 = 0x7f050121;
        public static final int dime_px2dip_359 = 0x7f050122;
        public static final int dime_px2dip_360 = 0x7f050124;
        public static final int dime_px2dip_361 = 0x7f050125;
        public static final int dime_px2dip_362 = 0x7f050126;
        public static final int dime_px2dip_363 = 0x7f050127;
        public static final int dime_px2dip_364 = 0x7f050128;
        public static final int dime_px2dip_365 = 0x7f050129;
        public static final int dime_px2dip_366 = 0x7f05012a;
        public static final int dime_px2dip_367 = 0x7f05012b;
        public static final int dime_px2dip_368 = 0x7f05012c;
        public static final int dime_px2dip_369 = 0x7f05012d;
        public static final int dime_px2dip_370 = 0x7f05012f;
        public static final int dime_px2dip_371 = 0x7f050130;
        public static final int dime_px2dip_372 = 0x7f050131;
        public static final int dime_px2dip_373 = 0x7f050132;
        public static final int dime_px2dip_374 = 0x7f050133;
        public static final int dime_px2dip_375 = 0x7f050134;
        public static final int dime_px2dip_376 = 0x7f050135;
        public static final int dime_px2dip_377 = 0x7f050136;
        public static final int dime_px2dip_378 = 0x7f050137;
        public static final int dime_px2dip_379 = 0x7f050138;
        public static final int dime_px2dip_380 = 0x7f05013a;
        public static final int dime_px2dip_381 = 0x7f05013b;
        public static final int dime_px2dip_382 = 0x7f05013c;
        public static final int dime_px2dip_383 = 0x7f05013d;
        public static final int dime_px2dip_384 = 0x7f05013e;
        public static final int dime_px2dip_385 = 0x7f05013f;
        public static final int dime_px2dip_386 = 0x7f050140;
        public static final int dime_px2dip_387 = 0x7f050141;
        public static final int dime_px2dip_388 = 0x7f050142;
        public static final int dime_px2dip_389 = 0x7f050143;
        public static final int dime_px2dip_390 = 0x7f050145;
        public static final int dime_px2dip_391 = 0x7f050146;
        public static final int dime_px2dip_392 = 0x7f050147;
        public static final int dime_px2dip_393 = 0x7f050148;
        public static final int dime_px2dip_394 = 0x7f050149;
        public static final int dime_px2dip_395 = 0x7f05014a;
        public static final int dime_px2dip_396 = 0x7f05014b;
        public static final int dime_px2dip_397 = 0x7f05014c;
        public static final int dime_px2dip_398 = 0x7f05014d;
        public static final int dime_px2dip_399 = 0x7f05014e;
        public static final int dime_px2dip_400 = 0x7f050151;
        public static final int dime_px2dip_401 = 0x7f050152;
        public static final int dime_px2dip_402 = 0x7f050153;
        public static final int dime_px2dip_403 = 0x7f050154;
        public static final int dime_px2dip_404 = 0x7f050155;
        public static final int dime_px2dip_405 = 0x7f050156;
        public static final int dime_px2dip_406 = 0x7f050157;
        public static final int dime_px2dip_407 = 0x7f050158;
        public static final int dime_px2dip_408 = 0x7f050159;
        public static final int dime_px2dip_409 = 0x7f05015a;
        public static final int dime_px2dip_410 = 0x7f05015c;
        public static final int dime_px2dip_411 = 0x7f05015d;
        public static final int dime_px2dip_412 = 0x7f05015e;
        public static final int dime_px2dip_413 = 0x7f05015f;
        public static final int dime_px2dip_414 = 0x7f050160;
        public static final int dime_px2dip_415 = 0x7f050161;
        public static final int dime_px2dip_416 = 0x7f050162;
        public static final int dime_px2dip_417 = 0x7f050163;
        public static final int dime_px2dip_418 = 0x7f050164;
        public static final int dime_px2dip_419 = 0x7f050165;
        public static final int dime_px2dip_420 = 0x7f050167;
        public static final int dime_px2dip_421 = 0x7f050168;
        public static final int dime_px2dip_422 = 0x7f050169;
        public static final int dime_px2dip_423 = 0x7f05016a;
        public static final int dime_px2dip_424 = 0x7f05016b;
        public static final int dime_px2dip_425 = 0x7f05016c;
        public static final int dime_px2dip_426 = 0x7f05016d;
        public static final int dime_px2dip_427 = 0x7f05016e;
        public static final int dime_px2dip_428 = 0x7f05016f;
        public static final int dime_px2dip_429 = 0x7f050170;
        public static final int dime_px2dip_430 = 0x7f050172;
        public static final int dime_px2dip_431 = 0x7f050173;
        public static final int dime_px2dip_432 = 0x7f050174;
        public static final int dime_px2dip_433 = 0x7f050175;
        public static final int dime_px2dip_434 = 0x7f050176;
        public static final int dime_px2dip_435 = 0x7f050177;
        public static final int dime_px2dip_436 = 0x7f050178;
        public static final int dime_px2dip_437 = 0x7f050179;
        public static final int dime_px2dip_438 = 0x7f05017a;
        public static final int dime_px2dip_439 = 0x7f05017b;
        public static final int dime_px2dip_440 = 0x7f05017d;
        public static final int dime_px2dip_441 = 0x7f05017e;
        public static final int dime_px2dip_442 = 0x7f05017f;
        public static final int dime_px2dip_443 = 0x7f050180;
        public static final int dime_px2dip_444 = 0x7f050181;
        public static final int dime_px2dip_445 = 0x7f050182;
        public static final int dime_px2dip_446 = 0x7f050183;
        public static final int dime_px2dip_447 = 0x7f050184;
        public static final int dime_px2dip_448 = 0x7f050185;
        public static final int dime_px2dip_449 = 0x7f050186;
        public static final int dime_px2dip_450 = 0x7f050188;
        public static final int dime_px2dip_451 = 0x7f050189;
        public static final int dime_px2dip_452 = 0x7f05018a;
        public static final int dime_px2dip_453 = 0x7f05018b;
        public static final int dime_px2dip_454 = 0x7f05018c;
        public static final int dime_px2dip_455 = 0x7f05018d;
        public static final int dime_px2dip_456 = 0x7f05018e;
        public static final int dime_px2dip_457 = 0x7f05018f;
        public static final int dime_px2dip_458 = 0x7f050190;
        public static final int dime_px2dip_459 = 0x7f050191;
        public static final int dime_px2dip_460 = 0x7f050193;
        public static final int dime_px2dip_461 = 0x7f050194;
        public static final int dime_px2dip_462 = 0x7f050195;
        public static final int dime_px2dip_463 = 0x7f050196;
        public static final int dime_px2dip_464 = 0x7f050197;
        public static final int dime_px2dip_465 = 0x7f050198;
        public static final int dime_px2dip_466 = 0x7f050199;
        public static final int dime_px2dip_467 = 0x7f05019a;
        public static final int dime_px2dip_468 = 0x7f05019b;
        public static final int dime_px2dip_469 = 0x7f05019c;
        public static final int dime_px2dip_470 = 0x7f05019e;
        public static final int dime_px2dip_471 = 0x7f05019f;
        public static final int dime_px2dip_472 = 0x7f0501a0;
        public static final int dime_px2dip_473 = 0x7f0501a1;
        public static final int dime_px2dip_474 = 0x7f0501a2;
        public static final int dime_px2dip_475 = 0x7f0501a3;
        public static final int dime_px2dip_476 = 0x7f0501a4;
        public static final int dime_px2dip_477 = 0x7f0501a5;
        public static final int dime_px2dip_478 = 0x7f0501a6;
        public static final int dime_px2dip_479 = 0x7f0501a7;
        public static final int dime_px2dip_480 = 0x7f0501a9;
        public static final int dime_px2dip_481 = 0x7f0501aa;
        public static final int dime_px2dip_482 = 0x7f0501ab;
        public static final int dime_px2dip_483 = 0x7f0501ac;
        public static final int dime_px2dip_484 = 0x7f0501ad;
        public static final int dime_px2dip_485 = 0x7f0501ae;
        public static final int dime_px2dip_486 = 0x7f0501af;
        public static final int dime_px2dip_487 = 0x7f0501b0;
        public static final int dime_px2dip_488 = 0x7f0501b1;
        public static final int dime_px2dip_489 = 0x7f0501b2;
        public static final int dime_px2dip_490 = 0x7f0501b4;
        public static final int dime_px2dip_491 = 0x7f0501b5;
        public static final int dime_px2dip_492 = 0x7f0501b6;
        public static final int dime_px2dip_493 = 0x7f0501b7;
        public static final int dime_px2dip_494 = 0x7f0501b8;
        public static final int dime_px2dip_495 = 0x7f0501b9;
        public static final int dime_px2dip_496 = 0x7f0501ba;
        public static final int dime_px2dip_497 = 0x7f0501bb;
        public static final int dime_px2dip_498 = 0x7f0501bc;
        public static final int dime_px2dip_499 = 0x7f0501bd;
        public static final int dime_px2dip_500 = 0x7f0501c0;
        public static final int dime_px2dip_501 = 0x7f0501c1;
        public static final int dime_px2dip_502 = 0x7f0501c2;
        public static final int dime_px2dip_503 = 0x7f0501c3;
        public static final int dime_px2dip_504 = 0x7f0501c4;
        public static final int dime_px2dip_505 = 0x7f0501c5;
        public static final int dime_px2dip_506 = 0x7f0501c6;
        public static final int dime_px2dip_507 = 0x7f0501c7;
        public static final int dime_px2dip_508 = 0x7f0501c8;
        public static final int dime_px2dip_509 = 0x7f0501c9;
        public static final int dime_px2dip_510 = 0x7f0501cb;
        public static final int dime_px2dip_511 = 0x7f0501cc;
        public static final int dime_px2dip_512 = 0x7f0501cd;
        public static final int dime_px2dip_513 = 0x7f0501ce;
        public static final int dime_px2dip_514 = 0x7f0501cf;
        public static final int dime_px2dip_515 = 0x7f0501d0;
        public static final int dime_px2dip_516 = 0x7f0501d1;
        public static final int dime_px2dip_517 = 0x7f0501d2;
        public static final int dime_px2dip_518 = 0x7f0501d3;
        public static final int dime_px2dip_519 = 0x7f0501d4;
        public static final int dime_px2dip_520 = 0x7f0501d6;
        public static final int dime_px2dip_521 = 0x7f0501d7;
        public static final int dime_px2dip_522 = 0x7f0501d8;
        public static final int dime_px2dip_523 = 0x7f0501d9;
        public static final int dime_px2dip_524 = 0x7f0501da;
        public static final int dime_px2dip_525 = 0x7f0501db;
        public static final int dime_px2dip_526 = 0x7f0501dc;
        public static final int dime_px2dip_527 = 0x7f0501dd;
        public static final int dime_px2dip_528 = 0x7f0501de;
        public static final int dime_px2dip_529 = 0x7f0501df;
        public static final int dime_px2dip_530 = 0x7f0501e1;
        public static final int dime_px2dip_531 = 0x7f0501e2;
        public static final int dime_px2dip_532 = 0x7f0501e3;
        public static final int dime_px2dip_533 = 0x7f0501e4;

        /**
         * 2131034597 is 0x7f0501e5, entry 485, one above dime_px2dip_533 (0x1e4). Decimal literals
         * resume here without a gap, and this block holds 406 names up to dime_px2dip_9.
         */
        public static final int dime_px2dip_534 = 2131034597;
        public static final int dime_px2dip_535 = 2131034598;
        public static final int dime_px2dip_536 = 2131034599;
        public static final int dime_px2dip_537 = 2131034600;
        public static final int dime_px2dip_538 = 2131034601;
        public static final int dime_px2dip_539 = 2131034602;
        /**
         * Entry 491 (0x1eb), between dime_px2dip_539 and dime_px2dip_540, the same text-order rule
         * that places _2 after _199.
         */
        public static final int dime_px2dip_54 = 2131034603;
        public static final int dime_px2dip_540 = 2131034604;
        public static final int dime_px2dip_541 = 2131034605;
        public static final int dime_px2dip_542 = 2131034606;
        public static final int dime_px2dip_543 = 2131034607;
        public static final int dime_px2dip_544 = 2131034608;
        public static final int dime_px2dip_545 = 2131034609;
        public static final int dime_px2dip_546 = 2131034610;
        public static final int dime_px2dip_547 = 2131034611;
        public static final int dime_px2dip_548 = 2131034612;
        public static final int dime_px2dip_549 = 2131034613;
        public static final int dime_px2dip_55 = 2131034614;
        public static final int dime_px2dip_550 = 2131034615;
        public static final int dime_px2dip_551 = 2131034616;
        public static final int dime_px2dip_552 = 2131034617;
        public static final int dime_px2dip_553 = 2131034618;
        public static final int dime_px2dip_554 = 2131034619;
        public static final int dime_px2dip_555 = 2131034620;
        public static final int dime_px2dip_556 = 2131034621;
        public static final int dime_px2dip_557 = 2131034622;
        public static final int dime_px2dip_558 = 2131034623;
        public static final int dime_px2dip_559 = 2131034624;
        public static final int dime_px2dip_56 = 2131034625;
        public static final int dime_px2dip_560 = 2131034626;
        public static final int dime_px2dip_561 = 2131034627;
        public static final int dime_px2dip_562 = 2131034628;
        public static final int dime_px2dip_563 = 2131034629;
        public static final int dime_px2dip_564 = 2131034630;
        public static final int dime_px2dip_565 = 2131034631;
        public static final int dime_px2dip_566 = 2131034632;
        public static final int dime_px2dip_567 = 2131034633;
        public static final int dime_px2dip_568 = 2131034634;
        public static final int dime_px2dip_569 = 2131034635;
        public static final int dime_px2dip_57 = 2131034636;
        public static final int dime_px2dip_570 = 2131034637;
        public static final int dime_px2dip_571 = 2131034638;
        public static final int dime_px2dip_572 = 2131034639;
        public static final int dime_px2dip_573 = 2131034640;
        public static final int dime_px2dip_574 = 2131034641;
        public static final int dime_px2dip_575 = 2131034642;
        public static final int dime_px2dip_576 = 2131034643;
        public static final int dime_px2dip_577 = 2131034644;
        public static final int dime_px2dip_578 = 2131034645;
        public static final int dime_px2dip_579 = 2131034646;
        public static final int dime_px2dip_58 = 2131034647;
        public static final int dime_px2dip_580 = 2131034648;
        public static final int dime_px2dip_581 = 2131034649;
        public static final int dime_px2dip_582 = 2131034650;
        public static final int dime_px2dip_583 = 2131034651;
        public static final int dime_px2dip_584 = 2131034652;
        public static final int dime_px2dip_585 = 2131034653;
        public static final int dime_px2dip_586 = 2131034654;
        public static final int dime_px2dip_587 = 2131034655;
        public static final int dime_px2dip_588 = 2131034656;
        public static final int dime_px2dip_589 = 2131034657;
        public static final int dime_px2dip_59 = 2131034658;
        public static final int dime_px2dip_590 = 2131034659;
        public static final int dime_px2dip_591 = 2131034660;
        public static final int dime_px2dip_592 = 2131034661;
        public static final int dime_px2dip_593 = 2131034662;
        public static final int dime_px2dip_594 = 2131034663;
        public static final int dime_px2dip_595 = 2131034664;
        public static final int dime_px2dip_596 = 2131034665;
        public static final int dime_px2dip_597 = 2131034666;
        public static final int dime_px2dip_598 = 2131034667;
        public static final int dime_px2dip_599 = 2131034668;
        /**
         * Entry 557 (0x22d), between dime_px2dip_599 and dime_px2dip_60.
         */
        public static final int dime_px2dip_6 = 2131034669;
        public static final int dime_px2dip_60 = 2131034670;
        public static final int dime_px2dip_600 = 2131034671;
        public static final int dime_px2dip_601 = 2131034672;
        public static final int dime_px2dip_602 = 2131034673;
        public static final int dime_px2dip_603 = 2131034674;
        public static final int dime_px2dip_604 = 2131034675;
        public static final int dime_px2dip_605 = 2131034676;
        public static final int dime_px2dip_606 = 2131034677;
        public static final int dime_px2dip_607 = 2131034678;
        public static final int dime_px2dip_608 = 2131034679;
        public static final int dime_px2dip_609 = 2131034680;
        public static final int dime_px2dip_61 = 2131034681;
        public static final int dime_px2dip_610 = 2131034682;
        public static final int dime_px2dip_611 = 2131034683;
        public static final int dime_px2dip_612 = 2131034684;
        public static final int dime_px2dip_613 = 2131034685;
        public static final int dime_px2dip_614 = 2131034686;
        public static final int dime_px2dip_615 = 2131034687;
        public static final int dime_px2dip_616 = 2131034688;
        public static final int dime_px2dip_617 = 2131034689;
        public static final int dime_px2dip_618 = 2131034690;
        public static final int dime_px2dip_619 = 2131034691;
        public static final int dime_px2dip_62 = 2131034692;
        public static final int dime_px2dip_620 = 2131034693;
        public static final int dime_px2dip_621 = 2131034694;
        public static final int dime_px2dip_622 = 2131034695;
        public static final int dime_px2dip_623 = 2131034696;
        public static final int dime_px2dip_624 = 2131034697;
        public static final int dime_px2dip_625 = 2131034698;
        public static final int dime_px2dip_626 = 2131034699;
        public static final int dime_px2dip_627 = 2131034700;
        public static final int dime_px2dip_628 = 2131034701;
        public static final int dime_px2dip_629 = 2131034702;
        public static final int dime_px2dip_63 = 2131034703;
        public static final int dime_px2dip_630 = 2131034704;
        public static final int dime_px2dip_631 = 2131034705;
        public static final int dime_px2dip_632 = 2131034706;
        public static final int dime_px2dip_633 = 2131034707;
        public static final int dime_px2dip_634 = 2131034708;
        public static final int dime_px2dip_635 = 2131034709;
        public static final int dime_px2dip_636 = 2131034710;
        public static final int dime_px2dip_637 = 2131034711;
        public static final int dime_px2dip_638 = 2131034712;
        public static final int dime_px2dip_639 = 2131034713;
        public static final int dime_px2dip_64 = 2131034714;
        public static final int dime_px2dip_640 = 2131034715;
        public static final int dime_px2dip_641 = 2131034716;
        public static final int dime_px2dip_642 = 2131034717;
        public static final int dime_px2dip_643 = 2131034718;
        public static final int dime_px2dip_644 = 2131034719;
        public static final int dime_px2dip_645 = 2131034720;
        public static final int dime_px2dip_646 = 2131034721;
        public static final int dime_px2dip_647 = 2131034722;
        public static final int dime_px2dip_648 = 2131034723;
        public static final int dime_px2dip_649 = 2131034724;
        public static final int dime_px2dip_65 = 2131034725;
        public static final int dime_px2dip_650 = 2131034726;
        public static final int dime_px2dip_651 = 2131034727;
        public static final int dime_px2dip_652 = 2131034728;
        public static final int dime_px2dip_653 = 2131034729;
        public static final int dime_px2dip_654 = 2131034730;
        public static final int dime_px2dip_655 = 2131034731;
        public static final int dime_px2dip_656 = 2131034732;
        public static final int dime_px2dip_657 = 2131034733;
        public static final int dime_px2dip_658 = 2131034734;
        public static final int dime_px2dip_659 = 2131034735;
        public static final int dime_px2dip_66 = 2131034736;
        public static final int dime_px2dip_660 = 2131034737;
        public static final int dime_px2dip_661 = 2131034738;
        public static final int dime_px2dip_662 = 2131034739;
        public static final int dime_px2dip_663 = 2131034740;
        public static final int dime_px2dip_664 = 2131034741;
        public static final int dime_px2dip_665 = 2131034742;
        public static final int dime_px2dip_666 = 2131034743;
        public static final int dime_px2dip_667 = 2131034744;
        public static final int dime_px2dip_668 = 2131034745;
        public static final int dime_px2dip_669 = 2131034746;
        public static final int dime_px2dip_67 = 2131034747;
        public static final int dime_px2dip_670 = 2131034748;
        public static final int dime_px2dip_671 = 2131034749;
        public static final int dime_px2dip_672 = 2131034750;
        public static final int dime_px2dip_673 = 2131034751;
        public static final int dime_px2dip_674 = 2131034752;
        public static final int dime_px2dip_675 = 2131034753;
        public static final int dime_px2dip_676 = 2131034754;
        public static final int dime_px2dip_677 = 2131034755;
        public static final int dime_px2dip_678 = 2131034756;
        public static final int dime_px2dip_679 = 2131034757;
        public static final int dime_px2dip_68 = 2131034758;
        public static final int dime_px2dip_680 = 2131034759;
        public static final int dime_px2dip_681 = 2131034760;
        public static final int dime_px2dip_682 = 2131034761;
        public static final int dime_px2dip_683 = 2131034762;
        public static final int dime_px2dip_684 = 2131034763;
        public static final int dime_px2dip_685 = 2131034764;
        public static final int dime_px2dip_686 = 2131034765;
        public static final int dime_px2dip_687 = 2131034766;
        public static final int dime_px2dip_688 = 2131034767;
        public static final int dime_px2dip_689 = 2131034768;
        public static final int dime_px2dip_69 = 2131034769;
        public static final int dime_px2dip_690 = 2131034770;
        public static final int dime_px2dip_691 = 2131034771;
        public static final int dime_px2dip_692 = 2131034772;
        public static final int dime_px2dip_693 = 2131034773;
        public static final int dime_px2dip_694 = 2131034774;
        public static final int dime_px2dip_695 = 2131034775;
        public static final int dime_px2dip_696 = 2131034776;
        public static final int dime_px2dip_697 = 2131034777;
        public static final int dime_px2dip_698 = 2131034778;
        public static final int dime_px2dip_699 = 2131034779;
        public static final int dime_px2dip_7 = 2131034780;
        public static final int dime_px2dip_70 = 2131034781;
        public static final int dime_px2dip_700 = 2131034782;
        public static final int dime_px2dip_701 = 2131034783;
        public static final int dime_px2dip_702 = 2131034784;
        public static final int dime_px2dip_703 = 2131034785;
        public static final int dime_px2dip_704 = 2131034786;
        public static final int dime_px2dip_705 = 2131034787;
        public static final int dime_px2dip_706 = 2131034788;
        public static final int dime_px2dip_707 = 2131034789;
        public static final int dime_px2dip_708 = 2131034790;
        public static final int dime_px2dip_709 = 2131034791;
        public static final int dime_px2dip_71 = 2131034792;
        public static final int dime_px2dip_710 = 2131034793;
        public static final int dime_px2dip_711 = 2131034794;
        public static final int dime_px2dip_712 = 2131034795;
        public static final int dime_px2dip_713 = 2131034796;
        public static final int dime_px2dip_714 = 2131034797;
        public static final int dime_px2dip_715 = 2131034798;
        public static final int dime_px2dip_716 = 2131034799;
        public static final int dime_px2dip_717 = 2131034800;
        public static final int dime_px2dip_718 = 2131034801;
        public static final int dime_px2dip_719 = 2131034802;
        public static final int dime_px2dip_72 = 2131034803;
        public static final int dime_px2dip_720 = 2131034804;
        public static final int dime_px2dip_721 = 2131034805;
        public static final int dime_px2dip_722 = 2131034806;
        public static final int dime_px2dip_723 = 2131034807;
        public static final int dime_px2dip_724 = 2131034808;
        public static final int dime_px2dip_725 = 2131034809;
        public static final int dime_px2dip_726 = 2131034810;
        public static final int dime_px2dip_727 = 2131034811;
        public static final int dime_px2dip_728 = 2131034812;
        public static final int dime_px2dip_729 = 2131034813;
        public static final int dime_px2dip_73 = 2131034814;
        public static final int dime_px2dip_730 = 2131034815;
        public static final int dime_px2dip_731 = 2131034816;
        public static final int dime_px2dip_732 = 2131034817;
        public static final int dime_px2dip_733 = 2131034818;
        public static final int dime_px2dip_734 = 2131034819;
        public static final int dime_px2dip_735 = 2131034820;
        public static final int dime_px2dip_736 = 2131034821;
        public static final int dime_px2dip_737 = 2131034822;
        public static final int dime_px2dip_738 = 2131034823;
        public static final int dime_px2dip_739 = 2131034824;
        public static final int dime_px2dip_74 = 2131034825;
        public static final int dime_px2dip_740 = 2131034826;
        public static final int dime_px2dip_741 = 2131034827;
        public static final int dime_px2dip_742 = 2131034828;
        public static final int dime_px2dip_743 = 2131034829;
        public static final int dime_px2dip_744 = 2131034830;
        public static final int dime_px2dip_745 = 2131034831;
        public static final int dime_px2dip_746 = 2131034832;
        public static final int dime_px2dip_747 = 2131034833;
        public static final int dime_px2dip_748 = 2131034834;
        public static final int dime_px2dip_749 = 2131034835;
        public static final int dime_px2dip_75 = 2131034836;
        public static final int dime_px2dip_750 = 2131034837;
        public static final int dime_px2dip_751 = 2131034838;
        public static final int dime_px2dip_752 = 2131034839;
        public static final int dime_px2dip_753 = 2131034840;
        public static final int dime_px2dip_754 = 2131034841;
        public static final int dime_px2dip_755 = 2131034842;
        public static final int dime_px2dip_756 = 2131034843;
        public static final int dime_px2dip_757 = 2131034844;
        public static final int dime_px2dip_758 = 2131034845;
        public static final int dime_px2dip_759 = 2131034846;
        public static final int dime_px2dip_76 = 2131034847;
        public static final int dime_px2dip_760 = 2131034848;
        public static final int dime_px2dip_761 = 2131034849;
        public static final int dime_px2dip_762 = 2131034850;
        public static final int dime_px2dip_763 = 2131034851;
        public static final int dime_px2dip_764 = 2131034852;
        public static final int dime_px2dip_765 = 2131034853;
        public static final int dime_px2dip_766 = 2131034854;
        public static final int dime_px2dip_767 = 2131034855;
        public static final int dime_px2dip_768 = 2131034856;
        public static final int dime_px2dip_769 = 2131034857;
        public static final int dime_px2dip_77 = 2131034858;
        public static final int dime_px2dip_770 = 2131034859;
        public static final int dime_px2dip_771 = 2131034860;
        public static final int dime_px2dip_772 = 2131034861;
        public static final int dime_px2dip_773 = 2131034862;
        public static final int dime_px2dip_774 = 2131034863;
        public static final int dime_px2dip_775 = 2131034864;
        public static final int dime_px2dip_776 = 2131034865;
        public static final int dime_px2dip_777 = 2131034866;
        public static final int dime_px2dip_778 = 2131034867;
        public static final int dime_px2dip_779 = 2131034868;
        public static final int dime_px2dip_78 = 2131034869;
        public static final int dime_px2dip_780 = 2131034870;
        public static final int dime_px2dip_781 = 2131034871;
        public static final int dime_px2dip_782 = 2131034872;
        public static final int dime_px2dip_783 = 2131034873;
        public static final int dime_px2dip_784 = 2131034874;
        public static final int dime_px2dip_785 = 2131034875;
        public static final int dime_px2dip_786 = 2131034876;
        public static final int dime_px2dip_787 = 2131034877;
        public static final int dime_px2dip_788 = 2131034878;
        public static final int dime_px2dip_789 = 2131034879;
        public static final int dime_px2dip_79 = 2131034880;
        public static final int dime_px2dip_790 = 2131034881;
        public static final int dime_px2dip_791 = 2131034882;
        public static final int dime_px2dip_792 = 2131034883;
        public static final int dime_px2dip_793 = 2131034884;
        public static final int dime_px2dip_794 = 2131034885;
        public static final int dime_px2dip_795 = 2131034886;
        public static final int dime_px2dip_796 = 2131034887;
        public static final int dime_px2dip_797 = 2131034888;
        public static final int dime_px2dip_798 = 2131034889;
        public static final int dime_px2dip_799 = 2131034890;
        public static final int dime_px2dip_8 = 2131034891;
        public static final int dime_px2dip_80 = 2131034892;
        public static final int dime_px2dip_800 = 2131034893;
        public static final int dime_px2dip_801 = 2131034894;
        public static final int dime_px2dip_802 = 2131034895;
        public static final int dime_px2dip_803 = 2131034896;
        public static final int dime_px2dip_804 = 2131034897;
        public static final int dime_px2dip_805 = 2131034898;
        public static final int dime_px2dip_806 = 2131034899;
        public static final int dime_px2dip_807 = 2131034900;
        public static final int dime_px2dip_808 = 2131034901;
        public static final int dime_px2dip_809 = 2131034902;
        public static final int dime_px2dip_81 = 2131034903;
        public static final int dime_px2dip_810 = 2131034904;
        public static final int dime_px2dip_811 = 2131034905;
        public static final int dime_px2dip_812 = 2131034906;
        public static final int dime_px2dip_813 = 2131034907;
        public static final int dime_px2dip_814 = 2131034908;
        public static final int dime_px2dip_815 = 2131034909;
        public static final int dime_px2dip_816 = 2131034910;
        public static final int dime_px2dip_817 = 2131034911;
        public static final int dime_px2dip_818 = 2131034912;
        public static final int dime_px2dip_819 = 2131034913;
        public static final int dime_px2dip_82 = 2131034914;
        public static final int dime_px2dip_820 = 2131034915;
        public static final int dime_px2dip_821 = 2131034916;
        public static final int dime_px2dip_822 = 2131034917;
        public static final int dime_px2dip_823 = 2131034918;
        public static final int dime_px2dip_824 = 2131034919;
        public static final int dime_px2dip_825 = 2131034920;
        public static final int dime_px2dip_826 = 2131034921;
        public static final int dime_px2dip_827 = 2131034922;
        public static final int dime_px2dip_828 = 2131034923;
        public static final int dime_px2dip_829 = 2131034924;
        public static final int dime_px2dip_83 = 2131034925;
        public static final int dime_px2dip_830 = 2131034926;
        public static final int dime_px2dip_831 = 2131034927;
        public static final int dime_px2dip_832 = 2131034928;
        public static final int dime_px2dip_833 = 2131034929;
        public static final int dime_px2dip_834 = 2131034930;
        public static final int dime_px2dip_835 = 2131034931;
        public static final int dime_px2dip_836 = 2131034932;
        public static final int dime_px2dip_837 = 2131034933;
        public static final int dime_px2dip_838 = 2131034934;
        public static final int dime_px2dip_839 = 2131034935;
        public static final int dime_px2dip_84 = 2131034936;
        public static final int dime_px2dip_840 = 2131034937;
        public static final int dime_px2dip_841 = 2131034938;
        public static final int dime_px2dip_842 = 2131034939;
        public static final int dime_px2dip_843 = 2131034940;
        public static final int dime_px2dip_844 = 2131034941;
        public static final int dime_px2dip_845 = 2131034942;
        public static final int dime_px2dip_846 = 2131034943;
        public static final int dime_px2dip_847 = 2131034944;
        public static final int dime_px2dip_848 = 2131034945;
        public static final int dime_px2dip_849 = 2131034946;
        public static final int dime_px2dip_85 = 2131034947;
        public static final int dime_px2dip_850 = 2131034948;
        public static final int dime_px2dip_851 = 2131034949;
        public static final int dime_px2dip_852 = 2131034950;
        public static final int dime_px2dip_853 = 2131034951;
        public static final int dime_px2dip_854 = 2131034952;
        public static final int dime_px2dip_855 = 2131034953;
        public static final int dime_px2dip_856 = 2131034954;
        public static final int dime_px2dip_857 = 2131034955;
        public static final int dime_px2dip_858 = 2131034956;
        public static final int dime_px2dip_859 = 2131034957;
        public static final int dime_px2dip_86 = 2131034958;
        public static final int dime_px2dip_860 = 2131034959;
        public static final int dime_px2dip_861 = 2131034960;
        public static final int dime_px2dip_862 = 2131034961;
        public static final int dime_px2dip_863 = 2131034962;
        public static final int dime_px2dip_864 = 2131034963;
        public static final int dime_px2dip_865 = 2131034964;
        public static final int dime_px2dip_866 = 2131034965;
        public static final int dime_px2dip_867 = 2131034966;
        public static final int dime_px2dip_868 = 2131034967;
        public static final int dime_px2dip_869 = 2131034968;
        public static final int dime_px2dip_87 = 2131034969;
        public static final int dime_px2dip_870 = 2131034970;
        public static final int dime_px2dip_871 = 2131034971;
        public static final int dime_px2dip_872 = 2131034972;
        public static final int dime_px2dip_873 = 2131034973;
        public static final int dime_px2dip_874 = 2131034974;
        public static final int dime_px2dip_875 = 2131034975;
        public static final int dime_px2dip_876 = 2131034976;
        public static final int dime_px2dip_877 = 2131034977;
        public static final int dime_px2dip_878 = 2131034978;
        public static final int dime_px2dip_879 = 2131034979;
        public static final int dime_px2dip_88 = 2131034980;
        public static final int dime_px2dip_880 = 2131034981;
        public static final int dime_px2dip_881 = 2131034982;
        public static final int dime_px2dip_882 = 2131034983;
        public static final int dime_px2dip_883 = 2131034984;
        public static final int dime_px2dip_884 = 2131034985;
        public static final int dime_px2dip_885 = 2131034986;
        public static final int dime_px2dip_886 = 2131034987;
        public static final int dime_px2dip_887 = 2131034988;
        public static final int dime_px2dip_888 = 2131034989;
        public static final int dime_px2dip_889 = 2131034990;
        public static final int dime_px2dip_89 = 2131034991;
        public static final int dime_px2dip_890 = 2131034992;
        public static final int dime_px2dip_891 = 2131034993;
        public static final int dime_px2dip_892 = 2131034994;
        public static final int dime_px2dip_893 = 2131034995;
        public static final int dime_px2dip_894 = 2131034996;
        public static final int dime_px2dip_895 = 2131034997;
        public static final int dime_px2dip_896 = 2131034998;
        public static final int dime_px2dip_897 = 2131034999;
        public static final int dime_px2dip_898 = 2131035000;
        public static final int dime_px2dip_899 = 2131035001;
        /**
         * 2131035002 is 0x7f05037a, entry 890, the last decimal literal among the px2dip names.
         */
        public static final int dime_px2dip_9 = 2131035002;

        /**
         * Hex resumes here. 0x7f05037b is 2131035003, one above dime_px2dip_9, so the change of
         * base leaves the run unbroken.
         */
        public static final int dime_px2dip_90 = 0x7f05037b;
        public static final int dime_px2dip_900 = 0x7f05037c;
        public static final int dime_px2dip_901 = 0x7f05037d;
        public static final int dime_px2dip_902 = 0x7f05037e;
        public static final int dime_px2dip_903 = 0x7f05037f;
        public static final int dime_px2dip_904 = 0x7f050380;
        public static final int dime_px2dip_905 = 0x7f050381;
        public static final int dime_px2dip_906 = 0x7f050382;
        public static final int dime_px2dip_907 = 0x7f050383;
        public static final int dime_px2dip_908 = 0x7f050384;
        public static final int dime_px2dip_909 = 0x7f050385;
        public static final int dime_px2dip_91 = 0x7f050386;
        public static final int dime_px2dip_910 = 0x7f050387;
        public static final int dime_px2dip_911 = 0x7f050388;
        public static final int dime_px2dip_912 = 0x7f050389;
        public static final int dime_px2dip_913 = 0x7f05038a;
        public static final int dime_px2dip_914 = 0x7f05038b;
        public static final int dime_px2dip_915 = 0x7f05038c;
        public static final int dime_px2dip_916 = 0x7f05038d;
        public static final int dime_px2dip_917 = 0x7f05038e;
        public static final int dime_px2dip_918 = 0x7f05038f;
        public static final int dime_px2dip_919 = 0x7f050390;
        public static final int dime_px2dip_92 = 0x7f050391;
        public static final int dime_px2dip_920 = 0x7f050392;
        public static final int dime_px2dip_921 = 0x7f050393;
        public static final int dime_px2dip_922 = 0x7f050394;
        public static final int dime_px2dip_923 = 0x7f050395;
        public static final int dime_px2dip_924 = 0x7f050396;
        public static final int dime_px2dip_925 = 0x7f050397;
        public static final int dime_px2dip_926 = 0x7f050398;
        public static final int dime_px2dip_927 = 0x7f050399;
        public static final int dime_px2dip_928 = 0x7f05039a;
        public static final int dime_px2dip_929 = 0x7f05039b;
        public static final int dime_px2dip_93 = 0x7f05039c;
        public static final int dime_px2dip_930 = 0x7f05039d;
        public static final int dime_px2dip_931 = 0x7f05039e;
        public static final int dime_px2dip_932 = 0x7f05039f;
        public static final int dime_px2dip_933 = 0x7f0503a0;
        public static final int dime_px2dip_934 = 0x7f0503a1;
        public static final int dime_px2dip_935 = 0x7f0503a2;
        public static final int dime_px2dip_936 = 0x7f0503a3;
        public static final int dime_px2dip_937 = 0x7f0503a4;
        public static final int dime_px2dip_938 = 0x7f0503a5;
        public static final int dime_px2dip_939 = 0x7f0503a6;
        public static final int dime_px2dip_94 = 0x7f0503a7;
        public static final int dime_px2dip_940 = 0x7f0503a8;
        public static final int dime_px2dip_941 = 0x7f0503a9;
        public static final int dime_px2dip_942 = 0x7f0503aa;
        public static final int dime_px2dip_943 = 0x7f0503ab;
        public static final int dime_px2dip_944 = 0x7f0503ac;
        public static final int dime_px2dip_945 = 0x7f0503ad;
        public static final int dime_px2dip_946 = 0x7f0503ae;
        public static final int dime_px2dip_947 = 0x7f0503af;
        public static final int dime_px2dip_948 = 0x7f0503b0;
        public static final int dime_px2dip_949 = 0x7f0503b1;
        public static final int dime_px2dip_95 = 0x7f0503b2;
        public static final int dime_px2dip_950 = 0x7f0503b3;
        public static final int dime_px2dip_951 = 0x7f0503b4;
        public static final int dime_px2dip_952 = 0x7f0503b5;
        public static final int dime_px2dip_953 = 0x7f0503b6;
        public static final int dime_px2dip_954 = 0x7f0503b7;
        public static final int dime_px2dip_955 = 0x7f0503b8;
        public static final int dime_px2dip_956 = 0x7f0503b9;
        public static final int dime_px2dip_957 = 0x7f0503ba;
        public static final int dime_px2dip_958 = 0x7f0503bb;
        public static final int dime_px2dip_959 = 0x7f0503bc;
        public static final int dime_px2dip_96 = 0x7f0503bd;
        public static final int dime_px2dip_960 = 0x7f0503be;
        public static final int dime_px2dip_961 = 0x7f0503bf;
        public static final int dime_px2dip_962 = 0x7f0503c0;
        public static final int dime_px2dip_963 = 0x7f0503c1;
        public static final int dime_px2dip_964 = 0x7f0503c2;
        public static final int dime_px2dip_965 = 0x7f0503c3;
        public static final int dime_px2dip_966 = 0x7f0503c4;
        public static final int dime_px2dip_967 = 0x7f0503c5;
        public static final int dime_px2dip_968 = 0x7f0503c6;
        public static final int dime_px2dip_969 = 0x7f0503c7;
        public static final int dime_px2dip_97 = 0x7f0503c8;
        public static final int dime_px2dip_970 = 0x7f0503c9;
        public static final int dime_px2dip_971 = 0x7f0503ca;
        public static final int dime_px2dip_972 = 0x7f0503cb;
        public static final int dime_px2dip_973 = 0x7f0503cc;
        public static final int dime_px2dip_974 = 0x7f0503cd;
        public static final int dime_px2dip_975 = 0x7f0503ce;
        public static final int dime_px2dip_976 = 0x7f0503cf;
        public static final int dime_px2dip_977 = 0x7f0503d0;
        public static final int dime_px2dip_978 = 0x7f0503d1;
        public static final int dime_px2dip_979 = 0x7f0503d2;
        public static final int dime_px2dip_98 = 0x7f0503d3;
        public static final int dime_px2dip_980 = 0x7f0503d4;
        public static final int dime_px2dip_981 = 0x7f0503d5;
        public static final int dime_px2dip_982 = 0x7f0503d6;
        public static final int dime_px2dip_983 = 0x7f0503d7;
        public static final int dime_px2dip_984 = 0x7f0503d8;
        public static final int dime_px2dip_985 = 0x7f0503d9;
        public static final int dime_px2dip_986 = 0x7f0503da;
        public static final int dime_px2dip_987 = 0x7f0503db;
        public static final int dime_px2dip_988 = 0x7f0503dc;
        public static final int dime_px2dip_989 = 0x7f0503dd;
        public static final int dime_px2dip_99 = 0x7f0503de;
        public static final int dime_px2dip_990 = 0x7f0503df;
        public static final int dime_px2dip_991 = 0x7f0503e0;
        public static final int dime_px2dip_992 = 0x7f0503e1;
        public static final int dime_px2dip_993 = 0x7f0503e2;
        public static final int dime_px2dip_994 = 0x7f0503e3;
        public static final int dime_px2dip_995 = 0x7f0503e4;
        public static final int dime_px2dip_996 = 0x7f0503e5;
        public static final int dime_px2dip_997 = 0x7f0503e6;
        public static final int dime_px2dip_998 = 0x7f0503e7;
        /**
         * 0x3e8 is 1000. The 1001 px2dip names, _0 to _1000, fill entries 0 to 1000 across four
         * blocks of 79, 406, 406 and 110 fields. Each block is gap-free and starts where the last
         * one ended.
         */
        public static final int dime_px2dip_999 = 0x7f0503e8;
        /**
         * dime_px2sp_0 is entry 0x3e9 (1001). The 101 px2sp names, _0 to _100, fill 0x3e9 to 0x44d
         * in text order.
         */
        public static final int dime_px2sp_0 = 0x7f0503e9;
        public static final int dime_px2sp_1 = 0x7f0503ea;
        public static final int dime_px2sp_10 = 0x7f0503eb;
        /**
         * Entry 0x3ec, right after dime_px2sp_10 (0x3eb), because "100" sorts between "10" and
         * "11" as text.
         */
        public static final int dime_px2sp_100 = 0x7f0503ec;
        public static final int dime_px2sp_11 = 0x7f0503ed;
        public static final int dime_px2sp_12 = 0x7f0503ee;
        public static final int dime_px2sp_13 = 0x7f0503ef;
        public static final int dime_px2sp_14 = 0x7f0503f0;
        public static final int dime_px2sp_15 = 0x7f0503f1;
        public static final int dime_px2sp_16 = 0x7f0503f2;
        public static final int dime_px2sp_17 = 0x7f0503f3;
        public static final int dime_px2sp_18 = 0x7f0503f4;
        public static final int dime_px2sp_19 = 0x7f0503f5;
        public static final int dime_px2sp_2 = 0x7f0503f6;
        public static final int dime_px2sp_20 = 0x7f0503f7;
        public static final int dime_px2sp_21 = 0x7f0503f8;
        public static final int dime_px2sp_22 = 0x7f0503f9;
        public static final int dime_px2sp_23 = 0x7f0503fa;
        public static final int dime_px2sp_24 = 0x7f0503fb;
        public static final int dime_px2sp_25 = 0x7f0503fc;
        public static final int dime_px2sp_26 = 0x7f0503fd;
        public static final int dime_px2sp_27 = 0x7f0503fe;
        public static final int dime_px2sp_28 = 0x7f0503ff;
        public static final int dime_px2sp_29 = 0x7f050400;
        public static final int dime_px2sp_3 = 0x7f050401;
        public static final int dime_px2sp_30 = 0x7f050402;
        public static final int dime_px2sp_31 = 0x7f050403;
        public static final int dime_px2sp_32 = 0x7f050404;
        public static final int dime_px2sp_33 = 0x7f050405;
        public static final int dime_px2sp_34 = 0x7f050406;
        public static final int dime_px2sp_35 = 0x7f050407;
        public static final int dime_px2sp_36 = 0x7f050408;
        public static final int dime_px2sp_37 = 0x7f050409;
        public static final int dime_px2sp_38 = 0x7f05040a;
        public static final int dime_px2sp_39 = 0x7f05040b;
        public static final int dime_px2sp_4 = 0x7f05040c;
        public static final int dime_px2sp_40 = 0x7f05040d;
        public static final int dime_px2sp_41 = 0x7f05040e;
        public static final int dime_px2sp_42 = 0x7f05040f;
        public static final int dime_px2sp_43 = 0x7f050410;
        public static final int dime_px2sp_44 = 0x7f050411;
        public static final int dime_px2sp_45 = 0x7f050412;
        public static final int dime_px2sp_46 = 0x7f050413;
        public static final int dime_px2sp_47 = 0x7f050414;
        public static final int dime_px2sp_48 = 0x7f050415;
        public static final int dime_px2sp_49 = 0x7f050416;
        public static final int dime_px2sp_5 = 0x7f050417;
        public static final int dime_px2sp_50 = 0x7f050418;
        public static final int dime_px2sp_51 = 0x7f050419;
        public static final int dime_px2sp_52 = 0x7f05041a;
        public static final int dime_px2sp_53 = 0x7f05041b;
        public static final int dime_px2sp_54 = 0x7f05041c;
        public static final int dime_px2sp_55 = 0x7f05041d;
        public static final int dime_px2sp_56 = 0x7f05041e;
        public static final int dime_px2sp_57 = 0x7f05041f;
        public static final int dime_px2sp_58 = 0x7f050420;
        public static final int dime_px2sp_59 = 0x7f050421;
        public static final int dime_px2sp_6 = 0x7f050422;
        public static final int dime_px2sp_60 = 0x7f050423;
        public static final int dime_px2sp_61 = 0x7f050424;
        public static final int dime_px2sp_62 = 0x7f050425;
        public static final int dime_px2sp_63 = 0x7f050426;
        public static final int dime_px2sp_64 = 0x7f050427;
        public static final int dime_px2sp_65 = 0x7f050428;
        public static final int dime_px2sp_66 = 0x7f050429;
        public static final int dime_px2sp_67 = 0x7f05042a;
        public static final int dime_px2sp_68 = 0x7f05042b;
        public static final int dime_px2sp_69 = 0x7f05042c;
        public static final int dime_px2sp_7 = 0x7f05042d;
        public static final int dime_px2sp_70 = 0x7f05042e;
        public static final int dime_px2sp_71 = 0x7f05042f;
        public static final int dime_px2sp_72 = 0x7f050430;
        public static final int dime_px2sp_73 = 0x7f050431;
        public static final int dime_px2sp_74 = 0x7f050432;
        public static final int dime_px2sp_75 = 0x7f050433;
        public static final int dime_px2sp_76 = 0x7f050434;
        public static final int dime_px2sp_77 = 0x7f050435;
        public static final int dime_px2sp_78 = 0x7f050436;
        public static final int dime_px2sp_79 = 0x7f050437;
        public static final int dime_px2sp_8 = 0x7f050438;
        public static final int dime_px2sp_80 = 0x7f050439;
        public static final int dime_px2sp_81 = 0x7f05043a;
        public static final int dime_px2sp_82 = 0x7f05043b;
        public static final int dime_px2sp_83 = 0x7f05043c;
        public static final int dime_px2sp_84 = 0x7f05043d;
        public static final int dime_px2sp_85 = 0x7f05043e;
        public static final int dime_px2sp_86 = 0x7f05043f;
        public static final int dime_px2sp_87 = 0x7f050440;
        public static final int dime_px2sp_88 = 0x7f050441;
        public static final int dime_px2sp_89 = 0x7f050442;
        public static final int dime_px2sp_9 = 0x7f050443;
        public static final int dime_px2sp_90 = 0x7f050444;
        public static final int dime_px2sp_91 = 0x7f050445;
        public static final int dime_px2sp_92 = 0x7f050446;
        public static final int dime_px2sp_93 = 0x7f050447;
        public static final int dime_px2sp_94 = 0x7f050448;
        public static final int dime_px2sp_95 = 0x7f050449;
        public static final int dime_px2sp_96 = 0x7f05044a;
        public static final int dime_px2sp_97 = 0x7f05044b;
        public static final int dime_px2sp_98 = 0x7f05044c;
        /**
         * Entry 0x44d (1101). The next sixteen entries, 0x44e to 0x45d, belong to the plain-named
         * fields at the top of this class.
         */
        public static final int dime_px2sp_99 = 0x7f05044d;
        /**
         * 0x45e is 2131035230, one above default_circle_indicator_stroke_width. The plain names
         * from here to small_avatar_height fill 0x45e to 0x46a.
         */
        public static final int header_footer_left_right_padding = 0x7f05045e;
        public static final int header_footer_top_bottom_padding = 0x7f05045f;
        public static final int home_icon_side = 0x7f050460;
        public static final int indicator_corner_radius = 0x7f050461;
        public static final int indicator_internal_padding = 0x7f050462;
        public static final int indicator_right_padding = 0x7f050463;
        public static final int medal_height = 0x7f050464;
        public static final int medal_width = 0x7f050465;
        public static final int order_detail_common_padding_left = 0x7f050466;
        public static final int product_gallery_height = 0x7f050467;
        public static final int product_material_item_height = 0x7f050468;
        public static final int settings_item_height = 0x7f050469;
        public static final int small_avatar_height = 0x7f05046a;
        /**
         * The 89 space_ names fill 0x46b to 0x4c3 in text order, so space_10 and space_100 come
         * before space_11.
         */
        public static final int space_0 = 0x7f05046b;
        public static final int space_1 = 0x7f05046c;
        public static final int space_10 = 0x7f05046d;
        public static final int space_100 = 0x7f05046e;
        public static final int space_11 = 0x7f05046f;
        public static final int space_110 = 0x7f050470;
        public static final int space_12 = 0x7f050471;
        public static final int space_120 = 0x7f050472;
        public static final int space_13 = 0x7f050473;
        public static final int space_130 = 0x7f050474;
        public static final int space_132 = 0x7f050475;
        public static final int space_14 = 0x7f050476;
        public static final int space_140 = 0x7f050477;
        public static final int space_15 = 0x7f050478;
        public static final int space_150 = 0x7f050479;
        public static final int space_16 = 0x7f05047a;
        public static final int space_160 = 0x7f05047b;
        public static final int space_17 = 0x7f05047c;
        public static final int space_170 = 0x7f05047d;
        public static final int space_18 = 0x7f05047e;
        public static final int space_180 = 0x7f05047f;
        public static final int space_19 = 0x7f050480;
        public static final int space_190 = 0x7f050481;
        public static final int space_2 = 0x7f050482;
        public static final int space_20 = 0x7f050483;
        public static final int space_200 = 0x7f050484;
        public static final int space_21 = 0x7f050485;
        public static final int space_210 = 0x7f050486;
        public static final int space_22 = 0x7f050487;
        public static final int space_23 = 0x7f050488;
        public static final int space_24 = 0x7f050489;
        public static final int space_25 = 0x7f05048a;
        public static final int space_26 = 0x7f05048b;
        public static final int space_27 = 0x7f05048c;
        public static final int space_28 = 0x7f05048d;
        public static final int space_29 = 0x7f05048e;
        public static final int space_3 = 0x7f05048f;
        public static final int space_30 = 0x7f050490;
        public static final int space_31 = 0x7f050491;
        public static final int space_32 = 0x7f050492;
        public static final int space_33 = 0x7f050493;
        public static final int space_34 = 0x7f050494;
        public static final int space_35 = 0x7f050495;
        public static final int space_36 = 0x7f050496;
        public static final int space_37 = 0x7f050497;
        public static final int space_38 = 0x7f050498;
        public static final int space_39 = 0x7f050499;
        public static final int space_4 = 0x7f05049a;
        public static final int space_40 = 0x7f05049b;
        public static final int space_41 = 0x7f05049c;
        /**
         * space_415 is 0x49d, between space_41 (0x49c) and space_42 (0x49e).
         */
        public static final int space_415 = 0x7f05049d;
        public static final int space_42 = 0x7f05049e;
        public static final int space_43 = 0x7f05049f;
        public static final int space_44 = 0x7f0504a0;
        public static final int space_45 = 0x7f0504a1;
        public static final int space_46 = 0x7f0504a2;
        public static final int space_47 = 0x7f0504a3;
        public static final int space_48 = 0x7f0504a4;
        public static final int space_49 = 0x7f0504a5;
        public static final int space_5 = 0x7f0504a6;
        public static final int space_50 = 0x7f0504a7;
        public static final int space_51 = 0x7f0504a8;
        public static final int space_52 = 0x7f0504a9;
        public static final int space_53 = 0x7f0504aa;
        public static final int space_54 = 0x7f0504ab;
        public static final int space_55 = 0x7f0504ac;
        public static final int space_56 = 0x7f0504ad;
        public static final int space_57 = 0x7f0504ae;
        public static final int space_58 = 0x7f0504af;
        public static final int space_59 = 0x7f0504b0;
        public static final int space_6 = 0x7f0504b1;
        public static final int space_60 = 0x7f0504b2;
        public static final int space_61 = 0x7f0504b3;
        public static final int space_62 = 0x7f0504b4;
        public static final int space_63 = 0x7f0504b5;
        public static final int space_64 = 0x7f0504b6;
        public static final int space_65 = 0x7f0504b7;
        public static final int space_66 = 0x7f0504b8;
        public static final int space_67 = 0x7f0504b9;
        public static final int space_68 = 0x7f0504ba;
        public static final int space_69 = 0x7f0504bb;
        public static final int space_7 = 0x7f0504bc;
        public static final int space_70 = 0x7f0504bd;
        public static final int space_8 = 0x7f0504be;
        public static final int space_80 = 0x7f0504bf;
        public static final int space_85 = 0x7f0504c0;
        public static final int space_9 = 0x7f0504c1;
        public static final int space_90 = 0x7f0504c2;
        public static final int space_95 = 0x7f0504c3;
        /**
         * The 26 text_size_ names fill 0x4c4 to 0x4dd: text_size_10 through text_size_32, then
         * text_size_7, text_size_8 and text_size_9.
         */
        public static final int text_size_10 = 0x7f0504c4;
        public static final int text_size_11 = 0x7f0504c5;
        public static final int text_size_12 = 0x7f0504c6;
        public static final int text_size_13 = 0x7f0504c7;
        public static final int text_size_14 = 0x7f0504c8;
        public static final int text_size_15 = 0x7f0504c9;
        public static final int text_size_16 = 0x7f0504ca;
        public static final int text_size_17 = 0x7f0504cb;
        public static final int text_size_18 = 0x7f0504cc;
        public static final int text_size_19 = 0x7f0504cd;
        public static final int text_size_20 = 0x7f0504ce;
        public static final int text_size_21 = 0x7f0504cf;
        public static final int text_size_22 = 0x7f0504d0;
        public static final int text_size_23 = 0x7f0504d1;
        public static final int text_size_24 = 0x7f0504d2;
        public static final int text_size_25 = 0x7f0504d3;
        public static final int text_size_26 = 0x7f0504d4;
        public static final int text_size_27 = 0x7f0504d5;
        public static final int text_size_28 = 0x7f0504d6;
        public static final int text_size_29 = 0x7f0504d7;
        public static final int text_size_30 = 0x7f0504d8;
        public static final int text_size_31 = 0x7f0504d9;
        public static final int text_size_32 = 0x7f0504da;
        /**
         * 0x4db comes after text_size_32 (0x4da), because '7' sorts after '3' as text.
         */
        public static final int text_size_7 = 0x7f0504db;
        public static final int text_size_8 = 0x7f0504dc;
        public static final int text_size_9 = 0x7f0504dd;
        public static final int thumnail_default_height = 0x7f0504de;
        public static final int thumnail_default_width = 0x7f0504df;
        public static final int title_down_text = 0x7f0504e0;
        public static final int title_homepaper_bar = 0x7f0504e1;
        public static final int title_image_logo = 0x7f0504e2;
        public static final int umeng_socialize_pad_window_height = 0x7f0504e3;
        public static final int umeng_socialize_pad_window_width = 0x7f0504e4;
        public static final int view_horizontal_margin = 0x7f0504e5;
        public static final int view_padding = 0x7f0504e6;
        public static final int view_small_padding = 0x7f0504e7;
        /**
         * Last dimen, 0x4e8 (2131035368). Together the Dimen fields fill entries 0 to 0x4e8, 1257
         * values: 1001 px2dip, 101 px2sp, 16 plain names at the top, 13 more plain names, 89
         * space_, 26 text_size_ and the last 11.
         */
        public static final int view_vertical_margin = 0x7f0504e8;
    }

    /** Resource IDs for colors. */
    public static final class Color {
        /**
         * 0x7f060000 is 2131099648, type 0x06, entry 0. The 64 color fields use entries 0x00 to
         * 0x3f, one each.
         */
        public static final int all_back = 0x7f060000;
        public static final int backcolor = 0x7f060001;
        public static final int bgcolor = 0x7f060002;
        public static final int black = 0x7f060003;
        /**
         * 0x3f, the highest color entry, although declared fifth. The other 63 colors follow name
         * order from 0x00 to 0x3e, and this one is outside that sequence.
         */
        public static final int bottom_text_color = 0x7f06003f;
        public static final int color_8d8f94 = 0x7f060004;
        public static final int color_error_hint = 0x7f060005;
        public static final int color_helpback_suggest = 0x7f060006;
        public static final int color_integral = 0x7f060007;
        public static final int color_integral_bg = 0x7f060008;
        public static final int color_integral_intro = 0x7f060009;
        public static final int color_label = 0x7f06000a;
        public static final int color_theme_main = 0x7f06000b;
        public static final int color_theme_main_small_player_epg_bgcolor = 0x7f06000c;
        public static final int color_value = 0x7f06000d;
        public static final int color_value_hint = 0x7f06000e;
        public static final int color_verison = 0x7f06000f;
        public static final int dark = 0x7f060010;
        public static final int delete_yellow = 0x7f060011;
        public static final int epg_greyback = 0x7f060012;
        public static final int f9f9f9 = 0x7f060013;
        public static final int font_colors_black = 0x7f060014;
        public static final int getIntegral = 0x7f060015;
        public static final int gray = 0x7f060016;
        public static final int gray_search_title = 0x7f060017;
        public static final int green = 0x7f060018;
        public static final int ground_colour = 0x7f060019;
        public static final int home_page_bac_3f7 = 0x7f06001a;
        public static final int home_page_bac_6e = 0x7f06001b;
        public static final int hospital_select = 0x7f06001c;
        public static final int light = 0x7f06001d;
        public static final int load_more = 0x7f06001e;
        public static final int lovechannel_greybg = 0x7f06001f;
        public static final int main_bar = 0x7f060020;
        public static final int my_green = 0x7f060021;
        public static final int my_red = 0x7f060022;
        public static final int player_textcolor_6e = 0x7f060023;
        public static final int red = 0x7f060024;
        public static final int redtv = 0x7f060025;
        public static final int select_grey = 0x7f060026;
        public static final int selectchannel_bg = 0x7f060027;
        public static final int text_dullgrey = 0x7f060028;
        public static final int text_lightgrey = 0x7f060029;
        public static final int text_silverygrey = 0x7f06002a;
        public static final int title_gray = 0x7f06002b;
        public static final int transparent = 0x7f06002c;
        public static final int transparent1 = 0x7f06002d;
        public static final int umeng_socialize_color_group = 0x7f06002e;
        public static final int umeng_socialize_comments_bg = 0x7f06002f;
        public static final int umeng_socialize_divider = 0x7f060030;
        public static final int umeng_socialize_edit_bg = 0x7f060031;
        public static final int umeng_socialize_grid_divider_line = 0x7f060032;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f060033;
        public static final int umeng_socialize_list_item_textcolor = 0x7f060034;
        public static final int umeng_socialize_text_friends_list = 0x7f060035;
        public static final int umeng_socialize_text_share_content = 0x7f060036;
        public static final int umeng_socialize_text_time = 0x7f060037;
        public static final int umeng_socialize_text_title = 0x7f060038;
        public static final int umeng_socialize_text_ucenter = 0x7f060039;
        public static final int umeng_socialize_ucenter_bg = 0x7f06003a;
        public static final int vod_black = 0x7f06003b;
        public static final int vod_details_black = 0x7f06003c;
        public static final int white = 0x7f06003d;
        /**
         * 0x3e, the last color in declaration order, one below bottom_text_color.
         */
        public static final int yellow = 0x7f06003e;
    }

    /** Resource IDs for custom attributes. */
    public static final class Attr {
        /**
         * 0x7f010000 is 2130771968, type 0x01, entry 0. It is RoundImageView[0], so
         * Styleable.RoundImageView_borderRadius (0) reads it. Attr values do not follow this
         * class's name order: type is 0x01, border_width 0x02, border_color 0x03.
         */
        public static final int borderRadius = 0x7f010000;
        /**
         * CircleImageView[1], read through Styleable.CircleImageView_border_color (1).
         */
        public static final int border_color = 0x7f010003;
        /**
         * CircleImageView[0], read through Styleable.CircleImageView_border_width (0).
         */
        public static final int border_width = 0x7f010002;
        /**
         * DragSortListView[16]: 0x7f010014 - 0x7f010004 = 16, the value of
         * Styleable.DragSortListView_click_remove_id.
         */
        public static final int click_remove_id = 0x7f010014;
        public static final int collapsed_height = 0x7f010004;
        public static final int drag_enabled = 0x7f01000e;
        public static final int drag_handle_id = 0x7f010012;
        public static final int drag_scroll_start = 0x7f010005;
        public static final int drag_start_mode = 0x7f010011;
        public static final int drop_animation_duration = 0x7f01000d;
        public static final int fling_handle_id = 0x7f010013;
        public static final int float_alpha = 0x7f01000a;
        public static final int float_background_color = 0x7f010007;
        public static final int max_drag_scroll_speed = 0x7f010006;
        public static final int remove_animation_duration = 0x7f01000c;
        public static final int remove_enabled = 0x7f010010;
        public static final int remove_mode = 0x7f010008;
        public static final int slide_shuffle_speed = 0x7f01000b;
        public static final int sort_enabled = 0x7f01000f;
        public static final int track_drag_sort = 0x7f010009;
        /**
         * RoundImageView[1], read through Styleable.RoundImageView_type (1).
         */
        public static final int type = 0x7f010001;
        /**
         * Highest attr, 0x7f010015, DragSortListView[17], read through
         * Styleable.DragSortListView_use_default_controller. The 22 attr ids 0x00 to 0x15 each
         * appear once in the Styleable arrays.
         */
        public static final int use_default_controller = 0x7f010015;
    }

    /** Resource IDs for anims. */
    public static final class Anim {
        /**
         * 0x7f040000 is 2130968576, type 0x04, entry 0. The ten anim fields fill 0x00 to 0x09 in
         * name order. An id of this type is what AnimationUtils.loadAnimation takes as its second
         * argument.
         */
        public static final int custom_item_anim = 0x7f040000;
        public static final int layout_animation = 0x7f040001;
        public static final int reverse_anim = 0x7f040002;
        public static final int rotating = 0x7f040003;
        public static final int umeng_socialize_fade_in = 0x7f040004;
        public static final int umeng_socialize_fade_out = 0x7f040005;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040006;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040007;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040008;
        /**
         * Entry 9, the last anim, right after umeng_socialize_slide_in_from_bottom at entry 8.
         */
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040009;
    }
}
