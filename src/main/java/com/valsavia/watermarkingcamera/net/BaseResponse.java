/*
 * Envelope for a server reply: an integer result code plus its payload as a raw string.
 * HttpBaseCallBack.doNext reads the code, treating 200 as success and -1 as a request exception.
 */
package com.valsavia.watermarkingcamera.net;

public class BaseResponse<T> {
    private int result_code;
    private String result_data;

    public BaseResponse(int result_code, String result_data) {
        this.result_code = result_code;
        this.result_data = result_data;
    }

    public int getResult_code() {
        return result_code;
    }

    public String getResult_data() {
        return result_data;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    public void setResult_data(String result_data) {
        this.result_data = result_data;
    }

    @Override
    public String toString() {
        // Prints both fields for logging, with the payload in quotes.
        return "BaseResponse{" +
                "result_code=" + result_code +
                ", result_data='" + result_data + '\'' +
                '}';
    }
}
