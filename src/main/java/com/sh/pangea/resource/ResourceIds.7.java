package com.sh.pangea.resource;

/**
 * Holds only int constants grouped into nested classes. No value here is computed at run time, so
 * each number is fixed by its own initializer alone.
 */
public final class ResourceIds {

    /**
     * Every field is a static final int with a literal initializer, which makes it a constant
     * variable in Java. The compiler copies the number into each class that reads it, so a changed
     * value reaches already compiled callers only after they are rebuilt too. Being constant
     * variables, these fields can also appear as switch case labels and annotation element values.
     */
    public static final class Dimen {
        /**
         * Values start at 2131034597 and rise by exactly one per field, ending at 2131035002 on
         * the last one. That gives 406 distinct numbers with no gaps. Fields are ordered by
         * comparing their names as text, so the suffixes run 534, 535, ... 539, 54, 540, and the
         * values follow that order rather than the numeric size of the suffix.
         */
        public static final int dime_px2dip_534 = 2131034597;
        public static final int dime_px2dip_535 = 2131034598;
        public static final int dime_px2dip_536 = 2131034599;
        public static final int dime_px2dip_537 = 2131034600;
        public static final int dime_px2dip_538 = 2131034601;
        public static final int dime_px2dip_539 = 2131034602;
        /**
         * As text, _54 sorts between _539 and _540. So its value 2131034603 sits one above _539
         * (2131034602) and one below _540 (2131034604). The number in a suffix does not say where
         * its value falls among the others.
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
        /**
         * The same text ordering places _55 after _549 (2131034613), so it takes 2131034614.
         */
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
         * As text, _6 follows _599 and precedes _60, so it takes 2131034669, between 2131034668
         * and 2131034670. A single-digit suffix appears after all the longer suffixes that share
         * its first digit and start below it, not at the top of the list.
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
        /**
         * _7 falls between _699 (2131034779) and _70 (2131034781), so it takes 2131034780.
         */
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
        /**
         * _8 falls between _799 (2131034890) and _80 (2131034892), so it takes 2131034891.
         */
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
         * This is the last field and the highest value, 2131035002. A field added by hand must not
         * reuse any number from 2131034597 to 2131035002. The compiler accepts two constants with
         * equal values, but code that compares these ids could no longer tell them apart, and a
         * switch listing both as case labels would fail to compile. The highest value leaves
         * 16448645 before Integer.MAX_VALUE (2147483647).
         */
        public static final int dime_px2dip_9 = 2131035002;
    }
}
