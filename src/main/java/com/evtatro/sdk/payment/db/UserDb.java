package com.evtatro.sdk.payment.db;

import com.evtatro.sdk.payment.vo.UserVO;
import com.xml.engineeringcamera.AppCacheManager;

/**
 * The account last registered or logged in on this device (name and encoded password), to fill the forms.
 */
public class UserDb {
    /**
     * One account at a time: each save replaces the last one.
     */
    private static final String KEY = "UserVO";

    public static void save(UserVO user) {
        AppCacheManager.putAllObject(KEY, user);
    }

    public static UserVO get() {
        return (UserVO) AppCacheManager.getObject(KEY);
    }

    public static boolean hasUserInfo() {
        // A null from the cache counts as no saved account.
        return get() != null;
    }

    public static String getUserName() {
        UserVO user = get();
        return user == null ? null : user.getUser_name();
    }

    /**
     * Returned as saved. UserUpdatePskActivity saves it encoded with CryptoCodec.mtaEncode.
     */
    public static String getUserPsk() {
        UserVO user = get();
        return user == null ? null : user.getUser_psk();
    }
}
