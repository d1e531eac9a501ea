/*
 * Maps resource names to int handles, one nested holder per resource kind, plus a styleable holder
 * whose two int arrays pair attr handles with index fields into those arrays. Callers read a field
 * such as color.veltatix_edit_black and pass its number to a resource lookup. Nothing here loads
 * or checks a resource, so a handle taken from the wrong holder fails only at lookup time. The
 * public static, non-final fields are the only shared state, so code that assigns one changes what
 * every later reader gets. The kinds sit in separate numeric ranges, and within most of them the
 * numbers rise in the character order of the names.
 */
package com.veltatix.myvideo;

/**
 * Final and without fields of its own, the outer class only scopes the holders. One simple name
 * can therefore live in several kinds with unrelated numbers: veltatix_edit_select_media is
 * 2130903104 under array and 2131952326 under string.
 */
public final class VeltatixResources {
    /**
     * Seven animation handles fill 2130772027 to 2130772033 with no gap, numbered in the character
     * order of their names, so bottom_in, bottom_out and bottom_silent take the first three
     * numbers.
     */
    public static final class anim {
        /**
         * Private, so no code outside the class can create an instance; the holder exists only to
         * group static fields. Each nested holder below uses the same private constructor.
         */
        private anim() {
        }

        /**
         * Not final, so not a compile-time constant. It cannot serve as a case label in a switch,
         * and a reader gets whatever the field holds when it reads it rather than a number fixed
         * into its own class file. The same holds for every int field in this class.
         */
        public static int veltatix_edit_bottom_in = 2130772027;

        public static int veltatix_edit_bottom_out = 2130772028;

        public static int veltatix_edit_bottom_silent = 2130772029;

        public static int veltatix_edit_slide_left = 2130772030;

        public static int veltatix_edit_slide_right = 2130772031;

        public static int veltatix_edit_view_enter = 2130772032;

        /**
         * Highest animation handle. The array block starts far above it, at 2130903049, so no
         * array handle can equal an animation one.
         */
        public static int veltatix_edit_view_exit = 2130772033;
    }

    /**
     * Seventy array handles run from 2130903049 to 2130903118 with no gap, ordered by the text
     * after veltatix_edit_. The two custom_ entries take the first two numbers, and test takes the
     * last.
     */
    public static final class array {
        private array() {
        }

        /**
         * The id block has a field named custom_frame_rate, 2131362067, without the veltatix_edit_
         * prefix. It is a view id, not this array, and the two numbers are unrelated;
         * custom_resolution pairs with id 2131362068 the same way.
         */
        public static int veltatix_edit_custom_frame_rate = 2130903049;

        public static int veltatix_edit_custom_resolution = 2130903050;

        public static int veltatix_edit_menu_tab_assets_type = 2130903051;

        /**
         * caption_modular and caption_normal are two separate arrays, 2130903052 and 2130903053.
         * The menu_tab_caption_ strings, 2131952201 to 2131952214, are text handles in another
         * kind and cannot stand in for either array.
         */
        public static int veltatix_edit_menu_tab_caption_modular = 2130903052;

        public static int veltatix_edit_menu_tab_caption_normal = 2130903053;

        public static int veltatix_edit_menu_tab_cover_edit = 2130903054;

        public static int veltatix_edit_menu_tab_stickers = 2130903055;

        public static int veltatix_edit_menu_tab_sub_caption = 2130903056;

        public static int veltatix_edit_menu_tab_sub_caption_animation = 2130903057;

        public static int veltatix_edit_menu_tab_sub_caption_mould = 2130903058;

        public static int veltatix_edit_menu_tab_sub_sticker_animation = 2130903059;

        public static int veltatix_edit_menu_tab_sub_video_animation = 2130903060;

        public static int veltatix_edit_menu_tab_watermark_effect_name = 2130903061;

        public static int veltatix_edit_music_fragment_title = 2130903062;

        /**
         * Most navigation entries come as an _icon and _text pair with adjacent handles, icon
         * first because it sorts first: adjust2_icon is 2130903063 and adjust2_text is 2130903064.
         * The water_mark1 entry further down breaks this pattern.
         */
        public static int veltatix_edit_navigation_adjust2_icon = 2130903063;

        public static int veltatix_edit_navigation_adjust2_text = 2130903064;

        public static int veltatix_edit_navigation_animate2_icon = 2130903065;

        public static int veltatix_edit_navigation_animate2_text = 2130903066;

        public static int veltatix_edit_navigation_audio1_icon = 2130903067;

        public static int veltatix_edit_navigation_audio1_text = 2130903068;

        public static int veltatix_edit_navigation_audio_edit2_icon = 2130903069;

        public static int veltatix_edit_navigation_audio_edit2_text = 2130903070;

        public static int veltatix_edit_navigation_background1_icon = 2130903071;

        public static int veltatix_edit_navigation_background1_text = 2130903072;

        public static int veltatix_edit_navigation_caption_edit2_icon = 2130903073;

        public static int veltatix_edit_navigation_caption_edit2_text = 2130903074;

        public static int veltatix_edit_navigation_combined_caption_edit2_icon = 2130903075;

        public static int veltatix_edit_navigation_combined_caption_edit2_text = 2130903076;

        public static int veltatix_edit_navigation_effect1_icon = 2130903077;

        public static int veltatix_edit_navigation_effect1_text = 2130903078;

        public static int veltatix_edit_navigation_effect_edit2_icon = 2130903079;

        public static int veltatix_edit_navigation_effect_edit2_text = 2130903080;

        public static int veltatix_edit_navigation_filter1_icon = 2130903081;

        public static int veltatix_edit_navigation_filter1_text = 2130903082;

        public static int veltatix_edit_navigation_filter2_icon = 2130903083;

        public static int veltatix_edit_navigation_filter2_text = 2130903084;

        /**
         * string.veltatix_edit_nb_main0 (2131952276) has a similar stem but is a text handle in
         * another block. Neither number can be derived from the other.
         */
        public static int veltatix_edit_navigation_main0_icon = 2130903085;

        public static int veltatix_edit_navigation_main0_text = 2130903086;

        public static int veltatix_edit_navigation_picture_edit1_icon = 2130903087;

        public static int veltatix_edit_navigation_picture_edit1_text = 2130903088;

        public static int veltatix_edit_navigation_pip1_icon = 2130903089;

        public static int veltatix_edit_navigation_pip1_text = 2130903090;

        public static int veltatix_edit_navigation_speed1_icon = 2130903091;

        public static int veltatix_edit_navigation_speed1_text = 2130903092;

        public static int veltatix_edit_navigation_sticker1_icon = 2130903093;

        public static int veltatix_edit_navigation_sticker1_text = 2130903094;

        public static int veltatix_edit_navigation_sticker_edit2_icon = 2130903095;

        public static int veltatix_edit_navigation_sticker_edit2_text = 2130903096;

        public static int veltatix_edit_navigation_video_edit1_icon = 2130903097;

        public static int veltatix_edit_navigation_video_edit1_text = 2130903098;

        /**
         * Four water_mark1 handles run icon, icon_to_b, text, text_to_b, from 2130903099 to
         * 2130903102. Here the icon and its text are two apart rather than adjacent, because
         * icon_to_b sorts between them.
         */
        public static int veltatix_edit_navigation_water_mark1_icon = 2130903099;

        public static int veltatix_edit_navigation_water_mark1_icon_to_b = 2130903100;

        public static int veltatix_edit_navigation_water_mark1_text = 2130903101;

        public static int veltatix_edit_navigation_water_mark1_text_to_b = 2130903102;

        public static int veltatix_edit_select_image = 2130903103;

        /**
         * Shares its simple name with string.veltatix_edit_select_media (2131952326). Which
         * resource a call gets depends only on the holder written before the name.
         */
        public static int veltatix_edit_select_media = 2130903104;

        /**
         * The sub_ menu entries pair _icon with _name rather than _text, and each pair is
         * adjacent: adjust at 2130903105 and 2130903106, edit_mask at 2130903107 and 2130903108,
         * mixed_mode at 2130903109 and 2130903110.
         */
        public static int veltatix_edit_sub_adjust_menu_icon = 2130903105;

        public static int veltatix_edit_sub_adjust_menu_name = 2130903106;

        public static int veltatix_edit_sub_edit_mask_menu_icon = 2130903107;

        public static int veltatix_edit_sub_edit_mask_menu_name = 2130903108;

        public static int veltatix_edit_sub_mixed_mode_menu_icon = 2130903109;

        public static int veltatix_edit_sub_mixed_mode_menu_name = 2130903110;

        /**
         * The tab_ arrays run from 2130903111 to 2130903117. The string block has numbered
         * relatives such as tab_draft_1 and tab_effect_1, but those are text handles with their
         * own numbers.
         */
        public static int veltatix_edit_tab_draft_c = 2130903111;

        public static int veltatix_edit_tab_effect = 2130903112;

        /**
         * Distinct from tab_effect just above it (2130903112). The _old suffix makes a second
         * array, not a variant of the same one, and tab_sticker_old relates to tab_sticker the
         * same way.
         */
        public static int veltatix_edit_tab_effect_old = 2130903113;

        public static int veltatix_edit_tab_prop = 2130903114;

        public static int veltatix_edit_tab_sticker = 2130903115;

        public static int veltatix_edit_tab_sticker_old = 2130903116;

        public static int veltatix_edit_tab_transition = 2130903117;

        public static int veltatix_edit_test = 2130903118;
    }

    /**
     * Sixteen attribute handles run from 2130969840 to 2130969855 with no gap. The styleable
     * arrays at the end repeat these numbers as literals rather than referring to these fields, so
     * assigning a new value to a field here leaves those arrays unchanged.
     */
    public static final class attr {
        private attr() {
        }

        /**
         * The six handles from here through progressWidth, 2130969840 to 2130969845, are exactly
         * the contents of styleable.veltatix_edit_CompileProgress, in the same order.
         */
        public static int veltatix_edit_maxProgress = 2130969840;

        /**
         * Its value is one more than maxProgress because minProgress sorts right after it. That
         * places it at index 1 of the progress set.
         */
        public static int veltatix_edit_minProgress = 2130969841;

        public static int veltatix_edit_progress = 2130969842;

        /**
         * progressBackgroundColor sorts before progressColor because 'B' precedes 'C'. The
         * background color therefore takes 2130969843 and the plain color takes 2130969844.
         */
        public static int veltatix_edit_progressBackgroundColor = 2130969843;

        public static int veltatix_edit_progressColor = 2130969844;

        /**
         * Top of the progress set. The next number, 2130969846, already opens the radius set, so
         * the two sets meet with no spare number between them.
         */
        public static int veltatix_edit_progressWidth = 2130969845;

        /**
         * The ten handles from here through rTopRightRadius, 2130969846 to 2130969855, are exactly
         * the contents of styleable.veltatix_edit_RoundImageView, in the same order.
         */
        public static int veltatix_edit_rBottomLeftRadius = 2130969846;

        /**
         * Sits between the two other bottom radii: rBottomLeftRadius sorts first because 'L'
         * precedes 'R', and rBottomRadius precedes rBottomRightRadius because 'a' precedes 'i'.
         */
        public static int veltatix_edit_rBottomRadius = 2130969847;

        public static int veltatix_edit_rBottomRightRadius = 2130969848;

        public static int veltatix_edit_rLeftRadius = 2130969849;

        /**
         * The plain rRadius lands in the middle of the set, at 2130969850, because it sorts after
         * rLeftRadius and before rRightRadius.
         */
        public static int veltatix_edit_rRadius = 2130969850;

        public static int veltatix_edit_rRightRadius = 2130969851;

        public static int veltatix_edit_rStrokeWidth = 2130969852;

        /**
         * The top radii follow the stroke width, from 2130969853 to 2130969855, in the same left,
         * plain, right order as the bottom ones.
         */
        public static int veltatix_edit_rTopLeftRadius = 2130969853;

        public static int veltatix_edit_rTopRadius = 2130969854;

        public static int veltatix_edit_rTopRightRadius = 2130969855;
    }

    /**
     * Color handles from 2131100445 to 2131100571 with no gap. meishe_edit_ names are mixed in
     * among the veltatix_edit_ ones and numbered by the text after their prefix, so
     * meishe_edit_color_ff1c1c1c (2131100479) falls between veltatix_edit_color_ff181818 and
     * veltatix_edit_color_ff212223.
     */
    public static final class color {
        private color() {
        }

        public static int veltatix_edit_add_voice_bg_color = 2131100445;

        public static int veltatix_edit_adjust_selected_bg = 2131100446;

        public static int veltatix_edit_animate_sticker_bottom_bg = 2131100447;

        public static int veltatix_edit_animate_sticker_middle_bg = 2131100448;

        public static int veltatix_edit_audio_music = 2131100449;

        public static int veltatix_edit_audio_record = 2131100450;

        /**
         * veltatix_edit_black (2131100451) and veltatix_edit_ff000000 (2131100528) are separate
         * handles. Nothing here ties their values together.
         */
        public static int veltatix_edit_black = 2131100451;

        /**
         * Not the same handle as veltatix_edit_color_ff101010 (2131100477); the two names only
         * share digits.
         */
        public static int veltatix_edit_black_1010 = 2131100452;

        public static int veltatix_edit_black_1c1c = 2131100453;

        public static int veltatix_edit_black_242 = 2131100454;

        public static int veltatix_edit_black_2a2a = 2131100455;

        public static int veltatix_edit_black_70 = 2131100456;

        public static int veltatix_edit_black_868686 = 2131100457;

        public static int veltatix_edit_black_half = 2131100458;

        /**
         * Separate from veltatix_edit_span_shadow_color_transparent at 2131100541. The longer
         * caption_ name sorts near the start of the block and the shorter one near the end.
         */
        public static int veltatix_edit_caption_span_shadow_color_transparent = 2131100459;

        /**
         * This handle and veltatix_edit_color_ff4a90e2 (2131100492) are distinct.
         * drawable.meishe_edit_bg_rectangle_round_gray_4a90e2_d33 is a drawable in another range
         * entirely.
         */
        public static int veltatix_edit_cc4a90e2 = 2131100460;

        /**
         * Mixed-case names sort by character code. colorAccent (2131100461) through
         * colorTranslucent (2131100464) therefore come before color_1fffffff (2131100465), because
         * capital letters precede '_'.
         */
        public static int veltatix_edit_colorAccent = 2131100461;

        public static int veltatix_edit_colorPrimary = 2131100462;

        public static int veltatix_edit_colorPrimaryDark = 2131100463;

        public static int veltatix_edit_colorTranslucent = 2131100464;

        public static int veltatix_edit_color_1fffffff = 2131100465;

        public static int veltatix_edit_color_333333 = 2131100466;

        public static int veltatix_edit_color_33ffffff = 2131100467;

        public static int veltatix_edit_color_40000000 = 2131100468;

        public static int veltatix_edit_color_55ff0000 = 2131100469;

        public static int veltatix_edit_color_66000000 = 2131100470;

        public static int veltatix_edit_color_8050E3C2 = 2131100471;

        /**
         * color_80fc2b55, color_fffc2b55 (2131100513) and color_red_fc2b (2131100518) are three
         * separate color handles. drawable.veltatix_edit_bg_round_solid_fffc2b55 (2131231253) is a
         * fourth handle in another block.
         */
        public static int veltatix_edit_color_80fc2b55 = 2131100472;

        public static int veltatix_edit_color_999999 = 2131100473;

        public static int veltatix_edit_color_blue_994a = 2131100474;

        public static int veltatix_edit_color_cc000000 = 2131100475;

        public static int veltatix_edit_color_cc6765D2 = 2131100476;

        public static int veltatix_edit_color_ff101010 = 2131100477;

        public static int veltatix_edit_color_ff181818 = 2131100478;

        /**
         * The meishe_edit_ prefix is part of the field name, so this handle is reached only as
         * meishe_edit_color_ff1c1c1c. veltatix_edit_black_1c1c at 2131100453 is a different entry.
         */
        public static int meishe_edit_color_ff1c1c1c = 2131100479;

        public static int meishe_edit_color_ff1e1e1e = 2131100480;

        public static int veltatix_edit_color_ff212223 = 2131100481;

        public static int veltatix_edit_color_ff242424 = 2131100482;

        public static int veltatix_edit_color_ff252525 = 2131100483;

        public static int veltatix_edit_color_ff292929 = 2131100484;

        /**
         * meishe_edit_color_ff2a2a2a and veltatix_edit_black_2a2a (2131100455) are two handles
         * with no link between them.
         */
        public static int meishe_edit_color_ff2a2a2a = 2131100485;

        public static int veltatix_edit_color_ff313233 = 2131100486;

        public static int veltatix_edit_color_ff33 = 2131100487;

        public static int veltatix_edit_color_ff363636 = 2131100488;

        public static int veltatix_edit_color_ff3C3D41 = 2131100489;

        public static int meishe_edit_color_ff3a3c4c = 2131100490;

        /**
         * Separate from veltatix_edit_gray_4a4a at 2131100530. The two prefixes keep both names in
         * the block at once.
         */
        public static int meishe_edit_color_ff4a4a4a = 2131100491;

        public static int veltatix_edit_color_ff4a90e2 = 2131100492;

        public static int meishe_edit_color_ff4b4b4b = 2131100493;

        public static int veltatix_edit_color_ff4d4f51 = 2131100494;

        public static int veltatix_edit_color_ff4db6ac = 2131100495;

        public static int veltatix_edit_color_ff50e3c2 = 2131100496;

        public static int veltatix_edit_color_ff666666 = 2131100497;

        public static int veltatix_edit_color_ff6765D2 = 2131100498;

        public static int meishe_edit_color_ff6a6a6a = 2131100499;

        public static int veltatix_edit_color_ff707070 = 2131100500;

        public static int meishe_edit_color_ff7f7f7f = 2131100501;

        public static int veltatix_edit_color_ff808080 = 2131100502;

        public static int veltatix_edit_color_ff909293 = 2131100503;

        public static int veltatix_edit_color_ff928c8c = 2131100504;

        public static int veltatix_edit_color_ff979797 = 2131100505;

        public static int veltatix_edit_color_ffa4a4a4 = 2131100506;

        public static int veltatix_edit_color_ffb1b1b1 = 2131100507;

        public static int veltatix_edit_color_ffc1c1c1 = 2131100508;

        public static int veltatix_edit_color_ffcccccc = 2131100509;

        public static int veltatix_edit_color_ffd0021b = 2131100510;

        public static int veltatix_edit_color_ffd1d1d1 = 2131100511;

        public static int veltatix_edit_color_ffe0e0e0 = 2131100512;

        public static int veltatix_edit_color_fffc2b55 = 2131100513;

        /**
         * Differs from the next field only in the case of its last letter. Java names are
         * case-sensitive, so these are two fields with two handles, and upper-case E sorts first:
         * 2131100514 here, 2131100515 for the lower-case name.
         */
        public static int veltatix_edit_color_ffff365E = 2131100514;

        public static int veltatix_edit_color_ffff365e = 2131100515;

        public static int veltatix_edit_color_ffffa4a4 = 2131100516;

        /**
         * Separate from veltatix_edit_ffffffff (2131100529) and veltatix_edit_white (2131100560). Each
         * name is its own resource, and changing one leaves the others as they are.
         */
        public static int veltatix_edit_color_ffffffff = 2131100517;

        public static int veltatix_edit_color_red_fc2b = 2131100518;

        public static int veltatix_edit_color_white_33 = 2131100519;

        public static int veltatix_edit_draft_clicked_bg = 2131100520;

        public static int veltatix_edit_draft_delete_bg = 2131100521;

        /**
         * layout.veltatix_edit_edit_activity_main (2131558703) shares the start of this name. Only
         * this handle is a color; the layout is read through inflation, not a color lookup.
         */
        public static int veltatix_edit_edit_activity_main_color = 2131100522;

        public static int veltatix_edit_editor_caption_input_corner_bg = 2131100523;

        public static int veltatix_edit_editor_engine_bg_color = 2131100524;

        public static int veltatix_edit_effect_asset_bg_color = 2131100525;

        public static int veltatix_edit_effect_name_bg = 2131100526;

        public static int veltatix_edit_feed_back_commit_bg = 2131100527;

        public static int veltatix_edit_ff000000 = 2131100528;

        public static int veltatix_edit_ffffffff = 2131100529;

        public static int veltatix_edit_gray_4a4a = 2131100530;

        public static int veltatix_edit_item_bg_color = 2131100531;

        public static int veltatix_edit_material_select_bg = 2131100532;

        public static int veltatix_edit_menu_bg = 2131100533;

        public static int veltatix_edit_menu_divide_color = 2131100534;

        /**
         * red_80fc and red_half_trans (2131100535, 2131100536) are separate from color_80fc2b55
         * and white_half_trans. Their names overlap only in parts.
         */
        public static int veltatix_edit_red_80fc = 2131100535;

        public static int veltatix_edit_red_half_trans = 2131100536;

        public static int veltatix_edit_rl_video_preview_bg = 2131100537;

        public static int veltatix_edit_seek_bar_text_hint_color = 2131100538;

        /**
         * A drawable with the same name exists, drawable.veltatix_edit_shape_menu_back_bg =
         * 2131231341. The two handles are unrelated. The enclosing class decides which resource is
         * meant.
         */
        public static int veltatix_edit_shape_menu_back_bg = 2131100539;

        public static int veltatix_edit_span_shadow_color = 2131100540;

        public static int veltatix_edit_span_shadow_color_transparent = 2131100541;

        public static int veltatix_edit_start_edit_bg = 2131100542;

        public static int veltatix_edit_start_edit_text = 2131100543;

        /**
         * Three handles share this stem: this color, drawable.veltatix_edit_switch_gray_track
         * (2131231344) and mipmap.veltatix_edit_gray_track (2131755080). Each must go to the
         * lookup for its own kind.
         */
        public static int veltatix_edit_switch_gray_track_color = 2131100544;

        public static int veltatix_edit_switch_text_hint_color = 2131100545;

        public static int veltatix_edit_tab_indicator = 2131100546;

        public static int veltatix_edit_tab_selected_text = 2131100547;

        public static int veltatix_edit_text_bg_color = 2131100548;

        public static int veltatix_edit_timeline_bg_color = 2131100549;

        /**
         * The track_background_color_ run fills 2131100550 to 2131100559, ten entries in name
         * order. fx and fx_build are two entries, 2131100556 and 2131100557.
         */
        public static int veltatix_edit_track_background_color_adjust = 2131100550;

        public static int veltatix_edit_track_background_color_ai_caption = 2131100551;

        public static int veltatix_edit_track_background_color_audio = 2131100552;

        public static int veltatix_edit_track_background_color_caption = 2131100553;

        public static int veltatix_edit_track_background_color_compound_caption = 2131100554;

        public static int veltatix_edit_track_background_color_filter = 2131100555;

        public static int veltatix_edit_track_background_color_fx = 2131100556;

        public static int veltatix_edit_track_background_color_fx_build = 2131100557;

        public static int veltatix_edit_track_background_color_pip = 2131100558;

        public static int veltatix_edit_track_background_color_sticker = 2131100559;

        public static int veltatix_edit_white = 2131100560;

        /**
         * The white_ names sort as text, not as numbers: white_07 (2131100561), white_13, white_3,
         * white_4, white_5, white_8, then white_909 (2131100567). A digit suffix says nothing
         * about handle order.
         */
        public static int veltatix_edit_white_07 = 2131100561;

        public static int veltatix_edit_white_13 = 2131100562;

        public static int veltatix_edit_white_3 = 2131100563;

        public static int veltatix_edit_white_4 = 2131100564;

        public static int veltatix_edit_white_5 = 2131100565;

        public static int veltatix_edit_white_8 = 2131100566;

        public static int veltatix_edit_white_909 = 2131100567;

        public static int veltatix_edit_white_9f9f = 2131100568;

        /**
         * white_ffa4a4 and veltatix_edit_color_ffffa4a4 (2131100516) are separate handles, and so
         * are white_half and black_half.
         */
        public static int veltatix_edit_white_ffa4a4 = 2131100569;

        public static int veltatix_edit_white_half = 2131100570;

        /**
         * Highest color handle. The dimen block starts at 2131166999.
         */
        public static int veltatix_edit_white_half_trans = 2131100571;
    }

    /**
     * Dimension handles from 2131166999 to 2131167176 with no gap. The handle is only a key:
     * digits in a name do not appear in its number, and the size itself comes from the lookup, not
     * from anything in this class.
     */
    public static final class dimen {
        private dimen() {
        }

        public static int veltatix_edit_add_voice_margin_top = 2131166999;

        public static int veltatix_edit_add_voice_width = 2131167000;

        public static int veltatix_edit_asset_download_margin_right = 2131167001;

        public static int veltatix_edit_asset_purchased_margin_bottom = 2131167002;

        public static int veltatix_edit_asset_purchased_margin_right = 2131167003;

        public static int veltatix_edit_asset_purchased_margin_top = 2131167004;

        public static int veltatix_edit_asset_purchased_padding = 2131167005;

        public static int veltatix_edit_asset_purchased_size = 2131167006;

        public static int veltatix_edit_asset_purchased_text_size = 2131167007;

        public static int veltatix_edit_bottom_tab_height = 2131167008;

        public static int veltatix_edit_close_original_voice_text_size = 2131167009;

        public static int veltatix_edit_control_bar_play_icon_height = 2131167010;

        public static int veltatix_edit_control_bar_play_icon_padding = 2131167011;

        public static int veltatix_edit_control_bar_play_icon_width = 2131167012;

        /**
         * First of the dp names. After the prefix they sort character by character, so every dp0
         * name precedes dp1, and dp2 lands after dp1p5.
         */
        public static int veltatix_edit_dp0p2 = 2131167013;

        public static int veltatix_edit_dp0p3 = 2131167014;

        public static int veltatix_edit_dp0p5 = 2131167015;

        /**
         * Worked order: dp1 is 2131167016, dp10 is 2131167017 and dp11 is 2131167018, while dp2
         * waits until 2131167037. A larger handle does not imply a larger size.
         */
        public static int veltatix_edit_dp1 = 2131167016;

        public static int veltatix_edit_dp10 = 2131167017;

        public static int veltatix_edit_dp11 = 2131167018;

        public static int veltatix_edit_dp12 = 2131167019;

        public static int veltatix_edit_dp120 = 2131167020;

        public static int veltatix_edit_dp12p5 = 2131167021;

        public static int veltatix_edit_dp13 = 2131167022;

        public static int veltatix_edit_dp130 = 2131167023;

        public static int veltatix_edit_dp14 = 2131167024;

        public static int veltatix_edit_dp140 = 2131167025;

        public static int veltatix_edit_dp15 = 2131167026;

        public static int veltatix_edit_dp16 = 2131167027;

        public static int veltatix_edit_dp160 = 2131167028;

        public static int veltatix_edit_dp16p5 = 2131167029;

        public static int veltatix_edit_dp17 = 2131167030;

        public static int veltatix_edit_dp170 = 2131167031;

        public static int veltatix_edit_dp17p5 = 2131167032;

        public static int veltatix_edit_dp18 = 2131167033;

        public static int veltatix_edit_dp19 = 2131167034;

        /**
         * Written with an underscore where its neighbours use p. It sorts after dp19 because it is
         * longer with the same start, and before dp1p5 because '9' precedes 'p', which gives
         * 2131167034, 2131167035 and 2131167036 in that order.
         */
        public static int veltatix_edit_dp190_5 = 2131167035;

        public static int veltatix_edit_dp1p5 = 2131167036;

        public static int veltatix_edit_dp2 = 2131167037;

        public static int veltatix_edit_dp20 = 2131167038;

        public static int veltatix_edit_dp21 = 2131167039;

        public static int veltatix_edit_dp210 = 2131167040;

        public static int veltatix_edit_dp216 = 2131167041;

        public static int veltatix_edit_dp217 = 2131167042;

        public static int veltatix_edit_dp22 = 2131167043;

        public static int veltatix_edit_dp23 = 2131167044;

        public static int veltatix_edit_dp24 = 2131167045;

        public static int veltatix_edit_dp25 = 2131167046;

        public static int veltatix_edit_dp257 = 2131167047;

        public static int veltatix_edit_dp26 = 2131167048;

        public static int veltatix_edit_dp260 = 2131167049;

        public static int veltatix_edit_dp261 = 2131167050;

        public static int veltatix_edit_dp27 = 2131167051;

        public static int veltatix_edit_dp28 = 2131167052;

        public static int veltatix_edit_dp29 = 2131167053;

        public static int veltatix_edit_dp3 = 2131167054;

        public static int veltatix_edit_dp30 = 2131167055;

        public static int veltatix_edit_dp300 = 2131167056;

        public static int veltatix_edit_dp31 = 2131167057;

        public static int veltatix_edit_dp32 = 2131167058;

        public static int veltatix_edit_dp33 = 2131167059;

        public static int veltatix_edit_dp33p5 = 2131167060;

        public static int veltatix_edit_dp34 = 2131167061;

        public static int veltatix_edit_dp35 = 2131167062;

        public static int veltatix_edit_dp36 = 2131167063;

        public static int veltatix_edit_dp37 = 2131167064;

        public static int veltatix_edit_dp38 = 2131167065;

        public static int veltatix_edit_dp4 = 2131167066;

        public static int veltatix_edit_dp40 = 2131167067;

        public static int veltatix_edit_dp41 = 2131167068;

        public static int veltatix_edit_dp42 = 2131167069;

        public static int veltatix_edit_dp43 = 2131167070;

        public static int veltatix_edit_dp44 = 2131167071;

        public static int veltatix_edit_dp45 = 2131167072;

        public static int veltatix_edit_dp46 = 2131167073;

        public static int veltatix_edit_dp49 = 2131167074;

        public static int veltatix_edit_dp5 = 2131167075;

        public static int veltatix_edit_dp50 = 2131167076;

        public static int veltatix_edit_dp51 = 2131167077;

        public static int veltatix_edit_dp52 = 2131167078;

        public static int veltatix_edit_dp53 = 2131167079;

        public static int veltatix_edit_dp55 = 2131167080;

        public static int veltatix_edit_dp56 = 2131167081;

        public static int veltatix_edit_dp59 = 2131167082;

        public static int veltatix_edit_dp6 = 2131167083;

        public static int veltatix_edit_dp60 = 2131167084;

        public static int veltatix_edit_dp61 = 2131167085;

        public static int veltatix_edit_dp62 = 2131167086;

        public static int veltatix_edit_dp64 = 2131167087;

        public static int veltatix_edit_dp65 = 2131167088;

        public static int veltatix_edit_dp7 = 2131167089;

        public static int veltatix_edit_dp70 = 2131167090;

        public static int veltatix_edit_dp72 = 2131167091;

        public static int veltatix_edit_dp75 = 2131167092;

        public static int veltatix_edit_dp76 = 2131167093;

        public static int veltatix_edit_dp77 = 2131167094;

        public static int veltatix_edit_dp8 = 2131167095;

        public static int veltatix_edit_dp80 = 2131167096;

        public static int veltatix_edit_dp82 = 2131167097;

        public static int veltatix_edit_dp85 = 2131167098;

        public static int veltatix_edit_dp87 = 2131167099;

        public static int veltatix_edit_dp9 = 2131167100;

        public static int veltatix_edit_dp92 = 2131167101;

        public static int veltatix_edit_edit_bottom_layout_height = 2131167102;

        public static int veltatix_edit_edit_change_voice_image_height = 2131167103;

        public static int veltatix_edit_edit_change_voice_item_bg_corner = 2131167104;

        public static int veltatix_edit_edit_change_voice_item_size = 2131167105;

        public static int veltatix_edit_edit_change_voice_item_text_layout_height = 2131167106;

        public static int veltatix_edit_edit_change_voice_item_text_size = 2131167107;

        public static int veltatix_edit_edit_titleBar_height = 2131167108;

        public static int veltatix_edit_editor_timeline_preview_cut_to_button_height = 2131167109;

        public static int veltatix_edit_editor_timeline_span_line_height = 2131167110;

        public static int veltatix_edit_editor_timeline_span_line_rect_corners = 2131167111;

        public static int veltatix_edit_editor_timeline_time_text_margin = 2131167112;

        public static int veltatix_edit_editor_timeline_trans_height = 2131167113;

        public static int veltatix_edit_editor_timeline_view_hand_width = 2131167114;

        public static int veltatix_edit_iv_back_margin_left = 2131167115;

        public static int veltatix_edit_iv_back_margin_top = 2131167116;

        public static int veltatix_edit_line_view_bitmap_height = 2131167117;

        public static int veltatix_edit_line_view_bitmap_margin = 2131167118;

        public static int veltatix_edit_line_view_bitmap_width = 2131167119;

        public static int veltatix_edit_line_view_height = 2131167120;

        public static int veltatix_edit_line_view_margin = 2131167121;

        public static int veltatix_edit_menu_back_btn_height = 2131167122;

        public static int veltatix_edit_menu_back_btn_ic_height = 2131167123;

        public static int veltatix_edit_menu_back_btn_ic_width = 2131167124;

        public static int veltatix_edit_menu_back_btn_margin_end = 2131167125;

        public static int veltatix_edit_menu_back_btn_margin_start = 2131167126;

        public static int veltatix_edit_menu_back_btn_width = 2131167127;

        public static int veltatix_edit_menu_height = 2131167128;

        public static int veltatix_edit_menu_item_image_height = 2131167129;

        public static int veltatix_edit_menu_item_image_width = 2131167130;

        public static int veltatix_edit_menu_item_text_margin_top = 2131167131;

        public static int veltatix_edit_menu_item_text_size = 2131167132;

        public static int veltatix_edit_menu_item_width = 2131167133;

        public static int veltatix_edit_middle_operation_play_icon_padding_bottom = 2131167134;

        public static int veltatix_edit_middle_operation_play_icon_padding_top = 2131167135;

        public static int veltatix_edit_middle_operation_play_icon_width = 2131167136;

        public static int veltatix_edit_multi_thumbnail_sequence_height = 2131167137;

        public static int veltatix_edit_multi_thumbnail_sequence_main_margin = 2131167138;

        public static int veltatix_edit_multi_thumbnail_sequence_margin_top = 2131167139;

        public static int veltatix_edit_multi_thumbnail_sequence_other_margin = 2131167140;

        public static int veltatix_edit_my_editor_timeline_residue_top = 2131167141;

        public static int veltatix_edit_select_item_between = 2131167142;

        public static int veltatix_edit_select_item_start_end = 2131167143;

        public static int veltatix_edit_select_recycle_marginLeftAndRight = 2131167144;

        /**
         * Separate from color.veltatix_edit_shape_menu_back_bg and
         * drawable.veltatix_edit_shape_menu_back_bg. Only this one, 2131167145, is a dimension.
         */
        public static int veltatix_edit_shape_menu_back_bg_radius = 2131167145;

        /**
         * The sp run sorts the same way as the dp run: sp10 through sp16 take 2131167146 to
         * 2131167151, and sp2 comes after them at 2131167152.
         */
        public static int veltatix_edit_sp10 = 2131167146;

        public static int veltatix_edit_sp11 = 2131167147;

        public static int veltatix_edit_sp12 = 2131167148;

        public static int veltatix_edit_sp13 = 2131167149;

        public static int veltatix_edit_sp14 = 2131167150;

        public static int veltatix_edit_sp16 = 2131167151;

        public static int veltatix_edit_sp2 = 2131167152;

        public static int veltatix_edit_sp3 = 2131167153;

        public static int veltatix_edit_sp4 = 2131167154;

        public static int veltatix_edit_sp5 = 2131167155;

        public static int veltatix_edit_sp6 = 2131167156;

        public static int veltatix_edit_sp7 = 2131167157;

        public static int veltatix_edit_sp8 = 2131167158;

        public static int veltatix_edit_sp9 = 2131167159;

        public static int veltatix_edit_speed_view_white_space = 2131167160;

        public static int veltatix_edit_sub_tab_layout_text_size = 2131167161;

        public static int veltatix_edit_switch_hint_text_margin_end = 2131167162;

        public static int veltatix_edit_switch_hint_text_size = 2131167163;

        public static int veltatix_edit_switch_margin_end = 2131167164;

        /**
         * switch_white_thumb_radius and its _height and _width forms are three dimensions, from
         * 2131167165 to 2131167167. drawable.veltatix_edit_switch_white_thumb (2131231353) is an
         * image, a different kind.
         */
        public static int veltatix_edit_switch_white_thumb_radius = 2131167165;

        public static int veltatix_edit_switch_white_thumb_radius_height = 2131167166;

        public static int veltatix_edit_switch_white_thumb_radius_width = 2131167167;

        public static int veltatix_edit_tab_layout_max_width = 2131167168;

        public static int veltatix_edit_tab_layout_text_size = 2131167169;

        public static int veltatix_edit_title_icon_back_height = 2131167170;

        public static int veltatix_edit_title_icon_back_width = 2131167171;

        public static int veltatix_edit_title_textSize = 2131167172;

        public static int veltatix_edit_track_view_background_radius = 2131167173;

        public static int veltatix_edit_track_view_height = 2131167174;

        /**
         * Separate from track_view_height just above (2131167174). Each is looked up on its own.
         */
        public static int veltatix_edit_track_view_real_height = 2131167175;

        /**
         * Highest dimension handle, 2131167176.
         */
        public static int veltatix_edit_track_view_real_margin_top = 2131167176;
    }

    /**
     * Drawable handles from 2131231210 to 2131231359 with no gap, numbered by the text after the
     * prefix. Two meishe_edit_ names sit among the veltatix_edit_ ones.
     */
    public static final class drawable {
        private drawable() {
        }

        /**
         * The adjust backgrounds run from 2131231210 to 2131231219, one per name.
         * mipmap.veltatix_edit_ic_adjust_amount and string.veltatix_edit_adjust_amount share the
         * stem but not the number.
         */
        public static int veltatix_edit_adjust_amount_bg = 2131231210;

        public static int veltatix_edit_adjust_black_point_bg = 2131231211;

        public static int veltatix_edit_adjust_brightness_bg = 2131231212;

        public static int veltatix_edit_adjust_contrast_bg = 2131231213;

        public static int veltatix_edit_adjust_degree_bg = 2131231214;

        public static int veltatix_edit_adjust_highlight_bg = 2131231215;

        public static int veltatix_edit_adjust_saturation_bg = 2131231216;

        public static int veltatix_edit_adjust_shadow_bg = 2131231217;

        public static int veltatix_edit_adjust_temperature_bg = 2131231218;

        public static int veltatix_edit_adjust_tint_bg = 2131231219;

        public static int veltatix_edit_animation_cover_in = 2131231220;

        public static int veltatix_edit_animation_cover_out = 2131231221;

        public static int veltatix_edit_asset_effect_bg = 2131231222;

        public static int veltatix_edit_bar_progress_white = 2131231223;

        public static int veltatix_edit_bg_annulus_white = 2131231224;

        public static int veltatix_edit_bg_audio_draw_text = 2131231225;

        public static int veltatix_edit_bg_audio_fade_bottom = 2131231226;

        public static int veltatix_edit_bg_audio_fade_top = 2131231227;

        public static int veltatix_edit_bg_checkbox = 2131231228;

        public static int veltatix_edit_bg_checkbox_beauty = 2131231229;

        public static int veltatix_edit_bg_confirm = 2131231230;

        public static int veltatix_edit_bg_item_plug = 2131231231;

        public static int veltatix_edit_bg_rectangle_round_blue7675fe = 2131231232;

        public static int veltatix_edit_bg_rectangle_round_blue7675fe_2 = 2131231233;

        /**
         * Placed by the text after its prefix. gray4b4b4b (2131231234) follows blue7675fe_2
         * (2131231233) and precedes gray_4a90e2_d33 (2131231235), because '4' precedes '_';
         * red365e then follows at 2131231236.
         */
        public static int meishe_edit_bg_rectangle_round_gray4b4b4b = 2131231234;

        public static int meishe_edit_bg_rectangle_round_gray_4a90e2_d33 = 2131231235;

        public static int veltatix_edit_bg_rectangle_round_red365e = 2131231236;

        public static int veltatix_edit_bg_rectangle_round_stroke_red_365e = 2131231237;

        public static int veltatix_edit_bg_rectangle_round_white = 2131231238;

        public static int veltatix_edit_bg_rectangle_round_white_d2 = 2131231239;

        public static int veltatix_edit_bg_rectangle_round_white_ffffff = 2131231240;

        public static int veltatix_edit_bg_red_circle_ff365e = 2131231241;

        /**
         * A mipmap with the same name exists, mipmap.veltatix_edit_bg_round_corner_red = 2131755033.
         * That is a different resource from this one (2131231242). Swapping the class swaps the
         * image.
         */
        public static int veltatix_edit_bg_round_corner_red = 2131231242;

        public static int veltatix_edit_bg_round_corner_solid_242424 = 2131231243;

        public static int veltatix_edit_bg_round_corner_solid_66000000 = 2131231244;

        public static int veltatix_edit_bg_round_corner_solid_ff212 = 2131231245;

        public static int veltatix_edit_bg_round_corner_solid_ff292929_5 = 2131231246;

        public static int veltatix_edit_bg_round_corner_white = 2131231247;

        public static int veltatix_edit_bg_round_corners_solid_ff2424 = 2131231248;

        public static int veltatix_edit_bg_round_corners_solid_red_80fc = 2131231249;

        public static int veltatix_edit_bg_round_corners_solid_red_fc = 2131231250;

        public static int veltatix_edit_bg_round_corners_solid_white = 2131231251;

        public static int veltatix_edit_bg_round_red = 2131231252;

        public static int veltatix_edit_bg_round_solid_fffc2b55 = 2131231253;

        public static int veltatix_edit_bg_round_solid_white = 2131231254;

        public static int veltatix_edit_bg_shape_edit_mask = 2131231255;

        public static int veltatix_edit_bg_shape_edit_mask_unselected = 2131231256;

        public static int veltatix_edit_bg_title_plug = 2131231257;

        public static int veltatix_edit_bg_title_plug_selected = 2131231258;

        public static int veltatix_edit_bg_toast_selected_material = 2131231259;

        public static int veltatix_edit_bg_top_round_corners_solid_white = 2131231260;

        public static int veltatix_edit_bg_upload_clickable = 2131231261;

        public static int veltatix_edit_bg_upload_default = 2131231262;

        public static int veltatix_edit_btn_record_selector = 2131231263;

        public static int veltatix_edit_buffing_bg = 2131231264;

        public static int veltatix_edit_cb_close_voice = 2131231265;

        public static int veltatix_edit_color_pick_edge_shrinkage_bg = 2131231266;

        public static int veltatix_edit_color_pick_remove_color_bg = 2131231267;

        public static int veltatix_edit_color_pick_select_color_bg = 2131231268;

        public static int veltatix_edit_color_pick_strength_bg = 2131231269;

        public static int veltatix_edit_compound_bold_bg = 2131231270;

        public static int veltatix_edit_cutting_four_three = 2131231271;

        public static int veltatix_edit_cutting_free_bg = 2131231272;

        public static int veltatix_edit_cutting_nine_sixteen = 2131231273;

        public static int veltatix_edit_cutting_one_tone = 2131231274;

        public static int veltatix_edit_cutting_sixteen_nine = 2131231275;

        public static int veltatix_edit_cutting_three_four = 2131231276;

        public static int veltatix_edit_dialog_btn_cancel = 2131231277;

        public static int veltatix_edit_download_button_shape_corner_download = 2131231278;

        public static int veltatix_edit_download_button_shape_corner_finished = 2131231279;

        public static int veltatix_edit_download_button_shape_corner_retry = 2131231280;

        public static int veltatix_edit_download_button_shape_corner_update = 2131231281;

        public static int veltatix_edit_download_progressbar = 2131231282;

        public static int veltatix_edit_draft_dialog_bg = 2131231283;

        public static int veltatix_edit_edit_blur_background_mask = 2131231284;

        public static int veltatix_edit_edit_color_background_mask = 2131231285;

        /**
         * Six seek bar drawables run from 2131231286 to 2131231291 and differ only by suffix.
         * edit_seek_bar_ball and edit_seek_bar_ball_ff365e are separate images, so changing the
         * suffix changes the drawable.
         */
        public static int veltatix_edit_edit_seek_bar = 2131231286;

        public static int veltatix_edit_edit_seek_bar_ball = 2131231287;

        public static int veltatix_edit_edit_seek_bar_ball_ff365e = 2131231288;

        public static int veltatix_edit_edit_seek_bar_blue = 2131231289;

        public static int veltatix_edit_edit_seek_bar_ff365e = 2131231290;

        public static int veltatix_edit_edit_seek_bar_thumb = 2131231291;

        public static int veltatix_edit_edit_text_cursor = 2131231292;

        public static int veltatix_edit_editor_caption_input_corner = 2131231293;

        public static int veltatix_edit_editor_caption_input_cursor = 2131231294;

        public static int veltatix_edit_editor_drawable_corner_black_black = 2131231295;

        public static int veltatix_edit_editor_drawable_corner_gray = 2131231296;

        public static int veltatix_edit_editor_drawable_corner_white = 2131231297;

        public static int veltatix_edit_editor_drawable_corner_white_black = 2131231298;

        public static int veltatix_edit_editor_drawable_rect_black_black = 2131231299;

        public static int veltatix_edit_feed_back_bg = 2131231300;

        /**
         * color.veltatix_edit_feed_back_commit_bg (2131100527) shares this name. One is a color and
         * one is a drawable, so passing this handle to getColor, or the color handle to
         * getDrawable, reads a resource of the wrong type.
         */
        public static int veltatix_edit_feed_back_commit_bg = 2131231301;

        public static int veltatix_edit_feed_back_commit_bg_clickable = 2131231302;

        public static int veltatix_edit_ic_cloud_compiler = 2131231303;

        public static int veltatix_edit_ic_launcher_background = 2131231304;

        public static int veltatix_edit_icon_caption_position_bottom = 2131231305;

        public static int veltatix_edit_icon_caption_position_h_center = 2131231306;

        public static int veltatix_edit_icon_caption_position_left = 2131231307;

        public static int veltatix_edit_icon_caption_position_right = 2131231308;

        public static int veltatix_edit_icon_caption_position_top = 2131231309;

        public static int veltatix_edit_icon_caption_position_v_center = 2131231310;

        public static int veltatix_edit_icon_reset = 2131231311;

        public static int veltatix_edit_icon_transtion_default = 2131231312;

        public static int veltatix_edit_item_change_speed_selector = 2131231313;

        public static int veltatix_edit_layer_tab_indicator = 2131231314;

        public static int veltatix_edit_layer_tab_indicator_cover_edit = 2131231315;

        public static int veltatix_edit_layer_tab_indicator_draft = 2131231316;

        public static int veltatix_edit_main_webview_back = 2131231317;

        public static int veltatix_edit_menu_table_fun_bg = 2131231318;

        public static int veltatix_edit_menu_table_item_bg = 2131231319;

        public static int veltatix_edit_more_icon = 2131231320;

        public static int veltatix_edit_none_icon = 2131231321;

        public static int veltatix_edit_nv_compile_close = 2131231322;

        public static int veltatix_edit_nv_compile_progress = 2131231323;

        public static int veltatix_edit_pack_up = 2131231324;

        /**
         * The _xml suffix is part of the name. mipmap.veltatix_edit_progress_eight_petal
         * (2131755407) is a different handle in a different kind.
         */
        public static int veltatix_edit_progress_eight_petal_xml = 2131231325;

        public static int veltatix_edit_progressbar_refresh = 2131231326;

        public static int veltatix_edit_ratio_bg = 2131231327;

        public static int veltatix_edit_round_red_checked = 2131231328;

        public static int veltatix_edit_round_red_uncheck = 2131231329;

        public static int veltatix_edit_ruddy_bg = 2131231330;

        public static int veltatix_edit_sb_style = 2131231331;

        public static int veltatix_edit_select_bg_caption_style = 2131231332;

        public static int veltatix_edit_selector_icon_user_login = 2131231333;

        public static int veltatix_edit_selector_rb_red = 2131231334;

        public static int veltatix_edit_selector_upload_button_bg = 2131231335;

        public static int veltatix_edit_setting_radio_button = 2131231336;

        public static int veltatix_edit_shape_corn_half_corners_bottom = 2131231337;

        public static int veltatix_edit_shape_corn_select_ratio = 2131231338;

        public static int veltatix_edit_shape_identify_caption_bg = 2131231339;

        public static int veltatix_edit_shape_item_assets_tab_bg = 2131231340;

        public static int veltatix_edit_shape_menu_back_bg = 2131231341;

        public static int veltatix_edit_shape_progressbar_mini = 2131231342;

        /**
         * Eleven switch_ drawables run from 2131231343 to 2131231353. Thumb, track and their _on,
         * _off and _selector forms are distinct handles.
         */
        public static int veltatix_edit_switch_blue_track = 2131231343;

        public static int veltatix_edit_switch_gray_track = 2131231344;

        public static int veltatix_edit_switch_red_thumb_off = 2131231345;

        public static int veltatix_edit_switch_red_thumb_on = 2131231346;

        public static int veltatix_edit_switch_thumb = 2131231347;

        public static int veltatix_edit_switch_thumb_selector = 2131231348;

        public static int veltatix_edit_switch_track = 2131231349;

        public static int veltatix_edit_switch_track_off = 2131231350;

        public static int veltatix_edit_switch_track_on = 2131231351;

        public static int veltatix_edit_switch_track_selector = 2131231352;

        public static int veltatix_edit_switch_white_thumb = 2131231353;

        /**
         * thumb, thumb_switch and track (2131231354 to 2131231356) are separate from the
         * switch_thumb and switch_track drawables above.
         */
        public static int veltatix_edit_thumb = 2131231354;

        public static int veltatix_edit_thumb_switch = 2131231355;

        public static int veltatix_edit_track = 2131231356;

        public static int veltatix_edit_tv_reset = 2131231357;

        /**
         * Kept in the drawable block even though its name ends in text_color, so it is read as a
         * drawable. The color block has no field with this name.
         */
        public static int veltatix_edit_view_ratio_text_color = 2131231358;

        /**
         * Highest drawable handle. The id block starts at 2131361888.
         */
        public static int veltatix_edit_whitening_bg = 2131231359;
    }

    /**
     * View id handles rise in name order from 2131361888 to 2131363529 but skip numbers:
     * activity_tailor_view is 2131361893 and agreeButton, the next name, is 2131361898. The next
     * id therefore cannot be found by adding one.
     */
    public static final class id {
        private id() {
        }

        /**
         * Unlike the other blocks, these names have no "veltatix_edit_" prefix. Layouts and code
         * refer to them by exactly these names.
         */
        public static int activity_tailor_back = 2131361888;

        public static int activity_tailor_bottom = 2131361889;

        public static int activity_tailor_fragment_container = 2131361890;

        public static int activity_tailor_sure = 2131361891;

        public static int activity_tailor_text_limit = 2131361892;

        public static int activity_tailor_view = 2131361893;

        /**
         * camelCase and snake_case names share one ordering by character code, so agreeButton
         * falls between the activity_tailor_ ids and audio_view (2131361918).
         */
        public static int agreeButton = 2131361898;

        public static int audio_view = 2131361918;

        /**
         * Separate from linear_background_sb_corner at 2131362498. The outline_sb_ and
         * linear_outline_sb_ ids pair up the same way, for example outline_sb_opacity 2131362746
         * and linear_outline_sb_opacity 2131362500.
         */
        public static int background_sb_corner = 2131361929;

        public static int background_sb_opacity = 2131361930;

        public static int base_item_view_prop_icon = 2131361938;

        public static int base_item_view_speed_text = 2131361939;

        public static int base_item_view_time_text = 2131361940;

        public static int base_item_view_volume_icon = 2131361941;

        public static int bezier_view = 2131361950;

        public static int bezier_view_layout = 2131361951;

        /**
         * bottomLayout (2131361956) and bottom_layout (2131361958) are two different ids, so a
         * lookup with one does not find a view tagged with the other. The camelCase name sorts
         * first because 'L' precedes '_'.
         */
        public static int bottomLayout = 2131361956;

        public static int bottom_layout = 2131361958;

        public static int bottom_time_layout = 2131361963;

        public static int bt_compile_cancel = 2131361969;

        public static int bt_confirm = 2131361970;

        public static int bt_create = 2131361971;

        public static int bt_delete = 2131361972;

        public static int bt_download = 2131361973;

        public static int bt_reload = 2131361974;

        public static int bt_start_identify = 2131361975;

        public static int bt_use_music = 2131361976;

        public static int btn_all = 2131361979;

        public static int btn_only_record = 2131361985;

        public static int btn_only_video = 2131361986;

        /**
         * button16v9 and rl_16_9 (2131362865) are different ids; the same digits appear in both
         * names, but the numbers are unrelated.
         */
        public static int button16v9 = 2131361989;

        public static int button1v1 = 2131361990;

        public static int button3v4 = 2131361991;

        public static int button4v3 = 2131361992;

        public static int button9v16 = 2131361993;

        public static int captionStyleTab = 2131362001;

        public static int cb_beauty_switch = 2131362006;

        public static int ck_change_voice = 2131362025;

        /**
         * Bare single-word ids such as close, content, data and icon are full names in their own
         * right. iv_close (2131362385) is not the same id as close (2131362034).
         */
        public static int close = 2131362034;

        public static int cloud = 2131362036;

        public static int content = 2131362047;

        public static int copy_area = 2131362054;

        public static int corlor_seekbar = 2131362055;

        public static int corona_layout = 2131362056;

        public static int customDrawRect = 2131362064;

        public static int custom_frame_rate = 2131362067;

        public static int custom_resolution = 2131362068;

        public static int data = 2131362076;

        public static int delete_area = 2131362083;

        public static int edit_add_sticker = 2131362126;

        public static int edit_compile_progress = 2131362127;

        public static int edit_cutting_menu_view = 2131362128;

        public static int edit_navigation_bar = 2131362129;

        public static int edit_operation_view = 2131362130;

        public static int edit_preview_view = 2131362131;

        public static int edit_timeline = 2131362135;

        public static int editor_add_clip_img = 2131362136;

        public static int editor_main_track_parent = 2131362137;

        public static int editor_multi_thumbnail_sequence_view = 2131362138;

        public static int editor_parent_view = 2131362139;

        public static int editor_thumbnail_trans_root_layout = 2131362140;

        public static int editor_thumbnail_trans_view = 2131362141;

        public static int editor_thumbnail_trans_view_image = 2131362142;

        public static int editor_thumbnail_trans_view_parent = 2131362143;

        /**
         * Four ids mention a left handle or hand: this one, leftHandle (2131362488), iv_left_hand
         * (2131362418) and track_drag_left_hand (2131363141). Each is its own id.
         */
        public static int editor_timeline_view_left_handle = 2131362144;

        public static int editor_timeline_view_right_handle = 2131362145;

        public static int editor_timeline_view_time_making_line_recycler = 2131362146;

        public static int editor_track_view = 2131362147;

        public static int end_text = 2131362158;

        /**
         * et_account and tv_account (2131363174) are separate ids, and so are et_password and
         * tv_password.
         */
        public static int et_account = 2131362164;

        public static int et_caption_input = 2131362165;

        public static int et_draft_name = 2131362171;

        public static int et_password = 2131362175;

        public static int fl_add = 2131362255;

        public static int fl_add_cover_container = 2131362256;

        public static int fl_bottom = 2131362258;

        public static int fl_bottom_confirm = 2131362259;

        public static int fl_bottom_container = 2131362260;

        public static int fl_cloud = 2131362261;

        public static int fl_compile_progress = 2131362262;

        public static int fl_confirm = 2131362263;

        public static int fl_content = 2131362264;

        public static int fl_drag_thumbnail = 2131362265;

        public static int fl_fragment_container = 2131362266;

        public static int fl_key_frame_container = 2131362267;

        public static int fl_layout = 2131362268;

        public static int fl_main_bottom_container = 2131362269;

        public static int fl_original_container = 2131362271;

        public static int fl_select_bg = 2131362274;

        public static int fl_smart_keyer = 2131362275;

        public static int fl_top_container = 2131362276;

        public static int frame_pic = 2131362289;

        public static int frame_select_view = 2131362290;

        public static int handle_layout = 2131362307;

        /**
         * ibt_play, iv_play (2131362431) and iv_operation_play (2131362425) are three separate
         * ids.
         */
        public static int ibt_play = 2131362319;

        public static int icon = 2131362320;

        public static int icon_stop = 2131362322;

        /**
         * image (2131362326) and image_view (2131362334) are separate ids despite the shared
         * start. The ids that begin with image_ fall between them in name order.
         */
        public static int image = 2131362326;

        public static int image_add = 2131362327;

        public static int image_add_plug_menu = 2131362328;

        public static int image_audio = 2131362329;

        public static int image_item_rv_linear = 2131362330;

        public static int image_none = 2131362331;

        public static int image_point = 2131362332;

        public static int image_speed = 2131362333;

        public static int image_view = 2131362334;

        public static int indicator_view = 2131362342;

        public static int inner_view = 2131362344;

        public static int item_main = 2131362354;

        public static int iv_add_cover = 2131362367;

        public static int iv_add_key_frame = 2131362368;

        public static int iv_add_key_frame_curve = 2131362369;

        public static int iv_apply_all = 2131362370;

        public static int iv_arrow = 2131362371;

        /**
         * iv_back and iv_back_pressed are adjacent ids, 2131362373 and 2131362374, because one
         * name extends the other.
         */
        public static int iv_back = 2131362373;

        public static int iv_back_pressed = 2131362374;

        public static int iv_bottom_confirm = 2131362376;

        public static int iv_buffing = 2131362377;

        public static int iv_cancel = 2131362378;

        public static int iv_cancel_smart_keyer = 2131362379;

        public static int iv_caption_position = 2131362380;

        public static int iv_circle = 2131362381;

        public static int iv_clear = 2131362382;

        public static int iv_clear_color = 2131362383;

        public static int iv_close = 2131362385;

        public static int iv_close_original_voice = 2131362387;

        public static int iv_cloud_compile = 2131362388;

        public static int iv_compile_back = 2131362392;

        public static int iv_compile_home = 2131362393;

        public static int iv_confirm = 2131362394;

        public static int iv_copy = 2131362395;

        public static int iv_cover = 2131362396;

        public static int iv_cover_round = 2131362397;

        public static int iv_create = 2131362398;

        public static int iv_delete = 2131362399;

        public static int iv_down = 2131362401;

        public static int iv_download = 2131362402;

        public static int iv_downloading = 2131362403;

        public static int iv_draft_manager = 2131362404;

        public static int iv_duration = 2131362405;

        public static int iv_face_icon = 2131362408;

        public static int iv_freedom = 2131362411;

        public static int iv_icon = 2131362414;

        public static int iv_left_hand = 2131362418;

        public static int iv_login = 2131362420;

        public static int iv_material_cover = 2131362421;

        public static int iv_music = 2131362423;

        public static int iv_operation_cancel = 2131362424;

        public static int iv_operation_play = 2131362425;

        public static int iv_operation_recover = 2131362426;

        public static int iv_operation_zoom = 2131362427;

        public static int iv_pic = 2131362429;

        public static int iv_picture = 2131362430;

        public static int iv_play = 2131362431;

        public static int iv_point = 2131362435;

        public static int iv_record = 2131362437;

        public static int iv_record_confirm = 2131362438;

        public static int iv_rename = 2131362440;

        public static int iv_right_hand = 2131362443;

        public static int iv_ruddy = 2131362445;

        public static int iv_select_bg = 2131362447;

        public static int iv_select_state = 2131362448;

        public static int iv_selected_music = 2131362449;

        public static int iv_speed = 2131362452;

        public static int iv_square = 2131362454;

        public static int iv_start_stop = 2131362456;

        public static int iv_sticker = 2131362457;

        public static int iv_sticker_image = 2131362458;

        /**
         * The toggle_original_voice stem appears as iv_ (2131362463), ll_ (2131362587) and tv_
         * (2131363385). The prefix chooses which of the three ids a lookup gets.
         */
        public static int iv_toggle_original_voice = 2131362463;

        public static int iv_upload = 2131362467;

        public static int iv_volume_icon = 2131362473;

        public static int iv_whitening = 2131362475;

        public static int layout = 2131362482;

        public static int layout_bottom = 2131362483;

        public static int layout_cover_timeline_speed = 2131362484;

        public static int layout_editor_timeline_speed = 2131362485;

        /**
         * leftHandle (2131362488) and rightHandle (2131362857) sit far apart because each is
         * placed by its own first letter.
         */
        public static int leftHandle = 2131362488;

        public static int leftTime = 2131362489;

        public static int line = 2131362494;

        public static int linear_background_sb_corner = 2131362498;

        public static int linear_background_sb_opacity = 2131362499;

        public static int linear_outline_sb_opacity = 2131362500;

        public static int linear_outline_sb_width = 2131362501;

        public static int linear_scroll = 2131362502;

        public static int liveWindow = 2131362505;

        public static int ll_add_voice = 2131362508;

        public static int ll_apply_to_all = 2131362513;

        public static int ll_blur = 2131362515;

        public static int ll_buffing = 2131362521;

        /**
         * The ll_export_config_ ids (2131362540 to 2131362543) and the rb_export_config_ ids
         * (2131362826 to 2131362829) use the same four suffixes. The prefix makes each a different
         * id, so a lookup must name the prefix it wants.
         */
        public static int ll_export_config_hdr10plus = 2131362540;

        public static int ll_export_config_hlg = 2131362541;

        public static int ll_export_config_none = 2131362542;

        public static int ll_export_config_st2084 = 2131362543;

        public static int ll_export_setting = 2131362544;

        public static int ll_font_and_color_container = 2131362546;

        public static int ll_load_failed = 2131362550;

        public static int ll_loading = 2131362551;

        public static int ll_middle = 2131362555;

        public static int ll_mosaic = 2131362557;

        public static int ll_mosaic_level_layout = 2131362558;

        public static int ll_mosaic_num_layout = 2131362559;

        public static int ll_no_draft_hint = 2131362563;

        public static int ll_params = 2131362566;

        public static int ll_ruddy = 2131362574;

        public static int ll_seek_bar_parent = 2131362576;

        public static int ll_span_view = 2131362578;

        public static int ll_speed = 2131362579;

        public static int ll_speed_container = 2131362580;

        public static int ll_toggle_original_voice = 2131362587;

        public static int ll_top_menu = 2131362589;

        public static int ll_top_seek_menu = 2131362590;

        public static int ll_whitening = 2131362600;

        /**
         * loadFailTips (2131362603) follows ll_whitening (2131362600) because 'o' sorts after 'l',
         * which keeps the camelCase load ids between the ll_ ids and main_layout.
         */
        public static int loadFailTips = 2131362603;

        public static int loadLayout = 2131362604;

        public static int main_layout = 2131362615;

        public static int mask = 2131362617;

        public static int menu_divide = 2131362646;

        public static int menu_icon = 2131362647;

        public static int menu_name = 2131362648;

        public static int menu_select_bg = 2131362649;

        public static int menu_tittle = 2131362650;

        public static int multi_color_view = 2131362687;

        public static int music_image = 2131362692;

        public static int music_manager = 2131362693;

        public static int music_name = 2131362694;

        public static int music_rv = 2131362695;

        public static int music_size = 2131362697;

        public static int music_time = 2131362698;

        public static int music_update = 2131362699;

        public static int name = 2131362700;

        public static int notUsedButton = 2131362717;

        public static int outline_sb_opacity = 2131362746;

        public static int outline_sb_width = 2131362747;

        public static int paly_btn = 2131362753;

        public static int pb = 2131362766;

        public static int pb_download = 2131362767;

        public static int pip_multi_thumbnail_sequence_view = 2131362773;

        public static int player_layout = 2131362780;

        public static int plug_recyclerview = 2131362781;

        public static int point = 2131362782;

        public static int pop_container = 2131362784;

        public static int ptl_recyclerView = 2131362814;

        public static int ratio_recyclerView = 2131362822;

        /**
         * Separate from tv_clear_caption at 2131363199 and from
         * string.veltatix_edit_clear_caption, which is text in another kind.
         */
        public static int rb_clear_caption = 2131362824;

        public static int rb_export_config_hdr10plus = 2131362826;

        public static int rb_export_config_hlg = 2131362827;

        public static int rb_export_config_none = 2131362828;

        public static int rb_export_config_st2084 = 2131362829;

        public static int real_audio = 2131362830;

        public static int real_follow_time = 2131362831;

        public static int real_image = 2131362832;

        public static int rect_view = 2131362834;

        /**
         * Three ids one or two characters apart: recycleView (2131362837), recyclerView
         * (2131362839) and recyclerview (2131362840). Each is its own id, and the last two differ
         * only in case.
         */
        public static int recycleView = 2131362837;

        public static int recyclerView = 2131362839;

        public static int recyclerview = 2131362840;

        public static int rename_area = 2131362842;

        public static int reset_left_line = 2131362848;

        public static int rightHandle = 2131362857;

        public static int rightTime = 2131362858;

        public static int rl_16_9 = 2131362865;

        public static int rl_1_1 = 2131362866;

        public static int rl_3_4 = 2131362867;

        public static int rl_4_3 = 2131362868;

        public static int rl_9_16 = 2131362869;

        public static int rl_compile_progress = 2131362872;

        public static int rl_content = 2131362873;

        public static int rl_content_container = 2131362874;

        public static int rl_media_selected = 2131362877;

        public static int rl_menu_container = 2131362878;

        public static int rl_more = 2131362879;

        public static int rl_original = 2131362880;

        public static int rl_selected_music_parent = 2131362883;

        public static int rl_top_view = 2131362887;

        public static int rl_with_confirm_menu = 2131362888;

        public static int root_adjust = 2131362892;

        public static int root_cover = 2131362893;

        public static int root_key_frame = 2131362894;

        public static int root_view = 2131362895;

        public static int rv_animation_list = 2131362904;

        public static int rv_asset_list = 2131362905;

        public static int rv_draft_list = 2131362908;

        public static int rv_font_list = 2131362909;

        public static int rv_list = 2131362910;

        public static int rv_media_list = 2131362912;

        public static int rv_music_list = 2131362913;

        public static int rv_recyclerView = 2131362914;

        public static int rv_selected_list = 2131362916;

        public static int sb_blur_level = 2131362927;

        public static int sb_line_space = 2131362928;

        public static int sb_mosaic_level = 2131362929;

        public static int sb_mosaic_number = 2131362930;

        public static int sb_opacity = 2131362931;

        /**
         * sb_seek_bar, seek_bar (2131362954), seek_bar_view (2131362957) and view_seek_bar
         * (2131363505) are four different ids built from the same words.
         */
        public static int sb_seek_bar = 2131362932;

        public static int sb_word_space = 2131362933;

        public static int scaleview = 2131362935;

        public static int scrollView = 2131362940;

        public static int seek_bar = 2131362954;

        public static int seek_bar_layout = 2131362955;

        public static int seek_bar_progress = 2131362956;

        public static int seek_bar_view = 2131362957;

        public static int select_music_cut_view = 2131362961;

        public static int select_music_time = 2131362962;

        public static int select_music_viewpager = 2131362963;

        public static int spaceLayout = 2131363017;

        public static int speed_view = 2131363020;

        public static int start_text = 2131363044;

        public static int statementContent = 2131363045;

        public static int swipe_refresh_layout = 2131363064;

        /**
         * Upper-case letters in an id name are kept exactly. tv_export_switch_to_HEVC (2131363255)
         * and string.veltatix_edit_compile_hdr_export_switch_to_HEVC (2131952031) are unrelated
         * handles.
         */
        public static int switch_to_HEVC = 2131363066;

        /**
         * tabLayout (2131363067) and tab_layout (2131363070) are separate ids; as with the bottom
         * layout pair, the camelCase name sorts first.
         */
        public static int tabLayout = 2131363067;

        public static int tab_layout = 2131363070;

        public static int text_view = 2131363104;

        public static int title = 2131363116;

        public static int title_bar = 2131363118;

        public static int tl_select_media = 2131363124;

        public static int top_bar = 2131363133;

        public static int top_operation_bar_layout = 2131363135;

        public static int track_drag_left_hand = 2131363141;

        public static int track_drag_right_hand = 2131363142;

        public static int track_drag_view = 2131363143;

        public static int track_view_horizontal_layout = 2131363144;

        public static int track_view_horizontal_scroll = 2131363145;

        public static int track_view_vertical_parent = 2131363146;

        public static int track_view_vertical_scroll = 2131363147;

        public static int ttv_tab_type = 2131363160;

        public static int tv_account = 2131363174;

        public static int tv_add = 2131363176;

        public static int tv_add_plug_desc = 2131363177;

        public static int tv_agree = 2131363178;

        public static int tv_all = 2131363180;

        public static int tv_angle = 2131363181;

        public static int tv_animation_group_fast = 2131363182;

        public static int tv_animation_group_slow = 2131363183;

        public static int tv_animation_name = 2131363184;

        public static int tv_apply_all = 2131363185;

        public static int tv_apply_to_all = 2131363186;

        public static int tv_asset_purchased = 2131363188;

        public static int tv_buffing = 2131363191;

        public static int tv_cancel = 2131363194;

        public static int tv_circle = 2131363197;

        public static int tv_clear_caption = 2131363199;

        public static int tv_cloud_compile = 2131363202;

        public static int tv_compile = 2131363204;

        public static int tv_compile_info = 2131363205;

        public static int tv_compile_progress = 2131363206;

        public static int tv_confirm = 2131363208;

        public static int tv_confirm_left = 2131363209;

        public static int tv_confirm_right = 2131363210;

        public static int tv_content = 2131363211;

        public static int tv_copy = 2131363212;

        public static int tv_corona = 2131363213;

        public static int tv_cover_timeline_speed_text = 2131363214;

        public static int tv_current_text = 2131363221;

        public static int tv_current_time = 2131363222;

        public static int tv_curve_name = 2131363223;

        public static int tv_date = 2131363226;

        public static int tv_default = 2131363227;

        public static int tv_delete = 2131363228;

        public static int tv_disagree = 2131363234;

        public static int tv_dot = 2131363236;

        public static int tv_draft = 2131363237;

        public static int tv_draft_manager = 2131363238;

        public static int tv_draft_name = 2131363239;

        public static int tv_draft_select_all = 2131363240;

        public static int tv_draft_size = 2131363241;

        public static int tv_duration = 2131363242;

        public static int tv_duration_hint = 2131363243;

        public static int tv_editor_timeline_speed_text = 2131363244;

        public static int tv_editor_timeline_time_text = 2131363245;

        public static int tv_end = 2131363246;

        public static int tv_end_text = 2131363247;

        public static int tv_export_config = 2131363254;

        public static int tv_export_switch_to_HEVC = 2131363255;

        public static int tv_export_video = 2131363256;

        public static int tv_fade_in = 2131363259;

        public static int tv_fade_out = 2131363260;

        public static int tv_first_tip = 2131363261;

        public static int tv_follow_left = 2131363263;

        public static int tv_follow_right = 2131363264;

        public static int tv_font_bold = 2131363265;

        public static int tv_font_italics = 2131363266;

        public static int tv_font_shadow = 2131363267;

        public static int tv_frame_rate_hint = 2131363268;

        public static int tv_frame_rate_title = 2131363269;

        public static int tv_freedom = 2131363270;

        public static int tv_from_time = 2131363271;

        public static int tv_hdr_export_setting = 2131363274;

        public static int tv_hint = 2131363276;

        public static int tv_index = 2131363278;

        public static int tv_line_space = 2131363280;

        public static int tv_load_more = 2131363281;

        public static int tv_material_type = 2131363285;

        public static int tv_music_author = 2131363288;

        public static int tv_music_desc = 2131363289;

        public static int tv_music_name = 2131363290;

        public static int tv_music_time = 2131363291;

        public static int tv_music_time_follow = 2131363292;

        public static int tv_name = 2131363293;

        public static int tv_new_caption = 2131363294;

        public static int tv_new_caption_mould = 2131363295;

        public static int tv_next = 2131363296;

        public static int tv_nothing = 2131363297;

        public static int tv_only_record = 2131363300;

        public static int tv_only_video = 2131363301;

        public static int tv_operate_time = 2131363302;

        public static int tv_password = 2131363303;

        public static int tv_play_duration = 2131363307;

        public static int tv_play_time = 2131363308;

        public static int tv_point = 2131363309;

        public static int tv_privacy_title = 2131363310;

        public static int tv_ratio = 2131363315;

        public static int tv_rename = 2131363319;

        public static int tv_reset = 2131363321;

        public static int tv_resolution = 2131363322;

        public static int tv_resolution_hint = 2131363323;

        public static int tv_resolution_title = 2131363324;

        public static int tv_result = 2131363325;

        public static int tv_revert = 2131363327;

        public static int tv_ruddy = 2131363331;

        public static int tv_save = 2131363333;

        public static int tv_second_tip = 2131363338;

        public static int tv_seekbar_desc = 2131363339;

        public static int tv_select_music = 2131363341;

        public static int tv_selected = 2131363343;

        public static int tv_selected_num = 2131363344;

        public static int tv_size = 2131363347;

        public static int tv_smart_keyer_hint = 2131363349;

        public static int tv_speed = 2131363351;

        public static int tv_square = 2131363352;

        public static int tv_start = 2131363354;

        public static int tv_start_edit = 2131363355;

        public static int tv_start_record = 2131363356;

        public static int tv_start_text = 2131363357;

        public static int tv_statement = 2131363358;

        public static int tv_tab = 2131363360;

        public static int tv_tips = 2131363379;

        public static int tv_title = 2131363380;

        public static int tv_to_time = 2131363383;

        public static int tv_toast_fail = 2131363384;

        public static int tv_toggle_original_voice = 2131363385;

        public static int tv_top_hint = 2131363386;

        public static int tv_transition_time = 2131363388;

        public static int tv_update_time = 2131363393;

        public static int tv_upload = 2131363394;

        public static int tv_upload_hint = 2131363395;

        public static int tv_whitening = 2131363400;

        public static int tv_word_space = 2131363401;

        /**
         * upload, tv_upload (2131363394) and iv_upload (2131362467) are three ids. The bare name
         * sorts after every tv_ id.
         */
        public static int upload = 2131363433;

        public static int v_base_line = 2131363457;

        public static int v_bottom_line = 2131363458;

        public static int v_color = 2131363459;

        public static int v_effect_line = 2131363460;

        public static int v_empty_animation_in = 2131363461;

        public static int v_empty_animation_out = 2131363462;

        public static int v_end_empty = 2131363463;

        public static int v_line = 2131363464;

        public static int v_line_left = 2131363465;

        public static int v_line_right = 2131363466;

        public static int v_margin_end = 2131363467;

        public static int v_mask = 2131363468;

        public static int v_point = 2131363469;

        public static int v_point_mask = 2131363470;

        public static int v_selected_bg = 2131363471;

        public static int v_start_empty = 2131363472;

        public static int v_title_line = 2131363474;

        public static int v_top_line = 2131363475;

        public static int v_touch = 2131363476;

        public static int video_view = 2131363488;

        /**
         * viewPager (2131363490), view_pager (2131363502) and vp_pager (2131363519) are three
         * separate ids.
         */
        public static int viewPager = 2131363490;

        public static int view_background = 2131363491;

        public static int view_base_line = 2131363492;

        public static int view_base_line_top = 2131363493;

        public static int view_mask = 2131363498;

        public static int view_pager = 2131363502;

        public static int view_sdk_wave_form = 2131363503;

        public static int view_sdk_wave_form_custom = 2131363504;

        public static int view_seek_bar = 2131363505;

        public static int view_shadow = 2131363507;

        public static int vp_pager = 2131363519;

        public static int vp_select_media = 2131363520;

        public static int warning_line = 2131363521;

        /**
         * Highest id handle, 2131363529.
         */
        public static int width_confirm_menu_recycleView = 2131363529;
    }

    /**
     * Layout handles from 2131558668 to 2131558839 with no gap. They go to layout inflation, not
     * to findViewById, which takes id handles from the block above.
     */
    public static final class layout {
        private layout() {
        }

        public static int veltatix_edit_activity_asset_download = 2131558668;

        public static int veltatix_edit_activity_clip_cutting = 2131558669;

        public static int veltatix_edit_activity_clip_replace = 2131558670;

        public static int veltatix_edit_activity_compile = 2131558671;

        public static int veltatix_edit_activity_cover_edit = 2131558672;

        public static int veltatix_edit_activity_custom_animate_sticker = 2131558673;

        public static int veltatix_edit_activity_custom_animate_sticker_effect = 2131558674;

        public static int veltatix_edit_activity_draft_edit = 2131558675;

        public static int veltatix_edit_activity_fill_material = 2131558676;

        public static int veltatix_edit_activity_full_preview = 2131558677;

        public static int veltatix_edit_activity_material_preview = 2131558678;

        public static int veltatix_edit_activity_material_select = 2131558679;

        public static int veltatix_edit_activity_material_single_select = 2131558680;

        public static int veltatix_edit_activity_plugs = 2131558681;

        public static int veltatix_edit_activity_select_music = 2131558682;

        public static int veltatix_edit_activity_select_music_effect = 2131558683;

        public static int veltatix_edit_asset_download_list_fragment = 2131558684;

        public static int veltatix_edit_base_item_view_speed_layout = 2131558685;

        public static int veltatix_edit_caption_apply_to_all = 2131558686;

        public static int veltatix_edit_caption_styleold_list_fragment = 2131558687;

        public static int veltatix_edit_close_voice_layout = 2131558688;

        public static int veltatix_edit_common_dialog = 2131558689;

        public static int veltatix_edit_compound_caption_edit_view = 2131558690;

        public static int veltatix_edit_compound_caption_item = 2131558691;

        public static int veltatix_edit_custon_title_plug_activity = 2131558692;

        public static int veltatix_edit_cut_music_view = 2131558693;

        public static int veltatix_edit_dialog_caption_change_2_all_tip = 2131558694;

        public static int veltatix_edit_dialog_confim_layout = 2131558695;

        public static int veltatix_edit_dialog_delete_draft = 2131558696;

        public static int veltatix_edit_dialog_identify_caption = 2131558697;

        public static int veltatix_edit_dialog_login_ali = 2131558698;

        public static int veltatix_edit_dialog_manage_draft = 2131558699;

        public static int veltatix_edit_dialog_plug_menu = 2131558700;

        public static int veltatix_edit_dialog_privacy_policy = 2131558701;

        public static int veltatix_edit_dialog_rename_draft = 2131558702;

        /**
         * color.veltatix_edit_edit_activity_main_color (2131100522) shares the start of this name.
         * Only this handle names a layout.
         */
        public static int veltatix_edit_edit_activity_main = 2131558703;

        public static int veltatix_edit_editor_timeline_span_view_layout = 2131558704;

        public static int veltatix_edit_effect_item = 2131558705;

        public static int veltatix_edit_fragment_audio_fade = 2131558706;

        public static int veltatix_edit_fragment_beauty_shape = 2131558707;

        public static int veltatix_edit_fragment_bottom_delete = 2131558708;

        public static int veltatix_edit_fragment_caption_animation = 2131558709;

        public static int veltatix_edit_fragment_caption_font = 2131558710;

        public static int veltatix_edit_fragment_caption_letter_space = 2131558711;

        public static int veltatix_edit_fragment_caption_style = 2131558712;

        public static int veltatix_edit_fragment_caption_style_background = 2131558713;

        public static int veltatix_edit_fragment_caption_style_outline = 2131558714;

        public static int veltatix_edit_fragment_caption_style_text = 2131558715;

        public static int veltatix_edit_fragment_common_list = 2131558716;

        public static int veltatix_edit_fragment_cover_edit_import = 2131558717;

        public static int veltatix_edit_fragment_cover_edit_select_frame = 2131558718;

        public static int veltatix_edit_fragment_custom_sticker = 2131558719;

        public static int veltatix_edit_fragment_draft_layout = 2131558720;

        public static int veltatix_edit_fragment_editing = 2131558721;

        public static int veltatix_edit_fragment_local_music = 2131558722;

        public static int veltatix_edit_fragment_media = 2131558723;

        public static int veltatix_edit_fragment_music = 2131558724;

        public static int veltatix_edit_fragment_plugs = 2131558725;

        public static int veltatix_edit_fragment_preview_video = 2131558726;

        public static int veltatix_edit_fragment_single_clip = 2131558727;

        public static int veltatix_edit_fragment_skin_beauty = 2131558728;

        public static int veltatix_edit_fragment_sticker_all = 2131558729;

        public static int veltatix_edit_fragment_sticker_animation = 2131558730;

        public static int veltatix_edit_fragment_sticker_common_list = 2131558731;

        public static int veltatix_edit_fragment_template_media = 2131558732;

        public static int veltatix_edit_fragment_transition = 2131558733;

        public static int veltatix_edit_fragment_volume = 2131558734;

        public static int veltatix_edit_fragment_water_effect = 2131558735;

        public static int veltatix_edit_fragment_water_mark = 2131558736;

        public static int veltatix_edit_guide_view_plug = 2131558737;

        public static int veltatix_edit_include_view_edit_confirm = 2131558738;

        public static int veltatix_edit_item_add_audio_view = 2131558739;

        public static int veltatix_edit_item_add_recording_view = 2131558740;

        public static int veltatix_edit_item_asset_download = 2131558741;

        public static int veltatix_edit_item_asset_download_footer = 2131558742;

        public static int veltatix_edit_item_assets_type = 2131558743;

        public static int veltatix_edit_item_beauty_shape = 2131558744;

        public static int veltatix_edit_item_canvas_blur = 2131558745;

        public static int veltatix_edit_item_canvas_color = 2131558746;

        public static int veltatix_edit_item_canvas_style = 2131558747;

        public static int veltatix_edit_item_caption_animation = 2131558748;

        public static int veltatix_edit_item_caption_font = 2131558749;

        public static int veltatix_edit_item_caption_font_new = 2131558750;

        public static int veltatix_edit_item_caption_style_position = 2131558751;

        public static int veltatix_edit_item_caption_style_space = 2131558752;

        public static int veltatix_edit_item_clip_animation = 2131558753;

        public static int veltatix_edit_item_cover_timeline_view = 2131558754;

        public static int veltatix_edit_item_custom_sticker = 2131558755;

        public static int veltatix_edit_item_edit_chang_speed_icon = 2131558756;

        public static int veltatix_edit_item_editing_draft = 2131558757;

        public static int veltatix_edit_item_flower_bubble = 2131558758;

        public static int veltatix_edit_item_header_material_select = 2131558759;

        public static int veltatix_edit_item_key_frame_curve = 2131558760;

        public static int veltatix_edit_item_manage_data = 2131558761;

        public static int veltatix_edit_item_material_select = 2131558762;

        public static int veltatix_edit_item_material_select_preview = 2131558763;

        public static int veltatix_edit_item_media_fill_selected = 2131558764;

        public static int veltatix_edit_item_media_select_head = 2131558765;

        public static int veltatix_edit_item_music = 2131558766;

        public static int veltatix_edit_item_music_effect = 2131558767;

        public static int veltatix_edit_item_plug_frament = 2131558768;

        public static int veltatix_edit_item_rv_linear2 = 2131558769;

        public static int veltatix_edit_item_sticker_all = 2131558770;

        public static int veltatix_edit_item_sticker_animation_effect = 2131558771;

        public static int veltatix_edit_item_time_dot = 2131558772;

        /**
         * The trailing underscore is part of the name, and no field is named without it.
         * layout.veltatix_edit_water_mark_effect_item (2131558838) is a separate layout.
         */
        public static int veltatix_edit_item_water_mark_ = 2131558773;

        public static int veltatix_edit_layout_animation_view = 2131558774;

        public static int veltatix_edit_layout_caption_style = 2131558775;

        public static int veltatix_edit_layout_confirm = 2131558776;

        public static int veltatix_edit_layout_custom_speed_params = 2131558777;

        public static int veltatix_edit_layout_mask_view = 2131558778;

        public static int veltatix_edit_layout_multi_bottom_view = 2131558779;

        public static int veltatix_edit_layout_span_view = 2131558780;

        public static int veltatix_edit_load_more_footer = 2131558781;

        public static int veltatix_edit_pop_cancel_smart_keyer = 2131558782;

        public static int veltatix_edit_pop_select_makesize = 2131558783;

        public static int veltatix_edit_popup_export_setting = 2131558784;

        public static int veltatix_edit_prop_item = 2131558785;

        public static int veltatix_edit_record_view = 2131558786;

        public static int veltatix_edit_timeline_editor_cover_layout = 2131558787;

        public static int veltatix_edit_timeline_editor_pip_view = 2131558788;

        public static int veltatix_edit_timeline_editor_trans_layout = 2131558789;

        public static int veltatix_edit_timeline_editor_view_layout = 2131558790;

        public static int veltatix_edit_toast_upload_fail = 2131558791;

        public static int veltatix_edit_track_hand_view = 2131558792;

        public static int veltatix_edit_track_view_layout = 2131558793;

        public static int veltatix_edit_view_adjust_item = 2131558794;

        public static int veltatix_edit_view_adjust_seek_bar = 2131558795;

        public static int veltatix_edit_view_assets_type_tab = 2131558796;

        public static int veltatix_edit_view_bottom_menu_fill = 2131558797;

        public static int veltatix_edit_view_bottom_menu_normal = 2131558798;

        public static int veltatix_edit_view_canvas_blur = 2131558799;

        public static int veltatix_edit_view_canvas_color = 2131558800;

        public static int veltatix_edit_view_canvas_style = 2131558801;

        public static int veltatix_edit_view_caption_mould = 2131558802;

        public static int veltatix_edit_view_change_speed_curve_item = 2131558803;

        public static int veltatix_edit_view_change_voice_item = 2131558804;

        public static int veltatix_edit_view_color_pick_item = 2131558805;

        public static int veltatix_edit_view_compound_caption = 2131558806;

        public static int veltatix_edit_view_control_bar = 2131558807;

        public static int veltatix_edit_view_curve_speed_key_frame = 2131558808;

        public static int veltatix_edit_view_cutting_menu = 2131558809;

        public static int veltatix_edit_view_edit_atomic_curve = 2131558810;

        public static int veltatix_edit_view_edit_chang_speed = 2131558811;

        public static int veltatix_edit_view_edit_chang_speed_curve = 2131558812;

        public static int veltatix_edit_view_edit_chang_transtion = 2131558813;

        public static int veltatix_edit_view_edit_chang_voice = 2131558814;

        public static int veltatix_edit_view_edit_change_apply_time = 2131558815;

        public static int veltatix_edit_view_edit_text_daley = 2131558816;

        public static int veltatix_edit_view_effect_target_item = 2131558817;

        public static int veltatix_edit_view_item_cutting_ration = 2131558818;

        public static int veltatix_edit_view_menu_adjust = 2131558819;

        public static int veltatix_edit_view_menu_base_confirm = 2131558820;

        public static int veltatix_edit_view_menu_color_pick = 2131558821;

        public static int veltatix_edit_view_menu_effect_item = 2131558822;

        public static int veltatix_edit_view_menu_effect_target = 2131558823;

        public static int veltatix_edit_view_menu_item = 2131558824;

        public static int veltatix_edit_view_menu_key_frame_curve = 2131558825;

        public static int veltatix_edit_view_menu_mask_item = 2131558826;

        public static int veltatix_edit_view_menu_transition_item = 2131558827;

        public static int veltatix_edit_view_middle_operation = 2131558828;

        public static int veltatix_edit_view_mixed_mode_item = 2131558829;

        public static int veltatix_edit_view_plug_edit = 2131558830;

        public static int veltatix_edit_view_ratio = 2131558831;

        public static int veltatix_edit_view_recy_menu_plug = 2131558832;

        public static int veltatix_edit_view_recy_plug = 2131558833;

        public static int veltatix_edit_view_sticker_effect_item = 2131558834;

        public static int veltatix_edit_view_table_menu_fun = 2131558835;

        public static int veltatix_edit_view_table_menu_item = 2131558836;

        public static int veltatix_edit_view_thumbnail_cover = 2131558837;

        public static int veltatix_edit_water_mark_effect_item = 2131558838;

        /**
         * Highest layout handle, 2131558839.
         */
        public static int veltatix_edit_width_confirm_and_seek_view = 2131558839;
    }

    /**
     * Mipmap handles, read the same way as drawables with getDrawable or setImageResource. This
     * block mixes names with and without the "veltatix_edit_" prefix.
     */
    public static final class mipmap {
        private mipmap() {
        }

        /**
         * The unprefixed copy_draft and delete_draft (2131755009, 2131755010) sit well below the
         * first prefixed handle, 2131755025. This block therefore has gaps, and its numbers cannot
         * be worked out by counting from the start.
         */
        public static int copy_draft = 2131755009;

        public static int delete_draft = 2131755010;

        public static int veltatix_edit_activity_replace_tailor_back = 2131755025;

        public static int veltatix_edit_animation_download_icon = 2131755026;

        public static int veltatix_edit_arrow_down = 2131755027;

        public static int veltatix_edit_bank_thumbnail_local = 2131755028;

        public static int veltatix_edit_beauty_adjust_color = 2131755029;

        public static int veltatix_edit_beauty_reddening = 2131755030;

        public static int veltatix_edit_beauty_sharpen = 2131755031;

        public static int veltatix_edit_bg_add_audio = 2131755032;

        /**
         * Same name as drawable.veltatix_edit_bg_round_corner_red (2131231242). This is the mipmap
         * one, 2131755033. The two are separate images.
         */
        public static int veltatix_edit_bg_round_corner_red = 2131755033;

        /**
         * blue_thumb and blue_track (2131755034, 2131755035) are mipmaps.
         * drawable.veltatix_edit_switch_blue_track (2131231343) is a separate handle of another
         * kind.
         */
        public static int veltatix_edit_blue_thumb = 2131755034;

        public static int veltatix_edit_blue_track = 2131755035;

        public static int veltatix_edit_camera_video_material = 2131755036;

        /**
         * Each caption position image comes as _normal then _selected, adjacent: bottom_normal is
         * 2131755037 and bottom_selected is 2131755038.
         * drawable.veltatix_edit_icon_caption_position_bottom (2131231305) is a separate drawable.
         */
        public static int veltatix_edit_caption_position_bottom_normal = 2131755037;

        public static int veltatix_edit_caption_position_bottom_selected = 2131755038;

        public static int veltatix_edit_caption_position_h_center_normal = 2131755039;

        public static int veltatix_edit_caption_position_h_center_selected = 2131755040;

        public static int veltatix_edit_caption_position_left_normal = 2131755041;

        public static int veltatix_edit_caption_position_left_selected = 2131755042;

        public static int veltatix_edit_caption_position_right_normal = 2131755043;

        public static int veltatix_edit_caption_position_right_selected = 2131755044;

        public static int veltatix_edit_caption_position_top_normal = 2131755045;

        public static int veltatix_edit_caption_position_top_selected = 2131755046;

        public static int veltatix_edit_caption_position_v_center_normal = 2131755047;

        public static int veltatix_edit_caption_position_v_center_selected = 2131755048;

        public static int veltatix_edit_checkbox_close_beauty = 2131755049;

        public static int veltatix_edit_checkbox_open_beauty = 2131755050;

        public static int veltatix_edit_close_black = 2131755051;

        public static int veltatix_edit_close_gray = 2131755052;

        public static int veltatix_edit_close_white_round = 2131755053;

        public static int veltatix_edit_color_pick_edge_shrinkage = 2131755054;

        public static int veltatix_edit_color_pick_edge_shrinkage_selected = 2131755055;

        public static int veltatix_edit_color_pick_strength = 2131755056;

        public static int veltatix_edit_color_pick_strength_selected = 2131755057;

        /**
         * The pause and play images are adjacent, 2131755058 and 2131755059, because 'pa' sorts
         * before 'pl'.
         */
        public static int veltatix_edit_control_bar_ic_pause = 2131755058;

        public static int veltatix_edit_control_bar_ic_play = 2131755059;

        /**
         * circle, free and square each come as a plain image followed by its _select form: circle
         * is 2131755060 and circle_select is 2131755061.
         */
        public static int veltatix_edit_custom_circle = 2131755060;

        public static int veltatix_edit_custom_circle_select = 2131755061;

        public static int veltatix_edit_custom_free = 2131755062;

        public static int veltatix_edit_custom_free_select = 2131755063;

        public static int veltatix_edit_custom_square = 2131755064;

        public static int veltatix_edit_custom_square_select = 2131755065;

        public static int veltatix_edit_custom_sticker_scale = 2131755066;

        public static int veltatix_edit_cut_edit_selected = 2131755067;

        public static int veltatix_edit_cut_edit_unselected = 2131755068;

        public static int veltatix_edit_cut_same_selected = 2131755069;

        public static int veltatix_edit_cut_same_unselected = 2131755070;

        public static int veltatix_edit_default_sticker = 2131755071;

        public static int veltatix_edit_downloading = 2131755072;

        /**
         * string.veltatix_edit_draft_manager_copy (2131952070) has this exact name but is text.
         * Passing it where an image handle is read gives the wrong kind.
         */
        public static int veltatix_edit_draft_manager_copy = 2131755073;

        public static int veltatix_edit_draft_manager_delete = 2131755074;

        public static int veltatix_edit_draft_manager_rename = 2131755075;

        public static int veltatix_edit_draft_manager_setting = 2131755076;

        public static int veltatix_edit_draft_manager_start = 2131755077;

        public static int veltatix_edit_font_download = 2131755078;

        public static int veltatix_edit_gray_thumb = 2131755079;

        public static int veltatix_edit_gray_track = 2131755080;

        public static int veltatix_edit_home_ck_selected = 2131755081;

        public static int veltatix_edit_home_ck_unselected = 2131755082;

        public static int veltatix_edit_ic_add = 2131755083;

        public static int veltatix_edit_ic_add_material = 2131755084;

        /**
         * The three ic_add_voice_ names also exist in the string block, from 2131952134 to
         * 2131952136. The image and the text share a name but not a number.
         */
        public static int veltatix_edit_ic_add_voice_dubbing = 2131755085;

        public static int veltatix_edit_ic_add_voice_extract_music = 2131755086;

        public static int veltatix_edit_ic_add_voice_music = 2131755087;

        /**
         * Each adjust icon comes as a plain and _selected pair with adjacent handles, plain first:
         * amount is 2131755088 and amount_selected is 2131755089, through tint at 2131755106 and
         * 2131755107.
         */
        public static int veltatix_edit_ic_adjust_amount = 2131755088;

        public static int veltatix_edit_ic_adjust_amount_selected = 2131755089;

        public static int veltatix_edit_ic_adjust_black_point = 2131755090;

        public static int veltatix_edit_ic_adjust_black_point_selected = 2131755091;

        public static int veltatix_edit_ic_adjust_brightness = 2131755092;

        public static int veltatix_edit_ic_adjust_brightness_selected = 2131755093;

        public static int veltatix_edit_ic_adjust_contrast = 2131755094;

        public static int veltatix_edit_ic_adjust_contrast_selected = 2131755095;

        public static int veltatix_edit_ic_adjust_degree = 2131755096;

        public static int veltatix_edit_ic_adjust_degree_selected = 2131755097;

        public static int veltatix_edit_ic_adjust_highlight = 2131755098;

        public static int veltatix_edit_ic_adjust_highlight_selected = 2131755099;

        public static int veltatix_edit_ic_adjust_saturation = 2131755100;

        public static int veltatix_edit_ic_adjust_saturation_selected = 2131755101;

        public static int veltatix_edit_ic_adjust_shadow = 2131755102;

        public static int veltatix_edit_ic_adjust_shadow_selected = 2131755103;

        public static int veltatix_edit_ic_adjust_temperature = 2131755104;

        public static int veltatix_edit_ic_adjust_temperature_selected = 2131755105;

        public static int veltatix_edit_ic_adjust_tint = 2131755106;

        public static int veltatix_edit_ic_adjust_tint_selected = 2131755107;

        public static int veltatix_edit_ic_back = 2131755108;

        public static int veltatix_edit_ic_blur = 2131755109;

        public static int veltatix_edit_ic_blur_no = 2131755110;

        public static int veltatix_edit_ic_blur_strength_bg = 2131755111;

        public static int veltatix_edit_ic_buffing = 2131755112;

        public static int veltatix_edit_ic_buffing_selected = 2131755113;

        public static int veltatix_edit_ic_cancel = 2131755114;

        public static int veltatix_edit_ic_canvas_add_resource = 2131755115;

        public static int veltatix_edit_ic_canvas_blur = 2131755116;

        public static int veltatix_edit_ic_canvas_color = 2131755117;

        public static int veltatix_edit_ic_canvas_style = 2131755118;

        public static int veltatix_edit_ic_canvas_style_no = 2131755119;

        public static int veltatix_edit_ic_cheek_thinning = 2131755120;

        public static int veltatix_edit_ic_close_white = 2131755121;

        public static int veltatix_edit_ic_cloud_compile_button_bg = 2131755122;

        public static int veltatix_edit_ic_compile_completed = 2131755123;

        public static int veltatix_edit_ic_compile_home = 2131755124;

        public static int veltatix_edit_ic_confirm = 2131755125;

        public static int veltatix_edit_ic_draft_back = 2131755126;

        public static int veltatix_edit_ic_draft_is_cloud = 2131755127;

        public static int veltatix_edit_ic_draft_refresh = 2131755128;

        public static int veltatix_edit_ic_draft_upload = 2131755129;

        public static int veltatix_edit_ic_effect_dream = 2131755130;

        public static int veltatix_edit_ic_effect_frame = 2131755131;

        public static int veltatix_edit_ic_effect_lively = 2131755132;

        public static int veltatix_edit_ic_effect_plug = 2131755133;

        public static int veltatix_edit_ic_effect_shaking = 2131755134;

        /**
         * Three handles use the eye_enlarging stem: this one, shape_eye_enlarging (2131755422) and
         * string.veltatix_edit_eye_enlarging (2131952091).
         */
        public static int veltatix_edit_ic_eye_enlarging = 2131755135;

        public static int veltatix_edit_ic_finish = 2131755136;

        public static int veltatix_edit_ic_four_three = 2131755137;

        public static int veltatix_edit_ic_four_three_selected = 2131755138;

        public static int veltatix_edit_ic_free = 2131755139;

        public static int veltatix_edit_ic_free_selected = 2131755140;

        /**
         * chin, forehead and nose have ic_intensity_ forms here, and shape_intensity_ forms later
         * (chin at 2131755425). The mouth image appears instead as veltatix_edit_intensity_mouth
         * at 2131755261.
         */
        public static int veltatix_edit_ic_intensity_chin = 2131755141;

        public static int veltatix_edit_ic_intensity_forehead = 2131755142;

        public static int veltatix_edit_ic_intensity_nose = 2131755143;

        public static int veltatix_edit_ic_launcher_round = 2131755144;

        public static int veltatix_edit_ic_main_top_bg = 2131755145;

        /**
         * Separate from menu_sub_tab_change_speed_curve (2131755292) and from the string of that
         * name (2131952199), although all three share the change_speed_curve stem.
         */
        public static int veltatix_edit_ic_menu_sub_change_speed_curve = 2131755146;

        public static int veltatix_edit_ic_menu_sub_change_speed_practice = 2131755147;

        public static int veltatix_edit_ic_middle_operation_cancel = 2131755148;

        public static int veltatix_edit_ic_middle_operation_remake = 2131755149;

        public static int veltatix_edit_ic_middle_operation_zoom = 2131755150;

        public static int veltatix_edit_ic_more = 2131755151;

        public static int veltatix_edit_ic_mosaic = 2131755152;

        public static int veltatix_edit_ic_multi_trans = 2131755153;

        public static int veltatix_edit_ic_music_pause = 2131755154;

        public static int veltatix_edit_ic_music_play = 2131755155;

        public static int veltatix_edit_ic_music_seek_bar = 2131755156;

        public static int veltatix_edit_ic_music_single_btn = 2131755157;

        public static int veltatix_edit_ic_nine_sixteen = 2131755158;

        public static int veltatix_edit_ic_nine_sixteen_selected = 2131755159;

        public static int veltatix_edit_ic_no = 2131755160;

        public static int veltatix_edit_ic_one_tone = 2131755161;

        public static int veltatix_edit_ic_one_tone_selected = 2131755162;

        /**
         * Each operate image has an _enable partner right after it: cancel is 2131755163 with
         * enable at 2131755164, and recover is 2131755165 with enable at 2131755166.
         */
        public static int veltatix_edit_ic_operate_cancel = 2131755163;

        public static int veltatix_edit_ic_operate_cancel_enable = 2131755164;

        public static int veltatix_edit_ic_operate_recover = 2131755165;

        public static int veltatix_edit_ic_operate_recover_enable = 2131755166;

        public static int veltatix_edit_ic_record_confirm = 2131755167;

        public static int veltatix_edit_ic_record_stop = 2131755168;

        public static int veltatix_edit_ic_recording = 2131755169;

        public static int veltatix_edit_ic_ruddy = 2131755170;

        public static int veltatix_edit_ic_ruddy_select = 2131755171;

        public static int veltatix_edit_ic_select_bg = 2131755172;

        public static int veltatix_edit_ic_sixteen_nine = 2131755173;

        public static int veltatix_edit_ic_sixteen_nine_selected = 2131755174;

        public static int veltatix_edit_ic_sub_watermark = 2131755175;

        public static int veltatix_edit_ic_sub_watermark_effect = 2131755176;

        public static int veltatix_edit_ic_three_four = 2131755177;

        public static int veltatix_edit_ic_three_four_selected = 2131755178;

        public static int veltatix_edit_ic_thumbnail_left_hand = 2131755179;

        public static int veltatix_edit_ic_thumbnail_right_hand = 2131755180;

        public static int veltatix_edit_ic_trans_no_add = 2131755181;

        public static int veltatix_edit_ic_transition_added = 2131755182;

        public static int veltatix_edit_ic_transition_bg = 2131755183;

        /**
         * Transition images use the ic_transition_ stem, while the matching text uses trans_.
         * ic_transition_fade is 2131755186 and string.veltatix_edit_trans_fade is 2131952502.
         */
        public static int veltatix_edit_ic_transition_dip_to_black = 2131755184;

        public static int veltatix_edit_ic_transition_dip_to_white = 2131755185;

        public static int veltatix_edit_ic_transition_fade = 2131755186;

        public static int veltatix_edit_ic_transition_lens_flare = 2131755187;

        public static int veltatix_edit_ic_transition_no = 2131755188;

        public static int veltatix_edit_ic_transition_page_curl = 2131755189;

        public static int veltatix_edit_ic_transition_push_to_left = 2131755190;

        public static int veltatix_edit_ic_transition_push_to_right = 2131755191;

        public static int veltatix_edit_ic_transition_star = 2131755192;

        public static int veltatix_edit_ic_transition_stretch_in = 2131755193;

        public static int veltatix_edit_ic_transition_swap = 2131755194;

        public static int veltatix_edit_ic_transition_turning = 2131755195;

        public static int veltatix_edit_ic_transition_upper_left_into = 2131755196;

        public static int veltatix_edit_ic_voice = 2131755197;

        public static int veltatix_edit_ic_voice_closed = 2131755198;

        public static int veltatix_edit_ic_water_effect = 2131755199;

        public static int veltatix_edit_ic_water_mark_no = 2131755200;

        public static int veltatix_edit_ic_whitening = 2131755201;

        public static int veltatix_edit_ic_whitening_select = 2131755202;

        public static int veltatix_edit_icon_add_key_frame = 2131755203;

        public static int veltatix_edit_icon_add_key_frame_curve_select = 2131755204;

        public static int veltatix_edit_icon_add_key_frame_curve_unselect = 2131755205;

        public static int veltatix_edit_icon_add_plug_menu = 2131755206;

        public static int veltatix_edit_icon_add_point = 2131755207;

        public static int veltatix_edit_icon_all_selected = 2131755208;

        public static int veltatix_edit_icon_all_unselected = 2131755209;

        /**
         * icon_animation_in (2131755210) and sub_menu_icon_edit_animation_in (2131755434) are two
         * different images.
         */
        public static int veltatix_edit_icon_animation_in = 2131755210;

        public static int veltatix_edit_icon_animation_out = 2131755211;

        public static int veltatix_edit_icon_audio_change_cartoon = 2131755212;

        public static int veltatix_edit_icon_audio_change_echo = 2131755213;

        public static int veltatix_edit_icon_audio_change_fast_cartoon = 2131755214;

        public static int veltatix_edit_icon_audio_change_female = 2131755215;

        public static int veltatix_edit_icon_audio_change_male = 2131755216;

        public static int veltatix_edit_icon_audio_change_monster = 2131755217;

        public static int veltatix_edit_icon_audio_change_none = 2131755218;

        public static int veltatix_edit_icon_audio_change_reverb = 2131755219;

        public static int veltatix_edit_icon_audio_change_wahwah = 2131755220;

        public static int veltatix_edit_icon_back_plug_menu = 2131755221;

        public static int veltatix_edit_icon_caption_animation_none = 2131755222;

        public static int veltatix_edit_icon_color_none = 2131755223;

        public static int veltatix_edit_icon_color_pick = 2131755224;

        public static int veltatix_edit_icon_color_pick_remove_color = 2131755225;

        public static int veltatix_edit_icon_color_pick_remove_color_selected = 2131755226;

        public static int veltatix_edit_icon_color_pick_select_color = 2131755227;

        public static int veltatix_edit_icon_color_pick_select_color_selected = 2131755228;

        public static int veltatix_edit_icon_cover_edit_replace = 2131755229;

        public static int veltatix_edit_icon_curve_edit = 2131755230;

        public static int veltatix_edit_icon_curve_speed_cartridge = 2131755231;

        public static int veltatix_edit_icon_curve_speed_hero = 2131755232;

        public static int veltatix_edit_icon_curve_speed_in = 2131755233;

        public static int veltatix_edit_icon_curve_speed_jump = 2131755234;

        public static int veltatix_edit_icon_curve_speed_montage = 2131755235;

        public static int veltatix_edit_icon_curve_speed_out = 2131755236;

        public static int veltatix_edit_icon_customize = 2131755237;

        public static int veltatix_edit_icon_delete_key_frame = 2131755238;

        public static int veltatix_edit_icon_edit_back = 2131755239;

        public static int veltatix_edit_icon_edit_play = 2131755240;

        public static int veltatix_edit_icon_face = 2131755241;

        public static int veltatix_edit_icon_feed_back_pic = 2131755242;

        public static int veltatix_edit_icon_no_music = 2131755243;

        public static int veltatix_edit_icon_none = 2131755244;

        public static int veltatix_edit_icon_only_record_selected = 2131755245;

        public static int veltatix_edit_icon_only_record_unselected = 2131755246;

        public static int veltatix_edit_icon_only_video_selected = 2131755247;

        public static int veltatix_edit_icon_only_video_unselected = 2131755248;

        public static int veltatix_edit_icon_original = 2131755249;

        public static int veltatix_edit_icon_original_selected = 2131755250;

        public static int veltatix_edit_icon_remove_point = 2131755251;

        public static int veltatix_edit_icon_reset_normal = 2131755252;

        public static int veltatix_edit_icon_reset_selected = 2131755253;

        public static int veltatix_edit_icon_setting_close = 2131755254;

        public static int veltatix_edit_icon_smart_keyer = 2131755255;

        public static int veltatix_edit_icon_time_to_time = 2131755256;

        public static int veltatix_edit_icon_user_login_selected = 2131755257;

        public static int veltatix_edit_icon_user_login_unselected = 2131755258;

        public static int veltatix_edit_icon_volume = 2131755259;

        /**
         * Same name as string.veltatix_edit_identification_caption (2131952137). This handle is
         * the image; the holder prefix decides which one is read.
         */
        public static int veltatix_edit_identification_caption = 2131755260;

        public static int veltatix_edit_intensity_mouth = 2131755261;

        public static int veltatix_edit_iv_tab_delete = 2131755262;

        public static int veltatix_edit_key_frame_icon = 2131755263;

        public static int veltatix_edit_key_frame_icon_selected = 2131755264;

        public static int veltatix_edit_lineview_bitmap_cover = 2131755265;

        /**
         * string.veltatix_edit_loading (2131952168) has the same name. Only this one is an image
         * handle.
         */
        public static int veltatix_edit_loading = 2131755266;

        public static int veltatix_edit_main_menu_ic_add = 2131755267;

        public static int veltatix_edit_main_menu_ic_adjust = 2131755268;

        public static int veltatix_edit_main_menu_ic_analysis = 2131755269;

        public static int veltatix_edit_main_menu_ic_back = 2131755270;

        public static int veltatix_edit_main_menu_ic_background = 2131755271;

        public static int veltatix_edit_main_menu_ic_caption = 2131755272;

        public static int veltatix_edit_main_menu_ic_com_caption = 2131755273;

        public static int veltatix_edit_main_menu_ic_dubbing = 2131755274;

        public static int veltatix_edit_main_menu_ic_edit = 2131755275;

        public static int veltatix_edit_main_menu_ic_filter = 2131755276;

        public static int veltatix_edit_main_menu_ic_fx = 2131755277;

        public static int veltatix_edit_main_menu_ic_music = 2131755278;

        public static int veltatix_edit_main_menu_ic_music_effect = 2131755279;

        public static int veltatix_edit_main_menu_ic_music_flag = 2131755280;

        public static int veltatix_edit_main_menu_ic_pic_in_pic = 2131755281;

        public static int veltatix_edit_main_menu_ic_ratio = 2131755282;

        public static int veltatix_edit_main_menu_ic_sticker = 2131755283;

        public static int veltatix_edit_main_menu_ic_theme = 2131755284;

        public static int veltatix_edit_main_menu_ic_water_mark = 2131755285;

        public static int veltatix_edit_main_no_draft = 2131755286;

        public static int veltatix_edit_manager_delete = 2131755287;

        public static int veltatix_edit_manager_item = 2131755288;

        public static int veltatix_edit_manager_no = 2131755289;

        public static int veltatix_edit_manager_select = 2131755290;

        public static int veltatix_edit_material_video = 2131755291;

        /**
         * Same name as string.veltatix_edit_menu_sub_tab_change_speed_curve (2131952199); the
         * practice variant pairs the same way.
         */
        public static int veltatix_edit_menu_sub_tab_change_speed_curve = 2131755292;

        public static int veltatix_edit_menu_sub_tab_change_speed_practice = 2131755293;

        /**
         * Each mixed_mode image ends in _bg, while the matching string drops it:
         * mixed_mode_normal_bg is 2131755308 and string.veltatix_edit_mixed_mode_normal is
         * 2131952234.
         */
        public static int veltatix_edit_mixed_mode_bright_light_bg = 2131755294;

        public static int veltatix_edit_mixed_mode_brighten_bg = 2131755295;

        public static int veltatix_edit_mixed_mode_color_burn_bg = 2131755296;

        public static int veltatix_edit_mixed_mode_color_dodge_bg = 2131755297;

        public static int veltatix_edit_mixed_mode_color_mixture_bg = 2131755298;

        public static int veltatix_edit_mixed_mode_darken_bg = 2131755299;

        public static int veltatix_edit_mixed_mode_difference_bg = 2131755300;

        public static int veltatix_edit_mixed_mode_exclude_bg = 2131755301;

        public static int veltatix_edit_mixed_mode_light_bg = 2131755302;

        public static int veltatix_edit_mixed_mode_linear_burn_bg = 2131755303;

        public static int veltatix_edit_mixed_mode_linear_dodge_bg = 2131755304;

        public static int veltatix_edit_mixed_mode_linear_light_bg = 2131755305;

        public static int veltatix_edit_mixed_mode_minus_bg = 2131755306;

        public static int veltatix_edit_mixed_mode_multiply_bg = 2131755307;

        public static int veltatix_edit_mixed_mode_normal_bg = 2131755308;

        public static int veltatix_edit_mixed_mode_point_light_bg = 2131755309;

        public static int veltatix_edit_mixed_mode_screen_bg = 2131755310;

        public static int veltatix_edit_mixed_mode_soft_light_bg = 2131755311;

        public static int veltatix_edit_mixed_mode_superposition_bg = 2131755312;

        public static int veltatix_edit_mosaic = 2131755313;

        public static int veltatix_edit_mv_default = 2131755314;

        public static int veltatix_edit_plug_amplitude = 2131755315;

        public static int veltatix_edit_plug_amplitude_selected = 2131755316;

        public static int veltatix_edit_plug_amplitude_thresh = 2131755317;

        public static int veltatix_edit_plug_amplitude_thresh_selected = 2131755318;

        public static int veltatix_edit_plug_b_gain = 2131755319;

        public static int veltatix_edit_plug_b_gain_selected = 2131755320;

        public static int veltatix_edit_plug_blending = 2131755321;

        public static int veltatix_edit_plug_blending_selected = 2131755322;

        /**
         * plug_blur (2131755323) and plug_blur_selected (2131755330) are not adjacent, because
         * blur_angle, blur_length and blur_radius, each with its own _selected form, sort between
         * them.
         */
        public static int veltatix_edit_plug_blur = 2131755323;

        public static int veltatix_edit_plug_blur_angle = 2131755324;

        public static int veltatix_edit_plug_blur_angle_selected = 2131755325;

        public static int veltatix_edit_plug_blur_length = 2131755326;

        public static int veltatix_edit_plug_blur_length_selected = 2131755327;

        public static int veltatix_edit_plug_blur_radius = 2131755328;

        public static int veltatix_edit_plug_blur_radius_selected = 2131755329;

        public static int veltatix_edit_plug_blur_selected = 2131755330;

        public static int veltatix_edit_plug_bu = 2131755331;

        public static int veltatix_edit_plug_bu_selected = 2131755332;

        public static int veltatix_edit_plug_center_x = 2131755333;

        public static int veltatix_edit_plug_center_x_selected = 2131755334;

        public static int veltatix_edit_plug_center_y = 2131755335;

        public static int veltatix_edit_plug_center_y_selected = 2131755336;

        public static int veltatix_edit_plug_check = 2131755337;

        public static int veltatix_edit_plug_check_selected = 2131755338;

        public static int veltatix_edit_plug_color = 2131755339;

        public static int veltatix_edit_plug_color_selected = 2131755340;

        public static int veltatix_edit_plug_copy = 2131755341;

        public static int veltatix_edit_plug_copy_selected = 2131755342;

        public static int veltatix_edit_plug_curve = 2131755343;

        public static int veltatix_edit_plug_curve_selected = 2131755344;

        public static int veltatix_edit_plug_delete = 2131755345;

        public static int veltatix_edit_plug_delete_selected = 2131755346;

        public static int veltatix_edit_plug_density = 2131755347;

        public static int veltatix_edit_plug_density_selected = 2131755348;

        public static int veltatix_edit_plug_direction = 2131755349;

        public static int veltatix_edit_plug_direction_selected = 2131755350;

        public static int veltatix_edit_plug_dot_alpha = 2131755351;

        public static int veltatix_edit_plug_dot_alpha_selected = 2131755352;

        public static int veltatix_edit_plug_fov = 2131755353;

        public static int veltatix_edit_plug_fov_selected = 2131755354;

        public static int veltatix_edit_plug_g_gain = 2131755355;

        public static int veltatix_edit_plug_g_gain_selected = 2131755356;

        /**
         * string.veltatix_edit_plug_hide (2131952302) has this exact name, and
         * string.veltatix_edit_plug_menu_hide is a third handle. Only this one is an image.
         */
        public static int veltatix_edit_plug_hide = 2131755357;

        public static int veltatix_edit_plug_hide_selected = 2131755358;

        public static int veltatix_edit_plug_horizontal = 2131755359;

        public static int veltatix_edit_plug_horizontal_selected = 2131755360;

        public static int veltatix_edit_plug_intensity = 2131755361;

        public static int veltatix_edit_plug_intensity_selected = 2131755362;

        public static int veltatix_edit_plug_mode = 2131755363;

        public static int veltatix_edit_plug_mode_selected = 2131755364;

        public static int veltatix_edit_plug_noise_size = 2131755365;

        public static int veltatix_edit_plug_noise_size_selected = 2131755366;

        public static int veltatix_edit_plug_pattern_path = 2131755367;

        public static int veltatix_edit_plug_pattern_path_selected = 2131755368;

        public static int veltatix_edit_plug_period = 2131755369;

        public static int veltatix_edit_plug_period_selected = 2131755370;

        public static int veltatix_edit_plug_progress = 2131755371;

        public static int veltatix_edit_plug_progress_selected = 2131755372;

        public static int veltatix_edit_plug_r_gain = 2131755373;

        public static int veltatix_edit_plug_r_gain_selected = 2131755374;

        public static int veltatix_edit_plug_rotation = 2131755375;

        public static int veltatix_edit_plug_rotation_selected = 2131755376;

        public static int veltatix_edit_plug_sharp = 2131755377;

        public static int veltatix_edit_plug_sharp_selected = 2131755378;

        public static int veltatix_edit_plug_sheer_angle = 2131755379;

        public static int veltatix_edit_plug_sheer_angle_selected = 2131755380;

        public static int veltatix_edit_plug_start_time = 2131755381;

        public static int veltatix_edit_plug_start_time_selected = 2131755382;

        /**
         * plug_stop has no _selected partner. The plain plug images before it sit on odd numbers,
         * as start_time does at 2131755381, while plug_style after it starts on an even one at
         * 2131755384.
         */
        public static int veltatix_edit_plug_stop = 2131755383;

        public static int veltatix_edit_plug_style = 2131755384;

        public static int veltatix_edit_plug_style_selected = 2131755385;

        public static int veltatix_edit_plug_tex_scale = 2131755386;

        public static int veltatix_edit_plug_tex_scale_selected = 2131755387;

        /**
         * plug_tip also has no _selected partner, so plug_type after it is back on an odd number,
         * 2131755389, with its _selected form at 2131755390.
         */
        public static int veltatix_edit_plug_tip = 2131755388;

        public static int veltatix_edit_plug_type = 2131755389;

        public static int veltatix_edit_plug_type_selected = 2131755390;

        public static int veltatix_edit_plug_unit_size = 2131755391;

        public static int veltatix_edit_plug_unit_size_selected = 2131755392;

        public static int veltatix_edit_plug_variation = 2131755393;

        public static int veltatix_edit_plug_variation_selected = 2131755394;

        public static int veltatix_edit_plug_vertical = 2131755395;

        public static int veltatix_edit_plug_vertical_selected = 2131755396;

        public static int veltatix_edit_plug_wave_amplify = 2131755397;

        public static int veltatix_edit_plug_wave_amplify_selected = 2131755398;

        public static int veltatix_edit_plug_wave_frequency = 2131755399;

        public static int veltatix_edit_plug_wave_frequency_selected = 2131755400;

        public static int veltatix_edit_plug_wave_length = 2131755401;

        public static int veltatix_edit_plug_wave_length_selected = 2131755402;

        public static int veltatix_edit_plug_width = 2131755403;

        public static int veltatix_edit_plug_width_selected = 2131755404;

        public static int veltatix_edit_plug_zhong = 2131755405;

        public static int veltatix_edit_plug_zhong_selected = 2131755406;

        /**
         * drawable.veltatix_edit_progress_eight_petal_xml (2131231325) is a separate handle. The
         * two names differ only by the _xml suffix.
         */
        public static int veltatix_edit_progress_eight_petal = 2131755407;

        public static int veltatix_edit_prop_2d = 2131755408;

        public static int veltatix_edit_prop_3d = 2131755409;

        public static int veltatix_edit_prop_back = 2131755410;

        public static int veltatix_edit_prop_eye = 2131755411;

        public static int veltatix_edit_prop_forword = 2131755412;

        public static int veltatix_edit_prop_hand = 2131755413;

        public static int veltatix_edit_prop_head = 2131755414;

        public static int veltatix_edit_prop_mouth = 2131755415;

        public static int veltatix_edit_round_white = 2131755416;

        public static int veltatix_edit_setting_checkbox_checked = 2131755417;

        public static int veltatix_edit_setting_checkbox_unchecked = 2131755418;

        public static int veltatix_edit_setting_next = 2131755419;

        public static int veltatix_edit_shape_cheek_thinning = 2131755420;

        public static int veltatix_edit_shape_eye_corner = 2131755421;

        public static int veltatix_edit_shape_eye_enlarging = 2131755422;

        public static int veltatix_edit_shape_face_little = 2131755423;

        public static int veltatix_edit_shape_face_thin = 2131755424;

        public static int veltatix_edit_shape_intensity_chin = 2131755425;

        public static int veltatix_edit_shape_intensity_forehead = 2131755426;

        public static int veltatix_edit_shape_intensity_mouth = 2131755427;

        public static int veltatix_edit_shape_intensity_nose = 2131755428;

        public static int veltatix_edit_shape_mouse_corner = 2131755429;

        public static int veltatix_edit_shape_nose_long = 2131755430;

        public static int veltatix_edit_sub_menu_ic_recognize_caption = 2131755431;

        public static int veltatix_edit_sub_menu_icon_edit_animation = 2131755432;

        public static int veltatix_edit_sub_menu_icon_edit_animation_group = 2131755433;

        public static int veltatix_edit_sub_menu_icon_edit_animation_in = 2131755434;

        public static int veltatix_edit_sub_menu_icon_edit_animation_out = 2131755435;

        public static int veltatix_edit_sub_menu_icon_edit_audio_separation = 2131755436;

        public static int veltatix_edit_sub_menu_icon_edit_beauty = 2131755437;

        public static int veltatix_edit_sub_menu_icon_edit_bedspread = 2131755438;

        /**
         * bedspread and bedspread_selected are adjacent (2131755438, 2131755439). The string
         * labels with bedspread in their names sit in another block.
         */
        public static int veltatix_edit_sub_menu_icon_edit_bedspread_selected = 2131755439;

        public static int veltatix_edit_sub_menu_icon_edit_clip_replace = 2131755440;

        public static int veltatix_edit_sub_menu_icon_edit_copy = 2131755441;

        public static int veltatix_edit_sub_menu_icon_edit_delete = 2131755442;

        public static int veltatix_edit_sub_menu_icon_edit_denoise = 2131755443;

        public static int veltatix_edit_sub_menu_icon_edit_divide = 2131755444;

        public static int veltatix_edit_sub_menu_icon_edit_freeze_frame = 2131755445;

        public static int veltatix_edit_sub_menu_icon_edit_mask = 2131755446;

        public static int veltatix_edit_sub_menu_icon_edit_mask_circle = 2131755447;

        public static int veltatix_edit_sub_menu_icon_edit_mask_heart = 2131755448;

        public static int veltatix_edit_sub_menu_icon_edit_mask_line = 2131755449;

        public static int veltatix_edit_sub_menu_icon_edit_mask_mirror = 2131755450;

        public static int veltatix_edit_sub_menu_icon_edit_mask_none = 2131755451;

        public static int veltatix_edit_sub_menu_icon_edit_mask_rect = 2131755452;

        public static int veltatix_edit_sub_menu_icon_edit_mask_star = 2131755453;

        public static int veltatix_edit_sub_menu_icon_edit_mirror = 2131755454;

        public static int veltatix_edit_sub_menu_icon_edit_opacity = 2131755455;

        public static int veltatix_edit_sub_menu_icon_edit_read = 2131755456;

        public static int veltatix_edit_sub_menu_icon_edit_replace = 2131755457;

        public static int veltatix_edit_sub_menu_icon_edit_reverse = 2131755458;

        public static int veltatix_edit_sub_menu_icon_edit_rotation = 2131755459;

        public static int veltatix_edit_sub_menu_icon_edit_speed = 2131755460;

        /**
         * speed (2131755460) and speede (2131755461) are two images one letter apart, each with
         * its own handle.
         */
        public static int veltatix_edit_sub_menu_icon_edit_speede = 2131755461;

        public static int veltatix_edit_sub_menu_icon_edit_sticker_voice = 2131755462;

        public static int veltatix_edit_sub_menu_icon_edit_style = 2131755463;

        public static int veltatix_edit_sub_menu_icon_edit_target = 2131755464;

        public static int veltatix_edit_sub_menu_icon_edit_transition = 2131755465;

        public static int veltatix_edit_sub_menu_icon_edit_voice = 2131755466;

        public static int veltatix_edit_sub_menu_icon_edit_volume = 2131755467;

        public static int veltatix_edit_sub_menu_icon_prop = 2131755468;

        public static int veltatix_edit_sub_menu_item_icon_edit_target = 2131755469;

        public static int veltatix_edit_sub_menu_name_edit_change_track = 2131755470;

        public static int veltatix_edit_sub_menu_name_edit_cut = 2131755471;

        /**
         * string.veltatix_edit_sub_menu_name_edit_mixed_mode (2131952431) has this exact name, and
         * sub_menu_name_edit_cut pairs the same way with string 2131952422.
         */
        public static int veltatix_edit_sub_menu_name_edit_mixed_mode = 2131755472;

        /**
         * A string of the same name exists, string.veltatix_edit_text_to_speech = 2131952484. This
         * one is an image handle and that one is text, so they are not interchangeable.
         */
        public static int veltatix_edit_text_to_speech = 2131755473;

        public static int veltatix_edit_web_view_refresh = 2131755474;

        /**
         * Comes last, at 2131755494, even though 'rename' sorts before 'veltatix', unlike
         * copy_draft and delete_draft at the top. draft_manager_rename (2131755075) is a separate
         * image.
         */
        public static int rename_draft = 2131755494;
    }

    /**
     * One plural handle, 2131820546, the only number between the mipmap and string ranges here. A
     * plural is read with a quantity that chooses its form, as getQuantityString does, not with
     * getString.
     */
    public static final class plurals {
        private plurals() {
        }

        public static int veltatix_edit_setSelectMedia = 2131820546;
    }

    /**
     * String handles from 2131951961 to 2131952542 with no gap, numbered in the character order of
     * the names after the prefix.
     */
    public static final class string {
        private string() {
        }

        public static int veltatix_edit_activity_cut_export_template_cancel = 2131951961;

        public static int veltatix_edit_activity_cut_export_template_please_not_lock_screen_info = 2131951962;

        public static int veltatix_edit_add = 2131951963;

        public static int veltatix_edit_add_pip_cancel_theme = 2131951964;

        public static int veltatix_edit_add_transition_tip = 2131951965;

        public static int veltatix_edit_add_voice = 2131951966;

        /**
         * Shares the adjust_amount stem with drawable.veltatix_edit_adjust_amount_bg (2131231210)
         * and mipmap.veltatix_edit_ic_adjust_amount (2131755088). These are three unrelated
         * numbers in three blocks.
         */
        public static int veltatix_edit_adjust_amount = 2131951967;

        public static int veltatix_edit_adjust_black_point = 2131951968;

        public static int veltatix_edit_adjust_brightness = 2131951969;

        public static int veltatix_edit_adjust_contrast = 2131951970;

        public static int veltatix_edit_adjust_degree = 2131951971;

        public static int veltatix_edit_adjust_highlight = 2131951972;

        public static int veltatix_edit_adjust_num = 2131951973;

        public static int veltatix_edit_adjust_reset = 2131951974;

        public static int veltatix_edit_adjust_saturation = 2131951975;

        public static int veltatix_edit_adjust_shadow = 2131951976;

        public static int veltatix_edit_adjust_temperature = 2131951977;

        public static int veltatix_edit_adjust_tint = 2131951978;

        public static int veltatix_edit_agree = 2131951979;

        public static int veltatix_edit_animation_duration = 2131951980;

        public static int veltatix_edit_animation_view_during = 2131951981;

        public static int veltatix_edit_app_name = 2131951982;

        public static int veltatix_edit_apply_all = 2131951983;

        public static int veltatix_edit_apply_all_caption = 2131951984;

        public static int veltatix_edit_apply_all_clip = 2131951985;

        public static int veltatix_edit_asset_download = 2131951986;

        public static int veltatix_edit_asset_downloadfinished = 2131951987;

        public static int veltatix_edit_asset_loadfailed = 2131951988;

        public static int veltatix_edit_asset_loading = 2131951989;

        public static int veltatix_edit_asset_mismatch = 2131951990;

        public static int veltatix_edit_asset_purchased = 2131951991;

        public static int veltatix_edit_asset_ratio = 2131951992;

        public static int veltatix_edit_asset_update = 2131951993;

        public static int veltatix_edit_audio_compilation = 2131951994;

        public static int veltatix_edit_audio_max_track = 2131951995;

        public static int veltatix_edit_audio_num = 2131951996;

        public static int veltatix_edit_audio_unable_cut = 2131951997;

        public static int veltatix_edit_background_corner = 2131951998;

        public static int veltatix_edit_background_opacity = 2131951999;

        /**
         * beauty_buffing, beauty_ruddy and beauty_whitening (2131952000 to 2131952002) are
         * separate from ruddy (2131952322) and whitening (2131952541) further down.
         */
        public static int veltatix_edit_beauty_buffing = 2131952000;

        public static int veltatix_edit_beauty_ruddy = 2131952001;

        public static int veltatix_edit_beauty_whitening = 2131952002;

        public static int veltatix_edit_cancel = 2131952003;

        /**
         * cancelCheckAll (2131952004) comes before cancel_smart_keyer (2131952005) because 'C'
         * sorts before '_'.
         */
        public static int veltatix_edit_cancelCheckAll = 2131952004;

        public static int veltatix_edit_cancel_smart_keyer = 2131952005;

        public static int veltatix_edit_cancel_smart_keyer_hint = 2131952006;

        public static int veltatix_edit_cancel_theme_change_ratio = 2131952007;

        public static int veltatix_edit_caption_font_bold = 2131952008;

        public static int veltatix_edit_caption_style_book_song_typeface = 2131952009;

        public static int veltatix_edit_caption_style_default = 2131952010;

        public static int veltatix_edit_caption_style_true_type = 2131952011;

        public static int veltatix_edit_caption_style_wen_yi_ti = 2131952012;

        public static int veltatix_edit_caption_style_zhu_shi_ti = 2131952013;

        public static int veltatix_edit_captureResolution = 2131952014;

        public static int veltatix_edit_change_caption_content = 2131952015;

        public static int veltatix_edit_checkAll = 2131952016;

        public static int veltatix_edit_cheek_thinning = 2131952017;

        public static int veltatix_edit_circle = 2131952018;

        public static int veltatix_edit_clear_caption = 2131952019;

        public static int veltatix_edit_close_denoise = 2131952020;

        public static int veltatix_edit_close_original_voice = 2131952021;

        public static int veltatix_edit_color_opacity = 2131952022;

        public static int veltatix_edit_color_width = 2131952023;

        public static int veltatix_edit_compile_cancel = 2131952024;

        public static int veltatix_edit_compile_hdr_export_config = 2131952025;

        public static int veltatix_edit_compile_hdr_export_config_hdr10plus = 2131952026;

        public static int veltatix_edit_compile_hdr_export_config_hlg = 2131952027;

        public static int veltatix_edit_compile_hdr_export_config_none = 2131952028;

        public static int veltatix_edit_compile_hdr_export_config_st2084 = 2131952029;

        public static int veltatix_edit_compile_hdr_export_setting = 2131952030;

        /**
         * Same words as id.switch_to_HEVC (2131363066), but a text handle. The two are read
         * through different lookups.
         */
        public static int veltatix_edit_compile_hdr_export_switch_to_HEVC = 2131952031;

        public static int veltatix_edit_compile_out = 2131952032;

        public static int veltatix_edit_compile_out_failed = 2131952033;

        public static int veltatix_edit_compound_caption_title_style = 2131952034;

        public static int veltatix_edit_confirm = 2131952035;

        public static int veltatix_edit_contactBusiness = 2131952036;

        public static int veltatix_edit_convert_failed = 2131952037;

        public static int veltatix_edit_convert_music_failed = 2131952038;

        public static int veltatix_edit_correctionColor = 2131952039;

        public static int veltatix_edit_cover_default_text = 2131952040;

        public static int veltatix_edit_cover_edit_replace_icon_hint = 2131952041;

        public static int veltatix_edit_cover_edit_reset = 2131952042;

        public static int veltatix_edit_cover_edit_save = 2131952043;

        public static int veltatix_edit_cover_edit_select_frame_hint = 2131952044;

        public static int veltatix_edit_current_position_not_allow_cut = 2131952045;

        public static int veltatix_edit_current_position_not_allow_freeze = 2131952046;

        public static int veltatix_edit_customStickerselecteffect = 2131952047;

        public static int veltatix_edit_customize = 2131952048;

        public static int veltatix_edit_cut_edit = 2131952049;

        public static int veltatix_edit_cut_music_time = 2131952050;

        public static int veltatix_edit_cut_same = 2131952051;

        public static int veltatix_edit_delete = 2131952052;

        public static int veltatix_edit_delete_pip_add_theme = 2131952053;

        public static int veltatix_edit_dialog_account_number = 2131952054;

        public static int veltatix_edit_dialog_account_pwd = 2131952055;

        public static int veltatix_edit_dialog_hint_input_phone = 2131952056;

        public static int veltatix_edit_dialog_hint_input_pwd = 2131952057;

        public static int veltatix_edit_download_asset_ratio = 2131952058;

        public static int veltatix_edit_download_asset_size = 2131952059;

        public static int veltatix_edit_draft_already_upload = 2131952060;

        public static int veltatix_edit_draft_box = 2131952061;

        public static int veltatix_edit_draft_confirm = 2131952062;

        public static int veltatix_edit_draft_delete_confirm = 2131952063;

        public static int veltatix_edit_draft_input_draft_name = 2131952064;

        public static int veltatix_edit_draft_manage = 2131952065;

        public static int veltatix_edit_draft_manage_cancel = 2131952066;

        public static int veltatix_edit_draft_manage_cloud_compile = 2131952067;

        public static int veltatix_edit_draft_manage_rename = 2131952068;

        public static int veltatix_edit_draft_manage_start = 2131952069;

        public static int veltatix_edit_draft_manager_copy = 2131952070;

        public static int veltatix_edit_draft_manager_delete = 2131952071;

        public static int veltatix_edit_draft_manager_upload = 2131952072;

        public static int veltatix_edit_draft_manager_upload_hint = 2131952073;

        public static int veltatix_edit_draft_update_time = 2131952074;

        public static int veltatix_edit_draft_upload = 2131952075;

        public static int veltatix_edit_edit_compile_info = 2131952076;

        public static int veltatix_edit_effect_add = 2131952077;

        public static int veltatix_edit_effect_blur = 2131952078;

        public static int veltatix_edit_effect_dream = 2131952079;

        public static int veltatix_edit_effect_frame = 2131952080;

        public static int veltatix_edit_effect_lively = 2131952081;

        public static int veltatix_edit_effect_mosaic = 2131952082;

        public static int veltatix_edit_effect_plug_add = 2131952083;

        public static int veltatix_edit_effect_shaking = 2131952084;

        public static int veltatix_edit_error_clip_file_is_invalid = 2131952085;

        public static int veltatix_edit_error_draft_data_is_error = 2131952086;

        public static int veltatix_edit_error_video_duration_short = 2131952087;

        public static int veltatix_edit_export_content = 2131952088;

        public static int veltatix_edit_export_template = 2131952089;

        public static int veltatix_edit_eye_corner = 2131952090;

        public static int veltatix_edit_eye_enlarging = 2131952091;

        public static int veltatix_edit_face_small = 2131952092;

        public static int veltatix_edit_face_thin = 2131952093;

        public static int veltatix_edit_fade_in_time = 2131952094;

        public static int veltatix_edit_fade_out_time = 2131952095;

        public static int veltatix_edit_feed_back_contact_way = 2131952096;

        public static int veltatix_edit_feed_back_desc = 2131952097;

        public static int veltatix_edit_feed_back_input_contact_way = 2131952098;

        public static int veltatix_edit_feed_back_submit = 2131952099;

        public static int veltatix_edit_feedback_ques_desc = 2131952100;

        public static int veltatix_edit_file_size = 2131952101;

        public static int veltatix_edit_font = 2131952102;

        public static int veltatix_edit_font_italics = 2131952103;

        public static int veltatix_edit_font_shadow = 2131952104;

        public static int veltatix_edit_format_1f = 2131952105;

        public static int veltatix_edit_fourTThree = 2131952106;

        public static int veltatix_edit_fragment_beauty_list_end = 2131952107;

        public static int veltatix_edit_fragment_beauty_list_start = 2131952108;

        public static int veltatix_edit_fragment_beauty_shape_close = 2131952109;

        public static int veltatix_edit_fragment_beauty_shape_open = 2131952110;

        public static int veltatix_edit_fragment_beauty_tv_end = 2131952111;

        public static int veltatix_edit_fragment_beauty_tv_start = 2131952112;

        public static int veltatix_edit_fragment_caption_animation_fast = 2131952113;

        public static int veltatix_edit_fragment_caption_animation_slow = 2131952114;

        public static int veltatix_edit_fragment_menu_beauty = 2131952115;

        public static int veltatix_edit_fragment_menu_beauty_type = 2131952116;

        public static int veltatix_edit_fragment_menu_table_all = 2131952117;

        public static int veltatix_edit_fragment_menu_table_custom = 2131952118;

        public static int veltatix_edit_fragment_menu_table_sticker_effect = 2131952119;

        public static int veltatix_edit_fragment_menu_water = 2131952120;

        public static int veltatix_edit_fragment_menu_water_effect = 2131952121;

        /**
         * The frame-rate strings run from 2131952122 to 2131952127. All of them end in two digits,
         * so here text order matches numeric order.
         */
        public static int veltatix_edit_frame_rate_15 = 2131952122;

        public static int veltatix_edit_frame_rate_24 = 2131952123;

        public static int veltatix_edit_frame_rate_25 = 2131952124;

        public static int veltatix_edit_frame_rate_30 = 2131952125;

        public static int veltatix_edit_frame_rate_50 = 2131952126;

        public static int veltatix_edit_frame_rate_60 = 2131952127;

        public static int veltatix_edit_free = 2131952128;

        public static int veltatix_edit_got_it = 2131952129;

        public static int veltatix_edit_has_been_apply_to_all = 2131952130;

        public static int veltatix_edit_hint_main_draft_no_draft = 2131952131;

        public static int veltatix_edit_hint_main_draft_start_create = 2131952132;

        public static int veltatix_edit_i_know = 2131952133;

        public static int veltatix_edit_ic_add_voice_dubbing = 2131952134;

        public static int veltatix_edit_ic_add_voice_extract_music = 2131952135;

        public static int veltatix_edit_ic_add_voice_music = 2131952136;

        public static int veltatix_edit_identification_caption = 2131952137;

        public static int veltatix_edit_identify_caption_pop_hint_top = 2131952138;

        public static int veltatix_edit_identify_caption_pop_selector_all = 2131952139;

        public static int veltatix_edit_identify_caption_pop_selector_record = 2131952140;

        public static int veltatix_edit_identify_caption_pop_selector_video = 2131952141;

        public static int veltatix_edit_identify_net_not_available = 2131952142;

        public static int veltatix_edit_identify_success_turn_to_caption = 2131952143;

        public static int veltatix_edit_identifying_caption = 2131952144;

        public static int veltatix_edit_imported = 2131952145;

        public static int veltatix_edit_init_arsence_error = 2131952146;

        /**
         * The int strings sort as text: int1080 (2131952147), int360, int480, int4K, int576, then
         * int720 (2131952152). int1080 comes first because '1' is its first digit.
         */
        public static int veltatix_edit_int1080 = 2131952147;

        public static int veltatix_edit_int360 = 2131952148;

        public static int veltatix_edit_int480 = 2131952149;

        public static int veltatix_edit_int4K = 2131952150;

        public static int veltatix_edit_int576 = 2131952151;

        public static int veltatix_edit_int720 = 2131952152;

        public static int veltatix_edit_intensity_chin = 2131952153;

        public static int veltatix_edit_intensity_forehead = 2131952154;

        public static int veltatix_edit_intensity_mouth = 2131952155;

        public static int veltatix_edit_intensity_nose = 2131952156;

        public static int veltatix_edit_item_hint_custom_water = 2131952157;

        public static int veltatix_edit_item_speed_curve_click_edit = 2131952158;

        public static int veltatix_edit_key_frame_curve_custom = 2131952159;

        public static int veltatix_edit_key_frame_curve_tab_name = 2131952160;

        public static int veltatix_edit_lack_of_authority = 2131952161;

        public static int veltatix_edit_lack_of_record = 2131952162;

        public static int veltatix_edit_lack_of_storage = 2131952163;

        public static int veltatix_edit_letter_space_big = 2131952164;

        public static int veltatix_edit_letter_space_more = 2131952165;

        public static int veltatix_edit_letter_space_standard = 2131952166;

        public static int veltatix_edit_level = 2131952167;

        public static int veltatix_edit_loading = 2131952168;

        public static int veltatix_edit_main_menu_name_add_theme = 2131952169;

        public static int veltatix_edit_main_menu_name_adjust = 2131952170;

        public static int veltatix_edit_main_menu_name_background = 2131952171;

        public static int veltatix_edit_main_menu_name_caption = 2131952172;

        public static int veltatix_edit_main_menu_name_com_caption = 2131952173;

        public static int veltatix_edit_main_menu_name_dubbing = 2131952174;

        public static int veltatix_edit_main_menu_name_edit = 2131952175;

        public static int veltatix_edit_main_menu_name_edit_video = 2131952176;

        public static int veltatix_edit_main_menu_name_filter = 2131952177;

        public static int veltatix_edit_main_menu_name_fx = 2131952178;

        public static int veltatix_edit_main_menu_name_music = 2131952179;

        public static int veltatix_edit_main_menu_name_picture_in_picture = 2131952180;

        public static int veltatix_edit_main_menu_name_ratio = 2131952181;

        public static int veltatix_edit_main_menu_name_sticker = 2131952182;

        public static int veltatix_edit_main_menu_name_theme = 2131952183;

        public static int veltatix_edit_main_menu_name_transition = 2131952184;

        public static int veltatix_edit_main_menu_name_water_mark = 2131952185;

        public static int veltatix_edit_max_track_pip = 2131952186;

        public static int veltatix_edit_menu_color_pick_color_picker = 2131952187;

        public static int veltatix_edit_menu_color_pick_edge_shrinkage = 2131952188;

        public static int veltatix_edit_menu_color_pick_overflow_removal = 2131952189;

        public static int veltatix_edit_menu_color_strength = 2131952190;

        public static int veltatix_edit_menu_effect_target_all = 2131952191;

        public static int veltatix_edit_menu_effect_target_main_clip = 2131952192;

        public static int veltatix_edit_menu_effect_target_pip_clip = 2131952193;

        public static int veltatix_edit_menu_name_edit_copy = 2131952194;

        public static int veltatix_edit_menu_name_edit_cut = 2131952195;

        public static int veltatix_edit_menu_name_main = 2131952196;

        public static int veltatix_edit_menu_sticker_all = 2131952197;

        public static int veltatix_edit_menu_sticker_custom = 2131952198;

        public static int veltatix_edit_menu_sub_tab_change_speed_curve = 2131952199;

        public static int veltatix_edit_menu_sub_tab_change_speed_practice = 2131952200;

        public static int veltatix_edit_menu_tab_caption_animation = 2131952201;

        public static int veltatix_edit_menu_tab_caption_animation_group = 2131952202;

        public static int veltatix_edit_menu_tab_caption_animation_in = 2131952203;

        public static int veltatix_edit_menu_tab_caption_animation_out = 2131952204;

        public static int veltatix_edit_menu_tab_caption_background = 2131952205;

        public static int veltatix_edit_menu_tab_caption_bubble = 2131952206;

        public static int veltatix_edit_menu_tab_caption_contour = 2131952207;

        public static int veltatix_edit_menu_tab_caption_flower = 2131952208;

        public static int veltatix_edit_menu_tab_caption_font = 2131952209;

        public static int veltatix_edit_menu_tab_caption_input = 2131952210;

        public static int veltatix_edit_menu_tab_caption_location = 2131952211;

        public static int veltatix_edit_menu_tab_caption_space = 2131952212;

        public static int veltatix_edit_menu_tab_caption_style = 2131952213;

        public static int veltatix_edit_menu_tab_caption_text = 2131952214;

        public static int veltatix_edit_menu_tab_user_all = 2131952215;

        public static int veltatix_edit_menu_tab_user_custom = 2131952216;

        public static int veltatix_edit_menu_tab_user_purchased = 2131952217;

        public static int veltatix_edit_menu_tab_watermark_effect_blur = 2131952218;

        public static int veltatix_edit_menu_tab_watermark_effect_mosaic = 2131952219;

        public static int veltatix_edit_mixed_mode_bright_light = 2131952220;

        public static int veltatix_edit_mixed_mode_brighten = 2131952221;

        public static int veltatix_edit_mixed_mode_color_burn = 2131952222;

        public static int veltatix_edit_mixed_mode_color_dodge = 2131952223;

        public static int veltatix_edit_mixed_mode_color_mixture = 2131952224;

        public static int veltatix_edit_mixed_mode_darken = 2131952225;

        public static int veltatix_edit_mixed_mode_difference = 2131952226;

        public static int veltatix_edit_mixed_mode_exclude = 2131952227;

        public static int veltatix_edit_mixed_mode_light = 2131952228;

        public static int veltatix_edit_mixed_mode_linear_burn = 2131952229;

        public static int veltatix_edit_mixed_mode_linear_dodge = 2131952230;

        public static int veltatix_edit_mixed_mode_linear_light = 2131952231;

        public static int veltatix_edit_mixed_mode_minus = 2131952232;

        public static int veltatix_edit_mixed_mode_multiply = 2131952233;

        public static int veltatix_edit_mixed_mode_normal = 2131952234;

        public static int veltatix_edit_mixed_mode_point_light = 2131952235;

        public static int veltatix_edit_mixed_mode_screen = 2131952236;

        public static int veltatix_edit_mixed_mode_soft_light = 2131952237;

        public static int veltatix_edit_mixed_mode_superposition = 2131952238;

        public static int veltatix_edit_more = 2131952239;

        public static int veltatix_edit_moreAnimatedSticker = 2131952240;

        public static int veltatix_edit_moreCaptionStyle = 2131952241;

        public static int veltatix_edit_moreCompoundCaptionStyle = 2131952242;

        public static int veltatix_edit_moreCustomStickerEffect = 2131952243;

        public static int veltatix_edit_moreDreamEffect = 2131952244;

        public static int veltatix_edit_moreFaceU = 2131952245;

        public static int veltatix_edit_moreFilter = 2131952246;

        public static int veltatix_edit_moreFrameEffect = 2131952247;

        public static int veltatix_edit_moreLivelyEffect = 2131952248;

        public static int veltatix_edit_moreShakingEffect = 2131952249;

        public static int veltatix_edit_moreTheme = 2131952250;

        public static int veltatix_edit_moreTransition = 2131952251;

        public static int veltatix_edit_moreTransition3D = 2131952252;

        public static int veltatix_edit_moreTransitionCommon = 2131952253;

        public static int veltatix_edit_moreTransitionEffect = 2131952254;

        public static int veltatix_edit_more_operation = 2131952255;

        public static int veltatix_edit_mouse_corner = 2131952256;

        public static int veltatix_edit_music_default_size = 2131952257;

        public static int veltatix_edit_music_local_music = 2131952258;

        public static int veltatix_edit_music_my_music = 2131952259;

        public static int veltatix_edit_music_play_error = 2131952260;

        public static int veltatix_edit_music_select = 2131952261;

        public static int veltatix_edit_music_use = 2131952262;

        /**
         * The nb_ text handles, 2131952263 to 2131952283, and the array navigation_ handles are
         * different kinds. An array handle cannot be passed where a string handle is read.
         */
        public static int veltatix_edit_nb_adjust2 = 2131952263;

        public static int veltatix_edit_nb_animate2 = 2131952264;

        public static int veltatix_edit_nb_audio1 = 2131952265;

        public static int veltatix_edit_nb_audio2 = 2131952266;

        public static int veltatix_edit_nb_background1 = 2131952267;

        public static int veltatix_edit_nb_caption2 = 2131952268;

        public static int veltatix_edit_nb_change_speed2 = 2131952269;

        public static int veltatix_edit_nb_combination_caption2 = 2131952270;

        public static int veltatix_edit_nb_effect1 = 2131952271;

        public static int veltatix_edit_nb_effect2 = 2131952272;

        public static int veltatix_edit_nb_empty = 2131952273;

        public static int veltatix_edit_nb_filter1 = 2131952274;

        public static int veltatix_edit_nb_filter2 = 2131952275;

        public static int veltatix_edit_nb_main0 = 2131952276;

        public static int veltatix_edit_nb_picture_edit1 = 2131952277;

        public static int veltatix_edit_nb_pip1 = 2131952278;

        public static int veltatix_edit_nb_ratio1 = 2131952279;

        public static int veltatix_edit_nb_sticker1 = 2131952280;

        public static int veltatix_edit_nb_sticker2 = 2131952281;

        public static int veltatix_edit_nb_video_edit1 = 2131952282;

        public static int veltatix_edit_nb_watermark1 = 2131952283;

        public static int veltatix_edit_network_not_available = 2131952284;

        public static int veltatix_edit_network_strayed_try = 2131952285;

        public static int veltatix_edit_nineTSixteen = 2131952286;

        public static int veltatix_edit_no = 2131952287;

        public static int veltatix_edit_no_preview_in_keying = 2131952288;

        public static int veltatix_edit_noneMusic = 2131952289;

        public static int veltatix_edit_nose_long = 2131952290;

        public static int veltatix_edit_not_identify_voices = 2131952291;

        public static int veltatix_edit_not_support_4k = 2131952292;

        public static int veltatix_edit_not_used = 2131952293;

        public static int veltatix_edit_nothing = 2131952294;

        public static int veltatix_edit_number = 2131952295;

        public static int veltatix_edit_oneTone = 2131952296;

        public static int veltatix_edit_open_denoise = 2131952297;

        public static int veltatix_edit_open_original_voice = 2131952298;

        public static int veltatix_edit_original = 2131952299;

        public static int veltatix_edit_package_size_kb = 2131952300;

        public static int veltatix_edit_package_size_m = 2131952301;

        public static int veltatix_edit_plug_hide = 2131952302;

        public static int veltatix_edit_plug_menu_bedspread = 2131952303;

        public static int veltatix_edit_plug_menu_copy = 2131952304;

        public static int veltatix_edit_plug_menu_delete = 2131952305;

        public static int veltatix_edit_plug_menu_hide = 2131952306;

        public static int veltatix_edit_plug_visible = 2131952307;

        public static int veltatix_edit_privacy_policy = 2131952308;

        public static int veltatix_edit_privacy_statement = 2131952309;

        public static int veltatix_edit_prompt = 2131952310;

        /**
         * ratio_16_9 (2131952311) and sixteenTNine (2131952351) are two separate strings with no
         * link between their numbers.
         */
        public static int veltatix_edit_ratio_16_9 = 2131952311;

        public static int veltatix_edit_ratio_1_1 = 2131952312;

        public static int veltatix_edit_ratio_3_4 = 2131952313;

        public static int veltatix_edit_ratio_4_3 = 2131952314;

        public static int veltatix_edit_ratio_9_16 = 2131952315;

        public static int veltatix_edit_ratio_original = 2131952316;

        public static int veltatix_edit_retry = 2131952317;

        public static int veltatix_edit_revert_cancel = 2131952318;

        public static int veltatix_edit_revert_fail = 2131952319;

        public static int veltatix_edit_revert_finish = 2131952320;

        public static int veltatix_edit_reverting = 2131952321;

        public static int veltatix_edit_ruddy = 2131952322;

        public static int veltatix_edit_saved = 2131952323;

        public static int veltatix_edit_select_material_content = 2131952324;

        public static int veltatix_edit_select_material_next = 2131952325;

        public static int veltatix_edit_select_media = 2131952326;

        public static int veltatix_edit_select_production_proportion = 2131952327;

        public static int veltatix_edit_select_the_second_video = 2131952328;

        public static int veltatix_edit_select_two_video = 2131952329;

        public static int veltatix_edit_selected_material_num_hint = 2131952330;

        public static int veltatix_edit_service_agreement = 2131952331;

        /**
         * setting_SDK_version_code (2131952332) comes before setting_auto_append (2131952333)
         * because an upper-case 'S' sorts before a lower-case 'a'.
         */
        public static int veltatix_edit_setting_SDK_version_code = 2131952332;

        public static int veltatix_edit_setting_auto_append = 2131952333;

        public static int veltatix_edit_setting_feed_back = 2131952334;

        public static int veltatix_edit_setting_hdr_bit_depth = 2131952335;

        /**
         * hdr_bit_depth_16 (2131952336) comes before hdr_bit_depth_8 (2131952337) because '1'
         * precedes '8'. hdr_bit_depth_auto follows both at 2131952338.
         */
        public static int veltatix_edit_setting_hdr_bit_depth_16 = 2131952336;

        public static int veltatix_edit_setting_hdr_bit_depth_8 = 2131952337;

        public static int veltatix_edit_setting_hdr_bit_depth_auto = 2131952338;

        public static int veltatix_edit_setting_hdr_import = 2131952339;

        public static int veltatix_edit_setting_hdr_preview_mode = 2131952340;

        public static int veltatix_edit_setting_hdr_preview_mode_auto = 2131952341;

        public static int veltatix_edit_setting_hdr_preview_mode_device = 2131952342;

        public static int veltatix_edit_setting_hdr_preview_mode_sdr = 2131952343;

        public static int veltatix_edit_setting_hdr_sdr_to_hdr_color_gain = 2131952344;

        public static int veltatix_edit_setting_privacy_policy = 2131952345;

        public static int veltatix_edit_setting_user_agreements = 2131952346;

        public static int veltatix_edit_setting_version_code = 2131952347;

        public static int veltatix_edit_sharpness = 2131952348;

        public static int veltatix_edit_simple_data_format_yy_mm_dd_hh_ss = 2131952349;

        public static int veltatix_edit_single_select_picture = 2131952350;

        public static int veltatix_edit_sixteenTNine = 2131952351;

        public static int veltatix_edit_smart_keyer_progress = 2131952352;

        public static int veltatix_edit_smart_keyer_success = 2131952353;

        public static int veltatix_edit_square = 2131952354;

        public static int veltatix_edit_ssl_error_prompt = 2131952355;

        public static int veltatix_edit_start_identify = 2131952356;

        public static int veltatix_edit_start_marking = 2131952357;

        public static int veltatix_edit_start_record = 2131952358;

        public static int veltatix_edit_statement_content = 2131952359;

        public static int veltatix_edit_stayTuned = 2131952360;

        public static int veltatix_edit_strength = 2131952361;

        public static int veltatix_edit_string_format_one_point = 2131952362;

        public static int veltatix_edit_sub_add_voice_music = 2131952363;

        public static int veltatix_edit_sub_add_voice_music_effect = 2131952364;

        public static int veltatix_edit_sub_menu_add_adjust = 2131952365;

        public static int veltatix_edit_sub_menu_add_filter = 2131952366;

        public static int veltatix_edit_sub_menu_animation_group = 2131952367;

        public static int veltatix_edit_sub_menu_animation_in = 2131952368;

        public static int veltatix_edit_sub_menu_animation_out = 2131952369;

        public static int veltatix_edit_sub_menu_audio_edit = 2131952370;

        public static int veltatix_edit_sub_menu_audio_edit_change_voice = 2131952371;

        public static int veltatix_edit_sub_menu_audio_edit_copy = 2131952372;

        public static int veltatix_edit_sub_menu_audio_edit_delete = 2131952373;

        public static int veltatix_edit_sub_menu_audio_edit_divide = 2131952374;

        public static int veltatix_edit_sub_menu_audio_edit_point = 2131952375;

        public static int veltatix_edit_sub_menu_audio_edit_speed = 2131952376;

        public static int veltatix_edit_sub_menu_audio_edit_volume = 2131952377;

        public static int veltatix_edit_sub_menu_audio_transition = 2131952378;

        public static int veltatix_edit_sub_menu_audio_transition_all = 2131952379;

        public static int veltatix_edit_sub_menu_canvas_blur = 2131952380;

        public static int veltatix_edit_sub_menu_canvas_color = 2131952381;

        public static int veltatix_edit_sub_menu_canvas_style = 2131952382;

        public static int veltatix_edit_sub_menu_caption = 2131952383;

        public static int veltatix_edit_sub_menu_caption_caption = 2131952384;

        public static int veltatix_edit_sub_menu_caption_compound_caption = 2131952385;

        public static int veltatix_edit_sub_menu_caption_edit = 2131952386;

        public static int veltatix_edit_sub_menu_caption_edit_copy = 2131952387;

        public static int veltatix_edit_sub_menu_caption_edit_delete = 2131952388;

        public static int veltatix_edit_sub_menu_caption_edit_read = 2131952389;

        public static int veltatix_edit_sub_menu_caption_edit_style = 2131952390;

        public static int veltatix_edit_sub_menu_caption_mould = 2131952391;

        public static int veltatix_edit_sub_menu_caption_sticker = 2131952392;

        public static int veltatix_edit_sub_menu_comb_name_effect = 2131952393;

        public static int veltatix_edit_sub_menu_compound_caption_edit = 2131952394;

        public static int veltatix_edit_sub_menu_compound_caption_edit_copy = 2131952395;

        public static int veltatix_edit_sub_menu_compound_caption_edit_delete = 2131952396;

        public static int veltatix_edit_sub_menu_edit_bedspread = 2131952397;

        public static int veltatix_edit_sub_menu_edit_mask_circle = 2131952398;

        public static int veltatix_edit_sub_menu_edit_mask_heart = 2131952399;

        public static int veltatix_edit_sub_menu_edit_mask_line = 2131952400;

        public static int veltatix_edit_sub_menu_edit_mask_mirror = 2131952401;

        public static int veltatix_edit_sub_menu_edit_mask_none = 2131952402;

        public static int veltatix_edit_sub_menu_edit_mask_rect = 2131952403;

        public static int veltatix_edit_sub_menu_edit_mask_star = 2131952404;

        public static int veltatix_edit_sub_menu_effect_edit = 2131952405;

        public static int veltatix_edit_sub_menu_effect_edit_copy = 2131952406;

        public static int veltatix_edit_sub_menu_effect_edit_delete = 2131952407;

        public static int veltatix_edit_sub_menu_effect_edit_replace = 2131952408;

        public static int veltatix_edit_sub_menu_effect_edit_target = 2131952409;

        public static int veltatix_edit_sub_menu_name_analysis = 2131952410;

        public static int veltatix_edit_sub_menu_name_edit_adjust = 2131952411;

        public static int veltatix_edit_sub_menu_name_edit_animation = 2131952412;

        public static int veltatix_edit_sub_menu_name_edit_animation_edit = 2131952413;

        public static int veltatix_edit_sub_menu_name_edit_animation_pip = 2131952414;

        public static int veltatix_edit_sub_menu_name_edit_audio_separation = 2131952415;

        public static int veltatix_edit_sub_menu_name_edit_beauty = 2131952416;

        public static int veltatix_edit_sub_menu_name_edit_change_main_track = 2131952417;

        public static int veltatix_edit_sub_menu_name_edit_change_sub_track = 2131952418;

        public static int veltatix_edit_sub_menu_name_edit_change_voice = 2131952419;

        public static int veltatix_edit_sub_menu_name_edit_color_picker = 2131952420;

        public static int veltatix_edit_sub_menu_name_edit_copy = 2131952421;

        public static int veltatix_edit_sub_menu_name_edit_cut = 2131952422;

        public static int veltatix_edit_sub_menu_name_edit_delete = 2131952423;

        public static int veltatix_edit_sub_menu_name_edit_denoise = 2131952424;

        public static int veltatix_edit_sub_menu_name_edit_divide = 2131952425;

        public static int veltatix_edit_sub_menu_name_edit_filter = 2131952426;

        public static int veltatix_edit_sub_menu_name_edit_freeze_frame = 2131952427;

        public static int veltatix_edit_sub_menu_name_edit_mask = 2131952428;

        public static int veltatix_edit_sub_menu_name_edit_mask_convert = 2131952429;

        public static int veltatix_edit_sub_menu_name_edit_mirror = 2131952430;

        public static int veltatix_edit_sub_menu_name_edit_mixed_mode = 2131952431;

        public static int veltatix_edit_sub_menu_name_edit_opacity = 2131952432;

        public static int veltatix_edit_sub_menu_name_edit_prop = 2131952433;

        public static int veltatix_edit_sub_menu_name_edit_replace = 2131952434;

        public static int veltatix_edit_sub_menu_name_edit_reverse = 2131952435;

        public static int veltatix_edit_sub_menu_name_edit_rotation = 2131952436;

        public static int veltatix_edit_sub_menu_name_edit_smart_keyer = 2131952437;

        public static int veltatix_edit_sub_menu_name_edit_speed = 2131952438;

        public static int veltatix_edit_sub_menu_name_edit_volume = 2131952439;

        public static int veltatix_edit_sub_menu_name_record = 2131952440;

        public static int veltatix_edit_sub_menu_pic_in_pic = 2131952441;

        public static int veltatix_edit_sub_menu_pip_edit = 2131952442;

        public static int veltatix_edit_sub_menu_pip_edit_video = 2131952443;

        public static int veltatix_edit_sub_menu_recognize_caption = 2131952444;

        public static int veltatix_edit_sub_menu_replace_adjust = 2131952445;

        public static int veltatix_edit_sub_menu_replace_filter = 2131952446;

        public static int veltatix_edit_sub_menu_sticker_edit = 2131952447;

        public static int veltatix_edit_sub_menu_sticker_edit_copy = 2131952448;

        public static int veltatix_edit_sub_menu_sticker_edit_delete = 2131952449;

        public static int veltatix_edit_sub_menu_sticker_edit_mirror = 2131952450;

        public static int veltatix_edit_sub_menu_sticker_edit_voice = 2131952451;

        public static int veltatix_edit_sub_menu_tab_watermark = 2131952452;

        public static int veltatix_edit_sub_menu_tab_watermark_effect = 2131952453;

        public static int veltatix_edit_sub_menu_video_edit_change_voice = 2131952454;

        public static int veltatix_edit_sub_pic_in_menu_add_pic = 2131952455;

        public static int veltatix_edit_tab_cover_edit_frame = 2131952456;

        public static int veltatix_edit_tab_cover_edit_import = 2131952457;

        public static int veltatix_edit_tab_draft_1 = 2131952458;

        public static int veltatix_edit_tab_effect_1 = 2131952459;

        public static int veltatix_edit_tab_effect_2 = 2131952460;

        public static int veltatix_edit_tab_effect_3 = 2131952461;

        public static int veltatix_edit_tab_effect_4 = 2131952462;

        /**
         * The name suffixes jump from 4 to 6 to 9, but the handles do not: 2131952462, 2131952463
         * and 2131952464. The suffix is part of the name only.
         */
        public static int veltatix_edit_tab_effect_6 = 2131952463;

        public static int veltatix_edit_tab_effect_9 = 2131952464;

        /**
         * tab_name_3D (2131952465) precedes tab_name_beauty because '3' sorts before 'b'.
         */
        public static int veltatix_edit_tab_name_3D = 2131952465;

        public static int veltatix_edit_tab_name_beauty = 2131952466;

        public static int veltatix_edit_tab_name_common = 2131952467;

        public static int veltatix_edit_tab_name_effects = 2131952468;

        public static int veltatix_edit_tab_name_shape = 2131952469;

        public static int veltatix_edit_tab_name_sticker_animation = 2131952470;

        public static int veltatix_edit_tab_name_video_animation = 2131952471;

        public static int veltatix_edit_tab_prop_1 = 2131952472;

        public static int veltatix_edit_tab_prop_2 = 2131952473;

        public static int veltatix_edit_tab_prop_3 = 2131952474;

        public static int veltatix_edit_tab_prop_4 = 2131952475;

        public static int veltatix_edit_tab_prop_5 = 2131952476;

        public static int veltatix_edit_tab_sticker_1 = 2131952477;

        public static int veltatix_edit_tab_sticker_2 = 2131952478;

        public static int veltatix_edit_tab_sticker_3D = 2131952479;

        public static int veltatix_edit_tab_sticker_effects = 2131952480;

        /**
         * tab_transition_2D and tab_transition_3D (2131952481, 2131952482) are strings.
         * array.veltatix_edit_tab_transition (2130903117) is an array handle.
         */
        public static int veltatix_edit_tab_transition_2D = 2131952481;

        public static int veltatix_edit_tab_transition_3D = 2131952482;

        public static int veltatix_edit_text_one = 2131952483;

        public static int veltatix_edit_text_to_speech = 2131952484;

        public static int veltatix_edit_text_zero = 2131952485;

        public static int veltatix_edit_threeTFour = 2131952486;

        public static int veltatix_edit_timeline_add_cover = 2131952487;

        public static int veltatix_edit_title_edit_not_opacity = 2131952488;

        public static int veltatix_edit_title_plug = 2131952489;

        public static int veltatix_edit_toast_can_not_add_effect = 2131952490;

        public static int veltatix_edit_toast_least_one_material = 2131952491;

        public static int veltatix_edit_today = 2131952492;

        public static int veltatix_edit_top_menu_3D = 2131952493;

        public static int veltatix_edit_top_menu_general = 2131952494;

        public static int veltatix_edit_top_menu_no = 2131952495;

        public static int veltatix_edit_track_view_add_flag = 2131952496;

        public static int veltatix_edit_track_view_clip_tag_all = 2131952497;

        public static int veltatix_edit_track_view_clip_tag_main = 2131952498;

        public static int veltatix_edit_track_view_clip_tag_pip = 2131952499;

        /**
         * The trans_ labels run in spelling order, so trans_time (2131952510) sits between
         * trans_swap and trans_turning.
         */
        public static int veltatix_edit_trans_dip_to_black = 2131952500;

        public static int veltatix_edit_trans_dip_to_white = 2131952501;

        public static int veltatix_edit_trans_fade = 2131952502;

        public static int veltatix_edit_trans_lens_flare = 2131952503;

        public static int veltatix_edit_trans_page_curl = 2131952504;

        public static int veltatix_edit_trans_push_to_left = 2131952505;

        public static int veltatix_edit_trans_push_to_right = 2131952506;

        public static int veltatix_edit_trans_star = 2131952507;

        public static int veltatix_edit_trans_stretch_in = 2131952508;

        public static int veltatix_edit_trans_swap = 2131952509;

        public static int veltatix_edit_trans_time = 2131952510;

        public static int veltatix_edit_trans_turning = 2131952511;

        public static int veltatix_edit_trans_upper_left_into = 2131952512;

        public static int veltatix_edit_tv_add_plug_desc = 2131952513;

        public static int veltatix_edit_tv_confim_rest = 2131952514;

        public static int veltatix_edit_tv_custom = 2131952515;

        public static int veltatix_edit_tv_from_time_format = 2131952516;

        public static int veltatix_edit_tv_point_add = 2131952517;

        public static int veltatix_edit_tv_point_remove = 2131952518;

        public static int veltatix_edit_tv_raw_margin = 2131952519;

        public static int veltatix_edit_tv_reset = 2131952520;

        public static int veltatix_edit_tv_sticker_make = 2131952521;

        public static int veltatix_edit_tv_text_margin = 2131952522;

        public static int veltatix_edit_tv_tip_no_net = 2131952523;

        public static int veltatix_edit_unusable_space = 2131952524;

        public static int veltatix_edit_upload_fail = 2131952525;

        public static int veltatix_edit_upload_input_dialog_fail = 2131952526;

        public static int veltatix_edit_upload_toast_upload_fail = 2131952527;

        public static int veltatix_edit_user_login = 2131952528;

        public static int veltatix_edit_video_change_voice = 2131952529;

        public static int veltatix_edit_video_clip_replace_failed = 2131952530;

        public static int veltatix_edit_video_clip_replace_progress = 2131952531;

        public static int veltatix_edit_video_compiling = 2131952532;

        public static int veltatix_edit_video_frame_rate = 2131952533;

        public static int veltatix_edit_video_frame_rate_info = 2131952534;

        public static int veltatix_edit_video_resolution = 2131952535;

        public static int veltatix_edit_video_resolution_info = 2131952536;

        public static int veltatix_edit_view_menu_beauty = 2131952537;

        public static int veltatix_edit_view_menu_beauty_makeup = 2131952538;

        public static int veltatix_edit_voice_recording = 2131952539;

        public static int veltatix_edit_wait_when_smart_eyer = 2131952540;

        public static int veltatix_edit_whitening = 2131952541;

        /**
         * Highest string handle, 2131952542, because 'y' sorts after the 'w' of whitening.
         */
        public static int veltatix_edit_yearMonthDate = 2131952542;
    }

    /**
     * Twenty style handles from 2132018368 to 2132018387 with no gap. Names that start with a
     * capital come first, so TranslucentFullScreenTheme (2132018380) precedes cut_tab_layout_style
     * (2132018381).
     */
    public static final class style {
        private style() {
        }

        public static int veltatix_edit_AppTheme = 2132018368;

        public static int veltatix_edit_AppTheme_AppBarOverlay = 2132018369;

        public static int veltatix_edit_AppTheme_PopupOverlay = 2132018370;

        public static int veltatix_edit_BaseAnimationTheme = 2132018371;

        public static int veltatix_edit_CustomBottomDialogAnimator = 2132018372;

        public static int veltatix_edit_CustomCheckBoxTheme = 2132018373;

        public static int veltatix_edit_DialogEditText = 2132018374;

        public static int veltatix_edit_FullScreenTheme = 2132018375;

        public static int veltatix_edit_HoloThemeActivityAnimation = 2132018376;

        public static int veltatix_edit_MyEditText = 2132018377;

        public static int veltatix_edit_NoActionBar = 2132018378;

        public static int veltatix_edit_StyleProgressBarMini = 2132018379;

        public static int veltatix_edit_TranslucentFullScreenTheme = 2132018380;

        public static int veltatix_edit_cut_tab_layout_style = 2132018381;

        public static int veltatix_edit_dialog = 2132018382;

        /**
         * draftTabLayoutTextStyle (2132018383), subTabLayoutTextStyle (2132018385) and
         * tabLayoutTextStyle (2132018387) are three separate styles, spread out by their first
         * letters.
         */
        public static int veltatix_edit_draftTabLayoutTextStyle = 2132018383;

        public static int veltatix_edit_edit_dlg_style = 2132018384;

        public static int veltatix_edit_subTabLayoutTextStyle = 2132018385;

        public static int veltatix_edit_switchStyle = 2132018386;

        /**
         * Highest style handle, 2132018387.
         */
        public static int veltatix_edit_tabLayoutTextStyle = 2132018387;
    }

    /**
     * Two attribute sets, each an int array of attr numbers plus one index field per attribute. A
     * caller passes the array to obtainStyledAttributes, then reads the returned TypedArray at an
     * index field, not at the attr handle itself.
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * Must hold exactly the six attr handles veltatix_edit_maxProgress through
         * veltatix_edit_progressWidth, in ascending order. obtainStyledAttributes expects the
         * attribute array sorted ascending, so a reordered array makes reads come back empty or
         * mixed up. This is one shared, mutable array. Writing into it changes every later styled
         * read that uses it.
         */
        public static int[] veltatix_edit_CompileProgress = {2130969840, 2130969841, 2130969842, 2130969843,
            2130969844, 2130969845};

        /**
         * Index into the array above and into the TypedArray it produces. Position 0 holds
         * 2130969840, which equals attr.veltatix_edit_maxProgress.
         */
        public static int veltatix_edit_CompileProgress_veltatix_edit_maxProgress = 0;

        /**
         * Index 1 picks 2130969841, which is attr.veltatix_edit_minProgress. Like the other index
         * fields it is a plain non-final int, so assigning to it redirects every later read that
         * uses the name.
         */
        public static int veltatix_edit_CompileProgress_veltatix_edit_minProgress = 1;

        /**
         * Worked example: veltatix_edit_CompileProgress[2] is 2130969842, the same number as
         * attr.veltatix_edit_progress. So getFloat or getInt at index 2 reads that attribute.
         */
        public static int veltatix_edit_CompileProgress_veltatix_edit_progress = 2;

        /**
         * The six handles are consecutive, so each index equals its attr handle minus 2130969840:
         * 2130969843 − 2130969840 = 3, which is attr.veltatix_edit_progressBackgroundColor.
         */
        public static int veltatix_edit_CompileProgress_veltatix_edit_progressBackgroundColor = 3;

        /**
         * Index 4 gives 2130969844, which is attr.veltatix_edit_progressColor.
         */
        public static int veltatix_edit_CompileProgress_veltatix_edit_progressColor = 4;

        /**
         * Highest valid index of this set. The array has six elements, so indexing the array
         * itself at 6 throws ArrayIndexOutOfBoundsException.
         */
        public static int veltatix_edit_CompileProgress_veltatix_edit_progressWidth = 5;

        /**
         * Must hold exactly the ten attr handles veltatix_edit_rBottomLeftRadius through
         * veltatix_edit_rTopRightRadius, ascending, for the same reason as the array above. Each
         * index field below must keep pointing at the matching position.
         */
        public static int[] veltatix_edit_RoundImageView = {2130969846, 2130969847, 2130969848, 2130969849,
            2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855};

        /**
         * Position 0 is 2130969846, the same number as attr.veltatix_edit_rBottomLeftRadius. Index i
         * here always pairs with the array element at i. Reordering the array without renumbering
         * these fields reads one radius in place of another.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rBottomLeftRadius = 0;

        /**
         * Because the ten handles are consecutive, each index here equals its attr handle minus
         * 2130969846: 2130969847 − 2130969846 = 1.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rBottomRadius = 1;

        /**
         * Index 2 gives 2130969848, which is attr.veltatix_edit_rBottomRightRadius.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rBottomRightRadius = 2;

        /**
         * Index 3 gives 2130969849, which is attr.veltatix_edit_rLeftRadius.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rLeftRadius = 3;

        /**
         * Index 4 gives 2130969850, which is attr.veltatix_edit_rRadius, since 2130969850 −
         * 2130969846 = 4.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rRadius = 4;

        /**
         * Index 5 gives 2130969851, which is attr.veltatix_edit_rRightRadius.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rRightRadius = 5;

        /**
         * Position 6 is 2130969852, the same number as attr.veltatix_edit_rStrokeWidth. The stroke
         * width sits between the right and top radii because the index order follows the sorted
         * names, not any grouping by meaning.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rStrokeWidth = 6;

        /**
         * Index 7 gives 2130969853, which is attr.veltatix_edit_rTopLeftRadius.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rTopLeftRadius = 7;

        /**
         * Index 8 gives 2130969854, which is attr.veltatix_edit_rTopRadius.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rTopRadius = 8;

        /**
         * Last valid index for this set. The array has ten elements, so 0 through 9. Position 9 is
         * 2130969855, the same number as attr.veltatix_edit_rTopRightRadius.
         */
        public static int veltatix_edit_RoundImageView_veltatix_edit_rTopRightRadius = 9;
    }
}
