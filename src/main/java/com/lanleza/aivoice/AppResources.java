/*
 * Holds the application's integer identifier tables, grouped into nested holder classes by kind:
 * animations, attributes, colors, dimensions, drawables, fonts, view ids, layouts, raw data,
 * strings, styles, styleable groups and xml. Every field is a public static int, or an int[] in
 * styleable, and none is final, so readers get the value when the field is read rather than having
 * it inlined, and any code can reassign it. The only code that runs is in styleable. Its int[]
 * fields start as null, and a static block fills each one with values that, for most positions,
 * equal fields of attr. The order of each array is given by that group's position constants, and
 * any Exception thrown while building the arrays is passed to ErrorLogger. Apart from that class
 * initialization, nothing here depends on the order of calls.
 */
package com.lanleza.aivoice;

import logging.ErrorLogger;

/**
 * Serves only as a namespace, so callers write AppResources.anim.scale_in and similar names. Each
 * nested holder has a private constructor and cannot be instantiated from outside. The outer class
 * declares no constructor, so Java gives it an implicit public one, but an instance holds no state
 * because every member is static. Being final, the outer class cannot be subclassed to add or
 * shadow tables.
 */
public final class AppResources {

    /**
     * Ten animation identifiers. Every field is a mutable static int rather than a constant
     * expression, so these values cannot be used as case labels in a switch. Code that needs to
     * branch on them has to use if/else comparisons instead.
     */
    public static final class anim {
        /**
         * The private constructor keeps this holder from being instantiated; its fields are
         * reached only through the class name. The same pattern repeats in every nested holder
         * below.
         */
        private anim() {
        }

        /**
         * Values rise in declaration order but are not contiguous. For example, dialog_alpha_exit
         * is 2130771997 and the next field, dialog_enter_quick, is 2130771999, skipping one value.
         * An identifier therefore cannot be computed from its neighbour by adding one; always read
         * the named field.
         */
        public static int dialog_alpha_enter = 2130771996;
        public static int dialog_alpha_exit = 2130771997;
        public static int dialog_enter_quick = 2130771999;
        public static int dialog_exit_quick = 2130772001;
        public static int dialog_right_in = 2130772002;
        public static int dialog_right_out = 2130772003;
        public static int dialog_top_enter = 2130772004;
        public static int dialog_top_exit = 2130772005;
        /**
         * scale_in and scale_out sit at 2130772054 and 2130772055, far above the dialog_* group.
         * That gap again shows the numbering is sparse, so range checks built from the first and
         * last fields of this class would be wrong.
         */
        public static int scale_in = 2130772054;
        public static int scale_out = 2130772055;
    }

    /**
     * Attribute identifiers. Many of these values also appear inside the int[] arrays that
     * styleable builds, so the two classes must stay in step. For instance, bottomLineColor
     * (2130968963) is the first entry of styleable.PlanChartView, matching
     * PlanChartView_bottomLineColor = 0. If a value here changes, the copy written out literally
     * in styleable's static block does not follow it, because that block repeats the numbers
     * instead of reading these fields.
     */
    public static final class attr {
        private attr() {
        }

        /**
         * The value 2130968963 also appears at position 0 of the PlanChartView array. The
         * remaining PlanChartView attributes are spread through this class under other names:
         * chartTextColor, chartTextSize, lineColor, newColor and oldColor, at positions 1 to 5.
         */
        public static int bottomLineColor = 2130968963;
        public static int bubbleColor = 2130968980;
        public static int bubbleGradientEndColor = 2130968981;
        public static int bubbleGradientStartColor = 2130968982;
        public static int bubblePadding = 2130968983;
        public static int bubbleRadius = 2130968984;
        public static int chartTextColor = 2130969038;
        public static int chartTextSize = 2130969039;
        public static int colorGradient = 2130969117;
        /**
         * cropAspectRatioX through cropTouchRadius are 32 consecutive values, from 2130969216 to
         * 2130969247. They form the styleable.CropImageView array in the same order, so the k-th
         * crop field here equals CropImageView[k]. Example: cropShape is 2130969243, which is
         * CropImageView[27], and CropImageView_cropShape = 27.
         */
        public static int cropAspectRatioX = 2130969216;
        public static int cropAspectRatioY = 2130969217;
        public static int cropAutoZoomEnabled = 2130969218;
        public static int cropBackgroundColor = 2130969219;
        public static int cropBorderCornerColor = 2130969220;
        public static int cropBorderCornerLength = 2130969221;
        public static int cropBorderCornerOffset = 2130969222;
        public static int cropBorderCornerThickness = 2130969223;
        public static int cropBorderLineColor = 2130969224;
        public static int cropBorderLineThickness = 2130969225;
        public static int cropFixAspectRatio = 2130969226;
        public static int cropFlipHorizontally = 2130969227;
        public static int cropFlipVertically = 2130969228;
        public static int cropGuidelines = 2130969229;
        public static int cropGuidelinesColor = 2130969230;
        public static int cropGuidelinesThickness = 2130969231;
        public static int cropInitialCropWindowPaddingRatio = 2130969232;
        public static int cropMaxCropResultHeightPX = 2130969233;
        public static int cropMaxCropResultWidthPX = 2130969234;
        public static int cropMaxZoom = 2130969235;
        public static int cropMinCropResultHeightPX = 2130969236;
        public static int cropMinCropResultWidthPX = 2130969237;
        public static int cropMinCropWindowHeight = 2130969238;
        public static int cropMinCropWindowWidth = 2130969239;
        public static int cropMultiTouchEnabled = 2130969240;
        public static int cropSaveBitmapToInstanceState = 2130969241;
        public static int cropScaleType = 2130969242;
        public static int cropShape = 2130969243;
        public static int cropShowCropOverlay = 2130969244;
        public static int cropShowProgressBar = 2130969245;
        public static int cropSnapRadius = 2130969246;
        public static int cropTouchRadius = 2130969247;
        /**
         * The ten flet* values, 2130969382 through 2130969391, are the FloatLabeledEditText array
         * in order. fletText is 2130969388, which sits at position 6, matching
         * FloatLabeledEditText_fletText = 6.
         */
        public static int fletBackground = 2130969382;
        public static int fletPadding = 2130969383;
        public static int fletPaddingBottom = 2130969384;
        public static int fletPaddingLeft = 2130969385;
        public static int fletPaddingRight = 2130969386;
        public static int fletPaddingTop = 2130969387;
        public static int fletText = 2130969388;
        public static int fletTextAppearance = 2130969389;
        public static int fletTextColor = 2130969390;
        public static int fletTextSize = 2130969391;
        public static int gapMultiple = 2130969443;
        public static int innerPadding = 2130969497;
        /**
         * The single entry of styleable.EvaluateLayout is 2130969503, which is the value of
         * is_chapter_list here. EvaluateLayout_is_chapter_list = 0 points at it.
         */
        public static int is_chapter_list = 2130969503;
        public static int leftColor = 2130969620;
        public static int leftEndColor = 2130969621;
        public static int leftStartColor = 2130969622;
        public static int lineColor = 2130969629;
        public static int lookAt = 2130969652;
        public static int lookLength = 2130969653;
        public static int lookPosition = 2130969654;
        public static int lookWidth = 2130969655;
        public static int maxProgress = 2130969715;
        /**
         * mhPrimaryColor (2130969861) and mhShadowColor (2130969863) are not adjacent. Position 1
         * of styleable.MaterialHeader holds 2130969862, the value between them, and no field in
         * this class carries it. Positions 5 to 9 of that array likewise hold values with no field
         * here, so those entries can only be reached through the MaterialHeader_* position
         * constants.
         */
        public static int mhPrimaryColor = 2130969861;
        public static int mhShadowColor = 2130969863;
        public static int mhShadowRadius = 2130969864;
        public static int mhShowBezierWave = 2130969865;
        public static int minProgress = 2130969868;
        public static int newColor = 2130969934;
        public static int oldColor = 2130969938;
        public static int poseType = 2130969993;
        /**
         * Shares its simple name with ViewIds.progress, but the values differ: 2130970001 here
         * against 2131362790 there. Code must qualify the holder class, because an import or
         * static import of the wrong one compiles and silently yields the other number.
         */
        public static int progress = 2130970001;
        public static int progressBackgroundColor = 2130970002;
        public static int progressColor = 2130970008;
        public static int progressWidth = 2130970009;
        /**
         * The ten r* radius fields run from 2130970020 to 2130970029 and make up
         * styleable.RoundImageView in that order. rRadius is 2130970024 at position 4, matching
         * RoundImageView_rRadius = 4.
         */
        public static int rBottomLeftRadius = 2130970020;
        public static int rBottomRadius = 2130970021;
        public static int rBottomRightRadius = 2130970022;
        public static int rLeftRadius = 2130970023;
        public static int rRadius = 2130970024;
        public static int rRightRadius = 2130970025;
        public static int rStrokeWidth = 2130970026;
        public static int rTopLeftRadius = 2130970027;
        public static int rTopRadius = 2130970028;
        public static int rTopRightRadius = 2130970029;
        /**
         * The nine rci_* values, 2130970036 to 2130970044, form styleable.RoundCornerIndicator.
         * Their alphabetical order here is also their array order: rci_width, the last field, is
         * position 8.
         */
        public static int rci_cornerRadius = 2130970036;
        public static int rci_gap = 2130970037;
        public static int rci_height = 2130970038;
        public static int rci_isSnap = 2130970039;
        public static int rci_selectColor = 2130970040;
        public static int rci_strokeColor = 2130970041;
        public static int rci_strokeWidth = 2130970042;
        public static int rci_unselectColor = 2130970043;
        public static int rci_width = 2130970044;
        public static int rightColor = 2130970060;
        public static int rightEndColor = 2130970061;
        public static int rightStartColor = 2130970062;
        public static int roundAngle = 2130970068;
        /**
         * scroll_first_delay, scroll_interval and scroll_mode are 2130970090 to 2130970092. They
         * are the three entries of styleable.MarqueeTextView at positions 0, 1 and 2.
         */
        public static int scroll_first_delay = 2130970090;
        public static int scroll_interval = 2130970091;
        public static int scroll_mode = 2130970092;
        /**
         * shadowColor through shadowY (2130970108 to 2130970111) are the last four entries of
         * styleable.BubbleLayout, at positions 9 to 12. The first nine positions come from the
         * bubble* and look* fields, whose values are lower.
         */
        public static int shadowColor = 2130970108;
        public static int shadowRadius = 2130970109;
        public static int shadowX = 2130970110;
        public static int shadowY = 2130970111;
        public static int snapEnabled = 2130970159;
        public static int snapGravity = 2130970160;
        public static int snapLastItem = 2130970161;
        public static int snapMaxFlingSizeFraction = 2130970162;
        public static int snapScrollMsPerInch = 2130970163;
        public static int snapToPadding = 2130970164;
        public static int space = 2130970165;
        public static int spectMultiple = 2130970167;
        /**
         * The only entry of styleable.JZRefreshHeader. JZRefreshHeader_statusBarStatus = 0 selects
         * it.
         */
        public static int statusBarStatus = 2130970261;
        public static int unSelectColor = 2130970468;
        public static int use_type = 2130970476;
        /**
         * The nine wheel* fields from wheelCyclic (2130970502) to wheelTextSize (2130970510) build
         * styleable.WheelView in order. wheelToward (2130970511) is not part of that array; it is
         * the sole entry of styleable.Wheel3DView.
         */
        public static int wheelCyclic = 2130970502;
        public static int wheelDividerColor = 2130970503;
        public static int wheelHighlightColor = 2130970504;
        public static int wheelItemCount = 2130970505;
        public static int wheelItemHeight = 2130970506;
        public static int wheelItemWidth = 2130970507;
        public static int wheelSelectedTextColor = 2130970508;
        public static int wheelTextColor = 2130970509;
        public static int wheelTextSize = 2130970510;
        public static int wheelToward = 2130970511;
        /**
         * The yc_* values, 2130970526 to 2130970534, form styleable.ShadowLayout. The position
         * constants follow the same sorted order: yc_shadowColor at 2130970532 is position 6,
         * matching ShadowLayout_yc_shadowColor = 6.
         */
        public static int yc_bottomShow = 2130970526;
        public static int yc_cornerRadius = 2130970527;
        public static int yc_dx = 2130970528;
        public static int yc_dy = 2130970529;
        public static int yc_leftShow = 2130970530;
        public static int yc_rightShow = 2130970531;
        public static int yc_shadowColor = 2130970532;
        public static int yc_shadowLimit = 2130970533;
        public static int yc_topShow = 2130970534;
    }

    /**
     * Six color identifiers. As mutable statics, each can be reassigned at run time, and every
     * reader then sees the new value, because nothing caches or copies it.
     */
    public static final class color {
        private color() {
        }

        /**
         * colorPrimary through default_shadow_color are five consecutive values, from 2131099728
         * to 2131099732. white jumps to 2131100716, so the numbering in this table is not dense
         * either.
         */
        public static int colorPrimary = 2131099728;
        public static int colorPrimaryDark = 2131099729;
        public static int cut_same_normal_text_color = 2131099730;
        public static int cut_same_pay_text_color = 2131099731;
        public static int default_shadow_color = 2131099732;
        public static int white = 2131100716;
    }

    /**
     * Dimension identifiers named by size. The names do not carry the values themselves; each
     * field holds only an identifier number. An underscore in a name stands where a decimal point
     * would be written, as in dp12_5, and the fields are ordered by text, not by size.
     */
    public static final class dimen {
        private dimen() {
        }

        /**
         * Values mostly rise with declaration order, but not everywhere. Text ordering puts dp40
         * (2131165365) before dp4_5 (2131165364), and dp62_5 (2131165371) before dp6_5
         * (2131165370). Code must never assume that a later field has a larger identifier.
         */
        public static int dp0 = 2131165339;
        public static int dp1 = 2131165340;
        public static int dp10 = 2131165341;
        public static int dp12 = 2131165342;
        public static int dp12_5 = 2131165343;
        public static int dp15 = 2131165344;
        public static int dp16 = 2131165345;
        public static int dp16_5 = 2131165346;
        public static int dp17_5 = 2131165347;
        public static int dp18 = 2131165348;
        public static int dp19 = 2131165349;
        public static int dp2 = 2131165350;
        public static int dp20 = 2131165351;
        public static int dp200 = 2131165352;
        public static int dp22_5 = 2131165353;
        public static int dp23 = 2131165354;
        public static int dp25 = 2131165355;
        public static int dp260 = 2131165356;
        public static int dp275 = 2131165357;
        public static int dp28 = 2131165358;
        public static int dp290 = 2131165359;
        public static int dp3 = 2131165360;
        public static int dp32 = 2131165361;
        public static int dp37 = 2131165362;
        public static int dp4 = 2131165363;
        /**
         * Although declared after dp40, dp4_5 has the smaller value, 2131165364. Its neighbours by
         * value are dp4 at 2131165363 and dp40 at 2131165365.
         */
        public static int dp40 = 2131165365;
        public static int dp42 = 2131165366;
        public static int dp4_5 = 2131165364;
        public static int dp5 = 2131165367;
        public static int dp53 = 2131165368;
        public static int dp6 = 2131165369;
        public static int dp62_5 = 2131165371;
        public static int dp6_5 = 2131165370;
        public static int dp7 = 2131165372;
        public static int dp70 = 2131165374;
        public static int dp74 = 2131165375;
        public static int dp77 = 2131165376;
        /**
         * The same inversion appears again: dp7_5 (2131165373) is lower than dp70 (2131165374),
         * which is declared above it.
         */
        public static int dp7_5 = 2131165373;
        public static int dp8 = 2131165377;
        public static int dp8_5 = 2131165378;
        public static int dp9 = 2131165379;
        public static int dp9_5 = 2131165380;
        /**
         * The only sp-named entry. Its value, 2131167403, is far above the dp group, which ends at
         * 2131165380, so the dp fields cannot be bounded by treating this one as the next in
         * sequence.
         */
        public static int sp14 = 2131167403;
    }

    /**
     * Drawable identifiers. The values generally rise in declaration order but have frequent gaps.
     * For example, btn_normal_small is 2131230900 and the next field, btn_un_normal_small, is
     * 2131230905. Lookups must go through names rather than offsets.
     */
    public static final class drawable {
        private drawable() {
        }

        public static int arrow_item_right = 2131230839;
        public static int arrow_left_black = 2131230840;
        public static int arrow_left_white = 2131230841;
        public static int bg_banner_default = 2131230845;
        public static int bg_cut_same_btn_shadow = 2131230846;
        public static int bg_cut_same_buy_conform_bg = 2131230847;
        public static int bg_cut_same_dialog_buy_bg = 2131230848;
        public static int bg_cut_same_dialog_buy_full_bg = 2131230849;
        public static int bg_cut_same_pay_out_shadow_effect = 2131230850;
        public static int bg_cut_same_publish_normal_bg = 2131230851;
        public static int bg_cut_same_publish_pay_bg = 2131230852;
        public static int bg_cut_same_tag_full = 2131230853;
        public static int bg_cut_same_tag_left = 2131230854;
        public static int bg_dialog_template_draft_more_operation = 2131230855;
        public static int bg_home_sound = 2131230856;
        public static int bg_home_text = 2131230857;
        public static int bg_home_top = 2131230858;
        public static int bg_home_water_seal = 2131230859;
        public static int bg_login_one_click_btn = 2131230860;
        public static int bg_mine_middle = 2131230861;
        public static int bg_mine_middle_shadow = 2131230862;
        public static int bg_mine_middle_vip = 2131230863;
        public static int bg_mine_top = 2131230864;
        public static int bg_mine_top_vip = 2131230865;
        public static int bg_mobile_login_top = 2131230866;
        public static int bg_newer_welfare = 2131230867;
        public static int bg_onelogin_dialog = 2131230868;
        public static int bg_red_circle = 2131230869;
        public static int bg_red_circle_20 = 2131230870;
        public static int bg_ripple_circle = 2131230871;
        public static int bg_ripple_rect = 2131230872;
        public static int bg_ripple_rect_no_bg = 2131230873;
        public static int bg_shadow_bottom_only = 2131230874;
        public static int bg_shadow_top_only = 2131230875;
        public static int bg_splash = 2131230876;
        public static int bg_tool_ai_top = 2131230877;
        public static int bg_tool_novel_top = 2131230878;
        public static int bg_tool_text_top = 2131230879;
        public static int bg_tool_top = 2131230880;
        public static int bg_tool_video_top = 2131230881;
        public static int bg_update_btn = 2131230882;
        public static int bg_update_top = 2131230883;
        public static int bg_voice_identify = 2131230884;
        public static int bg_voice_shadow = 2131230885;
        public static int bg_voice_top = 2131230886;
        public static int bg_voice_top_scroll = 2131230887;
        public static int bg_voice_top_scroll_micro = 2131230888;
        public static int bg_voice_top_small = 2131230889;
        public static int bg_white_shadow = 2131230890;
        public static int bg_white_shadow_only = 2131230891;
        public static int btn_dialog_confirm = 2131230896;
        public static int btn_dialog_exchange = 2131230897;
        public static int btn_mine_renewal = 2131230898;
        public static int btn_mine_vip = 2131230899;
        public static int btn_normal_small = 2131230900;
        public static int btn_un_normal_small = 2131230905;
        public static int checkbox_agreement = 2131230906;
        public static int cut_same_dash_line = 2131230921;
        public static int cut_same_deadline_bg = 2131230922;
        public static int cut_same_pay_close = 2131230923;
        /**
         * Stands alone between cut_same_pay_close (2131230923) and icon_agreement_checked
         * (2131231028). The large gaps on both sides show that these values are not positions in a
         * compact list.
         */
        public static int ic_launcher = 2131231019;
        public static int icon_agreement_checked = 2131231028;
        public static int icon_agreement_default = 2131231029;
        public static int icon_arrow_right = 2131231030;
        public static int icon_avatar = 2131231031;
        public static int icon_circle_arrow_down = 2131231033;
        public static int icon_clear = 2131231034;
        public static int icon_cloase_template = 2131231035;
        public static int icon_close = 2131231036;
        public static int icon_close_black = 2131231037;
        public static int icon_close_update = 2131231038;
        public static int icon_cut_same_export_share_circle = 2131231039;
        public static int icon_cut_same_export_share_dy = 2131231040;
        public static int icon_cut_same_export_share_ks = 2131231041;
        public static int icon_cut_same_export_share_wx = 2131231042;
        public static int icon_cut_same_export_share_xhs = 2131231043;
        public static int icon_cut_same_replace_material = 2131231044;
        public static int icon_cut_same_service_info = 2131231045;
        public static int icon_dialog_close = 2131231046;
        public static int icon_dialog_copy = 2131231047;
        public static int icon_dialog_operation_close = 2131231048;
        public static int icon_dialog_wx_friends = 2131231049;
        public static int icon_dialog_wx_moments = 2131231050;
        public static int icon_divide_shadow = 2131231051;
        public static int icon_edittext_close = 2131231052;
        public static int icon_home_guide = 2131231053;
        public static int icon_home_guide_circle = 2131231054;
        public static int icon_home_guide_text = 2131231055;
        public static int icon_home_hot_clip = 2131231056;
        public static int icon_home_hot_video = 2131231057;
        public static int icon_home_material = 2131231058;
        public static int icon_home_material_magnify = 2131231059;
        public static int icon_home_sound = 2131231060;
        public static int icon_home_text = 2131231061;
        public static int icon_home_top_sound = 2131231062;
        public static int icon_home_tutorial = 2131231063;
        public static int icon_home_video_thumbs_up = 2131231064;
        public static int icon_home_water_seal = 2131231065;
        public static int icon_make_voice = 2131231066;
        public static int icon_material_big = 2131231067;
        public static int icon_material_selection_arrow = 2131231068;
        public static int icon_material_selection_close = 2131231069;
        public static int icon_material_selection_del = 2131231070;
        public static int icon_material_selection_edit = 2131231071;
        public static int icon_material_selection_empty_pic = 2131231072;
        public static int icon_material_selection_empty_video = 2131231073;
        public static int icon_material_selection_flash_lamp = 2131231074;
        public static int icon_material_selection_flash_lamp_disable = 2131231075;
        public static int icon_material_selection_lock = 2131231076;
        public static int icon_material_selection_photo_album = 2131231077;
        public static int icon_material_selection_photograph = 2131231078;
        public static int icon_material_selection_photograph_rollover = 2131231079;
        public static int icon_mine_ai_records = 2131231080;
        public static int icon_mine_customer_service = 2131231081;
        public static int icon_mine_dub_works = 2131231082;
        public static int icon_mine_exchange = 2131231083;
        public static int icon_mine_extract_records = 2131231084;
        public static int icon_mine_feedback = 2131231085;
        public static int icon_mine_hot_video = 2131231086;
        public static int icon_mine_message = 2131231087;
        public static int icon_mine_message_deep = 2131231088;
        public static int icon_mine_modify = 2131231089;
        public static int icon_mine_modify_vip = 2131231090;
        public static int icon_mine_novel_record = 2131231091;
        public static int icon_mine_order = 2131231092;
        public static int icon_mine_pic_records = 2131231093;
        public static int icon_mine_setting = 2131231094;
        public static int icon_mine_video_clip = 2131231095;
        public static int icon_mine_vip = 2131231096;
        public static int icon_mine_vip_crown = 2131231097;
        public static int icon_mine_vip_sign = 2131231098;
        public static int icon_mine_wallet = 2131231099;
        public static int icon_network_error = 2131231100;
        public static int icon_no_data = 2131231101;
        public static int icon_no_voice = 2131231102;
        public static int icon_pause = 2131231103;
        public static int icon_play = 2131231104;
        public static int icon_play_gray = 2131231105;
        public static int icon_pop_operation_close = 2131231106;
        public static int icon_sort_done = 2131231109;
        public static int icon_splash_logo = 2131231110;
        public static int icon_tab_home = 2131231111;
        public static int icon_tab_home_selected = 2131231112;
        public static int icon_tab_mine = 2131231113;
        public static int icon_tab_mine_selected = 2131231114;
        public static int icon_tab_tool = 2131231115;
        public static int icon_tab_tool_selected = 2131231116;
        public static int icon_tab_voice = 2131231117;
        public static int icon_tab_voice_selected = 2131231118;
        public static int icon_take_photo = 2131231119;
        public static int icon_template_draft_delete = 2131231120;
        public static int icon_template_draft_down = 2131231121;
        public static int icon_template_draft_rename = 2131231122;
        public static int icon_template_draft_upload = 2131231123;
        public static int icon_template_play = 2131231124;
        public static int icon_template_share = 2131231125;
        public static int icon_tool_ai_pic_desc = 2131231126;
        public static int icon_tool_commercial_order = 2131231127;
        public static int icon_tool_free = 2131231128;
        public static int icon_tool_member_free = 2131231129;
        public static int icon_tool_novel_desc = 2131231130;
        public static int icon_transparent = 2131231131;
        public static int icon_update_rocket = 2131231132;
        public static int icon_video_clip_record_extra = 2131231133;
        public static int icon_video_clip_record_remote = 2131231134;
        public static int icon_video_clip_record_remote_complete = 2131231135;
        public static int icon_video_clip_record_remote_down = 2131231136;
        public static int icon_video_clip_record_remote_up = 2131231137;
        public static int icon_video_enlarge = 2131231138;
        public static int icon_video_shrink = 2131231139;
        public static int icon_voice_big_cheese = 2131231140;
        public static int icon_voice_collection = 2131231141;
        public static int icon_voice_default = 2131231142;
        public static int icon_voice_film = 2131231143;
        public static int icon_voice_hot = 2131231144;
        public static int icon_voice_order = 2131231145;
        public static int icon_voice_search = 2131231146;
        public static int icon_voice_searching = 2131231147;
        public static int icon_voice_sift = 2131231148;
        public static int icon_voice_sift_triangle = 2131231149;
        public static int icon_voice_un_collection = 2131231150;
        public static int icon_web_back = 2131231152;
        public static int icon_wechat_login = 2131231153;
        /**
         * Shares its name with ViewIds.loading, but the values differ: 2131231171 here against
         * 2131362607 there. Passing the wrong one compiles cleanly, since both are plain ints, so
         * the holder class must be chosen deliberately.
         */
        public static int loading = 2131231171;
        public static int login_cursor_style = 2131231173;
        public static int play_control_seek_bar = 2131231417;
        public static int progress_bg_web_view = 2131231418;
        public static int progress_web_view = 2131231419;
        public static int progressbar_bg_red = 2131231420;
        public static int progressbar_red = 2131231422;
        /**
         * ps_ic_normal_gray (2131231457) and ps_ic_selected_red (2131231463) are six apart with
         * nothing between them in this class. seek_bar_ball_white_black follows at 2131231487.
         */
        public static int ps_ic_normal_gray = 2131231457;
        public static int ps_ic_selected_red = 2131231463;
        public static int seek_bar_ball_white_black = 2131231487;
        /**
         * The selector_* entries, 2131231488 to 2131231494, close the table and are consecutive. A
         * new field added here does not renumber the ones above, because each value is written out
         * literally.
         */
        public static int selector_agreement_button = 2131231488;
        public static int selector_picture_check = 2131231489;
        public static int selector_picture_check_num = 2131231490;
        public static int selector_tab_home = 2131231491;
        public static int selector_tab_mine = 2131231492;
        public static int selector_tab_tool = 2131231493;
        public static int selector_tab_voice = 2131231494;
    }

    /**
     * Three font identifiers. source_han_sans_cn_medium is 2131296259, two above number_regular
     * (2131296257), so this short table has a gap too.
     */
    public static final class font {
        private font() {
        }

        public static int number_bold = 2131296256;
        public static int number_regular = 2131296257;
        public static int source_han_sans_cn_medium = 2131296259;
    }

    /**
     * View identifiers. Unlike its siblings, this holder uses a capitalized class name, so callers
     * write AppResources.ViewIds.name. Several names here also exist in other holders with
     * different values, so qualifying the holder is what selects the right number.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static int CropOverlayView = 2131361800;
        public static int CropProgressBar = 2131361801;
        public static int ImageView_image = 2131361805;
        public static int activity_tailor_fragment_container = 2131361890;
        public static int app_bar = 2131361909;
        public static int back = 2131361925;
        public static int back_tiny = 2131361928;
        public static int banner = 2131361931;
        public static int banner_image = 2131361932;
        public static int base_play_img = 2131361942;
        public static int base_seek_bar = 2131361943;
        public static int base_tv_current_text = 2131361944;
        public static int base_tv_start_text = 2131361945;
        public static int bottom = 2131361955;
        public static int bottom_nar_bar = 2131361960;
        public static int bottom_progressbar = 2131361961;
        public static int bottom_tag = 2131361962;
        public static int btn_cancel = 2131361980;
        /**
         * btn_confirm (2131361982) and btn_confrim (2131361983) are separate fields with distinct
         * values. Replacing one name with the other changes which identifier is used.
         */
        public static int btn_confirm = 2131361982;
        public static int btn_confrim = 2131361983;
        public static int btn_send = 2131361987;
        public static int btn_upload = 2131361988;
        public static int caption_box = 2131362002;
        public static int cb_again = 2131362004;
        public static int cb_agreement = 2131362005;
        /**
         * center, centerCrop and centerInside are three consecutive values, 2131362008 to
         * 2131362010. They are identifiers only and carry no behavior here.
         */
        public static int center = 2131362008;
        public static int centerCrop = 2131362009;
        public static int centerInside = 2131362010;
        public static int circle = 2131362023;
        public static int cl_float = 2131362026;
        public static int cl_no_data = 2131362027;
        public static int content = 2131362047;
        public static int current = 2131362060;
        public static int customactivityoncrash_error_activity_image = 2131362069;
        public static int customactivityoncrash_error_activity_more_info_button = 2131362070;
        public static int customactivityoncrash_error_activity_restart_button = 2131362071;
        public static int cut_editor_fragment_container = 2131362073;
        public static int dialog_root = 2131362094;
        public static int dy = 2131362120;
        public static int edit_text_view = 2131362134;
        public static int end = 2131362155;
        public static int et_channel = 2131362166;
        public static int et_code = 2131362167;
        public static int et_dialog_bg = 2131362168;
        public static int et_dialog_content = 2131362169;
        public static int et_dialog_title = 2131362170;
        public static int et_id = 2131362172;
        public static int et_input = 2131362173;
        public static int et_name = 2131362174;
        public static int et_phone = 2131362176;
        public static int et_phone_code = 2131362177;
        public static int et_record_time = 2131362178;
        public static int et_search = 2131362179;
        public static int et_track_event_amount = 2131362180;
        public static int et_url = 2131362181;
        public static int fitCenter = 2131362246;
        public static int fl_ad = 2131362254;
        public static int fl_between = 2131362257;
        public static int fl_message = 2131362270;
        public static int fl_root = 2131362273;
        public static int fragment_base_button = 2131362283;
        public static int fragment_base_live_window = 2131362284;
        public static int fragment_base_parent = 2131362285;
        public static int frameLayout = 2131362288;
        public static int fullscreen = 2131362293;
        public static int gen_dialog_layout = 2131362295;
        public static int go_back = 2131362299;
        public static int home_hot_clip_item_tag = 2131362313;
        public static int item_audio = 2131362349;
        public static int item_camera = 2131362350;
        public static int item_customer_service = 2131362351;
        public static int item_exchange = 2131362352;
        public static int item_feedback = 2131362353;
        public static int item_order = 2131362355;
        public static int item_setting = 2131362356;
        public static int item_wallet = 2131362358;
        /**
         * iv is the shortest iv-prefixed name. Its value, 2131362359, is one below the item_wallet
         * value before it and well below iv_action (2131362364).
         */
        public static int iv = 2131362359;
        public static int iv_action = 2131362364;
        public static int iv_ad = 2131362365;
        public static int iv_ad_click = 2131362366;
        public static int iv_arrow = 2131362371;
        public static int iv_avatar = 2131362372;
        public static int iv_back = 2131362373;
        public static int iv_big = 2131362375;
        public static int iv_clear = 2131362382;
        public static int iv_clip = 2131362384;
        public static int iv_close = 2131362385;
        public static int iv_close_float = 2131362386;
        public static int iv_collect = 2131362389;
        public static int iv_collection = 2131362390;
        public static int iv_commercial_order = 2131362391;
        public static int iv_delete = 2131362399;
        public static int iv_done = 2131362400;
        public static int iv_empty = 2131362406;
        public static int iv_extra = 2131362407;
        public static int iv_flash_lamp = 2131362409;
        public static int iv_float = 2131362410;
        public static int iv_hidden_back = 2131362412;
        public static int iv_hot = 2131362413;
        public static int iv_icon = 2131362414;
        public static int iv_image = 2131362415;
        public static int iv_image_blurry = 2131362416;
        public static int iv_information = 2131362417;
        public static int iv_loading = 2131362419;
        public static int iv_modify_name = 2131362422;
        public static int iv_pay_tag = 2131362428;
        public static int iv_pic = 2131362429;
        public static int iv_play = 2131362431;
        public static int iv_refresh_header = 2131362439;
        public static int iv_right = 2131362441;
        public static int iv_right_h5 = 2131362442;
        public static int iv_rollover = 2131362444;
        public static int iv_searching = 2131362446;
        public static int iv_sift = 2131362450;
        public static int iv_sound_distribution = 2131362451;
        public static int iv_splash_text = 2131362453;
        public static int iv_start = 2131362455;
        public static int iv_tag = 2131362460;
        public static int iv_take_photo = 2131362461;
        public static int iv_tips = 2131362462;
        public static int iv_top = 2131362464;
        public static int iv_up_remote = 2131362465;
        public static int iv_update_top = 2131362466;
        public static int iv_video = 2131362468;
        public static int iv_vip = 2131362469;
        public static int iv_vip_crown = 2131362470;
        public static int iv_vip_text = 2131362471;
        public static int iv_voice = 2131362472;
        public static int iv_wechat_login = 2131362474;
        public static int ks = 2131362479;
        public static int layout_bottom = 2131362483;
        public static int layout_top = 2131362486;
        public static int left = 2131362487;
        public static int ll_about_us = 2131362507;
        public static int ll_agreement = 2131362509;
        public static int ll_algorithm_filing_disclosure = 2131362510;
        public static int ll_all = 2131362511;
        public static int ll_all_video = 2131362512;
        public static int ll_bind_phone = 2131362514;
        public static int ll_book_bg = 2131362516;
        public static int ll_bottom = 2131362517;
        public static int ll_bottom_control = 2131362518;
        public static int ll_bottom_control_container = 2131362519;
        public static int ll_btn_parent = 2131362520;
        public static int ll_chang_pv = 2131362522;
        public static int ll_clip = 2131362523;
        public static int ll_close = 2131362524;
        public static int ll_code = 2131362525;
        public static int ll_collapsed = 2131362526;
        public static int ll_collect = 2131362527;
        public static int ll_container = 2131362528;
        public static int ll_delete = 2131362529;
        public static int ll_desc = 2131362530;
        public static int ll_district = 2131362531;
        public static int ll_down = 2131362532;
        public static int ll_dub_works = 2131362533;
        public static int ll_edit = 2131362534;
        public static int ll_empty = 2131362535;
        public static int ll_enterprise_qualifications = 2131362536;
        public static int ll_export_complete = 2131362537;
        public static int ll_export_complete_review_error = 2131362538;
        public static int ll_export_complete_review_error_bottom = 2131362539;
        public static int ll_exporting = 2131362545;
        public static int ll_hidden_back = 2131362547;
        public static int ll_input = 2131362548;
        public static int ll_lock = 2131362552;
        public static int ll_logout_account = 2131362553;
        public static int ll_material_selected = 2131362554;
        public static int ll_middle = 2131362555;
        public static int ll_minor_protect = 2131362556;
        public static int ll_name = 2131362560;
        public static int ll_name_account = 2131362561;
        public static int ll_no_data = 2131362562;
        public static int ll_order = 2131362564;
        public static int ll_other_mobile = 2131362565;
        public static int ll_permission_management = 2131362567;
        public static int ll_personal_information_checklist = 2131362568;
        public static int ll_phone = 2131362569;
        public static int ll_rename = 2131362571;
        public static int ll_right_h5 = 2131362572;
        public static int ll_root = 2131362573;
        public static int ll_searching = 2131362575;
        public static int ll_server = 2131362577;
        public static int ll_tab_home = 2131362581;
        public static int ll_tab_mine = 2131362582;
        public static int ll_tab_tool = 2131362583;
        public static int ll_tab_voice = 2131362584;
        public static int ll_third_party_information_sharing_list = 2131362586;
        public static int ll_top = 2131362588;
        public static int ll_up_remote = 2131362591;
        public static int ll_upload = 2131362592;
        public static int ll_user_privacy_agreement = 2131362593;
        public static int ll_users_service_agreement = 2131362594;
        public static int ll_voice_identify = 2131362595;
        public static int ll_voice_order = 2131362596;
        public static int ll_voice_sift_left = 2131362597;
        public static int ll_voice_sift_right = 2131362598;
        public static int ll_web_cache_p = 2131362599;
        public static int ll_wx_friends = 2131362601;
        public static int ll_wx_moments = 2131362602;
        /**
         * Same simple name as drawable.loading, but a different value: 2131362607 here. Mixing the
         * two is not caught by the compiler.
         */
        public static int loading = 2131362607;
        public static int lock_screen = 2131362611;
        public static int lw_window = 2131362612;
        public static int magical = 2131362614;
        public static int mode_forever = 2131362655;
        public static int mode_once = 2131362656;
        /**
         * Same simple name as string.no_data (2131952684), but this field holds 2131362713. As
         * with other shared names, the enclosing holder decides which value a reference gets.
         */
        public static int no_data = 2131362713;
        public static int none = 2131362714;
        public static int off = 2131362721;
        public static int on = 2131362722;
        public static int onTouch = 2131362726;
        public static int oval = 2131362749;
        public static int pay_icon = 2131362762;
        public static int pay_items = 2131362763;
        public static int pay_name = 2131362764;
        public static int pcv_video_control = 2131362768;
        /**
         * Paired in name with attr.progress (2130970001) and with progress_bar (2131362793) in
         * this class. All three are different values.
         */
        public static int progress = 2131362790;
        public static int progress_bar = 2131362793;
        public static int ps_complete_select = 2131362798;
        public static int ps_tv_selected = 2131362810;
        public static int ps_tv_selected_word = 2131362811;
        public static int pv_progress = 2131362815;
        public static int radio_btn = 2131362820;
        public static int rb_alpha = 2131362823;
        public static int rb_dev = 2131362825;
        public static int rect_selector = 2131362833;
        public static int rectangle = 2131362835;
        public static int refreshLayout = 2131362841;
        public static int right = 2131362856;
        public static int rl_bottom = 2131362870;
        public static int rl_clip_parent = 2131362871;
        public static int rl_content = 2131362873;
        public static int rl_edit = 2131362875;
        public static int rl_export_image = 2131362876;
        public static int rl_p = 2131362881;
        public static int rl_root = 2131362882;
        public static int rl_storage = 2131362884;
        public static int rl_title = 2131362885;
        public static int root = 2131362889;
        public static int router_dialog_layout = 2131362899;
        public static int rv = 2131362903;
        public static int rv_material = 2131362911;
        public static int rv_search_result = 2131362915;
        public static int rv_sort = 2131362917;
        public static int rv_sort_bg = 2131362918;
        public static int rv_tag = 2131362919;
        public static int rv_voice = 2131362920;
        public static int rv_voice_sift = 2131362921;
        public static int rv_waterfall = 2131362922;
        public static int select_click_area = 2131362959;
        public static int setting_layout = 2131362966;
        public static int small_close = 2131363007;
        public static int start = 2131363040;
        public static int status_bar_height_view = 2131363049;
        public static int surface_container = 2131363059;
        public static int sv_no_data = 2131363061;
        public static int sv_root = 2131363062;
        public static int switch_course_unlock = 2131363065;
        public static int tab_bar = 2131363069;
        public static int tabs = 2131363071;
        public static int tailor_view = 2131363085;
        public static int thumb = 2131363112;
        public static int thumb_image = 2131363113;
        public static int title = 2131363116;
        public static int title_bar = 2131363118;
        public static int title_divider = 2131363121;
        public static int title_layout = 2131363122;
        public static int top = 2131363131;
        public static int total = 2131363137;
        /**
         * tv is followed by tv_0 to tv_3, at 2131363170 to 2131363173. tv itself sits at
         * 2131363166, so the numbered fields are not offsets from it.
         */
        public static int tv = 2131363166;
        public static int tv_0 = 2131363170;
        public static int tv_1 = 2131363171;
        public static int tv_2 = 2131363172;
        public static int tv_3 = 2131363173;
        public static int tv_account = 2131363174;
        public static int tv_activation = 2131363175;
        public static int tv_add = 2131363176;
        public static int tv_agree = 2131363178;
        public static int tv_album = 2131363179;
        public static int tv_arrow = 2131363187;
        public static int tv_back = 2131363190;
        public static int tv_build_date = 2131363192;
        public static int tv_camera = 2131363193;
        public static int tv_cancel = 2131363194;
        public static int tv_channel = 2131363195;
        public static int tv_chuck = 2131363196;
        public static int tv_clear = 2131363198;
        public static int tv_clear_data = 2131363200;
        public static int tv_clip = 2131363201;
        public static int tv_collect = 2131363203;
        public static int tv_complete = 2131363207;
        public static int tv_confirm = 2131363208;
        public static int tv_content = 2131363211;
        public static int tv_copy = 2131363212;
        public static int tv_cur_abi = 2131363215;
        public static int tv_cur_push_token = 2131363216;
        public static int tv_cur_server = 2131363217;
        public static int tv_cur_token = 2131363218;
        public static int tv_cut_same = 2131363224;
        public static int tv_des = 2131363229;
        public static int tv_desc = 2131363230;
        public static int tv_desc_1 = 2131363231;
        public static int tv_desc_2 = 2131363232;
        public static int tv_desc_3 = 2131363233;
        public static int tv_done = 2131363235;
        public static int tv_draft = 2131363237;
        public static int tv_duration = 2131363242;
        public static int tv_ensure = 2131363248;
        public static int tv_error_desc = 2131363249;
        public static int tv_error_tips = 2131363250;
        public static int tv_error_title = 2131363251;
        public static int tv_exit = 2131363252;
        public static int tv_export = 2131363253;
        public static int tv_exporting_progress = 2131363257;
        public static int tv_exporting_text = 2131363258;
        public static int tv_gen_dialog = 2131363272;
        public static int tv_have = 2131363273;
        public static int tv_help = 2131363275;
        public static int tv_import = 2131363277;
        public static int tv_index = 2131363278;
        public static int tv_input_tip = 2131363279;
        public static int tv_logout = 2131363282;
        public static int tv_material_done = 2131363283;
        public static int tv_material_number = 2131363284;
        public static int tv_more = 2131363287;
        public static int tv_name = 2131363293;
        public static int tv_next = 2131363296;
        public static int tv_num_tip = 2131363298;
        public static int tv_number = 2131363299;
        public static int tv_paste = 2131363304;
        public static int tv_pay_price = 2131363305;
        public static int tv_pick = 2131363306;
        public static int tv_progress_message = 2131363312;
        public static int tv_re_check = 2131363316;
        public static int tv_record_time = 2131363317;
        public static int tv_refresh = 2131363318;
        public static int tv_replace = 2131363320;
        public static int tv_reset = 2131363321;
        public static int tv_result = 2131363325;
        public static int tv_retry = 2131363326;
        public static int tv_right_h5 = 2131363328;
        public static int tv_role = 2131363329;
        public static int tv_router_dialog = 2131363330;
        public static int tv_same_paragraph = 2131363332;
        public static int tv_save_track_event_amount = 2131363334;
        public static int tv_search = 2131363336;
        public static int tv_searching = 2131363337;
        public static int tv_select = 2131363340;
        public static int tv_selected_num = 2131363344;
        public static int tv_service_info = 2131363345;
        public static int tv_sift = 2131363346;
        public static int tv_size = 2131363347;
        public static int tv_skip = 2131363348;
        public static int tv_sound_distribution = 2131363350;
        public static int tv_speed = 2131363351;
        public static int tv_standard_dialog = 2131363353;
        public static int tv_style = 2131363359;
        public static int tv_tag = 2131363362;
        public static int tv_tag_left = 2131363363;
        public static int tv_tag_right = 2131363364;
        public static int tv_take_photos = 2131363365;
        public static int tv_take_video = 2131363366;
        public static int tv_template = 2131363367;
        public static int tv_text = 2131363368;
        public static int tv_time = 2131363369;
        public static int tv_tip = 2131363370;
        public static int tv_tip1 = 2131363371;
        public static int tv_tip2 = 2131363372;
        public static int tv_tip3 = 2131363373;
        public static int tv_tip4 = 2131363374;
        public static int tv_tip5 = 2131363375;
        public static int tv_tip6 = 2131363376;
        public static int tv_tip7 = 2131363377;
        public static int tv_tip8 = 2131363378;
        public static int tv_tips = 2131363379;
        public static int tv_title = 2131363380;
        public static int tv_title_sub = 2131363381;
        public static int tv_to_h5 = 2131363382;
        public static int tv_unread_num = 2131363389;
        public static int tv_up_remote = 2131363390;
        public static int tv_update = 2131363391;
        public static int tv_update_dialog_content = 2131363392;
        public static int tv_version_dialog_name = 2131363396;
        public static int tv_vip_time = 2131363397;
        public static int tv_voice_number = 2131363398;
        public static int tv_voice_order = 2131363399;
        public static int upload_apk = 2131363434;
        public static int use_height = 2131363447;
        public static int use_padding_top = 2131363448;
        /**
         * v_0 to v_3 are consecutive values, 2131363453 to 2131363456, and v_storage jumps to
         * 2131363473. Computing v_n as v_0 plus n works only for n from 0 to 3, and only as long
         * as these literals stay unchanged.
         */
        public static int v_0 = 2131363453;
        public static int v_1 = 2131363454;
        public static int v_2 = 2131363455;
        public static int v_3 = 2131363456;
        public static int v_storage = 2131363473;
        public static int versionchecklib_version_dialog_cancel = 2131363480;
        public static int versionchecklib_version_dialog_commit = 2131363481;
        public static int video = 2131363485;
        public static int view_binding_tag = 2131363494;
        public static int view_divide = 2131363495;
        public static int view_divider = 2131363496;
        public static int view_export_layer = 2131363497;
        public static int view_mask = 2131363498;
        public static int view_middle = 2131363499;
        public static int view_no_data = 2131363500;
        public static int view_pager = 2131363502;
        public static int view_select = 2131363506;
        public static int view_shadow = 2131363507;
        public static int view_space = 2131363508;
        public static int view_to_search = 2131363509;
        public static int webview = 2131363523;
        public static int webview_close = 2131363525;
        public static int wx = 2131363537;
        /**
         * xhs is the last and largest entry, 2131363540. A check of the form id <= xhs to test
         * membership in this table would also accept any value in the gaps between fields, since
         * the table is sparse.
         */
        public static int xhs = 2131363540;
    }

    /**
     * Layout identifiers. Many names here share stems with ViewIds and drawable entries, but the
     * values belong to separate ranges. For example, fragment_home is 2131558528 while
     * drawable.bg_home_top is 2131230858, so values from different holders are never
     * interchangeable.
     */
    public static final class layout {
        private layout() {
        }

        public static int activity_container = 2131558428;
        public static int activity_crash = 2131558429;
        public static int activity_main = 2131558433;
        public static int activity_push = 2131558434;
        public static int activity_splash = 2131558435;
        public static int activity_webview = 2131558436;
        public static int base_play_seek_bar = 2131558439;
        public static int by_refresh_header = 2131558441;
        public static int crop_image_view = 2131558450;
        public static int cut_same_base_fragment_video = 2131558453;
        public static int cut_same_fragment_video = 2131558454;
        public static int cut_same_rect_select_fragment = 2131558455;
        public static int dialog_agreement_protocol = 2131558471;
        public static int dialog_alpha_setting = 2131558472;
        public static int dialog_choose_photo = 2131558473;
        public static int dialog_cut_same_cashier_config_dialog = 2131558474;
        public static int dialog_cut_same_exit = 2131558475;
        public static int dialog_cut_same_privacy = 2131558476;
        public static int dialog_cut_same_publish_dialog = 2131558477;
        public static int dialog_debug_ball = 2131558478;
        public static int dialog_debug_ball_extra = 2131558479;
        public static int dialog_debug_ball_router_dialog = 2131558480;
        public static int dialog_debug_ball_standard_dialog = 2131558481;
        public static int dialog_draft_tip = 2131558482;
        public static int dialog_exchange_vip = 2131558483;
        public static int dialog_home_guide = 2131558484;
        public static int dialog_image_standard = 2131558485;
        public static int dialog_level_test_again = 2131558486;
        public static int dialog_loading = 2131558487;
        public static int dialog_logout = 2131558488;
        public static int dialog_modify_nick_name = 2131558489;
        public static int dialog_modify_template_draft_name = 2131558490;
        public static int dialog_newer_welfare = 2131558491;
        public static int dialog_operation = 2131558492;
        public static int dialog_permission = 2131558493;
        public static int dialog_privacy_protocol_confirm = 2131558494;
        public static int dialog_private_protocol = 2131558495;
        public static int dialog_purchase_voice = 2131558496;
        public static int dialog_select_common = 2131558497;
        public static int dialog_share = 2131558498;
        public static int dialog_sort = 2131558499;
        public static int dialog_standard = 2131558500;
        public static int dialog_standard_no_title = 2131558501;
        public static int dialog_template_draft_delete = 2131558502;
        public static int dialog_template_draft_more_operation = 2131558503;
        public static int dialog_template_draft_more_operation_remote = 2131558504;
        public static int dialog_update = 2131558505;
        public static int dialog_voice_all_sift = 2131558506;
        public static int dialog_voice_identify = 2131558507;
        public static int dialog_voice_order = 2131558508;
        public static int dialog_voice_single_sift = 2131558509;
        public static int footer_load_no_more_data = 2131558522;
        public static int fragment_base_tab = 2131558523;
        public static int fragment_cut_same_editor = 2131558524;
        public static int fragment_cut_same_export = 2131558525;
        public static int fragment_empty_view = 2131558526;
        public static int fragment_export_success = 2131558527;
        public static int fragment_home = 2131558528;
        public static int fragment_identify_result = 2131558529;
        public static int fragment_learn_center_list = 2131558530;
        public static int fragment_login = 2131558531;
        public static int fragment_material_selection = 2131558532;
        public static int fragment_material_selection_photograph = 2131558533;
        public static int fragment_material_selection_resource = 2131558534;
        public static int fragment_material_selection_resource_local = 2131558535;
        public static int fragment_material_selection_resource_local_sub = 2131558536;
        public static int fragment_material_selection_resource_remote = 2131558537;
        public static int fragment_material_selection_resource_remote_sub = 2131558538;
        public static int fragment_mine = 2131558539;
        public static int fragment_recycler_view = 2131558540;
        public static int fragment_setting = 2131558541;
        public static int fragment_specific_setting = 2131558542;
        public static int fragment_tailor = 2131558543;
        public static int fragment_template_preview = 2131558544;
        public static int fragment_template_video = 2131558545;
        public static int fragment_text_2_speech = 2131558546;
        public static int fragment_tool = 2131558547;
        public static int fragment_upload_apk = 2131558548;
        public static int fragment_video_clip_record_list = 2131558549;
        public static int fragment_video_clip_record_list_remote = 2131558550;
        public static int fragment_video_clip_record_tab = 2131558551;
        public static int fragment_video_clip_record_tab_remote = 2131558552;
        public static int fragment_video_edit_material_select = 2131558553;
        public static int fragment_video_edit_material_selection_resource = 2131558554;
        public static int fragment_video_edit_material_selection_resource_local = 2131558555;
        public static int fragment_video_edit_material_selection_resource_local_sub = 2131558556;
        public static int fragment_video_edit_material_selection_resource_remote = 2131558557;
        public static int fragment_video_edit_material_selection_resource_remote_sub = 2131558558;
        public static int fragment_video_export = 2131558559;
        public static int fragment_voice = 2131558560;
        public static int fragment_voice_search = 2131558561;
        public static int item_common = 2131558565;
        public static int item_cut_same_export_review_error = 2131558566;
        public static int item_dialog_voice_order = 2131558567;
        public static int item_dialog_voice_sift = 2131558568;
        public static int item_dialog_voice_sift_sub = 2131558569;
        public static int item_evaluation_plan = 2131558570;
        public static int item_evaluation_plan_small = 2131558571;
        public static int item_exam_type = 2131558572;
        public static int item_home_banner = 2131558573;
        public static int item_home_hot_clip = 2131558574;
        public static int item_home_hot_clip_header = 2131558575;
        public static int item_home_hot_material = 2131558576;
        public static int item_home_hot_material_header = 2131558577;
        public static int item_home_hot_material_sub = 2131558578;
        public static int item_home_hot_video = 2131558579;
        public static int item_home_hot_video_header = 2131558580;
        public static int item_home_tutorial = 2131558581;
        public static int item_home_tutorial_header = 2131558582;
        public static int item_material_edit = 2131558583;
        public static int item_material_selection_imported = 2131558584;
        public static int item_material_selection_local_sub = 2131558585;
        public static int item_material_selection_popup = 2131558586;
        public static int item_material_selection_remote_sub = 2131558587;
        public static int item_material_sort = 2131558588;
        public static int item_material_sort_bg = 2131558589;
        public static int item_mine_grid = 2131558590;
        public static int item_network_error = 2131558591;
        public static int item_smart_dub = 2131558592;
        public static int item_title_layout = 2131558593;
        public static int item_video_clip_record = 2131558594;
        public static int item_video_clip_record_header = 2131558595;
        public static int item_video_clip_record_header_remote = 2131558596;
        public static int item_video_clip_record_remote = 2131558597;
        public static int item_video_edit_material_selection_imported = 2131558598;
        public static int item_video_edit_material_selection_local_sub = 2131558599;
        public static int item_video_edit_material_selection_remote_sub = 2131558600;
        public static int item_voice = 2131558601;
        public static int item_voice_search = 2131558602;
        public static int item_voice_search_result = 2131558603;
        public static int item_voice_search_sub = 2131558604;
        public static int item_voice_sift = 2131558605;
        public static int item_voice_tag = 2131558606;
        public static int layout_material_selection_bottom = 2131558608;
        public static int layout_material_selection_popup = 2131558609;
        public static int layout_material_selection_top = 2131558610;
        public static int layout_web_full_screen = 2131558621;
        /**
         * pay_list_item is 2131558900, a jump of 279 from layout_web_full_screen (2131558621).
         * player_video_layout follows at 2131558901.
         */
        public static int pay_list_item = 2131558900;
        public static int player_video_layout = 2131558901;
        public static int player_video_no_bottom_container_layout = 2131558902;
        public static int ps_custom_fragment_preview = 2131558909;
        public static int view_verify_code = 2131558948;
    }

    /**
     * Holds a single raw-resource identifier. The private constructor keeps even this one-field
     * holder from being instantiated.
     */
    public static final class raw {
        private raw() {
        }

        public static int pic_template_default = 2131886080;
    }

    /**
     * String identifiers. Values rise in declaration order, with a large jump between
     * login_user_article (2131951872) and mine (2131952577). Like every other table here, lookups
     * must be by name.
     */
    public static final class string {
        private string() {
        }

        public static int account_abnormal = 2131951643;
        public static int app_name = 2131951645;
        public static int camera = 2131951680;
        public static int cancel = 2131951681;
        public static int confirm = 2131951745;
        public static int dialog_to_third = 2131951755;
        public static int dialog_to_third_has_name = 2131951756;
        public static int file = 2131951815;
        public static int home = 2131951824;
        public static int home_all = 2131951825;
        public static int home_all_video = 2131951826;
        public static int home_hot_clip = 2131951827;
        public static int home_hot_video = 2131951828;
        public static int home_identify = 2131951829;
        public static int home_material = 2131951830;
        public static int home_newer_welfare_desc = 2131951831;
        public static int home_newer_welfare_take_it = 2131951832;
        public static int home_newer_welfare_title = 2131951833;
        public static int home_same_clip = 2131951834;
        public static int home_same_paragraph = 2131951835;
        public static int home_search = 2131951836;
        public static int home_sound = 2131951837;
        public static int home_text = 2131951838;
        public static int home_tutorial = 2131951839;
        public static int home_water_seal = 2131951840;
        public static int login_agree_and_go_on = 2131951847;
        public static int login_bind_mobile = 2131951848;
        public static int login_code_tips = 2131951849;
        public static int login_desc = 2131951850;
        public static int login_get_code = 2131951851;
        public static int login_input_code = 2131951852;
        public static int login_mobile = 2131951853;
        public static int login_mobile_error = 2131951854;
        public static int login_mobile_login_desc = 2131951855;
        public static int login_one_click_login = 2131951856;
        public static int login_one_login_agree_text_end = 2131951857;
        public static int login_one_login_agree_text_mid = 2131951858;
        public static int login_one_login_agree_text_start = 2131951859;
        public static int login_other_mobile = 2131951860;
        public static int login_re_obtain = 2131951861;
        public static int login_re_obtain_s = 2131951862;
        public static int login_read_and_agree = 2131951863;
        public static int login_read_and_agree_desc_1 = 2131951864;
        public static int login_read_and_agree_desc_1_login = 2131951865;
        public static int login_read_and_agree_desc_2 = 2131951866;
        public static int login_read_and_agree_desc_3 = 2131951867;
        public static int login_read_and_agree_desc_4 = 2131951868;
        public static int login_take_look = 2131951869;
        public static int login_tips = 2131951870;
        public static int login_un_agre = 2131951871;
        public static int login_user_article = 2131951872;
        public static int mine = 2131952577;
        public static int mine_account_id = 2131952578;
        public static int mine_activation_code = 2131952579;
        public static int mine_ai_record = 2131952580;
        public static int mine_clear = 2131952581;
        public static int mine_contact_customer_service = 2131952582;
        public static int mine_copy = 2131952583;
        public static int mine_dub_work = 2131952584;
        public static int mine_exchange_code = 2131952585;
        public static int mine_exchange_code_success = 2131952586;
        public static int mine_exchange_vip = 2131952587;
        public static int mine_extract_record = 2131952588;
        public static int mine_feedback = 2131952589;
        public static int mine_hot_video = 2131952590;
        public static int mine_modify_avatar_ing = 2131952591;
        public static int mine_modify_nick_name = 2131952592;
        public static int mine_my_work = 2131952593;
        public static int mine_name_default = 2131952594;
        public static int mine_nick_name_hint = 2131952595;
        public static int mine_novel_record = 2131952596;
        public static int mine_order = 2131952597;
        public static int mine_pic_record = 2131952598;
        public static int mine_setting = 2131952599;
        public static int mine_setting_about_us = 2131952600;
        public static int mine_setting_algorithm_filing_disclosure = 2131952601;
        public static int mine_setting_bind_phone = 2131952602;
        public static int mine_setting_enterprise_qualifications = 2131952603;
        public static int mine_setting_logout = 2131952604;
        public static int mine_setting_logout_account = 2131952605;
        public static int mine_setting_logout_cancel = 2131952606;
        public static int mine_setting_logout_confirm = 2131952607;
        public static int mine_setting_logout_tip = 2131952608;
        public static int mine_setting_minor_protect = 2131952609;
        public static int mine_setting_permission_management = 2131952610;
        public static int mine_setting_personal_information_checklist = 2131952611;
        public static int mine_setting_third_party_information_sharing_list = 2131952612;
        public static int mine_setting_user_privacy_agreement = 2131952613;
        public static int mine_setting_user_service_agreement = 2131952614;
        public static int mine_video_clip = 2131952615;
        public static int mine_video_clip_export = 2131952616;
        public static int mine_video_clip_record = 2131952617;
        public static int mine_video_clip_record_remote = 2131952618;
        public static int mine_vip_dead_line = 2131952619;
        public static int mine_wallet = 2131952620;
        public static int net_error = 2131952683;
        /**
         * Shares its name with ViewIds.no_data but holds 2131952684. no_voice follows at
         * 2131952687, so two values are skipped.
         */
        public static int no_data = 2131952684;
        public static int no_voice = 2131952687;
        public static int save = 2131952771;
        public static int str_copy_link = 2131952788;
        public static int str_share = 2131952789;
        public static int str_wx = 2131952790;
        public static int str_wx_moments = 2131952791;
        public static int template_cut_same = 2131952793;
        public static int template_cut_same_buy_btn = 2131952794;
        public static int template_cut_same_exit = 2131952795;
        public static int template_cut_same_export_circle = 2131952796;
        public static int template_cut_same_export_complete = 2131952797;
        public static int template_cut_same_export_dy = 2131952798;
        public static int template_cut_same_export_ks = 2131952799;
        public static int template_cut_same_export_review_error_desc = 2131952800;
        public static int template_cut_same_export_review_error_recheck = 2131952801;
        public static int template_cut_same_export_review_error_recheck_desc = 2131952802;
        public static int template_cut_same_export_review_error_title = 2131952803;
        public static int template_cut_same_export_success = 2131952804;
        public static int template_cut_same_export_success_share = 2131952805;
        public static int template_cut_same_export_video_delete = 2131952806;
        public static int template_cut_same_export_wx = 2131952807;
        public static int template_cut_same_export_xhs = 2131952808;
        public static int template_cut_same_exporting = 2131952809;
        public static int template_cut_same_keep_tips = 2131952810;
        public static int template_cut_same_normal_done = 2131952811;
        public static int template_cut_same_pay_agree = 2131952812;
        public static int template_cut_same_pay_done = 2131952813;
        public static int template_cut_same_pay_finish_done = 2131952814;
        public static int template_cut_same_pay_purchase_agreement = 2131952815;
        public static int template_cut_same_pay_tip = 2131952816;
        public static int template_cut_same_pay_use_day = 2131952817;
        public static int template_cut_same_replace_material = 2131952818;
        public static int template_cut_same_retry = 2131952819;
        public static int template_cut_same_reviewting = 2131952820;
        public static int template_cut_same_save_draft = 2131952821;
        public static int template_cut_same_save_drafting = 2131952822;
        public static int template_cut_same_service_warning_content = 2131952823;
        public static int template_cut_same_service_warning_title = 2131952824;
        public static int template_cut_same_sort_tips = 2131952825;
        public static int template_cut_same_sort_title = 2131952826;
        public static int template_draft_downloaded = 2131952827;
        public static int template_draft_downloading = 2131952828;
        public static int template_draft_more_operation = 2131952829;
        public static int template_draft_more_operation_delete = 2131952830;
        public static int template_draft_more_operation_delete_cancel = 2131952831;
        public static int template_draft_more_operation_delete_confirm = 2131952832;
        public static int template_draft_more_operation_delete_title = 2131952833;
        public static int template_draft_more_operation_down = 2131952834;
        public static int template_draft_more_operation_remote_delete = 2131952835;
        public static int template_draft_more_operation_rename = 2131952836;
        public static int template_draft_more_operation_rename_hint = 2131952837;
        public static int template_draft_more_operation_rename_number = 2131952838;
        public static int template_draft_more_operation_rename_title = 2131952839;
        public static int template_draft_more_operation_upload = 2131952840;
        public static int template_draft_remote_tips = 2131952841;
        public static int template_draft_tips = 2131952842;
        public static int template_draft_uploaded = 2131952843;
        public static int template_draft_uploading = 2131952844;
        public static int template_material_desc = 2131952845;
        public static int template_material_done = 2131952846;
        public static int template_material_selection_has_import = 2131952847;
        public static int template_material_selection_library = 2131952848;
        public static int template_material_selection_local_all = 2131952849;
        public static int template_material_selection_local_empty_pic = 2131952850;
        public static int template_material_selection_local_empty_video = 2131952851;
        public static int template_material_selection_local_photo = 2131952852;
        public static int template_material_selection_local_video = 2131952853;
        public static int template_material_selection_photo_album = 2131952854;
        public static int template_material_selection_shot = 2131952855;
        public static int tool = 2131952860;
        public static int tool_ai_records = 2131952861;
        public static int tool_ai_records_pic = 2131952862;
        public static int tool_ai_writing = 2131952863;
        public static int tool_copywriting_extraction_records = 2131952864;
        public static int tool_file_get_copywriting = 2131952865;
        public static int tool_generate_copywriting = 2131952866;
        public static int tool_generate_pic = 2131952867;
        public static int tool_generate_pic_test = 2131952868;
        public static int tool_link_get_copywriting = 2131952869;
        public static int tool_link_get_video = 2131952870;
        public static int tool_novel = 2131952871;
        public static int tool_novel_records = 2131952872;
        public static int tool_title = 2131952873;
        public static int update = 2131952881;
        public static int video_edit_material_add = 2131952895;
        public static int video_edit_material_add_2 = 2131952896;
        public static int video_edit_next_step = 2131952897;
        public static int video_edit_text_2_speech_input_tips = 2131952898;
        public static int video_edit_text_2_speech_smart_dubbing = 2131952899;
        public static int voice = 2131952900;
        public static int voice_dialog_all_sift = 2131952901;
        public static int voice_dialog_collapse = 2131952902;
        public static int voice_dialog_confirm = 2131952903;
        public static int voice_dialog_identify_clear = 2131952904;
        public static int voice_dialog_identify_hint = 2131952905;
        public static int voice_dialog_identify_jobid_null = 2131952906;
        public static int voice_dialog_identify_null_tip = 2131952907;
        public static int voice_dialog_identify_paste = 2131952908;
        public static int voice_dialog_identify_stop_loop = 2131952909;
        public static int voice_dialog_identify_title = 2131952910;
        public static int voice_dialog_order = 2131952911;
        public static int voice_dialog_reset = 2131952912;
        public static int voice_dialog_search = 2131952913;
        public static int voice_dialog_search_cancel = 2131952914;
        public static int voice_dialog_searching_text_1 = 2131952915;
        public static int voice_dialog_searching_text_2 = 2131952916;
        public static int voice_have = 2131952917;
        public static int voice_identify = 2131952918;
        public static int voice_identify_number = 2131952919;
        public static int voice_order = 2131952920;
        public static int voice_search_hint = 2131952921;
        public static int voice_search_search = 2131952922;
        public static int voice_search_title = 2131952923;
        public static int voice_sift = 2131952924;
        public static int voice_style = 2131952925;
        public static int voice_un_have = 2131952926;
        public static int voice_un_identify = 2131952927;
        public static int voice_unlimited = 2131952928;
        public static int voice_vip = 2131952929;
    }

    /**
     * Style identifiers. AppTheme, AppTheme_MaterialComponents and ApplicationTheme are
     * consecutive (2132017163 to 2132017165), and the rest are scattered. Underscores appear in
     * some names where the others use camel case; the names are used exactly as written.
     */
    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132017163;
        public static int AppTheme_MaterialComponents = 2132017164;
        public static int ApplicationTheme = 2132017165;
        public static int DialogStyle = 2132017460;
        public static int MySwitchTheme = 2132017516;
        public static int Theme_App_Starting = 2132017744;
        public static int ToolBar_Theme = 2132017968;
        public static int Transparent = 2132017969;
        public static int custom_radio_styles = 2132018356;
        public static int dialogAlphaEnter = 2132018357;
        public static int dialogBottomEnterQuick = 2132018359;
        public static int dialogRightEnterQuick = 2132018360;
        public static int dialogTopEnter = 2132018361;
        public static int dialogTransparent = 2132018362;
        public static int divider = 2132018364;
        public static int textview_style_record_num = 2132018388;
        public static int textview_style_verify_code = 2132018389;
    }

    /**
     * Pairs each group's int[] of attribute values with int position constants named
     * Group_attribute. Group[Group_attribute] gives that attribute's value. The rule that keeps
     * this working is that every array lists its values in the same order as the position
     * constants count up from 0. Example: BubbleLayout_lookAt = 5, and BubbleLayout[5] is
     * 2130969652, which is attr.lookAt.
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * Positions 0 to 12 index the 13-element BubbleLayout array. An index of 13 or more, or
         * any read before the static block assigns the array, fails: a NullPointerException while
         * the array is null, or an ArrayIndexOutOfBoundsException past its end.
         */
        public static int BubbleLayout_bubbleColor = 0;
        public static int BubbleLayout_bubbleGradientEndColor = 1;
        public static int BubbleLayout_bubbleGradientStartColor = 2;
        public static int BubbleLayout_bubblePadding = 3;
        public static int BubbleLayout_bubbleRadius = 4;
        public static int BubbleLayout_lookAt = 5;
        public static int BubbleLayout_lookLength = 6;
        public static int BubbleLayout_lookPosition = 7;
        public static int BubbleLayout_lookWidth = 8;
        public static int BubbleLayout_shadowColor = 9;
        public static int BubbleLayout_shadowRadius = 10;
        public static int BubbleLayout_shadowX = 11;
        public static int BubbleLayout_shadowY = 12;

        /**
         * Starts as null on purpose. Static field initializers and static blocks run in textual
         * order, so this null is assigned first and the static block further down then replaces
         * it. If that block were moved above these declarations, these "= null" initializers would
         * run afterwards and overwrite the filled arrays with null.
         */
        public static int[] BubbleLayout = null;
        /**
         * Positions 0 to 31 match the 32 attr.crop* fields in declaration order.
         * CropImageView_cropMaxZoom = 19 selects 2130969235, which is attr.cropMaxZoom.
         */
        public static int CropImageView_cropAspectRatioX = 0;
        public static int CropImageView_cropAspectRatioY = 1;
        public static int CropImageView_cropAutoZoomEnabled = 2;
        public static int CropImageView_cropBackgroundColor = 3;
        public static int CropImageView_cropBorderCornerColor = 4;
        public static int CropImageView_cropBorderCornerLength = 5;
        public static int CropImageView_cropBorderCornerOffset = 6;
        public static int CropImageView_cropBorderCornerThickness = 7;
        public static int CropImageView_cropBorderLineColor = 8;
        public static int CropImageView_cropBorderLineThickness = 9;
        public static int CropImageView_cropFixAspectRatio = 10;
        public static int CropImageView_cropFlipHorizontally = 11;
        public static int CropImageView_cropFlipVertically = 12;
        public static int CropImageView_cropGuidelines = 13;
        public static int CropImageView_cropGuidelinesColor = 14;
        public static int CropImageView_cropGuidelinesThickness = 15;
        public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static int CropImageView_cropMaxCropResultHeightPX = 17;
        public static int CropImageView_cropMaxCropResultWidthPX = 18;
        public static int CropImageView_cropMaxZoom = 19;
        public static int CropImageView_cropMinCropResultHeightPX = 20;
        public static int CropImageView_cropMinCropResultWidthPX = 21;
        public static int CropImageView_cropMinCropWindowHeight = 22;
        public static int CropImageView_cropMinCropWindowWidth = 23;
        public static int CropImageView_cropMultiTouchEnabled = 24;
        public static int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static int CropImageView_cropScaleType = 26;
        public static int CropImageView_cropShape = 27;
        public static int CropImageView_cropShowCropOverlay = 28;
        public static int CropImageView_cropShowProgressBar = 29;
        public static int CropImageView_cropSnapRadius = 30;
        public static int CropImageView_cropTouchRadius = 31;

        /**
         * Filled in the static block with 32 literal values. Its length must equal the count of
         * CropImageView_* position constants, 32 here, for the highest one (cropTouchRadius = 31)
         * to be a valid index.
         */
        public static int[] CropImageView = null;
        /**
         * Only one position. EvaluateLayout has length 1 after initialization, so 0 is the only
         * valid index.
         */
        public static int EvaluateLayout_is_chapter_list = 0;

        public static int[] EvaluateLayout = null;
        /**
         * Positions 0 to 9 follow the ten attr.flet* fields. Note that fletPadding is position 1,
         * ahead of fletPaddingBottom at 2, because the values, and therefore the positions, follow
         * text order.
         */
        public static int FloatLabeledEditText_fletBackground = 0;
        public static int FloatLabeledEditText_fletPadding = 1;
        public static int FloatLabeledEditText_fletPaddingBottom = 2;
        public static int FloatLabeledEditText_fletPaddingLeft = 3;
        public static int FloatLabeledEditText_fletPaddingRight = 4;
        public static int FloatLabeledEditText_fletPaddingTop = 5;
        public static int FloatLabeledEditText_fletText = 6;
        public static int FloatLabeledEditText_fletTextAppearance = 7;
        public static int FloatLabeledEditText_fletTextColor = 8;
        public static int FloatLabeledEditText_fletTextSize = 9;

        public static int[] FloatLabeledEditText = null;
        /**
         * Six positions for the snap* attributes. GravitySnapRecyclerView_snapToPadding = 5
         * selects 2130970164, which is attr.snapToPadding and the last array entry.
         */
        public static int GravitySnapRecyclerView_snapEnabled = 0;
        public static int GravitySnapRecyclerView_snapGravity = 1;
        public static int GravitySnapRecyclerView_snapLastItem = 2;
        public static int GravitySnapRecyclerView_snapMaxFlingSizeFraction = 3;
        public static int GravitySnapRecyclerView_snapScrollMsPerInch = 4;
        public static int GravitySnapRecyclerView_snapToPadding = 5;

        public static int[] GravitySnapRecyclerView = null;
        public static int JZRefreshHeader_statusBarStatus = 0;

        public static int[] JZRefreshHeader = null;
        /**
         * Three positions. MarqueeTextView_scroll_mode = 2 selects 2130970092, which equals
         * attr.scroll_mode.
         */
        public static int MarqueeTextView_scroll_first_delay = 0;
        public static int MarqueeTextView_scroll_interval = 1;
        public static int MarqueeTextView_scroll_mode = 2;

        public static int[] MarqueeTextView = null;
        /**
         * Ten positions, but only three of the array values match fields in attr: positions 0, 2
         * and 3 hold mhPrimaryColor, mhShadowColor and mhShadowRadius, and position 4 holds
         * mhShowBezierWave. Positions 1 and 5 to 9 hold values reachable only through these
         * constants. For example, MaterialHeader_srlPrimaryColor = 5 selects 2130970222.
         */
        public static int MaterialHeader_mhPrimaryColor = 0;
        public static int MaterialHeader_mhScrollableWhenRefreshing = 1;
        public static int MaterialHeader_mhShadowColor = 2;
        public static int MaterialHeader_mhShadowRadius = 3;
        public static int MaterialHeader_mhShowBezierWave = 4;
        public static int MaterialHeader_srlPrimaryColor = 5;
        public static int MaterialHeader_srlScrollableWhenRefreshing = 6;
        public static int MaterialHeader_srlShadowColor = 7;
        public static int MaterialHeader_srlShadowRadius = 8;
        public static int MaterialHeader_srlShowBezierWave = 9;

        public static int[] MaterialHeader = null;
        /**
         * Six positions whose values are not consecutive numbers: 2130969117, 2130969443,
         * 2130969993, 2130970068, 2130970167 and 2130970468. Even so, they are ascending, and the
         * position constants follow that order; MusicSpectrumBar_unSelectColor = 5 selects
         * attr.unSelectColor.
         */
        public static int MusicSpectrumBar_colorGradient = 0;
        public static int MusicSpectrumBar_gapMultiple = 1;
        public static int MusicSpectrumBar_poseType = 2;
        public static int MusicSpectrumBar_roundAngle = 3;
        public static int MusicSpectrumBar_spectMultiple = 4;
        public static int MusicSpectrumBar_unSelectColor = 5;

        public static int[] MusicSpectrumBar = null;
        /**
         * PlanChartView_newColor = 4 selects 2130969934, which is attr.newColor, and
         * PlanChartView_oldColor = 5 selects 2130969938. Swapping these constants without
         * reordering the array would read the wrong attribute.
         */
        public static int PlanChartView_bottomLineColor = 0;
        public static int PlanChartView_chartTextColor = 1;
        public static int PlanChartView_chartTextSize = 2;
        public static int PlanChartView_lineColor = 3;
        public static int PlanChartView_newColor = 4;
        public static int PlanChartView_oldColor = 5;

        public static int[] PlanChartView = null;
        /**
         * Worked example: ProgressView_progress = 2, and ProgressView[2] is 2130970001, the value
         * of attr.progress. That is not ViewIds.progress, which has the same name but a different
         * holder.
         */
        public static int ProgressView_maxProgress = 0;
        public static int ProgressView_minProgress = 1;
        public static int ProgressView_progress = 2;
        public static int ProgressView_progressBackgroundColor = 3;
        public static int ProgressView_progressColor = 4;
        public static int ProgressView_progressWidth = 5;

        public static int[] ProgressView = null;
        /**
         * A single position. RectSelectView[0] is 2130969497, the value of attr.innerPadding.
         */
        public static int RectSelectView_innerPadding = 0;

        public static int[] RectSelectView = null;
        /**
         * Nine positions, 0 to 8, over the rci_* values. RoundCornerIndicator_rci_isSnap = 3
         * selects 2130970039, which is attr.rci_isSnap.
         */
        public static int RoundCornerIndicator_rci_cornerRadius = 0;
        public static int RoundCornerIndicator_rci_gap = 1;
        public static int RoundCornerIndicator_rci_height = 2;
        public static int RoundCornerIndicator_rci_isSnap = 3;
        public static int RoundCornerIndicator_rci_selectColor = 4;
        public static int RoundCornerIndicator_rci_strokeColor = 5;
        public static int RoundCornerIndicator_rci_strokeWidth = 6;
        public static int RoundCornerIndicator_rci_unselectColor = 7;
        public static int RoundCornerIndicator_rci_width = 8;

        public static int[] RoundCornerIndicator = null;
        /**
         * Ten positions in text order of the r* names, so rBottomLeftRadius is 0 and
         * rTopRightRadius is 9. RoundImageView_rStrokeWidth = 6 selects 2130970026.
         */
        public static int RoundImageView_rBottomLeftRadius = 0;
        public static int RoundImageView_rBottomRadius = 1;
        public static int RoundImageView_rBottomRightRadius = 2;
        public static int RoundImageView_rLeftRadius = 3;
        public static int RoundImageView_rRadius = 4;
        public static int RoundImageView_rRightRadius = 5;
        public static int RoundImageView_rStrokeWidth = 6;
        public static int RoundImageView_rTopLeftRadius = 7;
        public static int RoundImageView_rTopRadius = 8;
        public static int RoundImageView_rTopRightRadius = 9;

        public static int[] RoundImageView = null;
        /**
         * Nine positions. ShadowLayout_yc_shadowLimit = 7 selects 2130970533, which is
         * attr.yc_shadowLimit.
         */
        public static int ShadowLayout_yc_bottomShow = 0;
        public static int ShadowLayout_yc_cornerRadius = 1;
        public static int ShadowLayout_yc_dx = 2;
        public static int ShadowLayout_yc_dy = 3;
        public static int ShadowLayout_yc_leftShow = 4;
        public static int ShadowLayout_yc_rightShow = 5;
        public static int ShadowLayout_yc_shadowColor = 6;
        public static int ShadowLayout_yc_shadowLimit = 7;
        public static int ShadowLayout_yc_topShow = 8;

        public static int[] ShadowLayout = null;
        /**
         * Single position. StatusBarHeightView[0] is 2130970476, which is attr.use_type.
         */
        public static int StatusBarHeightView_use_type = 0;

        public static int[] StatusBarHeightView = null;
        /**
         * Seven positions. The three left* values, 2130969620 to 2130969622, come first, then the
         * right* values, 2130970060 to 2130970062, and then space (2130970165). VoteView_space = 6
         * is the last valid index.
         */
        public static int VoteView_leftColor = 0;
        public static int VoteView_leftEndColor = 1;
        public static int VoteView_leftStartColor = 2;
        public static int VoteView_rightColor = 3;
        public static int VoteView_rightEndColor = 4;
        public static int VoteView_rightStartColor = 5;
        public static int VoteView_space = 6;

        public static int[] VoteView = null;
        /**
         * One position. Wheel3DView[0] is 2130970511, which is attr.wheelToward; it is not part of
         * WheelView.
         */
        public static int Wheel3DView_wheelToward = 0;

        public static int[] Wheel3DView = null;
        /**
         * Nine positions from wheelCyclic (0) to wheelTextSize (8). WheelView_wheelItemCount = 3
         * selects 2130970505, which is attr.wheelItemCount.
         */
        public static int WheelView_wheelCyclic = 0;
        public static int WheelView_wheelDividerColor = 1;
        public static int WheelView_wheelHighlightColor = 2;
        public static int WheelView_wheelItemCount = 3;
        public static int WheelView_wheelItemHeight = 4;
        public static int WheelView_wheelItemWidth = 5;
        public static int WheelView_wheelSelectedTextColor = 6;
        public static int WheelView_wheelTextColor = 7;
        public static int WheelView_wheelTextSize = 8;

        /**
         * The last of the null-initialized arrays. All of them are declared before the static
         * block, which keeps the textual-order rule described at BubbleLayout satisfied for each
         * one.
         */
        public static int[] WheelView = null;

        static {
            // A single try covers every assignment. If any array construction threw an Exception,
            // the assignments after it would be skipped, and those fields would keep their null.
            // Class initialization would still complete, because the catch logs the exception
            // through ErrorLogger instead of rethrowing it.
            try {
                // Each literal repeats the attr values rather than reading the attr fields. A
                // change to an attr field therefore does not reach these arrays, and the two must
                // be edited together.
                BubbleLayout = new int[]{
                        2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130969652, 2130969653,
                        2130969654, 2130969655, 2130970108, 2130970109, 2130970110, 2130970111
                };
                // Thirty-two entries written seven to a line. The line breaks have no meaning;
                // only the order matters, because position k must match the CropImageView_*
                // constant whose value is k.
                CropImageView = new int[]{
                        2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
                        2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
                        2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
                        2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
                        2130969244, 2130969245, 2130969246, 2130969247
                };
                // A one-element array, so EvaluateLayout_is_chapter_list = 0 is its only index.
                EvaluateLayout = new int[]{2130969503};
                FloatLabeledEditText = new int[]{
                        2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388,
                        2130969389, 2130969390, 2130969391
                };
                GravitySnapRecyclerView = new int[]{2130970159, 2130970160, 2130970161, 2130970162, 2130970163, 2130970164};
                JZRefreshHeader = new int[]{2130970261};
                MarqueeTextView = new int[]{2130970090, 2130970091, 2130970092};
                // Ten entries to match MaterialHeader_* positions 0 to 9. Entries 2130969862 and
                // 2130970222 onward have no named attr field, as noted at the MaterialHeader
                // position constants.
                MaterialHeader = new int[]{2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130970222, 2130970224, 2130970225, 2130970226, 2130970227};
                // Ascending values matching the MusicSpectrumBar_* order: colorGradient,
                // gapMultiple, poseType, roundAngle, spectMultiple, unSelectColor.
                MusicSpectrumBar = new int[]{2130969117, 2130969443, 2130969993, 2130970068, 2130970167, 2130970468};
                PlanChartView = new int[]{2130968963, 2130969038, 2130969039, 2130969629, 2130969934, 2130969938};
                ProgressView = new int[]{2130969715, 2130969868, 2130970001, 2130970002, 2130970008, 2130970009};
                RectSelectView = new int[]{2130969497};
                // Nine consecutive values, from 2130970036 to 2130970044, one for each
                // RoundCornerIndicator_* position.
                RoundCornerIndicator = new int[]{2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044};
                RoundImageView = new int[]{2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029};
                ShadowLayout = new int[]{2130970526, 2130970527, 2130970528, 2130970529, 2130970530, 2130970531, 2130970532, 2130970533, 2130970534};
                StatusBarHeightView = new int[]{2130970476};
                // Seven values. Here position 6 (2130970165) is attr.space, while positions 0 to 5
                // are the left* and right* color attributes.
                VoteView = new int[]{2130969620, 2130969621, 2130969622, 2130970060, 2130970061, 2130970062, 2130970165};
                Wheel3DView = new int[]{2130970511};
                // The final assignment inside the try. If any earlier construction failed, this
                // line is not reached and WheelView stays null.
                WheelView = new int[]{2130970502, 2130970503, 2130970504, 2130970505, 2130970506, 2130970507, 2130970508, 2130970509, 2130970510};
            } catch (Exception e) {
                // 记录数组初始化时抛出的异常
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Two xml identifiers, file_provider_paths (2132148225) and network_security_config
     * (2132148226). Like every field in these holders, they are mutable ints, read by name.
     */
    public static final class xml {
        private xml() {
        }

        public static int file_provider_paths = 2132148225;

        public static int network_security_config = 2132148226;
    }
}
