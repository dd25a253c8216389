package com.evtatro.sdk.payment;

/**
 * The button of PayDlgActivity.
 */
public interface IPayDlgDefCallback {
    /**
     * Runs when the dialog's one button is pressed.
     */
    void sure();
}
