package com.zaltabex.libbasecoreui1;

public final class R {

    private R() {
    }

    public static final class drawable {

        public static int module_common_app_launcher = 0x7f0706ce;

        public static int white_top_r25 = 0x7f0707f0;

        private drawable() {
        }
    }

    public static final class id {

        public static int btnCancel = 0x7f0801a5;

        public static int btnSubmit = 0x7f0801af;

        public static int ll_container = 0x7f08057e;

        public static int tvTitle = 0x7f0807a6;

        public static int wv_option = 0x7f080cf2;

        public static int wv_option2 = 0x7f080cf3;

        public static int wv_option3 = 0x7f080cf4;

        private id() {
        }
    }

    public static final class layout {

        public static int include_pickerview_topbar = 0x7f0b05a4;

        public static int layout_bottom_wheel_option = 0x7f0b065f;

        public static int layout_custom_wheel_option = 0x7f0b0662;

        public static int layout_select_endtime_wheel_option = 0x7f0b0667;

        private layout() {
        }
    }
}
