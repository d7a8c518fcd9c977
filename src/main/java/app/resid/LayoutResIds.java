/*
 * Layout resource ids as public static int fields that are not final, listed in name order with
 * ascending values.
 */
package app.resid;

public abstract class LayoutResIds
{
	public static int activity_start = 2131427356;
	public static int ad_unified = 2131427357;
	/**
	 * The values are not contiguous. at_devdtl is 2 above ad_unified, fg_main is 20 above
	 * at_setting, and pup_ad is 50 above layout_native_card_ad, so no id can be derived from a
	 * neighbour's.
	 */
	public static int at_devdtl = 2131427359;
	public static int at_devlist = 2131427360;
	public static int at_devsavelist = 2131427361;
	public static int at_dy = 2131427362;
	public static int at_gd1 = 2131427363;
	public static int at_gd2 = 2131427364;
	public static int at_gd3 = 2131427365;
	public static int at_gd4 = 2131427366;
	public static int at_main = 2131427367;
	public static int at_pup_loc = 2131427368;
	public static int at_pup_nodev = 2131427369;
	public static int at_setting = 2131427370;
	public static int fg_main = 2131427390;
	public static int item_devlist = 2131427391;
	public static int item_devlist2 = 2131427392;
	public static int item_new_notice = 2131427393;
	public static int item_serch = 2131427394;
	public static int layout_home_native_ad = 2131427395;
	public static int layout_native_ad = 2131427396;
	public static int layout_native_ad_home = 2131427397;
	public static int layout_native_card_ad = 2131427398;
	public static int pup_ad = 2131427448;
	public static int pup_notice = 2131427449;
	public static int pup_perim = 2131427450;
	public static int pup_start = 2131427451;
}
