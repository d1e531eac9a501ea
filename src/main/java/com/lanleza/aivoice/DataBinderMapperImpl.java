/*
 * Maps layout resource ids and view tags to data-binding classes for 128 layouts. getDataBinder
 * looks up a resource id in LAYOUT_ID_MAP to get a dense local id from 1 to 128. It then picks one
 * of three createBinding methods by blocks of 50, and that method checks the root view's tag
 * before building the binding. LayoutIdMap gives the reverse path from a tag string back to a
 * resource id for getLayoutId. VariableNameMap turns binding variable ids into names for
 * convertBrIdToString. The static initializers fill these tables once, the methods here only read
 * them, and collectDependencies lists the other mappers that handle everything this one does not.
 */
package com.lanleza.aivoice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.SplashAdBinding;
import app.databinding.WebPageBinding;
import app.databinding.RefreshHeaderBindingImpl;
import app.databinding.AgreementProtocolDialogBindingImpl;
import app.databinding.DialogChannelSettingBinding;
import app.databinding.DialogChoosePhotoBindingImpl;
import app.databinding.PayDialogBinding;
import app.databinding.DraftRetryDialogBinding;
import app.databinding.DialogCutSamePrivacyTipsBinding;
import app.databinding.PrivacyDialogBinding;
import app.databinding.DialogDebugBallBinding;
import app.databinding.DialogDebugBallExtraDataBinding;
import app.databinding.DialogInputBinding;
import app.databinding.DialogEditBindingImpl;
import app.databinding.DialogConfirmBindingImpl;
import app.databinding.DialogActivationBindingImpl;
import app.databinding.SingleLayoutBindingImpl;
import app.databinding.DialogConfirmBinding;
import app.databinding.LevelTestAgainDialogBindingImpl;
import app.databinding.DialogConfirmBinding2;
import app.databinding.DialogModifyNickNameBindingImpl;
import app.databinding.NameInputDialogBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ImagePreviewBindingImpl;
import app.databinding.NameContentBindingImpl;
import app.databinding.DialogTipsBinding;
import app.databinding.AgreementDialogBinding;
import app.databinding.ProductAgreementBinding;
import app.databinding.DialogSelectCommonBindingImpl;
import app.databinding.ShareDialogBindingImpl;
import app.databinding.SortDoneBinding;
import app.databinding.DialogStandardBindingImpl;
import app.databinding.StandardDialogBindingImpl;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.DialogTemplateDraftMoreActionsBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.VersionDialogBindingImpl;
import app.databinding.BottomPanelBinding;
import app.databinding.SearchInputBarBinding;
import app.databinding.TitleRecyclerBindingImpl;
import app.databinding.DialogVoiceSingleSiftBindingImpl;
import app.databinding.FooterLoadNoMoreDataBindingImpl;
import app.databinding.HomeTabsBindingImpl;
import app.databinding.FragmentCutSameEditorBindingImpl;
import app.databinding.CutSameExportBindingImpl;
import app.databinding.EmptyViewFrameBinding;
import app.databinding.ExportSuccessBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.VoiceSelectBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.FragmentLoginBindingImpl;
import app.databinding.FragmentMaterialBinding;
import app.databinding.CameraBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.MaterialSelectionLocalBindingImpl;
import app.databinding.MaterialSelectionResourceLocalSubBindingImpl;
import app.databinding.TabsPagerBinding2;
import app.databinding.RefreshListBinding;
import app.databinding.MineFragmentBindingImpl;
import app.databinding.RecyclerRefreshFragmentBinding;
import app.databinding.SettingItemsBindingImpl;
import app.databinding.SettingsStorageBinding;
import app.databinding.FragmentTailorBindingImpl;
import app.databinding.TemplateDetailBinding;
import app.databinding.VideoPlayerPageBinding;
import app.databinding.FragmentTextToSpeechBindingImpl;
import app.databinding.FragmentToolBindingImpl;
import app.databinding.FragmentUploadApkBindingImpl;
import app.databinding.VideoClipRecordListBindingImpl;
import app.databinding.FragmentVideoClipRecordListRemoteBindingImpl;
import app.databinding.VideoClipRecordTabsBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.VideoEditMaterialSelectBindingImpl;
import app.databinding.TabsPagerBinding;
import app.databinding.TabPagerBinding;
import app.databinding.RecyclerEmptyLayoutBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.FragmentListBinding;
import app.databinding.ExportImageBinding;
import app.databinding.VoiceSearchBinding;
import app.databinding.VoiceSearchBindingImpl;
import app.databinding.TitleItemBinding;
import app.databinding.RoundImageItemBinding;
import app.databinding.TextContentBinding;
import app.databinding.TitleListBinding;
import app.databinding.ItemContentArrowBinding;
import app.databinding.ItemTimeDescBindingImpl;
import app.databinding.ItemTimeDescBinding;
import app.databinding.ItemExamTypeBindingImpl;
import app.databinding.BannerItemBinding;
import app.databinding.ClipItemBinding;
import app.databinding.ItemHomeHotClipHeaderBindingImpl;
import app.databinding.ItemHomeHotMaterialBindingImpl;
import app.databinding.ItemHomeHotMaterialHeaderBindingImpl;
import app.databinding.HotMaterialSubBindingImpl;
import app.databinding.ItemHomeHotVideoBindingImpl;
import app.databinding.AllVideoBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ItemHomeTutorialHeaderBindingImpl;
import app.databinding.MaterialClipItemBinding;
import app.databinding.MaterialItemBinding;
import app.databinding.MediaItemBindingImpl;
import app.databinding.VideoItemBindingImpl;
import app.databinding.ItemMaterialBinding;
import app.databinding.ItemMaterialSortBindingImpl;
import app.databinding.IndexDurationBinding;
import app.databinding.MineGridItemBindingImpl;
import app.databinding.ImageTipsBinding;
import app.databinding.PicNameItemBinding;
import app.databinding.H5TitleBarBinding;
import app.databinding.VideoItemBinding3;
import app.databinding.ItemTitleBinding;
import app.databinding.ItemTextBindingImpl;
import app.databinding.VideoItemBinding4;
import app.databinding.ItemVideoMaterialBindingImpl;
import app.databinding.MediaItemBinding;
import app.databinding.MaterialSelectionItemBinding;
import app.databinding.ItemVoiceBindingImpl;
import app.databinding.ItemVoiceSearchBindingImpl;
import app.databinding.ItemVoiceSearchResultBindingImpl;
import app.databinding.VoiceSearchSubBindingImpl;
import app.databinding.SiftBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.IconTitleItemBinding;
import app.databinding.LayoutMaterialSelectionPopupBindingImpl;
import app.databinding.TitleIconItemBinding;
import app.databinding.PayMethodItemBinding;

import logging.ErrorLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layouts give null rather than an exception, while a known layout with a missing or wrong
 * tag throws. Adding a layout takes four matching edits: a LAYOUT_ constant, a LAYOUT_ID_MAP
 * entry, an idsByTag entry, and a case inside the createBinding method that owns the constant's
 * block. Missing any one of them makes the layout resolve to null or 0 without an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are consecutive from 1, and the value decides which method owns the case.
   * getDataBinder computes the block as (id - 1) / 50, so id 1 gives (1 - 1) / 50 = 0 and is
   * served by createBinding1To50.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYSPLASH = 2;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  /**
   * by_refresh_header, local id 4, is the only layout that the View[] overload of getDataBinder
   * also handles. Its binding class is built from an array of root views in both paths.
   */
  public static final int LAYOUT_BYREFRESHHEADER = 4;

  public static final int LAYOUT_DIALOGAGREEMENTPROTOCOL = 5;

  public static final int LAYOUT_DIALOGALPHASETTING = 6;

  public static final int LAYOUT_DIALOGCHOOSEPHOTO = 7;

  /**
   * The constant and tag name dialog_cut_same_cashier_config_dialog, but the class built for it is
   * PayDialogBinding. When tracing a layout, follow the constant and the tag string rather than
   * the class name.
   */
  public static final int LAYOUT_DIALOGCUTSAMECASHIERCONFIGDIALOG = 8;

  public static final int LAYOUT_DIALOGCUTSAMEEXIT = 9;

  public static final int LAYOUT_DIALOGCUTSAMEPRIVACY = 10;

  public static final int LAYOUT_DIALOGCUTSAMEPUBLISHDIALOG = 11;

  /**
   * Id 12: (12 - 1) / 50 = 0, so the tag "layout/dialog_debug_ball_0" is checked in
   * createBinding1To50 and builds DialogDebugBallBinding.
   */
  public static final int LAYOUT_DIALOGDEBUGBALL = 12;

  public static final int LAYOUT_DIALOGDEBUGBALLEXTRA = 13;

  public static final int LAYOUT_DIALOGDEBUGBALLROUTERDIALOG = 14;

  public static final int LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG = 15;

  public static final int LAYOUT_DIALOGDRAFTTIP = 16;

  public static final int LAYOUT_DIALOGEXCHANGEVIP = 17;

  public static final int LAYOUT_DIALOGHOMEGUIDE = 18;

  /**
   * Id 19 resolves through block 0 to DialogConfirmBinding. That class is distinct from
   * DialogConfirmBindingImpl at id 16 and DialogConfirmBinding2 at id 21.
   */
  public static final int LAYOUT_DIALOGIMAGESTANDARD = 19;

  public static final int LAYOUT_DIALOGLEVELTESTAGAIN = 20;

  public static final int LAYOUT_DIALOGLOGOUT = 21;

  public static final int LAYOUT_DIALOGMODIFYNICKNAME = 22;

  public static final int LAYOUT_DIALOGMODIFYTEMPLATEDRAFTNAME = 23;

  public static final int LAYOUT_DIALOGNEWERWELFARE = 24;

  public static final int LAYOUT_DIALOGOPERATION = 25;

  public static final int LAYOUT_DIALOGPERMISSION = 26;

  public static final int LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM = 27;

  public static final int LAYOUT_DIALOGPRIVATEPROTOCOL = 28;

  /**
   * Id 29: (29 - 1) / 50 = 0, so a root tagged "layout/dialog_purchase_voice_0" builds
   * ProductAgreementBinding, whose name is unrelated to the layout's.
   */
  public static final int LAYOUT_DIALOGPURCHASEVOICE = 29;

  public static final int LAYOUT_DIALOGSELECTCOMMON = 30;

  public static final int LAYOUT_DIALOGSHARE = 31;

  public static final int LAYOUT_DIALOGSORT = 32;

  public static final int LAYOUT_DIALOGSTANDARD = 33;

  public static final int LAYOUT_DIALOGSTANDARDNOTITLE = 34;

  public static final int LAYOUT_DIALOGTEMPLATEDRAFTDELETE = 35;

  public static final int LAYOUT_DIALOGTEMPLATEDRAFTMOREOPERATION = 36;

  public static final int LAYOUT_DIALOGTEMPLATEDRAFTMOREOPERATIONREMOTE = 37;

  public static final int LAYOUT_DIALOGUPDATE = 38;

  public static final int LAYOUT_DIALOGVOICEALLSIFT = 39;

  public static final int LAYOUT_DIALOGVOICEIDENTIFY = 40;

  public static final int LAYOUT_DIALOGVOICEORDER = 41;

  public static final int LAYOUT_DIALOGVOICESINGLESIFT = 42;

  /**
   * Id 43 is one of several ids in block 0 whose binding class shares the layout's name; the
   * switch ties each id to its class regardless of naming.
   */
  public static final int LAYOUT_FOOTERLOADNOMOREDATA = 43;

  public static final int LAYOUT_FRAGMENTBASETAB = 44;

  public static final int LAYOUT_FRAGMENTCUTSAMEEDITOR = 45;

  public static final int LAYOUT_FRAGMENTCUTSAMEEXPORT = 46;

  public static final int LAYOUT_FRAGMENTEMPTYVIEW = 47;

  public static final int LAYOUT_FRAGMENTEXPORTSUCCESS = 48;

  public static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0, so its case must stay in createBinding1To50.
   * Moving it to the next method would make getDataBinder return null for
   * fragment_identify_result.
   */
  public static final int LAYOUT_FRAGMENTIDENTIFYRESULT = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, which sends fragment_learn_center_list to
   * createBinding51To100.
   */
  public static final int LAYOUT_FRAGMENTLEARNCENTERLIST = 51;

  public static final int LAYOUT_FRAGMENTLOGIN = 52;

  public static final int LAYOUT_FRAGMENTMATERIALSELECTION = 53;

  public static final int LAYOUT_FRAGMENTMATERIALSELECTIONPHOTOGRAPH = 54;

  public static final int LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCE = 55;

  public static final int LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCELOCAL = 56;

  public static final int LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCELOCALSUB = 57;

  public static final int LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCEREMOTE = 58;

  public static final int LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCEREMOTESUB = 59;

  public static final int LAYOUT_FRAGMENTMINE = 60;

  /**
   * Id 61: (61 - 1) / 50 = 1. Its class RecyclerRefreshFragmentBinding differs from
   * RefreshRecyclerBinding, which id 51 builds.
   */
  public static final int LAYOUT_FRAGMENTRECYCLERVIEW = 61;

  public static final int LAYOUT_FRAGMENTSETTING = 62;

  public static final int LAYOUT_FRAGMENTSPECIFICSETTING = 63;

  public static final int LAYOUT_FRAGMENTTAILOR = 64;

  public static final int LAYOUT_FRAGMENTTEMPLATEPREVIEW = 65;

  public static final int LAYOUT_FRAGMENTTEMPLATEVIDEO = 66;

  public static final int LAYOUT_FRAGMENTTEXT2SPEECH = 67;

  public static final int LAYOUT_FRAGMENTTOOL = 68;

  public static final int LAYOUT_FRAGMENTUPLOADAPK = 69;

  public static final int LAYOUT_FRAGMENTVIDEOCLIPRECORDLIST = 70;

  public static final int LAYOUT_FRAGMENTVIDEOCLIPRECORDLISTREMOTE = 71;

  public static final int LAYOUT_FRAGMENTVIDEOCLIPRECORDTAB = 72;

  public static final int LAYOUT_FRAGMENTVIDEOCLIPRECORDTABREMOTE = 73;

  public static final int LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECT = 74;

  public static final int LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCE = 75;

  /**
   * Id 76: (76 - 1) / 50 = 1 routes to createBinding51To100, where the tag builds TabPagerBinding.
   * Id 78 builds the separate TabPagerBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCELOCAL = 76;

  public static final int LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCELOCALSUB = 77;

  public static final int LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCEREMOTE = 78;

  public static final int LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCEREMOTESUB = 79;

  public static final int LAYOUT_FRAGMENTVIDEOEXPORT = 80;

  public static final int LAYOUT_FRAGMENTVOICE = 81;

  /**
   * Id 82 builds VoiceSearchBindingImpl, while id 81, one line above, builds VoiceSearchBinding.
   * The two are kept apart only by their cases.
   */
  public static final int LAYOUT_FRAGMENTVOICESEARCH = 82;

  public static final int LAYOUT_ITEMCOMMON = 83;

  public static final int LAYOUT_ITEMCUTSAMEEXPORTREVIEWERROR = 84;

  public static final int LAYOUT_ITEMDIALOGVOICEORDER = 85;

  public static final int LAYOUT_ITEMDIALOGVOICESIFT = 86;

  public static final int LAYOUT_ITEMDIALOGVOICESIFTSUB = 87;

  public static final int LAYOUT_ITEMEVALUATIONPLAN = 88;

  public static final int LAYOUT_ITEMEVALUATIONPLANSMALL = 89;

  public static final int LAYOUT_ITEMEXAMTYPE = 90;

  public static final int LAYOUT_ITEMHOMEBANNER = 91;

  public static final int LAYOUT_ITEMHOMEHOTCLIP = 92;

  public static final int LAYOUT_ITEMHOMEHOTCLIPHEADER = 93;

  public static final int LAYOUT_ITEMHOMEHOTMATERIAL = 94;

  public static final int LAYOUT_ITEMHOMEHOTMATERIALHEADER = 95;

  public static final int LAYOUT_ITEMHOMEHOTMATERIALSUB = 96;

  public static final int LAYOUT_ITEMHOMEHOTVIDEO = 97;

  public static final int LAYOUT_ITEMHOMEHOTVIDEOHEADER = 98;

  public static final int LAYOUT_ITEMHOMETUTORIAL = 99;

  /**
   * 100 closes block 1 because (100 - 1) / 50 = 1. An id placed in the wrong method falls through
   * that method's switch and returns null instead of throwing.
   */
  public static final int LAYOUT_ITEMHOMETUTORIALHEADER = 100;

  /**
   * 101 opens block 2: (101 - 1) / 50 = 2, which selects createBinding101To128.
   */
  public static final int LAYOUT_ITEMMATERIALEDIT = 101;

  public static final int LAYOUT_ITEMMATERIALSELECTIONIMPORTED = 102;

  public static final int LAYOUT_ITEMMATERIALSELECTIONLOCALSUB = 103;

  /**
   * Id 104 is item_material_selection_popup. It is a different layout from
   * layout_material_selection_popup at id 126, and the two build different classes.
   */
  public static final int LAYOUT_ITEMMATERIALSELECTIONPOPUP = 104;

  public static final int LAYOUT_ITEMMATERIALSELECTIONREMOTESUB = 105;

  public static final int LAYOUT_ITEMMATERIALSORT = 106;

  public static final int LAYOUT_ITEMMATERIALSORTBG = 107;

  public static final int LAYOUT_ITEMMINEGRID = 108;

  public static final int LAYOUT_ITEMNETWORKERROR = 109;

  public static final int LAYOUT_ITEMSMARTDUB = 110;

  public static final int LAYOUT_ITEMTITLELAYOUT = 111;

  public static final int LAYOUT_ITEMVIDEOCLIPRECORD = 112;

  public static final int LAYOUT_ITEMVIDEOCLIPRECORDHEADER = 113;

  public static final int LAYOUT_ITEMVIDEOCLIPRECORDHEADERREMOTE = 114;

  public static final int LAYOUT_ITEMVIDEOCLIPRECORDREMOTE = 115;

  public static final int LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONIMPORTED = 116;

  public static final int LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONLOCALSUB = 117;

  public static final int LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONREMOTESUB = 118;

  /**
   * Id 119: (119 - 1) / 50 = 2, so the tag "layout/item_voice_0" is checked in
   * createBinding101To128 and builds ItemVoiceBindingImpl.
   */
  public static final int LAYOUT_ITEMVOICE = 119;

  public static final int LAYOUT_ITEMVOICESEARCH = 120;

  public static final int LAYOUT_ITEMVOICESEARCHRESULT = 121;

  public static final int LAYOUT_ITEMVOICESEARCHSUB = 122;

  public static final int LAYOUT_ITEMVOICESIFT = 123;

  public static final int LAYOUT_ITEMVOICETAG = 124;

  public static final int LAYOUT_LAYOUTMATERIALSELECTIONBOTTOM = 125;

  public static final int LAYOUT_LAYOUTMATERIALSELECTIONPOPUP = 126;

  public static final int LAYOUT_LAYOUTMATERIALSELECTIONTOP = 127;

  /**
   * 128 is the highest id, and the SparseIntArray below is sized for exactly this count. A new id
   * from 129 to 150 would still land in block 2. Id 151 gives (151 - 1) / 50 = 3, for which
   * getDataBinder has no branch, so it returns null.
   */
  public static final int LAYOUT_PAYLISTITEM = 128;

  /**
   * Keyed by resource id, valued by the local ids above. SparseIntArray.get returns 0 for an
   * absent key, and local ids start at 1, so 0 also means the layout does not belong to this
   * mapper.
   */
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(128);

  static {
    // If reading any resource field throws, the exception goes to ErrorLogger.log and class
    // loading continues. Entries put before the failure stay, later ones are missing, and lookups
    // for those return 0, so getDataBinder gives null for them.
    try {
      // Each put pairs a layout's resource id with its local id, in ascending local-id order so
      // that a skipped or repeated line is easy to spot. A repeated key would overwrite the
      // earlier value, because SparseIntArray keeps one value per key.
      LAYOUT_ID_MAP.put(AppResources.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      LAYOUT_ID_MAP.put(AppResources.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
      LAYOUT_ID_MAP.put(AppResources.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
      // Local id 4, the one layout that both getDataBinder overloads serve.
      LAYOUT_ID_MAP.put(AppResources.layout.by_refresh_header, LAYOUT_BYREFRESHHEADER);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_agreement_protocol, LAYOUT_DIALOGAGREEMENTPROTOCOL);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_alpha_setting, LAYOUT_DIALOGALPHASETTING);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_choose_photo, LAYOUT_DIALOGCHOOSEPHOTO);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_cut_same_cashier_config_dialog, LAYOUT_DIALOGCUTSAMECASHIERCONFIGDIALOG);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_cut_same_exit, LAYOUT_DIALOGCUTSAMEEXIT);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_cut_same_privacy, LAYOUT_DIALOGCUTSAMEPRIVACY);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_cut_same_publish_dialog, LAYOUT_DIALOGCUTSAMEPUBLISHDIALOG);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_debug_ball, LAYOUT_DIALOGDEBUGBALL);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_debug_ball_extra, LAYOUT_DIALOGDEBUGBALLEXTRA);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_debug_ball_router_dialog, LAYOUT_DIALOGDEBUGBALLROUTERDIALOG);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_debug_ball_standard_dialog, LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_draft_tip, LAYOUT_DIALOGDRAFTTIP);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_exchange_vip, LAYOUT_DIALOGEXCHANGEVIP);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_home_guide, LAYOUT_DIALOGHOMEGUIDE);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_image_standard, LAYOUT_DIALOGIMAGESTANDARD);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_level_test_again, LAYOUT_DIALOGLEVELTESTAGAIN);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_modify_nick_name, LAYOUT_DIALOGMODIFYNICKNAME);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_modify_template_draft_name, LAYOUT_DIALOGMODIFYTEMPLATEDRAFTNAME);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_newer_welfare, LAYOUT_DIALOGNEWERWELFARE);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_operation, LAYOUT_DIALOGOPERATION);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_privacy_protocol_confirm, LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_private_protocol, LAYOUT_DIALOGPRIVATEPROTOCOL);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_purchase_voice, LAYOUT_DIALOGPURCHASEVOICE);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_select_common, LAYOUT_DIALOGSELECTCOMMON);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_share, LAYOUT_DIALOGSHARE);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_sort, LAYOUT_DIALOGSORT);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_standard, LAYOUT_DIALOGSTANDARD);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_standard_no_title, LAYOUT_DIALOGSTANDARDNOTITLE);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_template_draft_delete, LAYOUT_DIALOGTEMPLATEDRAFTDELETE);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_template_draft_more_operation, LAYOUT_DIALOGTEMPLATEDRAFTMOREOPERATION);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_template_draft_more_operation_remote, LAYOUT_DIALOGTEMPLATEDRAFTMOREOPERATIONREMOTE);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_update, LAYOUT_DIALOGUPDATE);
      // Local id 39 maps dialog_voice_all_sift into block 0, where BottomPanelBinding is built.
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_voice_all_sift, LAYOUT_DIALOGVOICEALLSIFT);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_voice_identify, LAYOUT_DIALOGVOICEIDENTIFY);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_voice_order, LAYOUT_DIALOGVOICEORDER);
      LAYOUT_ID_MAP.put(AppResources.layout.dialog_voice_single_sift, LAYOUT_DIALOGVOICESINGLESIFT);
      LAYOUT_ID_MAP.put(AppResources.layout.footer_load_no_more_data, LAYOUT_FOOTERLOADNOMOREDATA);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_base_tab, LAYOUT_FRAGMENTBASETAB);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_cut_same_editor, LAYOUT_FRAGMENTCUTSAMEEDITOR);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_cut_same_export, LAYOUT_FRAGMENTCUTSAMEEXPORT);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_empty_view, LAYOUT_FRAGMENTEMPTYVIEW);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_export_success, LAYOUT_FRAGMENTEXPORTSUCCESS);
      // Example: AppResources.layout.fragment_home maps to 49. getDataBinder then computes (49 -
      // 1) / 50 = 0 and calls createBinding1To50, which builds FragmentHomeBindingImpl for the tag
      // "layout/fragment_home_0".
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_home, LAYOUT_FRAGMENTHOME);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_identify_result, LAYOUT_FRAGMENTIDENTIFYRESULT);
      // First entry in block 1; the ids jump straight from 50 to 51, with no gap that would leave
      // a case unreachable.
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_learn_center_list, LAYOUT_FRAGMENTLEARNCENTERLIST);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_material_selection, LAYOUT_FRAGMENTMATERIALSELECTION);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_material_selection_photograph, LAYOUT_FRAGMENTMATERIALSELECTIONPHOTOGRAPH);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_material_selection_resource, LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCE);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_material_selection_resource_local, LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCELOCAL);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_material_selection_resource_local_sub, LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCELOCALSUB);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_material_selection_resource_remote, LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCEREMOTE);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_material_selection_resource_remote_sub, LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCEREMOTESUB);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_specific_setting, LAYOUT_FRAGMENTSPECIFICSETTING);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_tailor, LAYOUT_FRAGMENTTAILOR);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_template_preview, LAYOUT_FRAGMENTTEMPLATEPREVIEW);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_template_video, LAYOUT_FRAGMENTTEMPLATEVIDEO);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_text_2_speech, LAYOUT_FRAGMENTTEXT2SPEECH);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_upload_apk, LAYOUT_FRAGMENTUPLOADAPK);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_clip_record_list, LAYOUT_FRAGMENTVIDEOCLIPRECORDLIST);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_clip_record_list_remote, LAYOUT_FRAGMENTVIDEOCLIPRECORDLISTREMOTE);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_clip_record_tab, LAYOUT_FRAGMENTVIDEOCLIPRECORDTAB);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_clip_record_tab_remote, LAYOUT_FRAGMENTVIDEOCLIPRECORDTABREMOTE);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_edit_material_select, LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECT);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_edit_material_selection_resource, LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCE);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_edit_material_selection_resource_local, LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCELOCAL);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_edit_material_selection_resource_local_sub, LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCELOCALSUB);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_edit_material_selection_resource_remote, LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCEREMOTE);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_edit_material_selection_resource_remote_sub, LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCEREMOTESUB);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_video_export, LAYOUT_FRAGMENTVIDEOEXPORT);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
      LAYOUT_ID_MAP.put(AppResources.layout.fragment_voice_search, LAYOUT_FRAGMENTVOICESEARCH);
      // item_common maps to 83, so (83 - 1) / 50 = 1 and its tag is checked in
      // createBinding51To100.
      LAYOUT_ID_MAP.put(AppResources.layout.item_common, LAYOUT_ITEMCOMMON);
      LAYOUT_ID_MAP.put(AppResources.layout.item_cut_same_export_review_error, LAYOUT_ITEMCUTSAMEEXPORTREVIEWERROR);
      LAYOUT_ID_MAP.put(AppResources.layout.item_dialog_voice_order, LAYOUT_ITEMDIALOGVOICEORDER);
      LAYOUT_ID_MAP.put(AppResources.layout.item_dialog_voice_sift, LAYOUT_ITEMDIALOGVOICESIFT);
      LAYOUT_ID_MAP.put(AppResources.layout.item_dialog_voice_sift_sub, LAYOUT_ITEMDIALOGVOICESIFTSUB);
      LAYOUT_ID_MAP.put(AppResources.layout.item_evaluation_plan, LAYOUT_ITEMEVALUATIONPLAN);
      LAYOUT_ID_MAP.put(AppResources.layout.item_evaluation_plan_small, LAYOUT_ITEMEVALUATIONPLANSMALL);
      LAYOUT_ID_MAP.put(AppResources.layout.item_exam_type, LAYOUT_ITEMEXAMTYPE);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_hot_clip, LAYOUT_ITEMHOMEHOTCLIP);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_hot_clip_header, LAYOUT_ITEMHOMEHOTCLIPHEADER);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_hot_material, LAYOUT_ITEMHOMEHOTMATERIAL);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_hot_material_header, LAYOUT_ITEMHOMEHOTMATERIALHEADER);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_hot_material_sub, LAYOUT_ITEMHOMEHOTMATERIALSUB);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_hot_video, LAYOUT_ITEMHOMEHOTVIDEO);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_hot_video_header, LAYOUT_ITEMHOMEHOTVIDEOHEADER);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_tutorial, LAYOUT_ITEMHOMETUTORIAL);
      LAYOUT_ID_MAP.put(AppResources.layout.item_home_tutorial_header, LAYOUT_ITEMHOMETUTORIALHEADER);
      // First entry of block 2, id 101.
      LAYOUT_ID_MAP.put(AppResources.layout.item_material_edit, LAYOUT_ITEMMATERIALEDIT);
      LAYOUT_ID_MAP.put(AppResources.layout.item_material_selection_imported, LAYOUT_ITEMMATERIALSELECTIONIMPORTED);
      LAYOUT_ID_MAP.put(AppResources.layout.item_material_selection_local_sub, LAYOUT_ITEMMATERIALSELECTIONLOCALSUB);
      LAYOUT_ID_MAP.put(AppResources.layout.item_material_selection_popup, LAYOUT_ITEMMATERIALSELECTIONPOPUP);
      LAYOUT_ID_MAP.put(AppResources.layout.item_material_selection_remote_sub, LAYOUT_ITEMMATERIALSELECTIONREMOTESUB);
      LAYOUT_ID_MAP.put(AppResources.layout.item_material_sort, LAYOUT_ITEMMATERIALSORT);
      LAYOUT_ID_MAP.put(AppResources.layout.item_material_sort_bg, LAYOUT_ITEMMATERIALSORTBG);
      LAYOUT_ID_MAP.put(AppResources.layout.item_mine_grid, LAYOUT_ITEMMINEGRID);
      LAYOUT_ID_MAP.put(AppResources.layout.item_network_error, LAYOUT_ITEMNETWORKERROR);
      LAYOUT_ID_MAP.put(AppResources.layout.item_smart_dub, LAYOUT_ITEMSMARTDUB);
      LAYOUT_ID_MAP.put(AppResources.layout.item_title_layout, LAYOUT_ITEMTITLELAYOUT);
      LAYOUT_ID_MAP.put(AppResources.layout.item_video_clip_record, LAYOUT_ITEMVIDEOCLIPRECORD);
      LAYOUT_ID_MAP.put(AppResources.layout.item_video_clip_record_header, LAYOUT_ITEMVIDEOCLIPRECORDHEADER);
      LAYOUT_ID_MAP.put(AppResources.layout.item_video_clip_record_header_remote, LAYOUT_ITEMVIDEOCLIPRECORDHEADERREMOTE);
      LAYOUT_ID_MAP.put(AppResources.layout.item_video_clip_record_remote, LAYOUT_ITEMVIDEOCLIPRECORDREMOTE);
      LAYOUT_ID_MAP.put(AppResources.layout.item_video_edit_material_selection_imported, LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONIMPORTED);
      LAYOUT_ID_MAP.put(AppResources.layout.item_video_edit_material_selection_local_sub, LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONLOCALSUB);
      LAYOUT_ID_MAP.put(AppResources.layout.item_video_edit_material_selection_remote_sub, LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONREMOTESUB);
      LAYOUT_ID_MAP.put(AppResources.layout.item_voice, LAYOUT_ITEMVOICE);
      LAYOUT_ID_MAP.put(AppResources.layout.item_voice_search, LAYOUT_ITEMVOICESEARCH);
      LAYOUT_ID_MAP.put(AppResources.layout.item_voice_search_result, LAYOUT_ITEMVOICESEARCHRESULT);
      LAYOUT_ID_MAP.put(AppResources.layout.item_voice_search_sub, LAYOUT_ITEMVOICESEARCHSUB);
      LAYOUT_ID_MAP.put(AppResources.layout.item_voice_sift, LAYOUT_ITEMVOICESIFT);
      LAYOUT_ID_MAP.put(AppResources.layout.item_voice_tag, LAYOUT_ITEMVOICETAG);
      LAYOUT_ID_MAP.put(AppResources.layout.layout_material_selection_bottom, LAYOUT_LAYOUTMATERIALSELECTIONBOTTOM);
      // layout_material_selection_popup maps to 126. Its tag
      // "layout/layout_material_selection_popup_0" must not be confused with the
      // item_material_selection_popup tag at id 104.
      LAYOUT_ID_MAP.put(AppResources.layout.layout_material_selection_popup, LAYOUT_LAYOUTMATERIALSELECTIONPOPUP);
      LAYOUT_ID_MAP.put(AppResources.layout.layout_material_selection_top, LAYOUT_LAYOUTMATERIALSELECTIONTOP);
      // The 128th and last entry. A layout with a constant but no entry here always looks up to 0
      // and is never dispatched.
      LAYOUT_ID_MAP.put(AppResources.layout.pay_list_item, LAYOUT_PAYLISTITEM);
    } catch (Exception e) {
        // Because the exception is only logged, the static initializer completes normally and
        // DataBinderMapperImpl still loads.
        ErrorLogger.log(e);
    }
  }

  /**
   * Returns a new list on every call holding three mappers: the androidx base-adapters mapper and
   * two mappers from other packages. The data binding library adds the mappers in this list
   * alongside this one, so those mappers handle layouts and variable ids that return null or 0
   * here. The capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fresh instances are constructed on each call rather than shared across calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norretor.base.DataBinderMapperImpl());
    result.add(new com.veltatix.myvideo.DataBinderMapperImpl());
    return result;
  }

  /**
   * The method looks up the local id and requires a tag on the root view. It then routes to the
   * block method that checks the tag and builds the binding. Example: a layoutId of
   * AppResources.layout.dialog_sort gives local id 32, block (32 - 1) / 50 = 0. With the tag
   * "layout/dialog_sort_0" the result is a SortDoneBinding; any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id from another module is absent from the map, so get yields 0.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // Zero goes straight to the final null, so the tag checks run only for this mapper's layouts.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and each case compares it with its expected
      // string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before any binding class is touched. An
        // unknown layout with no tag returns null instead, because this check sits inside the if.
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are dispatched in blocks of 50 ids
      int block = (localizedLayoutId - 1) / 50;
      // Integer division gives 0 for ids 1 to 50, 1 for 51 to 100 and 2 for 101 to 150. Whatever
      // the block method returns, including its null for an id without a case, is returned
      // unchanged.
      if (block == 0) {
        return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 1 covers ids 51 to 100; for example, id 75 gives (75 - 1) / 50 = 1.
      if (block == 1) {
        return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
      }
      if (block == 2) {
        // Ids 101 to 128 land here. Block 2 would also take ids 129 to 150, which have no case and
        // so return null.
        return createBinding101To128(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids that are not in LAYOUT_ID_MAP and for a block above 2.
    return null;
  }

  /**
   * Used when a layout's root is several views. Only by_refresh_header is handled; every other
   * known layout returns null here, even though the single-view overload can build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the id lookup, so index 0 below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not one of this mapper's.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the full array, including views without tags, goes
      // to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload when the first view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case, local id 4. Another multi-root layout needs a case here as
      // well as in its block method.
      switch(localizedLayoutId) {
        case  LAYOUT_BYREFRESHHEADER: {
          if ("layout/by_refresh_header_0".equals(tag)) {
            // The whole array goes to the constructor, whereas createBinding1To50 wraps its single
            // view in a one-element array.
            return new RefreshHeaderBindingImpl(bindingComponent, views);
          }
          // A first view tagged for any other layout, for example "layout/dialog_share_0", throws
          // with that tag in the message.
          throw new IllegalArgumentException("The tag for by_refresh_header is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown layouts, and for known layouts other than by_refresh_header.
    return null;
  }

  /**
   * Reverse lookup from a tag to a resource id; a null tag and an unknown tag both give 0. The
   * result is a resource id, not a local id, so passing it to getDataBinder goes through
   * LAYOUT_ID_MAP again. Example: "layout/dialog_sort_0" gives AppResources.layout.dialog_sort,
   * which maps to local id 32.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returns the same 0 as an unknown tag without querying the map.
      return 0;
    }
    // get returns null for tags that were never put, such as a "_1" variant. The ternary turns
    // that null into 0, where unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variable ids 0 to 20 come back as names; any other id, negative ones included, gives null,
   * because SparseArray.get returns null for absent keys. Example: 18 gives "title" and 21 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = VariableNameMap.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Holds the cases for local ids 1 to 50. Each case accepts exactly one tag, the layout name
   * wrapped as "layout/<name>_0", and otherwise throws IllegalArgumentException naming the layout
   * and the received tag. A local id with no case returns null. The string literal's equals is
   * used, so a tag that is not a String never matches and ends in the throw.
   */
  public final ViewDataBinding createBinding1To50(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // Only the "_0" variant is accepted; a root tagged "layout/activity_main_1" reaches the
        // throw below.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        // String concatenation puts the tag's toString() into the message, so the log shows what
        // the view actually carried.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          // activity_splash builds SplashAdBinding; as in every case, the tag check comes before
          // construction, so a mismatched view never reaches the constructor.
          return new SplashAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          // The class built for activity_webview is WebPageBinding; its constructor takes the same
          // component and view as every other case.
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_BYREFRESHHEADER: {
        if ("layout/by_refresh_header_0".equals(tag)) {
          // Same layout as the View[] overload. The single root is wrapped in a one-element array
          // because RefreshHeaderBindingImpl is built from an array in both paths.
          return new RefreshHeaderBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for by_refresh_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTPROTOCOL: {
        if ("layout/dialog_agreement_protocol_0".equals(tag)) {
          return new AgreementProtocolDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALPHASETTING: {
        if ("layout/dialog_alpha_setting_0".equals(tag)) {
          // The constant and tag say dialog_alpha_setting, but DialogChannelSettingBinding is
          // built. The tag string, not the class name, is what the view must carry.
          return new DialogChannelSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alpha_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPHOTO: {
        if ("layout/dialog_choose_photo_0".equals(tag)) {
          return new DialogChoosePhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUTSAMECASHIERCONFIGDIALOG: {
        if ("layout/dialog_cut_same_cashier_config_dialog_0".equals(tag)) {
          // dialog_cut_same_cashier_config_dialog builds PayDialogBinding; the tag check above
          // guards the match, not the class name.
          return new PayDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cut_same_cashier_config_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUTSAMEEXIT: {
        if ("layout/dialog_cut_same_exit_0".equals(tag)) {
          // dialog_cut_same_exit builds DraftRetryDialogBinding; the error text below names the
          // layout, not this class.
          return new DraftRetryDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cut_same_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUTSAMEPRIVACY: {
        if ("layout/dialog_cut_same_privacy_0".equals(tag)) {
          return new DialogCutSamePrivacyTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cut_same_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUTSAMEPUBLISHDIALOG: {
        if ("layout/dialog_cut_same_publish_dialog_0".equals(tag)) {
          // dialog_cut_same_publish_dialog builds PrivacyDialogBinding, while
          // dialog_cut_same_privacy one case earlier builds DialogCutSamePrivacyTipsBinding.
          return new PrivacyDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cut_same_publish_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALL: {
        if ("layout/dialog_debug_ball_0".equals(tag)) {
          return new DialogDebugBallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLEXTRA: {
        if ("layout/dialog_debug_ball_extra_0".equals(tag)) {
          return new DialogDebugBallExtraDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLROUTERDIALOG: {
        if ("layout/dialog_debug_ball_router_dialog_0".equals(tag)) {
          // dialog_debug_ball_router_dialog builds DialogInputBinding, and the next case builds
          // DialogEditBindingImpl; the two neighbouring debug-ball dialogs use different classes.
          return new DialogInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_router_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG: {
        if ("layout/dialog_debug_ball_standard_dialog_0".equals(tag)) {
          return new DialogEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_standard_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAFTTIP: {
        if ("layout/dialog_draft_tip_0".equals(tag)) {
          // DialogConfirmBindingImpl here, DialogConfirmBinding at id 19 and DialogConfirmBinding2
          // at id 21 are three separate classes. All take the same constructor arguments, so
          // swapping them would still compile; only these cases tie each class to its layout.
          return new DialogConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draft_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEVIP: {
        if ("layout/dialog_exchange_vip_0".equals(tag)) {
          return new DialogActivationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEGUIDE: {
        if ("layout/dialog_home_guide_0".equals(tag)) {
          // dialog_home_guide builds SingleLayoutBindingImpl; the error message below names
          // dialog_home_guide.
          return new SingleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGESTANDARD: {
        if ("layout/dialog_image_standard_0".equals(tag)) {
          return new DialogConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEVELTESTAGAIN: {
        if ("layout/dialog_level_test_again_0".equals(tag)) {
          return new LevelTestAgainDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_test_again is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          // dialog_logout builds DialogConfirmBinding2; see the DialogConfirm classes at ids 16
          // and 19.
          return new DialogConfirmBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYNICKNAME: {
        if ("layout/dialog_modify_nick_name_0".equals(tag)) {
          return new DialogModifyNickNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYTEMPLATEDRAFTNAME: {
        if ("layout/dialog_modify_template_draft_name_0".equals(tag)) {
          // dialog_modify_template_draft_name builds NameInputDialogBinding2, while
          // dialog_modify_nick_name just above builds its own DialogModifyNickNameBindingImpl.
          return new NameInputDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_template_draft_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWERWELFARE: {
        if ("layout/dialog_newer_welfare_0".equals(tag)) {
          // ConfirmDialogBinding here and ConfirmDialogBinding2 at id 35 are distinct classes for
          // dialog_newer_welfare and dialog_template_draft_delete.
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newer_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPERATION: {
        if ("layout/dialog_operation_0".equals(tag)) {
          // dialog_operation builds ImagePreviewBindingImpl; only this case links the two names.
          return new ImagePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new NameContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM: {
        if ("layout/dialog_privacy_protocol_confirm_0".equals(tag)) {
          return new DialogTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_protocol_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEPROTOCOL: {
        if ("layout/dialog_private_protocol_0".equals(tag)) {
          return new AgreementDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPURCHASEVOICE: {
        if ("layout/dialog_purchase_voice_0".equals(tag)) {
          // dialog_purchase_voice builds ProductAgreementBinding, and dialog_private_protocol one
          // case earlier builds AgreementDialogBinding.
          return new ProductAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCOMMON: {
        if ("layout/dialog_select_common_0".equals(tag)) {
          return new DialogSelectCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORT: {
        if ("layout/dialog_sort_0".equals(tag)) {
          return new SortDoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTANDARD: {
        if ("layout/dialog_standard_0".equals(tag)) {
          // DialogStandardBindingImpl here and StandardDialogBindingImpl in the next case belong
          // to dialog_standard and dialog_standard_no_title; the tags differ only by the
          // "_no_title" part.
          return new DialogStandardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTANDARDNOTITLE: {
        if ("layout/dialog_standard_no_title_0".equals(tag)) {
          return new StandardDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_standard_no_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEMPLATEDRAFTDELETE: {
        if ("layout/dialog_template_draft_delete_0".equals(tag)) {
          // The second of the two ConfirmDialogBinding classes; the first is built at id 24.
          return new ConfirmDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_template_draft_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEMPLATEDRAFTMOREOPERATION: {
        if ("layout/dialog_template_draft_more_operation_0".equals(tag)) {
          return new DialogTemplateDraftMoreActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_template_draft_more_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEMPLATEDRAFTMOREOPERATIONREMOTE: {
        if ("layout/dialog_template_draft_more_operation_remote_0".equals(tag)) {
          // The "_remote" tag builds ActionSheetBinding, while the plain
          // dialog_template_draft_more_operation tag above builds
          // DialogTemplateDraftMoreActionsBinding.
          return new ActionSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_template_draft_more_operation_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new VersionDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEALLSIFT: {
        if ("layout/dialog_voice_all_sift_0".equals(tag)) {
          // dialog_voice_all_sift builds BottomPanelBinding; dialog_voice_single_sift at id 42
          // builds DialogVoiceSingleSiftBindingImpl.
          return new BottomPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_all_sift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEIDENTIFY: {
        if ("layout/dialog_voice_identify_0".equals(tag)) {
          return new SearchInputBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICEORDER: {
        if ("layout/dialog_voice_order_0".equals(tag)) {
          return new TitleRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVOICESINGLESIFT: {
        if ("layout/dialog_voice_single_sift_0".equals(tag)) {
          return new DialogVoiceSingleSiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_single_sift is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLOADNOMOREDATA: {
        if ("layout/footer_load_no_more_data_0".equals(tag)) {
          return new FooterLoadNoMoreDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_load_no_more_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETAB: {
        if ("layout/fragment_base_tab_0".equals(tag)) {
          // fragment_base_tab builds HomeTabsBindingImpl; only this case links the two names.
          return new HomeTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUTSAMEEDITOR: {
        if ("layout/fragment_cut_same_editor_0".equals(tag)) {
          return new FragmentCutSameEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cut_same_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUTSAMEEXPORT: {
        if ("layout/fragment_cut_same_export_0".equals(tag)) {
          return new CutSameExportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cut_same_export is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYVIEW: {
        if ("layout/fragment_empty_view_0".equals(tag)) {
          // fragment_empty_view builds EmptyViewFrameBinding; the tag
          // "layout/fragment_empty_view_0" is the only one accepted.
          return new EmptyViewFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTSUCCESS: {
        if ("layout/fragment_export_success_0".equals(tag)) {
          return new ExportSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDENTIFYRESULT: {
        if ("layout/fragment_identify_result_0".equals(tag)) {
          // Id 50, the last case of block 0; fragment_identify_result builds VoiceSelectBinding.
          return new VoiceSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identify_result is invalid. Received: " + tag);
      }
    }
    // Reached for an id routed here that has no case. All of ids 1 to 50 have cases, so this null
    // only appears if a constant outside the block is passed.
    return null;
  }

  /**
   * Cases for local ids 51 to 100, with the same tag rule: an exact "layout/<name>_0" match builds
   * the binding, any other tag throws, and an id without a case returns null.
   */
  public final ViewDataBinding createBinding51To100(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTLEARNCENTERLIST: {
        if ("layout/fragment_learn_center_list_0".equals(tag)) {
          // Id 51; this case alone builds RefreshRecyclerBinding, while fragment_recycler_view at
          // id 61 builds RecyclerRefreshFragmentBinding.
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSELECTION: {
        if ("layout/fragment_material_selection_0".equals(tag)) {
          return new FragmentMaterialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSELECTIONPHOTOGRAPH: {
        if ("layout/fragment_material_selection_photograph_0".equals(tag)) {
          // fragment_material_selection_photograph builds CameraBinding; the tag check above
          // guards the match.
          return new CameraBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_selection_photograph is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCE: {
        if ("layout/fragment_material_selection_resource_0".equals(tag)) {
          return new ViewPagerTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_selection_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCELOCAL: {
        if ("layout/fragment_material_selection_resource_local_0".equals(tag)) {
          // The local and remote material-selection fragments build unrelated classes:
          // MaterialSelectionLocalBindingImpl here, TabsPagerBinding2 at id 58.
          return new MaterialSelectionLocalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_selection_resource_local is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCELOCALSUB: {
        if ("layout/fragment_material_selection_resource_local_sub_0".equals(tag)) {
          return new MaterialSelectionResourceLocalSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_selection_resource_local_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCEREMOTE: {
        if ("layout/fragment_material_selection_resource_remote_0".equals(tag)) {
          // TabsPagerBinding2 here, TabsPagerBinding at id 75, TabPagerBinding at id 76 and
          // TabPagerBindingImpl at id 78 are four classes with near-identical names. Keep each
          // import matched to its own case.
          return new TabsPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_selection_resource_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIALSELECTIONRESOURCEREMOTESUB: {
        if ("layout/fragment_material_selection_resource_remote_sub_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material_selection_resource_remote_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new RecyclerRefreshFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIFICSETTING: {
        if ("layout/fragment_specific_setting_0".equals(tag)) {
          return new SettingsStorageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specific_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAILOR: {
        if ("layout/fragment_tailor_0".equals(tag)) {
          return new FragmentTailorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tailor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEPREVIEW: {
        if ("layout/fragment_template_preview_0".equals(tag)) {
          // fragment_template_preview builds TemplateDetailBinding, and fragment_template_video
          // next builds VideoPlayerPageBinding.
          return new TemplateDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATEVIDEO: {
        if ("layout/fragment_template_video_0".equals(tag)) {
          return new VideoPlayerPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXT2SPEECH: {
        if ("layout/fragment_text_2_speech_0".equals(tag)) {
          // The tag keeps the "2" from fragment_text_2_speech, while the class is
          // FragmentTextToSpeechBindingImpl.
          return new FragmentTextToSpeechBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_2_speech is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOL: {
        if ("layout/fragment_tool_0".equals(tag)) {
          return new FragmentToolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADAPK: {
        if ("layout/fragment_upload_apk_0".equals(tag)) {
          return new FragmentUploadApkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_apk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCLIPRECORDLIST: {
        if ("layout/fragment_video_clip_record_list_0".equals(tag)) {
          return new VideoClipRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_clip_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCLIPRECORDLISTREMOTE: {
        if ("layout/fragment_video_clip_record_list_remote_0".equals(tag)) {
          return new FragmentVideoClipRecordListRemoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_clip_record_list_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCLIPRECORDTAB: {
        if ("layout/fragment_video_clip_record_tab_0".equals(tag)) {
          return new VideoClipRecordTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_clip_record_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCLIPRECORDTABREMOTE: {
        if ("layout/fragment_video_clip_record_tab_remote_0".equals(tag)) {
          // fragment_video_clip_record_tab_remote builds TabbedPagerBinding, while the non-remote
          // tab at id 72 builds VideoClipRecordTabsBinding.
          return new TabbedPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_clip_record_tab_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECT: {
        if ("layout/fragment_video_edit_material_select_0".equals(tag)) {
          return new VideoEditMaterialSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_edit_material_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCE: {
        if ("layout/fragment_video_edit_material_selection_resource_0".equals(tag)) {
          // Id 75; TabsPagerBinding, distinct from TabsPagerBinding2 at id 58.
          return new TabsPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_edit_material_selection_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCELOCAL: {
        if ("layout/fragment_video_edit_material_selection_resource_local_0".equals(tag)) {
          // Id 76; TabPagerBinding, not the TabPagerBindingImpl that id 78 builds.
          return new TabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_edit_material_selection_resource_local is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCELOCALSUB: {
        if ("layout/fragment_video_edit_material_selection_resource_local_sub_0".equals(tag)) {
          return new RecyclerEmptyLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_edit_material_selection_resource_local_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCEREMOTE: {
        if ("layout/fragment_video_edit_material_selection_resource_remote_0".equals(tag)) {
          // Id 78; TabPagerBindingImpl, see id 76 for the class without the Impl suffix.
          return new TabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_edit_material_selection_resource_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEDITMATERIALSELECTIONRESOURCEREMOTESUB: {
        if ("layout/fragment_video_edit_material_selection_resource_remote_sub_0".equals(tag)) {
          return new FragmentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_edit_material_selection_resource_remote_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOEXPORT: {
        if ("layout/fragment_video_export_0".equals(tag)) {
          // fragment_video_export builds ExportImageBinding; the error below names the layout, not
          // the class.
          return new ExportImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_export is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICE: {
        if ("layout/fragment_voice_0".equals(tag)) {
          // VoiceSearchBinding here for fragment_voice, and VoiceSearchBindingImpl in the next
          // case for fragment_voice_search.
          return new VoiceSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICESEARCH: {
        if ("layout/fragment_voice_search_0".equals(tag)) {
          return new VoiceSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMON: {
        if ("layout/item_common_0".equals(tag)) {
          // Id 83: (83 - 1) / 50 = 1, so item_common lands in this method and builds
          // TitleItemBinding.
          return new TitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUTSAMEEXPORTREVIEWERROR: {
        if ("layout/item_cut_same_export_review_error_0".equals(tag)) {
          return new RoundImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cut_same_export_review_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGVOICEORDER: {
        if ("layout/item_dialog_voice_order_0".equals(tag)) {
          return new TextContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_voice_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGVOICESIFT: {
        if ("layout/item_dialog_voice_sift_0".equals(tag)) {
          return new TitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_voice_sift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGVOICESIFTSUB: {
        if ("layout/item_dialog_voice_sift_sub_0".equals(tag)) {
          return new ItemContentArrowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_voice_sift_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATIONPLAN: {
        if ("layout/item_evaluation_plan_0".equals(tag)) {
          // ItemTimeDescBindingImpl here for item_evaluation_plan, and ItemTimeDescBinding in the
          // next case for item_evaluation_plan_small.
          return new ItemTimeDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVALUATIONPLANSMALL: {
        if ("layout/item_evaluation_plan_small_0".equals(tag)) {
          return new ItemTimeDescBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation_plan_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMTYPE: {
        if ("layout/item_exam_type_0".equals(tag)) {
          return new ItemExamTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          // Id 91: the tag "layout/item_home_banner_0" builds BannerItemBinding.
          return new BannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTCLIP: {
        if ("layout/item_home_hot_clip_0".equals(tag)) {
          return new ClipItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTCLIPHEADER: {
        if ("layout/item_home_hot_clip_header_0".equals(tag)) {
          return new ItemHomeHotClipHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_clip_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTMATERIAL: {
        if ("layout/item_home_hot_material_0".equals(tag)) {
          return new ItemHomeHotMaterialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTMATERIALHEADER: {
        if ("layout/item_home_hot_material_header_0".equals(tag)) {
          return new ItemHomeHotMaterialHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_material_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTMATERIALSUB: {
        if ("layout/item_home_hot_material_sub_0".equals(tag)) {
          return new HotMaterialSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_material_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTVIDEO: {
        if ("layout/item_home_hot_video_0".equals(tag)) {
          return new ItemHomeHotVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOTVIDEOHEADER: {
        if ("layout/item_home_hot_video_header_0".equals(tag)) {
          // item_home_hot_video_header builds AllVideoBinding, while item_home_hot_video above
          // builds ItemHomeHotVideoBindingImpl.
          return new AllVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_video_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETUTORIAL: {
        if ("layout/item_home_tutorial_0".equals(tag)) {
          // VideoItemBinding for item_home_tutorial. The similar VideoItemBindingImpl,
          // VideoItemBinding3 and VideoItemBinding4 are built at ids 104, 112 and 115.
          return new VideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETUTORIALHEADER: {
        if ("layout/item_home_tutorial_header_0".equals(tag)) {
          // Id 100, the last case of block 1.
          return new ItemHomeTutorialHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tutorial_header is invalid. Received: " + tag);
      }
    }
    // Reached for an id routed here that has no case; ids 51 to 100 all have cases.
    return null;
  }

  /**
   * Cases for local ids 101 to 128, with the same tag rule as the other two block methods. Block 2
   * also covers ids up to 150, so a constant from 129 to 150 would arrive here and return null
   * until its case is added.
   */
  public final ViewDataBinding createBinding101To128(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMMATERIALEDIT: {
        if ("layout/item_material_edit_0".equals(tag)) {
          // Id 101, the first case of block 2; item_material_edit builds MaterialClipItemBinding.
          return new MaterialClipItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSELECTIONIMPORTED: {
        if ("layout/item_material_selection_imported_0".equals(tag)) {
          return new MaterialItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_selection_imported is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSELECTIONLOCALSUB: {
        if ("layout/item_material_selection_local_sub_0".equals(tag)) {
          // MediaItemBindingImpl here and MediaItemBinding at id 117 are separate classes for the
          // plain and video-edit local_sub item layouts.
          return new MediaItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_selection_local_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSELECTIONPOPUP: {
        if ("layout/item_material_selection_popup_0".equals(tag)) {
          // The item_material_selection_popup tag builds VideoItemBindingImpl. The
          // layout_material_selection_popup tag at id 126 builds
          // LayoutMaterialSelectionPopupBindingImpl instead.
          return new VideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_selection_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSELECTIONREMOTESUB: {
        if ("layout/item_material_selection_remote_sub_0".equals(tag)) {
          return new ItemMaterialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_selection_remote_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSORT: {
        if ("layout/item_material_sort_0".equals(tag)) {
          return new ItemMaterialSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIALSORTBG: {
        if ("layout/item_material_sort_bg_0".equals(tag)) {
          // item_material_sort_bg builds IndexDurationBinding, while item_material_sort above
          // builds ItemMaterialSortBindingImpl.
          return new IndexDurationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_sort_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEGRID: {
        if ("layout/item_mine_grid_0".equals(tag)) {
          return new MineGridItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETWORKERROR: {
        if ("layout/item_network_error_0".equals(tag)) {
          // item_network_error builds ImageTipsBinding; the exact tag is still required.
          return new ImageTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_network_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMARTDUB: {
        if ("layout/item_smart_dub_0".equals(tag)) {
          return new PicNameItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_dub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELAYOUT: {
        if ("layout/item_title_layout_0".equals(tag)) {
          // item_title_layout builds H5TitleBarBinding; only this case links the two names.
          return new H5TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCLIPRECORD: {
        if ("layout/item_video_clip_record_0".equals(tag)) {
          // VideoItemBinding3 for item_video_clip_record, and VideoItemBinding4 for its remote
          // variant at id 115.
          return new VideoItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_clip_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCLIPRECORDHEADER: {
        if ("layout/item_video_clip_record_header_0".equals(tag)) {
          return new ItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_clip_record_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCLIPRECORDHEADERREMOTE: {
        if ("layout/item_video_clip_record_header_remote_0".equals(tag)) {
          // The remote header builds ItemTextBindingImpl, while the non-remote header at id 113
          // builds ItemTitleBinding.
          return new ItemTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_clip_record_header_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCLIPRECORDREMOTE: {
        if ("layout/item_video_clip_record_remote_0".equals(tag)) {
          return new VideoItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_clip_record_remote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONIMPORTED: {
        if ("layout/item_video_edit_material_selection_imported_0".equals(tag)) {
          return new ItemVideoMaterialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_edit_material_selection_imported is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONLOCALSUB: {
        if ("layout/item_video_edit_material_selection_local_sub_0".equals(tag)) {
          // Id 117; MediaItemBinding, see id 103 for the Impl class.
          return new MediaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_edit_material_selection_local_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOEDITMATERIALSELECTIONREMOTESUB: {
        if ("layout/item_video_edit_material_selection_remote_sub_0".equals(tag)) {
          return new MaterialSelectionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_edit_material_selection_remote_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICE: {
        if ("layout/item_voice_0".equals(tag)) {
          return new ItemVoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESEARCH: {
        if ("layout/item_voice_search_0".equals(tag)) {
          return new ItemVoiceSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESEARCHRESULT: {
        if ("layout/item_voice_search_result_0".equals(tag)) {
          return new ItemVoiceSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESEARCHSUB: {
        if ("layout/item_voice_search_sub_0".equals(tag)) {
          return new VoiceSearchSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_search_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICESIFT: {
        if ("layout/item_voice_sift_0".equals(tag)) {
          // item_voice_sift builds SiftBindingImpl; the dialog variant item_dialog_voice_sift at
          // id 86 builds TitleListBinding.
          return new SiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_sift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOICETAG: {
        if ("layout/item_voice_tag_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATERIALSELECTIONBOTTOM: {
        if ("layout/layout_material_selection_bottom_0".equals(tag)) {
          // The bottom and top material-selection layouts build IconTitleItemBinding and
          // TitleIconItemBinding; the names are mirrored, so check which one each case imports.
          return new IconTitleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_selection_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATERIALSELECTIONPOPUP: {
        if ("layout/layout_material_selection_popup_0".equals(tag)) {
          // Id 126; see id 104 for the item_ layout whose name differs only in its prefix.
          return new LayoutMaterialSelectionPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_selection_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATERIALSELECTIONTOP: {
        if ("layout/layout_material_selection_top_0".equals(tag)) {
          return new TitleIconItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_selection_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYLISTITEM: {
        if ("layout/pay_list_item_0".equals(tag)) {
          // Id 128, the last case; pay_list_item builds PayMethodItemBinding.
          return new PayMethodItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pay_list_item is invalid. Received: " + tag);
      }
    }
    // Reached for ids 129 to 150, or for any id in this block that has no case.
    return null;
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. Its keys are the same strings the
   * createBinding cases accept, so a tag added to a case must also be put here. As a nested static
   * class, it is initialized on first use of LayoutIdMap, not when the outer class loads.
   */
  public static class LayoutIdMap {

    /**
     * Keys are the exact tag strings; values are the resource ids that serve as keys of
     * LAYOUT_ID_MAP.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(128);

    static {
      // A failure while filling the map leaves only the tags put before it, and getLayoutId
      // returns 0 for the rest.
      try {
        // Each tag is the layout file name prefixed with "layout/" and suffixed with "_0".
        // Example: the tag "layout/activity_main_0" gives AppResources.layout.activity_main, which
        // LAYOUT_ID_MAP turns into local id 1.
        idsByTag.put("layout/activity_main_0", AppResources.layout.activity_main);
        idsByTag.put("layout/activity_splash_0", AppResources.layout.activity_splash);
        idsByTag.put("layout/activity_webview_0", AppResources.layout.activity_webview);
        // The one tag that both getDataBinder overloads accept.
        idsByTag.put("layout/by_refresh_header_0", AppResources.layout.by_refresh_header);
        idsByTag.put("layout/dialog_agreement_protocol_0", AppResources.layout.dialog_agreement_protocol);
        idsByTag.put("layout/dialog_alpha_setting_0", AppResources.layout.dialog_alpha_setting);
        idsByTag.put("layout/dialog_choose_photo_0", AppResources.layout.dialog_choose_photo);
        idsByTag.put("layout/dialog_cut_same_cashier_config_dialog_0", AppResources.layout.dialog_cut_same_cashier_config_dialog);
        idsByTag.put("layout/dialog_cut_same_exit_0", AppResources.layout.dialog_cut_same_exit);
        idsByTag.put("layout/dialog_cut_same_privacy_0", AppResources.layout.dialog_cut_same_privacy);
        idsByTag.put("layout/dialog_cut_same_publish_dialog_0", AppResources.layout.dialog_cut_same_publish_dialog);
        idsByTag.put("layout/dialog_debug_ball_0", AppResources.layout.dialog_debug_ball);
        idsByTag.put("layout/dialog_debug_ball_extra_0", AppResources.layout.dialog_debug_ball_extra);
        idsByTag.put("layout/dialog_debug_ball_router_dialog_0", AppResources.layout.dialog_debug_ball_router_dialog);
        idsByTag.put("layout/dialog_debug_ball_standard_dialog_0", AppResources.layout.dialog_debug_ball_standard_dialog);
        idsByTag.put("layout/dialog_draft_tip_0", AppResources.layout.dialog_draft_tip);
        idsByTag.put("layout/dialog_exchange_vip_0", AppResources.layout.dialog_exchange_vip);
        idsByTag.put("layout/dialog_home_guide_0", AppResources.layout.dialog_home_guide);
        idsByTag.put("layout/dialog_image_standard_0", AppResources.layout.dialog_image_standard);
        idsByTag.put("layout/dialog_level_test_again_0", AppResources.layout.dialog_level_test_again);
        idsByTag.put("layout/dialog_logout_0", AppResources.layout.dialog_logout);
        idsByTag.put("layout/dialog_modify_nick_name_0", AppResources.layout.dialog_modify_nick_name);
        idsByTag.put("layout/dialog_modify_template_draft_name_0", AppResources.layout.dialog_modify_template_draft_name);
        idsByTag.put("layout/dialog_newer_welfare_0", AppResources.layout.dialog_newer_welfare);
        idsByTag.put("layout/dialog_operation_0", AppResources.layout.dialog_operation);
        idsByTag.put("layout/dialog_permission_0", AppResources.layout.dialog_permission);
        idsByTag.put("layout/dialog_privacy_protocol_confirm_0", AppResources.layout.dialog_privacy_protocol_confirm);
        idsByTag.put("layout/dialog_private_protocol_0", AppResources.layout.dialog_private_protocol);
        idsByTag.put("layout/dialog_purchase_voice_0", AppResources.layout.dialog_purchase_voice);
        idsByTag.put("layout/dialog_select_common_0", AppResources.layout.dialog_select_common);
        idsByTag.put("layout/dialog_share_0", AppResources.layout.dialog_share);
        idsByTag.put("layout/dialog_sort_0", AppResources.layout.dialog_sort);
        idsByTag.put("layout/dialog_standard_0", AppResources.layout.dialog_standard);
        idsByTag.put("layout/dialog_standard_no_title_0", AppResources.layout.dialog_standard_no_title);
        idsByTag.put("layout/dialog_template_draft_delete_0", AppResources.layout.dialog_template_draft_delete);
        idsByTag.put("layout/dialog_template_draft_more_operation_0", AppResources.layout.dialog_template_draft_more_operation);
        idsByTag.put("layout/dialog_template_draft_more_operation_remote_0", AppResources.layout.dialog_template_draft_more_operation_remote);
        idsByTag.put("layout/dialog_update_0", AppResources.layout.dialog_update);
        idsByTag.put("layout/dialog_voice_all_sift_0", AppResources.layout.dialog_voice_all_sift);
        idsByTag.put("layout/dialog_voice_identify_0", AppResources.layout.dialog_voice_identify);
        idsByTag.put("layout/dialog_voice_order_0", AppResources.layout.dialog_voice_order);
        idsByTag.put("layout/dialog_voice_single_sift_0", AppResources.layout.dialog_voice_single_sift);
        idsByTag.put("layout/footer_load_no_more_data_0", AppResources.layout.footer_load_no_more_data);
        idsByTag.put("layout/fragment_base_tab_0", AppResources.layout.fragment_base_tab);
        idsByTag.put("layout/fragment_cut_same_editor_0", AppResources.layout.fragment_cut_same_editor);
        idsByTag.put("layout/fragment_cut_same_export_0", AppResources.layout.fragment_cut_same_export);
        idsByTag.put("layout/fragment_empty_view_0", AppResources.layout.fragment_empty_view);
        idsByTag.put("layout/fragment_export_success_0", AppResources.layout.fragment_export_success);
        // getLayoutId("layout/fragment_home_0") returns this resource id; passed to getDataBinder,
        // it becomes local id 49 in block 0.
        idsByTag.put("layout/fragment_home_0", AppResources.layout.fragment_home);
        idsByTag.put("layout/fragment_identify_result_0", AppResources.layout.fragment_identify_result);
        idsByTag.put("layout/fragment_learn_center_list_0", AppResources.layout.fragment_learn_center_list);
        idsByTag.put("layout/fragment_login_0", AppResources.layout.fragment_login);
        idsByTag.put("layout/fragment_material_selection_0", AppResources.layout.fragment_material_selection);
        idsByTag.put("layout/fragment_material_selection_photograph_0", AppResources.layout.fragment_material_selection_photograph);
        idsByTag.put("layout/fragment_material_selection_resource_0", AppResources.layout.fragment_material_selection_resource);
        idsByTag.put("layout/fragment_material_selection_resource_local_0", AppResources.layout.fragment_material_selection_resource_local);
        idsByTag.put("layout/fragment_material_selection_resource_local_sub_0", AppResources.layout.fragment_material_selection_resource_local_sub);
        idsByTag.put("layout/fragment_material_selection_resource_remote_0", AppResources.layout.fragment_material_selection_resource_remote);
        idsByTag.put("layout/fragment_material_selection_resource_remote_sub_0", AppResources.layout.fragment_material_selection_resource_remote_sub);
        idsByTag.put("layout/fragment_mine_0", AppResources.layout.fragment_mine);
        idsByTag.put("layout/fragment_recycler_view_0", AppResources.layout.fragment_recycler_view);
        idsByTag.put("layout/fragment_setting_0", AppResources.layout.fragment_setting);
        idsByTag.put("layout/fragment_specific_setting_0", AppResources.layout.fragment_specific_setting);
        idsByTag.put("layout/fragment_tailor_0", AppResources.layout.fragment_tailor);
        idsByTag.put("layout/fragment_template_preview_0", AppResources.layout.fragment_template_preview);
        idsByTag.put("layout/fragment_template_video_0", AppResources.layout.fragment_template_video);
        idsByTag.put("layout/fragment_text_2_speech_0", AppResources.layout.fragment_text_2_speech);
        idsByTag.put("layout/fragment_tool_0", AppResources.layout.fragment_tool);
        idsByTag.put("layout/fragment_upload_apk_0", AppResources.layout.fragment_upload_apk);
        idsByTag.put("layout/fragment_video_clip_record_list_0", AppResources.layout.fragment_video_clip_record_list);
        idsByTag.put("layout/fragment_video_clip_record_list_remote_0", AppResources.layout.fragment_video_clip_record_list_remote);
        idsByTag.put("layout/fragment_video_clip_record_tab_0", AppResources.layout.fragment_video_clip_record_tab);
        idsByTag.put("layout/fragment_video_clip_record_tab_remote_0", AppResources.layout.fragment_video_clip_record_tab_remote);
        idsByTag.put("layout/fragment_video_edit_material_select_0", AppResources.layout.fragment_video_edit_material_select);
        idsByTag.put("layout/fragment_video_edit_material_selection_resource_0", AppResources.layout.fragment_video_edit_material_selection_resource);
        idsByTag.put("layout/fragment_video_edit_material_selection_resource_local_0", AppResources.layout.fragment_video_edit_material_selection_resource_local);
        idsByTag.put("layout/fragment_video_edit_material_selection_resource_local_sub_0", AppResources.layout.fragment_video_edit_material_selection_resource_local_sub);
        idsByTag.put("layout/fragment_video_edit_material_selection_resource_remote_0", AppResources.layout.fragment_video_edit_material_selection_resource_remote);
        idsByTag.put("layout/fragment_video_edit_material_selection_resource_remote_sub_0", AppResources.layout.fragment_video_edit_material_selection_resource_remote_sub);
        idsByTag.put("layout/fragment_video_export_0", AppResources.layout.fragment_video_export);
        idsByTag.put("layout/fragment_voice_0", AppResources.layout.fragment_voice);
        idsByTag.put("layout/fragment_voice_search_0", AppResources.layout.fragment_voice_search);
        // The tag for item_common, local id 83 in block 1.
        idsByTag.put("layout/item_common_0", AppResources.layout.item_common);
        idsByTag.put("layout/item_cut_same_export_review_error_0", AppResources.layout.item_cut_same_export_review_error);
        idsByTag.put("layout/item_dialog_voice_order_0", AppResources.layout.item_dialog_voice_order);
        idsByTag.put("layout/item_dialog_voice_sift_0", AppResources.layout.item_dialog_voice_sift);
        idsByTag.put("layout/item_dialog_voice_sift_sub_0", AppResources.layout.item_dialog_voice_sift_sub);
        idsByTag.put("layout/item_evaluation_plan_0", AppResources.layout.item_evaluation_plan);
        idsByTag.put("layout/item_evaluation_plan_small_0", AppResources.layout.item_evaluation_plan_small);
        idsByTag.put("layout/item_exam_type_0", AppResources.layout.item_exam_type);
        idsByTag.put("layout/item_home_banner_0", AppResources.layout.item_home_banner);
        idsByTag.put("layout/item_home_hot_clip_0", AppResources.layout.item_home_hot_clip);
        idsByTag.put("layout/item_home_hot_clip_header_0", AppResources.layout.item_home_hot_clip_header);
        idsByTag.put("layout/item_home_hot_material_0", AppResources.layout.item_home_hot_material);
        idsByTag.put("layout/item_home_hot_material_header_0", AppResources.layout.item_home_hot_material_header);
        idsByTag.put("layout/item_home_hot_material_sub_0", AppResources.layout.item_home_hot_material_sub);
        idsByTag.put("layout/item_home_hot_video_0", AppResources.layout.item_home_hot_video);
        idsByTag.put("layout/item_home_hot_video_header_0", AppResources.layout.item_home_hot_video_header);
        idsByTag.put("layout/item_home_tutorial_0", AppResources.layout.item_home_tutorial);
        idsByTag.put("layout/item_home_tutorial_header_0", AppResources.layout.item_home_tutorial_header);
        // First tag of block 2, local id 101.
        idsByTag.put("layout/item_material_edit_0", AppResources.layout.item_material_edit);
        idsByTag.put("layout/item_material_selection_imported_0", AppResources.layout.item_material_selection_imported);
        idsByTag.put("layout/item_material_selection_local_sub_0", AppResources.layout.item_material_selection_local_sub);
        idsByTag.put("layout/item_material_selection_popup_0", AppResources.layout.item_material_selection_popup);
        idsByTag.put("layout/item_material_selection_remote_sub_0", AppResources.layout.item_material_selection_remote_sub);
        idsByTag.put("layout/item_material_sort_0", AppResources.layout.item_material_sort);
        idsByTag.put("layout/item_material_sort_bg_0", AppResources.layout.item_material_sort_bg);
        idsByTag.put("layout/item_mine_grid_0", AppResources.layout.item_mine_grid);
        idsByTag.put("layout/item_network_error_0", AppResources.layout.item_network_error);
        idsByTag.put("layout/item_smart_dub_0", AppResources.layout.item_smart_dub);
        idsByTag.put("layout/item_title_layout_0", AppResources.layout.item_title_layout);
        idsByTag.put("layout/item_video_clip_record_0", AppResources.layout.item_video_clip_record);
        idsByTag.put("layout/item_video_clip_record_header_0", AppResources.layout.item_video_clip_record_header);
        idsByTag.put("layout/item_video_clip_record_header_remote_0", AppResources.layout.item_video_clip_record_header_remote);
        idsByTag.put("layout/item_video_clip_record_remote_0", AppResources.layout.item_video_clip_record_remote);
        idsByTag.put("layout/item_video_edit_material_selection_imported_0", AppResources.layout.item_video_edit_material_selection_imported);
        idsByTag.put("layout/item_video_edit_material_selection_local_sub_0", AppResources.layout.item_video_edit_material_selection_local_sub);
        idsByTag.put("layout/item_video_edit_material_selection_remote_sub_0", AppResources.layout.item_video_edit_material_selection_remote_sub);
        idsByTag.put("layout/item_voice_0", AppResources.layout.item_voice);
        idsByTag.put("layout/item_voice_search_0", AppResources.layout.item_voice_search);
        idsByTag.put("layout/item_voice_search_result_0", AppResources.layout.item_voice_search_result);
        idsByTag.put("layout/item_voice_search_sub_0", AppResources.layout.item_voice_search_sub);
        idsByTag.put("layout/item_voice_sift_0", AppResources.layout.item_voice_sift);
        idsByTag.put("layout/item_voice_tag_0", AppResources.layout.item_voice_tag);
        idsByTag.put("layout/layout_material_selection_bottom_0", AppResources.layout.layout_material_selection_bottom);
        idsByTag.put("layout/layout_material_selection_popup_0", AppResources.layout.layout_material_selection_popup);
        idsByTag.put("layout/layout_material_selection_top_0", AppResources.layout.layout_material_selection_top);
        // The last of 128 entries, one per LAYOUT_ constant.
        idsByTag.put("layout/pay_list_item_0", AppResources.layout.pay_list_item);
      } catch (Exception e) {
          // The exception is only logged, so LayoutIdMap still initializes.
          ErrorLogger.log(e);
      }
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. Ids run from 0 to 20 without
   * gaps, 21 entries in all, which matches the capacity given to the SparseArray.
   */
  public static class VariableNameMap {

    public static final SparseArray<String> namesById = new SparseArray<String>(21);

    static {
      try {
        // Id 0 is "_all". Ids 1 to 20 follow the alphabetical order of their names, so sorting the
        // names checks the table.
        namesById.put(0, "_all");
        namesById.put(1, "backgroundColor");
        namesById.put(2, "currentProduct");
        namesById.put(3, "detail");
        namesById.put(4, "detailColor");
        namesById.put(5, "detailSize");
        namesById.put(6, "hideDivider");
        namesById.put(7, "hideLeft");
        namesById.put(8, "hideStatusBarHeightView");
        namesById.put(9, "icon");
        namesById.put(10, "leftImage");
        namesById.put(11, "mainActivity");
        // convertBrIdToString(12) returns "mineFragment".
        namesById.put(12, "mineFragment");
        namesById.put(13, "rightImage");
        namesById.put(14, "rightText");
        namesById.put(15, "settingFragment");
        namesById.put(16, "showLine");
        namesById.put(17, "specificFragment");
        // convertBrIdToString(18) returns "title", and 19 gives "titleColor".
        namesById.put(18, "title");
        namesById.put(19, "titleColor");
        // The highest id is 20; any larger id looks up to null.
        namesById.put(20, "tvDoneData");
      } catch (Exception e) {
          // As with the other tables, only logging here means VariableNameMap still initializes,
          // with the names put before any failure.
          ErrorLogger.log(e);
      }
    }
  }
}
