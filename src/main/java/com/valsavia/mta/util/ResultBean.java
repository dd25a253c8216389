package com.valsavia.mta.util;

import java.io.Serializable;

/**
 * The answer of every signed call: a result code (200 is success) and its data, a text or JSON.
 */
public class ResultBean<T> implements Serializable {
    /**
     * Kept at 1 so stored answers stay readable while the fields stay as they are.
     */
    private static final long serialVersionUID = 1L;
    private int result_code;
    private String result_data;

    /**
     * Leaves code 0 and data null; nothing in this class sets them later.
     */
    public ResultBean() {
    }

    public ResultBean(int resultCode, String resultData) {
        this.result_code = resultCode;
        this.result_data = resultData;
    }

    public int getResult_code() {
        return result_code;
    }

    public String getResult_data() {
        return result_data;
    }

    @Override
    public String toString() {
        return "ResultBean{result_code=" + result_code + ", result_data='" + result_data + "'}";
    }
}
