/*
 * Maps each layout name to a fixed int id, as 538 public static final int constants with no
 * methods and no mutable state. Callers pass a constant wherever the Android platform takes a
 * layout resource id, for example Activity.setContentView or LayoutInflater.inflate. Every value
 * has the same upper 16 bits, 0x7f0c. The lower 16 bits run from 0x0000 to 0x0219 with no gap and
 * no repeat, rising by one per constant in ascending ASCII order of the names. The fields are
 * compile-time constants, so Java copies their values into each class that reads them, and those
 * classes keep the copied numbers until they are recompiled.
 */
package com.albefen.lcyg.dxb;

/** @noinspection unused*/
public final class R$layout {
  /**
   * This is index 0 and the lowest value in the class. 0x7f0c0000 is 127 * 16777216 + 12 * 65536 =
   * 2130706432 + 786432 = 2131492864, so every id here falls in 2131492864..2131493401 and stays a
   * positive int. Names that start with '_' sort first because '_' (0x5F) comes before every
   * lowercase letter in ASCII.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  /**
   * The entry index is id & 0xFFFF, here 1. A name that extends another name sorts right after it,
   * which is why _xpopup_adapter_text_match comes directly after _xpopup_adapter_text.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  /**
   * Index 3. Within the _xpopup_attach_ names, 'i' (impl_list) sorts before 'p' (popup_view), so
   * the list entry takes 2 and this one takes 3.
   */
  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  /**
   * 0x000b is 11. The _xpopup_ run covers indices 0 through 16, which is 17 constants, before the
   * abc_ run begins at 17.
   */
  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  /**
   * Index 15. "partshadow" sorts before "position" because their second characters compare as 'a'
   * (0x61) < 'o' (0x6F).
   */
  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  /**
   * This is the last of the 17 _xpopup_ constants, at index 16. The next value, 0x11, goes to the
   * first name starting with a lowercase letter.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * The abc_ run starts at 0x11 (17) and ends at abc_tooltip, 0x2c (44), which gives 44 - 17 + 1 =
   * 28 constants.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  /**
   * Index 0x16 = 22. The two abc_action_mode_ names show the prefix rule again:
   * abc_action_mode_bar (21) is shorter and so comes ahead of abc_action_mode_close_item_material.
   */
  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  /**
   * Digits sort below '_' and letters, so the '2' in this name compares by its code 0x32 like any
   * other character. The index is 0x29 = 41.
   */
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  /**
   * Index 44, the end of the abc_ run. Because each field is a constant variable, code may use it
   * as a switch case label or an annotation value, and javac folds it into the caller rather than
   * reading it at run time.
   */
  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * The activity_ run goes from 0x2d (45) through activity_vip_zdls at 0xa5 (165). That is 121
   * constants, the second largest prefix run after item_.
   */
  public static final int activity_admin_password_login = 0x7f0c002d;

  public static final int activity_admin_phone_login = 0x7f0c002e;

  public static final int activity_batch_summary = 0x7f0c002f;

  public static final int activity_batch_summary_doc_net = 0x7f0c0030;

  public static final int activity_batch_summary_doc_net_detail = 0x7f0c0031;

  public static final int activity_common = 0x7f0c0032;

  public static final int activity_complete_password = 0x7f0c0033;

  public static final int activity_employee = 0x7f0c0034;

  public static final int activity_employee_info = 0x7f0c0035;

  public static final int activity_employee_login = 0x7f0c0036;

  public static final int activity_employee_permission = 0x7f0c0037;

  public static final int activity_forget_pwd = 0x7f0c0038;

  /**
   * activity_hs, at 0x39 (57), comes before activity_hs_confirm (58) because a name that is a
   * prefix of another sorts first. The same rule puts activity_sz (0x86) ahead of
   * activity_sz_doc_net and activity_vip (0x8f) ahead of activity_vip_all_bill_sqzd.
   */
  public static final int activity_hs = 0x7f0c0039;

  public static final int activity_hs_confirm = 0x7f0c003a;

  public static final int activity_hs_doc_net = 0x7f0c003b;

  public static final int activity_hs_doc_net_detail = 0x7f0c003c;

  public static final int activity_hs_submit = 0x7f0c003d;

  public static final int activity_hs_xj_doc_net = 0x7f0c003e;

  public static final int activity_img_sel = 0x7f0c003f;

  public static final int activity_inventory = 0x7f0c0040;

  public static final int activity_inventory_check = 0x7f0c0041;

  public static final int activity_inventory_doc = 0x7f0c0042;

  public static final int activity_inventory_doc_detail = 0x7f0c0043;

  public static final int activity_inventory_submit = 0x7f0c0044;

  public static final int activity_launcher = 0x7f0c0045;

  /**
   * A worked lookup: 0x7f0c0046 & 0xFFFF = 0x46 = 70. activity_main is therefore the 71st
   * constant, counting _xpopup_adapter_text as 0.
   */
  public static final int activity_main = 0x7f0c0046;

  public static final int activity_mini_program_order = 0x7f0c0047;

  public static final int activity_mini_program_supplier = 0x7f0c0048;

  public static final int activity_mini_program_tenant = 0x7f0c0049;

  public static final int activity_notification = 0x7f0c004a;

  public static final int activity_order = 0x7f0c004b;

  public static final int activity_order_vip_selected = 0x7f0c004c;

  public static final int activity_privacy_web = 0x7f0c004d;

  public static final int activity_product_off_shelf = 0x7f0c004e;

  public static final int activity_product_package = 0x7f0c004f;

  public static final int activity_product_template = 0x7f0c0050;

  public static final int activity_product_template_info = 0x7f0c0051;

  /**
   * Index 0x52 = 82. Between two names, the first differing character decides the order. Here 'q'
   * of qr_login beats 's' of the activity_sale_ names that follow.
   */
  public static final int activity_qr_login = 0x7f0c0052;

  public static final int activity_sale_confirm = 0x7f0c0053;

  public static final int activity_sale_discount_detail = 0x7f0c0054;

  public static final int activity_sale_discount_yh = 0x7f0c0055;

  public static final int activity_sale_doc_net = 0x7f0c0056;

  public static final int activity_sale_doc_net_detail = 0x7f0c0057;

  public static final int activity_sale_doc_yh = 0x7f0c0058;

  public static final int activity_sale_ml_product = 0x7f0c0059;

  public static final int activity_sale_ml_product_detail = 0x7f0c005a;

  public static final int activity_sale_ml_supplier = 0x7f0c005b;

  public static final int activity_sale_overview = 0x7f0c005c;

  public static final int activity_sale_product_confirm = 0x7f0c005d;

  public static final int activity_sale_product_doc_net = 0x7f0c005e;

  public static final int activity_sale_put = 0x7f0c005f;

  public static final int activity_sale_put_detail = 0x7f0c0060;

  public static final int activity_sale_return = 0x7f0c0061;

  public static final int activity_sale_return_confirm = 0x7f0c0062;

  public static final int activity_sale_return_submit = 0x7f0c0063;

  public static final int activity_sale_revise = 0x7f0c0064;

  public static final int activity_sale_submit = 0x7f0c0065;

  public static final int activity_sale_summary = 0x7f0c0066;

  public static final int activity_sale_supplier_overview = 0x7f0c0067;

  public static final int activity_scanner = 0x7f0c0068;

  public static final int activity_setting_about_us = 0x7f0c0069;

  /**
   * activity_setting_account is 0x6a (106) and sorts before its longer variants. After change_,
   * the next letters order email (107) before phone (108) before pwd (109), because 'e' < 'p' and
   * then 'h' < 'w'.
   */
  public static final int activity_setting_account = 0x7f0c006a;

  public static final int activity_setting_account_change_email = 0x7f0c006b;

  public static final int activity_setting_account_change_phone = 0x7f0c006c;

  public static final int activity_setting_account_change_pwd = 0x7f0c006d;

  public static final int activity_setting_account_delete = 0x7f0c006e;

  public static final int activity_setting_account_manager = 0x7f0c006f;

  public static final int activity_setting_clear_data = 0x7f0c0070;

  public static final int activity_setting_guide = 0x7f0c0071;

  public static final int activity_setting_help = 0x7f0c0072;

  public static final int activity_setting_off_shelf_guide = 0x7f0c0073;

  public static final int activity_setting_print = 0x7f0c0074;

  public static final int activity_setting_print_devices = 0x7f0c0075;

  public static final int activity_setting_system = 0x7f0c0076;

  public static final int activity_setting_tenant_manager = 0x7f0c0077;

  public static final int activity_settlement_doc_net = 0x7f0c0078;

  public static final int activity_settlement_doc_net_detail = 0x7f0c0079;

  public static final int activity_supplier = 0x7f0c007a;

  public static final int activity_supplier_info = 0x7f0c007b;

  public static final int activity_supplier_reconciliation = 0x7f0c007c;

  public static final int activity_supplier_settlement = 0x7f0c007d;

  public static final int activity_supplier_settlement_doc_net_detail = 0x7f0c007e;

  public static final int activity_supply_batch_sale_doc = 0x7f0c007f;

  public static final int activity_supply_confirm = 0x7f0c0080;

  public static final int activity_supply_doc_net = 0x7f0c0081;

  public static final int activity_supply_doc_net_detail = 0x7f0c0082;

  public static final int activity_supply_product_confirm = 0x7f0c0083;

  public static final int activity_supply_revise = 0x7f0c0084;

  public static final int activity_supply_revise_confirm = 0x7f0c0085;

  /**
   * Index 0x86 = 134. It follows activity_supply_revise_confirm (133) because "sz" beats "su" at
   * the second letter: 'z' (0x7A) > 'u' (0x75).
   */
  public static final int activity_sz = 0x7f0c0086;

  public static final int activity_sz_doc_net = 0x7f0c0087;

  public static final int activity_sz_doc_net_detail = 0x7f0c0088;

  public static final int activity_sz_submit = 0x7f0c0089;

  public static final int activity_sz_summary = 0x7f0c008a;

  public static final int activity_sz_summary_doc = 0x7f0c008b;

  public static final int activity_sz_type = 0x7f0c008c;

  public static final int activity_sz_type_selected = 0x7f0c008d;

  /**
   * Index 0x8e = 142. activity_user_register sits between the activity_sz_ names and the
   * activity_vip_ names because 's' < 'u' < 'v'.
   */
  public static final int activity_user_register = 0x7f0c008e;

  public static final int activity_vip = 0x7f0c008f;

  public static final int activity_vip_all_bill_sqzd = 0x7f0c0090;

  public static final int activity_vip_bill = 0x7f0c0091;

  public static final int activity_vip_ckzd = 0x7f0c0092;

  public static final int activity_vip_ckzd_jsdj = 0x7f0c0093;

  public static final int activity_vip_dz = 0x7f0c0094;

  public static final int activity_vip_history_debt = 0x7f0c0095;

  public static final int activity_vip_history_debt_doc_net = 0x7f0c0096;

  public static final int activity_vip_history_debt_doc_net_detail = 0x7f0c0097;

  public static final int activity_vip_history_doc = 0x7f0c0098;

  public static final int activity_vip_info = 0x7f0c0099;

  public static final int activity_vip_jsdj_sale_doc = 0x7f0c009a;

  public static final int activity_vip_order_manage = 0x7f0c009b;

  public static final int activity_vip_pay_summary = 0x7f0c009c;

  public static final int activity_vip_pay_summary_detail = 0x7f0c009d;

  public static final int activity_vip_recharge = 0x7f0c009e;

  public static final int activity_vip_selected = 0x7f0c009f;

  public static final int activity_vip_settlement = 0x7f0c00a0;

  public static final int activity_vip_shls = 0x7f0c00a1;

  public static final int activity_vip_sqzd = 0x7f0c00a2;

  public static final int activity_vip_sqzd_submit = 0x7f0c00a3;

  public static final int activity_vip_today_reconciliation = 0x7f0c00a4;

  /**
   * This ends the activity_ run at 0xa5 (165). The next value, 0xa6, belongs to
   * brvah_quick_view_load_more, since 'b' follows 'a'.
   */
  public static final int activity_vip_zdls = 0x7f0c00a5;

  /**
   * Index 166. brvah_ comes before by_tool_bar (167) because their second characters compare as
   * 'r' (0x72) < 'y' (0x79).
   */
  public static final int brvah_quick_view_load_more = 0x7f0c00a6;

  public static final int by_tool_bar = 0x7f0c00a7;

  /**
   * camera, clear_data_content, the four common_search_ names and custom_dialog take indices 168
   * through 174 in turn. The second letters 'a' < 'l' < 'o' < 'u' fix that order.
   */
  public static final int camera = 0x7f0c00a8;

  public static final int clear_data_content = 0x7f0c00a9;

  /**
   * Index 170. common_search_layout precedes common_search_with_filter_layout (171) because 'l' <
   * 'w' at the first differing character.
   */
  public static final int common_search_layout = 0x7f0c00aa;

  public static final int common_search_with_filter_layout = 0x7f0c00ab;

  public static final int common_search_with_find_layout = 0x7f0c00ac;

  /**
   * Index 173. Adding '2' to common_search_with_find_layout (172) makes a longer name with the
   * same prefix, so this one sorts directly after it.
   */
  public static final int common_search_with_find_layout2 = 0x7f0c00ad;

  public static final int custom_dialog = 0x7f0c00ae;

  /**
   * The design_ run goes from 0xaf (175) to design_text_input_start_icon at 0xbd (189), which is
   * 15 constants.
   */
  public static final int design_bottom_navigation_item = 0x7f0c00af;

  public static final int design_bottom_sheet_dialog = 0x7f0c00b0;

  public static final int design_layout_snackbar = 0x7f0c00b1;

  /**
   * Index 0xb2 = 178. The _include name follows design_layout_snackbar (177) under the prefix
   * rule, the same pairing seen later for mtrl_layout_snackbar and its _include.
   */
  public static final int design_layout_snackbar_include = 0x7f0c00b2;

  public static final int design_layout_tab_icon = 0x7f0c00b3;

  public static final int design_layout_tab_text = 0x7f0c00b4;

  public static final int design_menu_item_action_area = 0x7f0c00b5;

  public static final int design_navigation_item = 0x7f0c00b6;

  public static final int design_navigation_item_header = 0x7f0c00b7;

  public static final int design_navigation_item_separator = 0x7f0c00b8;

  public static final int design_navigation_item_subheader = 0x7f0c00b9;

  public static final int design_navigation_menu = 0x7f0c00ba;

  public static final int design_navigation_menu_item = 0x7f0c00bb;

  public static final int design_text_input_end_icon = 0x7f0c00bc;

  public static final int design_text_input_start_icon = 0x7f0c00bd;

  /**
   * The dialog_ run goes from 0xbe (190) to dialog_vip_opr at 0xe3 (227), which is 38 constants.
   */
  public static final int dialog_basepickerview = 0x7f0c00be;

  public static final int dialog_bottom_image_layout = 0x7f0c00bf;

  public static final int dialog_bottom_order_mini_program_share_layout = 0x7f0c00c0;

  public static final int dialog_bottom_qr_code_image_layout = 0x7f0c00c1;

  public static final int dialog_bottom_share_layout = 0x7f0c00c2;

  public static final int dialog_car_number_city = 0x7f0c00c3;

  public static final int dialog_change_employee = 0x7f0c00c4;

  public static final int dialog_contract = 0x7f0c00c5;

  public static final int dialog_discount = 0x7f0c00c6;

  public static final int dialog_insert_date = 0x7f0c00c7;

  public static final int dialog_item_car_number = 0x7f0c00c8;

  public static final int dialog_item_order_detail = 0x7f0c00c9;

  public static final int dialog_item_order_supplier = 0x7f0c00ca;

  public static final int dialog_item_product_supplier = 0x7f0c00cb;

  public static final int dialog_ml = 0x7f0c00cc;

  public static final int dialog_order = 0x7f0c00cd;

  public static final int dialog_order_pending = 0x7f0c00ce;

  public static final int dialog_pay_code = 0x7f0c00cf;

  public static final int dialog_picker_view_top_bar = 0x7f0c00d0;

  /**
   * Index 0xd1 = 209. The letters after "dialog_picker" order the entries here:
   * dialog_picker_view_top_bar (208) comes before dialog_pickerview_options because '_' (0x5F) <
   * 'v' (0x76).
   */
  public static final int dialog_pickerview_options = 0x7f0c00d1;

  public static final int dialog_product_disable_list = 0x7f0c00d2;

  public static final int dialog_product_price = 0x7f0c00d3;

  public static final int dialog_product_supplier = 0x7f0c00d4;

  public static final int dialog_product_weight = 0x7f0c00d5;

  public static final int dialog_qr_code = 0x7f0c00d6;

  public static final int dialog_refund = 0x7f0c00d7;

  public static final int dialog_setting_acount_industry = 0x7f0c00d8;

  public static final int dialog_setting_print_count = 0x7f0c00d9;

  public static final int dialog_supplier_ml = 0x7f0c00da;

  public static final int dialog_supplier_more_function = 0x7f0c00db;

  public static final int dialog_supplier_opr = 0x7f0c00dc;

  public static final int dialog_sz_type = 0x7f0c00dd;

  public static final int dialog_tenant_address = 0x7f0c00de;

  public static final int dialog_tenant_mini_program = 0x7f0c00df;

  public static final int dialog_user_agreement = 0x7f0c00e0;

  public static final int dialog_version = 0x7f0c00e1;

  public static final int dialog_vip_more_function = 0x7f0c00e2;

  public static final int dialog_vip_opr = 0x7f0c00e3;

  /**
   * The fragment_ run covers 0xe4 (228) to fragment_vip at 0xea (234), which is 7 constants.
   */
  public static final int fragment_capture = 0x7f0c00e4;

  public static final int fragment_img_sel = 0x7f0c00e5;

  public static final int fragment_sale = 0x7f0c00e6;

  public static final int fragment_supplier = 0x7f0c00e7;

  public static final int fragment_supply = 0x7f0c00e8;

  public static final int fragment_sz_summary = 0x7f0c00e9;

  public static final int fragment_vip = 0x7f0c00ea;

  /**
   * The item_ run goes from 0xeb (235) to item_vip_supplier_selected at 0x18b (395). 0x18b - 0xeb
   * = 395 - 235 = 160, plus one gives 161 constants, the largest run in the class.
   */
  public static final int item_batch_summary = 0x7f0c00eb;

  public static final int item_batch_summary_line = 0x7f0c00ec;

  public static final int item_batch_summary_net = 0x7f0c00ed;

  public static final int item_batch_summary_net_detail = 0x7f0c00ee;

  public static final int item_batch_summary_net_detail_header = 0x7f0c00ef;

  public static final int item_batch_summary_net_header = 0x7f0c00f0;

  public static final int item_batch_summary_net_total = 0x7f0c00f1;

  public static final int item_batch_summary_product = 0x7f0c00f2;

  public static final int item_batch_summary_supplier = 0x7f0c00f3;

  /**
   * Index 0xf4 = 244. The item_c_ names follow item_batch_summary_supplier because 'c' > 'b'.
   */
  public static final int item_c_basket_content = 0x7f0c00f4;

  public static final int item_c_basket_title = 0x7f0c00f5;

  public static final int item_c_doc_bottom = 0x7f0c00f6;

  public static final int item_c_doc_title = 0x7f0c00f7;

  public static final int item_c_line = 0x7f0c00f8;

  public static final int item_c_sale_content = 0x7f0c00f9;

  public static final int item_c_sale_peel = 0x7f0c00fa;

  public static final int item_c_sale_title = 0x7f0c00fb;

  public static final int item_c_settlement_content = 0x7f0c00fc;

  public static final int item_c_sqzd_bottom = 0x7f0c00fd;

  public static final int item_c_xj_bottom = 0x7f0c00fe;

  public static final int item_c_xj_content = 0x7f0c00ff;

  public static final int item_c_xj_title = 0x7f0c0100;

  public static final int item_common_product_supplier = 0x7f0c0101;

  public static final int item_common_supplier = 0x7f0c0102;

  public static final int item_common_supplier_with_count = 0x7f0c0103;

  public static final int item_doc_day = 0x7f0c0104;

  public static final int item_doc_day_split_line = 0x7f0c0105;

  public static final int item_doc_sale_discount = 0x7f0c0106;

  public static final int item_dz_doc_title = 0x7f0c0107;

  public static final int item_dz_hs = 0x7f0c0108;

  public static final int item_dz_settlement = 0x7f0c0109;

  public static final int item_employee = 0x7f0c010a;

  public static final int item_employee_permission = 0x7f0c010b;

  public static final int item_employee_permission_line = 0x7f0c010c;

  public static final int item_hs_batch = 0x7f0c010d;

  public static final int item_hs_confirm = 0x7f0c010e;

  public static final int item_hs_doc_detail_footer = 0x7f0c010f;

  public static final int item_hs_doc_detail_hs_head = 0x7f0c0110;

  public static final int item_hs_doc_detail_mode = 0x7f0c0111;

  public static final int item_hs_doc_detail_null = 0x7f0c0112;

  public static final int item_hs_doc_detail_product = 0x7f0c0113;

  public static final int item_hs_doc_detail_product_dx_fee = 0x7f0c0114;

  public static final int item_hs_doc_detail_sale = 0x7f0c0115;

  public static final int item_hs_doc_detail_sale_head = 0x7f0c0116;

  public static final int item_hs_doc_detail_sale_line = 0x7f0c0117;

  public static final int item_hs_doc_detail_sz = 0x7f0c0118;

  public static final int item_hs_doc_detail_total_money = 0x7f0c0119;

  public static final int item_hs_doc_net = 0x7f0c011a;

  public static final int item_hs_submit_block_line = 0x7f0c011b;

  public static final int item_hs_submit_bold_line = 0x7f0c011c;

  public static final int item_hs_submit_dx_custom = 0x7f0c011d;

  public static final int item_hs_submit_dx_unit = 0x7f0c011e;

  public static final int item_hs_submit_item_line = 0x7f0c011f;

  /**
   * Index 0x120 = 288. Under the prefix rule, item_hs_submit_product comes after
   * item_hs_submit_item_line (287) because 'p' > 'i' at the first differing character.
   */
  public static final int item_hs_submit_product = 0x7f0c0120;

  public static final int item_hs_submit_sz = 0x7f0c0121;

  public static final int item_hs_submit_total_money = 0x7f0c0122;

  public static final int item_hs_sz_add = 0x7f0c0123;

  public static final int item_img_sel = 0x7f0c0124;

  public static final int item_img_sel_folder = 0x7f0c0125;

  public static final int item_img_sel_take_photo = 0x7f0c0126;

  public static final int item_inventory = 0x7f0c0127;

  public static final int item_inventory_check = 0x7f0c0128;

  public static final int item_inventory_check_submit = 0x7f0c0129;

  public static final int item_inventory_doc = 0x7f0c012a;

  public static final int item_inventory_doc_detail = 0x7f0c012b;

  public static final int item_inventory_doc_detail_footer = 0x7f0c012c;

  public static final int item_inventory_doc_detail_header = 0x7f0c012d;

  public static final int item_menu = 0x7f0c012e;

  public static final int item_menu_employee = 0x7f0c012f;

  public static final int item_menu_group = 0x7f0c0130;

  public static final int item_notification = 0x7f0c0131;

  public static final int item_order_footer = 0x7f0c0132;

  public static final int item_order_normal = 0x7f0c0133;

  public static final int item_order_supplier_header = 0x7f0c0134;

  public static final int item_order_supplier_manage = 0x7f0c0135;

  public static final int item_order_vip = 0x7f0c0136;

  public static final int item_order_vip_header = 0x7f0c0137;

  public static final int item_order_vip_manage = 0x7f0c0138;

  public static final int item_order_vip_unbind = 0x7f0c0139;

  public static final int item_pager_img_sel = 0x7f0c013a;

  public static final int item_product_disable = 0x7f0c013b;

  public static final int item_product_info1 = 0x7f0c013c;

  public static final int item_product_info2 = 0x7f0c013d;

  public static final int item_product_info3 = 0x7f0c013e;

  /**
   * Index 0x13f = 319. It follows item_product_info3 (318) because '5' (0x35) > '3' (0x33). Digits
   * also sort before '_', which keeps the info names ahead of item_product_off_shelf at 320.
   */
  public static final int item_product_info5_1 = 0x7f0c013f;

  public static final int item_product_off_shelf = 0x7f0c0140;

  public static final int item_product_package = 0x7f0c0141;

  public static final int item_product_package_add = 0x7f0c0142;

  public static final int item_product_template = 0x7f0c0143;

  public static final int item_reconciliation_headview = 0x7f0c0144;

  public static final int item_reconciliation_pay = 0x7f0c0145;

  public static final int item_reconciliation_total = 0x7f0c0146;

  public static final int item_sale = 0x7f0c0147;

  public static final int item_sale_confirm = 0x7f0c0148;

  public static final int item_sale_discount_detail = 0x7f0c0149;

  public static final int item_sale_discount_detail_footer = 0x7f0c014a;

  public static final int item_sale_discount_detail_header = 0x7f0c014b;

  public static final int item_sale_discount_yh = 0x7f0c014c;

  public static final int item_sale_discount_yh_detail = 0x7f0c014d;

  public static final int item_sale_doc_day = 0x7f0c014e;

  public static final int item_sale_doc_detail = 0x7f0c014f;

  public static final int item_sale_doc_detail_footer = 0x7f0c0150;

  public static final int item_sale_doc_detail_header = 0x7f0c0151;

  public static final int item_sale_doc_net_line = 0x7f0c0152;

  public static final int item_sale_doc_net_total = 0x7f0c0153;

  public static final int item_sale_doc_net_xsmx = 0x7f0c0154;

  public static final int item_sale_doc_xs = 0x7f0c0155;

  public static final int item_sale_doc_yh = 0x7f0c0156;

  public static final int item_sale_ml_product_content = 0x7f0c0157;

  public static final int item_sale_ml_product_detail = 0x7f0c0158;

  public static final int item_sale_ml_supplier = 0x7f0c0159;

  public static final int item_sale_overview_bar_chart = 0x7f0c015a;

  public static final int item_sale_overview_content = 0x7f0c015b;

  public static final int item_sale_overview_line = 0x7f0c015c;

  public static final int item_sale_overview_normal = 0x7f0c015d;

  public static final int item_sale_overview_pie_chart = 0x7f0c015e;

  public static final int item_sale_overview_sale_total = 0x7f0c015f;

  public static final int item_sale_overview_sz_cz = 0x7f0c0160;

  public static final int item_sale_overview_type = 0x7f0c0161;

  public static final int item_sale_product_doc = 0x7f0c0162;

  public static final int item_sale_put = 0x7f0c0163;

  public static final int item_sale_put_detail = 0x7f0c0164;

  public static final int item_sale_shop_cart = 0x7f0c0165;

  public static final int item_sale_summary = 0x7f0c0166;

  public static final int item_sale_supplier_overview = 0x7f0c0167;

  public static final int item_sale_supplier_overview_chart_header = 0x7f0c0168;

  public static final int item_setting_print_device = 0x7f0c0169;

  public static final int item_supplier = 0x7f0c016a;

  public static final int item_supplier_ckzd = 0x7f0c016b;

  /**
   * Index 0x16c = 364. The numbers carry no meaning beyond position: two ids should be compared
   * only for equality, not by size or difference.
   */
  public static final int item_supplier_sqzd = 0x7f0c016c;

  public static final int item_supplier_zdls_hs = 0x7f0c016d;

  public static final int item_supplier_zdls_js = 0x7f0c016e;

  public static final int item_supply = 0x7f0c016f;

  public static final int item_supply_confirm = 0x7f0c0170;

  public static final int item_supply_doc_detail = 0x7f0c0171;

  public static final int item_supply_doc_detail_footer = 0x7f0c0172;

  public static final int item_supply_doc_detail_header = 0x7f0c0173;

  public static final int item_supply_doc_net_line = 0x7f0c0174;

  public static final int item_supply_doc_net_sjmx = 0x7f0c0175;

  public static final int item_supply_doc_net_total = 0x7f0c0176;

  public static final int item_supply_doc_normal = 0x7f0c0177;

  public static final int item_supply_doc_sj = 0x7f0c0178;

  public static final int item_supply_revise = 0x7f0c0179;

  public static final int item_sz = 0x7f0c017a;

  public static final int item_sz_doc_net = 0x7f0c017b;

  public static final int item_sz_summary_chart = 0x7f0c017c;

  public static final int item_sz_summary_content = 0x7f0c017d;

  public static final int item_sz_type = 0x7f0c017e;

  public static final int item_sz_type_selected = 0x7f0c017f;

  public static final int item_sz_type_summary = 0x7f0c0180;

  public static final int item_vip = 0x7f0c0181;

  public static final int item_vip_bill = 0x7f0c0182;

  public static final int item_vip_ckzd_jsdj = 0x7f0c0183;

  public static final int item_vip_history_debt_doc = 0x7f0c0184;

  public static final int item_vip_jsmx = 0x7f0c0185;

  public static final int item_vip_pay_summary = 0x7f0c0186;

  public static final int item_vip_pay_summary_detail = 0x7f0c0187;

  public static final int item_vip_settlement_normal = 0x7f0c0188;

  public static final int item_vip_shls = 0x7f0c0189;

  public static final int item_vip_shls_header = 0x7f0c018a;

  /**
   * This ends the item_ run at 0x18b (395). keyboard takes 396 and layout_loading_or_error takes
   * 397 before the material_ names begin.
   */
  public static final int item_vip_supplier_selected = 0x7f0c018b;

  public static final int keyboard = 0x7f0c018c;

  public static final int layout_loading_or_error = 0x7f0c018d;

  /**
   * The material_ run spans 0x18e (398) to 0x19b (411), which is 14 constants.
   */
  public static final int material_chip_input_combo = 0x7f0c018e;

  public static final int material_clock_display = 0x7f0c018f;

  public static final int material_clock_display_divider = 0x7f0c0190;

  public static final int material_clock_period_toggle = 0x7f0c0191;

  public static final int material_clock_period_toggle_land = 0x7f0c0192;

  public static final int material_clockface_textview = 0x7f0c0193;

  public static final int material_clockface_view = 0x7f0c0194;

  public static final int material_radial_view_group = 0x7f0c0195;

  public static final int material_textinput_timepicker = 0x7f0c0196;

  public static final int material_time_chip = 0x7f0c0197;

  public static final int material_time_input = 0x7f0c0198;

  public static final int material_timepicker = 0x7f0c0199;

  public static final int material_timepicker_dialog = 0x7f0c019a;

  public static final int material_timepicker_textinput_display = 0x7f0c019b;

  /**
   * The md_ run spans 0x19c (412) to 0x1b4 (436), which is 25 constants. It sorts after material_
   * because 'd' (0x64) > 'a' (0x61) at the second character.
   */
  public static final int md_dialog_basic = 0x7f0c019c;

  public static final int md_dialog_basic_check = 0x7f0c019d;

  public static final int md_dialog_colorchooser = 0x7f0c019e;

  public static final int md_dialog_custom = 0x7f0c019f;

  public static final int md_dialog_input = 0x7f0c01a0;

  public static final int md_dialog_input_check = 0x7f0c01a1;

  public static final int md_dialog_list = 0x7f0c01a2;

  public static final int md_dialog_list_check = 0x7f0c01a3;

  public static final int md_dialog_progress = 0x7f0c01a4;

  public static final int md_dialog_progress_indeterminate = 0x7f0c01a5;

  public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0c01a6;

  public static final int md_listitem = 0x7f0c01a7;

  public static final int md_listitem_multichoice = 0x7f0c01a8;

  public static final int md_listitem_singlechoice = 0x7f0c01a9;

  public static final int md_preference_custom = 0x7f0c01aa;

  public static final int md_simplelist_item = 0x7f0c01ab;

  public static final int md_stub_actionbuttons = 0x7f0c01ac;

  public static final int md_stub_colorchooser_custom = 0x7f0c01ad;

  public static final int md_stub_colorchooser_grid = 0x7f0c01ae;

  public static final int md_stub_inputpref = 0x7f0c01af;

  public static final int md_stub_progress = 0x7f0c01b0;

  public static final int md_stub_progress_indeterminate = 0x7f0c01b1;

  public static final int md_stub_progress_indeterminate_horizontal = 0x7f0c01b2;

  public static final int md_stub_titleframe = 0x7f0c01b3;

  public static final int md_stub_titleframe_lesspadding = 0x7f0c01b4;

  /**
   * Index 0x1b5 = 437. menu sits between md_ and mtrl_ because the second characters compare as
   * 'd' < 'e' < 't'.
   */
  public static final int menu = 0x7f0c01b5;

  /**
   * The mtrl_ run spans 0x1b6 (438) to mtrl_picker_text_input_date_range at 0x1d1 (465), which is
   * 28 constants.
   */
  public static final int mtrl_alert_dialog = 0x7f0c01b6;

  public static final int mtrl_alert_dialog_actions = 0x7f0c01b7;

  public static final int mtrl_alert_dialog_title = 0x7f0c01b8;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c01b9;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c01ba;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c01bb;

  public static final int mtrl_calendar_day = 0x7f0c01bc;

  public static final int mtrl_calendar_day_of_week = 0x7f0c01bd;

  public static final int mtrl_calendar_days_of_week = 0x7f0c01be;

  public static final int mtrl_calendar_horizontal = 0x7f0c01bf;

  public static final int mtrl_calendar_month = 0x7f0c01c0;

  public static final int mtrl_calendar_month_labeled = 0x7f0c01c1;

  public static final int mtrl_calendar_month_navigation = 0x7f0c01c2;

  public static final int mtrl_calendar_months = 0x7f0c01c3;

  public static final int mtrl_calendar_vertical = 0x7f0c01c4;

  public static final int mtrl_calendar_year = 0x7f0c01c5;

  public static final int mtrl_layout_snackbar = 0x7f0c01c6;

  public static final int mtrl_layout_snackbar_include = 0x7f0c01c7;

  public static final int mtrl_picker_actions = 0x7f0c01c8;

  public static final int mtrl_picker_dialog = 0x7f0c01c9;

  public static final int mtrl_picker_fullscreen = 0x7f0c01ca;

  public static final int mtrl_picker_header_dialog = 0x7f0c01cb;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c01cc;

  public static final int mtrl_picker_header_selection_text = 0x7f0c01cd;

  public static final int mtrl_picker_header_title_text = 0x7f0c01ce;

  public static final int mtrl_picker_header_toggle = 0x7f0c01cf;

  public static final int mtrl_picker_text_input_date = 0x7f0c01d0;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c01d1;

  /**
   * The notification_ run covers 0x1d2 (466) through 0x1e0 (480), which is 15 constants.
   */
  public static final int notification_action = 0x7f0c01d2;

  public static final int notification_action_tombstone = 0x7f0c01d3;

  public static final int notification_media_action = 0x7f0c01d4;

  public static final int notification_media_cancel_action = 0x7f0c01d5;

  public static final int notification_template_big_media = 0x7f0c01d6;

  public static final int notification_template_big_media_custom = 0x7f0c01d7;

  public static final int notification_template_big_media_narrow = 0x7f0c01d8;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01d9;

  public static final int notification_template_custom_big = 0x7f0c01da;

  public static final int notification_template_icon_group = 0x7f0c01db;

  public static final int notification_template_lines_media = 0x7f0c01dc;

  public static final int notification_template_media = 0x7f0c01dd;

  public static final int notification_template_media_custom = 0x7f0c01de;

  public static final int notification_template_part_chronometer = 0x7f0c01df;

  public static final int notification_template_part_time = 0x7f0c01e0;

  /**
   * The popup_ run covers 0x1e1 (481) through popup_wm_link at 0x1fd (509), which is 29 constants.
   */
  public static final int popup_batch_sort = 0x7f0c01e1;

  public static final int popup_batch_summary_state = 0x7f0c01e2;

  public static final int popup_doc_statistics = 0x7f0c01e3;

  public static final int popup_doc_type_normal = 0x7f0c01e4;

  public static final int popup_doc_type_without_return = 0x7f0c01e5;

  public static final int popup_doc_type_without_revise = 0x7f0c01e6;

  public static final int popup_employee = 0x7f0c01e7;

  public static final int popup_hs_type = 0x7f0c01e8;

  public static final int popup_hs_xj_state = 0x7f0c01e9;

  public static final int popup_item_employee = 0x7f0c01ea;

  public static final int popup_item_sale_shop_cart = 0x7f0c01eb;

  public static final int popup_item_supply_shop_cart = 0x7f0c01ec;

  public static final int popup_ml_model = 0x7f0c01ed;

  public static final int popup_sale_discount_yh_find = 0x7f0c01ee;

  public static final int popup_sale_put_confirm = 0x7f0c01ef;

  public static final int popup_sale_shop_cart = 0x7f0c01f0;

  public static final int popup_search = 0x7f0c01f1;

  public static final int popup_share_opr = 0x7f0c01f2;

  public static final int popup_supplier_ml = 0x7f0c01f3;

  public static final int popup_supplier_more_function = 0x7f0c01f4;

  public static final int popup_supplier_opr = 0x7f0c01f5;

  public static final int popup_supply_shop_cart = 0x7f0c01f6;

  public static final int popup_supply_submit = 0x7f0c01f7;

  public static final int popup_sz_doc_type = 0x7f0c01f8;

  public static final int popup_tip = 0x7f0c01f9;

  public static final int popup_vip_more_function = 0x7f0c01fa;

  public static final int popup_vip_opr = 0x7f0c01fb;

  public static final int popup_wechat_state = 0x7f0c01fc;

  public static final int popup_wm_link = 0x7f0c01fd;

  /**
   * Index 0x1fe = 510. progress_dialog follows the popup_ run because 'o' < 'r' at the second
   * letter.
   */
  public static final int progress_dialog = 0x7f0c01fe;

  public static final int scanner_camera = 0x7f0c01ff;

  /**
   * Index 512. Here the low half moves from 0x1ff to 0x200 while the upper half stays 0x7f0c
   * (32524 when read as id >>> 16). At most 65536 entries fit under this prefix, and this class
   * uses 538.
   */
  public static final int select_dialog_item_material = 0x7f0c0200;

  public static final int select_dialog_multichoice_material = 0x7f0c0201;

  public static final int select_dialog_singlechoice_material = 0x7f0c0202;

  /**
   * The three spinner names take 0x203 to 0x205 (515 to 517). support_simple_spinner_dropdown_item
   * follows them at 518 because 'p' < 'u'.
   */
  public static final int spinner_item_employee_login = 0x7f0c0203;

  public static final int spinner_item_industry = 0x7f0c0204;

  public static final int spinner_personal = 0x7f0c0205;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0206;

  /**
   * The test_ run spans 0x207 (519) to 0x20f (527), which is 9 constants. It comes before the
   * text_view_ names because 's' (0x73) < 'x' (0x78).
   */
  public static final int test_action_chip = 0x7f0c0207;

  public static final int test_chip_zero_corner_radius = 0x7f0c0208;

  public static final int test_design_checkbox = 0x7f0c0209;

  public static final int test_design_radiobutton = 0x7f0c020a;

  public static final int test_reflow_chipgroup = 0x7f0c020b;

  public static final int test_toolbar = 0x7f0c020c;

  public static final int test_toolbar_custom_background = 0x7f0c020d;

  public static final int test_toolbar_elevation = 0x7f0c020e;

  public static final int test_toolbar_surface = 0x7f0c020f;

  /**
   * The text_view_ names take 528 to 532. text_view_without_line_height sorts last among them
   * because "witho" extends "with", and 'o' comes after the '_' of text_view_with_line_height and
   * the 't' of text_view_with_theme.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c0210;

  public static final int text_view_with_line_height_from_layout = 0x7f0c0211;

  public static final int text_view_with_line_height_from_style = 0x7f0c0212;

  public static final int text_view_with_theme_line_height = 0x7f0c0213;

  public static final int text_view_without_line_height = 0x7f0c0214;

  /**
   * Index 0x215 = 533. toast sits between the text_ names and the view_ names because 'e' < 'o' <
   * 'v' at the first two letters.
   */
  public static final int toast = 0x7f0c0215;

  public static final int view_empty = 0x7f0c0216;

  public static final int view_net_error = 0x7f0c0217;

  public static final int view_qr_download = 0x7f0c0218;

  /**
   * This is the highest value, 0x219 = 537. The index starts at 0 with no gaps, so the class holds
   * 538 constants, and 2131492864 + 537 = 2131493401 is the upper bound of the id range.
   */
  public static final int view_share_mini_program = 0x7f0c0219;
}
