/*
 * Integer ids of two string resources, held as static constants.
 */
package com.valsavia.uiabout;

public final class R$string {
	public static final int app_filings_url = 2131820610;
	public static final int copy_right = 2131820638;

	private R$string() {
	}
}
