/*
 * Maps resource names to fixed int ids, one nested holder class per resource kind, so callers can
 * refer to an animation, attribute, colour, dimension, drawable, view id, layout, mipmap, string
 * or style by field instead of by number. Each holder is initialized on its own when one of its
 * fields is first read, and nothing here writes a value after its initializer. The styleable
 * holder links the kinds: each int[] lists ids from attr, and each int beside it is a position in
 * one of those arrays. Looking up an attribute there takes the array, then its matching index
 * field.
 */
package com.veltatix.base;

/**
 * Holds no state of its own and only groups the nested holders under one name; being final, it
 * cannot be subclassed. An id is reached as AppResources.kind.name, for example
 * AppResources.layout.veltatix_base_view_titlebar, which is 2131558662. Within anim, attr, color,
 * dimen, drawable, layout, mipmap and string, the ids form one run with no gaps; id and style do
 * not.
 */
public final class AppResources {
    /**
     * Six animation ids, 2130772021 to 2130772026. All three enter names sort before any exit
     * name, since n comes before x, so exit_alpha (2130772024) is enter_tra_top (2130772023) plus
     * one. Within each group the order is alpha, tra_bottom, tra_top, because a precedes t, and
     * then b precedes t.
     */
    public static final class anim {
        /**
         * The private constructor stops code outside AppResources from creating an instance; every
         * member is static, so an instance would carry nothing. Each holder below repeats this
         * pattern.
         */
        private anim() {
        }

        /**
         * These fields are static but not final, so they are not compile-time constants: a switch
         * cannot use them as case labels and an annotation cannot take them as element values, and
         * a reader sees whatever the field holds when the read runs. This holds for every id and
         * index field in AppResources.
         */
        public static int veltatix_base_dialog_enter_alpha = 2130772021;
        public static int veltatix_base_dialog_enter_tra_bottom = 2130772022;
        public static int veltatix_base_dialog_enter_tra_top = 2130772023;
        public static int veltatix_base_dialog_exit_alpha = 2130772024;
        public static int veltatix_base_dialog_exit_tra_bottom = 2130772025;
        public static int veltatix_base_dialog_exit_tra_top = 2130772026;
    }

    /**
     * 121 attribute ids with no gap: 2130969839 minus 2130969719, plus one, is 121, matching the
     * field count. The styleable arrays list these same numbers, so any array element can be
     * matched back to its name here.
     */
    public static final class attr {
        private attr() {
        }

        /**
         * Ids follow the names in character-code order, where an upper-case letter sorts before
         * the underscore and the underscore before a lower-case letter, and a name sorts before
         * any longer name it begins. So barHeight (2130969719) comes before baseLine_color
         * (2130969720) because r precedes s.
         */
        public static int veltatix_base_barHeight = 2130969719;
        public static int veltatix_base_baseLine_color = 2130969720;
        public static int veltatix_base_baseLine_margin_bottom = 2130969721;
        public static int veltatix_base_baseLine_width = 2130969722;
        public static int veltatix_base_bigValue = 2130969723;
        public static int veltatix_base_boundColor = 2130969724;
        public static int veltatix_base_boundInnerRadius = 2130969725;
        /**
         * equal (2130969726) is listed only by VeltatixBaseHorizontalSeekBar, as index 1, between
         * bigValue at 0 and hasRule at 2.
         */
        public static int veltatix_base_equal = 2130969726;
        public static int veltatix_base_font_margin_bottom = 2130969727;
        public static int veltatix_base_font_margin_top = 2130969728;
        public static int veltatix_base_font_top = 2130969729;
        public static int veltatix_base_font_visible = 2130969730;
        public static int veltatix_base_hasRule = 2130969731;
        /**
         * high_frequency (2130969732) and middle_frequency (2130969757) share an ending but lie 25
         * ids apart, because ids follow the whole name from its first character; in
         * VeltatixBaseScaleView they are indexes 7 and 18.
         */
        public static int veltatix_base_high_frequency = 2130969732;
        public static int veltatix_base_high_pointer_margin = 2130969733;
        public static int veltatix_base_high_scale_color = 2130969734;
        public static int veltatix_base_high_scale_width = 2130969735;
        public static int veltatix_base_imageHeight = 2130969736;
        public static int veltatix_base_imageLeft = 2130969737;
        /**
         * imageLowPadding (2130969738) lands between imageLeft and imageRight: after imageL, e
         * precedes o. The five image ids, 2130969736 to 2130969740, are
         * VeltatixBaseHorizontalSeekBar indexes 3 to 7, so there each index is the id minus
         * 2130969733.
         */
        public static int veltatix_base_imageLowPadding = 2130969738;
        public static int veltatix_base_imageRight = 2130969739;
        public static int veltatix_base_imageWidth = 2130969740;
        public static int veltatix_base_inColor = 2130969741;
        /**
         * Upper case before underscore shows here: leftOutColor (2130969742), leftTextColor
         * (2130969743) and leftTextSize (2130969744) all precede left_margin_left (2130969745),
         * since O and T sort before the underscore. The same rule puts lineHeight (2130969746) and
         * lineLength (2130969747) ahead of line_interval (2130969748).
         */
        public static int veltatix_base_leftOutColor = 2130969742;
        public static int veltatix_base_leftTextColor = 2130969743;
        public static int veltatix_base_leftTextSize = 2130969744;
        public static int veltatix_base_left_margin_left = 2130969745;
        public static int veltatix_base_lineHeight = 2130969746;
        public static int veltatix_base_lineLength = 2130969747;
        public static int veltatix_base_line_interval = 2130969748;
        public static int veltatix_base_low_pointer_margin = 2130969749;
        public static int veltatix_base_low_scale_color = 2130969750;
        public static int veltatix_base_low_scale_width = 2130969751;
        /**
         * maxProgress (2130969752) precedes max_index (2130969753) because P sorts before the
         * underscore. They belong to different arrays, VeltatixBaseCompileProgress at index 0 and
         * VeltatixBaseScaleView at index 16, so neither index field can stand in for the other.
         */
        public static int veltatix_base_maxProgress = 2130969752;
        public static int veltatix_base_max_index = 2130969753;
        public static int veltatix_base_max_velocity = 2130969754;
        /**
         * middleOutColor and middleTextColor (2130969755, 2130969756) precede middle_frequency
         * (2130969757) for the same upper-case-first reason. The first two are
         * VeltatixBaseHorizontalSeekBar entries 14 and 15; middle_frequency is a
         * VeltatixBaseScaleView entry, index 18.
         */
        public static int veltatix_base_middleOutColor = 2130969755;
        public static int veltatix_base_middleTextColor = 2130969756;
        public static int veltatix_base_middle_frequency = 2130969757;
        public static int veltatix_base_middle_pointer_margin = 2130969758;
        public static int veltatix_base_middle_scale_color = 2130969759;
        public static int veltatix_base_middle_scale_width = 2130969760;
        /**
         * minProgress (2130969761) and min_index (2130969762) split the same way as the max pair:
         * index 1 of VeltatixBaseCompileProgress and index 22 of VeltatixBaseScaleView.
         */
        public static int veltatix_base_minProgress = 2130969761;
        public static int veltatix_base_min_index = 2130969762;
        /**
         * The six mv_ ids run 2130969763 to 2130969768 in the order of what follows mv_:
         * backgroundColor, cornerRadius, isRadiusHalfHeight, isWidthHeightEqual, strokeColor,
         * strokeWidth, since b, c, i and s sort in that order, and within the is pair R precedes
         * W.
         */
        public static int veltatix_base_mv_backgroundColor = 2130969763;
        public static int veltatix_base_mv_cornerRadius = 2130969764;
        public static int veltatix_base_mv_isRadiusHalfHeight = 2130969765;
        public static int veltatix_base_mv_isWidthHeightEqual = 2130969766;
        public static int veltatix_base_mv_strokeColor = 2130969767;
        public static int veltatix_base_mv_strokeWidth = 2130969768;
        public static int veltatix_base_now_index = 2130969769;
        public static int veltatix_base_num_color = 2130969770;
        /**
         * The seven pointer_ ids, 2130969771 to 2130969777, sort by the word after pointer_:
         * bottom, color, head, margin, top, top_protruding, width; pointer_top precedes
         * pointer_top_protruding as the shorter name.
         */
        public static int veltatix_base_pointer_bottom_protruding = 2130969771;
        public static int veltatix_base_pointer_color = 2130969772;
        public static int veltatix_base_pointer_head = 2130969773;
        public static int veltatix_base_pointer_margin_top = 2130969774;
        public static int veltatix_base_pointer_top = 2130969775;
        public static int veltatix_base_pointer_top_protruding = 2130969776;
        public static int veltatix_base_pointer_width = 2130969777;
        /**
         * progress (2130969778) precedes progressBackgroundColor, progressColor and progressWidth
         * (2130969779 to 2130969781) because a name sorts before any longer name it begins; after
         * progress, B, C and W order the rest. These four consecutive ids are elements 2 to 5 of
         * VeltatixBaseCompileProgress.
         */
        public static int veltatix_base_progress = 2130969778;
        public static int veltatix_base_progressBackgroundColor = 2130969779;
        public static int veltatix_base_progressColor = 2130969780;
        public static int veltatix_base_progressWidth = 2130969781;
        /**
         * rightOutColor, rightTextColor, rightTextSize and right_margin_right (2130969782 to
         * 2130969785) follow the same pattern as the left group. The first three are
         * VeltatixBaseHorizontalSeekBar indexes 16 to 18; right_margin_right is listed by
         * VeltatixBaseScaleView instead.
         */
        public static int veltatix_base_rightOutColor = 2130969782;
        public static int veltatix_base_rightTextColor = 2130969783;
        public static int veltatix_base_rightTextSize = 2130969784;
        public static int veltatix_base_right_margin_right = 2130969785;
        /**
         * The five rule ids, 2130969786 to 2130969790, are VeltatixBaseHorizontalSeekBar indexes
         * 19 to 23, so within that stretch the index is the id minus 2130969767; ruleTextSize,
         * 2130969789, is index 22.
         */
        public static int veltatix_base_ruleColor = 2130969786;
        public static int veltatix_base_ruleLineHeight = 2130969787;
        public static int veltatix_base_ruleTextColor = 2130969788;
        public static int veltatix_base_ruleTextSize = 2130969789;
        public static int veltatix_base_ruleUnit = 2130969790;
        /**
         * scale_position, scale_ratio and scale_value (2130969791 to 2130969793) are consecutive
         * both here and in VeltatixBaseScaleView, at indexes 33 to 35, since p, r and v sort in
         * that order after scale_.
         */
        public static int veltatix_base_scale_position = 2130969791;
        public static int veltatix_base_scale_ratio = 2130969792;
        public static int veltatix_base_scale_value = 2130969793;
        /**
         * show_baseLine (2130969794) shares a word with baseLine_color (2130969720) yet sits 74
         * ids higher, because its name starts with s; both are VeltatixBaseScaleView entries, at
         * indexes 36 and 0.
         */
        public static int veltatix_base_show_baseLine = 2130969794;
        public static int veltatix_base_show_pointer_head = 2130969795;
        /**
         * sliding_ratio (2130969796) sorts after show_pointer_head (2130969795) and before
         * smallValue (2130969797) because, at the second letter, h precedes l and l precedes m.
         */
        public static int veltatix_base_sliding_ratio = 2130969796;
        public static int veltatix_base_smallValue = 2130969797;
        /**
         * strokeCap (2130969798) is listed only by VeltatixBaseScaleView, at index 39. It is a
         * separate attribute from mv_strokeColor and mv_strokeWidth, which sort under m and belong
         * to VeltatixBaseMsgView.
         */
        public static int veltatix_base_strokeCap = 2130969798;
        /**
         * text_size (2130969799) is distinct from leftTextSize, rightTextSize and tl_textSize;
         * only VeltatixBaseScaleView lists it, at index 40.
         */
        public static int veltatix_base_text_size = 2130969799;
        /**
         * thumbDrawable and thumbHeight (2130969800, 2130969801) are elements 1 and 2 of
         * VeltatixBaseColorBarView, whose element 0, barHeight, lies 81 ids lower; the members of
         * one array need not be near each other.
         */
        public static int veltatix_base_thumbDrawable = 2130969800;
        public static int veltatix_base_thumbHeight = 2130969801;
        /**
         * The tl_ block starts here with the three tl_bar_ ids (2130969802 to 2130969804), which
         * sort first because b precedes d, i, t and u, the letters that follow tl_ in the rest of
         * the block.
         */
        public static int veltatix_base_tl_bar_color = 2130969802;
        public static int veltatix_base_tl_bar_stroke_color = 2130969803;
        public static int veltatix_base_tl_bar_stroke_width = 2130969804;
        public static int veltatix_base_tl_divider_color = 2130969805;
        public static int veltatix_base_tl_divider_padding = 2130969806;
        public static int veltatix_base_tl_divider_width = 2130969807;
        /**
         * tl_iconGravity to tl_iconWidth (2130969808 to 2130969812) appear only in
         * VeltatixBaseCommonTabLayout, at indexes 3 to 7; VeltatixBaseSlidingTabLayout lists none
         * of them. They precede the indicator ids because ic sorts before in.
         */
        public static int veltatix_base_tl_iconGravity = 2130969808;
        public static int veltatix_base_tl_iconHeight = 2130969809;
        public static int veltatix_base_tl_iconMargin = 2130969810;
        public static int veltatix_base_tl_iconVisible = 2130969811;
        public static int veltatix_base_tl_iconWidth = 2130969812;
        /**
         * The three indicator animation ids, 2130969813 to 2130969815, sit at indexes 8 to 10 in
         * VeltatixBaseCommonTabLayout and 6 to 8 in VeltatixBaseSegmentTabLayout, but not in
         * VeltatixBaseSlidingTabLayout, which goes from tl_divider_width (2130969807) straight to
         * tl_indicator_color (2130969816).
         */
        public static int veltatix_base_tl_indicator_anim_duration = 2130969813;
        public static int veltatix_base_tl_indicator_anim_enable = 2130969814;
        public static int veltatix_base_tl_indicator_bounce_enable = 2130969815;
        /**
         * tl_indicator_color (2130969816) is index 11 in VeltatixBaseCommonTabLayout, 9 in
         * VeltatixBaseSegmentTabLayout and 3 in VeltatixBaseSlidingTabLayout. Read it with the
         * index field named after the array in use; pairing one array with another array's field
         * reads a different element.
         */
        public static int veltatix_base_tl_indicator_color = 2130969816;
        public static int veltatix_base_tl_indicator_corner_radius = 2130969817;
        public static int veltatix_base_tl_indicator_gravity = 2130969818;
        public static int veltatix_base_tl_indicator_height = 2130969819;
        public static int veltatix_base_tl_indicator_margin_bottom = 2130969820;
        public static int veltatix_base_tl_indicator_margin_left = 2130969821;
        public static int veltatix_base_tl_indicator_margin_right = 2130969822;
        public static int veltatix_base_tl_indicator_margin_top = 2130969823;
        public static int veltatix_base_tl_indicator_style = 2130969824;
        public static int veltatix_base_tl_indicator_width = 2130969825;
        /**
         * Takes 2130969826, right after tl_indicator_width (2130969825), because a name sorts
         * after any shorter name it begins, and that pushes tl_tab_padding up to 2130969827. In
         * VeltatixBaseSlidingTabLayout it is index 13.
         */
        public static int veltatix_base_tl_indicator_width_equal_title = 2130969826;
        public static int veltatix_base_tl_tab_padding = 2130969827;
        public static int veltatix_base_tl_tab_space_equal = 2130969828;
        public static int veltatix_base_tl_tab_width = 2130969829;
        /**
         * textAllCaps, textBold, textSelectColor, textSize and textUnselectedColor (2130969830 to
         * 2130969834) sort by A, B, S, U, and within S by e before i. All three tab layout arrays
         * list all five, at 24 to 28 in the common one, 19 to 23 in the segment one and 17 to 21
         * in the sliding one.
         */
        public static int veltatix_base_tl_textAllCaps = 2130969830;
        public static int veltatix_base_tl_textBold = 2130969831;
        public static int veltatix_base_tl_textSelectColor = 2130969832;
        public static int veltatix_base_tl_textSize = 2130969833;
        public static int veltatix_base_tl_textUnselectedColor = 2130969834;
        /**
         * tl_underline_color, tl_underline_gravity and tl_underline_height (2130969835 to
         * 2130969837) are the last three elements of VeltatixBaseCommonTabLayout (29 to 31) and of
         * VeltatixBaseSlidingTabLayout (22 to 24).
         */
        public static int veltatix_base_tl_underline_color = 2130969835;
        public static int veltatix_base_tl_underline_gravity = 2130969836;
        public static int veltatix_base_tl_underline_height = 2130969837;
        /**
         * veltatix_base_unit (2130969838) and veltatix_base_units (2130969839) are two separate
         * attributes. unit is listed in VeltatixBaseHorizontalSeekBar, and units in
         * VeltatixBaseScaleView.
         */
        public static int veltatix_base_unit = 2130969838;
        /**
         * units, the highest attr id, is the final element, index 41, of VeltatixBaseScaleView,
         * just as unit (2130969838) is the final element, index 25, of
         * VeltatixBaseHorizontalSeekBar; unit sorts first as the shorter name.
         */
        public static int veltatix_base_units = 2130969839;
    }

    /**
     * 44 colour ids, 2131100401 to 2131100444 with no gap, ordered like the attributes:
     * colorTranslucent (2131100426) precedes color_767676 (2131100427) since T sorts before the
     * underscore, and colorPrimary (2131100422) precedes colorPrimaryDark (2131100423) as the
     * shorter name.
     */
    public static final class color {
        private color() {
        }

        /**
         * bezier_fill_point (2131100403) precedes the three bezier_keyframe_curve_ ids (2131100404
         * to 2131100406), which precede bezier_line (2131100407), as f, k and l sort in that
         * order; the nine bezier_ ids fill 2131100401 to 2131100409.
         */
        public static int veltatix_base_bezier_baseline = 2131100401;
        public static int veltatix_base_bezier_bg = 2131100402;
        public static int veltatix_base_bezier_fill_point = 2131100403;
        public static int veltatix_base_bezier_keyframe_curve_baseline = 2131100404;
        public static int veltatix_base_bezier_keyframe_curve_circle_dot = 2131100405;
        public static int veltatix_base_bezier_keyframe_curve_rect = 2131100406;
        public static int veltatix_base_bezier_line = 2131100407;
        public static int veltatix_base_bezier_rect = 2131100408;
        public static int veltatix_base_bezier_speed = 2131100409;
        /**
         * black (2131100410) precedes black_2020 (2131100411) as the shorter name, and the
         * numbered blacks then sort character by character, not by size: black_242 (2131100414)
         * follows black_2122 (2131100413), and black_5, black_8 and black_9 come after black_3636.
         */
        public static int veltatix_base_black = 2131100410;
        public static int veltatix_base_black_2020 = 2131100411;
        public static int veltatix_base_black_2029 = 2131100412;
        public static int veltatix_base_black_2122 = 2131100413;
        public static int veltatix_base_black_242 = 2131100414;
        public static int veltatix_base_black_282 = 2131100415;
        public static int veltatix_base_black_3333 = 2131100416;
        public static int veltatix_base_black_3636 = 2131100417;
        public static int veltatix_base_black_5 = 2131100418;
        public static int veltatix_base_black_8 = 2131100419;
        public static int veltatix_base_black_9 = 2131100420;
        /**
         * The camel-case colour names, colorPointer to colorTranslucent (2131100421 to
         * 2131100426), sort by the letters after color: P, P, P, S, T, T, with colorPointer before
         * colorPrimary because o precedes r, and colorText before colorTranslucent because e
         * precedes r.
         */
        public static int veltatix_base_colorPointer = 2131100421;
        public static int veltatix_base_colorPrimary = 2131100422;
        public static int veltatix_base_colorPrimaryDark = 2131100423;
        public static int veltatix_base_colorScale = 2131100424;
        public static int veltatix_base_colorText = 2131100425;
        public static int veltatix_base_colorTranslucent = 2131100426;
        public static int veltatix_base_color_767676 = 2131100427;
        public static int veltatix_base_color_b3000000 = 2131100428;
        public static int veltatix_base_color_ff808080 = 2131100429;
        public static int veltatix_base_color_fffc2b55 = 2131100430;
        public static int veltatix_base_color_ffff365e = 2131100431;
        /**
         * The three red_ ids sort by their first differing character: red_6765D2 (2131100432)
         * first since a digit precedes any letter, then red_fd48 (2131100433) before red_ff365
         * (2131100434) since d precedes f.
         */
        public static int veltatix_base_red_6765D2 = 2131100432;
        public static int veltatix_base_red_fd48 = 2131100433;
        public static int veltatix_base_red_ff365 = 2131100434;
        public static int veltatix_base_title_center_text_color = 2131100435;
        /**
         * white (2131100436) is followed by eight suffixed names, 2131100437 to 2131100444; digits
         * sort before letters, so white_9f precedes white_d1, and white_d1 precedes white_ddd
         * because 1 precedes d.
         */
        public static int veltatix_base_white = 2131100436;
        public static int veltatix_base_white_1 = 2131100437;
        public static int veltatix_base_white_2 = 2131100438;
        public static int veltatix_base_white_5 = 2131100439;
        public static int veltatix_base_white_6 = 2131100440;
        public static int veltatix_base_white_8 = 2131100441;
        public static int veltatix_base_white_9f = 2131100442;
        public static int veltatix_base_white_d1 = 2131100443;
        public static int veltatix_base_white_ddd = 2131100444;
    }

    /**
     * Dimension ids are ordered by the full name as a string, not by numeric suffix. For example,
     * veltatix_base_dp_px_1000 (2131165869) comes before veltatix_base_dp_px_101 (2131165879), and
     * veltatix_base_dp_px_1080 (2131165957) is followed directly by veltatix_base_dp_px_109
     * (2131165958). Never derive a field's id from its suffix or from a neighbour's suffix.
     */
    public static final class dimen {
        private dimen() {
        }

        /**
         * Four fields sort ahead of the dp_px_ run: base_dpi (2131165861) because b precedes d,
         * and dp0p5, dp13 and dp1p5 (2131165862 to 2131165864) because a digit after dp sorts
         * before the underscore. dp13 precedes dp1p5 because, after the shared 1, the digit 3
         * sorts before the letter p.
         */
        public static int veltatix_base_base_dpi = 2131165861;
        public static int veltatix_base_dp0p5 = 2131165862;
        public static int veltatix_base_dp13 = 2131165863;
        public static int veltatix_base_dp1p5 = 2131165864;
        /**
         * There are 1085 dp_px_ fields: dp_px_0 is 2131165865, the last, dp_px_999, is 2131166949,
         * and 2131166949 minus 2131165865, plus one, is 1085. That is one for every whole suffix
         * from 0 to 1080, which makes 1081, plus 1109, 1148, 1287 and 1426; any other suffix has
         * no field.
         */
        public static int veltatix_base_dp_px_0 = 2131165865;
        /**
         * dp_px_1 (2131165866) and dp_px_2 (2131166062) are 196 ids apart because every name
         * starting dp_px_1 lies between them: 1 for dp_px_1 itself, 10 for 10 to 19, 100 for 100
         * to 199, 81 for 1000 to 1080 and 4 for 1109, 1148, 1287 and 1426, and 1 + 10 + 100 + 81 +
         * 4 = 196.
         */
        public static int veltatix_base_dp_px_1 = 2131165866;
        /**
         * dp_px_10 (2131165867), dp_px_100 (2131165868) and dp_px_1000 (2131165869) are adjacent
         * because each name is the one before it with a 0 added, and since suffixes hold only
         * digits, no name can sort between a name and the same name with 0 appended.
         */
        public static int veltatix_base_dp_px_10 = 2131165867;
        public static int veltatix_base_dp_px_100 = 2131165868;
        public static int veltatix_base_dp_px_1000 = 2131165869;
        public static int veltatix_base_dp_px_1001 = 2131165870;
        public static int veltatix_base_dp_px_1002 = 2131165871;
        public static int veltatix_base_dp_px_1003 = 2131165872;
        public static int veltatix_base_dp_px_1004 = 2131165873;
        public static int veltatix_base_dp_px_1005 = 2131165874;
        public static int veltatix_base_dp_px_1006 = 2131165875;
        public static int veltatix_base_dp_px_1007 = 2131165876;
        public static int veltatix_base_dp_px_1008 = 2131165877;
        public static int veltatix_base_dp_px_1009 = 2131165878;
        public static int veltatix_base_dp_px_101 = 2131165879;
        public static int veltatix_base_dp_px_1010 = 2131165880;
        public static int veltatix_base_dp_px_1011 = 2131165881;
        public static int veltatix_base_dp_px_1012 = 2131165882;
        public static int veltatix_base_dp_px_1013 = 2131165883;
        public static int veltatix_base_dp_px_1014 = 2131165884;
        public static int veltatix_base_dp_px_1015 = 2131165885;
        public static int veltatix_base_dp_px_1016 = 2131165886;
        public static int veltatix_base_dp_px_1017 = 2131165887;
        public static int veltatix_base_dp_px_1018 = 2131165888;
        public static int veltatix_base_dp_px_1019 = 2131165889;
        /**
         * Between dp_px_101 (2131165879) and dp_px_102 (2131165890) lie the ten names 1010 to
         * 1019, so three-digit names from 101 to 108 sit 11 ids apart. dp_px_109 (2131165958) is
         * only 2 above dp_px_108 (2131165956), because 1080 is the only four-digit name that
         * starts with 108.
         */
        public static int veltatix_base_dp_px_102 = 2131165890;
        public static int veltatix_base_dp_px_1020 = 2131165891;
        public static int veltatix_base_dp_px_1021 = 2131165892;
        public static int veltatix_base_dp_px_1022 = 2131165893;
        public static int veltatix_base_dp_px_1023 = 2131165894;
        public static int veltatix_base_dp_px_1024 = 2131165895;
        public static int veltatix_base_dp_px_1025 = 2131165896;
        public static int veltatix_base_dp_px_1026 = 2131165897;
        public static int veltatix_base_dp_px_1027 = 2131165898;
        public static int veltatix_base_dp_px_1028 = 2131165899;
        public static int veltatix_base_dp_px_1029 = 2131165900;
        public static int veltatix_base_dp_px_103 = 2131165901;
        public static int veltatix_base_dp_px_1030 = 2131165902;
        public static int veltatix_base_dp_px_1031 = 2131165903;
        public static int veltatix_base_dp_px_1032 = 2131165904;
        public static int veltatix_base_dp_px_1033 = 2131165905;
        public static int veltatix_base_dp_px_1034 = 2131165906;
        public static int veltatix_base_dp_px_1035 = 2131165907;
        public static int veltatix_base_dp_px_1036 = 2131165908;
        public static int veltatix_base_dp_px_1037 = 2131165909;
        public static int veltatix_base_dp_px_1038 = 2131165910;
        public static int veltatix_base_dp_px_1039 = 2131165911;
        public static int veltatix_base_dp_px_104 = 2131165912;
        public static int veltatix_base_dp_px_1040 = 2131165913;
        public static int veltatix_base_dp_px_1041 = 2131165914;
        public static int veltatix_base_dp_px_1042 = 2131165915;
        public static int veltatix_base_dp_px_1043 = 2131165916;
        public static int veltatix_base_dp_px_1044 = 2131165917;
        public static int veltatix_base_dp_px_1045 = 2131165918;
        public static int veltatix_base_dp_px_1046 = 2131165919;
        public static int veltatix_base_dp_px_1047 = 2131165920;
        public static int veltatix_base_dp_px_1048 = 2131165921;
        public static int veltatix_base_dp_px_1049 = 2131165922;
        public static int veltatix_base_dp_px_105 = 2131165923;
        public static int veltatix_base_dp_px_1050 = 2131165924;
        public static int veltatix_base_dp_px_1051 = 2131165925;
        public static int veltatix_base_dp_px_1052 = 2131165926;
        public static int veltatix_base_dp_px_1053 = 2131165927;
        public static int veltatix_base_dp_px_1054 = 2131165928;
        public static int veltatix_base_dp_px_1055 = 2131165929;
        public static int veltatix_base_dp_px_1056 = 2131165930;
        public static int veltatix_base_dp_px_1057 = 2131165931;
        public static int veltatix_base_dp_px_1058 = 2131165932;
        public static int veltatix_base_dp_px_1059 = 2131165933;
        public static int veltatix_base_dp_px_106 = 2131165934;
        public static int veltatix_base_dp_px_1060 = 2131165935;
        public static int veltatix_base_dp_px_1061 = 2131165936;
        public static int veltatix_base_dp_px_1062 = 2131165937;
        public static int veltatix_base_dp_px_1063 = 2131165938;
        public static int veltatix_base_dp_px_1064 = 2131165939;
        public static int veltatix_base_dp_px_1065 = 2131165940;
        public static int veltatix_base_dp_px_1066 = 2131165941;
        public static int veltatix_base_dp_px_1067 = 2131165942;
        public static int veltatix_base_dp_px_1068 = 2131165943;
        public static int veltatix_base_dp_px_1069 = 2131165944;
        public static int veltatix_base_dp_px_107 = 2131165945;
        public static int veltatix_base_dp_px_1070 = 2131165946;
        public static int veltatix_base_dp_px_1071 = 2131165947;
        public static int veltatix_base_dp_px_1072 = 2131165948;
        public static int veltatix_base_dp_px_1073 = 2131165949;
        public static int veltatix_base_dp_px_1074 = 2131165950;
        public static int veltatix_base_dp_px_1075 = 2131165951;
        public static int veltatix_base_dp_px_1076 = 2131165952;
        public static int veltatix_base_dp_px_1077 = 2131165953;
        public static int veltatix_base_dp_px_1078 = 2131165954;
        public static int veltatix_base_dp_px_1079 = 2131165955;
        public static int veltatix_base_dp_px_108 = 2131165956;
        public static int veltatix_base_dp_px_1080 = 2131165957;
        public static int veltatix_base_dp_px_109 = 2131165958;
        /**
         * dp_px_11 (2131165959) directly follows dp_px_109, because every name starting with
         * dp_px_10 sorts before any name starting with dp_px_11.
         */
        public static int veltatix_base_dp_px_11 = 2131165959;
        public static int veltatix_base_dp_px_110 = 2131165960;
        /**
         * dp_px_1109 (2131165961) sits between dp_px_110 (2131165960) and dp_px_111 (2131165962):
         * it begins with 110, so it sorts right after that name, and its third character, 0,
         * precedes the 1 in 111.
         */
        public static int veltatix_base_dp_px_1109 = 2131165961;
        public static int veltatix_base_dp_px_111 = 2131165962;
        public static int veltatix_base_dp_px_112 = 2131165963;
        public static int veltatix_base_dp_px_113 = 2131165964;
        public static int veltatix_base_dp_px_114 = 2131165965;
        /**
         * dp_px_1148 (2131165966) is the only name between dp_px_114 (2131165965) and dp_px_115
         * (2131165967), so that step is 2, unlike the step of 11 between three-digit names from
         * 101 to 108.
         */
        public static int veltatix_base_dp_px_1148 = 2131165966;
        public static int veltatix_base_dp_px_115 = 2131165967;
        public static int veltatix_base_dp_px_116 = 2131165968;
        public static int veltatix_base_dp_px_117 = 2131165969;
        public static int veltatix_base_dp_px_118 = 2131165970;
        public static int veltatix_base_dp_px_119 = 2131165971;
        /**
         * dp_px_12 (2131165972) minus dp_px_11 (2131165959) is 13: dp_px_11 itself, the ten names
         * 110 to 119, and the two four-digit names 1109 and 1148 that fall in that span.
         */
        public static int veltatix_base_dp_px_12 = 2131165972;
        public static int veltatix_base_dp_px_120 = 2131165973;
        public static int veltatix_base_dp_px_121 = 2131165974;
        public static int veltatix_base_dp_px_122 = 2131165975;
        public static int veltatix_base_dp_px_123 = 2131165976;
        public static int veltatix_base_dp_px_124 = 2131165977;
        public static int veltatix_base_dp_px_125 = 2131165978;
        public static int veltatix_base_dp_px_126 = 2131165979;
        public static int veltatix_base_dp_px_127 = 2131165980;
        public static int veltatix_base_dp_px_128 = 2131165981;
        /**
         * dp_px_1287 (2131165982) makes dp_px_129 (2131165983) two above dp_px_128 (2131165981),
         * the same shift that 1148 causes around 114 and 115.
         */
        public static int veltatix_base_dp_px_1287 = 2131165982;
        public static int veltatix_base_dp_px_129 = 2131165983;
        public static int veltatix_base_dp_px_13 = 2131165984;
        public static int veltatix_base_dp_px_130 = 2131165985;
        public static int veltatix_base_dp_px_131 = 2131165986;
        public static int veltatix_base_dp_px_132 = 2131165987;
        public static int veltatix_base_dp_px_133 = 2131165988;
        public static int veltatix_base_dp_px_134 = 2131165989;
        public static int veltatix_base_dp_px_135 = 2131165990;
        public static int veltatix_base_dp_px_136 = 2131165991;
        public static int veltatix_base_dp_px_137 = 2131165992;
        public static int veltatix_base_dp_px_138 = 2131165993;
        public static int veltatix_base_dp_px_139 = 2131165994;
        public static int veltatix_base_dp_px_14 = 2131165995;
        public static int veltatix_base_dp_px_140 = 2131165996;
        public static int veltatix_base_dp_px_141 = 2131165997;
        public static int veltatix_base_dp_px_142 = 2131165998;
        /**
         * dp_px_1426 (2131165999) is the last name above 1080; from dp_px_143 on, every name in
         * the 1 block has at most three digits, and the block ends at dp_px_199 (2131166061),
         * directly before dp_px_2 (2131166062).
         */
        public static int veltatix_base_dp_px_1426 = 2131165999;
        public static int veltatix_base_dp_px_143 = 2131166000;
        public static int veltatix_base_dp_px_144 = 2131166001;
        public static int veltatix_base_dp_px_145 = 2131166002;
        public static int veltatix_base_dp_px_146 = 2131166003;
        public static int veltatix_base_dp_px_147 = 2131166004;
        public static int veltatix_base_dp_px_148 = 2131166005;
        public static int veltatix_base_dp_px_149 = 2131166006;
        public static int veltatix_base_dp_px_15 = 2131166007;
        public static int veltatix_base_dp_px_150 = 2131166008;
        public static int veltatix_base_dp_px_151 = 2131166009;
        public static int veltatix_base_dp_px_152 = 2131166010;
        public static int veltatix_base_dp_px_153 = 2131166011;
        public static int veltatix_base_dp_px_154 = 2131166012;
        public static int veltatix_base_dp_px_155 = 2131166013;
        public static int veltatix_base_dp_px_156 = 2131166014;
        public static int veltatix_base_dp_px_157 = 2131166015;
        public static int veltatix_base_dp_px_158 = 2131166016;
        public static int veltatix_base_dp_px_159 = 2131166017;
        public static int veltatix_base_dp_px_16 = 2131166018;
        public static int veltatix_base_dp_px_160 = 2131166019;
        public static int veltatix_base_dp_px_161 = 2131166020;
        public static int veltatix_base_dp_px_162 = 2131166021;
        public static int veltatix_base_dp_px_163 = 2131166022;
        public static int veltatix_base_dp_px_164 = 2131166023;
        public static int veltatix_base_dp_px_165 = 2131166024;
        public static int veltatix_base_dp_px_166 = 2131166025;
        public static int veltatix_base_dp_px_167 = 2131166026;
        public static int veltatix_base_dp_px_168 = 2131166027;
        public static int veltatix_base_dp_px_169 = 2131166028;
        public static int veltatix_base_dp_px_17 = 2131166029;
        public static int veltatix_base_dp_px_170 = 2131166030;
        public static int veltatix_base_dp_px_171 = 2131166031;
        public static int veltatix_base_dp_px_172 = 2131166032;
        public static int veltatix_base_dp_px_173 = 2131166033;
        public static int veltatix_base_dp_px_174 = 2131166034;
        public static int veltatix_base_dp_px_175 = 2131166035;
        public static int veltatix_base_dp_px_176 = 2131166036;
        public static int veltatix_base_dp_px_177 = 2131166037;
        public static int veltatix_base_dp_px_178 = 2131166038;
        public static int veltatix_base_dp_px_179 = 2131166039;
        public static int veltatix_base_dp_px_18 = 2131166040;
        public static int veltatix_base_dp_px_180 = 2131166041;
        public static int veltatix_base_dp_px_181 = 2131166042;
        public static int veltatix_base_dp_px_182 = 2131166043;
        public static int veltatix_base_dp_px_183 = 2131166044;
        public static int veltatix_base_dp_px_184 = 2131166045;
        public static int veltatix_base_dp_px_185 = 2131166046;
        public static int veltatix_base_dp_px_186 = 2131166047;
        public static int veltatix_base_dp_px_187 = 2131166048;
        public static int veltatix_base_dp_px_188 = 2131166049;
        public static int veltatix_base_dp_px_189 = 2131166050;
        public static int veltatix_base_dp_px_19 = 2131166051;
        public static int veltatix_base_dp_px_190 = 2131166052;
        public static int veltatix_base_dp_px_191 = 2131166053;
        public static int veltatix_base_dp_px_192 = 2131166054;
        public static int veltatix_base_dp_px_193 = 2131166055;
        public static int veltatix_base_dp_px_194 = 2131166056;
        public static int veltatix_base_dp_px_195 = 2131166057;
        public static int veltatix_base_dp_px_196 = 2131166058;
        public static int veltatix_base_dp_px_197 = 2131166059;
        public static int veltatix_base_dp_px_198 = 2131166060;
        public static int veltatix_base_dp_px_199 = 2131166061;
        /**
         * From dp_px_2 on, each single-digit suffix d heads a block of 111 names: d itself, d0 to
         * d9, and d00 to d99, with no four-digit names. So dp_px_3 is 2131166062 plus 111, which
         * is 2131166173.
         */
        public static int veltatix_base_dp_px_2 = 2131166062;
        /**
         * Inside a block, two-digit names step by 11, one for the name and ten for its three-digit
         * followers: dp_px_20 is 2131166063, dp_px_21 is 2131166074 and dp_px_22 is 2131166085.
         */
        public static int veltatix_base_dp_px_20 = 2131166063;
        public static int veltatix_base_dp_px_200 = 2131166064;
        public static int veltatix_base_dp_px_201 = 2131166065;
        public static int veltatix_base_dp_px_202 = 2131166066;
        public static int veltatix_base_dp_px_203 = 2131166067;
        public static int veltatix_base_dp_px_204 = 2131166068;
        public static int veltatix_base_dp_px_205 = 2131166069;
        public static int veltatix_base_dp_px_206 = 2131166070;
        public static int veltatix_base_dp_px_207 = 2131166071;
        public static int veltatix_base_dp_px_208 = 2131166072;
        public static int veltatix_base_dp_px_209 = 2131166073;
        public static int veltatix_base_dp_px_21 = 2131166074;
        public static int veltatix_base_dp_px_210 = 2131166075;
        public static int veltatix_base_dp_px_211 = 2131166076;
        public static int veltatix_base_dp_px_212 = 2131166077;
        public static int veltatix_base_dp_px_213 = 2131166078;
        public static int veltatix_base_dp_px_214 = 2131166079;
        public static int veltatix_base_dp_px_215 = 2131166080;
        public static int veltatix_base_dp_px_216 = 2131166081;
        public static int veltatix_base_dp_px_217 = 2131166082;
        public static int veltatix_base_dp_px_218 = 2131166083;
        public static int veltatix_base_dp_px_219 = 2131166084;
        public static int veltatix_base_dp_px_22 = 2131166085;
        public static int veltatix_base_dp_px_220 = 2131166086;
        public static int veltatix_base_dp_px_221 = 2131166087;
        public static int veltatix_base_dp_px_222 = 2131166088;
        public static int veltatix_base_dp_px_223 = 2131166089;
        public static int veltatix_base_dp_px_224 = 2131166090;
        public static int veltatix_base_dp_px_225 = 2131166091;
        public static int veltatix_base_dp_px_226 = 2131166092;
        public static int veltatix_base_dp_px_227 = 2131166093;
        public static int veltatix_base_dp_px_228 = 2131166094;
        public static int veltatix_base_dp_px_229 = 2131166095;
        public static int veltatix_base_dp_px_23 = 2131166096;
        public static int veltatix_base_dp_px_230 = 2131166097;
        public static int veltatix_base_dp_px_231 = 2131166098;
        public static int veltatix_base_dp_px_232 = 2131166099;
        public static int veltatix_base_dp_px_233 = 2131166100;
        public static int veltatix_base_dp_px_234 = 2131166101;
        public static int veltatix_base_dp_px_235 = 2131166102;
        public static int veltatix_base_dp_px_236 = 2131166103;
        public static int veltatix_base_dp_px_237 = 2131166104;
        public static int veltatix_base_dp_px_238 = 2131166105;
        public static int veltatix_base_dp_px_239 = 2131166106;
        public static int veltatix_base_dp_px_24 = 2131166107;
        public static int veltatix_base_dp_px_240 = 2131166108;
        public static int veltatix_base_dp_px_241 = 2131166109;
        public static int veltatix_base_dp_px_242 = 2131166110;
        public static int veltatix_base_dp_px_243 = 2131166111;
        public static int veltatix_base_dp_px_244 = 2131166112;
        public static int veltatix_base_dp_px_245 = 2131166113;
        public static int veltatix_base_dp_px_246 = 2131166114;
        public static int veltatix_base_dp_px_247 = 2131166115;
        public static int veltatix_base_dp_px_248 = 2131166116;
        public static int veltatix_base_dp_px_249 = 2131166117;
        public static int veltatix_base_dp_px_25 = 2131166118;
        public static int veltatix_base_dp_px_250 = 2131166119;
        public static int veltatix_base_dp_px_251 = 2131166120;
        public static int veltatix_base_dp_px_252 = 2131166121;
        public static int veltatix_base_dp_px_253 = 2131166122;
        public static int veltatix_base_dp_px_254 = 2131166123;
        public static int veltatix_base_dp_px_255 = 2131166124;
        public static int veltatix_base_dp_px_256 = 2131166125;
        public static int veltatix_base_dp_px_257 = 2131166126;
        public static int veltatix_base_dp_px_258 = 2131166127;
        public static int veltatix_base_dp_px_259 = 2131166128;
        public static int veltatix_base_dp_px_26 = 2131166129;
        public static int veltatix_base_dp_px_260 = 2131166130;
        public static int veltatix_base_dp_px_261 = 2131166131;
        public static int veltatix_base_dp_px_262 = 2131166132;
        public static int veltatix_base_dp_px_263 = 2131166133;
        public static int veltatix_base_dp_px_264 = 2131166134;
        public static int veltatix_base_dp_px_265 = 2131166135;
        public static int veltatix_base_dp_px_266 = 2131166136;
        public static int veltatix_base_dp_px_267 = 2131166137;
        public static int veltatix_base_dp_px_268 = 2131166138;
        public static int veltatix_base_dp_px_269 = 2131166139;
        public static int veltatix_base_dp_px_27 = 2131166140;
        public static int veltatix_base_dp_px_270 = 2131166141;
        public static int veltatix_base_dp_px_271 = 2131166142;
        public static int veltatix_base_dp_px_272 = 2131166143;
        public static int veltatix_base_dp_px_273 = 2131166144;
        public static int veltatix_base_dp_px_274 = 2131166145;
        public static int veltatix_base_dp_px_275 = 2131166146;
        public static int veltatix_base_dp_px_276 = 2131166147;
        public static int veltatix_base_dp_px_277 = 2131166148;
        public static int veltatix_base_dp_px_278 = 2131166149;
        public static int veltatix_base_dp_px_279 = 2131166150;
        public static int veltatix_base_dp_px_28 = 2131166151;
        public static int veltatix_base_dp_px_280 = 2131166152;
        public static int veltatix_base_dp_px_281 = 2131166153;
        public static int veltatix_base_dp_px_282 = 2131166154;
        public static int veltatix_base_dp_px_283 = 2131166155;
        public static int veltatix_base_dp_px_284 = 2131166156;
        public static int veltatix_base_dp_px_285 = 2131166157;
        public static int veltatix_base_dp_px_286 = 2131166158;
        public static int veltatix_base_dp_px_287 = 2131166159;
        public static int veltatix_base_dp_px_288 = 2131166160;
        public static int veltatix_base_dp_px_289 = 2131166161;
        public static int veltatix_base_dp_px_29 = 2131166162;
        public static int veltatix_base_dp_px_290 = 2131166163;
        public static int veltatix_base_dp_px_291 = 2131166164;
        public static int veltatix_base_dp_px_292 = 2131166165;
        public static int veltatix_base_dp_px_293 = 2131166166;
        public static int veltatix_base_dp_px_294 = 2131166167;
        public static int veltatix_base_dp_px_295 = 2131166168;
        public static int veltatix_base_dp_px_296 = 2131166169;
        public static int veltatix_base_dp_px_297 = 2131166170;
        public static int veltatix_base_dp_px_298 = 2131166171;
        public static int veltatix_base_dp_px_299 = 2131166172;
        /**
         * dp_px_3 (2131166173) directly follows dp_px_299 (2131166172); the last name of each
         * block touches the first of the next, as dp_px_199 and dp_px_2 do.
         */
        public static int veltatix_base_dp_px_3 = 2131166173;
        public static int veltatix_base_dp_px_30 = 2131166174;
        public static int veltatix_base_dp_px_300 = 2131166175;
        public static int veltatix_base_dp_px_301 = 2131166176;
        public static int veltatix_base_dp_px_302 = 2131166177;
        public static int veltatix_base_dp_px_303 = 2131166178;
        public static int veltatix_base_dp_px_304 = 2131166179;
        public static int veltatix_base_dp_px_305 = 2131166180;
        public static int veltatix_base_dp_px_306 = 2131166181;
        public static int veltatix_base_dp_px_307 = 2131166182;
        public static int veltatix_base_dp_px_308 = 2131166183;
        public static int veltatix_base_dp_px_309 = 2131166184;
        public static int veltatix_base_dp_px_31 = 2131166185;
        public static int veltatix_base_dp_px_310 = 2131166186;
        public static int veltatix_base_dp_px_311 = 2131166187;
        public static int veltatix_base_dp_px_312 = 2131166188;
        public static int veltatix_base_dp_px_313 = 2131166189;
        public static int veltatix_base_dp_px_314 = 2131166190;
        public static int veltatix_base_dp_px_315 = 2131166191;
        public static int veltatix_base_dp_px_316 = 2131166192;
        public static int veltatix_base_dp_px_317 = 2131166193;
        public static int veltatix_base_dp_px_318 = 2131166194;
        public static int veltatix_base_dp_px_319 = 2131166195;
        public static int veltatix_base_dp_px_32 = 2131166196;
        public static int veltatix_base_dp_px_320 = 2131166197;
        public static int veltatix_base_dp_px_321 = 2131166198;
        public static int veltatix_base_dp_px_322 = 2131166199;
        public static int veltatix_base_dp_px_323 = 2131166200;
        public static int veltatix_base_dp_px_324 = 2131166201;
        public static int veltatix_base_dp_px_325 = 2131166202;
        public static int veltatix_base_dp_px_326 = 2131166203;
        public static int veltatix_base_dp_px_327 = 2131166204;
        public static int veltatix_base_dp_px_328 = 2131166205;
        public static int veltatix_base_dp_px_329 = 2131166206;
        public static int veltatix_base_dp_px_33 = 2131166207;
        public static int veltatix_base_dp_px_330 = 2131166208;
        public static int veltatix_base_dp_px_331 = 2131166209;
        public static int veltatix_base_dp_px_332 = 2131166210;
        public static int veltatix_base_dp_px_333 = 2131166211;
        public static int veltatix_base_dp_px_334 = 2131166212;
        public static int veltatix_base_dp_px_335 = 2131166213;
        public static int veltatix_base_dp_px_336 = 2131166214;
        public static int veltatix_base_dp_px_337 = 2131166215;
        public static int veltatix_base_dp_px_338 = 2131166216;
        public static int veltatix_base_dp_px_339 = 2131166217;
        public static int veltatix_base_dp_px_34 = 2131166218;
        public static int veltatix_base_dp_px_340 = 2131166219;
        public static int veltatix_base_dp_px_341 = 2131166220;
        public static int veltatix_base_dp_px_342 = 2131166221;
        public static int veltatix_base_dp_px_343 = 2131166222;
        public static int veltatix_base_dp_px_344 = 2131166223;
        public static int veltatix_base_dp_px_345 = 2131166224;
        public static int veltatix_base_dp_px_346 = 2131166225;
        public static int veltatix_base_dp_px_347 = 2131166226;
        public static int veltatix_base_dp_px_348 = 2131166227;
        public static int veltatix_base_dp_px_349 = 2131166228;
        public static int veltatix_base_dp_px_35 = 2131166229;
        public static int veltatix_base_dp_px_350 = 2131166230;
        public static int veltatix_base_dp_px_351 = 2131166231;
        public static int veltatix_base_dp_px_352 = 2131166232;
        public static int veltatix_base_dp_px_353 = 2131166233;
        public static int veltatix_base_dp_px_354 = 2131166234;
        public static int veltatix_base_dp_px_355 = 2131166235;
        public static int veltatix_base_dp_px_356 = 2131166236;
        public static int veltatix_base_dp_px_357 = 2131166237;
        public static int veltatix_base_dp_px_358 = 2131166238;
        public static int veltatix_base_dp_px_359 = 2131166239;
        public static int veltatix_base_dp_px_36 = 2131166240;
        public static int veltatix_base_dp_px_360 = 2131166241;
        public static int veltatix_base_dp_px_361 = 2131166242;
        public static int veltatix_base_dp_px_362 = 2131166243;
        public static int veltatix_base_dp_px_363 = 2131166244;
        public static int veltatix_base_dp_px_364 = 2131166245;
        public static int veltatix_base_dp_px_365 = 2131166246;
        public static int veltatix_base_dp_px_366 = 2131166247;
        public static int veltatix_base_dp_px_367 = 2131166248;
        public static int veltatix_base_dp_px_368 = 2131166249;
        public static int veltatix_base_dp_px_369 = 2131166250;
        public static int veltatix_base_dp_px_37 = 2131166251;
        public static int veltatix_base_dp_px_370 = 2131166252;
        public static int veltatix_base_dp_px_371 = 2131166253;
        public static int veltatix_base_dp_px_372 = 2131166254;
        public static int veltatix_base_dp_px_373 = 2131166255;
        public static int veltatix_base_dp_px_374 = 2131166256;
        public static int veltatix_base_dp_px_375 = 2131166257;
        public static int veltatix_base_dp_px_376 = 2131166258;
        public static int veltatix_base_dp_px_377 = 2131166259;
        public static int veltatix_base_dp_px_378 = 2131166260;
        public static int veltatix_base_dp_px_379 = 2131166261;
        public static int veltatix_base_dp_px_38 = 2131166262;
        public static int veltatix_base_dp_px_380 = 2131166263;
        public static int veltatix_base_dp_px_381 = 2131166264;
        public static int veltatix_base_dp_px_382 = 2131166265;
        public static int veltatix_base_dp_px_383 = 2131166266;
        public static int veltatix_base_dp_px_384 = 2131166267;
        public static int veltatix_base_dp_px_385 = 2131166268;
        public static int veltatix_base_dp_px_386 = 2131166269;
        public static int veltatix_base_dp_px_387 = 2131166270;
        public static int veltatix_base_dp_px_388 = 2131166271;
        public static int veltatix_base_dp_px_389 = 2131166272;
        public static int veltatix_base_dp_px_39 = 2131166273;
        public static int veltatix_base_dp_px_390 = 2131166274;
        public static int veltatix_base_dp_px_391 = 2131166275;
        public static int veltatix_base_dp_px_392 = 2131166276;
        public static int veltatix_base_dp_px_393 = 2131166277;
        public static int veltatix_base_dp_px_394 = 2131166278;
        public static int veltatix_base_dp_px_395 = 2131166279;
        public static int veltatix_base_dp_px_396 = 2131166280;
        public static int veltatix_base_dp_px_397 = 2131166281;
        public static int veltatix_base_dp_px_398 = 2131166282;
        public static int veltatix_base_dp_px_399 = 2131166283;
        /**
         * The spacing follows from the order: dp_px_45 (2131166340) lies 56 above dp_px_4
         * (2131166284), one id for dp_px_4 and eleven for each of 40 to 44 with their ten
         * three-digit followers.
         */
        public static int veltatix_base_dp_px_4 = 2131166284;
        public static int veltatix_base_dp_px_40 = 2131166285;
        public static int veltatix_base_dp_px_400 = 2131166286;
        public static int veltatix_base_dp_px_401 = 2131166287;
        public static int veltatix_base_dp_px_402 = 2131166288;
        public static int veltatix_base_dp_px_403 = 2131166289;
        public static int veltatix_base_dp_px_404 = 2131166290;
        public static int veltatix_base_dp_px_405 = 2131166291;
        public static int veltatix_base_dp_px_406 = 2131166292;
        public static int veltatix_base_dp_px_407 = 2131166293;
        public static int veltatix_base_dp_px_408 = 2131166294;
        public static int veltatix_base_dp_px_409 = 2131166295;
        public static int veltatix_base_dp_px_41 = 2131166296;
        public static int veltatix_base_dp_px_410 = 2131166297;
        public static int veltatix_base_dp_px_411 = 2131166298;
        public static int veltatix_base_dp_px_412 = 2131166299;
        public static int veltatix_base_dp_px_413 = 2131166300;
        public static int veltatix_base_dp_px_414 = 2131166301;
        public static int veltatix_base_dp_px_415 = 2131166302;
        public static int veltatix_base_dp_px_416 = 2131166303;
        public static int veltatix_base_dp_px_417 = 2131166304;
        public static int veltatix_base_dp_px_418 = 2131166305;
        public static int veltatix_base_dp_px_419 = 2131166306;
        public static int veltatix_base_dp_px_42 = 2131166307;
        public static int veltatix_base_dp_px_420 = 2131166308;
        public static int veltatix_base_dp_px_421 = 2131166309;
        public static int veltatix_base_dp_px_422 = 2131166310;
        public static int veltatix_base_dp_px_423 = 2131166311;
        public static int veltatix_base_dp_px_424 = 2131166312;
        public static int veltatix_base_dp_px_425 = 2131166313;
        public static int veltatix_base_dp_px_426 = 2131166314;
        public static int veltatix_base_dp_px_427 = 2131166315;
        public static int veltatix_base_dp_px_428 = 2131166316;
        public static int veltatix_base_dp_px_429 = 2131166317;
        public static int veltatix_base_dp_px_43 = 2131166318;
        public static int veltatix_base_dp_px_430 = 2131166319;
        public static int veltatix_base_dp_px_431 = 2131166320;
        public static int veltatix_base_dp_px_432 = 2131166321;
        public static int veltatix_base_dp_px_433 = 2131166322;
        public static int veltatix_base_dp_px_434 = 2131166323;
        public static int veltatix_base_dp_px_435 = 2131166324;
        public static int veltatix_base_dp_px_436 = 2131166325;
        public static int veltatix_base_dp_px_437 = 2131166326;
        public static int veltatix_base_dp_px_438 = 2131166327;
        public static int veltatix_base_dp_px_439 = 2131166328;
        public static int veltatix_base_dp_px_44 = 2131166329;
        public static int veltatix_base_dp_px_440 = 2131166330;
        public static int veltatix_base_dp_px_441 = 2131166331;
        public static int veltatix_base_dp_px_442 = 2131166332;
        public static int veltatix_base_dp_px_443 = 2131166333;
        public static int veltatix_base_dp_px_444 = 2131166334;
        public static int veltatix_base_dp_px_445 = 2131166335;
        public static int veltatix_base_dp_px_446 = 2131166336;
        public static int veltatix_base_dp_px_447 = 2131166337;
        public static int veltatix_base_dp_px_448 = 2131166338;
        public static int veltatix_base_dp_px_449 = 2131166339;
        public static int veltatix_base_dp_px_45 = 2131166340;
        public static int veltatix_base_dp_px_450 = 2131166341;
        public static int veltatix_base_dp_px_451 = 2131166342;
        public static int veltatix_base_dp_px_452 = 2131166343;
        public static int veltatix_base_dp_px_453 = 2131166344;
        public static int veltatix_base_dp_px_454 = 2131166345;
        public static int veltatix_base_dp_px_455 = 2131166346;
        public static int veltatix_base_dp_px_456 = 2131166347;
        public static int veltatix_base_dp_px_457 = 2131166348;
        public static int veltatix_base_dp_px_458 = 2131166349;
        public static int veltatix_base_dp_px_459 = 2131166350;
        public static int veltatix_base_dp_px_46 = 2131166351;
        public static int veltatix_base_dp_px_460 = 2131166352;
        public static int veltatix_base_dp_px_461 = 2131166353;
        public static int veltatix_base_dp_px_462 = 2131166354;
        public static int veltatix_base_dp_px_463 = 2131166355;
        public static int veltatix_base_dp_px_464 = 2131166356;
        public static int veltatix_base_dp_px_465 = 2131166357;
        public static int veltatix_base_dp_px_466 = 2131166358;
        public static int veltatix_base_dp_px_467 = 2131166359;
        public static int veltatix_base_dp_px_468 = 2131166360;
        public static int veltatix_base_dp_px_469 = 2131166361;
        public static int veltatix_base_dp_px_47 = 2131166362;
        public static int veltatix_base_dp_px_470 = 2131166363;
        public static int veltatix_base_dp_px_471 = 2131166364;
        public static int veltatix_base_dp_px_472 = 2131166365;
        public static int veltatix_base_dp_px_473 = 2131166366;
        public static int veltatix_base_dp_px_474 = 2131166367;
        public static int veltatix_base_dp_px_475 = 2131166368;
        public static int veltatix_base_dp_px_476 = 2131166369;
        public static int veltatix_base_dp_px_477 = 2131166370;
        public static int veltatix_base_dp_px_478 = 2131166371;
        public static int veltatix_base_dp_px_479 = 2131166372;
        public static int veltatix_base_dp_px_48 = 2131166373;
        public static int veltatix_base_dp_px_480 = 2131166374;
        public static int veltatix_base_dp_px_481 = 2131166375;
        public static int veltatix_base_dp_px_482 = 2131166376;
        public static int veltatix_base_dp_px_483 = 2131166377;
        public static int veltatix_base_dp_px_484 = 2131166378;
        public static int veltatix_base_dp_px_485 = 2131166379;
        public static int veltatix_base_dp_px_486 = 2131166380;
        public static int veltatix_base_dp_px_487 = 2131166381;
        public static int veltatix_base_dp_px_488 = 2131166382;
        public static int veltatix_base_dp_px_489 = 2131166383;
        public static int veltatix_base_dp_px_49 = 2131166384;
        public static int veltatix_base_dp_px_490 = 2131166385;
        public static int veltatix_base_dp_px_491 = 2131166386;
        public static int veltatix_base_dp_px_492 = 2131166387;
        public static int veltatix_base_dp_px_493 = 2131166388;
        public static int veltatix_base_dp_px_494 = 2131166389;
        public static int veltatix_base_dp_px_495 = 2131166390;
        public static int veltatix_base_dp_px_496 = 2131166391;
        public static int veltatix_base_dp_px_497 = 2131166392;
        public static int veltatix_base_dp_px_498 = 2131166393;
        public static int veltatix_base_dp_px_499 = 2131166394;
        /**
         * The block for 5 runs from dp_px_5 (2131166395) to dp_px_599 (2131166505), 111 ids;
         * dp_px_500 (2131166397) is only two above dp_px_5 because dp_px_50 comes between them.
         */
        public static int veltatix_base_dp_px_5 = 2131166395;
        public static int veltatix_base_dp_px_50 = 2131166396;
        public static int veltatix_base_dp_px_500 = 2131166397;
        public static int veltatix_base_dp_px_501 = 2131166398;
        public static int veltatix_base_dp_px_502 = 2131166399;
        public static int veltatix_base_dp_px_503 = 2131166400;
        public static int veltatix_base_dp_px_504 = 2131166401;
        public static int veltatix_base_dp_px_505 = 2131166402;
        public static int veltatix_base_dp_px_506 = 2131166403;
        public static int veltatix_base_dp_px_507 = 2131166404;
        public static int veltatix_base_dp_px_508 = 2131166405;
        public static int veltatix_base_dp_px_509 = 2131166406;
        public static int veltatix_base_dp_px_51 = 2131166407;
        public static int veltatix_base_dp_px_510 = 2131166408;
        public static int veltatix_base_dp_px_511 = 2131166409;
        public static int veltatix_base_dp_px_512 = 2131166410;
        public static int veltatix_base_dp_px_513 = 2131166411;
        public static int veltatix_base_dp_px_514 = 2131166412;
        public static int veltatix_base_dp_px_515 = 2131166413;
        public static int veltatix_base_dp_px_516 = 2131166414;
        public static int veltatix_base_dp_px_517 = 2131166415;
        public static int veltatix_base_dp_px_518 = 2131166416;
        public static int veltatix_base_dp_px_519 = 2131166417;
        public static int veltatix_base_dp_px_52 = 2131166418;
        public static int veltatix_base_dp_px_520 = 2131166419;
        public static int veltatix_base_dp_px_521 = 2131166420;
        public static int veltatix_base_dp_px_522 = 2131166421;
        public static int veltatix_base_dp_px_523 = 2131166422;
        public static int veltatix_base_dp_px_524 = 2131166423;
        public static int veltatix_base_dp_px_525 = 2131166424;
        public static int veltatix_base_dp_px_526 = 2131166425;
        public static int veltatix_base_dp_px_527 = 2131166426;
        public static int veltatix_base_dp_px_528 = 2131166427;
        public static int veltatix_base_dp_px_529 = 2131166428;
        public static int veltatix_base_dp_px_53 = 2131166429;
        public static int veltatix_base_dp_px_530 = 2131166430;
        public static int veltatix_base_dp_px_531 = 2131166431;
        public static int veltatix_base_dp_px_532 = 2131166432;
        public static int veltatix_base_dp_px_533 = 2131166433;
        public static int veltatix_base_dp_px_534 = 2131166434;
        public static int veltatix_base_dp_px_535 = 2131166435;
        public static int veltatix_base_dp_px_536 = 2131166436;
        public static int veltatix_base_dp_px_537 = 2131166437;
        public static int veltatix_base_dp_px_538 = 2131166438;
        public static int veltatix_base_dp_px_539 = 2131166439;
        public static int veltatix_base_dp_px_54 = 2131166440;
        public static int veltatix_base_dp_px_540 = 2131166441;
        public static int veltatix_base_dp_px_541 = 2131166442;
        public static int veltatix_base_dp_px_542 = 2131166443;
        public static int veltatix_base_dp_px_543 = 2131166444;
        public static int veltatix_base_dp_px_544 = 2131166445;
        public static int veltatix_base_dp_px_545 = 2131166446;
        public static int veltatix_base_dp_px_546 = 2131166447;
        public static int veltatix_base_dp_px_547 = 2131166448;
        public static int veltatix_base_dp_px_548 = 2131166449;
        public static int veltatix_base_dp_px_549 = 2131166450;
        public static int veltatix_base_dp_px_55 = 2131166451;
        public static int veltatix_base_dp_px_550 = 2131166452;
        public static int veltatix_base_dp_px_551 = 2131166453;
        public static int veltatix_base_dp_px_552 = 2131166454;
        public static int veltatix_base_dp_px_553 = 2131166455;
        public static int veltatix_base_dp_px_554 = 2131166456;
        public static int veltatix_base_dp_px_555 = 2131166457;
        public static int veltatix_base_dp_px_556 = 2131166458;
        public static int veltatix_base_dp_px_557 = 2131166459;
        public static int veltatix_base_dp_px_558 = 2131166460;
        public static int veltatix_base_dp_px_559 = 2131166461;
        public static int veltatix_base_dp_px_56 = 2131166462;
        public static int veltatix_base_dp_px_560 = 2131166463;
        public static int veltatix_base_dp_px_561 = 2131166464;
        public static int veltatix_base_dp_px_562 = 2131166465;
        public static int veltatix_base_dp_px_563 = 2131166466;
        public static int veltatix_base_dp_px_564 = 2131166467;
        public static int veltatix_base_dp_px_565 = 2131166468;
        public static int veltatix_base_dp_px_566 = 2131166469;
        public static int veltatix_base_dp_px_567 = 2131166470;
        public static int veltatix_base_dp_px_568 = 2131166471;
        public static int veltatix_base_dp_px_569 = 2131166472;
        public static int veltatix_base_dp_px_57 = 2131166473;
        public static int veltatix_base_dp_px_570 = 2131166474;
        public static int veltatix_base_dp_px_571 = 2131166475;
        public static int veltatix_base_dp_px_572 = 2131166476;
        public static int veltatix_base_dp_px_573 = 2131166477;
        public static int veltatix_base_dp_px_574 = 2131166478;
        public static int veltatix_base_dp_px_575 = 2131166479;
        public static int veltatix_base_dp_px_576 = 2131166480;
        public static int veltatix_base_dp_px_577 = 2131166481;
        public static int veltatix_base_dp_px_578 = 2131166482;
        public static int veltatix_base_dp_px_579 = 2131166483;
        public static int veltatix_base_dp_px_58 = 2131166484;
        public static int veltatix_base_dp_px_580 = 2131166485;
        public static int veltatix_base_dp_px_581 = 2131166486;
        public static int veltatix_base_dp_px_582 = 2131166487;
        public static int veltatix_base_dp_px_583 = 2131166488;
        public static int veltatix_base_dp_px_584 = 2131166489;
        public static int veltatix_base_dp_px_585 = 2131166490;
        public static int veltatix_base_dp_px_586 = 2131166491;
        public static int veltatix_base_dp_px_587 = 2131166492;
        public static int veltatix_base_dp_px_588 = 2131166493;
        public static int veltatix_base_dp_px_589 = 2131166494;
        public static int veltatix_base_dp_px_59 = 2131166495;
        public static int veltatix_base_dp_px_590 = 2131166496;
        public static int veltatix_base_dp_px_591 = 2131166497;
        public static int veltatix_base_dp_px_592 = 2131166498;
        public static int veltatix_base_dp_px_593 = 2131166499;
        public static int veltatix_base_dp_px_594 = 2131166500;
        public static int veltatix_base_dp_px_595 = 2131166501;
        public static int veltatix_base_dp_px_596 = 2131166502;
        public static int veltatix_base_dp_px_597 = 2131166503;
        public static int veltatix_base_dp_px_598 = 2131166504;
        public static int veltatix_base_dp_px_599 = 2131166505;
        /**
         * dp_px_60 (2131166507) directly follows dp_px_6, and dp_px_600 (2131166508) directly
         * follows that; dp_px_601 to dp_px_609 come next, so dp_px_61 arrives only at 2131166518.
         */
        public static int veltatix_base_dp_px_6 = 2131166506;
        public static int veltatix_base_dp_px_60 = 2131166507;
        public static int veltatix_base_dp_px_600 = 2131166508;
        public static int veltatix_base_dp_px_601 = 2131166509;
        public static int veltatix_base_dp_px_602 = 2131166510;
        public static int veltatix_base_dp_px_603 = 2131166511;
        public static int veltatix_base_dp_px_604 = 2131166512;
        public static int veltatix_base_dp_px_605 = 2131166513;
        public static int veltatix_base_dp_px_606 = 2131166514;
        public static int veltatix_base_dp_px_607 = 2131166515;
        public static int veltatix_base_dp_px_608 = 2131166516;
        public static int veltatix_base_dp_px_609 = 2131166517;
        public static int veltatix_base_dp_px_61 = 2131166518;
        public static int veltatix_base_dp_px_610 = 2131166519;
        public static int veltatix_base_dp_px_611 = 2131166520;
        public static int veltatix_base_dp_px_612 = 2131166521;
        public static int veltatix_base_dp_px_613 = 2131166522;
        public static int veltatix_base_dp_px_614 = 2131166523;
        public static int veltatix_base_dp_px_615 = 2131166524;
        public static int veltatix_base_dp_px_616 = 2131166525;
        public static int veltatix_base_dp_px_617 = 2131166526;
        public static int veltatix_base_dp_px_618 = 2131166527;
        public static int veltatix_base_dp_px_619 = 2131166528;
        public static int veltatix_base_dp_px_62 = 2131166529;
        public static int veltatix_base_dp_px_620 = 2131166530;
        public static int veltatix_base_dp_px_621 = 2131166531;
        public static int veltatix_base_dp_px_622 = 2131166532;
        public static int veltatix_base_dp_px_623 = 2131166533;
        public static int veltatix_base_dp_px_624 = 2131166534;
        public static int veltatix_base_dp_px_625 = 2131166535;
        public static int veltatix_base_dp_px_626 = 2131166536;
        public static int veltatix_base_dp_px_627 = 2131166537;
        public static int veltatix_base_dp_px_628 = 2131166538;
        public static int veltatix_base_dp_px_629 = 2131166539;
        public static int veltatix_base_dp_px_63 = 2131166540;
        public static int veltatix_base_dp_px_630 = 2131166541;
        public static int veltatix_base_dp_px_631 = 2131166542;
        public static int veltatix_base_dp_px_632 = 2131166543;
        public static int veltatix_base_dp_px_633 = 2131166544;
        public static int veltatix_base_dp_px_634 = 2131166545;
        public static int veltatix_base_dp_px_635 = 2131166546;
        public static int veltatix_base_dp_px_636 = 2131166547;
        public static int veltatix_base_dp_px_637 = 2131166548;
        public static int veltatix_base_dp_px_638 = 2131166549;
        public static int veltatix_base_dp_px_639 = 2131166550;
        public static int veltatix_base_dp_px_64 = 2131166551;
        public static int veltatix_base_dp_px_640 = 2131166552;
        public static int veltatix_base_dp_px_641 = 2131166553;
        public static int veltatix_base_dp_px_642 = 2131166554;
        public static int veltatix_base_dp_px_643 = 2131166555;
        public static int veltatix_base_dp_px_644 = 2131166556;
        public static int veltatix_base_dp_px_645 = 2131166557;
        public static int veltatix_base_dp_px_646 = 2131166558;
        public static int veltatix_base_dp_px_647 = 2131166559;
        public static int veltatix_base_dp_px_648 = 2131166560;
        public static int veltatix_base_dp_px_649 = 2131166561;
        public static int veltatix_base_dp_px_65 = 2131166562;
        public static int veltatix_base_dp_px_650 = 2131166563;
        public static int veltatix_base_dp_px_651 = 2131166564;
        public static int veltatix_base_dp_px_652 = 2131166565;
        public static int veltatix_base_dp_px_653 = 2131166566;
        public static int veltatix_base_dp_px_654 = 2131166567;
        public static int veltatix_base_dp_px_655 = 2131166568;
        public static int veltatix_base_dp_px_656 = 2131166569;
        public static int veltatix_base_dp_px_657 = 2131166570;
        public static int veltatix_base_dp_px_658 = 2131166571;
        public static int veltatix_base_dp_px_659 = 2131166572;
        public static int veltatix_base_dp_px_66 = 2131166573;
        public static int veltatix_base_dp_px_660 = 2131166574;
        public static int veltatix_base_dp_px_661 = 2131166575;
        public static int veltatix_base_dp_px_662 = 2131166576;
        public static int veltatix_base_dp_px_663 = 2131166577;
        public static int veltatix_base_dp_px_664 = 2131166578;
        public static int veltatix_base_dp_px_665 = 2131166579;
        public static int veltatix_base_dp_px_666 = 2131166580;
        public static int veltatix_base_dp_px_667 = 2131166581;
        public static int veltatix_base_dp_px_668 = 2131166582;
        public static int veltatix_base_dp_px_669 = 2131166583;
        public static int veltatix_base_dp_px_67 = 2131166584;
        public static int veltatix_base_dp_px_670 = 2131166585;
        public static int veltatix_base_dp_px_671 = 2131166586;
        public static int veltatix_base_dp_px_672 = 2131166587;
        public static int veltatix_base_dp_px_673 = 2131166588;
        public static int veltatix_base_dp_px_674 = 2131166589;
        public static int veltatix_base_dp_px_675 = 2131166590;
        public static int veltatix_base_dp_px_676 = 2131166591;
        public static int veltatix_base_dp_px_677 = 2131166592;
        public static int veltatix_base_dp_px_678 = 2131166593;
        public static int veltatix_base_dp_px_679 = 2131166594;
        public static int veltatix_base_dp_px_68 = 2131166595;
        public static int veltatix_base_dp_px_680 = 2131166596;
        public static int veltatix_base_dp_px_681 = 2131166597;
        public static int veltatix_base_dp_px_682 = 2131166598;
        public static int veltatix_base_dp_px_683 = 2131166599;
        public static int veltatix_base_dp_px_684 = 2131166600;
        public static int veltatix_base_dp_px_685 = 2131166601;
        public static int veltatix_base_dp_px_686 = 2131166602;
        public static int veltatix_base_dp_px_687 = 2131166603;
        public static int veltatix_base_dp_px_688 = 2131166604;
        public static int veltatix_base_dp_px_689 = 2131166605;
        public static int veltatix_base_dp_px_69 = 2131166606;
        public static int veltatix_base_dp_px_690 = 2131166607;
        public static int veltatix_base_dp_px_691 = 2131166608;
        public static int veltatix_base_dp_px_692 = 2131166609;
        public static int veltatix_base_dp_px_693 = 2131166610;
        public static int veltatix_base_dp_px_694 = 2131166611;
        public static int veltatix_base_dp_px_695 = 2131166612;
        public static int veltatix_base_dp_px_696 = 2131166613;
        public static int veltatix_base_dp_px_697 = 2131166614;
        public static int veltatix_base_dp_px_698 = 2131166615;
        public static int veltatix_base_dp_px_699 = 2131166616;
        /**
         * Sizes close in value can be far apart in id: dp_px_7 (2131166617) and dp_px_8
         * (2131166728) differ by 111, while dp_px_79 (2131166717) and dp_px_8 differ by 11.
         */
        public static int veltatix_base_dp_px_7 = 2131166617;
        public static int veltatix_base_dp_px_70 = 2131166618;
        public static int veltatix_base_dp_px_700 = 2131166619;
        public static int veltatix_base_dp_px_701 = 2131166620;
        public static int veltatix_base_dp_px_702 = 2131166621;
        public static int veltatix_base_dp_px_703 = 2131166622;
        public static int veltatix_base_dp_px_704 = 2131166623;
        public static int veltatix_base_dp_px_705 = 2131166624;
        public static int veltatix_base_dp_px_706 = 2131166625;
        public static int veltatix_base_dp_px_707 = 2131166626;
        public static int veltatix_base_dp_px_708 = 2131166627;
        public static int veltatix_base_dp_px_709 = 2131166628;
        public static int veltatix_base_dp_px_71 = 2131166629;
        public static int veltatix_base_dp_px_710 = 2131166630;
        public static int veltatix_base_dp_px_711 = 2131166631;
        public static int veltatix_base_dp_px_712 = 2131166632;
        public static int veltatix_base_dp_px_713 = 2131166633;
        public static int veltatix_base_dp_px_714 = 2131166634;
        public static int veltatix_base_dp_px_715 = 2131166635;
        public static int veltatix_base_dp_px_716 = 2131166636;
        public static int veltatix_base_dp_px_717 = 2131166637;
        public static int veltatix_base_dp_px_718 = 2131166638;
        public static int veltatix_base_dp_px_719 = 2131166639;
        public static int veltatix_base_dp_px_72 = 2131166640;
        public static int veltatix_base_dp_px_720 = 2131166641;
        public static int veltatix_base_dp_px_721 = 2131166642;
        public static int veltatix_base_dp_px_722 = 2131166643;
        public static int veltatix_base_dp_px_723 = 2131166644;
        public static int veltatix_base_dp_px_724 = 2131166645;
        public static int veltatix_base_dp_px_725 = 2131166646;
        public static int veltatix_base_dp_px_726 = 2131166647;
        public static int veltatix_base_dp_px_727 = 2131166648;
        public static int veltatix_base_dp_px_728 = 2131166649;
        public static int veltatix_base_dp_px_729 = 2131166650;
        public static int veltatix_base_dp_px_73 = 2131166651;
        public static int veltatix_base_dp_px_730 = 2131166652;
        public static int veltatix_base_dp_px_731 = 2131166653;
        public static int veltatix_base_dp_px_732 = 2131166654;
        public static int veltatix_base_dp_px_733 = 2131166655;
        public static int veltatix_base_dp_px_734 = 2131166656;
        public static int veltatix_base_dp_px_735 = 2131166657;
        public static int veltatix_base_dp_px_736 = 2131166658;
        public static int veltatix_base_dp_px_737 = 2131166659;
        public static int veltatix_base_dp_px_738 = 2131166660;
        public static int veltatix_base_dp_px_739 = 2131166661;
        public static int veltatix_base_dp_px_74 = 2131166662;
        public static int veltatix_base_dp_px_740 = 2131166663;
        public static int veltatix_base_dp_px_741 = 2131166664;
        public static int veltatix_base_dp_px_742 = 2131166665;
        public static int veltatix_base_dp_px_743 = 2131166666;
        public static int veltatix_base_dp_px_744 = 2131166667;
        public static int veltatix_base_dp_px_745 = 2131166668;
        public static int veltatix_base_dp_px_746 = 2131166669;
        public static int veltatix_base_dp_px_747 = 2131166670;
        public static int veltatix_base_dp_px_748 = 2131166671;
        public static int veltatix_base_dp_px_749 = 2131166672;
        /**
         * dp_px_75 is 2131166673, and its neighbours by size, dp_px_74 (2131166662) and dp_px_76
         * (2131166684), are each 11 away, since dp_px_740 to dp_px_749 and dp_px_750 to dp_px_759
         * sit between.
         */
        public static int veltatix_base_dp_px_75 = 2131166673;
        public static int veltatix_base_dp_px_750 = 2131166674;
        public static int veltatix_base_dp_px_751 = 2131166675;
        public static int veltatix_base_dp_px_752 = 2131166676;
        public static int veltatix_base_dp_px_753 = 2131166677;
        public static int veltatix_base_dp_px_754 = 2131166678;
        public static int veltatix_base_dp_px_755 = 2131166679;
        public static int veltatix_base_dp_px_756 = 2131166680;
        public static int veltatix_base_dp_px_757 = 2131166681;
        public static int veltatix_base_dp_px_758 = 2131166682;
        public static int veltatix_base_dp_px_759 = 2131166683;
        public static int veltatix_base_dp_px_76 = 2131166684;
        public static int veltatix_base_dp_px_760 = 2131166685;
        public static int veltatix_base_dp_px_761 = 2131166686;
        public static int veltatix_base_dp_px_762 = 2131166687;
        public static int veltatix_base_dp_px_763 = 2131166688;
        public static int veltatix_base_dp_px_764 = 2131166689;
        public static int veltatix_base_dp_px_765 = 2131166690;
        public static int veltatix_base_dp_px_766 = 2131166691;
        public static int veltatix_base_dp_px_767 = 2131166692;
        public static int veltatix_base_dp_px_768 = 2131166693;
        public static int veltatix_base_dp_px_769 = 2131166694;
        public static int veltatix_base_dp_px_77 = 2131166695;
        public static int veltatix_base_dp_px_770 = 2131166696;
        public static int veltatix_base_dp_px_771 = 2131166697;
        public static int veltatix_base_dp_px_772 = 2131166698;
        public static int veltatix_base_dp_px_773 = 2131166699;
        public static int veltatix_base_dp_px_774 = 2131166700;
        public static int veltatix_base_dp_px_775 = 2131166701;
        public static int veltatix_base_dp_px_776 = 2131166702;
        public static int veltatix_base_dp_px_777 = 2131166703;
        public static int veltatix_base_dp_px_778 = 2131166704;
        public static int veltatix_base_dp_px_779 = 2131166705;
        public static int veltatix_base_dp_px_78 = 2131166706;
        public static int veltatix_base_dp_px_780 = 2131166707;
        public static int veltatix_base_dp_px_781 = 2131166708;
        public static int veltatix_base_dp_px_782 = 2131166709;
        public static int veltatix_base_dp_px_783 = 2131166710;
        public static int veltatix_base_dp_px_784 = 2131166711;
        public static int veltatix_base_dp_px_785 = 2131166712;
        public static int veltatix_base_dp_px_786 = 2131166713;
        public static int veltatix_base_dp_px_787 = 2131166714;
        public static int veltatix_base_dp_px_788 = 2131166715;
        public static int veltatix_base_dp_px_789 = 2131166716;
        public static int veltatix_base_dp_px_79 = 2131166717;
        public static int veltatix_base_dp_px_790 = 2131166718;
        public static int veltatix_base_dp_px_791 = 2131166719;
        public static int veltatix_base_dp_px_792 = 2131166720;
        public static int veltatix_base_dp_px_793 = 2131166721;
        public static int veltatix_base_dp_px_794 = 2131166722;
        public static int veltatix_base_dp_px_795 = 2131166723;
        public static int veltatix_base_dp_px_796 = 2131166724;
        public static int veltatix_base_dp_px_797 = 2131166725;
        public static int veltatix_base_dp_px_798 = 2131166726;
        public static int veltatix_base_dp_px_799 = 2131166727;
        public static int veltatix_base_dp_px_8 = 2131166728;
        public static int veltatix_base_dp_px_80 = 2131166729;
        /**
         * dp_px_800 (2131166730) is two above dp_px_8, with dp_px_80 between; the three-digit
         * names that follow are one apart, so dp_px_809 is 2131166739 and dp_px_81 comes next at
         * 2131166740.
         */
        public static int veltatix_base_dp_px_800 = 2131166730;
        public static int veltatix_base_dp_px_801 = 2131166731;
        public static int veltatix_base_dp_px_802 = 2131166732;
        public static int veltatix_base_dp_px_803 = 2131166733;
        public static int veltatix_base_dp_px_804 = 2131166734;
        public static int veltatix_base_dp_px_805 = 2131166735;
        public static int veltatix_base_dp_px_806 = 2131166736;
        public static int veltatix_base_dp_px_807 = 2131166737;
        public static int veltatix_base_dp_px_808 = 2131166738;
        public static int veltatix_base_dp_px_809 = 2131166739;
        public static int veltatix_base_dp_px_81 = 2131166740;
        public static int veltatix_base_dp_px_810 = 2131166741;
        public static int veltatix_base_dp_px_811 = 2131166742;
        public static int veltatix_base_dp_px_812 = 2131166743;
        public static int veltatix_base_dp_px_813 = 2131166744;
        public static int veltatix_base_dp_px_814 = 2131166745;
        public static int veltatix_base_dp_px_815 = 2131166746;
        public static int veltatix_base_dp_px_816 = 2131166747;
        public static int veltatix_base_dp_px_817 = 2131166748;
        public static int veltatix_base_dp_px_818 = 2131166749;
        public static int veltatix_base_dp_px_819 = 2131166750;
        public static int veltatix_base_dp_px_82 = 2131166751;
        public static int veltatix_base_dp_px_820 = 2131166752;
        public static int veltatix_base_dp_px_821 = 2131166753;
        public static int veltatix_base_dp_px_822 = 2131166754;
        public static int veltatix_base_dp_px_823 = 2131166755;
        public static int veltatix_base_dp_px_824 = 2131166756;
        public static int veltatix_base_dp_px_825 = 2131166757;
        public static int veltatix_base_dp_px_826 = 2131166758;
        public static int veltatix_base_dp_px_827 = 2131166759;
        public static int veltatix_base_dp_px_828 = 2131166760;
        public static int veltatix_base_dp_px_829 = 2131166761;
        public static int veltatix_base_dp_px_83 = 2131166762;
        public static int veltatix_base_dp_px_830 = 2131166763;
        public static int veltatix_base_dp_px_831 = 2131166764;
        public static int veltatix_base_dp_px_832 = 2131166765;
        public static int veltatix_base_dp_px_833 = 2131166766;
        public static int veltatix_base_dp_px_834 = 2131166767;
        public static int veltatix_base_dp_px_835 = 2131166768;
        public static int veltatix_base_dp_px_836 = 2131166769;
        public static int veltatix_base_dp_px_837 = 2131166770;
        public static int veltatix_base_dp_px_838 = 2131166771;
        public static int veltatix_base_dp_px_839 = 2131166772;
        public static int veltatix_base_dp_px_84 = 2131166773;
        public static int veltatix_base_dp_px_840 = 2131166774;
        public static int veltatix_base_dp_px_841 = 2131166775;
        public static int veltatix_base_dp_px_842 = 2131166776;
        public static int veltatix_base_dp_px_843 = 2131166777;
        public static int veltatix_base_dp_px_844 = 2131166778;
        public static int veltatix_base_dp_px_845 = 2131166779;
        public static int veltatix_base_dp_px_846 = 2131166780;
        public static int veltatix_base_dp_px_847 = 2131166781;
        public static int veltatix_base_dp_px_848 = 2131166782;
        public static int veltatix_base_dp_px_849 = 2131166783;
        public static int veltatix_base_dp_px_85 = 2131166784;
        public static int veltatix_base_dp_px_850 = 2131166785;
        public static int veltatix_base_dp_px_851 = 2131166786;
        public static int veltatix_base_dp_px_852 = 2131166787;
        public static int veltatix_base_dp_px_853 = 2131166788;
        public static int veltatix_base_dp_px_854 = 2131166789;
        public static int veltatix_base_dp_px_855 = 2131166790;
        public static int veltatix_base_dp_px_856 = 2131166791;
        public static int veltatix_base_dp_px_857 = 2131166792;
        public static int veltatix_base_dp_px_858 = 2131166793;
        public static int veltatix_base_dp_px_859 = 2131166794;
        public static int veltatix_base_dp_px_86 = 2131166795;
        public static int veltatix_base_dp_px_860 = 2131166796;
        public static int veltatix_base_dp_px_861 = 2131166797;
        public static int veltatix_base_dp_px_862 = 2131166798;
        public static int veltatix_base_dp_px_863 = 2131166799;
        public static int veltatix_base_dp_px_864 = 2131166800;
        public static int veltatix_base_dp_px_865 = 2131166801;
        public static int veltatix_base_dp_px_866 = 2131166802;
        public static int veltatix_base_dp_px_867 = 2131166803;
        public static int veltatix_base_dp_px_868 = 2131166804;
        public static int veltatix_base_dp_px_869 = 2131166805;
        public static int veltatix_base_dp_px_87 = 2131166806;
        public static int veltatix_base_dp_px_870 = 2131166807;
        public static int veltatix_base_dp_px_871 = 2131166808;
        public static int veltatix_base_dp_px_872 = 2131166809;
        public static int veltatix_base_dp_px_873 = 2131166810;
        public static int veltatix_base_dp_px_874 = 2131166811;
        public static int veltatix_base_dp_px_875 = 2131166812;
        public static int veltatix_base_dp_px_876 = 2131166813;
        public static int veltatix_base_dp_px_877 = 2131166814;
        public static int veltatix_base_dp_px_878 = 2131166815;
        public static int veltatix_base_dp_px_879 = 2131166816;
        public static int veltatix_base_dp_px_88 = 2131166817;
        public static int veltatix_base_dp_px_880 = 2131166818;
        public static int veltatix_base_dp_px_881 = 2131166819;
        public static int veltatix_base_dp_px_882 = 2131166820;
        public static int veltatix_base_dp_px_883 = 2131166821;
        public static int veltatix_base_dp_px_884 = 2131166822;
        public static int veltatix_base_dp_px_885 = 2131166823;
        public static int veltatix_base_dp_px_886 = 2131166824;
        public static int veltatix_base_dp_px_887 = 2131166825;
        public static int veltatix_base_dp_px_888 = 2131166826;
        public static int veltatix_base_dp_px_889 = 2131166827;
        public static int veltatix_base_dp_px_89 = 2131166828;
        public static int veltatix_base_dp_px_890 = 2131166829;
        public static int veltatix_base_dp_px_891 = 2131166830;
        public static int veltatix_base_dp_px_892 = 2131166831;
        public static int veltatix_base_dp_px_893 = 2131166832;
        public static int veltatix_base_dp_px_894 = 2131166833;
        public static int veltatix_base_dp_px_895 = 2131166834;
        public static int veltatix_base_dp_px_896 = 2131166835;
        public static int veltatix_base_dp_px_897 = 2131166836;
        public static int veltatix_base_dp_px_898 = 2131166837;
        public static int veltatix_base_dp_px_899 = 2131166838;
        /**
         * dp_px_9 (2131166839) is 777 above dp_px_2 (2131166062): seven blocks of 111 names, for 2
         * through 8, lie between.
         */
        public static int veltatix_base_dp_px_9 = 2131166839;
        public static int veltatix_base_dp_px_90 = 2131166840;
        public static int veltatix_base_dp_px_900 = 2131166841;
        public static int veltatix_base_dp_px_901 = 2131166842;
        public static int veltatix_base_dp_px_902 = 2131166843;
        public static int veltatix_base_dp_px_903 = 2131166844;
        public static int veltatix_base_dp_px_904 = 2131166845;
        public static int veltatix_base_dp_px_905 = 2131166846;
        public static int veltatix_base_dp_px_906 = 2131166847;
        public static int veltatix_base_dp_px_907 = 2131166848;
        public static int veltatix_base_dp_px_908 = 2131166849;
        public static int veltatix_base_dp_px_909 = 2131166850;
        public static int veltatix_base_dp_px_91 = 2131166851;
        public static int veltatix_base_dp_px_910 = 2131166852;
        public static int veltatix_base_dp_px_911 = 2131166853;
        public static int veltatix_base_dp_px_912 = 2131166854;
        public static int veltatix_base_dp_px_913 = 2131166855;
        public static int veltatix_base_dp_px_914 = 2131166856;
        public static int veltatix_base_dp_px_915 = 2131166857;
        public static int veltatix_base_dp_px_916 = 2131166858;
        public static int veltatix_base_dp_px_917 = 2131166859;
        public static int veltatix_base_dp_px_918 = 2131166860;
        public static int veltatix_base_dp_px_919 = 2131166861;
        public static int veltatix_base_dp_px_92 = 2131166862;
        public static int veltatix_base_dp_px_920 = 2131166863;
        public static int veltatix_base_dp_px_921 = 2131166864;
        public static int veltatix_base_dp_px_922 = 2131166865;
        public static int veltatix_base_dp_px_923 = 2131166866;
        public static int veltatix_base_dp_px_924 = 2131166867;
        public static int veltatix_base_dp_px_925 = 2131166868;
        public static int veltatix_base_dp_px_926 = 2131166869;
        public static int veltatix_base_dp_px_927 = 2131166870;
        public static int veltatix_base_dp_px_928 = 2131166871;
        public static int veltatix_base_dp_px_929 = 2131166872;
        public static int veltatix_base_dp_px_93 = 2131166873;
        public static int veltatix_base_dp_px_930 = 2131166874;
        public static int veltatix_base_dp_px_931 = 2131166875;
        public static int veltatix_base_dp_px_932 = 2131166876;
        public static int veltatix_base_dp_px_933 = 2131166877;
        public static int veltatix_base_dp_px_934 = 2131166878;
        public static int veltatix_base_dp_px_935 = 2131166879;
        public static int veltatix_base_dp_px_936 = 2131166880;
        public static int veltatix_base_dp_px_937 = 2131166881;
        public static int veltatix_base_dp_px_938 = 2131166882;
        public static int veltatix_base_dp_px_939 = 2131166883;
        public static int veltatix_base_dp_px_94 = 2131166884;
        public static int veltatix_base_dp_px_940 = 2131166885;
        public static int veltatix_base_dp_px_941 = 2131166886;
        public static int veltatix_base_dp_px_942 = 2131166887;
        public static int veltatix_base_dp_px_943 = 2131166888;
        public static int veltatix_base_dp_px_944 = 2131166889;
        public static int veltatix_base_dp_px_945 = 2131166890;
        public static int veltatix_base_dp_px_946 = 2131166891;
        public static int veltatix_base_dp_px_947 = 2131166892;
        public static int veltatix_base_dp_px_948 = 2131166893;
        public static int veltatix_base_dp_px_949 = 2131166894;
        public static int veltatix_base_dp_px_95 = 2131166895;
        public static int veltatix_base_dp_px_950 = 2131166896;
        public static int veltatix_base_dp_px_951 = 2131166897;
        public static int veltatix_base_dp_px_952 = 2131166898;
        public static int veltatix_base_dp_px_953 = 2131166899;
        public static int veltatix_base_dp_px_954 = 2131166900;
        public static int veltatix_base_dp_px_955 = 2131166901;
        public static int veltatix_base_dp_px_956 = 2131166902;
        public static int veltatix_base_dp_px_957 = 2131166903;
        public static int veltatix_base_dp_px_958 = 2131166904;
        public static int veltatix_base_dp_px_959 = 2131166905;
        public static int veltatix_base_dp_px_96 = 2131166906;
        public static int veltatix_base_dp_px_960 = 2131166907;
        public static int veltatix_base_dp_px_961 = 2131166908;
        public static int veltatix_base_dp_px_962 = 2131166909;
        public static int veltatix_base_dp_px_963 = 2131166910;
        public static int veltatix_base_dp_px_964 = 2131166911;
        public static int veltatix_base_dp_px_965 = 2131166912;
        public static int veltatix_base_dp_px_966 = 2131166913;
        public static int veltatix_base_dp_px_967 = 2131166914;
        public static int veltatix_base_dp_px_968 = 2131166915;
        public static int veltatix_base_dp_px_969 = 2131166916;
        public static int veltatix_base_dp_px_97 = 2131166917;
        public static int veltatix_base_dp_px_970 = 2131166918;
        public static int veltatix_base_dp_px_971 = 2131166919;
        public static int veltatix_base_dp_px_972 = 2131166920;
        public static int veltatix_base_dp_px_973 = 2131166921;
        public static int veltatix_base_dp_px_974 = 2131166922;
        public static int veltatix_base_dp_px_975 = 2131166923;
        public static int veltatix_base_dp_px_976 = 2131166924;
        public static int veltatix_base_dp_px_977 = 2131166925;
        public static int veltatix_base_dp_px_978 = 2131166926;
        public static int veltatix_base_dp_px_979 = 2131166927;
        public static int veltatix_base_dp_px_98 = 2131166928;
        public static int veltatix_base_dp_px_980 = 2131166929;
        public static int veltatix_base_dp_px_981 = 2131166930;
        public static int veltatix_base_dp_px_982 = 2131166931;
        public static int veltatix_base_dp_px_983 = 2131166932;
        public static int veltatix_base_dp_px_984 = 2131166933;
        public static int veltatix_base_dp_px_985 = 2131166934;
        public static int veltatix_base_dp_px_986 = 2131166935;
        public static int veltatix_base_dp_px_987 = 2131166936;
        public static int veltatix_base_dp_px_988 = 2131166937;
        public static int veltatix_base_dp_px_989 = 2131166938;
        public static int veltatix_base_dp_px_99 = 2131166939;
        public static int veltatix_base_dp_px_990 = 2131166940;
        public static int veltatix_base_dp_px_991 = 2131166941;
        public static int veltatix_base_dp_px_992 = 2131166942;
        public static int veltatix_base_dp_px_993 = 2131166943;
        public static int veltatix_base_dp_px_994 = 2131166944;
        public static int veltatix_base_dp_px_995 = 2131166945;
        public static int veltatix_base_dp_px_996 = 2131166946;
        public static int veltatix_base_dp_px_997 = 2131166947;
        public static int veltatix_base_dp_px_998 = 2131166948;
        /**
         * dp_px_999 (2131166949) is the highest dp_px_ id even though 1426 is the largest suffix,
         * because 9 sorts after every other leading digit.
         */
        public static int veltatix_base_dp_px_999 = 2131166949;
        /**
         * sp9 (2131166950) precedes the sp_px_ run for the same reason dp13 precedes the dp_px_
         * run, a digit sorting before the underscore, and it follows dp_px_999 directly since
         * every dp name sorts before any s name.
         */
        public static int veltatix_base_sp9 = 2131166950;
        /**
         * sp_px_ fields exist for 24, 27, every whole number from 30 to 70, and 90: 44 in all,
         * 2131166951 to 2131166994. With every suffix two digits long, character order and numeric
         * order agree here, so ids rise with the number; sp_px_40 (2131166963) is 10 above
         * sp_px_30 (2131166953).
         */
        public static int veltatix_base_sp_px_24 = 2131166951;
        public static int veltatix_base_sp_px_27 = 2131166952;
        public static int veltatix_base_sp_px_30 = 2131166953;
        public static int veltatix_base_sp_px_31 = 2131166954;
        public static int veltatix_base_sp_px_32 = 2131166955;
        public static int veltatix_base_sp_px_33 = 2131166956;
        public static int veltatix_base_sp_px_34 = 2131166957;
        public static int veltatix_base_sp_px_35 = 2131166958;
        public static int veltatix_base_sp_px_36 = 2131166959;
        public static int veltatix_base_sp_px_37 = 2131166960;
        public static int veltatix_base_sp_px_38 = 2131166961;
        public static int veltatix_base_sp_px_39 = 2131166962;
        public static int veltatix_base_sp_px_40 = 2131166963;
        public static int veltatix_base_sp_px_41 = 2131166964;
        public static int veltatix_base_sp_px_42 = 2131166965;
        public static int veltatix_base_sp_px_43 = 2131166966;
        public static int veltatix_base_sp_px_44 = 2131166967;
        public static int veltatix_base_sp_px_45 = 2131166968;
        public static int veltatix_base_sp_px_46 = 2131166969;
        public static int veltatix_base_sp_px_47 = 2131166970;
        public static int veltatix_base_sp_px_48 = 2131166971;
        public static int veltatix_base_sp_px_49 = 2131166972;
        public static int veltatix_base_sp_px_50 = 2131166973;
        public static int veltatix_base_sp_px_51 = 2131166974;
        public static int veltatix_base_sp_px_52 = 2131166975;
        public static int veltatix_base_sp_px_53 = 2131166976;
        public static int veltatix_base_sp_px_54 = 2131166977;
        public static int veltatix_base_sp_px_55 = 2131166978;
        public static int veltatix_base_sp_px_56 = 2131166979;
        public static int veltatix_base_sp_px_57 = 2131166980;
        public static int veltatix_base_sp_px_58 = 2131166981;
        public static int veltatix_base_sp_px_59 = 2131166982;
        public static int veltatix_base_sp_px_60 = 2131166983;
        public static int veltatix_base_sp_px_61 = 2131166984;
        public static int veltatix_base_sp_px_62 = 2131166985;
        public static int veltatix_base_sp_px_63 = 2131166986;
        public static int veltatix_base_sp_px_64 = 2131166987;
        public static int veltatix_base_sp_px_65 = 2131166988;
        public static int veltatix_base_sp_px_66 = 2131166989;
        public static int veltatix_base_sp_px_67 = 2131166990;
        public static int veltatix_base_sp_px_68 = 2131166991;
        public static int veltatix_base_sp_px_69 = 2131166992;
        public static int veltatix_base_sp_px_70 = 2131166993;
        /**
         * sp_px_90 (2131166994) directly follows sp_px_70 (2131166993); no sp_px_ field lies
         * between them.
         */
        public static int veltatix_base_sp_px_90 = 2131166994;
        /**
         * The four title_ dimensions, 2131166995 to 2131166998, end the dimen ids:
         * title_icon_back_height and title_icon_back_width first, then title_margin_top and
         * title_textSize, since i, m and t sort in that order.
         */
        public static int veltatix_base_title_icon_back_height = 2131166995;
        public static int veltatix_base_title_icon_back_width = 2131166996;
        public static int veltatix_base_title_margin_top = 2131166997;
        public static int veltatix_base_title_textSize = 2131166998;
    }

    /**
     * Nine drawable ids, 2131231201 to 2131231209 with no gap. edit_seek_bar (2131231201) precedes
     * edit_seek_bar_ball as the shorter name, and switch_red_thumb_off (2131231205) precedes
     * switch_red_thumb_on since f precedes n.
     */
    public static final class drawable {
        private drawable() {
        }

        public static int veltatix_base_edit_seek_bar = 2131231201;
        public static int veltatix_base_edit_seek_bar_ball = 2131231202;
        public static int veltatix_base_play_control_seek_bar = 2131231203;
        public static int veltatix_base_seek_bar_ball_white_black = 2131231204;
        public static int veltatix_base_switch_red_thumb_off = 2131231205;
        public static int veltatix_base_switch_red_thumb_on = 2131231206;
        public static int veltatix_base_utils_toast_bg = 2131231207;
        public static int veltatix_base_x_pop_round3_dark_bg = 2131231208;
        public static int veltatix_base_x_pop_shadow = 2131231209;
    }

    /**
     * Unlike most holders, view ids here are not one unbroken run: values rise line by line from
     * 2131361793 (BLOCK) to 2131363507 (view_shadow) but skip numbers, so BOTTOM is 2131361795
     * while BUTT is 2131361798. The list also does not keep character order of these names
     * throughout: the four VeltatixBaseQuickAdapter_ ids (2131361809 to 2131361812) lie between
     * LEFT (2131361806) and NONE (2131361813). Look each id up by its field; its neighbours say
     * nothing about it.
     */
    public static final class id {
        private id() {
        }

        /**
         * Upper-case names take the lowest view ids, BLOCK (2131361793) to TRIANGLE (2131361829);
         * lower-case names start at arrow (2131361914).
         */
        public static int BLOCK = 2131361793;
        public static int BOTH = 2131361794;
        public static int BOTTOM = 2131361795;
        /**
         * BUTT (2131361798), ROUND (2131361817) and SQUARE (2131361823) are spread out with other
         * ids between them, so they do not form a range that can be looped or computed over.
         */
        public static int BUTT = 2131361798;
        public static int LEFT = 2131361806;
        public static int VeltatixBaseQuickAdapter_data_binding_support = 2131361809;
        public static int VeltatixBaseQuickAdapter_dragging_support = 2131361810;
        public static int VeltatixBaseQuickAdapter_swiping_support = 2131361811;
        public static int VeltatixBaseQuickAdapter_view_holder_support = 2131361812;
        public static int NONE = 2131361813;
        public static int NORMAL = 2131361814;
        public static int RIGHT = 2131361816;
        public static int ROUND = 2131361817;
        public static int SELECT = 2131361818;
        public static int SQUARE = 2131361823;
        public static int TOP = 2131361826;
        public static int TRIANGLE = 2131361829;
        public static int arrow = 2131361914;
        /**
         * attachPopupContainer (2131361917), bottomPopupContainer (2131361957) and
         * centerPopupContainer (2131362011) are view ids, separate numbers from the layout ids
         * whose names begin veltatix_base_x_pop_.
         */
        public static int attachPopupContainer = 2131361917;
        public static int backLayout = 2131361926;
        public static int back_layout_imageView = 2131361927;
        public static int base_play_img = 2131361942;
        public static int base_seek_bar = 2131361943;
        public static int base_tv_current_text = 2131361944;
        public static int base_tv_start_text = 2131361945;
        /**
         * bottom (2131361955) and top (2131363131) are different ids from BOTTOM (2131361795) and
         * TOP (2131361826); letter case is part of the field name.
         */
        public static int bottom = 2131361955;
        public static int bottomPopupContainer = 2131361957;
        public static int center = 2131362008;
        public static int centerPopupContainer = 2131362011;
        public static int data = 2131362076;
        public static int description = 2131362086;
        public static int drawerContentContainer = 2131362114;
        public static int drawerLayout = 2131362115;
        public static int forwardLayout = 2131362282;
        /**
         * iv_back (2131362373), iv_icon (2131362414) and iv_tab_icon (2131362459) sort b, i, t,
         * but their ids are 41 and 45 apart, not consecutive.
         */
        public static int iv_back = 2131362373;
        public static int iv_icon = 2131362414;
        public static int iv_tab_icon = 2131362459;
        public static int ll_item_container = 2131362549;
        public static int ll_tap = 2131362585;
        /**
         * load_more_load_end_view (2131362605) and load_more_load_fail_view (2131362606) are
         * adjacent, but veltatix_base_load_more_loading_view is 2131362645, 39 higher, so the
         * three do not form a contiguous range.
         */
        public static int load_more_load_end_view = 2131362605;
        public static int load_more_load_fail_view = 2131362606;
        public static int loading_progress = 2131362609;
        public static int loading_text = 2131362610;
        public static int main_layout = 2131362615;
        public static int veltatix_base_load_more_loading_view = 2131362645;
        public static int pb = 2131362766;
        public static int progress_bar = 2131362793;
        public static int rtv_msg_tip = 2131362902;
        /**
         * rv_bar_list0 and rv_bar_list1 are 2131362906 and 2131362907; they are consecutive here,
         * yet nothing in the class ties the trailing digit to the id, so each should be named by
         * its own field.
         */
        public static int rv_bar_list0 = 2131362906;
        public static int rv_bar_list1 = 2131362907;
        public static int seek_bar = 2131362954;
        public static int seek_text_layout = 2131362958;
        public static int text_center = 2131363099;
        public static int text_right = 2131363103;
        public static int top = 2131363131;
        /**
         * tv_load_more, tv_progress_text, tv_prompt, tv_tab_title and tv_title rise in that order;
         * tv_progress_text (2131363313) and tv_prompt (2131363314) are adjacent because, after
         * pro, g precedes m.
         */
        public static int tv_load_more = 2131363281;
        public static int tv_progress_text = 2131363313;
        public static int tv_prompt = 2131363314;
        public static int tv_tab_title = 2131363361;
        public static int tv_title = 2131363380;
        public static int updated_at = 2131363432;
        /**
         * utvBottomIconView to utvTopIconView are four consecutive ids, 2131363449 to 2131363452,
         * in the order Bottom, Left, Right, Top because B, L, R and T sort in that order.
         */
        public static int utvBottomIconView = 2131363449;
        public static int utvLeftIconView = 2131363450;
        public static int utvRightIconView = 2131363451;
        public static int utvTopIconView = 2131363452;
        public static int view_background = 2131363491;
        public static int view_mask = 2131363498;
        public static int view_shadow = 2131363507;
    }

    /**
     * 22 layout ids, 2131558646 to 2131558667 with no gap. The six third_layout_tab ids run plain,
     * _bottom, _left, _right, _segment, _top (2131558652 to 2131558657), since the plain name is
     * shortest and the others sort by the letter after the underscore.
     */
    public static final class layout {
        private layout() {
        }

        public static int veltatix_base_base_play_seek_bar = 2131558646;
        public static int veltatix_base_item_navigation_default = 2131558647;
        public static int veltatix_base_item_navigation_ratio = 2131558648;
        public static int veltatix_base_load_more_footer = 2131558649;
        public static int veltatix_base_nv_layout_custom_compile_params = 2131558650;
        public static int veltatix_base_refresh_header = 2131558651;
        public static int veltatix_base_third_layout_tab = 2131558652;
        public static int veltatix_base_third_layout_tab_bottom = 2131558653;
        public static int veltatix_base_third_layout_tab_left = 2131558654;
        public static int veltatix_base_third_layout_tab_right = 2131558655;
        public static int veltatix_base_third_layout_tab_segment = 2131558656;
        public static int veltatix_base_third_layout_tab_top = 2131558657;
        public static int veltatix_base_third_quick_view_load_more = 2131558658;
        public static int veltatix_base_utils_toast_view = 2131558659;
        public static int veltatix_base_view_navigation_bar = 2131558660;
        public static int veltatix_base_view_seekbar_textview = 2131558661;
        public static int veltatix_base_view_titlebar = 2131558662;
        /**
         * The five x_pop_ layouts (2131558663 to 2131558667) end the list in the order attach,
         * bottom, center_impl_loading, center_popup_view, drawer; center_impl_loading precedes
         * center_popup_view because i precedes p.
         */
        public static int veltatix_base_x_pop_attach_popup_view = 2131558663;
        public static int veltatix_base_x_pop_bottom_popup_view = 2131558664;
        public static int veltatix_base_x_pop_center_impl_loading = 2131558665;
        public static int veltatix_base_x_pop_center_popup_view = 2131558666;
        public static int veltatix_base_x_pop_drawer_popup_view = 2131558667;
    }

    /**
     * Ten mipmap ids, 2131755015 to 2131755024 with no gap. base_pause (2131755017) precedes
     * base_play (2131755018) because a precedes l, and nv_compile_progress (2131755023) precedes
     * nv_compile_progress_selected (2131755024) as the shorter name.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static int veltatix_base_arrow_down = 2131755015;
        public static int veltatix_base_bar_back_white = 2131755016;
        public static int veltatix_base_base_pause = 2131755017;
        public static int veltatix_base_base_play = 2131755018;
        public static int veltatix_base_ic_titlebar_back = 2131755019;
        public static int veltatix_base_icon_capture_exit = 2131755020;
        public static int veltatix_base_icon_capture_replay = 2131755021;
        public static int veltatix_base_icon_color_thumb = 2131755022;
        public static int veltatix_base_nv_compile_progress = 2131755023;
        public static int veltatix_base_nv_compile_progress_selected = 2131755024;
    }

    /**
     * Fifteen string ids, 2131951946 to 2131951960 with no gap. load_more_loading (2131951947)
     * precedes load_more_normal since l precedes n, updated_at (2131951958) precedes
     * updated_just_now since a precedes j, and videoEdit takes the last id because v is the
     * highest first letter here.
     */
    public static final class string {
        private string() {
        }

        public static int veltatix_base_cut_dialog_resolution_tip3 = 2131951946;
        public static int veltatix_base_load_more_loading = 2131951947;
        public static int veltatix_base_load_more_normal = 2131951948;
        public static int veltatix_base_not_updated_yet = 2131951949;
        public static int veltatix_base_pull_to_refresh = 2131951950;
        public static int veltatix_base_refresh_success = 2131951951;
        public static int veltatix_base_refreshing = 2131951952;
        public static int veltatix_base_release_to_refresh = 2131951953;
        public static int veltatix_base_third_quick_load_end = 2131951954;
        public static int veltatix_base_third_quick_load_failed = 2131951955;
        public static int veltatix_base_third_quick_loading = 2131951956;
        public static int veltatix_base_time_error = 2131951957;
        public static int veltatix_base_updated_at = 2131951958;
        public static int veltatix_base_updated_just_now = 2131951959;
        public static int veltatix_base_videoEdit = 2131951960;
    }

    /**
     * Five style ids in two runs: VeltatixBaseActivityTranslucent and
     * VeltatixBaseTheme_Light_Dialog at 2132017514 and 2132017515, and the three dialogStyle_ ids
     * at 2132018365 to 2132018367. The gap of 850 between the runs means neighbouring fields here
     * need not hold neighbouring ids.
     */
    public static final class style {
        private style() {
        }

        public static int VeltatixBaseActivityTranslucent = 2132017514;
        public static int VeltatixBaseTheme_Light_Dialog = 2132017515;
        public static int veltatix_base_dialogStyle_alpha = 2132018365;
        public static int veltatix_base_dialogStyle_translate_bottom = 2132018366;
        public static int veltatix_base_dialogStyle_translate_top = 2132018367;
    }

    /**
     * Each int[] here lists attr ids in rising order, and each int field named ArrayName_attrName
     * is the position of that attr in ArrayName, so ArrayName[ArrayName_attrName] equals
     * attr.attrName. For example, VeltatixBaseRoundBoundView indexed by
     * VeltatixBaseRoundBoundView_veltatix_base_boundInnerRadius is element 1, 2130969725, which is
     * attr.veltatix_base_boundInnerRadius. If an id were added in the middle of an array, every
     * later index field of that array would have to rise by one to keep this true.
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * There are three entries. Element 0 is 2130969719 (attr.veltatix_base_barHeight), element 1
         * is 2130969800 (thumbDrawable), and element 2 is 2130969801 (thumbHeight).
         */
        public static int[] VeltatixBaseColorBarView = new int[]{
                2130969719,
                2130969800,
                2130969801
        };
        /**
         * An index is valid only with its own array: 2 here reads thumbHeight, but index 2 of
         * VeltatixBaseCompileProgress is progress (2130969778).
         */
        public static int VeltatixBaseColorBarView_veltatix_base_barHeight = 0;
        public static int VeltatixBaseColorBarView_veltatix_base_thumbDrawable = 1;
        public static int VeltatixBaseColorBarView_veltatix_base_thumbHeight = 2;
        /**
         * There are 32 entries, from 2130969805 (tl_divider_color, index 0) to 2130969837
         * (tl_underline_height, index 31). 2130969826 (tl_indicator_width_equal_title) is not in
         * this array, although VeltatixBaseSlidingTabLayout lists it.
         */
        public static int[] VeltatixBaseCommonTabLayout = new int[]{
                2130969805,
                2130969806,
                2130969807,
                2130969808,
                2130969809,
                2130969810,
                2130969811,
                2130969812,
                2130969813,
                2130969814,
                2130969815,
                2130969816,
                2130969817,
                2130969818,
                2130969819,
                2130969820,
                2130969821,
                2130969822,
                2130969823,
                2130969824,
                2130969825,
                2130969827,
                2130969828,
                2130969829,
                2130969830,
                2130969831,
                2130969832,
                2130969833,
                2130969834,
                2130969835,
                2130969836,
                2130969837
        };
        /**
         * Each index is the position in VeltatixBaseCommonTabLayout. For example, tl_indicator_color
         * = 11, and element 11 is 2130969816, which is attr.veltatix_base_tl_indicator_color.
         */
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_divider_color = 0;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_divider_padding = 1;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_divider_width = 2;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_iconGravity = 3;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_iconHeight = 4;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_iconMargin = 5;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_iconVisible = 6;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_iconWidth = 7;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_anim_duration = 8;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_anim_enable = 9;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_bounce_enable = 10;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_color = 11;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_corner_radius = 12;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_gravity = 13;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_height = 14;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_margin_bottom = 15;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_margin_left = 16;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_margin_right = 17;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_margin_top = 18;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_style = 19;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_indicator_width = 20;
        /**
         * Before this entry each element is 2130969805 plus its index, so tl_indicator_width at 20
         * is 2130969825; from index 21 on it is 2130969806 plus the index, so tl_tab_padding is
         * 2130969827 and tl_underline_height at 31 is 2130969837.
         */
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_tab_padding = 21;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_tab_space_equal = 22;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_tab_width = 23;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_textAllCaps = 24;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_textBold = 25;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_textSelectColor = 26;
        /**
         * tl_textSize is 27 here but 22 in VeltatixBaseSegmentTabLayout and 20 in
         * VeltatixBaseSlidingTabLayout; in this array, index 22 is tl_tab_space_equal and index 20
         * is tl_indicator_width.
         */
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_textSize = 27;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_textUnselectedColor = 28;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_underline_color = 29;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_underline_gravity = 30;
        public static int VeltatixBaseCommonTabLayout_veltatix_base_tl_underline_height = 31;
        /**
         * Six ascending but spread ids: maxProgress 2130969752 and minProgress 2130969761, then
         * progress to progressWidth at 2130969778 to 2130969781, so for indexes 2 to 5 the element
         * is 2130969776 plus the index.
         */
        public static int[] VeltatixBaseCompileProgress = new int[]{
                2130969752,
                2130969761,
                2130969778,
                2130969779,
                2130969780,
                2130969781
        };
        public static int VeltatixBaseCompileProgress_veltatix_base_maxProgress = 0;
        public static int VeltatixBaseCompileProgress_veltatix_base_minProgress = 1;
        public static int VeltatixBaseCompileProgress_veltatix_base_progress = 2;
        public static int VeltatixBaseCompileProgress_veltatix_base_progressBackgroundColor = 3;
        public static int VeltatixBaseCompileProgress_veltatix_base_progressColor = 4;
        public static int VeltatixBaseCompileProgress_veltatix_base_progressWidth = 5;
        /**
         * 26 entries from bigValue (2130969723) to unit (2130969838). The side groups interleave
         * by name: leftOutColor is 9, middleOutColor 14 and rightOutColor 16, and each side's text
         * colour follows at 10, 15 and 17.
         */
        public static int[] VeltatixBaseHorizontalSeekBar = new int[]{
                2130969723,
                2130969726,
                2130969731,
                2130969736,
                2130969737,
                2130969738,
                2130969739,
                2130969740,
                2130969741,
                2130969742,
                2130969743,
                2130969744,
                2130969746,
                2130969747,
                2130969755,
                2130969756,
                2130969782,
                2130969783,
                2130969784,
                2130969786,
                2130969787,
                2130969788,
                2130969789,
                2130969790,
                2130969797,
                2130969838
        };
        /**
         * bigValue is index 0 and smallValue index 24; indexes follow the names, so the two sit
         * near opposite ends of the array.
         */
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_bigValue = 0;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_equal = 1;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_hasRule = 2;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_imageHeight = 3;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_imageLeft = 4;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_imageLowPadding = 5;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_imageRight = 6;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_imageWidth = 7;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_inColor = 8;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_leftOutColor = 9;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_leftTextColor = 10;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_leftTextSize = 11;
        /**
         * lineHeight (12) follows leftTextSize (11) directly, since this array does not list
         * left_margin_left (2130969745); VeltatixBaseScaleView lists that id at its index 11.
         */
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_lineHeight = 12;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_lineLength = 13;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_middleOutColor = 14;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_middleTextColor = 15;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_rightOutColor = 16;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_rightTextColor = 17;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_rightTextSize = 18;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_ruleColor = 19;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_ruleLineHeight = 20;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_ruleTextColor = 21;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_ruleTextSize = 22;
        /**
         * ruleUnit (index 23, 2130969790) and unit (index 25, 2130969838) are separate entries,
         * with smallValue at 24 between them.
         */
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_ruleUnit = 23;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_smallValue = 24;
        public static int VeltatixBaseHorizontalSeekBar_veltatix_base_unit = 25;
        /**
         * The six mv_ ids are consecutive and this array lists them all in order, so element i is
         * 2130969763 plus i; index 5, mv_strokeWidth, gives 2130969768.
         */
        public static int[] VeltatixBaseMsgView = new int[]{
                2130969763,
                2130969764,
                2130969765,
                2130969766,
                2130969767,
                2130969768
        };
        public static int VeltatixBaseMsgView_veltatix_base_mv_backgroundColor = 0;
        public static int VeltatixBaseMsgView_veltatix_base_mv_cornerRadius = 1;
        public static int VeltatixBaseMsgView_veltatix_base_mv_isRadiusHalfHeight = 2;
        public static int VeltatixBaseMsgView_veltatix_base_mv_isWidthHeightEqual = 3;
        public static int VeltatixBaseMsgView_veltatix_base_mv_strokeColor = 4;
        public static int VeltatixBaseMsgView_veltatix_base_mv_strokeWidth = 5;
        /**
         * Two consecutive ids, boundColor at index 0 and boundInnerRadius at index 1, which are
         * the only valid indexes for this array.
         */
        public static int[] VeltatixBaseRoundBoundView = new int[]{
                2130969724,
                2130969725
        };
        public static int VeltatixBaseRoundBoundView_veltatix_base_boundColor = 0;
        public static int VeltatixBaseRoundBoundView_veltatix_base_boundInnerRadius = 1;
        /**
         * 42 ids from baseLine_color (2130969720) to units (2130969839): they are chosen from 120
         * consecutive attr values, the widest spread of any array here.
         */
        public static int[] VeltatixBaseScaleView = new int[]{
                2130969720,
                2130969721,
                2130969722,
                2130969727,
                2130969728,
                2130969729,
                2130969730,
                2130969732,
                2130969733,
                2130969734,
                2130969735,
                2130969745,
                2130969748,
                2130969749,
                2130969750,
                2130969751,
                2130969753,
                2130969754,
                2130969757,
                2130969758,
                2130969759,
                2130969760,
                2130969762,
                2130969769,
                2130969770,
                2130969771,
                2130969772,
                2130969773,
                2130969774,
                2130969775,
                2130969776,
                2130969777,
                2130969785,
                2130969791,
                2130969792,
                2130969793,
                2130969794,
                2130969795,
                2130969796,
                2130969798,
                2130969799,
                2130969839
        };
        /**
         * For example, now_index = 23, and element 23 is 2130969769, which is
         * attr.veltatix_base_now_index. right_margin_right = 32 maps to 2130969785.
         */
        public static int VeltatixBaseScaleView_veltatix_base_baseLine_color = 0;
        public static int VeltatixBaseScaleView_veltatix_base_baseLine_margin_bottom = 1;
        public static int VeltatixBaseScaleView_veltatix_base_baseLine_width = 2;
        public static int VeltatixBaseScaleView_veltatix_base_font_margin_bottom = 3;
        public static int VeltatixBaseScaleView_veltatix_base_font_margin_top = 4;
        /**
         * font_margin_bottom (3), font_margin_top (4), font_top (5) and font_visible (6) keep name
         * order: after font_, m, t and v sort in that order, and margin_bottom precedes margin_top
         * since b precedes t.
         */
        public static int VeltatixBaseScaleView_veltatix_base_font_top = 5;
        public static int VeltatixBaseScaleView_veltatix_base_font_visible = 6;
        /**
         * The high, low and middle groups sit at 7 to 10, 13 to 15 and 18 to 21. left_margin_left
         * and line_interval (11, 12) fall between high and low, and max_index and max_velocity
         * (16, 17) between low and middle, because le and li sort before lo, and ma before mi.
         */
        public static int VeltatixBaseScaleView_veltatix_base_high_frequency = 7;
        public static int VeltatixBaseScaleView_veltatix_base_high_pointer_margin = 8;
        public static int VeltatixBaseScaleView_veltatix_base_high_scale_color = 9;
        public static int VeltatixBaseScaleView_veltatix_base_high_scale_width = 10;
        public static int VeltatixBaseScaleView_veltatix_base_left_margin_left = 11;
        public static int VeltatixBaseScaleView_veltatix_base_line_interval = 12;
        public static int VeltatixBaseScaleView_veltatix_base_low_pointer_margin = 13;
        public static int VeltatixBaseScaleView_veltatix_base_low_scale_color = 14;
        public static int VeltatixBaseScaleView_veltatix_base_low_scale_width = 15;
        /**
         * max_index (16, 2130969753) and min_index (22, 2130969762) are six indexes apart, with
         * max_velocity and the four middle_ entries between them.
         */
        public static int VeltatixBaseScaleView_veltatix_base_max_index = 16;
        public static int VeltatixBaseScaleView_veltatix_base_max_velocity = 17;
        public static int VeltatixBaseScaleView_veltatix_base_middle_frequency = 18;
        public static int VeltatixBaseScaleView_veltatix_base_middle_pointer_margin = 19;
        public static int VeltatixBaseScaleView_veltatix_base_middle_scale_color = 20;
        public static int VeltatixBaseScaleView_veltatix_base_middle_scale_width = 21;
        public static int VeltatixBaseScaleView_veltatix_base_min_index = 22;
        public static int VeltatixBaseScaleView_veltatix_base_now_index = 23;
        public static int VeltatixBaseScaleView_veltatix_base_num_color = 24;
        /**
         * The seven pointer_ entries fill indexes 25 to 31, ids 2130969771 to 2130969777, so in
         * this stretch the index is the id minus 2130969746.
         */
        public static int VeltatixBaseScaleView_veltatix_base_pointer_bottom_protruding = 25;
        public static int VeltatixBaseScaleView_veltatix_base_pointer_color = 26;
        public static int VeltatixBaseScaleView_veltatix_base_pointer_head = 27;
        public static int VeltatixBaseScaleView_veltatix_base_pointer_margin_top = 28;
        public static int VeltatixBaseScaleView_veltatix_base_pointer_top = 29;
        public static int VeltatixBaseScaleView_veltatix_base_pointer_top_protruding = 30;
        public static int VeltatixBaseScaleView_veltatix_base_pointer_width = 31;
        public static int VeltatixBaseScaleView_veltatix_base_right_margin_right = 32;
        public static int VeltatixBaseScaleView_veltatix_base_scale_position = 33;
        public static int VeltatixBaseScaleView_veltatix_base_scale_ratio = 34;
        public static int VeltatixBaseScaleView_veltatix_base_scale_value = 35;
        public static int VeltatixBaseScaleView_veltatix_base_show_baseLine = 36;
        public static int VeltatixBaseScaleView_veltatix_base_show_pointer_head = 37;
        /**
         * strokeCap (39) is 2130969798, two above sliding_ratio's 2130969796, because smallValue
         * (2130969797) sorts between them and only VeltatixBaseHorizontalSeekBar lists it.
         */
        public static int VeltatixBaseScaleView_veltatix_base_sliding_ratio = 38;
        public static int VeltatixBaseScaleView_veltatix_base_strokeCap = 39;
        public static int VeltatixBaseScaleView_veltatix_base_text_size = 40;
        public static int VeltatixBaseScaleView_veltatix_base_units = 41;
        /**
         * There are 24 entries. This array shares tl_ ids with the two other tab layout arrays,
         * but at different positions: tl_divider_color 2130969805 is index 3 here and index 0 in
         * VeltatixBaseCommonTabLayout and VeltatixBaseSlidingTabLayout. It has the tl_bar_ attributes
         * (2130969802 to 2130969804), which no other array lists. It has no icon, underline,
         * indicator_gravity, indicator_style, indicator_width or indicator_width_equal_title
         * entries.
         */
        public static int[] VeltatixBaseSegmentTabLayout = new int[]{
                2130969802,
                2130969803,
                2130969804,
                2130969805,
                2130969806,
                2130969807,
                2130969813,
                2130969814,
                2130969815,
                2130969816,
                2130969817,
                2130969819,
                2130969820,
                2130969821,
                2130969822,
                2130969823,
                2130969827,
                2130969828,
                2130969829,
                2130969830,
                2130969831,
                2130969832,
                2130969833,
                2130969834
        };
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_bar_color = 0;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_bar_stroke_color = 1;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_bar_stroke_width = 2;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_divider_color = 3;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_divider_padding = 4;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_divider_width = 5;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_anim_duration = 6;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_anim_enable = 7;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_bounce_enable = 8;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_color = 9;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_corner_radius = 10;
        /**
         * tl_indicator_height at 11 (2130969819) comes right after tl_indicator_corner_radius at
         * 10 (2130969817): the ids skip 2130969818 while the indexes do not. For indexes 9 and 10
         * the element is 2130969807 plus the index; from 11 to 15 it is 2130969808 plus the index.
         */
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_height = 11;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_margin_bottom = 12;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_margin_left = 13;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_margin_right = 14;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_indicator_margin_top = 15;
        /**
         * tl_tab_padding is 16 here, 21 in VeltatixBaseCommonTabLayout and 14 in
         * VeltatixBaseSlidingTabLayout, all for the one id 2130969827; from here to index 23 the
         * element is 2130969811 plus the index.
         */
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_tab_padding = 16;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_tab_space_equal = 17;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_tab_width = 18;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_textAllCaps = 19;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_textBold = 20;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_textSelectColor = 21;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_textSize = 22;
        public static int VeltatixBaseSegmentTabLayout_veltatix_base_tl_textUnselectedColor = 23;
        /**
         * 25 ids: the three divider ids 2130969805 to 2130969807, then an unbroken run from
         * 2130969816 to 2130969837. Over that run the element is 2130969813 plus the index, so
         * index 24 is 2130969837.
         */
        public static int[] VeltatixBaseSlidingTabLayout = new int[]{
                2130969805,
                2130969806,
                2130969807,
                2130969816,
                2130969817,
                2130969818,
                2130969819,
                2130969820,
                2130969821,
                2130969822,
                2130969823,
                2130969824,
                2130969825,
                2130969826,
                2130969827,
                2130969828,
                2130969829,
                2130969830,
                2130969831,
                2130969832,
                2130969833,
                2130969834,
                2130969835,
                2130969836,
                2130969837
        };
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_divider_color = 0;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_divider_padding = 1;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_divider_width = 2;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_color = 3;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_corner_radius = 4;
        /**
         * tl_indicator_gravity (5) and tl_indicator_style (11) appear here and in
         * VeltatixBaseCommonTabLayout, at 13 and 19 there.
         */
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_gravity = 5;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_height = 6;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_margin_bottom = 7;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_margin_left = 8;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_margin_right = 9;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_margin_top = 10;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_style = 11;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_width = 12;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_indicator_width_equal_title = 13;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_tab_padding = 14;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_tab_space_equal = 15;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_tab_width = 16;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_textAllCaps = 17;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_textBold = 18;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_textSelectColor = 19;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_textSize = 20;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_textUnselectedColor = 21;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_underline_color = 22;
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_underline_gravity = 23;
        /**
         * Indexes here run 0 to 24, one below the array's 25 entries; each index field in
         * styleable stays below the length of the array it is named for.
         */
        public static int VeltatixBaseSlidingTabLayout_veltatix_base_tl_underline_height = 24;
    }
}
