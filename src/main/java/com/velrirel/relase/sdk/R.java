package com.velrirel.relase.sdk;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int dock_bottom_enter = 0x7f010000;
        public static final int dock_bottom_exit = 0x7f010001;
    }

    public static final class drawable {
        private drawable() {}

        public static final int dialog_loading = 0x7f060001;
        public static final int dialog_loading_img = 0x7f060002;
        public static final int loading_bg = 0x7f060005;
        public static final int velrirel_demo_background = 0x7f06002b;
        public static final int velrirel_demo_button = 0x7f06002c;
        public static final int velrirel_demo_buttonshape = 0x7f06002d;
        public static final int velrirel_demo_buttonshape_pressed = 0x7f06002e;
    }

    public static final class id {
        private id() {}

        public static final int accountEdt = 0x7f070000;
        public static final int velrirel_demo_btn = 0x7f07006c;
        public static final int velrirel_demo_pay_fail = 0x7f07006d;
        public static final int velrirel_demo_pay_success = 0x7f07006e;
    }

    public static final class layout {
        private layout() {}

        public static final int demo_login_layout = 0x7f090000;
        public static final int demo_pay_layout = 0x7f090001;
    }

    public static final class string {
        private string() {}

        public static final int velrirel_checkversion_unavailable = 0x7f0b005b;
        public static final int velrirel_exit_failed = 0x7f0b005c;
        public static final int velrirel_exit_success = 0x7f0b005d;
        public static final int velrirel_init_failed = 0x7f0b005e;
        public static final int velrirel_init_success = 0x7f0b005f;
        public static final int velrirel_login_cancel = 0x7f0b0060;
        public static final int velrirel_login_error = 0x7f0b0061;
        public static final int velrirel_login_success = 0x7f0b0062;
        public static final int velrirel_logout_failed = 0x7f0b0063;
        public static final int velrirel_logout_success = 0x7f0b0064;
        public static final int velrirel_pay_cancel = 0x7f0b0065;
        public static final int velrirel_pay_error_on_pay = 0x7f0b0066;
        public static final int velrirel_pay_failed = 0x7f0b0067;
        public static final int velrirel_pay_failed_on_get_order = 0x7f0b0068;
        public static final int velrirel_pay_success = 0x7f0b0069;
        public static final int velrirel_share_cancel = 0x7f0b006a;
        public static final int velrirel_share_failed = 0x7f0b006b;
        public static final int velrirel_share_success = 0x7f0b006c;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f0c0000;
        public static final int AppTheme = 0x7f0c0001;
        public static final int BottomSheetAnimationn = 0x7f0c0003;
        public static final int BottomSheetDialog = 0x7f0c0004;
        public static final int MyTheme = 0x7f0c0005;
        public static final int TransparentDialogStyle = 0x7f0c0011;
    }
}
