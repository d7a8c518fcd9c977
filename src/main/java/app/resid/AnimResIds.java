/*
 * Animation resource ids as public static int fields that are not final. They are not compile-time
 * constants, so they cannot be switch case labels and may be reassigned at runtime.
 */
package app.resid;

public abstract class AnimResIds
{
	/**
	 * Entries follow name order with ascending values, but the run is broken. From 2130771980 the
	 * next id jumps to 2130771997, and after flicker_anim it jumps from 2130772001 to 2130772006,
	 * so an id cannot be computed from its neighbour.
	 */
	public static int anim_translate_from_y_to_y = 2130771980;
	public static int dialog_enter_from_bottom = 2130771997;
	public static int dialog_exit_to_bottom = 2130771998;
	public static int dialog_slide_dismiss = 2130771999;
	public static int dialog_slide_show = 2130772000;
	public static int flicker_anim = 2130772001;
	public static int radar_anim_enter = 2130772006;
	public static int radar_anim_exit = 2130772007;
	public static int slide_bottom_to_middle = 2130772008;
	public static int slide_down_in = 2130772009;
	public static int slide_down_out = 2130772010;
	public static int slide_left_in = 2130772011;
	public static int slide_left_out = 2130772012;
	public static int slide_left_to_middle = 2130772013;
	public static int slide_middle_to_bottom = 2130772014;
	public static int slide_middle_to_left = 2130772015;
	public static int slide_middle_to_right = 2130772016;
	public static int slide_middle_to_top = 2130772017;
	public static int slide_right_in = 2130772018;
	public static int slide_right_out = 2130772019;
	public static int slide_right_to_middle = 2130772020;
	public static int slide_top_to_middle = 2130772021;
}
