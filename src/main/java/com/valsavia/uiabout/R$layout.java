/*
 * Integer ids of layout resources, including the row layouts that the three adapters inflate.
 */
package com.valsavia.uiabout;

public final class R$layout {
	public static final int dialog_recycler_view = 2131492930;
	public static final int fragment_about_five = 2131492937;
	public static final int fragment_about_four = 2131492938;
	public static final int fragment_about_one = 2131492939;
	public static final int fragment_about_six = 2131492940;
	public static final int fragment_about_three = 2131492941;
	public static final int fragment_about_tow = 2131492942;
	public static final int fragment_preview = 2131492951;
	/**
	 * GridMenuFourAdapter inflates this layout for each cell, and GridMenuAdapter inflates
	 * item_gride_menu_three.
	 */
	public static final int item_gride_menu_four = 2131494528;
	public static final int item_gride_menu_three = 2131494529;
	/**
	 * TextAdapter inflates this layout for each text row.
	 */
	public static final int item_txt = 2131494538;

	private R$layout() {
	}
}
