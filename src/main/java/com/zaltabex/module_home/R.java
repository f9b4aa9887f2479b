package com.zaltabex.module_home;

public final class R {

    private R() {
    }

    public static final class id {

        public static int bannerLayout = 0x7f08018d;

        public static int flAdBannerContainer = 0x7f080252;

        public static int flAdContainer = 0x7f080253;

        public static int flAdSplashContainer = 0x7f080254;

        public static int flowLayout = 0x7f080259;

        public static int llGg = 0x7f080579;

        public static int tvArticle = 0x7f080748;

        public static int tvCamera = 0x7f08074a;

        public static int tvChannelInfo = 0x7f08074d;

        public static int tvCombo = 0x7f08074f;

        public static int tvFilex = 0x7f08075d;

        public static int tvGallery = 0x7f080760;

        public static int tvGetVideoList = 0x7f080761;

        public static int tvGetVideoUrl = 0x7f080762;

        public static int tvGoCollection = 0x7f080763;

        public static int tvGoPlayHistory = 0x7f080765;

        public static int tvGoPlayVideo = 0x7f080766;

        public static int tvGoPlayVideoList = 0x7f080767;

        public static int tvGoPlayVideoUrl = 0x7f080768;

        public static int tvGoUserinfo = 0x7f08076a;

        public static int tvGoVideoList = 0x7f08076b;

        public static int tvIncentiveModeClickAd = 0x7f08076e;

        public static int tvLocation = 0x7f080770;

        public static int tvNeedPay = 0x7f080775;

        public static int tvP1 = 0x7f08077a;

        public static int tvP2 = 0x7f08077b;

        public static int tvP3 = 0x7f08077c;

        public static int tvP4 = 0x7f08077d;

        public static int tvP5 = 0x7f08077e;

        public static int tvPayFunction = 0x7f08077f;

        public static int tvPayVip = 0x7f080780;

        public static int tvPerMore = 0x7f080782;

        public static int tvPermission = 0x7f080783;

        public static int tvSelectPhoto = 0x7f08078c;

        public static int tvSelectVideo = 0x7f08078d;

        public static int tvShowBannerAd = 0x7f080792;

        public static int tvShowFullAd = 0x7f080793;

        public static int tvShowFullAd1 = 0x7f080794;

        public static int tvShowInfoAd = 0x7f080795;

        public static int tvShowInsertAd = 0x7f080796;

        public static int tvShowInsertAd1 = 0x7f080797;

        public static int tvShowRewardAd = 0x7f080798;

        public static int tvShowSplashAd = 0x7f080799;

        public static int tvSpecialInfo = 0x7f08079d;

        public static int tvStorageManager = 0x7f08079f;

        public static int tvV3Ad = 0x7f0807ae;

        public static int tvVideo = 0x7f0807af;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_v3ad_test = 0x7f0b0038;

        public static int fragment_home_page = 0x7f0b0597;

        private layout() {
        }
    }

    public static final class string {

        public static int hello_blank_fragment = 0x7f1002d0;

        private string() {
        }
    }
}
