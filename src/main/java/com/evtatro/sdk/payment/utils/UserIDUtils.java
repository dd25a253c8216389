package com.evtatro.sdk.payment.utils;

import com.evtatro.sdk.payment.vo.ViPConfigVO;
import com.xml.engineeringcamera.StringUtils;

import java.util.List;
import java.util.Random;

/**
 * Masked numbers, SMS codes and the VIP page's notice line.
 */
public class UserIDUtils {
    private static final Random RANDOM = new Random();

    /** A phone number or name with its middle masked, e.g. 138****5678; short texts stay as they are. */
    public static String getStarTel(String tel) {
        // Texts under 7 characters are returned unchanged, so the kept first 3 and last 4
        // characters never overlap.
        if (tel == null || tel.length() < 7) {
            return tel;
        }
        return tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
    }

    /** A 6-digit SMS code. */
    public static String getNumCode() {
        // 0 to 999999, zero-padded, e.g. 42 gives "000042".
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /**
     * One notice line: noticeContents as a format of a masked phone number and a plan name (or a default one),
     * filled with a random number and one of the config's plans.
     */
    public static String getViPNoticeV2(ViPConfigVO config) {
        List<ViPConfigVO.ViPItem> vips = config.getVips();
        // Builds "1", a digit from 3 to 9, then nine digits: 11 in all. For example, "13012345678"
        // is masked to "130****5678".
        String tel = getStarTel("1" + (3 + RANDOM.nextInt(7)) + String.format("%09d", RANDOM.nextInt(1000000000)));
        // The format takes two %s. vips must not be empty, since nextInt(0) throws.
        return String.format(StringUtils.firstNotEmpty(config.getNoticeContents(), "用户%s 刚刚开通了%s"),
                tel, vips.get(RANDOM.nextInt(vips.size())).getName());
    }
}
