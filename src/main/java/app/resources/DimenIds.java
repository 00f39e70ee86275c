/*
 * Holds named int identifiers as public static final fields of a final class, so other code reads
 * them through the class name and never needs an instance. Most fields get their number from a
 * literal where they are declared, which makes them compile-time constants. The rest are declared
 * without a value and receive it in the static block at the end, so they become fixed only when
 * the class is initialized. Within each name prefix the numbers run consecutively in declaration
 * order, with both styles sharing one sequence. The class has no methods and keeps no state beyond
 * these values.
 */
package app.resources;

public final class DimenIds
{
	/**
	 * A literal initializer makes this a constant variable. javac copies 2131099652 into every
	 * class that reads it, so editing the number here has no effect on callers that are already
	 * compiled until they are rebuilt. It also lets the field serve as a switch case label or an
	 * annotation element.
	 */
	public static final int abc_action_bar_content_inset_material = 2131099652;

	public static final int abc_action_bar_content_inset_with_nav = 2131099653;

	public static final int abc_action_bar_default_height_material = 2131099654;

	public static final int abc_action_bar_default_padding_end_material = 2131099655;

	public static final int abc_action_bar_default_padding_start_material = 2131099656;

	public static final int abc_action_bar_elevation_material = 2131099657;

	public static final int abc_action_bar_icon_vertical_padding_material = 2131099658;

	public static final int abc_action_bar_overflow_padding_end_material = 2131099659;

	public static final int abc_action_bar_overflow_padding_start_material = 2131099660;

	/**
	 * This blank final has no initializer, so it is not a constant expression. Reads of it resolve
	 * to the field at run time, pick up whatever the static block assigns, and trigger
	 * initialization of DimenIds on first use. It cannot be used as a case label.
	 */
	public static final int abc_action_bar_stacked_max_height;

	public static final int abc_action_bar_stacked_tab_max_width;

	/**
	 * The numbering runs across both styles. abc_action_bar_overflow_padding_start_material holds
	 * 2131099660, the two stacked fields above get 2131099661 and 2131099662 in the static block,
	 * and this field resumes at 2131099663. A field moved from one style to the other keeps its
	 * place only if its number moves with it.
	 */
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099663;

	public static final int abc_action_bar_subtitle_top_margin_material = 2131099664;

	public static final int abc_action_button_min_height_material = 2131099665;

	public static final int abc_action_button_min_width_material = 2131099666;

	public static final int abc_action_button_min_width_overflow_material = 2131099667;

	public static final int abc_alert_dialog_button_bar_height = 2131099668;

	public static final int abc_alert_dialog_button_dimen = 2131099669;

	public static final int abc_button_inset_horizontal_material = 2131099670;

	public static final int abc_button_inset_vertical_material = 2131099671;

	public static final int abc_button_padding_horizontal_material = 2131099672;

	public static final int abc_button_padding_vertical_material = 2131099673;

	/**
	 * Its value, 2131099674, comes from the static block, as does the 2131099675 of
	 * abc_config_prefDialogWidth. Together they sit between abc_button_padding_vertical_material
	 * at 2131099673 and abc_control_corner_material at 2131099676.
	 */
	public static final int abc_cascading_menus_min_smallest_width;

	public static final int abc_config_prefDialogWidth;

	public static final int abc_control_corner_material = 2131099676;

	public static final int abc_control_inset_material = 2131099677;

	public static final int abc_control_padding_material = 2131099678;

	public static final int abc_dialog_corner_radius_material = 2131099679;

	public static final int abc_dialog_fixed_height_major = 2131099680;

	public static final int abc_dialog_fixed_height_minor = 2131099681;

	public static final int abc_dialog_fixed_width_major = 2131099682;

	public static final int abc_dialog_fixed_width_minor = 2131099683;

	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099684;

	public static final int abc_dialog_list_padding_top_no_title = 2131099685;

	public static final int abc_dialog_min_width_major = 2131099686;

	public static final int abc_dialog_min_width_minor = 2131099687;

	public static final int abc_dialog_padding_material = 2131099688;

	public static final int abc_dialog_padding_top_material = 2131099689;

	public static final int abc_dialog_title_divider_material = 2131099690;

	public static final int abc_disabled_alpha_material_dark = 2131099691;

	public static final int abc_disabled_alpha_material_light = 2131099692;

	public static final int abc_dropdownitem_icon_width;

	public static final int abc_dropdownitem_text_padding_left;

	public static final int abc_dropdownitem_text_padding_right = 2131099695;

	public static final int abc_edit_text_inset_bottom_material = 2131099696;

	public static final int abc_edit_text_inset_horizontal_material = 2131099697;

	public static final int abc_edit_text_inset_top_material = 2131099698;

	public static final int abc_floating_window_z = 2131099699;

	public static final int abc_list_item_height_large_material = 2131099700;

	public static final int abc_list_item_height_material = 2131099701;

	public static final int abc_list_item_height_small_material = 2131099702;

	public static final int abc_list_item_padding_horizontal_material = 2131099703;

	public static final int abc_panel_menu_list_width = 2131099704;

	public static final int abc_progress_bar_height_material = 2131099705;

	public static final int abc_search_view_preferred_height;

	public static final int abc_search_view_preferred_width;

	public static final int abc_seekbar_track_background_height_material = 2131099708;

	public static final int abc_seekbar_track_progress_height_material = 2131099709;

	public static final int abc_select_dialog_padding_start_material = 2131099710;

	/**
	 * All three star fields are blank finals, filled in the static block with 2131099711 through
	 * 2131099713, just before the inline abc_switch_padding at 2131099714.
	 */
	public static final int abc_star_big;

	public static final int abc_star_medium;

	public static final int abc_star_small;

	public static final int abc_switch_padding = 2131099714;

	public static final int abc_text_size_body_1_material = 2131099715;

	public static final int abc_text_size_body_2_material = 2131099716;

	public static final int abc_text_size_button_material = 2131099717;

	public static final int abc_text_size_caption_material = 2131099718;

	public static final int abc_text_size_display_1_material = 2131099719;

	public static final int abc_text_size_display_2_material = 2131099720;

	public static final int abc_text_size_display_3_material = 2131099721;

	public static final int abc_text_size_display_4_material = 2131099722;

	public static final int abc_text_size_headline_material = 2131099723;

	public static final int abc_text_size_large_material = 2131099724;

	public static final int abc_text_size_medium_material = 2131099725;

	public static final int abc_text_size_menu_header_material = 2131099726;

	public static final int abc_text_size_menu_material = 2131099727;

	public static final int abc_text_size_small_material = 2131099728;

	public static final int abc_text_size_subhead_material = 2131099729;

	public static final int abc_text_size_subtitle_material_toolbar = 2131099730;

	public static final int abc_text_size_title_material = 2131099731;

	public static final int abc_text_size_title_material_toolbar = 2131099732;

	/**
	 * The compat_ group starts a new run of consecutive numbers, 2131099753 to 2131099759, instead
	 * of continuing from abc_text_size_title_material_toolbar at 2131099732.
	 */
	public static final int compat_button_inset_horizontal_material = 2131099753;

	public static final int compat_button_inset_vertical_material = 2131099754;

	public static final int compat_button_padding_horizontal_material = 2131099755;

	public static final int compat_button_padding_vertical_material = 2131099756;

	public static final int compat_control_corner_material = 2131099757;

	public static final int compat_notification_large_icon_max_height = 2131099758;

	public static final int compat_notification_large_icon_max_width = 2131099759;

	public static final int disabled_alpha_material_dark = 2131099809;

	public static final int disabled_alpha_material_light = 2131099810;

	public static final int highlight_alpha_material_colored = 2131099819;

	public static final int highlight_alpha_material_dark = 2131099820;

	public static final int highlight_alpha_material_light = 2131099821;

	public static final int hint_alpha_material_dark = 2131099822;

	public static final int hint_alpha_material_light = 2131099823;

	public static final int hint_pressed_alpha_material_dark = 2131099824;

	public static final int hint_pressed_alpha_material_light = 2131099825;

	/**
	 * The largest values in the class are in the notification_ and tooltip_ groups and top out at
	 * 2131100081. That is still below the int ceiling of 2147483647, and a literal above that
	 * ceiling would not compile.
	 */
	public static final int notification_action_icon_size = 2131100048;

	public static final int notification_action_text_size = 2131100049;

	public static final int notification_big_circle_margin = 2131100050;

	public static final int notification_content_margin_start = 2131100051;

	public static final int notification_large_icon_height = 2131100052;

	public static final int notification_large_icon_width = 2131100053;

	public static final int notification_main_column_padding_top = 2131100054;

	public static final int notification_media_narrow_margin = 2131100055;

	public static final int notification_right_icon_size = 2131100056;

	public static final int notification_right_side_padding_top = 2131100057;

	public static final int notification_small_icon_background_padding = 2131100058;

	public static final int notification_small_icon_size_as_large = 2131100059;

	public static final int notification_subtext_size = 2131100060;

	public static final int notification_top_pad = 2131100061;

	public static final int notification_top_pad_large_text = 2131100062;

	public static final int tooltip_corner_radius = 2131100074;

	public static final int tooltip_horizontal_padding = 2131100075;

	public static final int tooltip_margin = 2131100076;

	/**
	 * Four tooltip_ fields are blank finals, taking 2131100077, 2131100078, 2131100080 and
	 * 2131100081. The inline tooltip_vertical_padding at 2131100079 therefore falls between them
	 * in the numbering.
	 */
	public static final int tooltip_precise_anchor_extra_offset;

	public static final int tooltip_precise_anchor_threshold;

	public static final int tooltip_vertical_padding = 2131100079;

	public static final int tooltip_y_offset_non_touch;

	public static final int tooltip_y_offset_touch;

	/**
	 * This block runs once, when DimenIds is initialized, and must assign each blank final exactly
	 * once. Leaving one out, assigning one twice, or also giving one an initializer at its
	 * declaration is a compile error. Threads that read a field while initialization is in
	 * progress wait until the block finishes.
	 */
	static
	{
		// The assignments follow the fields' declaration order, but the order does not change the
		// result because no assignment reads another field.
		abc_action_bar_stacked_max_height = 2131099661;
		abc_action_bar_stacked_tab_max_width = 2131099662;
		abc_cascading_menus_min_smallest_width = 2131099674;
		abc_config_prefDialogWidth = 2131099675;
		abc_dropdownitem_icon_width = 2131099693;
		abc_dropdownitem_text_padding_left = 2131099694;
		abc_search_view_preferred_height = 2131099706;
		abc_search_view_preferred_width = 2131099707;
		abc_star_big = 2131099711;
		abc_star_medium = 2131099712;
		abc_star_small = 2131099713;
		tooltip_precise_anchor_extra_offset = 2131100077;
		tooltip_precise_anchor_threshold = 2131100078;
		tooltip_y_offset_non_touch = 2131100080;
		tooltip_y_offset_touch = 2131100081;
	}
}
