package com.igaworks.adpopcorn.style;

/**
 * The app's own campaign row layout and the ids of its views (0: the SDK's own row).
 */
public class APCustomOfferwallLayout {
	public static int layoutResId;
	public static int height;
	public static int backgroundLayoutResId;
	public static int badgeIconIvResId;
	public static int campaignIconIvResId;
	public static int conditionTvResId;
	public static int partiTypeTvResId;
	public static int rewardTvResId;
	public static int titleTvResId;
	public static int scheduleTvResId;
	public static int videoIconIvResId;
}
