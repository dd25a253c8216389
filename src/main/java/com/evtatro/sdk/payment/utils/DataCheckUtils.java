package com.evtatro.sdk.payment.utils;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xml.engineeringcamera.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DataCheckUtils {
    /**
     * 检测是否包含Emoji表情
     *
     * @param str 要验证的字符串
     * @return true:包含，false，没有
     */
    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        try {
            Pattern pattern = Pattern.compile("[^\\u0000-\\uFFFF]");
            Matcher matcher = pattern.matcher(str);
            return matcher.find();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检测是否含有基本多文种平面之外的字符（同containsEmoji）.
     *
     * @param str 字符串
     * @return true: 非法, false, 合法
     */
    public static boolean isIllegalUTF8(String str) {
        return containsEmoji(str);
    }

    /**
     * 手机号验证
     *
     * @param str 要验证的字符串
     * @return 是否为手机号
     */

    public static boolean isValidMobile(String str) {
        boolean isOK = false;
        if (StringUtils.isNotEmpty(str)) {
            String regex = "^(13|14|15|18|17|19|16)[0-9]{9}$";
            isOK = Pattern.matches(regex, str);
        }
        return isOK;
    }

    /**
     * 验证码 6位数字
     *
     * @param str 要验证的字符串
     * @return 是否为验证码
     */
    public static boolean isValidCode(String str) {
        boolean isOK = false;
        if (StringUtils.isNotEmpty(str)) {
            String regex = "^[0-9]{6}$";
            isOK = Pattern.matches(regex, str);
        }
        return isOK;
    }

    /**
     * 验证密码
     *
     * @param str 要验证的字符串
     * @return 是否为密码
     */
    public static boolean isValidPsk(String str) {
        boolean isOK = false;
        if (StringUtils.isNotEmpty(str)) {
            String regex = "^[\\x21-\\x7e]{6,20}$";
            isOK = Pattern.matches(regex, str);
        }
        return isOK;
    }

    /**
     * 验证用户名
     *
     * @param str 要验证的字符串
     * @return 是否为用户名
     */
    public static boolean isValidUserName(String str) {
        boolean isOK = false;
        if (StringUtils.isNotEmpty(str)) {
            String regex = "^[\\x21-\\x7e]{5,20}$";
            isOK = Pattern.matches(regex, str);
        }
        return isOK;
    }

    static public void requestFocus(final EditText et) {
        if (et != null) {
            et.requestFocus();
            KeyboardUtils.showSoftInput(et);
        }
    }
}
