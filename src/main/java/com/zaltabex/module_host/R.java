package com.zaltabex.module_host;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int backColor = 0x7f030050;

        public static int borderWidth = 0x7f030083;

        public static int frontColor = 0x7f030280;

        public static int mode = 0x7f0303fb;

        public static int textColor = 0x7f030614;

        public static int textSize = 0x7f030628;

        private attr() {
        }
    }

    public static final class color {

        public static int main_rb_text = 0x7f05028c;

        private color() {
        }
    }

    public static final class dimen {

        public static int activity_horizontal_margin = 0x7f060051;

        public static int activity_vertical_margin = 0x7f060052;

        public static int round_progress_border_width = 0x7f06043c;

        public static int round_progress_text_size = 0x7f06043d;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int anniu_bg = 0x7f070281;

        public static int bzy_top_r25 = 0x7f070379;

        public static int et_bg = 0x7f070581;

        public static int green_bg = 0x7f07058d;

        public static int main_tab1 = 0x7f0706be;

        public static int main_tab2 = 0x7f0706bf;

        public static int main_tab3 = 0x7f0706c0;

        public static int main_tab4 = 0x7f0706c1;

        public static int minute_bg = 0x7f0706cc;

        public static int touming = 0x7f07073a;

        public static int white_circle = 0x7f0707ee;

        public static int white_soild_r20 = 0x7f0707ef;

        public static int white_top_r25 = 0x7f0707f0;

        public static int zongse = 0x7f0707f1;

        public static int zongse2 = 0x7f0707f2;

        private drawable() {
        }
    }

    public static final class id {

        public static int FILL = 0x7f080008;

        public static int STROKE = 0x7f080010;

        public static int STROKE_TEXT = 0x7f080011;

        public static int adContainer = 0x7f080050;

        public static int btnCancel = 0x7f0801a5;

        public static int btnConfirm = 0x7f0801a7;

        public static int cl_top_bar = 0x7f0801d6;

        public static int day = 0x7f0801fe;

        public static int et_city_end = 0x7f08023d;

        public static int et_city_start = 0x7f08023e;

        public static int et_country_end = 0x7f08023f;

        public static int et_county_start = 0x7f080240;

        public static int et_djk = 0x7f080241;

        public static int et_hbh = 0x7f080242;

        public static int et_zwh = 0x7f080243;

        public static int flBanner = 0x7f080255;

        public static int fl_ad = 0x7f080256;

        public static int hour = 0x7f080274;

        public static int ivLauncherBg = 0x7f0802a2;

        public static int iv_adapter_fragment_three_hlsy_image = 0x7f0802ad;

        public static int iv_adapter_fragment_three_sleep_image = 0x7f0802ae;

        public static int iv_adapter_fragment_three_type_image = 0x7f0802af;

        public static int iv_add = 0x7f0802b0;

        public static int iv_address = 0x7f0802b1;

        public static int iv_back = 0x7f0802b3;

        public static int iv_cancel = 0x7f0802b5;

        public static int iv_confirm = 0x7f0802b6;

        public static int iv_edit = 0x7f0802ba;

        public static int iv_js = 0x7f0802bb;

        public static int iv_jx = 0x7f0802bc;

        public static int iv_kssy = 0x7f0802bd;

        public static int iv_music = 0x7f0802c0;

        public static int iv_start = 0x7f0802c8;

        public static int iv_vip = 0x7f0802ca;

        public static int iv_zt = 0x7f0802cb;

        public static int line = 0x7f08056e;

        public static int linearlayout = 0x7f080573;

        public static int ll_2 = 0x7f08057c;

        public static int ll_bottom = 0x7f08057d;

        public static int ll_cwdj = 0x7f08057f;

        public static int ll_ddrq = 0x7f080580;

        public static int ll_djk = 0x7f080581;

        public static int ll_djsj = 0x7f080582;

        public static int ll_hbh = 0x7f080584;

        public static int ll_home = 0x7f080585;

        public static int ll_lkrq = 0x7f080586;

        public static int ll_rqsj = 0x7f080587;

        public static int ll_zwh = 0x7f080588;

        public static int magicIndicator = 0x7f080594;

        public static int min = 0x7f0805b6;

        public static int month = 0x7f0805b9;

        public static int progressbar = 0x7f08063b;

        public static int rb_tab1 = 0x7f080652;

        public static int rb_tab2 = 0x7f080653;

        public static int rb_tab3 = 0x7f080654;

        public static int rb_tab4 = 0x7f080655;

        public static int rg = 0x7f080663;

        public static int rl_fitst = 0x7f080672;

        public static int rl_user = 0x7f080673;

        public static int rv_data = 0x7f080682;

        public static int rv_fragment_three_ajrm = 0x7f080683;

        public static int rv_fragment_three_type = 0x7f080684;

        public static int rv_fragment_three_ys = 0x7f080685;

        public static int rv_minute = 0x7f080686;

        public static int second = 0x7f0806a6;

        public static int splashAdContainer = 0x7f0806c2;

        public static int timepicker = 0x7f080712;

        public static int tv = 0x7f080744;

        public static int tvCancel = 0x7f08074c;

        public static int tvConfirm = 0x7f080751;

        public static int tvContent = 0x7f080752;

        public static int tv_about = 0x7f0807b6;

        public static int tv_adapter_fragment_three_hlsy_title = 0x7f0807b8;

        public static int tv_adapter_fragment_three_sleep_title = 0x7f0807b9;

        public static int tv_adapter_fragment_three_type_text = 0x7f0807ba;

        public static int tv_address = 0x7f0807bb;

        public static int tv_cancle = 0x7f0807c1;

        public static int tv_ckxq = 0x7f0807c2;

        public static int tv_clean = 0x7f0807c3;

        public static int tv_cwdj = 0x7f0807c6;

        public static int tv_ddrq = 0x7f0807c7;

        public static int tv_ddsj = 0x7f0807c8;

        public static int tv_djk = 0x7f0807c9;

        public static int tv_djp = 0x7f0807ca;

        public static int tv_djs = 0x7f0807cb;

        public static int tv_djsj = 0x7f0807cc;

        public static int tv_end_address = 0x7f0807cf;

        public static int tv_feedback = 0x7f0807d0;

        public static int tv_fragment_three_1 = 0x7f0807d1;

        public static int tv_fragment_three_2 = 0x7f0807d2;

        public static int tv_hbh = 0x7f0807d4;

        public static int tv_id = 0x7f0807d6;

        public static int tv_kf = 0x7f0807d7;

        public static int tv_lkrq = 0x7f0807d8;

        public static int tv_lksj = 0x7f0807d9;

        public static int tv_minute = 0x7f0807db;

        public static int tv_name = 0x7f0807de;

        public static int tv_ok = 0x7f0807df;

        public static int tv_other_timeperiod = 0x7f0807e0;

        public static int tv_rqsj = 0x7f0807ec;

        public static int tv_save = 0x7f0807ed;

        public static int tv_star_address = 0x7f0807ef;

        public static int tv_start_address = 0x7f0807f0;

        public static int tv_time = 0x7f080ca1;

        public static int tv_time_length = 0x7f080ca2;

        public static int tv_title = 0x7f080ca3;

        public static int tv_ys = 0x7f080cab;

        public static int tv_zdy = 0x7f080cac;

        public static int tv_zjs = 0x7f080cad;

        public static int tv_zwh = 0x7f080cae;

        public static int viewPager = 0x7f080cd9;

        public static int wvTimePeriod = 0x7f080cf1;

        public static int year = 0x7f080cf8;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_djp = 0x7f0b0022;

        public static int activity_home_add = 0x7f0b0025;

        public static int activity_home_detail = 0x7f0b0026;

        public static int activity_launcher = 0x7f0b0027;

        public static int activity_main = 0x7f0b0029;

        public static int activity_my_home = 0x7f0b002b;

        public static int adapter_fragment_zhumian_hlsy = 0x7f0b0039;

        public static int adapter_fragment_zhumian_sleep = 0x7f0b003a;

        public static int adapter_fragment_zhumian_type = 0x7f0b003b;

        public static int adapter_null = 0x7f0b003c;

        public static int bottom_address = 0x7f0b00b8;

        public static int bottom_djk = 0x7f0b00b9;

        public static int bottom_hbh = 0x7f0b00ba;

        public static int bottom_zwh = 0x7f0b00bb;

        public static int dialog_my_tip = 0x7f0b0586;

        public static int fragment_home = 0x7f0b0596;

        public static int fragment_mine = 0x7f0b0599;

        public static int fragment_not_user_module_mine = 0x7f0b059a;

        public static int fragment_zm = 0x7f0b059f;

        public static int fragment_zz = 0x7f0b05a0;

        public static int item_home = 0x7f0b05a8;

        public static int item_minute = 0x7f0b05aa;

        public static int layout_custom_date = 0x7f0b0660;

        public static int layout_custom_date2 = 0x7f0b0661;

        public static int layout_pop = 0x7f0b0666;

        private layout() {
        }
    }

    public static final class mipmap {

        public static int bg_djp = 0x7f0d000e;

        public static int bg_wd = 0x7f0d000f;

        public static int btn_ckxq = 0x7f0d0010;

        public static int btn_djp = 0x7f0d0011;

        public static int btn_js = 0x7f0d0013;

        public static int btn_jx = 0x7f0d0014;

        public static int btn_ks = 0x7f0d0015;

        public static int btn_kssy = 0x7f0d0016;

        public static int btn_save = 0x7f0d0017;

        public static int btn_save_2 = 0x7f0d0018;

        public static int btn_xiugai = 0x7f0d0019;

        public static int btn_xz = 0x7f0d001a;

        public static int btn_zdy = 0x7f0d001b;

        public static int btn_zt = 0x7f0d001c;

        public static int bzy_bg = 0x7f0d001d;

        public static int first_bg = 0x7f0d001f;

        public static int fj1 = 0x7f0d0020;

        public static int fj2 = 0x7f0d0021;

        public static int fj_white = 0x7f0d0022;

        public static int fj_white_1 = 0x7f0d0023;

        public static int fj_white_2 = 0x7f0d0024;

        public static int home_add = 0x7f0d0025;

        public static int ic_bzy_nor = 0x7f0d0026;

        public static int ic_bzy_sel = 0x7f0d0027;

        public static int ic_fh = 0x7f0d0028;

        public static int ic_fj = 0x7f0d0029;

        public static int ic_hc = 0x7f0d002a;

        public static int ic_hh = 0x7f0d002b;

        public static int ic_kf = 0x7f0d002c;

        public static int ic_rq = 0x7f0d002d;

        public static int ic_sy_nor = 0x7f0d002e;

        public static int ic_sy_sel = 0x7f0d002f;

        public static int ic_wd_nor = 0x7f0d0030;

        public static int ic_wd_sel = 0x7f0d0031;

        public static int ic_wm = 0x7f0d0032;

        public static int ic_yj = 0x7f0d0033;

        public static int ic_ys = 0x7f0d0034;

        public static int ic_zz_nor = 0x7f0d0035;

        public static int ic_zz_sel = 0x7f0d0036;

        public static int icon_date_time_cancel = 0x7f0d003b;

        public static int icon_date_time_confirm = 0x7f0d003c;

        public static int icon_jr_wd = 0x7f0d0040;

        public static int img_djp = 0x7f0d004a;

        public static int img_hlsy1 = 0x7f0d004b;

        public static int img_hlsy2 = 0x7f0d004c;

        public static int img_hlsy3 = 0x7f0d004d;

        public static int img_hlsy4 = 0x7f0d004e;

        public static int img_hlsy5 = 0x7f0d004f;

        public static int img_mrmj1 = 0x7f0d0050;

        public static int img_mrmj2 = 0x7f0d0051;

        public static int img_mrmj3 = 0x7f0d0052;

        public static int img_mrmj4 = 0x7f0d0053;

        public static int img_mrmj5 = 0x7f0d0054;

        public static int img_rq = 0x7f0d0055;

        public static int img_yy1 = 0x7f0d0056;

        public static int img_yy2 = 0x7f0d0057;

        public static int img_yy3 = 0x7f0d0058;

        public static int img_yy4 = 0x7f0d0059;

        public static int img_yy5 = 0x7f0d005a;

        public static int img_zz = 0x7f0d005b;

        public static int sy_bg = 0x7f0d0076;

        public static int sy_bj_bg = 0x7f0d0077;

        public static int tab_bg = 0x7f0d0078;

        public static int title_zzfx = 0x7f0d0079;

        public static int tx_nor = 0x7f0d007a;

        public static int vip_wkt = 0x7f0d00a9;

        public static int vip_ykt = 0x7f0d00aa;

        public static int zz_bg = 0x7f0d00ab;

        public static int zz_bg_02 = 0x7f0d00ac;

        public static int zz_icon_yp = 0x7f0d00ad;

        private mipmap() {
        }
    }

    public static final class style {

        public static int RadioButtonMain = 0x7f11016a;

        public static int ResultDialog = 0x7f11016b;

        public static int StyleBaseDialog = 0x7f1101bf;

        private style() {
        }
    }

    public static final class styleable {

        public static int[] RoundProgressBar = {0x7f030050, 0x7f030083, 0x7f030280, 0x7f0303fb, 0x7f030614, 0x7f030628};

        public static int RoundProgressBar_backColor = 0x00000000;

        public static int RoundProgressBar_borderWidth = 0x00000001;

        public static int RoundProgressBar_frontColor = 0x00000002;

        public static int RoundProgressBar_mode = 0x00000003;

        public static int RoundProgressBar_textColor = 0x00000004;

        public static int RoundProgressBar_textSize = 0x00000005;

        private styleable() {
        }
    }
}
