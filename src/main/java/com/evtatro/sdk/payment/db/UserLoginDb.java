package com.evtatro.sdk.payment.db;

import com.evtatro.sdk.payment.utils.UserIDUtils;
import com.evtatro.sdk.payment.vo.UserLoginVO;
import com.valsavia.mta.util.XMBSign.Cjs;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;

/**
 * The current login (null when logged out) and its state as the last order query answered it ("200": valid).
 * The user id, token and state also stand under the keys that every request's data trail reads.
 */
public class UserLoginDb {
    private static final String KEY = "UserLoginVO";

    /**
     * login must not be null, because its id and token are read. The object and both request keys
     * are written together so they match.
     */
    public static void save(UserLoginVO login) {
        AppCacheManager.putAllObject(KEY, login);
        // The id is stored as text, e.g. 42 becomes "42".
        AppCacheManager.putString(Cjs.user_id.name(), "" + login.getId());
        AppCacheManager.putString(Cjs.token.name(), login.getToken());
    }

    public static UserLoginVO get() {
        return (UserLoginVO) AppCacheManager.getObject(KEY);
    }

    public static void delete() {
        // Logging out removes the login and all three request keys, state included, so a later
        // login never starts with an old "200".
        for (String key : new String[]{KEY, Cjs.user_id.name(), Cjs.token.name(), Cjs.login_state.name()}) {
            AppCacheManager.removeCache(key);
        }
    }

    public static boolean isLogin() {
        return get() != null;
    }

    public static boolean isLoginSuccess() {
        // Only the exact text "200" counts. Null or any other state is false.
        return "200".equals(getLoginState());
    }

    public static String getLoginState() {
        return AppCacheManager.getString(Cjs.login_state.name());
    }

    public static void saveLoginState(String state) {
        AppCacheManager.putString(Cjs.login_state.name(), state);
    }

    /**
     * Read from the stored login object, not from the request key.
     */
    public static String getUserID() {
        UserLoginVO login = get();
        return login == null ? null : "" + login.getId();
    }

    public static String getToken() {
        UserLoginVO login = get();
        return login == null ? null : login.getToken();
    }

    public static String getUserName() {
        return getUserName(null);
    }

    /**
     * Gives def when logged out or when the name is empty.
     */
    public static String getUserName(String def) {
        UserLoginVO login = get();
        return login == null ? def : StringUtils.firstNotEmpty(login.getUser_name(), def);
    }

    /** The user name with its middle masked. */
    public static String getHideUserName() {
        // The "" default keeps null out of the masking, e.g. "13812345678" gives "138****5678".
        return UserIDUtils.getStarTel(getUserName(""));
    }
}
