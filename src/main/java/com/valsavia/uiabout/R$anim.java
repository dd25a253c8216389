/*
 * Integer ids of two animation resources, held as static constants.
 */
package com.valsavia.uiabout;

public final class R$anim {
	public static final int photo_dialog_in_anim = 2130772053;
	public static final int photo_dialog_out_anim = 2130772054;

	private R$anim() {
	}
}
