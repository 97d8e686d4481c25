/*
 * Maps this app's data-bound layouts to their binding classes, in both directions. A static
 * SparseIntArray turns each R.layout resource id into a small local id from 1 to 165.
 * getDataBinder switches on that local id, checks the root view's tag against the one string that
 * layout expects, and builds the matching BindingImpl. getLayoutId works from a tag string back to
 * an R.layout id through the InnerLayoutIdLookup map, and convertBrIdToString reads the
 * InnerBrLookup table. The lookup table, the switch and the tag map must all list the same
 * layouts: a layout left out of one of them is either never reached or resolves to 0 or null.
 */
package com.albefen.lcyg.dxb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.databinding.ActivityAdminPasswordLoginBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityAdminPhoneLoginBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityBatchSummaryBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityBatchSummaryDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityBatchSummaryDocNetDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityCompletePasswordBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeeBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeeInfoBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeeLoginBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeePermissionBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityForgetPwdBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityHsBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityHsConfirmBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityHsSubmitBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityHsXjDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityInventoryBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityInventoryCheckBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityInventoryDocBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityInventoryDocDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityInventorySubmitBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityMainBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityMiniProgramOrderBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityMiniProgramSupplierBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityMiniProgramTenantBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityNotificationBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityOrderBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityOrderVipSelectedBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityPrivacyWebBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityProductOffShelfBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityProductPackageBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityProductTemplateBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityProductTemplateInfoBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityQrLoginBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleConfirmBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDiscountDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDiscountYhBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocNetDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocYhBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleMlProductBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleMlProductDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleMlSupplierBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleOverviewBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductConfirmBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySalePutBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySalePutDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnConfirmBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnSubmitBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReviseBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleSubmitBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleSummaryBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySaleSupplierOverviewBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityScannerBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAboutUsBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountChangeEmailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountChangePhoneBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountChangePwdBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountDeleteBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountManagerBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingClearDataBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingHelpBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingPrintBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingPrintDevicesBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingSystemBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettingTenantManagerBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierInfoBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierReconciliationBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierSettlementBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierSettlementDocNetDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyBatchSaleDocBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyConfirmBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyDocNetDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyProductConfirmBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyReviseBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyReviseConfirmBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySzBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySzDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySzDocNetDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySzSubmitBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySzSummaryBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySzSummaryDocBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySzTypeBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivitySzTypeSelectedBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityUserRegisterBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipAllBillSqzdBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipBillBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipCkzdBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipCkzdJsdjBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipDzBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipHistoryDebtBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipHistoryDebtDocNetBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipHistoryDebtDocNetDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipHistoryDocBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipInfoBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipJsdjSaleDocBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipOrderManageBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipPaySummaryBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipPaySummaryDetailBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipRechargeBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipSelectedBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipSettlementBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipShlsBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipSqzdBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipSqzdSubmitBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipTodayReconciliationBindingImpl;
import com.albefen.lcyg.dxb.databinding.ActivityVipZdlsBindingImpl;
import com.albefen.lcyg.dxb.databinding.CommonSearchLayoutBindingImpl;
import com.albefen.lcyg.dxb.databinding.CommonSearchWithFilterLayoutBindingImpl;
import com.albefen.lcyg.dxb.databinding.CommonSearchWithFindLayout2BindingImpl;
import com.albefen.lcyg.dxb.databinding.CommonSearchWithFindLayoutBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogCarNumberCityBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogChangeEmployeeBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogDiscountBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogMlBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogOrderBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogOrderPendingBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogProductDisableListBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogProductPriceBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogProductSupplierBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogProductWeightBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogSettingPrintCountBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogSupplierMlBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogSupplierMoreFunctionBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogSupplierOprBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogTenantMiniProgramBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogUserAgreementBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogVipMoreFunctionBindingImpl;
import com.albefen.lcyg.dxb.databinding.DialogVipOprBindingImpl;
import com.albefen.lcyg.dxb.databinding.FragmentSaleBindingImpl;
import com.albefen.lcyg.dxb.databinding.FragmentSupplierBindingImpl;
import com.albefen.lcyg.dxb.databinding.FragmentSupplyBindingImpl;
import com.albefen.lcyg.dxb.databinding.FragmentSzSummaryBindingImpl;
import com.albefen.lcyg.dxb.databinding.FragmentVipBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemBatchSummaryNetDetailHeaderBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemHsDocDetailFooterBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemInventoryDocDetailFooterBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemInventoryDocDetailHeaderBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemProductInfo1BindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemProductInfo2BindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemProductInfo3BindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemProductInfo51BindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemSaleDiscountDetailFooterBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemSaleDiscountDetailHeaderBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemSaleDocDetailFooterBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemSaleDocDetailHeaderBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemSaleSupplierOverviewChartHeaderBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemSupplyDocDetailFooterBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemSupplyDocDetailHeaderBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemVipShlsBindingImpl;
import com.albefen.lcyg.dxb.databinding.ItemVipShlsHeaderBindingImpl;
import com.albefen.lcyg.dxb.databinding.LayoutLoadingOrErrorBindingImpl;
import com.albefen.lcyg.dxb.databinding.MenuBindingImpl;
import com.albefen.lcyg.dxb.databinding.PopupSalePutConfirmBindingImpl;
import com.albefen.lcyg.dxb.databinding.PopupSupplierMoreFunctionBindingImpl;
import com.albefen.lcyg.dxb.databinding.PopupVipMoreFunctionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper whose overrides the data binding library calls to turn
 * an inflated view into a binding object. The class keeps no instance state. Every table is static
 * and filled during class initialisation, so any number of instances share the same read-only
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 165 in the alphabetical order of the layout file names. 0 is left
   * unused because SparseIntArray.get returns 0 for a missing key. getDataBinder treats any value
   * above 0 as a known layout. A new constant must therefore be positive and distinct from the
   * others, and it needs a matching put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYADMINPASSWORDLOGIN = 1;

  private static final int LAYOUT_ACTIVITYADMINPHONELOGIN = 2;

  private static final int LAYOUT_ACTIVITYBATCHSUMMARY = 3;

  private static final int LAYOUT_ACTIVITYBATCHSUMMARYDOCNET = 4;

  private static final int LAYOUT_ACTIVITYBATCHSUMMARYDOCNETDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCOMPLETEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYEMPLOYEE = 7;

  private static final int LAYOUT_ACTIVITYEMPLOYEEINFO = 8;

  private static final int LAYOUT_ACTIVITYEMPLOYEELOGIN = 9;

  private static final int LAYOUT_ACTIVITYEMPLOYEEPERMISSION = 10;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 11;

  private static final int LAYOUT_ACTIVITYHS = 12;

  private static final int LAYOUT_ACTIVITYHSCONFIRM = 13;

  private static final int LAYOUT_ACTIVITYHSDOCNET = 14;

  private static final int LAYOUT_ACTIVITYHSDOCNETDETAIL = 15;

  private static final int LAYOUT_ACTIVITYHSSUBMIT = 16;

  private static final int LAYOUT_ACTIVITYHSXJDOCNET = 17;

  private static final int LAYOUT_ACTIVITYINVENTORY = 18;

  private static final int LAYOUT_ACTIVITYINVENTORYCHECK = 19;

  private static final int LAYOUT_ACTIVITYINVENTORYDOC = 20;

  private static final int LAYOUT_ACTIVITYINVENTORYDOCDETAIL = 21;

  private static final int LAYOUT_ACTIVITYINVENTORYSUBMIT = 22;

  /**
   * activity_main gets local id 23. getDataBinder maps R.layout.activity_main to 23 and then runs
   * the LAYOUT_ACTIVITYMAIN case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMINIPROGRAMORDER = 24;

  private static final int LAYOUT_ACTIVITYMINIPROGRAMSUPPLIER = 25;

  private static final int LAYOUT_ACTIVITYMINIPROGRAMTENANT = 26;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 27;

  private static final int LAYOUT_ACTIVITYORDER = 28;

  private static final int LAYOUT_ACTIVITYORDERVIPSELECTED = 29;

  private static final int LAYOUT_ACTIVITYPRIVACYWEB = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTOFFSHELF = 31;

  private static final int LAYOUT_ACTIVITYPRODUCTPACKAGE = 32;

  private static final int LAYOUT_ACTIVITYPRODUCTTEMPLATE = 33;

  private static final int LAYOUT_ACTIVITYPRODUCTTEMPLATEINFO = 34;

  private static final int LAYOUT_ACTIVITYQRLOGIN = 35;

  private static final int LAYOUT_ACTIVITYSALECONFIRM = 36;

  private static final int LAYOUT_ACTIVITYSALEDISCOUNTDETAIL = 37;

  private static final int LAYOUT_ACTIVITYSALEDISCOUNTYH = 38;

  private static final int LAYOUT_ACTIVITYSALEDOCNET = 39;

  private static final int LAYOUT_ACTIVITYSALEDOCNETDETAIL = 40;

  private static final int LAYOUT_ACTIVITYSALEDOCYH = 41;

  private static final int LAYOUT_ACTIVITYSALEMLPRODUCT = 42;

  private static final int LAYOUT_ACTIVITYSALEMLPRODUCTDETAIL = 43;

  private static final int LAYOUT_ACTIVITYSALEMLSUPPLIER = 44;

  private static final int LAYOUT_ACTIVITYSALEOVERVIEW = 45;

  private static final int LAYOUT_ACTIVITYSALEPRODUCTCONFIRM = 46;

  private static final int LAYOUT_ACTIVITYSALEPRODUCTDOCNET = 47;

  private static final int LAYOUT_ACTIVITYSALEPUT = 48;

  private static final int LAYOUT_ACTIVITYSALEPUTDETAIL = 49;

  private static final int LAYOUT_ACTIVITYSALERETURN = 50;

  private static final int LAYOUT_ACTIVITYSALERETURNCONFIRM = 51;

  private static final int LAYOUT_ACTIVITYSALERETURNSUBMIT = 52;

  private static final int LAYOUT_ACTIVITYSALEREVISE = 53;

  private static final int LAYOUT_ACTIVITYSALESUBMIT = 54;

  private static final int LAYOUT_ACTIVITYSALESUMMARY = 55;

  private static final int LAYOUT_ACTIVITYSALESUPPLIEROVERVIEW = 56;

  private static final int LAYOUT_ACTIVITYSCANNER = 57;

  private static final int LAYOUT_ACTIVITYSETTINGABOUTUS = 58;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNT = 59;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEEMAIL = 60;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPHONE = 61;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPWD = 62;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTDELETE = 63;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTMANAGER = 64;

  private static final int LAYOUT_ACTIVITYSETTINGCLEARDATA = 65;

  private static final int LAYOUT_ACTIVITYSETTINGHELP = 66;

  private static final int LAYOUT_ACTIVITYSETTINGPRINT = 67;

  private static final int LAYOUT_ACTIVITYSETTINGPRINTDEVICES = 68;

  private static final int LAYOUT_ACTIVITYSETTINGSYSTEM = 69;

  private static final int LAYOUT_ACTIVITYSETTINGTENANTMANAGER = 70;

  private static final int LAYOUT_ACTIVITYSETTLEMENTDOCNET = 71;

  private static final int LAYOUT_ACTIVITYSETTLEMENTDOCNETDETAIL = 72;

  private static final int LAYOUT_ACTIVITYSUPPLIER = 73;

  private static final int LAYOUT_ACTIVITYSUPPLIERINFO = 74;

  private static final int LAYOUT_ACTIVITYSUPPLIERRECONCILIATION = 75;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLEMENT = 76;

  private static final int LAYOUT_ACTIVITYSUPPLIERSETTLEMENTDOCNETDETAIL = 77;

  private static final int LAYOUT_ACTIVITYSUPPLYBATCHSALEDOC = 78;

  private static final int LAYOUT_ACTIVITYSUPPLYCONFIRM = 79;

  private static final int LAYOUT_ACTIVITYSUPPLYDOCNET = 80;

  private static final int LAYOUT_ACTIVITYSUPPLYDOCNETDETAIL = 81;

  private static final int LAYOUT_ACTIVITYSUPPLYPRODUCTCONFIRM = 82;

  private static final int LAYOUT_ACTIVITYSUPPLYREVISE = 83;

  private static final int LAYOUT_ACTIVITYSUPPLYREVISECONFIRM = 84;

  /**
   * The sz, vip and similar short names are used exactly as the layout files are named. The
   * constant is simply the file name upper-cased with its underscores dropped, so
   * activity_sz_doc_net becomes LAYOUT_ACTIVITYSZDOCNET with id 86.
   */
  private static final int LAYOUT_ACTIVITYSZ = 85;

  private static final int LAYOUT_ACTIVITYSZDOCNET = 86;

  private static final int LAYOUT_ACTIVITYSZDOCNETDETAIL = 87;

  private static final int LAYOUT_ACTIVITYSZSUBMIT = 88;

  private static final int LAYOUT_ACTIVITYSZSUMMARY = 89;

  private static final int LAYOUT_ACTIVITYSZSUMMARYDOC = 90;

  private static final int LAYOUT_ACTIVITYSZTYPE = 91;

  private static final int LAYOUT_ACTIVITYSZTYPESELECTED = 92;

  private static final int LAYOUT_ACTIVITYUSERREGISTER = 93;

  private static final int LAYOUT_ACTIVITYVIP = 94;

  private static final int LAYOUT_ACTIVITYVIPALLBILLSQZD = 95;

  private static final int LAYOUT_ACTIVITYVIPBILL = 96;

  private static final int LAYOUT_ACTIVITYVIPCKZD = 97;

  private static final int LAYOUT_ACTIVITYVIPCKZDJSDJ = 98;

  private static final int LAYOUT_ACTIVITYVIPDZ = 99;

  private static final int LAYOUT_ACTIVITYVIPHISTORYDEBT = 100;

  private static final int LAYOUT_ACTIVITYVIPHISTORYDEBTDOCNET = 101;

  private static final int LAYOUT_ACTIVITYVIPHISTORYDEBTDOCNETDETAIL = 102;

  private static final int LAYOUT_ACTIVITYVIPHISTORYDOC = 103;

  private static final int LAYOUT_ACTIVITYVIPINFO = 104;

  private static final int LAYOUT_ACTIVITYVIPJSDJSALEDOC = 105;

  private static final int LAYOUT_ACTIVITYVIPORDERMANAGE = 106;

  private static final int LAYOUT_ACTIVITYVIPPAYSUMMARY = 107;

  private static final int LAYOUT_ACTIVITYVIPPAYSUMMARYDETAIL = 108;

  private static final int LAYOUT_ACTIVITYVIPRECHARGE = 109;

  private static final int LAYOUT_ACTIVITYVIPSELECTED = 110;

  private static final int LAYOUT_ACTIVITYVIPSETTLEMENT = 111;

  private static final int LAYOUT_ACTIVITYVIPSHLS = 112;

  private static final int LAYOUT_ACTIVITYVIPSQZD = 113;

  private static final int LAYOUT_ACTIVITYVIPSQZDSUBMIT = 114;

  private static final int LAYOUT_ACTIVITYVIPTODAYRECONCILIATION = 115;

  private static final int LAYOUT_ACTIVITYVIPZDLS = 116;

  /**
   * Ids 117 to 120 belong to the four common_search layouts. Ordering is by file name, which is
   * why common_search_with_find_layout (119) comes before common_search_with_find_layout2 (120),
   * even though the imports list the two classes the other way round.
   */
  private static final int LAYOUT_COMMONSEARCHLAYOUT = 117;

  private static final int LAYOUT_COMMONSEARCHWITHFILTERLAYOUT = 118;

  private static final int LAYOUT_COMMONSEARCHWITHFINDLAYOUT = 119;

  /**
   * The trailing 2 is part of the file name. Dropping underscores leaves it at the end, giving
   * LAYOUT_COMMONSEARCHWITHFINDLAYOUT2.
   */
  private static final int LAYOUT_COMMONSEARCHWITHFINDLAYOUT2 = 120;

  /**
   * Ids 121 to 138 cover the eighteen dialog_ layouts, still numbered alphabetically. Adding one
   * in the middle would shift every later value, and the lookup puts and switch cases use these
   * names rather than the numbers, so they stay consistent.
   */
  private static final int LAYOUT_DIALOGCARNUMBERCITY = 121;

  private static final int LAYOUT_DIALOGCHANGEEMPLOYEE = 122;

  private static final int LAYOUT_DIALOGDISCOUNT = 123;

  private static final int LAYOUT_DIALOGML = 124;

  private static final int LAYOUT_DIALOGORDER = 125;

  private static final int LAYOUT_DIALOGORDERPENDING = 126;

  private static final int LAYOUT_DIALOGPRODUCTDISABLELIST = 127;

  private static final int LAYOUT_DIALOGPRODUCTPRICE = 128;

  private static final int LAYOUT_DIALOGPRODUCTSUPPLIER = 129;

  private static final int LAYOUT_DIALOGPRODUCTWEIGHT = 130;

  private static final int LAYOUT_DIALOGSETTINGPRINTCOUNT = 131;

  private static final int LAYOUT_DIALOGSUPPLIERML = 132;

  private static final int LAYOUT_DIALOGSUPPLIERMOREFUNCTION = 133;

  private static final int LAYOUT_DIALOGSUPPLIEROPR = 134;

  private static final int LAYOUT_DIALOGTENANTMINIPROGRAM = 135;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 136;

  private static final int LAYOUT_DIALOGVIPMOREFUNCTION = 137;

  private static final int LAYOUT_DIALOGVIPOPR = 138;

  /**
   * Ids 139 to 143 are the five fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTSALE = 139;

  private static final int LAYOUT_FRAGMENTSUPPLIER = 140;

  private static final int LAYOUT_FRAGMENTSUPPLY = 141;

  private static final int LAYOUT_FRAGMENTSZSUMMARY = 142;

  private static final int LAYOUT_FRAGMENTVIP = 143;

  /**
   * Ids 144 to 160 are the item_ layouts, used here exactly like any other layout: one local id,
   * one tag check, one binding class each.
   */
  private static final int LAYOUT_ITEMBATCHSUMMARYNETDETAILHEADER = 144;

  private static final int LAYOUT_ITEMHSDOCDETAILFOOTER = 145;

  private static final int LAYOUT_ITEMINVENTORYDOCDETAILFOOTER = 146;

  private static final int LAYOUT_ITEMINVENTORYDOCDETAILHEADER = 147;

  private static final int LAYOUT_ITEMPRODUCTINFO1 = 148;

  private static final int LAYOUT_ITEMPRODUCTINFO2 = 149;

  private static final int LAYOUT_ITEMPRODUCTINFO3 = 150;

  /**
   * The file item_product_info5_1 loses its inner underscore in the constant, so the name reads
   * LAYOUT_ITEMPRODUCTINFO51. The tag string and R.layout name keep the underscore.
   */
  private static final int LAYOUT_ITEMPRODUCTINFO51 = 151;

  private static final int LAYOUT_ITEMSALEDISCOUNTDETAILFOOTER = 152;

  private static final int LAYOUT_ITEMSALEDISCOUNTDETAILHEADER = 153;

  private static final int LAYOUT_ITEMSALEDOCDETAILFOOTER = 154;

  private static final int LAYOUT_ITEMSALEDOCDETAILHEADER = 155;

  private static final int LAYOUT_ITEMSALESUPPLIEROVERVIEWCHARTHEADER = 156;

  private static final int LAYOUT_ITEMSUPPLYDOCDETAILFOOTER = 157;

  private static final int LAYOUT_ITEMSUPPLYDOCDETAILHEADER = 158;

  private static final int LAYOUT_ITEMVIPSHLS = 159;

  private static final int LAYOUT_ITEMVIPSHLSHEADER = 160;

  private static final int LAYOUT_LAYOUTLOADINGORERROR = 161;

  /**
   * The layout file is named menu, so its constant is just LAYOUT_MENU and its expected tag is
   * "layout/menu_0".
   */
  private static final int LAYOUT_MENU = 162;

  private static final int LAYOUT_POPUPSALEPUTCONFIRM = 163;

  private static final int LAYOUT_POPUPSUPPLIERMOREFUNCTION = 164;

  /**
   * Highest local id. 165 is also the number of layouts in each table and the initial capacity
   * passed to both INTERNAL_LAYOUT_ID_LOOKUP and the tag map.
   */
  private static final int LAYOUT_POPUPVIPMOREFUNCTION = 165;

  /**
   * Keyed by R.layout resource id, with the local id as the value. Resource ids are large,
   * scattered integers, so a sparse array is used instead of indexing by id. The 165 is only the
   * starting capacity; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Each put pairs a resource id with its local id. A second put with the same key would replace
    // the first and leave the earlier constant's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_password_login, LAYOUT_ACTIVITYADMINPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_phone_login, LAYOUT_ACTIVITYADMINPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_summary, LAYOUT_ACTIVITYBATCHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_summary_doc_net, LAYOUT_ACTIVITYBATCHSUMMARYDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_summary_doc_net_detail, LAYOUT_ACTIVITYBATCHSUMMARYDOCNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_password, LAYOUT_ACTIVITYCOMPLETEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee, LAYOUT_ACTIVITYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_info, LAYOUT_ACTIVITYEMPLOYEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_login, LAYOUT_ACTIVITYEMPLOYEELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_permission, LAYOUT_ACTIVITYEMPLOYEEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hs, LAYOUT_ACTIVITYHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hs_confirm, LAYOUT_ACTIVITYHSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hs_doc_net, LAYOUT_ACTIVITYHSDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hs_doc_net_detail, LAYOUT_ACTIVITYHSDOCNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hs_submit, LAYOUT_ACTIVITYHSSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hs_xj_doc_net, LAYOUT_ACTIVITYHSXJDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory, LAYOUT_ACTIVITYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_check, LAYOUT_ACTIVITYINVENTORYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_doc, LAYOUT_ACTIVITYINVENTORYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_doc_detail, LAYOUT_ACTIVITYINVENTORYDOCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_submit, LAYOUT_ACTIVITYINVENTORYSUBMIT);
    // Example entry: the resource id of activity_main maps to 23. Looking up that id returns 23,
    // and any id never put here returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_program_order, LAYOUT_ACTIVITYMINIPROGRAMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_program_supplier, LAYOUT_ACTIVITYMINIPROGRAMSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mini_program_tenant, LAYOUT_ACTIVITYMINIPROGRAMTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_vip_selected, LAYOUT_ACTIVITYORDERVIPSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_web, LAYOUT_ACTIVITYPRIVACYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_off_shelf, LAYOUT_ACTIVITYPRODUCTOFFSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_package, LAYOUT_ACTIVITYPRODUCTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_template, LAYOUT_ACTIVITYPRODUCTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_template_info, LAYOUT_ACTIVITYPRODUCTTEMPLATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_login, LAYOUT_ACTIVITYQRLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_confirm, LAYOUT_ACTIVITYSALECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_discount_detail, LAYOUT_ACTIVITYSALEDISCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_discount_yh, LAYOUT_ACTIVITYSALEDISCOUNTYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_doc_net, LAYOUT_ACTIVITYSALEDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_doc_net_detail, LAYOUT_ACTIVITYSALEDOCNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_doc_yh, LAYOUT_ACTIVITYSALEDOCYH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_ml_product, LAYOUT_ACTIVITYSALEMLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_ml_product_detail, LAYOUT_ACTIVITYSALEMLPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_ml_supplier, LAYOUT_ACTIVITYSALEMLSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_overview, LAYOUT_ACTIVITYSALEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_product_confirm, LAYOUT_ACTIVITYSALEPRODUCTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_product_doc_net, LAYOUT_ACTIVITYSALEPRODUCTDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_put, LAYOUT_ACTIVITYSALEPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_put_detail, LAYOUT_ACTIVITYSALEPUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_return, LAYOUT_ACTIVITYSALERETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_return_confirm, LAYOUT_ACTIVITYSALERETURNCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_return_submit, LAYOUT_ACTIVITYSALERETURNSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_revise, LAYOUT_ACTIVITYSALEREVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_submit, LAYOUT_ACTIVITYSALESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_summary, LAYOUT_ACTIVITYSALESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_supplier_overview, LAYOUT_ACTIVITYSALESUPPLIEROVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_about_us, LAYOUT_ACTIVITYSETTINGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account, LAYOUT_ACTIVITYSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account_change_email, LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account_change_phone, LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account_change_pwd, LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account_delete, LAYOUT_ACTIVITYSETTINGACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account_manager, LAYOUT_ACTIVITYSETTINGACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_clear_data, LAYOUT_ACTIVITYSETTINGCLEARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_help, LAYOUT_ACTIVITYSETTINGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_print, LAYOUT_ACTIVITYSETTINGPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_print_devices, LAYOUT_ACTIVITYSETTINGPRINTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_system, LAYOUT_ACTIVITYSETTINGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_tenant_manager, LAYOUT_ACTIVITYSETTINGTENANTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_doc_net, LAYOUT_ACTIVITYSETTLEMENTDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_doc_net_detail, LAYOUT_ACTIVITYSETTLEMENTDOCNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier, LAYOUT_ACTIVITYSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_info, LAYOUT_ACTIVITYSUPPLIERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_reconciliation, LAYOUT_ACTIVITYSUPPLIERRECONCILIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_settlement, LAYOUT_ACTIVITYSUPPLIERSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_settlement_doc_net_detail, LAYOUT_ACTIVITYSUPPLIERSETTLEMENTDOCNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_batch_sale_doc, LAYOUT_ACTIVITYSUPPLYBATCHSALEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_confirm, LAYOUT_ACTIVITYSUPPLYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_doc_net, LAYOUT_ACTIVITYSUPPLYDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_doc_net_detail, LAYOUT_ACTIVITYSUPPLYDOCNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_product_confirm, LAYOUT_ACTIVITYSUPPLYPRODUCTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_revise, LAYOUT_ACTIVITYSUPPLYREVISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_revise_confirm, LAYOUT_ACTIVITYSUPPLYREVISECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz, LAYOUT_ACTIVITYSZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz_doc_net, LAYOUT_ACTIVITYSZDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz_doc_net_detail, LAYOUT_ACTIVITYSZDOCNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz_submit, LAYOUT_ACTIVITYSZSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz_summary, LAYOUT_ACTIVITYSZSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz_summary_doc, LAYOUT_ACTIVITYSZSUMMARYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz_type, LAYOUT_ACTIVITYSZTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sz_type_selected, LAYOUT_ACTIVITYSZTYPESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_register, LAYOUT_ACTIVITYUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_all_bill_sqzd, LAYOUT_ACTIVITYVIPALLBILLSQZD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_bill, LAYOUT_ACTIVITYVIPBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_ckzd, LAYOUT_ACTIVITYVIPCKZD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_ckzd_jsdj, LAYOUT_ACTIVITYVIPCKZDJSDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_dz, LAYOUT_ACTIVITYVIPDZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_history_debt, LAYOUT_ACTIVITYVIPHISTORYDEBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_history_debt_doc_net, LAYOUT_ACTIVITYVIPHISTORYDEBTDOCNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_history_debt_doc_net_detail, LAYOUT_ACTIVITYVIPHISTORYDEBTDOCNETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_history_doc, LAYOUT_ACTIVITYVIPHISTORYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_info, LAYOUT_ACTIVITYVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_jsdj_sale_doc, LAYOUT_ACTIVITYVIPJSDJSALEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_order_manage, LAYOUT_ACTIVITYVIPORDERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay_summary, LAYOUT_ACTIVITYVIPPAYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay_summary_detail, LAYOUT_ACTIVITYVIPPAYSUMMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_recharge, LAYOUT_ACTIVITYVIPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_selected, LAYOUT_ACTIVITYVIPSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_settlement, LAYOUT_ACTIVITYVIPSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_shls, LAYOUT_ACTIVITYVIPSHLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_sqzd, LAYOUT_ACTIVITYVIPSQZD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_sqzd_submit, LAYOUT_ACTIVITYVIPSQZDSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_today_reconciliation, LAYOUT_ACTIVITYVIPTODAYRECONCILIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_zdls, LAYOUT_ACTIVITYVIPZDLS);
    // The common_search layouts are registered like the activity layouts. A view inflated from one
    // of them gets its own binding through the same path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_layout, LAYOUT_COMMONSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_with_filter_layout, LAYOUT_COMMONSEARCHWITHFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_with_find_layout, LAYOUT_COMMONSEARCHWITHFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_search_with_find_layout2, LAYOUT_COMMONSEARCHWITHFINDLAYOUT2);
    // Dialog layouts start here. Their puts follow the same alphabetical order as their constants,
    // though the order of puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_car_number_city, LAYOUT_DIALOGCARNUMBERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_employee, LAYOUT_DIALOGCHANGEEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discount, LAYOUT_DIALOGDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ml, LAYOUT_DIALOGML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order, LAYOUT_DIALOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_pending, LAYOUT_DIALOGORDERPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_disable_list, LAYOUT_DIALOGPRODUCTDISABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_price, LAYOUT_DIALOGPRODUCTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_supplier, LAYOUT_DIALOGPRODUCTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_weight, LAYOUT_DIALOGPRODUCTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_print_count, LAYOUT_DIALOGSETTINGPRINTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supplier_ml, LAYOUT_DIALOGSUPPLIERML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supplier_more_function, LAYOUT_DIALOGSUPPLIERMOREFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supplier_opr, LAYOUT_DIALOGSUPPLIEROPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tenant_mini_program, LAYOUT_DIALOGTENANTMINIPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_more_function, LAYOUT_DIALOGVIPMOREFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_opr, LAYOUT_DIALOGVIPOPR);
    // Fragment layouts, local ids 139 to 143.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale, LAYOUT_FRAGMENTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier, LAYOUT_FRAGMENTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supply, LAYOUT_FRAGMENTSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sz_summary, LAYOUT_FRAGMENTSZSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    // Item layouts start here, local ids 144 to 160.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_summary_net_detail_header, LAYOUT_ITEMBATCHSUMMARYNETDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hs_doc_detail_footer, LAYOUT_ITEMHSDOCDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_doc_detail_footer, LAYOUT_ITEMINVENTORYDOCDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_doc_detail_header, LAYOUT_ITEMINVENTORYDOCDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info1, LAYOUT_ITEMPRODUCTINFO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info2, LAYOUT_ITEMPRODUCTINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info3, LAYOUT_ITEMPRODUCTINFO3);
    // The resource name keeps its underscore (item_product_info5_1) while the constant does not.
    // Both refer to local id 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_info5_1, LAYOUT_ITEMPRODUCTINFO51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_discount_detail_footer, LAYOUT_ITEMSALEDISCOUNTDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_discount_detail_header, LAYOUT_ITEMSALEDISCOUNTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_doc_detail_footer, LAYOUT_ITEMSALEDOCDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_doc_detail_header, LAYOUT_ITEMSALEDOCDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_supplier_overview_chart_header, LAYOUT_ITEMSALESUPPLIEROVERVIEWCHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supply_doc_detail_footer, LAYOUT_ITEMSUPPLYDOCDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supply_doc_detail_header, LAYOUT_ITEMSUPPLYDOCDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_shls, LAYOUT_ITEMVIPSHLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_shls_header, LAYOUT_ITEMVIPSHLSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_or_error, LAYOUT_LAYOUTLOADINGORERROR);
    // The layout named menu maps to local id 162 like any other data-bound layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu, LAYOUT_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sale_put_confirm, LAYOUT_POPUPSALEPUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_supplier_more_function, LAYOUT_POPUPSUPPLIERMOREFUNCTION);
    // Last of the 165 puts. After this block every known layout id resolves to a value from 1 to
    // 165, and every other id resolves to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_vip_more_function, LAYOUT_POPUPVIPMOREFUNCTION);
  }

  /**
   * Single-root path: turns the root view of an inflated layout into its binding. The method
   * returns null when the layout is not one of the 165 here. For a known layout it either returns
   * a new binding or throws. It never caches, so each call builds a fresh BindingImpl around the
   * given view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: with layoutId equal to R.layout.activity_hs, this yields 12. With an id never put
    // into the table, SparseIntArray returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check against 0 is what separates known layouts from unknown ones. An unknown id skips
    // the whole block and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only thing checked before building a binding. It has to be
      // read from the view passed in, not from layoutId.
      final Object tag = view.getTag();
      // A null tag fails here with a single generic message, before the switch runs, so it never
      // reaches the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each local id from 1 to 165, and each case ends by returning or
      // throwing. So for any value that passed the check against 0, control never falls out of the
      // switch.
      switch(localizedLayoutId) {
        // Each case follows the same rule. The root tag must be exactly "layout/" plus the file
        // name plus "_0". Calling equals on the literal means a tag of another type, such as an
        // Integer, simply fails the match instead of throwing from the comparison.
        case  LAYOUT_ACTIVITYADMINPASSWORDLOGIN: {
          if("layout/activity_admin_password_login_0".equals(tag)) {
            // The view and component are handed straight to the binding's constructor. The
            // binding's own code decides what to do with them.
            return new ActivityAdminPasswordLoginBindingImpl(component, view);
          }
          // A non-null tag that does not match is reported with the layout name and the tag
          // actually seen. Example: a tag of "layout/activity_admin_password_login_1" gives "The
          // tag for activity_admin_password_login is invalid. Received:
          // layout/activity_admin_password_login_1".
          throw new IllegalArgumentException("The tag for activity_admin_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINPHONELOGIN: {
          if("layout/activity_admin_phone_login_0".equals(tag)) {
            return new ActivityAdminPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHSUMMARY: {
          if("layout/activity_batch_summary_0".equals(tag)) {
            return new ActivityBatchSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHSUMMARYDOCNET: {
          if("layout/activity_batch_summary_doc_net_0".equals(tag)) {
            return new ActivityBatchSummaryDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_summary_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHSUMMARYDOCNETDETAIL: {
          if("layout/activity_batch_summary_doc_net_detail_0".equals(tag)) {
            return new ActivityBatchSummaryDocNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_summary_doc_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEPASSWORD: {
          if("layout/activity_complete_password_0".equals(tag)) {
            return new ActivityCompletePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEE: {
          if("layout/activity_employee_0".equals(tag)) {
            return new ActivityEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEEINFO: {
          if("layout/activity_employee_info_0".equals(tag)) {
            return new ActivityEmployeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEELOGIN: {
          if("layout/activity_employee_login_0".equals(tag)) {
            return new ActivityEmployeeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEEPERMISSION: {
          if("layout/activity_employee_permission_0".equals(tag)) {
            return new ActivityEmployeePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        // Local ids 12 to 17 are the hs layouts. Trace: R.layout.activity_hs_confirm looks up to
        // 13, the case accepts only "layout/activity_hs_confirm_0", and returns
        // ActivityHsConfirmBindingImpl.
        case  LAYOUT_ACTIVITYHS: {
          if("layout/activity_hs_0".equals(tag)) {
            return new ActivityHsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHSCONFIRM: {
          if("layout/activity_hs_confirm_0".equals(tag)) {
            return new ActivityHsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hs_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHSDOCNET: {
          if("layout/activity_hs_doc_net_0".equals(tag)) {
            return new ActivityHsDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hs_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHSDOCNETDETAIL: {
          if("layout/activity_hs_doc_net_detail_0".equals(tag)) {
            return new ActivityHsDocNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hs_doc_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHSSUBMIT: {
          if("layout/activity_hs_submit_0".equals(tag)) {
            return new ActivityHsSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hs_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHSXJDOCNET: {
          if("layout/activity_hs_xj_doc_net_0".equals(tag)) {
            return new ActivityHsXjDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hs_xj_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORY: {
          if("layout/activity_inventory_0".equals(tag)) {
            return new ActivityInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYCHECK: {
          if("layout/activity_inventory_check_0".equals(tag)) {
            return new ActivityInventoryCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYDOC: {
          if("layout/activity_inventory_doc_0".equals(tag)) {
            return new ActivityInventoryDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYDOCDETAIL: {
          if("layout/activity_inventory_doc_detail_0".equals(tag)) {
            return new ActivityInventoryDocDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_doc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYSUBMIT: {
          if("layout/activity_inventory_submit_0".equals(tag)) {
            return new ActivityInventorySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_submit is invalid. Received: " + tag);
        }
        // Trace for local id 23: a root tagged "layout/activity_main_0" yields an
        // ActivityMainBindingImpl. Any other non-null tag, including "layout/activity_main",
        // throws with activity_main named in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINIPROGRAMORDER: {
          if("layout/activity_mini_program_order_0".equals(tag)) {
            return new ActivityMiniProgramOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_program_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINIPROGRAMSUPPLIER: {
          if("layout/activity_mini_program_supplier_0".equals(tag)) {
            return new ActivityMiniProgramSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_program_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINIPROGRAMTENANT: {
          if("layout/activity_mini_program_tenant_0".equals(tag)) {
            return new ActivityMiniProgramTenantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mini_program_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERVIPSELECTED: {
          if("layout/activity_order_vip_selected_0".equals(tag)) {
            return new ActivityOrderVipSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_vip_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYWEB: {
          if("layout/activity_privacy_web_0".equals(tag)) {
            return new ActivityPrivacyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTOFFSHELF: {
          if("layout/activity_product_off_shelf_0".equals(tag)) {
            return new ActivityProductOffShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_off_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTPACKAGE: {
          if("layout/activity_product_package_0".equals(tag)) {
            return new ActivityProductPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTEMPLATE: {
          if("layout/activity_product_template_0".equals(tag)) {
            return new ActivityProductTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTTEMPLATEINFO: {
          if("layout/activity_product_template_info_0".equals(tag)) {
            return new ActivityProductTemplateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_template_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRLOGIN: {
          if("layout/activity_qr_login_0".equals(tag)) {
            return new ActivityQrLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALECONFIRM: {
          if("layout/activity_sale_confirm_0".equals(tag)) {
            return new ActivitySaleConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEDISCOUNTDETAIL: {
          if("layout/activity_sale_discount_detail_0".equals(tag)) {
            return new ActivitySaleDiscountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_discount_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEDISCOUNTYH: {
          if("layout/activity_sale_discount_yh_0".equals(tag)) {
            return new ActivitySaleDiscountYhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_discount_yh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEDOCNET: {
          if("layout/activity_sale_doc_net_0".equals(tag)) {
            return new ActivitySaleDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEDOCNETDETAIL: {
          if("layout/activity_sale_doc_net_detail_0".equals(tag)) {
            return new ActivitySaleDocNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_doc_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEDOCYH: {
          if("layout/activity_sale_doc_yh_0".equals(tag)) {
            return new ActivitySaleDocYhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_doc_yh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEMLPRODUCT: {
          if("layout/activity_sale_ml_product_0".equals(tag)) {
            return new ActivitySaleMlProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_ml_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEMLPRODUCTDETAIL: {
          if("layout/activity_sale_ml_product_detail_0".equals(tag)) {
            return new ActivitySaleMlProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_ml_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEMLSUPPLIER: {
          if("layout/activity_sale_ml_supplier_0".equals(tag)) {
            return new ActivitySaleMlSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_ml_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEOVERVIEW: {
          if("layout/activity_sale_overview_0".equals(tag)) {
            return new ActivitySaleOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEPRODUCTCONFIRM: {
          if("layout/activity_sale_product_confirm_0".equals(tag)) {
            return new ActivitySaleProductConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_product_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEPRODUCTDOCNET: {
          if("layout/activity_sale_product_doc_net_0".equals(tag)) {
            return new ActivitySaleProductDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_product_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEPUT: {
          if("layout/activity_sale_put_0".equals(tag)) {
            return new ActivitySalePutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_put is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEPUTDETAIL: {
          if("layout/activity_sale_put_detail_0".equals(tag)) {
            return new ActivitySalePutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_put_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALERETURN: {
          if("layout/activity_sale_return_0".equals(tag)) {
            return new ActivitySaleReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALERETURNCONFIRM: {
          if("layout/activity_sale_return_confirm_0".equals(tag)) {
            return new ActivitySaleReturnConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_return_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALERETURNSUBMIT: {
          if("layout/activity_sale_return_submit_0".equals(tag)) {
            return new ActivitySaleReturnSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_return_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALEREVISE: {
          if("layout/activity_sale_revise_0".equals(tag)) {
            return new ActivitySaleReviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_revise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESUBMIT: {
          if("layout/activity_sale_submit_0".equals(tag)) {
            return new ActivitySaleSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESUMMARY: {
          if("layout/activity_sale_summary_0".equals(tag)) {
            return new ActivitySaleSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESUPPLIEROVERVIEW: {
          if("layout/activity_sale_supplier_overview_0".equals(tag)) {
            return new ActivitySaleSupplierOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_supplier_overview is invalid. Received: " + tag);
        }
        // The scanner layout is checked like every other. A missing tag throws RuntimeException
        // before this case is reached, and a wrong tag throws IllegalArgumentException here.
        case  LAYOUT_ACTIVITYSCANNER: {
          if("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGABOUTUS: {
          if("layout/activity_setting_about_us_0".equals(tag)) {
            return new ActivitySettingAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNT: {
          if("layout/activity_setting_account_0".equals(tag)) {
            return new ActivitySettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEEMAIL: {
          if("layout/activity_setting_account_change_email_0".equals(tag)) {
            return new ActivitySettingAccountChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPHONE: {
          if("layout/activity_setting_account_change_phone_0".equals(tag)) {
            return new ActivitySettingAccountChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPWD: {
          if("layout/activity_setting_account_change_pwd_0".equals(tag)) {
            return new ActivitySettingAccountChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTDELETE: {
          if("layout/activity_setting_account_delete_0".equals(tag)) {
            return new ActivitySettingAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGACCOUNTMANAGER: {
          if("layout/activity_setting_account_manager_0".equals(tag)) {
            return new ActivitySettingAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCLEARDATA: {
          if("layout/activity_setting_clear_data_0".equals(tag)) {
            return new ActivitySettingClearDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_clear_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGHELP: {
          if("layout/activity_setting_help_0".equals(tag)) {
            return new ActivitySettingHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPRINT: {
          if("layout/activity_setting_print_0".equals(tag)) {
            return new ActivitySettingPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPRINTDEVICES: {
          if("layout/activity_setting_print_devices_0".equals(tag)) {
            return new ActivitySettingPrintDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_print_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSYSTEM: {
          if("layout/activity_setting_system_0".equals(tag)) {
            return new ActivitySettingSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGTENANTMANAGER: {
          if("layout/activity_setting_tenant_manager_0".equals(tag)) {
            return new ActivitySettingTenantManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_tenant_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEMENTDOCNET: {
          if("layout/activity_settlement_doc_net_0".equals(tag)) {
            return new ActivitySettlementDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEMENTDOCNETDETAIL: {
          if("layout/activity_settlement_doc_net_detail_0".equals(tag)) {
            return new ActivitySettlementDocNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement_doc_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIER: {
          if("layout/activity_supplier_0".equals(tag)) {
            return new ActivitySupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERINFO: {
          if("layout/activity_supplier_info_0".equals(tag)) {
            return new ActivitySupplierInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERRECONCILIATION: {
          if("layout/activity_supplier_reconciliation_0".equals(tag)) {
            return new ActivitySupplierReconciliationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_reconciliation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSETTLEMENT: {
          if("layout/activity_supplier_settlement_0".equals(tag)) {
            return new ActivitySupplierSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSETTLEMENTDOCNETDETAIL: {
          if("layout/activity_supplier_settlement_doc_net_detail_0".equals(tag)) {
            return new ActivitySupplierSettlementDocNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_settlement_doc_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYBATCHSALEDOC: {
          if("layout/activity_supply_batch_sale_doc_0".equals(tag)) {
            return new ActivitySupplyBatchSaleDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_batch_sale_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYCONFIRM: {
          if("layout/activity_supply_confirm_0".equals(tag)) {
            return new ActivitySupplyConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYDOCNET: {
          if("layout/activity_supply_doc_net_0".equals(tag)) {
            return new ActivitySupplyDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYDOCNETDETAIL: {
          if("layout/activity_supply_doc_net_detail_0".equals(tag)) {
            return new ActivitySupplyDocNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_doc_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYPRODUCTCONFIRM: {
          if("layout/activity_supply_product_confirm_0".equals(tag)) {
            return new ActivitySupplyProductConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_product_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYREVISE: {
          if("layout/activity_supply_revise_0".equals(tag)) {
            return new ActivitySupplyReviseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_revise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYREVISECONFIRM: {
          if("layout/activity_supply_revise_confirm_0".equals(tag)) {
            return new ActivitySupplyReviseConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supply_revise_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZ: {
          if("layout/activity_sz_0".equals(tag)) {
            return new ActivitySzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZDOCNET: {
          if("layout/activity_sz_doc_net_0".equals(tag)) {
            return new ActivitySzDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZDOCNETDETAIL: {
          if("layout/activity_sz_doc_net_detail_0".equals(tag)) {
            return new ActivitySzDocNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_doc_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZSUBMIT: {
          if("layout/activity_sz_submit_0".equals(tag)) {
            return new ActivitySzSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZSUMMARY: {
          if("layout/activity_sz_summary_0".equals(tag)) {
            return new ActivitySzSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZSUMMARYDOC: {
          if("layout/activity_sz_summary_doc_0".equals(tag)) {
            return new ActivitySzSummaryDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_summary_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZTYPE: {
          if("layout/activity_sz_type_0".equals(tag)) {
            return new ActivitySzTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSZTYPESELECTED: {
          if("layout/activity_sz_type_selected_0".equals(tag)) {
            return new ActivitySzTypeSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_type_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREGISTER: {
          if("layout/activity_user_register_0".equals(tag)) {
            return new ActivityUserRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
        }
        // Local ids 94 to 116 are the vip layouts. Trace: the R.layout id of activity_vip_zdls
        // looks up to 116, and only "layout/activity_vip_zdls_0" passes this block's last case.
        case  LAYOUT_ACTIVITYVIP: {
          if("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPALLBILLSQZD: {
          if("layout/activity_vip_all_bill_sqzd_0".equals(tag)) {
            return new ActivityVipAllBillSqzdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_all_bill_sqzd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPBILL: {
          if("layout/activity_vip_bill_0".equals(tag)) {
            return new ActivityVipBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCKZD: {
          if("layout/activity_vip_ckzd_0".equals(tag)) {
            return new ActivityVipCkzdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_ckzd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCKZDJSDJ: {
          if("layout/activity_vip_ckzd_jsdj_0".equals(tag)) {
            return new ActivityVipCkzdJsdjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_ckzd_jsdj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPDZ: {
          if("layout/activity_vip_dz_0".equals(tag)) {
            return new ActivityVipDzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_dz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPHISTORYDEBT: {
          if("layout/activity_vip_history_debt_0".equals(tag)) {
            return new ActivityVipHistoryDebtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_history_debt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPHISTORYDEBTDOCNET: {
          if("layout/activity_vip_history_debt_doc_net_0".equals(tag)) {
            return new ActivityVipHistoryDebtDocNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_history_debt_doc_net is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPHISTORYDEBTDOCNETDETAIL: {
          if("layout/activity_vip_history_debt_doc_net_detail_0".equals(tag)) {
            return new ActivityVipHistoryDebtDocNetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_history_debt_doc_net_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPHISTORYDOC: {
          if("layout/activity_vip_history_doc_0".equals(tag)) {
            return new ActivityVipHistoryDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_history_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPINFO: {
          if("layout/activity_vip_info_0".equals(tag)) {
            return new ActivityVipInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPJSDJSALEDOC: {
          if("layout/activity_vip_jsdj_sale_doc_0".equals(tag)) {
            return new ActivityVipJsdjSaleDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_jsdj_sale_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPORDERMANAGE: {
          if("layout/activity_vip_order_manage_0".equals(tag)) {
            return new ActivityVipOrderManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_order_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAYSUMMARY: {
          if("layout/activity_vip_pay_summary_0".equals(tag)) {
            return new ActivityVipPaySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAYSUMMARYDETAIL: {
          if("layout/activity_vip_pay_summary_detail_0".equals(tag)) {
            return new ActivityVipPaySummaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay_summary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRECHARGE: {
          if("layout/activity_vip_recharge_0".equals(tag)) {
            return new ActivityVipRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSELECTED: {
          if("layout/activity_vip_selected_0".equals(tag)) {
            return new ActivityVipSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSETTLEMENT: {
          if("layout/activity_vip_settlement_0".equals(tag)) {
            return new ActivityVipSettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_settlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSHLS: {
          if("layout/activity_vip_shls_0".equals(tag)) {
            return new ActivityVipShlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_shls is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSQZD: {
          if("layout/activity_vip_sqzd_0".equals(tag)) {
            return new ActivityVipSqzdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sqzd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSQZDSUBMIT: {
          if("layout/activity_vip_sqzd_submit_0".equals(tag)) {
            return new ActivityVipSqzdSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sqzd_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPTODAYRECONCILIATION: {
          if("layout/activity_vip_today_reconciliation_0".equals(tag)) {
            return new ActivityVipTodayReconciliationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_today_reconciliation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPZDLS: {
          if("layout/activity_vip_zdls_0".equals(tag)) {
            return new ActivityVipZdlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_zdls is invalid. Received: " + tag);
        }
        // The four common_search cases, local ids 117 to 120. The tags differ only by their name
        // part, and each one is matched as a whole string, so "layout/common_search_layout_0"
        // cannot satisfy the with_filter or with_find cases.
        case  LAYOUT_COMMONSEARCHLAYOUT: {
          if("layout/common_search_layout_0".equals(tag)) {
            return new CommonSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHWITHFILTERLAYOUT: {
          if("layout/common_search_with_filter_layout_0".equals(tag)) {
            return new CommonSearchWithFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_with_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHWITHFINDLAYOUT: {
          if("layout/common_search_with_find_layout_0".equals(tag)) {
            return new CommonSearchWithFindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_with_find_layout is invalid. Received: " + tag);
        }
        // The file-name digit and the "_0" suffix sit side by side here. For local id 120 the
        // expected tag is "layout/common_search_with_find_layout2_0", and the error message
        // reports the name as common_search_with_find_layout2.
        case  LAYOUT_COMMONSEARCHWITHFINDLAYOUT2: {
          if("layout/common_search_with_find_layout2_0".equals(tag)) {
            return new CommonSearchWithFindLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_with_find_layout2 is invalid. Received: " + tag);
        }
        // Dialog cases, local ids 121 to 138. They differ from the activity cases only in the tag
        // string and binding class they use.
        case  LAYOUT_DIALOGCARNUMBERCITY: {
          if("layout/dialog_car_number_city_0".equals(tag)) {
            return new DialogCarNumberCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_number_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEEMPLOYEE: {
          if("layout/dialog_change_employee_0".equals(tag)) {
            return new DialogChangeEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCOUNT: {
          if("layout/dialog_discount_0".equals(tag)) {
            return new DialogDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGML: {
          if("layout/dialog_ml_0".equals(tag)) {
            return new DialogMlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ml is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDER: {
          if("layout/dialog_order_0".equals(tag)) {
            return new DialogOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERPENDING: {
          if("layout/dialog_order_pending_0".equals(tag)) {
            return new DialogOrderPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTDISABLELIST: {
          if("layout/dialog_product_disable_list_0".equals(tag)) {
            return new DialogProductDisableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_disable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTPRICE: {
          if("layout/dialog_product_price_0".equals(tag)) {
            return new DialogProductPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTSUPPLIER: {
          if("layout/dialog_product_supplier_0".equals(tag)) {
            return new DialogProductSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTWEIGHT: {
          if("layout/dialog_product_weight_0".equals(tag)) {
            return new DialogProductWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGPRINTCOUNT: {
          if("layout/dialog_setting_print_count_0".equals(tag)) {
            return new DialogSettingPrintCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_print_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPLIERML: {
          if("layout/dialog_supplier_ml_0".equals(tag)) {
            return new DialogSupplierMlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_supplier_ml is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPLIERMOREFUNCTION: {
          if("layout/dialog_supplier_more_function_0".equals(tag)) {
            return new DialogSupplierMoreFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_supplier_more_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPLIEROPR: {
          if("layout/dialog_supplier_opr_0".equals(tag)) {
            return new DialogSupplierOprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_supplier_opr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTENANTMINIPROGRAM: {
          if("layout/dialog_tenant_mini_program_0".equals(tag)) {
            return new DialogTenantMiniProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tenant_mini_program is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPMOREFUNCTION: {
          if("layout/dialog_vip_more_function_0".equals(tag)) {
            return new DialogVipMoreFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_more_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPOPR: {
          if("layout/dialog_vip_opr_0".equals(tag)) {
            return new DialogVipOprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_opr is invalid. Received: " + tag);
        }
        // Fragment cases, local ids 139 to 143.
        case  LAYOUT_FRAGMENTSALE: {
          if("layout/fragment_sale_0".equals(tag)) {
            return new FragmentSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIER: {
          if("layout/fragment_supplier_0".equals(tag)) {
            return new FragmentSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLY: {
          if("layout/fragment_supply_0".equals(tag)) {
            return new FragmentSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSZSUMMARY: {
          if("layout/fragment_sz_summary_0".equals(tag)) {
            return new FragmentSzSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sz_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // Item cases, local ids 144 to 160. Each row in a list that inflates one of these layouts
        // passes through here, so every bind of a new row builds a new binding object.
        case  LAYOUT_ITEMBATCHSUMMARYNETDETAILHEADER: {
          if("layout/item_batch_summary_net_detail_header_0".equals(tag)) {
            return new ItemBatchSummaryNetDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_summary_net_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHSDOCDETAILFOOTER: {
          if("layout/item_hs_doc_detail_footer_0".equals(tag)) {
            return new ItemHsDocDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hs_doc_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYDOCDETAILFOOTER: {
          if("layout/item_inventory_doc_detail_footer_0".equals(tag)) {
            return new ItemInventoryDocDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_doc_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYDOCDETAILHEADER: {
          if("layout/item_inventory_doc_detail_header_0".equals(tag)) {
            return new ItemInventoryDocDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_doc_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTINFO1: {
          if("layout/item_product_info1_0".equals(tag)) {
            return new ItemProductInfo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_info1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTINFO2: {
          if("layout/item_product_info2_0".equals(tag)) {
            return new ItemProductInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTINFO3: {
          if("layout/item_product_info3_0".equals(tag)) {
            return new ItemProductInfo3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_info3 is invalid. Received: " + tag);
        }
        // For local id 151 the expected tag is "layout/item_product_info5_1_0". The name's own
        // "_1" comes first and the "_0" suffix last, and both must be present for the match.
        case  LAYOUT_ITEMPRODUCTINFO51: {
          if("layout/item_product_info5_1_0".equals(tag)) {
            return new ItemProductInfo51BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_info5_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEDISCOUNTDETAILFOOTER: {
          if("layout/item_sale_discount_detail_footer_0".equals(tag)) {
            return new ItemSaleDiscountDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_discount_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEDISCOUNTDETAILHEADER: {
          if("layout/item_sale_discount_detail_header_0".equals(tag)) {
            return new ItemSaleDiscountDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_discount_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEDOCDETAILFOOTER: {
          if("layout/item_sale_doc_detail_footer_0".equals(tag)) {
            return new ItemSaleDocDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_doc_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEDOCDETAILHEADER: {
          if("layout/item_sale_doc_detail_header_0".equals(tag)) {
            return new ItemSaleDocDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_doc_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESUPPLIEROVERVIEWCHARTHEADER: {
          if("layout/item_sale_supplier_overview_chart_header_0".equals(tag)) {
            return new ItemSaleSupplierOverviewChartHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_supplier_overview_chart_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPLYDOCDETAILFOOTER: {
          if("layout/item_supply_doc_detail_footer_0".equals(tag)) {
            return new ItemSupplyDocDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supply_doc_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPLYDOCDETAILHEADER: {
          if("layout/item_supply_doc_detail_header_0".equals(tag)) {
            return new ItemSupplyDocDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supply_doc_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPSHLS: {
          if("layout/item_vip_shls_0".equals(tag)) {
            return new ItemVipShlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_shls is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPSHLSHEADER: {
          if("layout/item_vip_shls_header_0".equals(tag)) {
            return new ItemVipShlsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_shls_header is invalid. Received: " + tag);
        }
        // The loading-or-error layout, local id 161, uses the same exact tag check as the others.
        case  LAYOUT_LAYOUTLOADINGORERROR: {
          if("layout/layout_loading_or_error_0".equals(tag)) {
            return new LayoutLoadingOrErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_or_error is invalid. Received: " + tag);
        }
        // Local id 162. The expected tag is "layout/menu_0", and a mismatch reports the name as
        // menu.
        case  LAYOUT_MENU: {
          if("layout/menu_0".equals(tag)) {
            return new MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu is invalid. Received: " + tag);
        }
        // Popup cases, local ids 163 to 165.
        case  LAYOUT_POPUPSALEPUTCONFIRM: {
          if("layout/popup_sale_put_confirm_0".equals(tag)) {
            return new PopupSalePutConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sale_put_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSUPPLIERMOREFUNCTION: {
          if("layout/popup_supplier_more_function_0".equals(tag)) {
            return new PopupSupplierMoreFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_supplier_more_function is invalid. Received: " + tag);
        }
        // Last case. Because its id, 165, is the highest assigned, every value from 1 to 165 is
        // covered by some case.
        case  LAYOUT_POPUPVIPMOREFUNCTION: {
          if("layout/popup_vip_more_function_0".equals(tag)) {
            return new PopupVipMoreFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_vip_more_function is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, so layoutId was not one of this mapper's layouts.
    // Returning null instead of throwing tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Multi-root path, where a layout yields several root views. Every path through this method that
   * does not throw ends in null, because it builds no binding for any layout. Its only effect is
   * the tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] from throwing
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-id table as the single-view overload, so the same 0 means "not one of
    // ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      // For a known layout whose first root has no tag, the same RuntimeException as the
      // single-view path is thrown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first root is tagged. Either way no
    // binding is returned.
    return null;
  }

  /**
   * Reverse mapping from a root-view tag string to its R.layout id. It returns 0 when the tag is
   * null or not one of the 165 known tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This call does not trigger loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to sKeys initialises InnerLayoutIdLookup, filling its map once. Example:
    // "layout/activity_main_0" gives R.layout.activity_main, while "layout/activity_main_1" or
    // "activity_main" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the Integer is unboxed to int; returning a null Integer
    // straight as int would throw a NullPointerException. 0 stands for "unknown", matching the
    // null-tag case above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric binding-variable id. Only id 0 is registered, giving "_all".
   * Any other id comes back as null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup.sKeys here initialises that class and builds its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers the data binding library should consult along with this one. Here
   * that is the base adapters mapper from androidx.databinding.library.baseAdapters, which covers
   * layouts and ids this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call. The lookups in these mappers are static, so
    // separate instances behave alike.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a static nested class it is initialised
   * only when sKeys is first read, so the table is not built until convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 is only a starting size; the block below adds a single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry. Its name "_all" is the one string convertBrIdToString can return
      // other than null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-string-to-resource-id map used by getLayoutId. Like InnerBrLookup, it is
   * initialised on the first read of sKeys, so an app that never calls getLayoutId with a non-null
   * tag never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Starts with capacity 165, one slot per layout. The map resizes itself as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(165);

    static {
      // Each key here is exactly the string the matching switch case compares against. The value
      // is the R.layout resource id, not the local id from the constants, so getLayoutId returns
      // an id that getDataBinder can then take as its layoutId.
      sKeys.put("layout/activity_admin_password_login_0", R.layout.activity_admin_password_login);
      sKeys.put("layout/activity_admin_phone_login_0", R.layout.activity_admin_phone_login);
      sKeys.put("layout/activity_batch_summary_0", R.layout.activity_batch_summary);
      sKeys.put("layout/activity_batch_summary_doc_net_0", R.layout.activity_batch_summary_doc_net);
      sKeys.put("layout/activity_batch_summary_doc_net_detail_0", R.layout.activity_batch_summary_doc_net_detail);
      sKeys.put("layout/activity_complete_password_0", R.layout.activity_complete_password);
      sKeys.put("layout/activity_employee_0", R.layout.activity_employee);
      sKeys.put("layout/activity_employee_info_0", R.layout.activity_employee_info);
      sKeys.put("layout/activity_employee_login_0", R.layout.activity_employee_login);
      sKeys.put("layout/activity_employee_permission_0", R.layout.activity_employee_permission);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_hs_0", R.layout.activity_hs);
      sKeys.put("layout/activity_hs_confirm_0", R.layout.activity_hs_confirm);
      sKeys.put("layout/activity_hs_doc_net_0", R.layout.activity_hs_doc_net);
      sKeys.put("layout/activity_hs_doc_net_detail_0", R.layout.activity_hs_doc_net_detail);
      sKeys.put("layout/activity_hs_submit_0", R.layout.activity_hs_submit);
      sKeys.put("layout/activity_hs_xj_doc_net_0", R.layout.activity_hs_xj_doc_net);
      sKeys.put("layout/activity_inventory_0", R.layout.activity_inventory);
      sKeys.put("layout/activity_inventory_check_0", R.layout.activity_inventory_check);
      sKeys.put("layout/activity_inventory_doc_0", R.layout.activity_inventory_doc);
      sKeys.put("layout/activity_inventory_doc_detail_0", R.layout.activity_inventory_doc_detail);
      sKeys.put("layout/activity_inventory_submit_0", R.layout.activity_inventory_submit);
      // Example: "layout/activity_main_0" maps to R.layout.activity_main. Passing that result to
      // getDataBinder looks it up to local id 23.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mini_program_order_0", R.layout.activity_mini_program_order);
      sKeys.put("layout/activity_mini_program_supplier_0", R.layout.activity_mini_program_supplier);
      sKeys.put("layout/activity_mini_program_tenant_0", R.layout.activity_mini_program_tenant);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_vip_selected_0", R.layout.activity_order_vip_selected);
      sKeys.put("layout/activity_privacy_web_0", R.layout.activity_privacy_web);
      sKeys.put("layout/activity_product_off_shelf_0", R.layout.activity_product_off_shelf);
      sKeys.put("layout/activity_product_package_0", R.layout.activity_product_package);
      sKeys.put("layout/activity_product_template_0", R.layout.activity_product_template);
      sKeys.put("layout/activity_product_template_info_0", R.layout.activity_product_template_info);
      sKeys.put("layout/activity_qr_login_0", R.layout.activity_qr_login);
      sKeys.put("layout/activity_sale_confirm_0", R.layout.activity_sale_confirm);
      sKeys.put("layout/activity_sale_discount_detail_0", R.layout.activity_sale_discount_detail);
      sKeys.put("layout/activity_sale_discount_yh_0", R.layout.activity_sale_discount_yh);
      sKeys.put("layout/activity_sale_doc_net_0", R.layout.activity_sale_doc_net);
      sKeys.put("layout/activity_sale_doc_net_detail_0", R.layout.activity_sale_doc_net_detail);
      sKeys.put("layout/activity_sale_doc_yh_0", R.layout.activity_sale_doc_yh);
      sKeys.put("layout/activity_sale_ml_product_0", R.layout.activity_sale_ml_product);
      sKeys.put("layout/activity_sale_ml_product_detail_0", R.layout.activity_sale_ml_product_detail);
      sKeys.put("layout/activity_sale_ml_supplier_0", R.layout.activity_sale_ml_supplier);
      sKeys.put("layout/activity_sale_overview_0", R.layout.activity_sale_overview);
      sKeys.put("layout/activity_sale_product_confirm_0", R.layout.activity_sale_product_confirm);
      sKeys.put("layout/activity_sale_product_doc_net_0", R.layout.activity_sale_product_doc_net);
      sKeys.put("layout/activity_sale_put_0", R.layout.activity_sale_put);
      sKeys.put("layout/activity_sale_put_detail_0", R.layout.activity_sale_put_detail);
      sKeys.put("layout/activity_sale_return_0", R.layout.activity_sale_return);
      sKeys.put("layout/activity_sale_return_confirm_0", R.layout.activity_sale_return_confirm);
      sKeys.put("layout/activity_sale_return_submit_0", R.layout.activity_sale_return_submit);
      sKeys.put("layout/activity_sale_revise_0", R.layout.activity_sale_revise);
      sKeys.put("layout/activity_sale_submit_0", R.layout.activity_sale_submit);
      sKeys.put("layout/activity_sale_summary_0", R.layout.activity_sale_summary);
      sKeys.put("layout/activity_sale_supplier_overview_0", R.layout.activity_sale_supplier_overview);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_setting_about_us_0", R.layout.activity_setting_about_us);
      sKeys.put("layout/activity_setting_account_0", R.layout.activity_setting_account);
      sKeys.put("layout/activity_setting_account_change_email_0", R.layout.activity_setting_account_change_email);
      sKeys.put("layout/activity_setting_account_change_phone_0", R.layout.activity_setting_account_change_phone);
      sKeys.put("layout/activity_setting_account_change_pwd_0", R.layout.activity_setting_account_change_pwd);
      sKeys.put("layout/activity_setting_account_delete_0", R.layout.activity_setting_account_delete);
      sKeys.put("layout/activity_setting_account_manager_0", R.layout.activity_setting_account_manager);
      sKeys.put("layout/activity_setting_clear_data_0", R.layout.activity_setting_clear_data);
      sKeys.put("layout/activity_setting_help_0", R.layout.activity_setting_help);
      sKeys.put("layout/activity_setting_print_0", R.layout.activity_setting_print);
      sKeys.put("layout/activity_setting_print_devices_0", R.layout.activity_setting_print_devices);
      sKeys.put("layout/activity_setting_system_0", R.layout.activity_setting_system);
      sKeys.put("layout/activity_setting_tenant_manager_0", R.layout.activity_setting_tenant_manager);
      sKeys.put("layout/activity_settlement_doc_net_0", R.layout.activity_settlement_doc_net);
      sKeys.put("layout/activity_settlement_doc_net_detail_0", R.layout.activity_settlement_doc_net_detail);
      sKeys.put("layout/activity_supplier_0", R.layout.activity_supplier);
      sKeys.put("layout/activity_supplier_info_0", R.layout.activity_supplier_info);
      sKeys.put("layout/activity_supplier_reconciliation_0", R.layout.activity_supplier_reconciliation);
      sKeys.put("layout/activity_supplier_settlement_0", R.layout.activity_supplier_settlement);
      sKeys.put("layout/activity_supplier_settlement_doc_net_detail_0", R.layout.activity_supplier_settlement_doc_net_detail);
      sKeys.put("layout/activity_supply_batch_sale_doc_0", R.layout.activity_supply_batch_sale_doc);
      sKeys.put("layout/activity_supply_confirm_0", R.layout.activity_supply_confirm);
      sKeys.put("layout/activity_supply_doc_net_0", R.layout.activity_supply_doc_net);
      sKeys.put("layout/activity_supply_doc_net_detail_0", R.layout.activity_supply_doc_net_detail);
      sKeys.put("layout/activity_supply_product_confirm_0", R.layout.activity_supply_product_confirm);
      sKeys.put("layout/activity_supply_revise_0", R.layout.activity_supply_revise);
      sKeys.put("layout/activity_supply_revise_confirm_0", R.layout.activity_supply_revise_confirm);
      sKeys.put("layout/activity_sz_0", R.layout.activity_sz);
      sKeys.put("layout/activity_sz_doc_net_0", R.layout.activity_sz_doc_net);
      sKeys.put("layout/activity_sz_doc_net_detail_0", R.layout.activity_sz_doc_net_detail);
      sKeys.put("layout/activity_sz_submit_0", R.layout.activity_sz_submit);
      sKeys.put("layout/activity_sz_summary_0", R.layout.activity_sz_summary);
      sKeys.put("layout/activity_sz_summary_doc_0", R.layout.activity_sz_summary_doc);
      sKeys.put("layout/activity_sz_type_0", R.layout.activity_sz_type);
      sKeys.put("layout/activity_sz_type_selected_0", R.layout.activity_sz_type_selected);
      sKeys.put("layout/activity_user_register_0", R.layout.activity_user_register);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_all_bill_sqzd_0", R.layout.activity_vip_all_bill_sqzd);
      sKeys.put("layout/activity_vip_bill_0", R.layout.activity_vip_bill);
      sKeys.put("layout/activity_vip_ckzd_0", R.layout.activity_vip_ckzd);
      sKeys.put("layout/activity_vip_ckzd_jsdj_0", R.layout.activity_vip_ckzd_jsdj);
      sKeys.put("layout/activity_vip_dz_0", R.layout.activity_vip_dz);
      sKeys.put("layout/activity_vip_history_debt_0", R.layout.activity_vip_history_debt);
      sKeys.put("layout/activity_vip_history_debt_doc_net_0", R.layout.activity_vip_history_debt_doc_net);
      sKeys.put("layout/activity_vip_history_debt_doc_net_detail_0", R.layout.activity_vip_history_debt_doc_net_detail);
      sKeys.put("layout/activity_vip_history_doc_0", R.layout.activity_vip_history_doc);
      sKeys.put("layout/activity_vip_info_0", R.layout.activity_vip_info);
      sKeys.put("layout/activity_vip_jsdj_sale_doc_0", R.layout.activity_vip_jsdj_sale_doc);
      sKeys.put("layout/activity_vip_order_manage_0", R.layout.activity_vip_order_manage);
      sKeys.put("layout/activity_vip_pay_summary_0", R.layout.activity_vip_pay_summary);
      sKeys.put("layout/activity_vip_pay_summary_detail_0", R.layout.activity_vip_pay_summary_detail);
      sKeys.put("layout/activity_vip_recharge_0", R.layout.activity_vip_recharge);
      sKeys.put("layout/activity_vip_selected_0", R.layout.activity_vip_selected);
      sKeys.put("layout/activity_vip_settlement_0", R.layout.activity_vip_settlement);
      sKeys.put("layout/activity_vip_shls_0", R.layout.activity_vip_shls);
      sKeys.put("layout/activity_vip_sqzd_0", R.layout.activity_vip_sqzd);
      sKeys.put("layout/activity_vip_sqzd_submit_0", R.layout.activity_vip_sqzd_submit);
      sKeys.put("layout/activity_vip_today_reconciliation_0", R.layout.activity_vip_today_reconciliation);
      sKeys.put("layout/activity_vip_zdls_0", R.layout.activity_vip_zdls);
      sKeys.put("layout/common_search_layout_0", R.layout.common_search_layout);
      sKeys.put("layout/common_search_with_filter_layout_0", R.layout.common_search_with_filter_layout);
      sKeys.put("layout/common_search_with_find_layout_0", R.layout.common_search_with_find_layout);
      // The key keeps the 2 that belongs to the file name, so
      // "layout/common_search_with_find_layout_0" and "layout/common_search_with_find_layout2_0"
      // are distinct entries.
      sKeys.put("layout/common_search_with_find_layout2_0", R.layout.common_search_with_find_layout2);
      sKeys.put("layout/dialog_car_number_city_0", R.layout.dialog_car_number_city);
      sKeys.put("layout/dialog_change_employee_0", R.layout.dialog_change_employee);
      sKeys.put("layout/dialog_discount_0", R.layout.dialog_discount);
      sKeys.put("layout/dialog_ml_0", R.layout.dialog_ml);
      sKeys.put("layout/dialog_order_0", R.layout.dialog_order);
      sKeys.put("layout/dialog_order_pending_0", R.layout.dialog_order_pending);
      sKeys.put("layout/dialog_product_disable_list_0", R.layout.dialog_product_disable_list);
      sKeys.put("layout/dialog_product_price_0", R.layout.dialog_product_price);
      sKeys.put("layout/dialog_product_supplier_0", R.layout.dialog_product_supplier);
      sKeys.put("layout/dialog_product_weight_0", R.layout.dialog_product_weight);
      sKeys.put("layout/dialog_setting_print_count_0", R.layout.dialog_setting_print_count);
      sKeys.put("layout/dialog_supplier_ml_0", R.layout.dialog_supplier_ml);
      sKeys.put("layout/dialog_supplier_more_function_0", R.layout.dialog_supplier_more_function);
      sKeys.put("layout/dialog_supplier_opr_0", R.layout.dialog_supplier_opr);
      sKeys.put("layout/dialog_tenant_mini_program_0", R.layout.dialog_tenant_mini_program);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/dialog_vip_more_function_0", R.layout.dialog_vip_more_function);
      sKeys.put("layout/dialog_vip_opr_0", R.layout.dialog_vip_opr);
      sKeys.put("layout/fragment_sale_0", R.layout.fragment_sale);
      sKeys.put("layout/fragment_supplier_0", R.layout.fragment_supplier);
      sKeys.put("layout/fragment_supply_0", R.layout.fragment_supply);
      sKeys.put("layout/fragment_sz_summary_0", R.layout.fragment_sz_summary);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_batch_summary_net_detail_header_0", R.layout.item_batch_summary_net_detail_header);
      sKeys.put("layout/item_hs_doc_detail_footer_0", R.layout.item_hs_doc_detail_footer);
      sKeys.put("layout/item_inventory_doc_detail_footer_0", R.layout.item_inventory_doc_detail_footer);
      sKeys.put("layout/item_inventory_doc_detail_header_0", R.layout.item_inventory_doc_detail_header);
      sKeys.put("layout/item_product_info1_0", R.layout.item_product_info1);
      sKeys.put("layout/item_product_info2_0", R.layout.item_product_info2);
      sKeys.put("layout/item_product_info3_0", R.layout.item_product_info3);
      // The key contains both the file name's "_1" and the "_0" suffix. Dropping either one makes
      // getLayoutId return 0 for this layout.
      sKeys.put("layout/item_product_info5_1_0", R.layout.item_product_info5_1);
      sKeys.put("layout/item_sale_discount_detail_footer_0", R.layout.item_sale_discount_detail_footer);
      sKeys.put("layout/item_sale_discount_detail_header_0", R.layout.item_sale_discount_detail_header);
      sKeys.put("layout/item_sale_doc_detail_footer_0", R.layout.item_sale_doc_detail_footer);
      sKeys.put("layout/item_sale_doc_detail_header_0", R.layout.item_sale_doc_detail_header);
      sKeys.put("layout/item_sale_supplier_overview_chart_header_0", R.layout.item_sale_supplier_overview_chart_header);
      sKeys.put("layout/item_supply_doc_detail_footer_0", R.layout.item_supply_doc_detail_footer);
      sKeys.put("layout/item_supply_doc_detail_header_0", R.layout.item_supply_doc_detail_header);
      sKeys.put("layout/item_vip_shls_0", R.layout.item_vip_shls);
      sKeys.put("layout/item_vip_shls_header_0", R.layout.item_vip_shls_header);
      sKeys.put("layout/layout_loading_or_error_0", R.layout.layout_loading_or_error);
      // The shortest key, "layout/menu_0", maps to R.layout.menu.
      sKeys.put("layout/menu_0", R.layout.menu);
      sKeys.put("layout/popup_sale_put_confirm_0", R.layout.popup_sale_put_confirm);
      sKeys.put("layout/popup_supplier_more_function_0", R.layout.popup_supplier_more_function);
      // Last of the 165 entries. After this block the map holds one tag per layout handled in
      // getDataBinder.
      sKeys.put("layout/popup_vip_more_function_0", R.layout.popup_vip_more_function);
    }
  }
}
