package com.ixvetor.miretec.resources;

public final class R {
	private R() {
	}

	public static final class color {
		private color() {
		}

		public static final int colorAccent = 0x7f030000;

		public static final int colorPrimary = 0x7f030001;

		public static final int colorPrimaryDark = 0x7f030002;

		public static final int sdk_color_000000 = 0x7f030008;

		public static final int sdk_color_181818 = 0x7f030009;

		public static final int sdk_color_42a8d3 = 0x7f03000a;

		public static final int sdk_color_656565 = 0x7f03000b;

		public static final int sdk_color_78c83d = 0x7f03000c;

		public static final int sdk_color_797979 = 0x7f03000d;

		public static final int sdk_color_868686 = 0x7f03000e;

		public static final int sdk_color_bbbbbb = 0x7f03000f;

		public static final int sdk_color_bdbdbd = 0x7f030010;

		public static final int sdk_color_c9242a = 0x7f030011;

		public static final int sdk_color_ffffff = 0x7f030012;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int sdk_bind_id_button_to_bottom = 0x7f040014;

		public static final int sdk_bind_id_button_to_edittext1 = 0x7f040015;

		public static final int sdk_bind_id_edittext1_to_edittext = 0x7f040016;

		public static final int sdk_bind_id_textview_to_top = 0x7f040017;

		public static final int sdk_bind_phone_button_to_bottom = 0x7f040018;

		public static final int sdk_bind_phone_edittext_to_button = 0x7f040019;

		public static final int sdk_bind_phone_textview_to_top = 0x7f04001a;

		public static final int sdk_button_height = 0x7f04001b;

		public static final int sdk_button_radius = 0x7f04001c;

		public static final int sdk_button_width = 0x7f04001d;

		public static final int sdk_button_width_small = 0x7f04001e;

		public static final int sdk_code_bottom_textview_to_bottom = 0x7f04001f;

		public static final int sdk_code_codeinput_line_height = 0x7f040020;

		public static final int sdk_code_codeinput_line_layout_to_bottom = 0x7f040021;

		public static final int sdk_code_codeinput_line_layout_to_left = 0x7f040022;

		public static final int sdk_code_codeinput_line_space = 0x7f040023;

		public static final int sdk_code_codeinput_line_width = 0x7f040024;

		public static final int sdk_code_countdown_to_left = 0x7f040025;

		public static final int sdk_code_desc_to_top = 0x7f040026;

		public static final int sdk_code_subdesc_to_desc = 0x7f040027;

		public static final int sdk_code_subdesc_to_left = 0x7f040028;

		public static final int sdk_edittext_border = 0x7f040029;

		public static final int sdk_edittext_height = 0x7f04002a;

		public static final int sdk_edittext_padding = 0x7f04002b;

		public static final int sdk_edittext_radius = 0x7f04002c;

		public static final int sdk_edittext_width = 0x7f04002d;

		public static final int sdk_hdl_login_button_to_edittext1 = 0x7f04002e;

		public static final int sdk_hdl_login_edittext1_to_edittext = 0x7f04002f;

		public static final int sdk_hdl_login_edittext_to_top = 0x7f040030;

		public static final int sdk_hdl_login_textview_to_bottom = 0x7f040031;

		public static final int sdk_history_login_button_to_edittext = 0x7f040032;

		public static final int sdk_history_login_edittext_to_top = 0x7f040033;

		public static final int sdk_history_login_textview_to_bottom = 0x7f040034;

		public static final int sdk_image_close_height = 0x7f040035;

		public static final int sdk_image_close_width = 0x7f040036;

		public static final int sdk_image_dropdown_height = 0x7f040037;

		public static final int sdk_image_dropdown_width = 0x7f040038;

		public static final int sdk_image_hdllogin_height = 0x7f040039;

		public static final int sdk_image_hdllogin_width = 0x7f04003a;

		public static final int sdk_image_logo_height = 0x7f04003b;

		public static final int sdk_image_logo_width = 0x7f04003c;

		public static final int sdk_image_playericon_height = 0x7f04003d;

		public static final int sdk_image_playericon_width = 0x7f04003e;

		public static final int sdk_image_return_height = 0x7f04003f;

		public static final int sdk_image_return_width = 0x7f040040;

		public static final int sdk_pay_button_height = 0x7f040041;

		public static final int sdk_pay_button_to_bottom = 0x7f040042;

		public static final int sdk_pay_button_to_left = 0x7f040043;

		public static final int sdk_pay_button_width = 0x7f040044;

		public static final int sdk_pay_desc_to_bottom = 0x7f040045;

		public static final int sdk_pay_info_space = 0x7f040046;

		public static final int sdk_pay_info_to_top = 0x7f040047;

		public static final int sdk_pay_info_width = 0x7f040048;

		public static final int sdk_popwindow_height = 0x7f040049;

		public static final int sdk_popwindow_small_height = 0x7f04004a;

		public static final int sdk_popwindow_small_width = 0x7f04004b;

		public static final int sdk_popwindow_width = 0x7f04004c;

		public static final int sdk_text_size_18 = 0x7f04004d;

		public static final int sdk_text_size_22 = 0x7f04004e;

		public static final int sdk_text_size_24 = 0x7f04004f;

		public static final int sdk_text_size_26 = 0x7f040050;

		public static final int sdk_text_size_28 = 0x7f040051;

		public static final int sdk_text_size_30 = 0x7f040052;

		public static final int sdk_text_size_60 = 0x7f040053;

		public static final int sdk_tips_button_to_bottom = 0x7f040054;

		public static final int sdk_tips_textview_to_top = 0x7f040055;

		public static final int sdk_welcome1_edittext_to_top = 0x7f040056;

		public static final int sdk_welcome1_textview_to_bottom = 0x7f040057;

		public static final int sdk_welcome1_textview_to_top = 0x7f040058;

		public static final int sdk_welcome_button_to_edittext = 0x7f040059;

		public static final int sdk_welcome_edittext_to_top = 0x7f04005a;

		public static final int sdk_welcome_layout_button_height = 0x7f04005b;

		public static final int sdk_welcome_layout_button_small_width = 0x7f04005c;

		public static final int sdk_welcome_layout_button_width = 0x7f04005d;

		public static final int sdk_welcome_layout_text_space = 0x7f04005e;

		public static final int sdk_welcome_layout_to_bottom = 0x7f04005f;

		public static final int sdk_welcome_line_height = 0x7f040060;

		public static final int sdk_welcome_line_margin = 0x7f040061;

		public static final int sdk_welcome_line_to_button = 0x7f040062;

		public static final int sdk_welcome_line_width = 0x7f040063;

		public static final int sdk_welcome_logo_to_top = 0x7f040064;

		public static final int sdk_welcome_toast_height = 0x7f040065;

		public static final int sdk_welcome_toast_width = 0x7f040066;

		public static final int sdk_widget_to_edge = 0x7f040067;

		public static final int sdk_widget_to_edge1 = 0x7f040068;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int ic_launcher_background = 0x7f050003;

		public static final int ic_launcher_foreground = 0x7f050004;

		public static final int sdk_activity_style = 0x7f050012;

		public static final int sdk_btn_back = 0x7f050013;

		public static final int sdk_btn_close = 0x7f050014;

		public static final int sdk_btn_closing = 0x7f050015;

		public static final int sdk_btn_deleteid = 0x7f050016;

		public static final int sdk_btn_fastgame = 0x7f050017;

		public static final int sdk_btn_hdl = 0x7f050018;

		public static final int sdk_btn_opening = 0x7f050019;

		public static final int sdk_btn_qq = 0x7f05001a;

		public static final int sdk_btn_wechat = 0x7f05001b;

		public static final int sdk_button_deprecated_style = 0x7f05001c;

		public static final int sdk_button_style = 0x7f05001d;

		public static final int sdk_button_style1 = 0x7f05001e;

		public static final int sdk_button_style2 = 0x7f05001f;

		public static final int sdk_button_style3 = 0x7f050020;

		public static final int sdk_dropdown_border = 0x7f050021;

		public static final int sdk_edittext_style = 0x7f050022;

		public static final int sdk_icon_code = 0x7f050023;

		public static final int sdk_icon_phonenum = 0x7f050024;

		public static final int sdk_icon_player = 0x7f050025;

		public static final int sdk_icon_playerid = 0x7f050026;

		public static final int sdk_img_countdownbg = 0x7f050027;

		public static final int sdk_img_hdllogo = 0x7f050028;

		public static final int sdk_img_welcomebglogo = 0x7f050029;

		public static final int sdk_loading = 0x7f05002a;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static final int ic_launcher = 0x7f0a0002;

		public static final int ic_launcher_round = 0x7f0a0003;
	}

	public static final class style {
		private style() {
		}

		public static final int AppBaseTheme = 0x7f0c0000;

		public static final int AppTheme = 0x7f0c0001;

		public static final int sdk_dialog_activity = 0x7f0c0016;

		public static final int sdk_loading = 0x7f0c0017;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 0x7f0b0000;

		public static final int sdk_bind_id_number = 0x7f0b0002;

		public static final int sdk_bind_id_number_before_charge = 0x7f0b0003;

		public static final int sdk_bind_login = 0x7f0b0004;

		public static final int sdk_bind_phone = 0x7f0b0005;

		public static final int sdk_bind_phone_before_pay = 0x7f0b0006;

		public static final int sdk_bind_phone_for_account = 0x7f0b0007;

		public static final int sdk_bind_phone_tips = 0x7f0b0008;

		public static final int sdk_binding = 0x7f0b0009;

		public static final int sdk_change_password_login = 0x7f0b000a;

		public static final int sdk_choose_login_type = 0x7f0b000b;

		public static final int sdk_continue_game = 0x7f0b000c;

		public static final int sdk_create_and_share = 0x7f0b000d;

		public static final int sdk_dont_get_smscode = 0x7f0b000e;

		public static final int sdk_dont_get_smscode_tips = 0x7f0b000f;

		public static final int sdk_error_id_number_length = 0x7f0b0010;

		public static final int sdk_error_network_timeout = 0x7f0b0011;

		public static final int sdk_error_no_network = 0x7f0b0012;

		public static final int sdk_error_parse_json = 0x7f0b0013;

		public static final int sdk_error_password_empty = 0x7f0b0014;

		public static final int sdk_error_password_length = 0x7f0b0015;

		public static final int sdk_error_password_text = 0x7f0b0016;

		public static final int sdk_error_pay_guest_login = 0x7f0b0017;

		public static final int sdk_error_pay_not_login = 0x7f0b0018;

		public static final int sdk_error_phone_number = 0x7f0b0019;

		public static final int sdk_error_sms_code = 0x7f0b001a;

		public static final int sdk_error_sms_code_empty = 0x7f0b001b;

		public static final int sdk_error_username_empty = 0x7f0b001c;

		public static final int sdk_error_username_firstalphabet = 0x7f0b001d;

		public static final int sdk_error_username_length = 0x7f0b001e;

		public static final int sdk_error_username_text = 0x7f0b001f;

		public static final int sdk_find_password = 0x7f0b0020;

		public static final int sdk_find_password_by_phone = 0x7f0b0021;

		public static final int sdk_find_pwd_by_others = 0x7f0b0022;

		public static final int sdk_forget_password = 0x7f0b0023;

		public static final int sdk_guest_login = 0x7f0b0024;

		public static final int sdk_hdl_login = 0x7f0b0025;

		public static final int sdk_i_konw = 0x7f0b0026;

		public static final int sdk_input_bind_phone = 0x7f0b0027;

		public static final int sdk_input_code = 0x7f0b0028;

		public static final int sdk_input_hdl_account = 0x7f0b0029;

		public static final int sdk_input_id_number = 0x7f0b002a;

		public static final int sdk_input_name = 0x7f0b002b;

		public static final int sdk_input_new_password = 0x7f0b002c;

		public static final int sdk_input_password = 0x7f0b002d;

		public static final int sdk_input_phone_account_pwd = 0x7f0b002e;

		public static final int sdk_input_phone_number = 0x7f0b002f;

		public static final int sdk_input_register_hdl_account = 0x7f0b0030;

		public static final int sdk_input_register_password = 0x7f0b0031;

		public static final int sdk_loading_logining = 0x7f0b0032;

		public static final int sdk_loading_registering = 0x7f0b0033;

		public static final int sdk_loading_waiting = 0x7f0b0034;

		public static final int sdk_login = 0x7f0b0035;

		public static final int sdk_next = 0x7f0b0036;

		public static final int sdk_nexttime = 0x7f0b0037;

		public static final int sdk_no_account = 0x7f0b0038;

		public static final int sdk_other_account_login = 0x7f0b0039;

		public static final int sdk_other_hdl_account_login = 0x7f0b003a;

		public static final int sdk_pay_alipay = 0x7f0b003b;

		public static final int sdk_pay_desc = 0x7f0b003c;

		public static final int sdk_pay_info_item = 0x7f0b003d;

		public static final int sdk_pay_info_price = 0x7f0b003e;

		public static final int sdk_pay_info_server = 0x7f0b003f;

		public static final int sdk_pay_info_user = 0x7f0b0040;

		public static final int sdk_pay_wechat = 0x7f0b0041;

		public static final int sdk_phone_code_login = 0x7f0b0042;

		public static final int sdk_please_input_smscode = 0x7f0b0043;

		public static final int sdk_qq_login = 0x7f0b0044;

		public static final int sdk_register_login = 0x7f0b0045;

		public static final int sdk_register_now = 0x7f0b0046;

		public static final int sdk_register_phone = 0x7f0b0047;

		public static final int sdk_remind_bind_phone = 0x7f0b0048;

		public static final int sdk_remind_bind_phone_pay = 0x7f0b0049;

		public static final int sdk_resend_smscode = 0x7f0b004a;

		public static final int sdk_second = 0x7f0b004b;

		public static final int sdk_send_code = 0x7f0b004c;

		public static final int sdk_send_smscode_success = 0x7f0b004d;

		public static final int sdk_send_to = 0x7f0b004e;

		public static final int sdk_tips_alipay_pay_off = 0x7f0b004f;

		public static final int sdk_tips_guest_login_off = 0x7f0b0050;

		public static final int sdk_tips_hdl_login_off = 0x7f0b0051;

		public static final int sdk_tips_qq_login_off = 0x7f0b0052;

		public static final int sdk_tips_wechat_login_off = 0x7f0b0053;

		public static final int sdk_tips_wechat_pay_off = 0x7f0b0054;

		public static final int sdk_weixin_login = 0x7f0b0055;

		public static final int sdk_welcome_login_by_phone = 0x7f0b0056;

		public static final int sdk_welcome_register_hdl = 0x7f0b0057;

		public static final int sdk_welcome_to_the_game = 0x7f0b0058;

		public static final int sdk_welcome_to_the_game_guest = 0x7f0b0059;
	}

	public static final class anim {
		private anim() {
		}

		public static final int sdk_loading_animation = 0x7f010002;
	}

	public static final class layout {
		private layout() {
		}

		public static final int sdk_account_dropdown = 0x7f090014;

		public static final int sdk_account_dropdown_item = 0x7f090015;

		public static final int sdk_activity_base = 0x7f090016;

		public static final int sdk_activity_bind_id_number = 0x7f090017;

		public static final int sdk_activity_bind_phone_base = 0x7f090018;

		public static final int sdk_activity_code = 0x7f090019;

		public static final int sdk_activity_hdl_login = 0x7f09001a;

		public static final int sdk_activity_history_login = 0x7f09001b;

		public static final int sdk_activity_pay = 0x7f09001c;

		public static final int sdk_activity_register_base = 0x7f09001d;

		public static final int sdk_activity_welcome = 0x7f09001e;

		public static final int sdk_activity_welcome1 = 0x7f09001f;

		public static final int sdk_dialog_bind_phone = 0x7f090020;

		public static final int sdk_dialog_no_smscode_tips = 0x7f090021;

		public static final int sdk_loading = 0x7f090022;

		public static final int sdk_welcome_toast = 0x7f090023;
	}

	public static final class id {
		private id() {
		}

		public static final int sdk_base_image = 0x7f06001d;

		public static final int sdk_bind_id_bind = 0x7f06001e;

		public static final int sdk_bind_id_desc = 0x7f06001f;

		public static final int sdk_bind_id_id_number = 0x7f060020;

		public static final int sdk_bind_id_name = 0x7f060021;

		public static final int sdk_bind_phone_button_bind = 0x7f060022;

		public static final int sdk_bind_phone_button_continue = 0x7f060023;

		public static final int sdk_bind_phone_desc = 0x7f060024;

		public static final int sdk_bind_phone_next = 0x7f060025;

		public static final int sdk_bind_phone_number = 0x7f060026;

		public static final int sdk_bind_phone_tip = 0x7f060027;

		public static final int sdk_btn_close = 0x7f060028;

		public static final int sdk_btn_return = 0x7f060029;

		public static final int sdk_code_countdowns = 0x7f06002a;

		public static final int sdk_code_edittext_smscode = 0x7f06002b;

		public static final int sdk_code_input_line0 = 0x7f06002c;

		public static final int sdk_code_input_line1 = 0x7f06002d;

		public static final int sdk_code_input_line2 = 0x7f06002e;

		public static final int sdk_code_input_line3 = 0x7f06002f;

		public static final int sdk_code_input_line4 = 0x7f060030;

		public static final int sdk_code_input_line5 = 0x7f060031;

		public static final int sdk_code_input_number0 = 0x7f060032;

		public static final int sdk_code_input_number1 = 0x7f060033;

		public static final int sdk_code_input_number2 = 0x7f060034;

		public static final int sdk_code_input_number3 = 0x7f060035;

		public static final int sdk_code_input_number4 = 0x7f060036;

		public static final int sdk_code_input_number5 = 0x7f060037;

		public static final int sdk_code_linearlayout = 0x7f060038;

		public static final int sdk_code_resend = 0x7f060039;

		public static final int sdk_code_send_to_phone = 0x7f06003a;

		public static final int sdk_code_textview_desc = 0x7f06003b;

		public static final int sdk_code_textview_no_smscode = 0x7f06003c;

		public static final int sdk_dropdown_item_account = 0x7f06003d;

		public static final int sdk_dropdown_item_delete = 0x7f06003e;

		public static final int sdk_dropdown_listview = 0x7f06003f;

		public static final int sdk_hdl_login_forget_password = 0x7f060040;

		public static final int sdk_hdl_login_login = 0x7f060041;

		public static final int sdk_hdl_login_no_account = 0x7f060042;

		public static final int sdk_hdl_login_password = 0x7f060043;

		public static final int sdk_hdl_login_register_now = 0x7f060044;

		public static final int sdk_hdl_login_username = 0x7f060045;

		public static final int sdk_history_login_account = 0x7f060046;

		public static final int sdk_history_login_login = 0x7f060047;

		public static final int sdk_history_login_other = 0x7f060048;

		public static final int sdk_loading_img = 0x7f060049;

		public static final int sdk_loading_text = 0x7f06004a;

		public static final int sdk_loading_view = 0x7f06004b;

		public static final int sdk_no_smscode_button = 0x7f06004c;

		public static final int sdk_no_smscode_tip = 0x7f06004d;

		public static final int sdk_pay_btn_alipay = 0x7f06004e;

		public static final int sdk_pay_btn_wechatpay = 0x7f06004f;

		public static final int sdk_pay_desc = 0x7f060050;

		public static final int sdk_pay_item = 0x7f060051;

		public static final int sdk_pay_item_value = 0x7f060052;

		public static final int sdk_pay_price = 0x7f060053;

		public static final int sdk_pay_price_value = 0x7f060054;

		public static final int sdk_pay_server = 0x7f060055;

		public static final int sdk_pay_server_value = 0x7f060056;

		public static final int sdk_pay_user = 0x7f060057;

		public static final int sdk_pay_user_value = 0x7f060058;

		public static final int sdk_register_password = 0x7f060059;

		public static final int sdk_register_register = 0x7f06005a;

		public static final int sdk_register_username = 0x7f06005b;

		public static final int sdk_welcome1_btn_next = 0x7f06005c;

		public static final int sdk_welcome1_edittext_phonenumber = 0x7f06005d;

		public static final int sdk_welcome_btn_guest_login = 0x7f06005e;

		public static final int sdk_welcome_btn_hdl_login = 0x7f06005f;

		public static final int sdk_welcome_btn_next = 0x7f060060;

		public static final int sdk_welcome_btn_qq_login = 0x7f060061;

		public static final int sdk_welcome_btn_weixin_login = 0x7f060062;

		public static final int sdk_welcome_edittext_phonenumber = 0x7f060063;

		public static final int sdk_welcome_toast_layout = 0x7f060064;

		public static final int sdk_welcome_toast_logo = 0x7f060065;

		public static final int sdk_welcome_toast_text = 0x7f060066;
	}
}
