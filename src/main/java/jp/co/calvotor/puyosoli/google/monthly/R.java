package jp.co.calvotor.puyosoli.google.monthly;

public final class R {
    public static final class attr {
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int mapType=0x7f010000;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f080002;
        public static final int ga_debug=0x7f080001;
        public static final int ga_reportUncaughtExceptions=0x7f080000;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000a;
        public static final int common_signin_btn_text_light=0x7f05000b;
    }
    public static final class drawable {
        public static final int bg_img00=0x7f020000;
        public static final int bg_img00bk=0x7f020001;
        public static final int bg_img00p=0x7f020002;
        public static final int bg_img01=0x7f020003;
        public static final int bg_img01bk=0x7f020004;
        public static final int bg_img01p=0x7f020005;
        public static final int bg_img02=0x7f020006;
        public static final int bg_img02bk=0x7f020007;
        public static final int bg_img02p=0x7f020008;
        public static final int bg_map=0x7f020009;
        public static final int card_mini=0x7f02000a;
        public static final int common_signin_btn_icon_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000f;
        public static final int common_signin_btn_icon_focus_dark=0x7f020010;
        public static final int common_signin_btn_icon_focus_light=0x7f020011;
        public static final int common_signin_btn_icon_light=0x7f020012;
        public static final int common_signin_btn_icon_normal_dark=0x7f020013;
        public static final int common_signin_btn_icon_normal_light=0x7f020014;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020015;
        public static final int common_signin_btn_icon_pressed_light=0x7f020016;
        public static final int common_signin_btn_text_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020019;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001a;
        public static final int common_signin_btn_text_disabled_light=0x7f02001b;
        public static final int common_signin_btn_text_focus_dark=0x7f02001c;
        public static final int common_signin_btn_text_focus_light=0x7f02001d;
        public static final int common_signin_btn_text_light=0x7f02001e;
        public static final int common_signin_btn_text_normal_dark=0x7f02001f;
        public static final int common_signin_btn_text_normal_light=0x7f020020;
        public static final int common_signin_btn_text_pressed_dark=0x7f020021;
        public static final int common_signin_btn_text_pressed_light=0x7f020022;
        public static final int font=0x7f020023;
        public static final int ic_launcher=0x7f020024;
        public static final int ic_plusone_medium_off_client=0x7f020025;
        public static final int ic_plusone_small_off_client=0x7f020026;
        public static final int ic_plusone_standard_off_client=0x7f020027;
        public static final int ic_plusone_tall_off_client=0x7f020028;
        public static final int icon=0x7f020029;
        public static final int in_bg00=0x7f02002a;
        public static final int in_bg01=0x7f02002b;
        public static final int in_bg02=0x7f02002c;
        public static final int in_bt00=0x7f02002d;
        public static final int in_bt00p=0x7f02002e;
        public static final int in_bt01=0x7f02002f;
        public static final int in_bt01p=0x7f020030;
        public static final int in_bt02=0x7f020031;
        public static final int in_bt02p=0x7f020032;
        public static final int in_colon=0x7f020033;
        public static final int in_img00=0x7f020034;
        public static final int in_img01=0x7f020035;
        public static final int in_img02=0x7f020036;
        public static final int in_img03=0x7f020037;
        public static final int in_img04=0x7f020038;
        public static final int in_img05=0x7f020039;
        public static final int in_img06=0x7f02003a;
        public static final int in_nexttouch=0x7f02003b;
        public static final int in_no00=0x7f02003c;
        public static final int in_no01=0x7f02003d;
        public static final int in_no02=0x7f02003e;
        public static final int in_no03=0x7f02003f;
        public static final int in_no04=0x7f020040;
        public static final int in_no05=0x7f020041;
        public static final int in_no06=0x7f020042;
        public static final int in_no07=0x7f020043;
        public static final int in_no08=0x7f020044;
        public static final int in_no09=0x7f020045;
        public static final int in_resultscore=0x7f020046;
        public static final int in_resulttime=0x7f020047;
        public static final int in_st00=0x7f020048;
        public static final int in_st01=0x7f020049;
        public static final int in_st02=0x7f02004a;
        public static final int in_st03=0x7f02004b;
        public static final int in_st04=0x7f02004c;
        public static final int in_st05=0x7f02004d;
        public static final int in_st05_2=0x7f02004e;
        public static final int in_st05_3=0x7f02004f;
        public static final int in_st06=0x7f020050;
        public static final int in_st07=0x7f020051;
        public static final int in_time=0x7f020052;
        public static final int lineup_200r=0x7f020053;
        public static final int lineup_200rp=0x7f020054;
        public static final int m_ama=0x7f020055;
        public static final int m_clear=0x7f020056;
        public static final int m_kiroku1=0x7f020057;
        public static final int m_kiroku2=0x7f020058;
        public static final int m_kiroku3=0x7f020059;
        public static final int m_kiroku4=0x7f02005a;
        public static final int m_kiroku5=0x7f02005b;
        public static final int m_kiroku6=0x7f02005c;
        public static final int m_mode1=0x7f02005d;
        public static final int m_mode2=0x7f02005e;
        public static final int m_number=0x7f02005f;
        public static final int m_sega=0x7f020060;
        public static final int moregame_00=0x7f020061;
        public static final int moregame_00p=0x7f020062;
        public static final int picon=0x7f020063;
        public static final int puyo=0x7f020064;
        public static final int puyo_burn=0x7f020065;
        public static final int puyo_burn00=0x7f020066;
        public static final int puyo_kie=0x7f020067;
        public static final int puyo_mini=0x7f020068;
        public static final int puyo_tunagi=0x7f020069;
        public static final int puyo_tunagi2=0x7f02006a;
        public static final int sega_logo=0x7f02006b;
        public static final int t_00=0x7f02006c;
        public static final int t_01=0x7f02006d;
        public static final int t_02=0x7f02006e;
        public static final int taiken_back=0x7f02006f;
        public static final int taiken_md00=0x7f020070;
        public static final int taiken_md00p=0x7f020071;
        public static final int taiken_md01=0x7f020072;
        public static final int taiken_md01p=0x7f020073;
        public static final int taiken_window=0x7f020074;
        public static final int td_01=0x7f020075;
        public static final int td_02=0x7f020076;
        public static final int td_03=0x7f020077;
        public static final int td_04=0x7f020078;
        public static final int td_05=0x7f020079;
        public static final int td_06=0x7f02007a;
        public static final int td_07=0x7f02007b;
        public static final int td_08=0x7f02007c;
        public static final int td_09=0x7f02007d;
        public static final int td_10=0x7f02007e;
        public static final int td_11=0x7f02007f;
        public static final int td_12=0x7f020080;
        public static final int td_13=0x7f020081;
        public static final int th_01=0x7f020082;
        public static final int th_02=0x7f020083;
        public static final int th_03=0x7f020084;
        public static final int th_04=0x7f020085;
        public static final int th_05=0x7f020086;
        public static final int th_06=0x7f020087;
        public static final int th_07=0x7f020088;
        public static final int th_08=0x7f020089;
        public static final int th_09=0x7f02008a;
        public static final int th_10=0x7f02008b;
        public static final int th_11=0x7f02008c;
        public static final int th_12=0x7f02008d;
        public static final int th_13=0x7f02008e;
        public static final int tk_01=0x7f02008f;
        public static final int tk_02=0x7f020090;
        public static final int tk_03=0x7f020091;
        public static final int tk_04=0x7f020092;
        public static final int tk_05=0x7f020093;
        public static final int tk_06=0x7f020094;
        public static final int tk_07=0x7f020095;
        public static final int tk_08=0x7f020096;
        public static final int tk_09=0x7f020097;
        public static final int tk_10=0x7f020098;
        public static final int tk_11=0x7f020099;
        public static final int tk_12=0x7f02009a;
        public static final int tk_13=0x7f02009b;
        public static final int tp_00=0x7f02009c;
        public static final int trybtn_move=0x7f02009d;
        public static final int trybtn_move2=0x7f02009e;
        public static final int ts_01=0x7f02009f;
        public static final int ts_02=0x7f0200a0;
        public static final int ts_03=0x7f0200a1;
        public static final int ts_04=0x7f0200a2;
        public static final int ts_05=0x7f0200a3;
        public static final int ts_06=0x7f0200a4;
        public static final int ts_07=0x7f0200a5;
        public static final int ts_08=0x7f0200a6;
        public static final int ts_09=0x7f0200a7;
        public static final int ts_10=0x7f0200a8;
        public static final int ts_11=0x7f0200a9;
        public static final int ts_12=0x7f0200aa;
        public static final int ts_13=0x7f0200ab;
        public static final int tu_img00=0x7f0200ac;
        public static final int tu_img00bg=0x7f0200ad;
        public static final int tu_img00p=0x7f0200ae;
        public static final int tu_img01=0x7f0200af;
        public static final int tu_img01bg=0x7f0200b0;
        public static final int tu_img01p=0x7f0200b1;
        public static final int tu_img02=0x7f0200b2;
        public static final int tu_img02bk=0x7f0200b3;
        public static final int tu_img02p=0x7f0200b4;
        public static final int ui00_md01=0x7f0200b5;
        public static final int ui00_md01p=0x7f0200b6;
        public static final int ui00_md02=0x7f0200b7;
        public static final int ui00_md02p=0x7f0200b8;
        public static final int ui02_bg00=0x7f0200b9;
        public static final int ui02_bg01=0x7f0200ba;
        public static final int ui02_bg02=0x7f0200bb;
        public static final int ui02_bg03=0x7f0200bc;
        public static final int ui02_bg04=0x7f0200bd;
        public static final int ui02_bg05=0x7f0200be;
        public static final int ui02_bg06=0x7f0200bf;
        public static final int ui02_bg07=0x7f0200c0;
        public static final int ui02_bg08=0x7f0200c1;
        public static final int ui02_bg09=0x7f0200c2;
        public static final int ui02_bt00=0x7f0200c3;
        public static final int ui02_bt00p=0x7f0200c4;
        public static final int ui02_bt01=0x7f0200c5;
        public static final int ui02_bt01p=0x7f0200c6;
        public static final int ui02_bt02=0x7f0200c7;
        public static final int ui02_bt02p=0x7f0200c8;
        public static final int ui02_md00=0x7f0200c9;
        public static final int ui02_md00p=0x7f0200ca;
        public static final int ui02_md01=0x7f0200cb;
        public static final int ui02_md01blank=0x7f0200cc;
        public static final int ui02_md01p=0x7f0200cd;
        public static final int ui02_md02=0x7f0200ce;
        public static final int ui02_md02blank=0x7f0200cf;
        public static final int ui02_md02p=0x7f0200d0;
        public static final int ui02_md03=0x7f0200d1;
        public static final int ui02_md03blank=0x7f0200d2;
        public static final int ui02_md03p=0x7f0200d3;
        public static final int ui02_md04=0x7f0200d4;
        public static final int ui02_md04blank=0x7f0200d5;
        public static final int ui02_md04p=0x7f0200d6;
        public static final int ui02_md05=0x7f0200d7;
        public static final int ui02_md05blank=0x7f0200d8;
        public static final int ui02_md05p=0x7f0200d9;
        public static final int ui02_start=0x7f0200da;
        public static final int ui02_title=0x7f0200db;
        public static final int ui02_title_taiken=0x7f0200dc;
        public static final int ui03_bg00=0x7f0200dd;
        public static final int ui03_bt00=0x7f0200de;
        public static final int ui03_bt00p=0x7f0200df;
        public static final int ui03_md00=0x7f0200e0;
        public static final int ui03_md00p=0x7f0200e1;
        public static final int ui03_md01=0x7f0200e2;
        public static final int ui03_md01blank=0x7f0200e3;
        public static final int ui03_md01p=0x7f0200e4;
        public static final int ui03_md02=0x7f0200e5;
        public static final int ui03_md02p=0x7f0200e6;
        public static final int ui03_title=0x7f0200e7;
        public static final int ui03_window=0x7f0200e8;
        public static final int ui04_bg00=0x7f0200e9;
        public static final int ui04_bt00=0x7f0200ea;
        public static final int ui04_bt00p=0x7f0200eb;
        public static final int ui04_bt01=0x7f0200ec;
        public static final int ui04_bt01p=0x7f0200ed;
        public static final int ui04_clear=0x7f0200ee;
        public static final int ui04_img01=0x7f0200ef;
        public static final int ui04_md00=0x7f0200f0;
        public static final int ui04_md00p=0x7f0200f1;
        public static final int ui04_medal=0x7f0200f2;
        public static final int ui04_title=0x7f0200f3;
        public static final int ui04_window=0x7f0200f4;
        public static final int ui04_window1=0x7f0200f5;
        public static final int ui04_window2=0x7f0200f6;
        public static final int ui05_img00=0x7f0200f7;
        public static final int ui05_img01=0x7f0200f8;
        public static final int ui05_img02=0x7f0200f9;
        public static final int ui05_img03=0x7f0200fa;
        public static final int ui05_md00=0x7f0200fb;
        public static final int ui05_md00p=0x7f0200fc;
        public static final int ui05_md01=0x7f0200fd;
        public static final int ui05_md01a=0x7f0200fe;
        public static final int ui05_md01ap=0x7f0200ff;
        public static final int ui05_md01p=0x7f020100;
        public static final int ui05_md02=0x7f020101;
        public static final int ui05_md02p=0x7f020102;
        public static final int ui05_tab01=0x7f020103;
        public static final int ui05_tab01p=0x7f020104;
        public static final int ui05_tab02=0x7f020105;
        public static final int ui05_tab02p=0x7f020106;
        public static final int ui05_tab03=0x7f020107;
        public static final int ui05_tab03p=0x7f020108;
        public static final int ui05_title=0x7f020109;
        public static final int ui05_window00=0x7f02010a;
        public static final int ui05_window01=0x7f02010b;
        public static final int ui05_window02=0x7f02010c;
        public static final int ui05_window03=0x7f02010d;
        public static final int ui06_back=0x7f02010e;
        public static final int ui06_img00=0x7f02010f;
        public static final int ui06_img01=0x7f020110;
        public static final int ui06_img02=0x7f020111;
        public static final int ui06_img03=0x7f020112;
        public static final int ui06_img04=0x7f020113;
        public static final int ui06_img05=0x7f020114;
        public static final int ui06_img06=0x7f020115;
        public static final int ui06_img07=0x7f020116;
        public static final int ui06_img08=0x7f020117;
        public static final int ui06_img09=0x7f020118;
        public static final int ui06_pic01=0x7f020119;
        public static final int ui06_pic02=0x7f02011a;
        public static final int ui06_pic03=0x7f02011b;
        public static final int ui06_pic04=0x7f02011c;
        public static final int ui06_pic05=0x7f02011d;
        public static final int ui06_pic06=0x7f02011e;
        public static final int ui06_pic07=0x7f02011f;
        public static final int ui06_pic08=0x7f020120;
        public static final int ui06_pic09=0x7f020121;
        public static final int ui06_pic10=0x7f020122;
        public static final int ui06_pic11=0x7f020123;
        public static final int ui06_pic12=0x7f020124;
        public static final int ui06_pic13=0x7f020125;
        public static final int ui06_pic14=0x7f020126;
        public static final int ui06_pic15=0x7f020127;
        public static final int ui06_pic16=0x7f020128;
        public static final int ui06_pic17=0x7f020129;
        public static final int ui06_pic18=0x7f02012a;
        public static final int ui06_pic19=0x7f02012b;
        public static final int ui06_pic20=0x7f02012c;
        public static final int ui06_title=0x7f02012d;
        public static final int ui06_window=0x7f02012e;
        public static final int ui07_back=0x7f02012f;
        public static final int ui07_head00=0x7f020130;
        public static final int ui07_head01=0x7f020131;
        public static final int ui07_head02=0x7f020132;
        public static final int ui07_head03=0x7f020133;
        public static final int ui07_head04=0x7f020134;
        public static final int ui07_head05=0x7f020135;
        public static final int ui07_head06=0x7f020136;
        public static final int ui07_head07=0x7f020137;
        public static final int ui07_head08=0x7f020138;
        public static final int ui07_head09=0x7f020139;
        public static final int ui07_head10=0x7f02013a;
        public static final int ui07_head11=0x7f02013b;
        public static final int ui07_head12=0x7f02013c;
        public static final int ui07_head13=0x7f02013d;
        public static final int ui07_head14=0x7f02013e;
        public static final int ui07_head15=0x7f02013f;
        public static final int ui07_img00=0x7f020140;
        public static final int ui07_img01=0x7f020141;
        public static final int ui07_img02=0x7f020142;
        public static final int ui07_img03=0x7f020143;
        public static final int ui07_img04=0x7f020144;
        public static final int ui07_line00=0x7f020145;
        public static final int ui07_title=0x7f020146;
        public static final int ui07_window=0x7f020147;
        public static final int ui08_img00=0x7f020148;
        public static final int ui08_img01=0x7f020149;
        public static final int ui08_md00=0x7f02014a;
        public static final int ui08_md00blank=0x7f02014b;
        public static final int ui08_md00p=0x7f02014c;
        public static final int ui08_md01=0x7f02014d;
        public static final int ui08_md01p=0x7f02014e;
        public static final int ui08_md02=0x7f02014f;
        public static final int ui08_md02p=0x7f020150;
        public static final int ui08_md03=0x7f020151;
        public static final int ui08_md03p=0x7f020152;
        public static final int ui08_md04=0x7f020153;
        public static final int ui08_md04p=0x7f020154;
        public static final int ui08_title=0x7f020155;
        public static final int ui08_window=0x7f020156;
        public static final int ui10_bg00=0x7f020157;
        public static final int ui10_bg_img00=0x7f020158;
        public static final int ui10_bg_img01=0x7f020159;
        public static final int ui10_bg_img02=0x7f02015a;
        public static final int ui10_bt00=0x7f02015b;
        public static final int ui10_bt00p=0x7f02015c;
        public static final int ui10_img00=0x7f02015d;
        public static final int ui10_img01=0x7f02015e;
        public static final int ui10_score=0x7f02015f;
        public static final int ui10_title=0x7f020160;
        public static final int ui10_tu_img00=0x7f020161;
        public static final int ui10_tu_img01=0x7f020162;
        public static final int ui10_tu_img02=0x7f020163;
        public static final int ui10_window=0x7f020164;
        public static final int ui11_md00=0x7f020165;
        public static final int ui11_md00blank=0x7f020166;
        public static final int ui11_md00p=0x7f020167;
        public static final int ui11_md01=0x7f020168;
        public static final int ui11_md01p=0x7f020169;
        public static final int ui11_md02=0x7f02016a;
        public static final int ui11_md02p=0x7f02016b;
        public static final int ui11_title=0x7f02016c;
        public static final int ui12_md00=0x7f02016d;
        public static final int ui12_md00blank=0x7f02016e;
        public static final int ui12_md00p=0x7f02016f;
        public static final int ui12_md01=0x7f020170;
        public static final int ui12_md01blank=0x7f020171;
        public static final int ui12_md01p=0x7f020172;
        public static final int ui12_md02=0x7f020173;
        public static final int ui12_md02p=0x7f020174;
        public static final int ui12_md03=0x7f020175;
        public static final int ui12_md03p=0x7f020176;
        public static final int ui12_md04=0x7f020177;
        public static final int ui12_md04p=0x7f020178;
        public static final int ui12_title=0x7f020179;
        public static final int ui13_img01=0x7f02017a;
        public static final int ui13_img02=0x7f02017b;
        public static final int ui13_md00=0x7f02017c;
        public static final int ui13_md00p=0x7f02017d;
        public static final int ui13_title=0x7f02017e;
        public static final int ui15_img00=0x7f02017f;
        public static final int ui15_img01=0x7f020180;
        public static final int ui15_img02=0x7f020181;
        public static final int ui15_img03=0x7f020182;
        public static final int ui15_md00=0x7f020183;
        public static final int ui15_md00p=0x7f020184;
        public static final int ui15_md01=0x7f020185;
        public static final int ui15_md01p=0x7f020186;
        public static final int ui15_md02=0x7f020187;
        public static final int ui15_md02p=0x7f020188;
        public static final int ui15_md03=0x7f020189;
        public static final int ui15_md03p=0x7f02018a;
        public static final int ui15_title=0x7f02018b;
        public static final int ui15_window=0x7f02018c;
        public static final int ui15_window01=0x7f02018d;
        public static final int ui16_md00=0x7f02018e;
        public static final int ui16_md00p=0x7f02018f;
        public static final int ui16_title=0x7f020190;
        public static final int ui17_img01=0x7f020191;
        public static final int ui18_md00=0x7f020192;
        public static final int ui18_md00p=0x7f020193;
        public static final int ui18_title=0x7f020194;
        public static final int ui_bg00=0x7f020195;
        public static final int ui_black_back=0x7f020196;
        public static final int ui_chain=0x7f020197;
        public static final int ui_colon=0x7f020198;
        public static final int ui_flick00=0x7f020199;
        public static final int ui_flick01=0x7f02019a;
        public static final int ui_line=0x7f02019b;
        public static final int ui_no=0x7f02019c;
        public static final int ui_no00=0x7f02019d;
        public static final int ui_no01=0x7f02019e;
        public static final int ui_no02=0x7f02019f;
        public static final int ui_no03=0x7f0201a0;
        public static final int ui_no04=0x7f0201a1;
        public static final int ui_no05=0x7f0201a2;
        public static final int ui_no06=0x7f0201a3;
        public static final int ui_no07=0x7f0201a4;
        public static final int ui_no08=0x7f0201a5;
        public static final int ui_no09=0x7f0201a6;
        public static final int ui_p=0x7f0201a7;
        public static final int ui_plus=0x7f0201a8;
        public static final int ui_point=0x7f0201a9;
        public static final int ui_wipe00=0x7f0201aa;
        public static final int ui_wipe01=0x7f0201ab;
        public static final int waku_112=0x7f0201ac;
        public static final int zzzzzz_button01=0x7f0201ad;
        public static final int zzzzzz_button02=0x7f0201ae;
        public static final int zzzzzz_button03=0x7f0201af;
        public static final int zzzzzz_connect_1=0x7f0201b0;
        public static final int zzzzzz_connect_2=0x7f0201b1;
        public static final int zzzzzz_connect_3=0x7f0201b2;
        public static final int zzzzzz_connect_4=0x7f0201b3;
        public static final int zzzzzz_servicelogo480=0x7f0201b4;
        public static final int zzzzzz_trial_bg=0x7f0201b5;
        public static final int zzzzzz_try_tpcs_cancel=0x7f0201b6;
        public static final int zzzzzz_try_tpcs_get=0x7f0201b7;
        public static final int zzzzzz_try_tpcs_getinfo=0x7f0201b8;
        public static final int zzzzzz_try_tpcs_gglset=0x7f0201b9;
        public static final int zzzzzz_try_tpcs_login=0x7f0201ba;
        public static final int zzzzzz_try_tpcs_policy=0x7f0201bb;
        public static final int zzzzzz_try_tpcs_push=0x7f0201bc;
        public static final int zzzzzz_try_tpcs_regist=0x7f0201bd;
        public static final int zzzzzz_try_tx0=0x7f0201be;
        public static final int zzzzzz_try_tx1=0x7f0201bf;
        public static final int zzzzzz_try_tx2=0x7f0201c0;
        public static final int zzzzzz_try_tx3=0x7f0201c1;
        public static final int zzzzzz_try_tx4=0x7f0201c2;
        public static final int zzzzzz_try_tx5=0x7f0201c3;
        public static final int zzzzzz_try_tx6=0x7f0201c4;
        public static final int zzzzzz_try_tx7=0x7f0201c5;
        public static final int zzzzzz_try_tx8=0x7f0201c6;
        public static final int zzzzzz_try_tx9=0x7f0201c7;
        public static final int zzzzzz_trybtn_09=0x7f0201c8;
        public static final int zzzzzz_trybtn_back=0x7f0201c9;
        public static final int zzzzzz_trybtn_continue=0x7f0201ca;
        public static final int zzzzzz_trybtn_fullver=0x7f0201cb;
        public static final int zzzzzz_trybtn_ggllogout=0x7f0201cc;
        public static final int zzzzzz_trybtn_gglwithdrow=0x7f0201cd;
        public static final int zzzzzz_trybtn_move=0x7f0201ce;
        public static final int zzzzzz_trybtn_move2=0x7f0201cf;
        public static final int zzzzzz_trybtn_myapp=0x7f0201d0;
        public static final int zzzzzz_trybtn_next=0x7f0201d1;
        public static final int zzzzzz_trybtn_pushoff=0x7f0201d2;
        public static final int zzzzzz_trybtn_pushon=0x7f0201d3;
        public static final int zzzzzz_trybtn_recommend=0x7f0201d4;
        public static final int zzzzzz_trybtn_trial=0x7f0201d5;
        public static final int zzzzzz_wall=0x7f0201d6;
    }
    public static final class id {
        public static final int ad_textView1=0x7f060006;
        public static final int allview=0x7f060047;
        public static final int cancel1_button1=0x7f060031;
        public static final int cancel1_button2=0x7f060030;
        public static final int cancel2_button1=0x7f060034;
        public static final int cancel2_button2=0x7f060035;
        public static final int cancel2_imageView=0x7f060033;
        public static final int gsubAd=0x7f060005;
        public static final int gsubConfig=0x7f06000b;
        public static final int gsubInfoObtained=0x7f060018;
        public static final int gsubLoad=0x7f060020;
        public static final int gsubLogin=0x7f060023;
        public static final int gsubLogin2=0x7f060025;
        public static final int gsubLoginPromote=0x7f060027;
        public static final int gsubMember=0x7f06002c;
        public static final int gsubMoreCancel1=0x7f06002e;
        public static final int gsubMoreCancel2=0x7f060032;
        public static final int gsubMoreGames=0x7f060038;
        public static final int gsubMoreOther=0x7f060036;
        public static final int gsubNonmember=0x7f06003a;
        public static final int gsubPurchaseLogin=0x7f06003c;
        public static final int gsubThanks=0x7f060044;
        public static final int hybrid=0x7f060004;
        public static final int imageButton1=0x7f060007;
        public static final int imageButton2=0x7f060008;
        public static final int imageButton3=0x7f06000a;
        public static final int imageView1=0x7f060019;
        public static final int imageView2=0x7f060024;
        public static final int info_imageView1=0x7f06001a;
        public static final int info_image_title=0x7f06000d;
        public static final int info_text1=0x7f06001c;
        public static final int info_text3=0x7f06001e;
        public static final int load_image=0x7f060022;
        public static final int login2_imagetext=0x7f060026;
        public static final int member_button=0x7f06002d;
        public static final int mg_config_back_button=0x7f060017;
        public static final int mg_config_cancel_button=0x7f060014;
        public static final int mg_config_logout_button=0x7f060012;
        public static final int mg_config_push_button=0x7f060010;
        public static final int mg_config_pushimage=0x7f06000f;
        public static final int mg_config_textView0=0x7f06000c;
        public static final int mg_config_textView1=0x7f060011;
        public static final int mg_config_textView2=0x7f060013;
        public static final int mg_config_textView3=0x7f060015;
        public static final int mg_config_textView4=0x7f060016;
        public static final int nomember_button=0x7f06003b;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int other_button=0x7f060037;
        public static final int other_text=0x7f060009;
        public static final int other_textimage=0x7f06002f;
        public static final int plogin_back=0x7f06001f;
        public static final int plogin_button_policy=0x7f06001b;
        public static final int plogin_imageButton_back=0x7f060043;
        public static final int plogin_imageButton_info=0x7f06003e;
        public static final int plogin_imageButton_policy=0x7f060040;
        public static final int plogin_imageView1=0x7f06003d;
        public static final int plogin_text1=0x7f060042;
        public static final int plogin_text3=0x7f060041;
        public static final int plogin_text5=0x7f06003f;
        public static final int progressBar1=0x7f060021;
        public static final int promote_imageButton1=0x7f060029;
        public static final int promote_imageButton2=0x7f06002b;
        public static final int promote_imageView=0x7f060028;
        public static final int satellite=0x7f060002;
        public static final int sign_in_button=0x7f06001d;
        public static final int terrain=0x7f060003;
        public static final int textView1=0x7f06000e;
        public static final int textView2=0x7f06002a;
        public static final int thanks_full=0x7f060046;
        public static final int thanks_imagetext=0x7f060045;
        public static final int webView1=0x7f060039;
    }
    public static final class integer {
        public static final int ga_dispatchPeriod=0x7f090000;
    }
    public static final class layout {
        public static final int gsub_ad=0x7f030000;
        public static final int gsub_config=0x7f030001;
        public static final int gsub_info_obtained=0x7f030002;
        public static final int gsub_load=0x7f030003;
        public static final int gsub_login=0x7f030004;
        public static final int gsub_login2=0x7f030005;
        public static final int gsub_login_promote=0x7f030006;
        public static final int gsub_member=0x7f030007;
        public static final int gsub_more_cancel_1=0x7f030008;
        public static final int gsub_more_cancel_2=0x7f030009;
        public static final int gsub_more_other=0x7f03000a;
        public static final int gsub_moregames=0x7f03000b;
        public static final int gsub_nonmember=0x7f03000c;
        public static final int gsub_purchase_login=0x7f03000d;
        public static final int gsub_thanks=0x7f03000e;
        public static final int main=0x7f03000f;
    }
    public static final class raw {
        public static final int __clear=0x7f040000;
        public static final int __lose=0x7f040001;
        public static final int __menu=0x7f040002;
        public static final int __taisen1=0x7f040003;
        public static final int __title=0x7f040004;
        public static final int bu01b_entry_frm=0x7f040005;
        public static final int bu01b_entry_img=0x7f040006;
        public static final int bu01b_entry_snd=0x7f040007;
        public static final int bu01b_out_frm=0x7f040008;
        public static final int bu01b_out_img=0x7f040009;
        public static final int bu01b_out_snd=0x7f04000a;
        public static final int bu01b_touch_frm=0x7f04000b;
        public static final int bu01b_touch_img=0x7f04000c;
        public static final int bu01b_touch_snd=0x7f04000d;
        public static final int bu01b_wait_frm=0x7f04000e;
        public static final int bu01b_wait_img=0x7f04000f;
        public static final int bu01b_wait_snd=0x7f040010;
        public static final int bu01s_entry_frm=0x7f040011;
        public static final int bu01s_entry_img=0x7f040012;
        public static final int bu01s_entry_snd=0x7f040013;
        public static final int bu01s_out_frm=0x7f040014;
        public static final int bu01s_out_img=0x7f040015;
        public static final int bu01s_out_snd=0x7f040016;
        public static final int bu01s_touch_frm=0x7f040017;
        public static final int bu01s_touch_img=0x7f040018;
        public static final int bu01s_touch_snd=0x7f040019;
        public static final int bu01s_wait2_frm=0x7f04001a;
        public static final int bu01s_wait2_img=0x7f04001b;
        public static final int bu01s_wait2_snd=0x7f04001c;
        public static final int bu01s_wait_frm=0x7f04001d;
        public static final int bu01s_wait_img=0x7f04001e;
        public static final int bu01s_wait_snd=0x7f04001f;
        public static final int bu02_entry_frm=0x7f040020;
        public static final int bu02_entry_img=0x7f040021;
        public static final int bu02_entry_snd=0x7f040022;
        public static final int bu02_out_frm=0x7f040023;
        public static final int bu02_out_img=0x7f040024;
        public static final int bu02_out_snd=0x7f040025;
        public static final int bu02_touch_frm=0x7f040026;
        public static final int bu02_touch_img=0x7f040027;
        public static final int bu02_touch_snd=0x7f040028;
        public static final int bu02_wait_frm=0x7f040029;
        public static final int bu02_wait_img=0x7f04002a;
        public static final int bu02_wait_snd=0x7f04002b;
        public static final int bu03_frm=0x7f04002c;
        public static final int bu03_img=0x7f04002d;
        public static final int bu03b_entry_frm=0x7f04002e;
        public static final int bu03b_entry_img=0x7f04002f;
        public static final int bu03b_entry_snd=0x7f040030;
        public static final int bu03b_out_frm=0x7f040031;
        public static final int bu03b_out_img=0x7f040032;
        public static final int bu03b_out_snd=0x7f040033;
        public static final int bu03b_touch_frm=0x7f040034;
        public static final int bu03b_touch_img=0x7f040035;
        public static final int bu03b_touch_snd=0x7f040036;
        public static final int bu03b_wait_frm=0x7f040037;
        public static final int bu03b_wait_img=0x7f040038;
        public static final int bu03b_wait_snd=0x7f040039;
        public static final int bu03m_entry_frm=0x7f04003a;
        public static final int bu03m_entry_img=0x7f04003b;
        public static final int bu03m_entry_snd=0x7f04003c;
        public static final int bu03m_out_frm=0x7f04003d;
        public static final int bu03m_out_img=0x7f04003e;
        public static final int bu03m_out_snd=0x7f04003f;
        public static final int bu03m_touch_frm=0x7f040040;
        public static final int bu03m_touch_img=0x7f040041;
        public static final int bu03m_touch_snd=0x7f040042;
        public static final int bu03m_wait_frm=0x7f040043;
        public static final int bu03m_wait_img=0x7f040044;
        public static final int bu03m_wait_snd=0x7f040045;
        public static final int bu03s_entry_frm=0x7f040046;
        public static final int bu03s_entry_img=0x7f040047;
        public static final int bu03s_entry_snd=0x7f040048;
        public static final int bu03s_out_frm=0x7f040049;
        public static final int bu03s_out_img=0x7f04004a;
        public static final int bu03s_out_snd=0x7f04004b;
        public static final int bu03s_touch_frm=0x7f04004c;
        public static final int bu03s_touch_img=0x7f04004d;
        public static final int bu03s_touch_snd=0x7f04004e;
        public static final int bu03s_wait_frm=0x7f04004f;
        public static final int bu03s_wait_img=0x7f040050;
        public static final int bu03s_wait_snd=0x7f040051;
        public static final int class_entry_frm=0x7f040052;
        public static final int class_entry_img=0x7f040053;
        public static final int class_entry_snd=0x7f040054;
        public static final int class_out_frm=0x7f040055;
        public static final int class_out_img=0x7f040056;
        public static final int class_out_snd=0x7f040057;
        public static final int class_touch_frm=0x7f040058;
        public static final int class_touch_img=0x7f040059;
        public static final int class_touch_snd=0x7f04005a;
        public static final int clear=0x7f04005b;
        public static final int clear_chara_in_frm=0x7f04005c;
        public static final int clear_chara_in_img=0x7f04005d;
        public static final int clear_chara_in_snd=0x7f04005e;
        public static final int clear_entry_frm=0x7f04005f;
        public static final int clear_entry_img=0x7f040060;
        public static final int clear_entry_snd=0x7f040061;
        public static final int clear_move_frm=0x7f040062;
        public static final int clear_move_img=0x7f040063;
        public static final int clear_move_snd=0x7f040064;
        public static final int clear_next_in_frm=0x7f040065;
        public static final int clear_next_in_img=0x7f040066;
        public static final int clear_next_in_snd=0x7f040067;
        public static final int clear_wait_frm=0x7f040068;
        public static final int clear_wait_img=0x7f040069;
        public static final int clear_wait_snd=0x7f04006a;
        public static final int clear_window_frm=0x7f04006b;
        public static final int clear_window_img=0x7f04006c;
        public static final int clear_window_snd=0x7f04006d;
        public static final int clear_window_text_frm=0x7f04006e;
        public static final int clear_window_text_img=0x7f04006f;
        public static final int clear_window_text_snd=0x7f040070;
        public static final int easy_wait_frm=0x7f040071;
        public static final int easy_wait_img=0x7f040072;
        public static final int easy_wait_snd=0x7f040073;
        public static final int flick_frm=0x7f040074;
        public static final int flick_img=0x7f040075;
        public static final int flick_snd=0x7f040076;
        public static final int getitem_entry_frm=0x7f040077;
        public static final int getitem_entry_img=0x7f040078;
        public static final int getitem_entry_snd=0x7f040079;
        public static final int getitem_text_frm=0x7f04007a;
        public static final int getitem_text_img=0x7f04007b;
        public static final int getitem_text_snd=0x7f04007c;
        public static final int getitem_whindow_frm=0x7f04007d;
        public static final int getitem_whindow_img=0x7f04007e;
        public static final int getitem_whindow_snd=0x7f04007f;
        public static final int go_entry_frm=0x7f040080;
        public static final int go_entry_img=0x7f040081;
        public static final int go_entry_snd=0x7f040082;
        public static final int go_frm=0x7f040083;
        public static final int go_img=0x7f040084;
        public static final int go_snd=0x7f040085;
        public static final int hard_wait_frm=0x7f040086;
        public static final int hard_wait_img=0x7f040087;
        public static final int hard_wait_snd=0x7f040088;
        public static final int lose=0x7f040089;
        public static final int menu=0x7f04008a;
        public static final int muted=0x7f04008b;
        public static final int normal_wait_frm=0x7f04008c;
        public static final int normal_wait_img=0x7f04008d;
        public static final int normal_wait_snd=0x7f04008e;
        public static final int op_entry_frm=0x7f04008f;
        public static final int op_entry_img=0x7f040090;
        public static final int op_entry_taiken_img=0x7f040091;
        public static final int over_entry_frm=0x7f040092;
        public static final int over_entry_img=0x7f040093;
        public static final int over_entry_snd=0x7f040094;
        public static final int over_wait_frm=0x7f040095;
        public static final int over_wait_img=0x7f040096;
        public static final int over_wait_snd=0x7f040097;
        public static final int puyo05_out_frm=0x7f040098;
        public static final int puyo05_out_img=0x7f040099;
        public static final int puyo05_out_snd=0x7f04009a;
        public static final int puyo_out_frm=0x7f04009b;
        public static final int puyo_out_img=0x7f04009c;
        public static final int puyo_out_snd=0x7f04009d;
        public static final int puyo_wait_frm=0x7f04009e;
        public static final int puyo_wait_img=0x7f04009f;
        public static final int puyo_wait_snd=0x7f0400a0;
        public static final int ready_entry_frm=0x7f0400a1;
        public static final int ready_entry_img=0x7f0400a2;
        public static final int ready_entry_snd=0x7f0400a3;
        public static final int ready_out_frm=0x7f0400a4;
        public static final int ready_out_img=0x7f0400a5;
        public static final int ready_out_snd=0x7f0400a6;
        public static final int ready_wait_frm=0x7f0400a7;
        public static final int ready_wait_img=0x7f0400a8;
        public static final int ready_wait_snd=0x7f0400a9;
        public static final int readygo_frm=0x7f0400aa;
        public static final int readygo_img=0x7f0400ab;
        public static final int record_frame_entry_frm=0x7f0400ac;
        public static final int record_frame_entry_img=0x7f0400ad;
        public static final int record_frame_entry_snd=0x7f0400ae;
        public static final int record_num_entry_frm=0x7f0400af;
        public static final int record_num_entry_img=0x7f0400b0;
        public static final int record_num_entry_snd=0x7f0400b1;
        public static final int record_text_entry_frm=0x7f0400b2;
        public static final int record_text_entry_img=0x7f0400b3;
        public static final int record_text_entry_snd=0x7f0400b4;
        public static final int se01=0x7f0400b5;
        public static final int se21=0x7f0400b6;
        public static final int se25=0x7f0400b7;
        public static final int se28=0x7f0400b8;
        public static final int se36=0x7f0400b9;
        public static final int se37=0x7f0400ba;
        public static final int se38=0x7f0400bb;
        public static final int se39=0x7f0400bc;
        public static final int start_entry_frm=0x7f0400bd;
        public static final int start_entry_img=0x7f0400be;
        public static final int start_entry_snd=0x7f0400bf;
        public static final int taisen1=0x7f0400c0;
        public static final int taisen2=0x7f0400c1;
        public static final int taisen3=0x7f0400c2;
        public static final int taisen4=0x7f0400c3;
        public static final int title=0x7f0400c4;
        public static final int whindow_chara_frm=0x7f0400c5;
        public static final int whindow_chara_img=0x7f0400c6;
        public static final int whindow_chara_snd=0x7f0400c7;
        public static final int whindow_ui03_frm=0x7f0400c8;
        public static final int whindow_ui03_img=0x7f0400c9;
        public static final int whindow_ui03_snd=0x7f0400ca;
        public static final int whindow_ui04_01_frm=0x7f0400cb;
        public static final int whindow_ui04_01_img=0x7f0400cc;
        public static final int whindow_ui04_01_snd=0x7f0400cd;
        public static final int whindow_ui04_02_frm=0x7f0400ce;
        public static final int whindow_ui04_02_img=0x7f0400cf;
        public static final int whindow_ui04_02_snd=0x7f0400d0;
        public static final int whindow_ui04_frm=0x7f0400d1;
        public static final int whindow_ui04_img=0x7f0400d2;
        public static final int whindow_ui04_snd=0x7f0400d3;
        public static final int whindow_ui05_00_frm=0x7f0400d4;
        public static final int whindow_ui05_00_img=0x7f0400d5;
        public static final int whindow_ui05_00_snd=0x7f0400d6;
        public static final int whindow_ui06_frm=0x7f0400d7;
        public static final int whindow_ui06_img=0x7f0400d8;
        public static final int whindow_ui06_snd=0x7f0400d9;
        public static final int whindow_ui08_frm=0x7f0400da;
        public static final int whindow_ui08_img=0x7f0400db;
        public static final int whindow_ui08_snd=0x7f0400dc;
        public static final int whindow_ui13_01_frm=0x7f0400dd;
        public static final int whindow_ui13_01_img=0x7f0400de;
        public static final int whindow_ui13_01_snd=0x7f0400df;
        public static final int whindow_ui13_02_frm=0x7f0400e0;
        public static final int whindow_ui13_02_img=0x7f0400e1;
        public static final int whindow_ui13_02_snd=0x7f0400e2;
        public static final int whindow_ui15_00_frm=0x7f0400e3;
        public static final int whindow_ui15_00_img=0x7f0400e4;
        public static final int whindow_ui15_00_snd=0x7f0400e5;
        public static final int whindow_ui15_01_frm=0x7f0400e6;
        public static final int whindow_ui15_01_img=0x7f0400e7;
        public static final int whindow_ui15_01_snd=0x7f0400e8;
        public static final int wipe_frm=0x7f0400e9;
        public static final int wipe_img=0x7f0400ea;
        public static final int wipe_snd=0x7f0400eb;
    }
    public static final class string {
        public static final int auth_client_using_bad_version_title=0x7f070013;
        public static final int auth_client_needs_enabling_title=0x7f070014;
        public static final int auth_client_needs_installation_title=0x7f070015;
        public static final int auth_client_needs_update_title=0x7f070016;
        public static final int auth_client_play_services_err_notification_msg=0x7f070017;
        public static final int auth_client_requested_by_msg=0x7f070018;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070010;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070011;
        public static final int common_signin_button_text_long=0x7f070012;
        public static final int error_config=0x7f070026;
        public static final int gcm_deleted=0x7f070025;
        public static final int gcm_error=0x7f070023;
        public static final int gcm_message=0x7f070022;
        public static final int gcm_recoverable_error=0x7f070024;
        public static final int gcm_registered=0x7f070020;
        public static final int gcm_unregistered=0x7f070021;
        public static final int ga_appName=0x7f07001a;
        public static final int ga_trackingId=0x7f070019;
        public static final int jp_co_calvotor_appli_google_test_GoogleSubscliption=0x7f07001b;
        public static final int jp_co_calvotor_appli_google_test_PlatformAds=0x7f07001c;
        public static final int jp_co_calvotor_appli_google_test_MoreGames=0x7f07001d;
        public static final int hello=0x7f07001e;
        public static final int app_name=0x7f07001f;
        public static final int server_registering=0x7f070028;
        public static final int server_registered=0x7f070029;
        public static final int server_unregistered=0x7f07002a;
        public static final int already_registered=0x7f070027;
        public static final int server_register_error=0x7f07002b;
        public static final int server_unregister_error=0x7f07002c;
        public static final int options_register=0x7f07002d;
        public static final int options_unregister=0x7f07002e;
        public static final int options_clear=0x7f07002f;
        public static final int options_exit=0x7f070030;
    }
    public static final class styleable {
        public static final int[] MapAttrs={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_cameraBearing
        */
        public static final int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_cameraTilt
        */
        public static final int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_cameraZoom
        */
        public static final int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_mapType
        */
        public static final int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_uiCompass
        */
        public static final int MapAttrs_uiCompass=6;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls=10;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
          <p>This symbol is the offset where the {@link jp.co.calvotor.puyosoli.google.monthly.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          
@attr ref jp.co.calvotor.puyosoli.google.monthly.R.styleable#MapAttrs_zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop=13;
    }
}
