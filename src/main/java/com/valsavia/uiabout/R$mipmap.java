/*
 * Integer ids of two mipmap image resources, held as static constants.
 */
package com.valsavia.uiabout;

public final class R$mipmap {
	public static final int bg = 2131623936;
	public static final int picture_icon_placeholder = 2131623955;

	private R$mipmap() {
	}
}
