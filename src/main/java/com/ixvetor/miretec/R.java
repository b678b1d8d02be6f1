package com.ixvetor.miretec;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int dock_bottom_enter = 2130771968;
        public static final int dock_bottom_exit = 2130771969;
        public static final int sdk_loading_animation = 2130771970;
    }

    public static final class attr {
        private attr() {}

        public static final int font = 2130837504;
        public static final int fontProviderAuthority = 2130837505;
        public static final int fontProviderCerts = 2130837506;
        public static final int fontProviderFetchStrategy = 2130837507;
        public static final int fontProviderFetchTimeout = 2130837508;
        public static final int fontProviderPackage = 2130837509;
        public static final int fontProviderQuery = 2130837510;
        public static final int fontStyle = 2130837511;
        public static final int fontWeight = 2130837512;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        private color() {}

        public static final int colorAccent = 2130968576;
        public static final int colorPrimary = 2130968577;
        public static final int colorPrimaryDark = 2130968578;
        public static final int notification_action_color_filter = 2130968579;
        public static final int notification_icon_bg_color = 2130968580;
        public static final int notification_material_background_media_default_color = 2130968581;
        public static final int primary_text_default_material_dark = 2130968582;
        public static final int ripple_material_light = 2130968583;
        public static final int sdk_color_000000 = 2130968584;
        public static final int sdk_color_181818 = 2130968585;
        public static final int sdk_color_42a8d3 = 2130968586;
        public static final int sdk_color_656565 = 2130968587;
        public static final int sdk_color_78c83d = 2130968588;
        public static final int sdk_color_797979 = 2130968589;
        public static final int sdk_color_868686 = 2130968590;
        public static final int sdk_color_bbbbbb = 2130968591;
        public static final int sdk_color_bdbdbd = 2130968592;
        public static final int sdk_color_c9242a = 2130968593;
        public static final int sdk_color_ffffff = 2130968594;
        public static final int secondary_text_default_material_dark = 2130968595;
        public static final int secondary_text_default_material_light = 2130968596;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131034112;
        public static final int compat_button_inset_vertical_material = 2131034113;
        public static final int compat_button_padding_horizontal_material = 2131034114;
        public static final int compat_button_padding_vertical_material = 2131034115;
        public static final int compat_control_corner_material = 2131034116;
        public static final int notification_action_icon_size = 2131034117;
        public static final int notification_action_text_size = 2131034118;
        public static final int notification_big_circle_margin = 2131034119;
        public static final int notification_content_margin_start = 2131034120;
        public static final int notification_large_icon_height = 2131034121;
        public static final int notification_large_icon_width = 2131034122;
        public static final int notification_main_column_padding_top = 2131034123;
        public static final int notification_media_narrow_margin = 2131034124;
        public static final int notification_right_icon_size = 2131034125;
        public static final int notification_right_side_padding_top = 2131034126;
        public static final int notification_small_icon_background_padding = 2131034127;
        public static final int notification_small_icon_size_as_large = 2131034128;
        public static final int notification_subtext_size = 2131034129;
        public static final int notification_top_pad = 2131034130;
        public static final int notification_top_pad_large_text = 2131034131;
        public static final int sdk_bind_id_button_to_bottom = 2131034132;
        public static final int sdk_bind_id_button_to_edittext1 = 2131034133;
        public static final int sdk_bind_id_edittext1_to_edittext = 2131034134;
        public static final int sdk_bind_id_textview_to_top = 2131034135;
        public static final int sdk_bind_phone_button_to_bottom = 2131034136;
        public static final int sdk_bind_phone_edittext_to_button = 2131034137;
        public static final int sdk_bind_phone_textview_to_top = 2131034138;
        public static final int sdk_button_height = 2131034139;
        public static final int sdk_button_radius = 2131034140;
        public static final int sdk_button_width = 2131034141;
        public static final int sdk_button_width_small = 2131034142;
        public static final int sdk_code_bottom_textview_to_bottom = 2131034143;
        public static final int sdk_code_codeinput_line_height = 2131034144;
        public static final int sdk_code_codeinput_line_layout_to_bottom = 2131034145;
        public static final int sdk_code_codeinput_line_layout_to_left = 2131034146;
        public static final int sdk_code_codeinput_line_space = 2131034147;
        public static final int sdk_code_codeinput_line_width = 2131034148;
        public static final int sdk_code_countdown_to_left = 2131034149;
        public static final int sdk_code_desc_to_top = 2131034150;
        public static final int sdk_code_subdesc_to_desc = 2131034151;
        public static final int sdk_code_subdesc_to_left = 2131034152;
        public static final int sdk_edittext_border = 2131034153;
        public static final int sdk_edittext_height = 2131034154;
        public static final int sdk_edittext_padding = 2131034155;
        public static final int sdk_edittext_radius = 2131034156;
        public static final int sdk_edittext_width = 2131034157;
        public static final int sdk_hdl_login_button_to_edittext1 = 2131034158;
        public static final int sdk_hdl_login_edittext1_to_edittext = 2131034159;
        public static final int sdk_hdl_login_edittext_to_top = 2131034160;
        public static final int sdk_hdl_login_textview_to_bottom = 2131034161;
        public static final int sdk_history_login_button_to_edittext = 2131034162;
        public static final int sdk_history_login_edittext_to_top = 2131034163;
        public static final int sdk_history_login_textview_to_bottom = 2131034164;
        public static final int sdk_image_close_height = 2131034165;
        public static final int sdk_image_close_width = 2131034166;
        public static final int sdk_image_dropdown_height = 2131034167;
        public static final int sdk_image_dropdown_width = 2131034168;
        public static final int sdk_image_hdllogin_height = 2131034169;
        public static final int sdk_image_hdllogin_width = 2131034170;
        public static final int sdk_image_logo_height = 2131034171;
        public static final int sdk_image_logo_width = 2131034172;
        public static final int sdk_image_playericon_height = 2131034173;
        public static final int sdk_image_playericon_width = 2131034174;
        public static final int sdk_image_return_height = 2131034175;
        public static final int sdk_image_return_width = 2131034176;
        public static final int sdk_pay_button_height = 2131034177;
        public static final int sdk_pay_button_to_bottom = 2131034178;
        public static final int sdk_pay_button_to_left = 2131034179;
        public static final int sdk_pay_button_width = 2131034180;
        public static final int sdk_pay_desc_to_bottom = 2131034181;
        public static final int sdk_pay_info_space = 2131034182;
        public static final int sdk_pay_info_to_top = 2131034183;
        public static final int sdk_pay_info_width = 2131034184;
        public static final int sdk_popwindow_height = 2131034185;
        public static final int sdk_popwindow_small_height = 2131034186;
        public static final int sdk_popwindow_small_width = 2131034187;
        public static final int sdk_popwindow_width = 2131034188;
        public static final int sdk_text_size_18 = 2131034189;
        public static final int sdk_text_size_22 = 2131034190;
        public static final int sdk_text_size_24 = 2131034191;
        public static final int sdk_text_size_26 = 2131034192;
        public static final int sdk_text_size_28 = 2131034193;
        public static final int sdk_text_size_30 = 2131034194;
        public static final int sdk_text_size_60 = 2131034195;
        public static final int sdk_tips_button_to_bottom = 2131034196;
        public static final int sdk_tips_textview_to_top = 2131034197;
        public static final int sdk_welcome1_edittext_to_top = 2131034198;
        public static final int sdk_welcome1_textview_to_bottom = 2131034199;
        public static final int sdk_welcome1_textview_to_top = 2131034200;
        public static final int sdk_welcome_button_to_edittext = 2131034201;
        public static final int sdk_welcome_edittext_to_top = 2131034202;
        public static final int sdk_welcome_layout_button_height = 2131034203;
        public static final int sdk_welcome_layout_button_small_width = 2131034204;
        public static final int sdk_welcome_layout_button_width = 2131034205;
        public static final int sdk_welcome_layout_text_space = 2131034206;
        public static final int sdk_welcome_layout_to_bottom = 2131034207;
        public static final int sdk_welcome_line_height = 2131034208;
        public static final int sdk_welcome_line_margin = 2131034209;
        public static final int sdk_welcome_line_to_button = 2131034210;
        public static final int sdk_welcome_line_width = 2131034211;
        public static final int sdk_welcome_logo_to_top = 2131034212;
        public static final int sdk_welcome_toast_height = 2131034213;
        public static final int sdk_welcome_toast_width = 2131034214;
        public static final int sdk_widget_to_edge = 2131034215;
        public static final int sdk_widget_to_edge1 = 2131034216;
    }

    public static final class drawable {
        private drawable() {}

        public static final int dialog_loading = 2131099649;
        public static final int dialog_loading_img = 2131099650;
        public static final int ic_launcher_background = 2131099651;
        public static final int ic_launcher_foreground = 2131099652;
        public static final int loading_bg = 2131099653;
        public static final int notification_action_background = 2131099654;
        public static final int notification_bg = 2131099655;
        public static final int notification_bg_low = 2131099656;
        public static final int notification_bg_low_normal = 2131099657;
        public static final int notification_bg_low_pressed = 2131099658;
        public static final int notification_bg_normal = 2131099659;
        public static final int notification_bg_normal_pressed = 2131099660;
        public static final int notification_icon_background = 2131099661;
        public static final int notification_template_icon_bg = 2131099662;
        public static final int notification_template_icon_low_bg = 2131099663;
        public static final int notification_tile_bg = 2131099664;
        public static final int notify_panel_notification_icon_bg = 2131099665;
        public static final int sdk_activity_style = 2131099666;
        public static final int sdk_btn_back = 2131099667;
        public static final int sdk_btn_close = 2131099668;
        public static final int sdk_btn_closing = 2131099669;
        public static final int sdk_btn_deleteid = 2131099670;
        public static final int sdk_btn_fastgame = 2131099671;
        public static final int sdk_btn_hdl = 2131099672;
        public static final int sdk_btn_opening = 2131099673;
        public static final int sdk_btn_qq = 2131099674;
        public static final int sdk_btn_wechat = 2131099675;
        public static final int sdk_button_deprecated_style = 2131099676;
        public static final int sdk_button_style = 2131099677;
        public static final int sdk_button_style1 = 2131099678;
        public static final int sdk_button_style2 = 2131099679;
        public static final int sdk_button_style3 = 2131099680;
        public static final int sdk_dropdown_border = 2131099681;
        public static final int sdk_edittext_style = 2131099682;
        public static final int sdk_icon_code = 2131099683;
        public static final int sdk_icon_phonenum = 2131099684;
        public static final int sdk_icon_player = 2131099685;
        public static final int sdk_icon_playerid = 2131099686;
        public static final int sdk_img_countdownbg = 2131099687;
        public static final int sdk_img_hdllogo = 2131099688;
        public static final int sdk_img_welcomebglogo = 2131099689;
        public static final int sdk_loading = 2131099690;
        public static final int velrirel_demo_background = 2131099691;
        public static final int velrirel_demo_button = 2131099692;
        public static final int velrirel_demo_buttonshape = 2131099693;
        public static final int velrirel_demo_buttonshape_pressed = 2131099694;
    }

    public static final class id {
        private id() {}

        public static final int accountEdt = 2131165184;
        public static final int action0 = 2131165185;
        public static final int action_container = 2131165186;
        public static final int action_divider = 2131165187;
        public static final int action_image = 2131165188;
        public static final int action_text = 2131165189;
        public static final int actions = 2131165190;
        public static final int async = 2131165191;
        public static final int blocking = 2131165192;
        public static final int cancel_action = 2131165193;
        public static final int chronometer = 2131165194;
        public static final int end_padder = 2131165195;
        public static final int forever = 2131165196;
        public static final int icon = 2131165197;
        public static final int icon_group = 2131165198;
        public static final int info = 2131165199;
        public static final int italic = 2131165200;
        public static final int line1 = 2131165201;
        public static final int line3 = 2131165202;
        public static final int media_actions = 2131165203;
        public static final int native_share_app_icon = 2131165204;
        public static final int native_share_app_name = 2131165205;
        public static final int native_share_grid_view_holder = 2131165206;
        public static final int normal = 2131165207;
        public static final int notification_background = 2131165208;
        public static final int notification_main_column = 2131165209;
        public static final int notification_main_column_container = 2131165210;
        public static final int right_icon = 2131165211;
        public static final int right_side = 2131165212;
        public static final int sdk_base_image = 2131165213;
        public static final int sdk_bind_id_bind = 2131165214;
        public static final int sdk_bind_id_desc = 2131165215;
        public static final int sdk_bind_id_id_number = 2131165216;
        public static final int sdk_bind_id_name = 2131165217;
        public static final int sdk_bind_phone_button_bind = 2131165218;
        public static final int sdk_bind_phone_button_continue = 2131165219;
        public static final int sdk_bind_phone_desc = 2131165220;
        public static final int sdk_bind_phone_next = 2131165221;
        public static final int sdk_bind_phone_number = 2131165222;
        public static final int sdk_bind_phone_tip = 2131165223;
        public static final int sdk_btn_close = 2131165224;
        public static final int sdk_btn_return = 2131165225;
        public static final int sdk_code_countdowns = 2131165226;
        public static final int sdk_code_edittext_smscode = 2131165227;
        public static final int sdk_code_input_line0 = 2131165228;
        public static final int sdk_code_input_line1 = 2131165229;
        public static final int sdk_code_input_line2 = 2131165230;
        public static final int sdk_code_input_line3 = 2131165231;
        public static final int sdk_code_input_line4 = 2131165232;
        public static final int sdk_code_input_line5 = 2131165233;
        public static final int sdk_code_input_number0 = 2131165234;
        public static final int sdk_code_input_number1 = 2131165235;
        public static final int sdk_code_input_number2 = 2131165236;
        public static final int sdk_code_input_number3 = 2131165237;
        public static final int sdk_code_input_number4 = 2131165238;
        public static final int sdk_code_input_number5 = 2131165239;
        public static final int sdk_code_linearlayout = 2131165240;
        public static final int sdk_code_resend = 2131165241;
        public static final int sdk_code_send_to_phone = 2131165242;
        public static final int sdk_code_textview_desc = 2131165243;
        public static final int sdk_code_textview_no_smscode = 2131165244;
        public static final int sdk_dropdown_item_account = 2131165245;
        public static final int sdk_dropdown_item_delete = 2131165246;
        public static final int sdk_dropdown_listview = 2131165247;
        public static final int sdk_hdl_login_forget_password = 2131165248;
        public static final int sdk_hdl_login_login = 2131165249;
        public static final int sdk_hdl_login_no_account = 2131165250;
        public static final int sdk_hdl_login_password = 2131165251;
        public static final int sdk_hdl_login_register_now = 2131165252;
        public static final int sdk_hdl_login_username = 2131165253;
        public static final int sdk_history_login_account = 2131165254;
        public static final int sdk_history_login_login = 2131165255;
        public static final int sdk_history_login_other = 2131165256;
        public static final int sdk_loading_img = 2131165257;
        public static final int sdk_loading_text = 2131165258;
        public static final int sdk_loading_view = 2131165259;
        public static final int sdk_no_smscode_button = 2131165260;
        public static final int sdk_no_smscode_tip = 2131165261;
        public static final int sdk_pay_btn_alipay = 2131165262;
        public static final int sdk_pay_btn_wechatpay = 2131165263;
        public static final int sdk_pay_desc = 2131165264;
        public static final int sdk_pay_item = 2131165265;
        public static final int sdk_pay_item_value = 2131165266;
        public static final int sdk_pay_price = 2131165267;
        public static final int sdk_pay_price_value = 2131165268;
        public static final int sdk_pay_server = 2131165269;
        public static final int sdk_pay_server_value = 2131165270;
        public static final int sdk_pay_user = 2131165271;
        public static final int sdk_pay_user_value = 2131165272;
        public static final int sdk_register_password = 2131165273;
        public static final int sdk_register_register = 2131165274;
        public static final int sdk_register_username = 2131165275;
        public static final int sdk_welcome1_btn_next = 2131165276;
        public static final int sdk_welcome1_edittext_phonenumber = 2131165277;
        public static final int sdk_welcome_btn_guest_login = 2131165278;
        public static final int sdk_welcome_btn_hdl_login = 2131165279;
        public static final int sdk_welcome_btn_next = 2131165280;
        public static final int sdk_welcome_btn_qq_login = 2131165281;
        public static final int sdk_welcome_btn_weixin_login = 2131165282;
        public static final int sdk_welcome_edittext_phonenumber = 2131165283;
        public static final int sdk_welcome_toast_layout = 2131165284;
        public static final int sdk_welcome_toast_logo = 2131165285;
        public static final int sdk_welcome_toast_text = 2131165286;
        public static final int status_bar_latest_event_content = 2131165287;
        public static final int text = 2131165288;
        public static final int text2 = 2131165289;
        public static final int time = 2131165290;
        public static final int title = 2131165291;
        public static final int velrirel_demo_btn = 2131165292;
        public static final int velrirel_demo_pay_fail = 2131165293;
        public static final int velrirel_demo_pay_success = 2131165294;
        public static final int unitySurfaceView = 2131165295;
    }

    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 2131230720;
        public static final int status_bar_notification_info_maxnum = 2131230721;
    }

    public static final class layout {
        private layout() {}

        public static final int demo_login_layout = 2131296256;
        public static final int demo_pay_layout = 2131296257;
        public static final int native_share_custom_dialog_holder = 2131296258;
        public static final int native_share_grid_element = 2131296259;
        public static final int native_share_grid_view = 2131296260;
        public static final int notification_action = 2131296261;
        public static final int notification_action_tombstone = 2131296262;
        public static final int notification_media_action = 2131296263;
        public static final int notification_media_cancel_action = 2131296264;
        public static final int notification_template_big_media = 2131296265;
        public static final int notification_template_big_media_custom = 2131296266;
        public static final int notification_template_big_media_narrow = 2131296267;
        public static final int notification_template_big_media_narrow_custom = 2131296268;
        public static final int notification_template_custom_big = 2131296269;
        public static final int notification_template_icon_group = 2131296270;
        public static final int notification_template_lines_media = 2131296271;
        public static final int notification_template_media = 2131296272;
        public static final int notification_template_media_custom = 2131296273;
        public static final int notification_template_part_chronometer = 2131296274;
        public static final int notification_template_part_time = 2131296275;
        public static final int sdk_account_dropdown = 2131296276;
        public static final int sdk_account_dropdown_item = 2131296277;
        public static final int sdk_activity_base = 2131296278;
        public static final int sdk_activity_bind_id_number = 2131296279;
        public static final int sdk_activity_bind_phone_base = 2131296280;
        public static final int sdk_activity_code = 2131296281;
        public static final int sdk_activity_hdl_login = 2131296282;
        public static final int sdk_activity_history_login = 2131296283;
        public static final int sdk_activity_pay = 2131296284;
        public static final int sdk_activity_register_base = 2131296285;
        public static final int sdk_activity_welcome = 2131296286;
        public static final int sdk_activity_welcome1 = 2131296287;
        public static final int sdk_dialog_bind_phone = 2131296288;
        public static final int sdk_dialog_no_smscode_tips = 2131296289;
        public static final int sdk_loading = 2131296290;
        public static final int sdk_welcome_toast = 2131296291;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int app_icon = 2131361792;
        public static final int app_icon_round = 2131361793;
        public static final int ic_launcher = 2131361794;
        public static final int ic_launcher_round = 2131361795;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131427328;
        public static final int game_view_content_description = 2131427329;
        public static final int sdk_bind_id_number = 2131427330;
        public static final int sdk_bind_id_number_before_charge = 2131427331;
        public static final int sdk_bind_login = 2131427332;
        public static final int sdk_bind_phone = 2131427333;
        public static final int sdk_bind_phone_before_pay = 2131427334;
        public static final int sdk_bind_phone_for_account = 2131427335;
        public static final int sdk_bind_phone_tips = 2131427336;
        public static final int sdk_binding = 2131427337;
        public static final int sdk_change_password_login = 2131427338;
        public static final int sdk_choose_login_type = 2131427339;
        public static final int sdk_continue_game = 2131427340;
        public static final int sdk_create_and_share = 2131427341;
        public static final int sdk_dont_get_smscode = 2131427342;
        public static final int sdk_dont_get_smscode_tips = 2131427343;
        public static final int sdk_error_id_number_length = 2131427344;
        public static final int sdk_error_network_timeout = 2131427345;
        public static final int sdk_error_no_network = 2131427346;
        public static final int sdk_error_parse_json = 2131427347;
        public static final int sdk_error_password_empty = 2131427348;
        public static final int sdk_error_password_length = 2131427349;
        public static final int sdk_error_password_text = 2131427350;
        public static final int sdk_error_pay_guest_login = 2131427351;
        public static final int sdk_error_pay_not_login = 2131427352;
        public static final int sdk_error_phone_number = 2131427353;
        public static final int sdk_error_sms_code = 2131427354;
        public static final int sdk_error_sms_code_empty = 2131427355;
        public static final int sdk_error_username_empty = 2131427356;
        public static final int sdk_error_username_firstalphabet = 2131427357;
        public static final int sdk_error_username_length = 2131427358;
        public static final int sdk_error_username_text = 2131427359;
        public static final int sdk_find_password = 2131427360;
        public static final int sdk_find_password_by_phone = 2131427361;
        public static final int sdk_find_pwd_by_others = 2131427362;
        public static final int sdk_forget_password = 2131427363;
        public static final int sdk_guest_login = 2131427364;
        public static final int sdk_hdl_login = 2131427365;
        public static final int sdk_i_konw = 2131427366;
        public static final int sdk_input_bind_phone = 2131427367;
        public static final int sdk_input_code = 2131427368;
        public static final int sdk_input_hdl_account = 2131427369;
        public static final int sdk_input_id_number = 2131427370;
        public static final int sdk_input_name = 2131427371;
        public static final int sdk_input_new_password = 2131427372;
        public static final int sdk_input_password = 2131427373;
        public static final int sdk_input_phone_account_pwd = 2131427374;
        public static final int sdk_input_phone_number = 2131427375;
        public static final int sdk_input_register_hdl_account = 2131427376;
        public static final int sdk_input_register_password = 2131427377;
        public static final int sdk_loading_logining = 2131427378;
        public static final int sdk_loading_registering = 2131427379;
        public static final int sdk_loading_waiting = 2131427380;
        public static final int sdk_login = 2131427381;
        public static final int sdk_next = 2131427382;
        public static final int sdk_nexttime = 2131427383;
        public static final int sdk_no_account = 2131427384;
        public static final int sdk_other_account_login = 2131427385;
        public static final int sdk_other_hdl_account_login = 2131427386;
        public static final int sdk_pay_alipay = 2131427387;
        public static final int sdk_pay_desc = 2131427388;
        public static final int sdk_pay_info_item = 2131427389;
        public static final int sdk_pay_info_price = 2131427390;
        public static final int sdk_pay_info_server = 2131427391;
        public static final int sdk_pay_info_user = 2131427392;
        public static final int sdk_pay_wechat = 2131427393;
        public static final int sdk_phone_code_login = 2131427394;
        public static final int sdk_please_input_smscode = 2131427395;
        public static final int sdk_qq_login = 2131427396;
        public static final int sdk_register_login = 2131427397;
        public static final int sdk_register_now = 2131427398;
        public static final int sdk_register_phone = 2131427399;
        public static final int sdk_remind_bind_phone = 2131427400;
        public static final int sdk_remind_bind_phone_pay = 2131427401;
        public static final int sdk_resend_smscode = 2131427402;
        public static final int sdk_second = 2131427403;
        public static final int sdk_send_code = 2131427404;
        public static final int sdk_send_smscode_success = 2131427405;
        public static final int sdk_send_to = 2131427406;
        public static final int sdk_tips_alipay_pay_off = 2131427407;
        public static final int sdk_tips_guest_login_off = 2131427408;
        public static final int sdk_tips_hdl_login_off = 2131427409;
        public static final int sdk_tips_qq_login_off = 2131427410;
        public static final int sdk_tips_wechat_login_off = 2131427411;
        public static final int sdk_tips_wechat_pay_off = 2131427412;
        public static final int sdk_weixin_login = 2131427413;
        public static final int sdk_welcome_login_by_phone = 2131427414;
        public static final int sdk_welcome_register_hdl = 2131427415;
        public static final int sdk_welcome_to_the_game = 2131427416;
        public static final int sdk_welcome_to_the_game_guest = 2131427417;
        public static final int status_bar_notification_info_overflow = 2131427418;
        public static final int velrirel_checkversion_unavailable = 2131427419;
        public static final int velrirel_exit_failed = 2131427420;
        public static final int velrirel_exit_success = 2131427421;
        public static final int velrirel_init_failed = 2131427422;
        public static final int velrirel_init_success = 2131427423;
        public static final int velrirel_login_cancel = 2131427424;
        public static final int velrirel_login_error = 2131427425;
        public static final int velrirel_login_success = 2131427426;
        public static final int velrirel_logout_failed = 2131427427;
        public static final int velrirel_logout_success = 2131427428;
        public static final int velrirel_pay_cancel = 2131427429;
        public static final int velrirel_pay_error_on_pay = 2131427430;
        public static final int velrirel_pay_failed = 2131427431;
        public static final int velrirel_pay_failed_on_get_order = 2131427432;
        public static final int velrirel_pay_success = 2131427433;
        public static final int velrirel_share_cancel = 2131427434;
        public static final int velrirel_share_failed = 2131427435;
        public static final int velrirel_share_success = 2131427436;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 2131492864;
        public static final int AppTheme = 2131492865;
        public static final int BaseUnityTheme = 2131492866;
        public static final int BottomSheetAnimationn = 2131492867;
        public static final int BottomSheetDialog = 2131492868;
        public static final int MyTheme = 2131492869;
        public static final int TextAppearance_Compat_Notification = 2131492870;
        public static final int TextAppearance_Compat_Notification_Info = 2131492871;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492872;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492873;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492874;
        public static final int TextAppearance_Compat_Notification_Media = 2131492875;
        public static final int TextAppearance_Compat_Notification_Time = 2131492876;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492877;
        public static final int TextAppearance_Compat_Notification_Title = 2131492878;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492879;
        public static final int Theme_NativeShareTransparent = 2131492880;
        public static final int TransparentDialogStyle = 2131492881;
        public static final int UnityThemeSelector = 2131492882;
        public static final int UnityThemeSelector_Translucent = 2131492883;
        public static final int Widget_Compat_NotificationActionContainer = 2131492884;
        public static final int Widget_Compat_NotificationActionText = 2131492885;
        public static final int sdk_dialog_activity = 2131492886;
        public static final int sdk_loading = 2131492887;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {2130837505, 2130837506, 2130837507, 2130837508, 2130837509, 2130837510};
        public static final int[] FontFamilyFont = {2130837504, 2130837511, 2130837512};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
