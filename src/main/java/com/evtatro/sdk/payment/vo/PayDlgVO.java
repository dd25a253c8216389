package com.evtatro.sdk.payment.vo;

import java.io.Serializable;

/**
 * What PayDlgActivity shows: a title, a message, the button's text, and whether Back or a tap outside closes it.
 */
public class PayDlgVO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Serializable because it travels to PayDlgActivity as an Intent extra.
     */
    private final String title;
    private final String msg;
    private final String button;
    /**
     * Cancellable by default. setCancel(false) leaves the button as the only way to close the
     * dialog.
     */
    private boolean cancel = true;

    public PayDlgVO(String title, String msg, String button) {
        this.title = title;
        this.msg = msg;
        this.button = button;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getButton() {
        return button;
    }

    public boolean isCancel() {
        return cancel;
    }
}
