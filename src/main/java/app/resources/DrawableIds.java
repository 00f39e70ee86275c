/*
 * Holds int identifiers in the same two styles as DimenIds: literal initializers for some fields
 * and a static block for the others. Every field assigned in the static block carries the abc_
 * prefix, while the btn_, notification_ and tooltip_ groups use literals throughout. The abc_
 * numbers form one unbroken run from 2131165214 to 2131165292, with the two styles alternating
 * along it. As a result, the declaration order of the fields is also their numeric order.
 */
package app.resources;

public final class DrawableIds
{
	/**
	 * The first number of the abc_ run, 2131165214, is assigned in the static block, while the
	 * next field holds 2131165215 inline. So the lowest value in the class belongs to a field that
	 * is not a compile-time constant.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;

	public static final int abc_action_bar_item_background_material = 2131165215;

	public static final int abc_btn_borderless_material;

	public static final int abc_btn_check_material;

	/**
	 * abc_btn_check_material_anim takes 2131165218 at class initialization, and the two check
	 * frames below continue inline at 2131165219 and 2131165220. A field inserted partway through
	 * this run would share a number with its neighbour unless every later number, in both styles,
	 * shifts too.
	 */
	public static final int abc_btn_check_material_anim;

	/**
	 * Because this value is a literal, each caller compiled against it holds its own copy of
	 * 2131165219. Reads of the blank finals around it, by contrast, go through DrawableIds at run
	 * time.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165219;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131165220;

	public static final int abc_btn_colored_material;

	public static final int abc_btn_default_mtrl_shape;

	public static final int abc_btn_radio_material;

	public static final int abc_btn_radio_material_anim;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165225;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165226;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165227;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165228;

	public static final int abc_cab_background_internal_bg;

	public static final int abc_cab_background_top_material;

	public static final int abc_cab_background_top_mtrl_alpha;

	public static final int abc_control_background_material = 2131165232;

	public static final int abc_dialog_material_background;

	public static final int abc_edit_text_material;

	public static final int abc_ic_ab_back_material;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165236;

	public static final int abc_ic_clear_material = 2131165237;

	public static final int abc_ic_commit_search_api_mtrl_alpha;

	public static final int abc_ic_go_search_api_material = 2131165239;

	public static final int abc_ic_menu_copy_mtrl_am_alpha;

	public static final int abc_ic_menu_cut_mtrl_alpha;

	/**
	 * This inline constant sits between two blank finals: abc_ic_menu_cut_mtrl_alpha gets
	 * 2131165241 and abc_ic_menu_paste_mtrl_am_alpha gets 2131165243 in the static block.
	 */
	public static final int abc_ic_menu_overflow_material = 2131165242;

	public static final int abc_ic_menu_paste_mtrl_am_alpha;

	public static final int abc_ic_menu_selectall_mtrl_alpha;

	public static final int abc_ic_menu_share_mtrl_alpha;

	public static final int abc_ic_search_api_material = 2131165246;

	public static final int abc_ic_voice_search_api_material = 2131165247;

	public static final int abc_item_background_holo_dark = 2131165248;

	public static final int abc_item_background_holo_light = 2131165249;

	public static final int abc_list_divider_material = 2131165250;

	public static final int abc_list_divider_mtrl_alpha;

	public static final int abc_list_focused_holo = 2131165252;

	public static final int abc_list_longpressed_holo = 2131165253;

	public static final int abc_list_pressed_holo_dark = 2131165254;

	public static final int abc_list_pressed_holo_light = 2131165255;

	public static final int abc_list_selector_background_transition_holo_dark = 2131165256;

	public static final int abc_list_selector_background_transition_holo_light = 2131165257;

	public static final int abc_list_selector_disabled_holo_dark = 2131165258;

	public static final int abc_list_selector_disabled_holo_light = 2131165259;

	public static final int abc_list_selector_holo_dark = 2131165260;

	public static final int abc_list_selector_holo_light = 2131165261;

	public static final int abc_menu_hardkey_panel_mtrl_mult;

	public static final int abc_popup_background_mtrl_mult;

	public static final int abc_ratingbar_indicator_material;

	public static final int abc_ratingbar_material;

	public static final int abc_ratingbar_small_material;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165267;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165268;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165269;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131165270;

	public static final int abc_scrubber_track_mtrl_alpha = 2131165271;

	/**
	 * From here through abc_textfield_search_material, every field is a blank final except
	 * abc_tab_indicator_mtrl_alpha, which is initialized inline at 2131165282. The run then ends
	 * with the inline abc_vector_test at 2131165292.
	 */
	public static final int abc_seekbar_thumb_material;

	public static final int abc_seekbar_tick_mark_material;

	public static final int abc_seekbar_track_material;

	public static final int abc_spinner_mtrl_am_alpha;

	public static final int abc_spinner_textfield_background_material;

	public static final int abc_star_black_48dp;

	public static final int abc_star_half_black_48dp;

	public static final int abc_switch_thumb_material;

	public static final int abc_switch_track_mtrl_alpha;

	public static final int abc_tab_indicator_material;

	public static final int abc_tab_indicator_mtrl_alpha = 2131165282;

	public static final int abc_text_cursor_material;

	public static final int abc_text_select_handle_left_mtrl;

	public static final int abc_text_select_handle_middle_mtrl;

	public static final int abc_text_select_handle_right_mtrl;

	public static final int abc_textfield_activated_mtrl_alpha;

	public static final int abc_textfield_default_mtrl_alpha;

	public static final int abc_textfield_search_activated_mtrl_alpha;

	public static final int abc_textfield_search_default_mtrl_alpha;

	public static final int abc_textfield_search_material;

	public static final int abc_vector_test = 2131165292;

	/**
	 * The btn_ group starts a separate run, 2131165330 to 2131165337. Each still-image field is
	 * followed by an animation field whose value is the next number.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131165330;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165331;

	public static final int btn_checkbox_unchecked_mtrl = 2131165332;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165333;

	public static final int btn_radio_off_mtrl = 2131165334;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131165335;

	public static final int btn_radio_on_mtrl = 2131165336;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131165337;

	/**
	 * The notification_ fields cover 2131165481 to 2131165491, and
	 * notify_panel_notification_icon_bg continues the run at 2131165492 despite its different
	 * prefix. The numbering here follows name order, not prefix.
	 */
	public static final int notification_action_background = 2131165481;

	public static final int notification_bg = 2131165482;

	public static final int notification_bg_low = 2131165483;

	public static final int notification_bg_low_normal = 2131165484;

	public static final int notification_bg_low_pressed = 2131165485;

	public static final int notification_bg_normal = 2131165486;

	public static final int notification_bg_normal_pressed = 2131165487;

	public static final int notification_icon_background = 2131165488;

	public static final int notification_template_icon_bg = 2131165489;

	public static final int notification_template_icon_low_bg = 2131165490;

	public static final int notification_tile_bg = 2131165491;

	public static final int notify_panel_notification_icon_bg = 2131165492;

	/**
	 * The two tooltip_frame fields close the class with 2131165517 and 2131165518, the highest
	 * values here and well inside the int range.
	 */
	public static final int tooltip_frame_dark = 2131165517;

	public static final int tooltip_frame_light = 2131165518;

	/**
	 * This block runs once, during initialization of DrawableIds. Each blank final declared above
	 * must be assigned here exactly once or the class does not compile, and until the block
	 * finishes those fields still hold their default of 0.
	 */
	static
	{
		// These assignments follow declaration order and read no other field, so reordering them
		// changes nothing; only the literals decide the values.
		abc_ab_share_pack_mtrl_alpha = 2131165214;
		abc_btn_borderless_material = 2131165216;
		abc_btn_check_material = 2131165217;
		abc_btn_check_material_anim = 2131165218;
		abc_btn_colored_material = 2131165221;
		abc_btn_default_mtrl_shape = 2131165222;
		abc_btn_radio_material = 2131165223;
		abc_btn_radio_material_anim = 2131165224;
		abc_cab_background_internal_bg = 2131165229;
		abc_cab_background_top_material = 2131165230;
		abc_cab_background_top_mtrl_alpha = 2131165231;
		abc_dialog_material_background = 2131165233;
		abc_edit_text_material = 2131165234;
		abc_ic_ab_back_material = 2131165235;
		abc_ic_commit_search_api_mtrl_alpha = 2131165238;
		abc_ic_menu_copy_mtrl_am_alpha = 2131165240;
		abc_ic_menu_cut_mtrl_alpha = 2131165241;
		abc_ic_menu_paste_mtrl_am_alpha = 2131165243;
		abc_ic_menu_selectall_mtrl_alpha = 2131165244;
		abc_ic_menu_share_mtrl_alpha = 2131165245;
		abc_list_divider_mtrl_alpha = 2131165251;
		abc_menu_hardkey_panel_mtrl_mult = 2131165262;
		abc_popup_background_mtrl_mult = 2131165263;
		abc_ratingbar_indicator_material = 2131165264;
		abc_ratingbar_material = 2131165265;
		abc_ratingbar_small_material = 2131165266;
		abc_seekbar_thumb_material = 2131165272;
		abc_seekbar_tick_mark_material = 2131165273;
		abc_seekbar_track_material = 2131165274;
		abc_spinner_mtrl_am_alpha = 2131165275;
		abc_spinner_textfield_background_material = 2131165276;
		abc_star_black_48dp = 2131165277;
		abc_star_half_black_48dp = 2131165278;
		abc_switch_thumb_material = 2131165279;
		abc_switch_track_mtrl_alpha = 2131165280;
		abc_tab_indicator_material = 2131165281;
		abc_text_cursor_material = 2131165283;
		abc_text_select_handle_left_mtrl = 2131165284;
		abc_text_select_handle_middle_mtrl = 2131165285;
		abc_text_select_handle_right_mtrl = 2131165286;
		abc_textfield_activated_mtrl_alpha = 2131165287;
		abc_textfield_default_mtrl_alpha = 2131165288;
		abc_textfield_search_activated_mtrl_alpha = 2131165289;
		abc_textfield_search_default_mtrl_alpha = 2131165290;
		abc_textfield_search_material = 2131165291;
	}
}
