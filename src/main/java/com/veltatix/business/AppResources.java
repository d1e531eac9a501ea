/*
 * Groups integer values by name into static nested holder classes, one per holder name (anim,
 * color, dimen, drawable, id, layout, mipmap, string, array). Callers read them as plain static
 * fields such as AppResources.string.veltatix_assets_view_no, and nothing here computes or links
 * values. Inside each holder the fields are listed in ASCII order of name and their values rise in
 * that same order. In every holder except id the values are also consecutive, with no gaps.
 */
package com.veltatix.business;

/**
 * The outer class only carries the nested holders and declares no fields or methods of its own;
 * being final, it cannot be subclassed.
 */
public final class AppResources {

    /**
     * Fields here are public static but not final, so they are not compile-time constants. Each
     * read loads the current value at run time, code in any package can reassign them, and they
     * cannot serve as case labels in a switch statement. The same holds for every holder below.
     */
    public static final class anim {
        /**
         * The two entries differ by one (2130772020 − 2130772019 = 1), following the consecutive
         * numbering used within a holder.
         */
        public static int veltatix_assets_view_view_enter = 2130772019;
        public static int veltatix_assets_view_view_exit = 2130772020;

        /**
         * The private constructor together with final keeps each holder from being instantiated or
         * subclassed, so its fields are reached only statically; every holder below repeats this
         * pattern.
         */
        private anim() {
        }
    }


    /**
     * The ten entries run from 2131100391 to 2131100400 (2131100391 + 9). Values across all
     * holders are distinct, so a new entry needs a value not already used in any holder.
     */
    public static final class color {
        public static int veltatix_assets_view_color_66000000 = 2131100391;
        public static int veltatix_assets_view_color_ff181818 = 2131100392;
        public static int veltatix_assets_view_color_ff242424 = 2131100393;
        public static int veltatix_assets_view_color_ff808080 = 2131100394;
        public static int veltatix_assets_view_color_fffc2b55 = 2131100395;
        public static int veltatix_assets_view_color_ffffffff = 2131100396;
        public static int veltatix_assets_view_menu_divide_color = 2131100397;
        public static int veltatix_assets_view_white = 2131100398;
        public static int veltatix_assets_view_white_5 = 2131100399;
        public static int veltatix_assets_view_white_8 = 2131100400;

        private color() {
        }
    }

    /**
     * The seven entries run from 2131165854 to 2131165860, one apart, in name order.
     */
    public static final class dimen {
        public static int veltatix_assets_view_asset_download_margin_right = 2131165854;
        public static int veltatix_assets_view_asset_purchased_margin_bottom = 2131165855;
        public static int veltatix_assets_view_asset_purchased_margin_right = 2131165856;
        public static int veltatix_assets_view_asset_purchased_margin_top = 2131165857;
        public static int veltatix_assets_view_asset_purchased_padding = 2131165858;
        public static int veltatix_assets_view_asset_purchased_size = 2131165859;
        public static int veltatix_assets_view_asset_purchased_text_size = 2131165860;


        private dimen() {
        }
    }

    /**
     * The six entries run from 2131231195 to 2131231200, one apart, in name order.
     */
    public static final class drawable {
        public static int veltatix_assets_view_bg_round_corner_66000000_100 = 2131231195;
        public static int veltatix_assets_view_bg_round_corner_ff242424_4 = 2131231196;
        public static int veltatix_assets_view_editor_caption_input_corner = 2131231197;
        public static int veltatix_assets_view_editor_caption_input_cursor = 2131231198;
        public static int veltatix_assets_view_progressbar_refresh = 2131231199;
        public static int veltatix_assets_view_shape_item_assets_tab_bg = 2131231200;

        private drawable() {
        }
    }

    /**
     * Unlike the other holders, these values rise but are not consecutive. For example,
     * et_caption_input is 2131362165 and fl_bottom_confirm is 2131362259, a gap of 94, so
     * neighbouring values here cannot be inferred from one another.
     */
    public static final class id {
        public static int et_caption_input = 2131362165;
        public static int fl_bottom_confirm = 2131362259;
        public static int iv_bottom_confirm = 2131362376;
        public static int iv_confirm = 2131362394;
        public static int iv_cover = 2131362396;
        public static int iv_delete = 2131362399;
        public static int iv_downloading = 2131362403;
        public static int ll_top_menu = 2131362589;
        public static int menu_divide = 2131362646;
        public static int pb_download = 2131362767;
        public static int ptl_recyclerView = 2131362814;
        public static int recyclerView = 2131362839;
        public static int rl_menu_container = 2131362878;
        public static int root_cover = 2131362893;
        public static int rv_recyclerView = 2131362914;
        public static int tab_layout = 2131363070;
        public static int ttv_tab_type1 = 2131363161;
        public static int tv_apply_to_all = 2131363186;
        public static int tv_asset_purchased = 2131363188;
        public static int tv_content = 2131363211;
        public static int tv_hint = 2131363276;
        public static int tv_name = 2131363293;
        public static int tv_tab = 2131363360;
        public static int v_bottom_line = 2131363458;
        public static int viewPager = 2131363490;

        private id() {
        }
    }

    /**
     * The five entries run from 2131558641 to 2131558645, one apart, in name order.
     */
    public static final class layout {
        public static int veltatix_assets_view_fragment_common_list_center = 2131558641;
        public static int veltatix_assets_view_item_assets_common = 2131558642;
        public static int veltatix_assets_view_item_assets_type = 2131558643;
        public static int veltatix_assets_view_layout_multi_bottom_view = 2131558644;
        public static int veltatix_assets_view_view_assets_type_tab = 2131558645;

        private layout() {
        }
    }

    /**
     * The four entries run from 2131755011 to 2131755014, one apart, in name order.
     */
    public static final class mipmap {
        public static int veltatix_assets_view_downloading = 2131755011;
        public static int veltatix_assets_view_ic_assets_data_update = 2131755012;
        public static int veltatix_assets_view_ic_confirm = 2131755013;
        public static int veltatix_assets_view_iv_tab_delete = 2131755014;

        private mipmap() {
        }
    }

    /**
     * The thirty-five entries run from 2131951911 to 2131951945 (2131951911 + 34). Numeric
     * suffixes in the names are independent of the values: tab_effect_4 is 2131951926 and
     * tab_effect_6 is the very next value, 2131951927.
     */
    public static final class string {
        public static int veltatix_assets_view_apply_all = 2131951911;
        public static int veltatix_assets_view_asset_purchased = 2131951912;
        public static int veltatix_assets_view_default_text = 2131951913;
        public static int veltatix_assets_view_download_fail = 2131951914;
        public static int veltatix_assets_view_effect_dream = 2131951915;
        public static int veltatix_assets_view_effect_frame = 2131951916;
        public static int veltatix_assets_view_effect_lively = 2131951917;
        public static int veltatix_assets_view_effect_shaking = 2131951918;
        public static int veltatix_assets_view_menu_tab_user_all = 2131951919;
        public static int veltatix_assets_view_menu_tab_user_custom = 2131951920;
        public static int veltatix_assets_view_menu_tab_user_purchased = 2131951921;
        public static int veltatix_assets_view_no = 2131951922;
        public static int veltatix_assets_view_tab_effect_1 = 2131951923;
        public static int veltatix_assets_view_tab_effect_2 = 2131951924;
        public static int veltatix_assets_view_tab_effect_3 = 2131951925;
        public static int veltatix_assets_view_tab_effect_4 = 2131951926;
        public static int veltatix_assets_view_tab_effect_6 = 2131951927;
        public static int veltatix_assets_view_tab_effect_9 = 2131951928;
        public static int veltatix_assets_view_tab_filter_1 = 2131951929;
        public static int veltatix_assets_view_tab_filter_2 = 2131951930;
        public static int veltatix_assets_view_tab_prop_1 = 2131951931;
        public static int veltatix_assets_view_tab_prop_2 = 2131951932;
        public static int veltatix_assets_view_tab_prop_3 = 2131951933;
        public static int veltatix_assets_view_tab_prop_4 = 2131951934;
        public static int veltatix_assets_view_tab_prop_5 = 2131951935;
        public static int veltatix_assets_view_tab_prop_6 = 2131951936;
        public static int veltatix_assets_view_tab_prop_7 = 2131951937;
        public static int veltatix_assets_view_tab_sticker_1 = 2131951938;
        public static int veltatix_assets_view_tab_sticker_2 = 2131951939;
        public static int veltatix_assets_view_tab_sticker_3D = 2131951940;
        public static int veltatix_assets_view_tab_sticker_effects = 2131951941;
        public static int veltatix_assets_view_tab_transition_2D = 2131951942;
        public static int veltatix_assets_view_tab_transition_3D = 2131951943;
        public static int veltatix_assets_view_user_hint_assets_net_error_refresh = 2131951944;
        public static int veltatix_assets_view_user_hint_no_resource = 2131951945;

        private string() {
        }
    }

    /**
     * The eight entries run from 2130903041 to 2130903048. This holder is declared last yet has
     * the lowest values in the class, so the order of the holders does not follow their value
     * ranges.
     */
    public static final class array {

        public static int veltatix_assets_view_menu_tab_assets_type = 2130903041;
        public static int veltatix_assets_view_tab_effect = 2130903042;
        public static int veltatix_assets_view_tab_effect_old = 2130903043;
        public static int veltatix_assets_view_tab_filter = 2130903044;
        public static int veltatix_assets_view_tab_prop = 2130903045;
        public static int veltatix_assets_view_tab_sticker = 2130903046;
        public static int veltatix_assets_view_tab_sticker_old = 2130903047;
        public static int veltatix_assets_view_tab_transition = 2130903048;

        private array() {
        }
    }
}
