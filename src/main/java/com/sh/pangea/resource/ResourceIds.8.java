package com.sh.pangea.resource;

/**
 * Resource-id constants for dimensions, colors, attributes and animations.
 */
public final class ResourceIds {

  /** Resource IDs for dimensions. */
  public static final class Dimen {

    /**
     * Each id uses the Android packed layout 0xPPTTEEEE: a package byte, a type byte, then a
     * 16-bit entry index. For example, 0x7f05037b splits into package 0x7f, type 0x05 and entry
     * 0x037b, which is 891. Every constant in this class shares type byte 0x05, so no dimen id
     * here can equal a color, attr or anim id, whose type bytes are 0x06, 0x01 and 0x04.
     */
    public static final int dime_px2dip_90 = 0x7f05037b;
    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Changing a value here without recompiling those callers leaves them holding the old id.
     */
    public static final int dime_px2dip_900 = 0x7f05037c;
    /**
     * A constant holds an id, not a size. The pixel value has to be read through the resource
     * table at run time, for example with Resources.getDimensionPixelSize.
     */
    public static final int dime_px2dip_901 = 0x7f05037d;
    public static final int dime_px2dip_902 = 0x7f05037e;
    public static final int dime_px2dip_903 = 0x7f05037f;
    public static final int dime_px2dip_904 = 0x7f050380;
    public static final int dime_px2dip_905 = 0x7f050381;
    public static final int dime_px2dip_906 = 0x7f050382;
    public static final int dime_px2dip_907 = 0x7f050383;
    public static final int dime_px2dip_908 = 0x7f050384;
    public static final int dime_px2dip_909 = 0x7f050385;
    /**
     * Entries are ordered by string comparison of the name, not by number. That is why
     * dime_px2dip_91 comes after dime_px2dip_909 and takes the next entry index, 0x386. An id must
     * never be derived from the number in its name.
     */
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
    public static final int dime_px2dip_999 = 0x7f0503e8;
    /**
     * The px2sp run starts at entry 0x3e9, straight after dime_px2dip_999 at 0x3e8. It follows the
     * same string order, so dime_px2sp_10 and dime_px2sp_100 sit between _1 and _11.
     */
    public static final int dime_px2sp_0 = 0x7f0503e9;
    public static final int dime_px2sp_1 = 0x7f0503ea;
    public static final int dime_px2sp_10 = 0x7f0503eb;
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
    public static final int dime_px2sp_99 = 0x7f05044d;
    /**
     * The entry index jumps here from 0x44d to 0x45e. Ids in this class are therefore not
     * contiguous, and none can be reached by adding an offset to a neighbouring id.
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
     * The space_ suffixes are sparse above 70: 80, 85, 90 and 95, then 100 to 210 in steps of ten,
     * plus 132 and 415. Only the names listed here exist in this class, so a value such as
     * space_75 has no constant.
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
     * text_size_7, _8 and _9 get the highest indexes of this run, 0x4db to 0x4dd, because "7"
     * sorts after "32" as a string.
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
    public static final int view_vertical_margin = 0x7f0504e8;
  }

  /** Resource IDs for colors. */
  public static final class Color {

    /**
     * Type byte 0x06 marks colors in this class. The values are ids of color resources, not ARGB
     * values. Passing one straight to a setter that expects a color int gives the wrong colour, so
     * resolve it through the resource table first, for example with ContextCompat.getColor. The
     * nested class name Color also clashes with android.graphics.Color when both are imported by
     * simple name, so one of them must then be written fully qualified.
     */
    public static final int all_back = 0x7f060000;
    public static final int backcolor = 0x7f060001;
    public static final int bgcolor = 0x7f060002;
    public static final int black = 0x7f060003;
    /**
     * bottom_text_color sits here by name but holds the last entry index, 0x3f, after yellow at
     * 0x3e. Id order in this class therefore does not follow name order.
     */
    public static final int bottom_text_color = 0x7f06003f;
    /**
     * Names such as color_8d8f94 and f9f9f9 are only keys. The constant's value is an id, and the
     * colour it resolves to comes from the resource table, not from the name.
     */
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
    public static final int yellow = 0x7f06003e;
  }

  /** Resource IDs for custom attributes. */
  public static final class Attr {

    /**
     * Type byte 0x01 marks attributes in this class. The listing is by name, but the entry indexes
     * are not: borderRadius is 0x00, type is 0x01, border_width is 0x02 and border_color is 0x03.
     * Sorting these constants by name does not sort them by value. Code that needs attr ids in
     * ascending order must sort by the values themselves.
     */
    public static final int borderRadius = 0x7f010000;
    public static final int border_color = 0x7f010003;
    public static final int border_width = 0x7f010002;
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
     * type takes entry 0x01, between borderRadius and border_width, although it sorts last by
     * name.
     */
    public static final int type = 0x7f010001;
    public static final int use_default_controller = 0x7f010015;
  }

  /** Resource IDs for anims. */
  public static final class Anim {

    /**
     * Type byte 0x04 marks animations in this class. Here the ten ids do run contiguously from
     * entry 0x00 to 0x09 in name order, unlike in the Attr and Color classes, but nothing in this
     * file makes that a rule for new entries.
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
    public static final int umeng_socialize_slide_out_from_bottom = 0x7f040009;
  }
}
