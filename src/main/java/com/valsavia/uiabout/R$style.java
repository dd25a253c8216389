/*
 * Integer ids of two style resources, held as static constants.
 */
package com.valsavia.uiabout;

public final class R$style {
	public static final int animate_bottom_in_out = 2131886899;
	public static final int dialog_bottom_in_out = 2131886904;

	private R$style() {
	}
}
