package com.evtatro.sdk.payment.vo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The login of an account, as the server answers it: the account id, its name and the token of this login.
 */
@Keep
public class UserLoginVO implements Serializable {
    /**
     * Serializable because UserLoginDb caches it.
     */
    private static final long serialVersionUID = 1L;
    private int id;
    private String user_name;
    private String token;

    public UserLoginVO(int id, String user_name, String token) {
        this.id = id;
        this.user_name = user_name;
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // The token is left out, so printing a login never prints its token.
        return "UserLoginVO{id=" + id + ", user_name='" + user_name + "'}";
    }
}
