/*
 * Drawable resource ids, one public static int per drawable name. The fields are not final, so
 * they are not compile-time constants: they cannot serve as switch case labels, and any code may
 * reassign them at runtime, changing the id that every later reader sees.
 */
package app.resid;

public abstract class DrawableResIds
{
	/**
	 * Entries run in ascending name order, and each value is one more than the one before. From
	 * bg_gg through rat_u the table holds 86 consecutive ids, from 2131492864 to 2131492949.
	 */
	public static int bg_gg = 2131492864;
	public static int bg_lg = 2131492865;
	public static int ic_ad = 2131492866;
	public static int ic_ad_lang_big = 2131492867;
	public static int ic_arr_l = 2131492868;
	public static int ic_arr_ll = 2131492869;
	public static int ic_arr_lw = 2131492870;
	public static int ic_arr_r = 2131492871;
	public static int ic_arr_rh = 2131492872;
	public static int ic_close = 2131492873;
	public static int ic_close2 = 2131492874;
	public static int ic_dev1 = 2131492875;
	public static int ic_dev1_1 = 2131492876;
	public static int ic_dev1_2 = 2131492877;
	public static int ic_dev1_3 = 2131492878;
	public static int ic_dev1_4 = 2131492879;
	public static int ic_dev2 = 2131492880;
	public static int ic_dev3 = 2131492881;
	public static int ic_dev4 = 2131492882;
	public static int ic_dev5 = 2131492883;
	public static int ic_dev6 = 2131492884;
	public static int ic_dtl1 = 2131492885;
	public static int ic_dtl2 = 2131492886;
	public static int ic_dtl3 = 2131492887;
	public static int ic_dtl4 = 2131492888;
	public static int ic_dtl5 = 2131492889;
	public static int ic_dtl6 = 2131492890;
	public static int ic_dtl_c1 = 2131492891;
	public static int ic_dtl_c2 = 2131492892;
	public static int ic_dtl_l1 = 2131492893;
	public static int ic_dtl_l2 = 2131492894;
	public static int ic_dtl_l3 = 2131492895;
	public static int ic_dtl_l4 = 2131492896;
	public static int ic_dtl_l5 = 2131492897;
	public static int ic_dtl_l6 = 2131492898;
	public static int ic_dtl_s1 = 2131492899;
	public static int ic_dtl_s2 = 2131492900;
	public static int ic_dtl_v1 = 2131492901;
	public static int ic_dtl_v2 = 2131492902;
	public static int ic_dy0 = 2131492903;
	public static int ic_dy1 = 2131492904;
	/**
	 * ic_dy10 sits between ic_dy1 and ic_dy2 because the order is by character, not by number. Its
	 * id, 2131492905, is ic_dy1's plus one rather than following ic_dy9.
	 */
	public static int ic_dy10 = 2131492905;
	public static int ic_dy2 = 2131492906;
	public static int ic_dy3 = 2131492907;
	public static int ic_dy4 = 2131492908;
	public static int ic_dy5 = 2131492909;
	public static int ic_dy6 = 2131492910;
	public static int ic_dy7 = 2131492911;
	public static int ic_dy8 = 2131492912;
	public static int ic_dy9 = 2131492913;
	public static int ic_gd1 = 2131492914;
	public static int ic_gd2 = 2131492915;
	public static int ic_gd3 = 2131492916;
	public static int ic_gd4 = 2131492917;
	public static int ic_gd5 = 2131492918;
	public static int ic_gd_s1 = 2131492919;
	public static int ic_gd_s2 = 2131492920;
	public static int ic_gd_s3 = 2131492921;
	public static int ic_gd_s4 = 2131492922;
	public static int ic_launcher = 2131492923;
	public static int ic_launcher_round = 2131492924;
	public static int ic_main1 = 2131492925;
	/**
	 * The same character order places ic_main10 and ic_main11 right after ic_main1. Adding 1 to
	 * ic_main1's 2131492925 gives 2131492926, which is ic_main10, not ic_main2, so ids in a
	 * numbered series cannot be reached by offset.
	 */
	public static int ic_main10 = 2131492926;
	public static int ic_main11 = 2131492927;
	public static int ic_main2 = 2131492928;
	public static int ic_main3 = 2131492929;
	public static int ic_main4 = 2131492930;
	public static int ic_main5 = 2131492931;
	public static int ic_main6 = 2131492932;
	public static int ic_main7 = 2131492933;
	public static int ic_main8 = 2131492934;
	public static int ic_main9 = 2131492935;
	public static int ic_sb = 2131492936;
	public static int ic_sc = 2131492937;
	public static int ic_sc2 = 2131492938;
	public static int ic_set = 2131492939;
	public static int ic_set1 = 2131492940;
	public static int ic_set2 = 2131492941;
	public static int ic_set3 = 2131492942;
	public static int ic_set4 = 2131492943;
	public static int ic_set5 = 2131492944;
	public static int ic_set6 = 2131492945;
	public static int ic_set7 = 2131492946;
	public static int ic_set8 = 2131492947;
	public static int rat_s = 2131492948;
	public static int rat_u = 2131492949;
}
