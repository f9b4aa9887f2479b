package com.zaltabex.module_user;

public final class R {
  private R() {}

  public static final class color {
    public static int bindPhoneBgColor = 0x7f05003f;
    public static int bindPhoneCodeTextColor = 0x7f050040;
    public static int bindPhoneSubTitleTextColor = 0x7f050041;
    public static int bindPhoneTextColor = 0x7f050042;
    public static int bindPhoneTitleTextColor = 0x7f050043;
    public static int defaultStatusBarColor = 0x7f05005b;
    public static int deleteAccountBgColor = 0x7f05005c;
    public static int deleteAccountCodeTextColor = 0x7f05005d;
    public static int deleteAccountSubTitleTextColor = 0x7f05005e;
    public static int deleteAccountTextColor = 0x7f05005f;
    public static int deleteAccountTitleTextColor = 0x7f050060;
    public static int dialogTipBgColor = 0x7f050087;
    public static int dialogTipTextColor = 0x7f050088;
    public static int dialog_pick_avatar_bg = 0x7f05008b;
    public static int dialog_pick_avatar_text_color = 0x7f05008c;
    public static int editTextColor = 0x7f050093;
    public static int editTextColorHint = 0x7f050094;
    public static int forgetPasswordBgColor = 0x7f05009f;
    public static int forgetPasswordCodeTextColor = 0x7f0500a0;
    public static int forgetPasswordSubTitleTextColor = 0x7f0500a1;
    public static int forgetPasswordTextColor = 0x7f0500a2;
    public static int forgetPasswordTitleTextColor = 0x7f0500a3;
    public static int loginEditTextColor = 0x7f0500cd;
    public static int loginEditTextColorHint = 0x7f0500ce;
    public static int loginForgetTextColor = 0x7f0500cf;
    public static int loginRegisterTextColor = 0x7f0500d0;
    public static int loginStatusBarColor = 0x7f0500d1;
    public static int loginTextColor = 0x7f0500d2;
    public static int logoutPopupBgColor = 0x7f0500d3;
    public static int logoutPopupContentTextColor = 0x7f0500d4;
    public static int logoutPopupLeftTextColor = 0x7f0500d5;
    public static int logoutPopupRightTextColor = 0x7f0500d6;
    public static int logoutPopupTitleTextColor = 0x7f0500d7;
    public static int oneKeyLoginTextColor = 0x7f05036d;
    public static int priviceTextColor = 0x7f05038f;
    public static int priviceTextColorHint = 0x7f050390;
    public static int registerBgColor = 0x7f050393;
    public static int registerSubTitleTextColor = 0x7f050394;
    public static int registerTextColor = 0x7f050395;
    public static int registerTitleTextColor = 0x7f050396;
    public static int userInfoBgColor = 0x7f0503f7;
    public static int userInfoCardBgColor = 0x7f0503f8;
    public static int userInfoDeleteTextColor = 0x7f0503f9;
    public static int userInfoDownloadTextColor = 0x7f0503fa;
    public static int userInfoLogoutTextColor = 0x7f0503fb;
    public static int userInfoTitleTextColor = 0x7f0503fc;
    public static int userInfoUUIDTextColor = 0x7f0503fd;
    public static int userInfoUUIDTitleTextColor = 0x7f0503fe;
    public static int userInfoVipDayTextColor = 0x7f0503ff;
    public static int userInfoVipDayTitleTextColor = 0x7f050400;
    public static int userInfoVipIdTextColor = 0x7f050401;
    public static int userInfoVipIdTitleTextColor = 0x7f050402;
    public static int userInfoVipLevelTextColor = 0x7f050403;
    public static int userInfoVipLevelTitleTextColor = 0x7f050404;
    public static int vipCenterAliPayTextColor = 0x7f050407;
    public static int vipCenterBuyTextColor = 0x7f050408;
    public static int vipCenterGoodsTitleTextColor = 0x7f050409;
    public static int vipCenterPayTextColor = 0x7f05040a;
    public static int vipCenterPaywayTitleTextColor = 0x7f05040b;
    public static int vipCenterSubTextColor = 0x7f05040c;
    public static int vipCenterSubTipTextColor = 0x7f05040d;
    public static int vipCenterTitleTextColor = 0x7f05040e;
    public static int vipCenterWechatPayTextColor = 0x7f05040f;
    public static int vipGoodsPayTextColor = 0x7f050410;

    private color() {}
  }

  public static final class drawable {
    public static int module_user_icon_advertising = 0x7f0706d7;
    public static int module_user_icon_customerservice = 0x7f0706d8;
    public static int module_user_icon_memberrefund = 0x7f0706d9;
    public static int module_user_icon_qa = 0x7f0706da;
    public static int module_user_shape_round6 = 0x7f0706db;
    public static int payway_choose_selector = 0x7f07070f;
    public static int selector_login_checkbox_bg = 0x7f07071a;
    public static int shape_red_dot = 0x7f070733;
    public static int user_bg_round12 = 0x7f0707e9;
    public static int user_bg_round15 = 0x7f0707ea;
    public static int user_evaluate_bg = 0x7f0707eb;
    public static int user_tip_bg_round16 = 0x7f0707ec;

    private drawable() {}
  }

  public static final class id {
    public static int act_user_avatar_civ = 0x7f080037;
    public static int act_user_avatar_ll = 0x7f080038;
    public static int btnAliPay = 0x7f0801a2;
    public static int btnBack = 0x7f0801a3;
    public static int btnBuyKnow = 0x7f0801a4;
    public static int btnCancel = 0x7f0801a5;
    public static int btnComplete = 0x7f0801a6;
    public static int btnConfirm = 0x7f0801a7;
    public static int btnDeleteUser = 0x7f0801a8;
    public static int btnLogin = 0x7f0801a9;
    public static int btnLoginOut = 0x7f0801aa;
    public static int btnOneKeyLogin = 0x7f0801ab;
    public static int btnPay = 0x7f0801ac;
    public static int btnRegister = 0x7f0801ad;
    public static int btnSendCode = 0x7f0801ae;
    public static int btnWechatPay = 0x7f0801b0;
    public static int btn_pay = 0x7f0801b2;
    public static int checkView = 0x7f0801d0;
    public static int clFeedback = 0x7f0801d5;
    public static int constraintLayout2 = 0x7f0801e5;
    public static int cvUserHead = 0x7f0801fb;
    public static int etConfirmInputPassword = 0x7f080236;
    public static int etConfirmInputPhone = 0x7f080237;
    public static int etInputCode = 0x7f08023a;
    public static int etInputPassword = 0x7f08023b;
    public static int etInputPhone = 0x7f08023c;
    public static int framLayout = 0x7f08025c;
    public static int ivAvatar = 0x7f08028d;
    public static int ivBg = 0x7f08028f;
    public static int ivChangePwdStatus = 0x7f080291;
    public static int ivChangePwdStatus2 = 0x7f080292;
    public static int ivClose = 0x7f080298;
    public static int ivFunctionsTitle = 0x7f08029f;
    public static int ivIcon = 0x7f0802a0;
    public static int ivImage = 0x7f0802a1;
    public static int ivLogo = 0x7f0802a3;
    public static int ivSelectedTips = 0x7f0802aa;
    public static int ivUserVipStatus = 0x7f0802ac;
    public static int iv_bg = 0x7f0802b4;
    public static int iv_dismiss = 0x7f0802b9;
    public static int iv_line_left = 0x7f0802be;
    public static int iv_line_right = 0x7f0802bf;
    public static int linearLayout = 0x7f080572;
    public static int llCheckView = 0x7f080577;
    public static int llContainer = 0x7f080578;
    public static int llOtherLogin = 0x7f08057a;
    public static int myActionBar = 0x7f0805d9;
    public static int rclAvatar = 0x7f080657;
    public static int rclFunctions = 0x7f080658;
    public static int rclGoods = 0x7f080659;
    public static int rlContainer = 0x7f08066f;
    public static int rlVipContainer = 0x7f080671;
    public static int stAboutUs = 0x7f0806d1;
    public static int stAllAgreement = 0x7f0806d2;
    public static int stClearCache = 0x7f0806d3;
    public static int stContactServer = 0x7f0806d4;
    public static int stInfoCollectList = 0x7f0806d5;
    public static int stReportFeedBack = 0x7f0806d7;
    public static int stThirdSdkList = 0x7f0806d8;
    public static int stToComment = 0x7f0806d9;
    public static int stUserFeedBack = 0x7f0806da;
    public static int stVipContainer = 0x7f0806db;
    public static int textView = 0x7f080703;
    public static int textView2 = 0x7f080704;
    public static int textView5 = 0x7f080705;
    public static int textView6 = 0x7f080706;
    public static int textView7 = 0x7f080707;
    public static int tvChildrenPrivacy = 0x7f08074e;
    public static int tvConfirm = 0x7f080751;
    public static int tvContent = 0x7f080752;
    public static int tvFirstPrice = 0x7f08075e;
    public static int tvForgetPassword = 0x7f08075f;
    public static int tvGoodsTitle = 0x7f08076c;
    public static int tvICP = 0x7f08076d;
    public static int tvInfoDownload = 0x7f08076f;
    public static int tvOpenVip = 0x7f080777;
    public static int tvOriginPrice = 0x7f080778;
    public static int tvPayWayTitle = 0x7f080781;
    public static int tvPrivacy = 0x7f080786;
    public static int tvRegister = 0x7f080789;
    public static int tvSelectedTips = 0x7f08078e;
    public static int tvShardId = 0x7f080791;
    public static int tvSubTitle = 0x7f0807a0;
    public static int tvSubscribe = 0x7f0807a1;
    public static int tvTip = 0x7f0807a3;
    public static int tvTipStr = 0x7f0807a4;
    public static int tvTips = 0x7f0807a5;
    public static int tvTitle = 0x7f0807a6;
    public static int tvUserId = 0x7f0807aa;
    public static int tvUserName = 0x7f0807ad;
    public static int tvVipDay = 0x7f0807b2;
    public static int tvVipLevel = 0x7f0807b3;
    public static int tvVipName = 0x7f0807b4;
    public static int tvWxLogin = 0x7f0807b5;
    public static int tv_hour = 0x7f0807d5;
    public static int tv_minute = 0x7f0807db;
    public static int tv_price = 0x7f0807e4;
    public static int tv_second = 0x7f0807ee;
    public static int tv_title = 0x7f080ca3;
    public static int userInfoContainer = 0x7f080cc2;
    public static int vRedDot = 0x7f080cc7;
    public static int viewLine = 0x7f080cd4;
    public static int vipDayContainer = 0x7f080ce3;
    public static int vipLevelContainer = 0x7f080ce4;

    private id() {}
  }

  public static final class layout {
    public static int activity_bind_phone = 0x7f0b001f;
    public static int activity_delete_account = 0x7f0b0021;
    public static int activity_forget_password = 0x7f0b0024;
    public static int activity_login = 0x7f0b0028;
    public static int activity_open_vip = 0x7f0b002d;
    public static int activity_register = 0x7f0b0031;
    public static int activity_user_info = 0x7f0b0036;
    public static int activity_user_setting = 0x7f0b0037;
    public static int dialog_delete_user = 0x7f0b0583;
    public static int dialog_pick_avatar = 0x7f0b058a;
    public static int dialog_privacy_tip = 0x7f0b058d;
    public static int dialog_refund_tip = 0x7f0b0590;
    public static int dialog_user_tip = 0x7f0b0591;
    public static int dialog_vip_pay = 0x7f0b0592;
    public static int dialog_vip_subscribe = 0x7f0b0593;
    public static int fragment_user_mine = 0x7f0b059e;
    public static int module_user_item_avatar = 0x7f0b068b;
    public static int vip_desc_item_layou = 0x7f0b06da;
    public static int vip_price_item_layout = 0x7f0b06db;

    private layout() {}
  }

  public static final class mipmap {
    public static int aa_icon_close_look_at = 0x7f0d0002;
    public static int aa_icon_to_view = 0x7f0d0007;
    public static int icon_default_avatar = 0x7f0d003d;
    public static int icon_disclosure = 0x7f0d003e;
    public static int icon_futurechoice = 0x7f0d003f;
    public static int icon_members_01 = 0x7f0d0042;
    public static int icon_members_02 = 0x7f0d0043;
    public static int module_user_bg_price = 0x7f0d0069;
    public static int module_user_bg_price2 = 0x7f0d006a;
    public static int module_user_icon_delete = 0x7f0d006b;
    public static int module_user_icon_ggwt = 0x7f0d006c;
    public static int module_user_icon_gnyc = 0x7f0d006d;
    public static int module_user_icon_hywt = 0x7f0d006e;
    public static int module_user_icon_line = 0x7f0d006f;
    public static int module_user_icon_lxkf = 0x7f0d0070;
    public static int module_user_icon_more = 0x7f0d0071;
    public static int module_user_icon_yjfk = 0x7f0d0072;
    public static int module_user_img_fkpz = 0x7f0d0073;
    public static int module_user_syjc = 0x7f0d0074;
    public static int user_bg_background = 0x7f0d007b;
    public static int user_bg_login = 0x7f0d007c;
    public static int user_bg_tc = 0x7f0d007d;
    public static int user_bg_time_f = 0x7f0d007e;
    public static int user_btn_account = 0x7f0d007f;
    public static int user_btn_account_01 = 0x7f0d0080;
    public static int user_btn_cancellation_01 = 0x7f0d0081;
    public static int user_btn_confirm = 0x7f0d0082;
    public static int user_btn_confirm_01 = 0x7f0d0083;
    public static int user_btn_confirm_min = 0x7f0d0084;
    public static int user_btn_exit_01 = 0x7f0d0085;
    public static int user_btn_inputcode_01 = 0x7f0d0086;
    public static int user_btn_keytologin_01 = 0x7f0d0087;
    public static int user_btn_loginimmediately_01 = 0x7f0d0088;
    public static int user_btn_refused_01 = 0x7f0d0089;
    public static int user_btn_registernow_01 = 0x7f0d008a;
    public static int user_btn_toobtaincode_01 = 0x7f0d008b;
    public static int user_icon_aboutus = 0x7f0d008c;
    public static int user_icon_account = 0x7f0d008d;
    public static int user_icon_account_01 = 0x7f0d008e;
    public static int user_icon_alipaypayment = 0x7f0d008f;
    public static int user_icon_choose = 0x7f0d0090;
    public static int user_icon_choose_01 = 0x7f0d0091;
    public static int user_icon_clearcache = 0x7f0d0092;
    public static int user_icon_disclosure = 0x7f0d0093;
    public static int user_icon_dismiss = 0x7f0d0094;
    public static int user_icon_feedback = 0x7f0d0095;
    public static int user_icon_futurechoice = 0x7f0d0096;
    public static int user_icon_highpraise = 0x7f0d0097;
    public static int user_icon_limit = 0x7f0d0098;
    public static int user_icon_membershipcard = 0x7f0d0099;
    public static int user_icon_nochoose = 0x7f0d009a;
    public static int user_icon_password = 0x7f0d009b;
    public static int user_icon_right = 0x7f0d009c;
    public static int user_icon_shapewhite_01 = 0x7f0d009d;
    public static int user_icon_shutdown_01 = 0x7f0d009e;
    public static int user_icon_success_01 = 0x7f0d009f;
    public static int user_icon_time_fh_1 = 0x7f0d00a0;
    public static int user_icon_wechatpay = 0x7f0d00a1;
    public static int user_img_permanentmember = 0x7f0d00a2;
    public static int user_img_quartermembership = 0x7f0d00a3;
    public static int user_img_slogo = 0x7f0d00a4;
    public static int user_login_other = 0x7f0d00a5;
    public static int user_login_wechat = 0x7f0d00a6;
    public static int user_mine_membershipcard_01 = 0x7f0d00a7;
    public static int user_mine_membershipcard_02 = 0x7f0d00a8;

    private mipmap() {}
  }

  public static final class string {
    public static int user_module_name = 0x7f100493;

    private string() {}
  }

  public static final class style {
    public static int BaseEditAccountStyle = 0x7f110122;
    public static int BaseEditCodeStyle = 0x7f110123;
    public static int BaseEditPasswordStyle = 0x7f110124;
    public static int ResultDialog = 0x7f11016b;

    private style() {}
  }
}
