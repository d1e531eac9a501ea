/*
 * Builds a single, process-wide lookup from fully qualified class names to fixed label strings,
 * and hands that lookup out through a static field and an instance getter. The keys cover
 * activities, fragments, helper and logic classes, an adapter, view-model types and many
 * data-binding classes. Everything is filled once, in the static initializer, when the class is
 * first initialized. INSTANCE is created first, then the map is built inside a try block, and the
 * result is published to screenNames in a single final assignment. The getter adds no logic: it
 * returns that same map object, so every reader shares one instance.
 */
package com.lanleza.aivoice.utils.track;

import androidx.annotation.NonNull;

import logging.ErrorLogger;

import app.databinding.ActionSheetBinding;
import app.databinding.AgreementDialogBinding;
import app.databinding.AgreementProtocolDialogBindingImpl;
import app.databinding.AllVideoBinding;
import app.databinding.BannerItemBinding;
import app.databinding.BottomPanelBinding;
import app.databinding.ClipItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.DialogActivationBindingImpl;
import app.databinding.DialogChannelSettingBinding;
import app.databinding.DialogChoosePhotoBindingImpl;
import app.databinding.DialogConfirmBinding;
import app.databinding.DialogConfirmBinding2;
import app.databinding.DialogConfirmBindingImpl;
import app.databinding.DialogCutSamePrivacyTipsBinding;
import app.databinding.DialogDebugBallBinding;
import app.databinding.DialogDebugBallExtraDataBinding;
import app.databinding.DialogEditBindingImpl;
import app.databinding.DialogInputBinding;
import app.databinding.DialogModifyNickNameBindingImpl;
import app.databinding.DialogSelectCommonBindingImpl;
import app.databinding.DialogStandardBindingImpl;
import app.databinding.DialogTemplateDraftMoreActionsBinding;
import app.databinding.DialogTipsBinding;
import app.databinding.DialogVoiceSingleSiftBindingImpl;
import app.databinding.DraftRetryDialogBinding;
import app.databinding.FooterLoadNoMoreDataBindingImpl;
import app.databinding.H5TitleBarBinding;
import app.databinding.HotMaterialSubBindingImpl;
import app.databinding.IconTitleItemBinding;
import app.databinding.ImagePreviewBindingImpl;
import app.databinding.ImageTipsBinding;
import app.databinding.IndexDurationBinding;
import app.databinding.ItemContentArrowBinding;
import app.databinding.ItemExamTypeBindingImpl;
import app.databinding.ItemHomeHotClipHeaderBindingImpl;
import app.databinding.ItemHomeHotMaterialBindingImpl;
import app.databinding.ItemHomeHotMaterialHeaderBindingImpl;
import app.databinding.ItemHomeHotVideoBindingImpl;
import app.databinding.ItemHomeTutorialHeaderBindingImpl;
import app.databinding.ItemMaterialBinding;
import app.databinding.ItemMaterialSortBindingImpl;
import app.databinding.ItemTextBindingImpl;
import app.databinding.ItemTimeDescBinding;
import app.databinding.ItemTimeDescBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.ItemVideoMaterialBindingImpl;
import app.databinding.ItemVoiceBindingImpl;
import app.databinding.ItemVoiceSearchBindingImpl;
import app.databinding.ItemVoiceSearchResultBindingImpl;
import app.databinding.LayoutMaterialSelectionPopupBindingImpl;
import app.databinding.LevelTestAgainDialogBindingImpl;
import app.databinding.MaterialClipItemBinding;
import app.databinding.MaterialItemBinding;
import app.databinding.MaterialSelectionItemBinding;
import app.databinding.MediaItemBinding;
import app.databinding.MediaItemBindingImpl;
import app.databinding.MineGridItemBindingImpl;
import app.databinding.NameContentBindingImpl;
import app.databinding.NameInputDialogBinding2;
import app.databinding.PayDialogBinding;
import app.databinding.PayMethodItemBinding;
import app.databinding.PicNameItemBinding;
import app.databinding.PrivacyDialogBinding;
import app.databinding.ProductAgreementBinding;
import app.databinding.RefreshHeaderBindingImpl;
import app.databinding.RoundImageItemBinding;
import app.databinding.SearchInputBarBinding;
import app.databinding.ShareDialogBindingImpl;
import app.databinding.SiftBindingImpl;
import app.databinding.SingleLayoutBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.SortDoneBinding;
import app.databinding.StandardDialogBindingImpl;
import app.databinding.TextContentBinding;
import app.databinding.TitleIconItemBinding;
import app.databinding.TitleItemBinding;
import app.databinding.TitleListBinding;
import app.databinding.TitleRecyclerBindingImpl;
import app.databinding.VersionDialogBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.VideoItemBinding3;
import app.databinding.VideoItemBinding4;
import app.databinding.VideoItemBindingImpl;
import app.databinding.VoiceSearchSubBindingImpl;


import com.lanleza.aivoice.ui.SplashActivity;
import com.lanleza.aivoice.ui.login.LoginFragment;
import com.lanleza.aivoice.ui.main.MainActivity;
import com.lanleza.aivoice.ui.main.home.HomeFragment;
import com.lanleza.aivoice.ui.main.hotvideo.ExportSuccessFragment;
import com.lanleza.aivoice.ui.main.mine.MineFragment;
import com.lanleza.aivoice.ui.main.mine.setting.SettingFragment;
import com.lanleza.aivoice.ui.main.mine.setting.UploadApkFragment;
import com.lanleza.aivoice.ui.main.mine.setting.SpecificSettingFragment;
import com.lanleza.aivoice.ui.main.mine.video.VideoClipRecordListFragment;
import com.lanleza.aivoice.ui.main.mine.video.VideoClipRecordListRemoteFragment;
import com.lanleza.aivoice.ui.main.mine.video.VideoClipRecordTabFragment;
import com.lanleza.aivoice.ui.main.mine.video.VideoClipRecordTabRemoteFragment;
import com.lanleza.aivoice.ui.main.sharedata.SharedViewModel;
import com.lanleza.aivoice.ui.main.sharedata.SingletonViewModelFactory;
import com.lanleza.aivoice.ui.main.template.BaseVideoFragment;
import com.lanleza.aivoice.ui.main.template.CaptionEditVideoFragment;
import com.lanleza.aivoice.ui.main.template.ConfigCellAdapter;
import com.lanleza.aivoice.ui.main.template.CutSameEditorFragment;
import com.lanleza.aivoice.ui.main.template.CutSameExportFragment;
import com.lanleza.aivoice.ui.main.template.RectSelectVideoFragment;
import com.lanleza.aivoice.ui.main.template.TailorFragment;
import com.lanleza.aivoice.ui.main.template.TemplateConstants;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionFragment;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionPhotographFragment;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionResourceRemoteFragment;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionResourceRemoteSubFragment;
import com.lanleza.aivoice.ui.main.template.TemplateVideoFragment;
import com.lanleza.aivoice.ui.main.template.TemplatePreviewFragment;
import com.lanleza.aivoice.ui.main.template.commonbus.DraftLogic;
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateHelper;
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateLogic;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionResourceFragment;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionResourceLocalFragment;
import com.lanleza.aivoice.ui.main.template.MaterialSelectionResourceLocalSubFragment;
import com.lanleza.aivoice.ui.main.tool.ToolFragment;
import com.lanleza.aivoice.ui.main.videoedit.CaptionRecognitionLogic;
import com.lanleza.aivoice.ui.main.videoedit.EditConfig;
import com.lanleza.aivoice.ui.main.videoedit.Text2SpeechFragment;
import com.lanleza.aivoice.ui.main.videoedit.VideoEditEnterHelper;
import com.lanleza.aivoice.ui.main.videoedit.VideoEditMaterialSelectionResourceLocalSubFragment;
import com.lanleza.aivoice.ui.main.videoedit.VideoEditMaterialSelectionResourceRemoteFragment;
import com.lanleza.aivoice.ui.main.videoedit.VideoEditMaterialSelectionResourceRemoteSubFragment;
import com.lanleza.aivoice.ui.main.videoedit.VideoExportFragment;
import com.lanleza.aivoice.ui.main.videoedit.VideoEditMaterialSelectionFragment;
import com.lanleza.aivoice.ui.main.videoedit.VideoEditMaterialSelectionResourceFragment;
import com.lanleza.aivoice.ui.main.videoedit.LocalMaterialSelectionFragment;
import com.lanleza.aivoice.ui.main.voice.VoiceFragment;
import com.lanleza.aivoice.ui.main.voice.VoiceIdentifyResultFragment;
import com.lanleza.aivoice.ui.main.voice.VoiceSearchFragment;
import com.lanleza.aivoice.ui.main.voice.common.VoiceAdapterCommonLogic;
import com.lanleza.aivoice.ui.web.H5OfflineResManager;
import com.lanleza.aivoice.ui.web.WebViewActivity;
import com.lanleza.aivoice.ui.web.WebViewInitializer;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

// Maps each tracked class's canonical name to a readable screen name.
public final class ScreenNameRegistry {

  /**
   * Created before the map is built, so it is set even when building the map fails. The class
   * keeps no per-instance state, because getScreenNames reads only the static field. Calling the
   * getter through this object or through any other instance therefore yields the same map as
   * reading screenNames directly.
   */
  @NonNull
  public static final ScreenNameRegistry INSTANCE;

  /**
   * Each key is the string Class.getCanonicalName returns. For example, HomeFragment's key is
   * "com.lanleza.aivoice.ui.main.home.HomeFragment", and its value is "HomeFragment". The values
   * are literals written beside each key, not derived from the class. Several therefore differ
   * from the key's simple name: TemplateVideoFragment maps to "VideoFragment", and
   * DialogChannelSettingBinding maps to "DialogAlphaSettingBindingImpl". A lookup matches only a
   * string built the same way. For a nested class, getName gives "Outer$Inner" while
   * getCanonicalName gives "Outer.Inner", so a key built with getName would not be found.
   */
  @NonNull
  public static final Map<String, String> screenNames;

  static {
    // The JVM runs this static block once, on first initialization of the class, for example on
    // the first read of INSTANCE or screenNames. Class initialization is synchronized by the JVM,
    // so a thread that sees the class initialized also sees both fields fully assigned. Creating
    // INSTANCE ahead of the try means an exception thrown while building the map cannot leave
    // INSTANCE unassigned.
    INSTANCE = new ScreenNameRegistry();
    // This local exists because screenNames is a blank static final field, and the language
    // requires it to be definitely assigned exactly once. If the field were assigned inside the
    // try and again in the catch, the compiler would reject it, since the try might already have
    // assigned it before throwing. Building into this local and copying it once after the
    // try/catch satisfies that rule on both paths. Starting it at null gives the failure path a
    // defined value.
    Map<String, String> names = null;
    // The catch clause covers only Exception and its subclasses. An Error raised while evaluating
    // a class literal, such as NoClassDefFoundError when a referenced type cannot be loaded, is
    // not caught here. Such an Error escapes the static block, and this class then fails to
    // initialize.
    try {
      // hashMapOf creates a new java.util.HashMap and puts the pairs in argument order. Each
      // TuplesKt.to call builds one key/value Pair. If two pairs ever shared a key, the later
      // value would overwrite the earlier one. Iteration order of the resulting HashMap is
      // unrelated to this argument order. Each key comes from an imported, named type, and
      // getCanonicalName returns null only for local, anonymous or hidden classes, so none of
      // these keys is null. Evaluating a class literal loads the class but does not run its static
      // initializer.
      names = MapsKt.hashMapOf(
          TuplesKt.to(LoginFragment.class.getCanonicalName(), "LoginFragment"),
          TuplesKt.to(HomeFragment.class.getCanonicalName(), "HomeFragment"),
          TuplesKt.to(SpecificSettingFragment.class.getCanonicalName(), "SpecificSettingFragment"),
          TuplesKt.to(MineFragment.class.getCanonicalName(), "MineFragment"),
          TuplesKt.to(MainActivity.class.getCanonicalName(), "MainActivity"),
          TuplesKt.to(WebViewActivity.class.getCanonicalName(), "WebViewActivity"),
          TuplesKt.to(SplashActivity.class.getCanonicalName(), "SplashActivity"),
          TuplesKt.to(H5OfflineResManager.class.getCanonicalName(), "H5OfflineResManager"),
          TuplesKt.to(WebViewInitializer.class.getCanonicalName(), "WebViewInitializer"),
          TuplesKt.to(ToolFragment.class.getCanonicalName(), "ToolFragment"),
          TuplesKt.to(VoiceFragment.class.getCanonicalName(), "VoiceFragment"),
          TuplesKt.to(VoiceIdentifyResultFragment.class.getCanonicalName(), "VoiceIdentifyResultFragment"),
          TuplesKt.to(VoiceSearchFragment.class.getCanonicalName(), "VoiceSearchFragment"),
          TuplesKt.to(VoiceAdapterCommonLogic.class.getCanonicalName(), "VoiceAdapterCommonLogic"),
          TuplesKt.to(SettingFragment.class.getCanonicalName(), "SettingFragment"),
          TuplesKt.to(BaseVideoFragment.class.getCanonicalName(), "BaseVideoFragment"),
          TuplesKt.to(CaptionEditVideoFragment.class.getCanonicalName(), "CaptionEditVideoFragment"),
          TuplesKt.to(CutSameEditorFragment.class.getCanonicalName(), "CutSameEditorFragment"),
          TuplesKt.to(CutSameExportFragment.class.getCanonicalName(), "CutSameExportFragment"),
          TuplesKt.to(MaterialSelectionFragment.class.getCanonicalName(), "MaterialSelectionFragment"),
          TuplesKt.to(MaterialSelectionPhotographFragment.class.getCanonicalName(), "MaterialSelectionPhotographFragment"),
          TuplesKt.to(MaterialSelectionResourceFragment.class.getCanonicalName(), "MaterialSelectionResourceFragment"),
          TuplesKt.to(MaterialSelectionResourceLocalFragment.class.getCanonicalName(), "MaterialSelectionResourceLocalFragment"),
          TuplesKt.to(MaterialSelectionResourceLocalSubFragment.class.getCanonicalName(), "MaterialSelectionResourceLocalSubFragment"),
          TuplesKt.to(MaterialSelectionResourceRemoteFragment.class.getCanonicalName(), "MaterialSelectionResourceRemoteFragment"),
          TuplesKt.to(MaterialSelectionResourceRemoteSubFragment.class.getCanonicalName(), "MaterialSelectionResourceRemoteSubFragment"),
          TuplesKt.to(RectSelectVideoFragment.class.getCanonicalName(), "RectSelectVideoFragment"),
          TuplesKt.to(TailorFragment.class.getCanonicalName(), "TailorFragment"),
          TuplesKt.to(TemplateConstants.class.getCanonicalName(), "TemplateConstants"),
          TuplesKt.to(TemplatePreviewFragment.class.getCanonicalName(), "TemplatePreviewFragment"),
          TuplesKt.to(TemplateVideoFragment.class.getCanonicalName(), "VideoFragment"),
          TuplesKt.to(DraftLogic.class.getCanonicalName(), "DraftLogic"),
          TuplesKt.to(TemplateLogic.class.getCanonicalName(), "TemplateLogic"),
          TuplesKt.to(VideoClipRecordListFragment.class.getCanonicalName(), "VideoClipRecordListFragment"),
          TuplesKt.to(VideoClipRecordTabFragment.class.getCanonicalName(), "VideoClipRecordTabFragment"),
          TuplesKt.to(ConfigCellAdapter.class.getCanonicalName(), "PlayListViewAdapter"),
          TuplesKt.to(TemplateHelper.class.getCanonicalName(), "TemplateHelper"),
          TuplesKt.to(SharedViewModel.class.getCanonicalName(), "SharedViewModel"),
          TuplesKt.to(SingletonViewModelFactory.class.getCanonicalName(), "SingletonViewModelFactory"),
          TuplesKt.to(VideoClipRecordListRemoteFragment.class.getCanonicalName(), "VideoClipRecordListRemoteFragment"),
          TuplesKt.to(VideoClipRecordTabRemoteFragment.class.getCanonicalName(), "VideoClipRecordTabRemoteFragment"),
          TuplesKt.to(UploadApkFragment.class.getCanonicalName(), "UploadApkFragment"),
          TuplesKt.to(VideoEditEnterHelper.class.getCanonicalName(), "VideoEditEnterHelper"),
          TuplesKt.to(VideoEditMaterialSelectionFragment.class.getCanonicalName(), "VideoEditMaterialSelectionFragment"),
          TuplesKt.to(VideoEditMaterialSelectionResourceFragment.class.getCanonicalName(), "VideoEditMaterialSelectionResourceFragment"),
          TuplesKt.to(VideoEditMaterialSelectionResourceLocalSubFragment.class.getCanonicalName(), "VideoEditMaterialSelectionResourceLocalSubFragment"),
          TuplesKt.to(Text2SpeechFragment.class.getCanonicalName(), "Text2SpeechFragment"),
          TuplesKt.to(EditConfig.class.getCanonicalName(), "EditConfig"),
          TuplesKt.to(VideoExportFragment.class.getCanonicalName(), "VideoExportFragment"),
          TuplesKt.to(VideoEditMaterialSelectionResourceRemoteSubFragment.class.getCanonicalName(), "VideoEditMaterialSelectionResourceRemoteSubFragment"),
          TuplesKt.to(VideoEditMaterialSelectionResourceRemoteFragment.class.getCanonicalName(), "VideoEditMaterialSelectionResourceRemoteFragment"),
          TuplesKt.to(LocalMaterialSelectionFragment.class.getCanonicalName(), "VideoEditMaterialSelectionResourceLocalFragment"),
          TuplesKt.to(ExportSuccessFragment.class.getCanonicalName(), "ExportSuccessFragment"),
          TuplesKt.to(CaptionRecognitionLogic.class.getCanonicalName(), "CaptionRecognitionLogic"),
          TuplesKt.to(DialogChannelSettingBinding.class.getCanonicalName(), "DialogAlphaSettingBindingImpl"),
          TuplesKt.to(DialogChoosePhotoBindingImpl.class.getCanonicalName(), "DialogChoosePhotoBindingImpl"),
          TuplesKt.to(DialogDebugBallBinding.class.getCanonicalName(), "DialogDebugBallBindingImpl"),
          TuplesKt.to(DialogDebugBallExtraDataBinding.class.getCanonicalName(), "DialogDebugBallExtraBindingImpl"),
          TuplesKt.to(DialogInputBinding.class.getCanonicalName(), "DialogDebugBallRouterDialogBindingImpl"),
          TuplesKt.to(DialogEditBindingImpl.class.getCanonicalName(), "DialogDebugBallStandardDialogBindingImpl"),
          TuplesKt.to(DialogConfirmBinding.class.getCanonicalName(), "DialogImageStandardBindingImpl"),
          TuplesKt.to(ImagePreviewBindingImpl.class.getCanonicalName(), "DialogOperationBindingImpl"),
          TuplesKt.to(AgreementDialogBinding.class.getCanonicalName(), "DialogPrivateProtocolBindingImpl"),
          TuplesKt.to(DialogStandardBindingImpl.class.getCanonicalName(), "DialogStandardBindingImpl"),
          TuplesKt.to(StandardDialogBindingImpl.class.getCanonicalName(), "DialogStandardNoTitleBindingImpl"),
          TuplesKt.to(DialogSelectCommonBindingImpl.class.getCanonicalName(), "DialogSelectCommonBindingImpl"),
          TuplesKt.to(NameContentBindingImpl.class.getCanonicalName(), "DialogPermissionBindingImpl"),
          TuplesKt.to(DialogConfirmBinding2.class.getCanonicalName(), "DialogLogoutBindingImpl"),
          TuplesKt.to(LevelTestAgainDialogBindingImpl.class.getCanonicalName(), "DialogLevelTestAgainBindingImpl"),
          TuplesKt.to(VersionDialogBindingImpl.class.getCanonicalName(), "DialogUpdateBindingImpl"),
          TuplesKt.to(DialogActivationBindingImpl.class.getCanonicalName(), "DialogExchangeVipBindingImpl"),
          TuplesKt.to(DialogModifyNickNameBindingImpl.class.getCanonicalName(), "DialogModifyNickNameBindingImpl"),
          TuplesKt.to(AgreementProtocolDialogBindingImpl.class.getCanonicalName(), "DialogAgreementProtocolBindingImpl"),
          TuplesKt.to(ConfirmDialogBinding.class.getCanonicalName(), "DialogNewerWelfareBindingImpl"),
          TuplesKt.to(DialogTipsBinding.class.getCanonicalName(), "DialogPrivacyProtocolConfirmBindingImpl"),
          TuplesKt.to(ShareDialogBindingImpl.class.getCanonicalName(), "DialogShareBindingImpl"),
          TuplesKt.to(BottomPanelBinding.class.getCanonicalName(), "DialogVoiceAllSiftBindingImpl"),
          TuplesKt.to(SearchInputBarBinding.class.getCanonicalName(), "DialogVoiceIdentifyBindingImpl"),
          TuplesKt.to(DialogVoiceSingleSiftBindingImpl.class.getCanonicalName(), "DialogVoiceSingleSiftBindingImpl"),
          TuplesKt.to(DraftRetryDialogBinding.class.getCanonicalName(), "DialogCutSameExitBindingImpl"),
          TuplesKt.to(SingleLayoutBindingImpl.class.getCanonicalName(), "DialogHomeGuideBindingImpl"),
          TuplesKt.to(NameInputDialogBinding2.class.getCanonicalName(), "DialogModifyTemplateDraftNameBindingImpl"),
          TuplesKt.to(SortDoneBinding.class.getCanonicalName(), "DialogSortBindingImpl"),
          TuplesKt.to(ConfirmDialogBinding2.class.getCanonicalName(), "DialogTemplateDraftDeleteBindingImpl"),
          TuplesKt.to(DialogTemplateDraftMoreActionsBinding.class.getCanonicalName(), "DialogTemplateDraftMoreOperationBindingImpl"),
          TuplesKt.to(TitleRecyclerBindingImpl.class.getCanonicalName(), "DialogVoiceOrderBindingImpl"),
          TuplesKt.to(DialogCutSamePrivacyTipsBinding.class.getCanonicalName(), "DialogCutSamePrivacyBindingImpl"),
          TuplesKt.to(PayDialogBinding.class.getCanonicalName(), "DialogCutSameCashierConfigDialogBindingImpl"),
          TuplesKt.to(PrivacyDialogBinding.class.getCanonicalName(), "DialogCutSamePublishDialogBindingImpl"),
          TuplesKt.to(DialogConfirmBindingImpl.class.getCanonicalName(), "DialogDraftTipBindingImpl"),
          TuplesKt.to(ActionSheetBinding.class.getCanonicalName(), "DialogTemplateDraftMoreOperationRemoteBindingImpl"),
          TuplesKt.to(ProductAgreementBinding.class.getCanonicalName(), "DialogPurchaseVoiceBindingImpl"),
          TuplesKt.to(TitleItemBinding.class.getCanonicalName(), "ItemCommonBindingImpl"),
          TuplesKt.to(ImageTipsBinding.class.getCanonicalName(), "ItemNetworkErrorBindingImpl"),
          TuplesKt.to(H5TitleBarBinding.class.getCanonicalName(), "ItemTitleLayoutBindingImpl"),
          TuplesKt.to(ItemTimeDescBindingImpl.class.getCanonicalName(), "ItemEvaluationPlanBindingImpl"),
          TuplesKt.to(ItemTimeDescBinding.class.getCanonicalName(), "ItemEvaluationPlanSmallBindingImpl"),
          TuplesKt.to(ItemExamTypeBindingImpl.class.getCanonicalName(), "ItemExamTypeBindingImpl"),
          TuplesKt.to(TitleListBinding.class.getCanonicalName(), "ItemDialogVoiceSiftBindingImpl"),
          TuplesKt.to(ItemContentArrowBinding.class.getCanonicalName(), "ItemDialogVoiceSiftSubBindingImpl"),
          TuplesKt.to(BannerItemBinding.class.getCanonicalName(), "ItemHomeBannerBindingImpl"),
          TuplesKt.to(ItemHomeHotVideoBindingImpl.class.getCanonicalName(), "ItemHomeHotVideoBindingImpl"),
          TuplesKt.to(AllVideoBinding.class.getCanonicalName(), "ItemHomeHotVideoHeaderBindingImpl"),
          TuplesKt.to(VideoItemBinding.class.getCanonicalName(), "ItemHomeTutorialBindingImpl"),
          TuplesKt.to(ItemHomeTutorialHeaderBindingImpl.class.getCanonicalName(), "ItemHomeTutorialHeaderBindingImpl"),
          TuplesKt.to(ItemVoiceBindingImpl.class.getCanonicalName(), "ItemVoiceBindingImpl"),
          TuplesKt.to(ItemVoiceSearchBindingImpl.class.getCanonicalName(), "ItemVoiceSearchBindingImpl"),
          TuplesKt.to(ItemVoiceSearchResultBindingImpl.class.getCanonicalName(), "ItemVoiceSearchResultBindingImpl"),
          TuplesKt.to(VoiceSearchSubBindingImpl.class.getCanonicalName(), "ItemVoiceSearchSubBindingImpl"),
          TuplesKt.to(SiftBindingImpl.class.getCanonicalName(), "ItemVoiceSiftBindingImpl"),
          TuplesKt.to(SingleTextBinding.class.getCanonicalName(), "ItemVoiceTagBindingImpl"),
          TuplesKt.to(TextContentBinding.class.getCanonicalName(), "ItemDialogVoiceOrderBindingImpl"),
          TuplesKt.to(ClipItemBinding.class.getCanonicalName(), "ItemHomeHotClipBindingImpl"),
          TuplesKt.to(ItemHomeHotClipHeaderBindingImpl.class.getCanonicalName(), "ItemHomeHotClipHeaderBindingImpl"),
          TuplesKt.to(ItemHomeHotMaterialBindingImpl.class.getCanonicalName(), "ItemHomeHotMaterialBindingImpl"),
          TuplesKt.to(ItemHomeHotMaterialHeaderBindingImpl.class.getCanonicalName(), "ItemHomeHotMaterialHeaderBindingImpl"),
          TuplesKt.to(HotMaterialSubBindingImpl.class.getCanonicalName(), "ItemHomeHotMaterialSubBindingImpl"),
          TuplesKt.to(MaterialClipItemBinding.class.getCanonicalName(), "ItemMaterialEditBindingImpl"),
          TuplesKt.to(MaterialItemBinding.class.getCanonicalName(), "ItemMaterialSelectionImportedBindingImpl"),
          TuplesKt.to(MediaItemBindingImpl.class.getCanonicalName(), "ItemMaterialSelectionLocalSubBindingImpl"),
          TuplesKt.to(VideoItemBindingImpl.class.getCanonicalName(), "ItemMaterialSelectionPopupBindingImpl"),
          TuplesKt.to(ItemMaterialBinding.class.getCanonicalName(), "ItemMaterialSelectionRemoteSubBindingImpl"),
          TuplesKt.to(IndexDurationBinding.class.getCanonicalName(), "ItemMaterialSortBgBindingImpl"),
          TuplesKt.to(ItemMaterialSortBindingImpl.class.getCanonicalName(), "ItemMaterialSortBindingImpl"),
          TuplesKt.to(VideoItemBinding3.class.getCanonicalName(), "ItemVideoClipRecordBindingImpl"),
          TuplesKt.to(RoundImageItemBinding.class.getCanonicalName(), "ItemCutSameExportReviewErrorBindingImpl"),
          TuplesKt.to(ItemTitleBinding.class.getCanonicalName(), "ItemVideoClipRecordHeaderBindingImpl"),
          TuplesKt.to(ItemTextBindingImpl.class.getCanonicalName(), "ItemVideoClipRecordHeaderRemoteBindingImpl"),
          TuplesKt.to(VideoItemBinding4.class.getCanonicalName(), "ItemVideoClipRecordRemoteBindingImpl"),
          TuplesKt.to(MaterialSelectionItemBinding.class.getCanonicalName(), "ItemVideoEditMaterialSelectionRemoteSubBindingImpl"),
          TuplesKt.to(ItemVideoMaterialBindingImpl.class.getCanonicalName(), "ItemVideoEditMaterialSelectionImportedBindingImpl"),
          TuplesKt.to(MediaItemBinding.class.getCanonicalName(), "ItemVideoEditMaterialSelectionLocalSubBindingImpl"),
          TuplesKt.to(PicNameItemBinding.class.getCanonicalName(), "ItemSmartDubBindingImpl"),
          TuplesKt.to(MineGridItemBindingImpl.class.getCanonicalName(), "ItemMineGridBindingImpl"),
          TuplesKt.to(IconTitleItemBinding.class.getCanonicalName(), "LayoutMaterialSelectionBottomBindingImpl"),
          TuplesKt.to(LayoutMaterialSelectionPopupBindingImpl.class.getCanonicalName(), "LayoutMaterialSelectionPopupBindingImpl"),
          TuplesKt.to(TitleIconItemBinding.class.getCanonicalName(), "LayoutMaterialSelectionTopBindingImpl"),
          TuplesKt.to(FooterLoadNoMoreDataBindingImpl.class.getCanonicalName(), "FooterLoadNoMoreDataBindingImpl"),
          TuplesKt.to(RefreshHeaderBindingImpl.class.getCanonicalName(), "ByRefreshHeaderBindingImpl"),
          TuplesKt.to(PayMethodItemBinding.class.getCanonicalName(), "PayListItemBindingImpl")
      );
    } catch (Exception e) {
      // Runs for any Exception thrown while the pairs or the map are being built, and passes the
      // exception to ErrorLogger.report. Nothing is rethrown, so the static block completes
      // normally, class initialization succeeds, and names keeps its initial null.
      ErrorLogger.report(e);
    }
    // This is the one assignment to the final field. On the normal path it receives the filled
    // HashMap; after a caught exception it receives null. In the null case, any get or containsKey
    // call on screenNames, or on the result of getScreenNames, throws NullPointerException.
    screenNames = names;
  }

  /**
   * Returns the static field itself rather than a copy or a read-only view. Every call and every
   * caller gets the same HashMap object, and a put or remove made through one reference is visible
   * through all the others. HashMap has no internal locking, and the shown code adds none around
   * reads or writes of this map.
   */
  @NonNull
  public final Map<String, String> getScreenNames() {
    // For example, getScreenNames().get(DialogConfirmBinding.class.getCanonicalName()) yields
    // "DialogImageStandardBindingImpl". Looking up the canonical name of a class that has no entry
    // yields null from get.
    return screenNames;
  }
}
