/*
 * A VolleyError that carries a server error code and message, both set after construction.
 * getMessage returns the stored message, which is null until setMessage is called.
 */
package com.xiang.yun.common.base.net;

import com.android.volley.VolleyError;

/** An error answered by the server: its code and message. */
public class QuavafenServerError extends VolleyError {
    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
