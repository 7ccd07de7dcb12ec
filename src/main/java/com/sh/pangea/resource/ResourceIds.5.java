package com.sh.pangea.resource;

// Nested classes holding drawable and dimension resource identifiers.
public final class ResourceIds {

    /**
     * Every field is a static final int set from a literal, so Java treats it as a compile-time
     * constant and copies the number into each class that reads it. After changing a value here,
     * recompile every reader, or it keeps using the old number.
     */
    public static final class Drawable {
        /**
         * This is the lowest drawable value, and each later field is exactly one more. So a value
         * minus 2130837691 gives the field's position in this list: home_normal is 0 and icon_1 is
         * 2130837699 − 2130837691 = 8.
         */
        public static final int home_normal=2130837691;
        public static final int home_poster_empty=2130837692;
        public static final int home_poster_navigation_blue=2130837693;
        public static final int home_poster_navigation_white=2130837694;
        public static final int home_pressed=2130837695;
        public static final int homepage_playrecode_bg=2130837696;
        public static final int hospital_bg=2130837697;
        public static final int hot_peeding=2130837698;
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
         * Names are ordered by character code, with digits before '_' and '_' before lowercase
         * letters. That is why line, line03, line2 and line_01 take four consecutive values in
         * that order.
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
        public static final int refresh_succeed=2130837852;
        public static final int refreshing=2130837853;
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
         * This is the highest drawable value. 2130838014 − 2130837691 + 1 = 324, matching the 324
         * fields, so the run has no gaps and no repeats.
         */
        public static final int zw_top_status=2130838014;
    }

    /**
     * Declaration order here does not follow value order. The named fields use 2131035214 to
     * 2131035229, while the dime_px2dip_ fields start lower, at 2131034112, even though they come
     * later in the file. Don't infer one field's value from its neighbours.
     */
    public static final class Dimen {
        /**
         * The named block is 16 fields on 16 consecutive values, 2131035214 to 2131035229, but not
         * in declaration order. Check the whole block before reusing a number.
         */
        public static final int actionbar_height = 2131035216;
        /**
         * This is the lowest value of the named block although it is declared second.
         * actionbar_height above it is 2131035216, so the first three fields are out of numeric
         * order.
         */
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
         * This is the largest value in the class. It still fits a signed int, leaving 2147483647 −
         * 2131035229 = 16448418 to spare.
         */
        public static final int default_circle_indicator_radius  = 2131035228;
        public static final int default_circle_indicator_stroke_width  = 2131035229;
        /**
         * The dime_px2dip_ fields are numbered in the order of their names compared as text, not
         * as numbers. So _0 is 2131034112, _1 is 2131034113, _10 is 2131034114, _100 is
         * 2131034115, _1000 is 2131034116 and _101 is 2131034117. A value cannot be worked out
         * from the suffix and must be looked up.
         */
        public static final int dime_px2dip_0  = 2131034112;
        public static final int dime_px2dip_1  = 2131034113;
        public static final int dime_px2dip_10  = 2131034114;
        public static final int dime_px2dip_100  = 2131034115;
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
        /**
         * This shows the text ordering. _16 gets 2131034181, one more than _159 at 2131034180 and
         * one less than _160 at 2131034182.
         */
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
         * This is the last dime_px2dip_ field here. 2131034190 − 2131034112 + 1 = 79 fields with
         * consecutive values.
         */
        public static final int dime_px2dip_168  = 2131034190;
    }
}
