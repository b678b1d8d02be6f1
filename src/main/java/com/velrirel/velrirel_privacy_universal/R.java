package com.velrirel.velrirel_privacy_universal;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int ic_baseline_arrow_back_ios_24 = 2131099737;

        public static final int ic_baseline_arrow_forward_ios_24 = 2131099738;

        public static final int ic_baseline_exit_to_app_24 = 2131099739;

        public static final int ic_baseline_replay_24 = 2131099740;

        public static final int ic_baseline_replay_2_24 = 2131099741;

        public static final int ic_baseline_share_24 = 2131099742;

        public static final int checkbox_select = 2131099733;

        public static final int checkbox_selector = 2131099734;

        public static final int checkbox_unfoces = 2131099735;

        public static final int checkbox_unselect = 2131099736;

        public static final int top_agreement_background = 2131099759;

        public static final int top_agreement_cancel = 2131099760;

        public static final int top_agreement_cancel_button = 2131099761;

        public static final int top_agreement_click = 2131099762;

        public static final int top_agreement_clickable = 2131099763;

        public static final int top_agreement_confirm_button = 2131099764;

        public static final int top_agreement_jpan_tips = 2131099765;

        public static final int top_agreement_toast = 2131099766;
    }

    public static final class dimen {
        private dimen() {}

        public static final int velrirel_agreement_size = 2131034226;
    }

    public static final class id {
        private id() {}

        public static final int agreement_btn_cancel = 2131165210;

        public static final int agreement_btn_ok = 2131165211;

        public static final int agreement_btn_return = 2131165212;

        public static final int agreement_btn_still_cancel = 2131165213;

        public static final int agreement_cancel_tips = 2131165214;

        public static final int agreement_item_name = 2131165215;

        public static final int agreement_list_view = 2131165216;

        public static final int agreement_select_checkbox = 2131165217;

        public static final int agreement_tips = 2131165218;

        public static final int agreement_title = 2131165219;

        public static final int agreement_web_back = 2131165220;

        public static final int agreement_web_exit = 2131165221;

        public static final int agreement_web_forward = 2131165222;

        public static final int agreement_web_replay = 2131165223;

        public static final int agreement_webview = 2131165224;

        public static final int item_agreement_linear = 2131165265;

        public static final int topAgreement = 2131165327;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_agreement_japan_layout = 2131296284;

        public static final int activity_agreement_web = 2131296285;

        public static final int activity_top_agreement = 2131296287;

        public static final int item_areement_layout = 2131296288;

        public static final int open_fragment_agreement_layout = 2131296295;

        public static final int show_fragment_agreement_layout = 2131296299;

        public static final int tips_fragment_agreement_layout = 2131296301;
    }

    public static final class style {
        private style() {}

        public static final int agreementDialog = 2131427674;
    }
}
