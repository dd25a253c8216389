/*
 * Posts payment events through BusUtils. Each call wraps an int event type and a payload in a Msg
 * and sends it under a tag, either as a normal or a sticky event. The tag is TAG_RECEIVE_PAY_MSG
 * unless one is given. After posting, it logs the event when Spu.isPositiveDefault is true for
 * TAG. Type holds the int codes used as the event type.
 */
package com.evtatro.sdk.payment.utils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.BusUtils;
import com.normedex.sdk.utils.Spu;
import com.xml.engineeringcamera.Logger;

import java.io.Serializable;

@Keep
public class PayBusUtils {

    /**
     * Both overloads without a tag send under this string, so subscribers must register with
     * exactly this tag to receive them.
     */
    public static final String TAG_RECEIVE_PAY_MSG = "tag_receive_pay_msg";
    private static final String TAG = "PayBusUtils";

    /**
     * 发送一条普通事件
     * @param what - int 事件类型
     * @param obj Object - 事件所携带的数据
     */
    public static void post(int what, Object obj) {
        post(TAG_RECEIVE_PAY_MSG, what, obj);
    }

    /**
     * 发送一条粘性事件
     * @param what - int 事件类型
     * @param obj Object - 事件所携带的数据
     */
    public static void postSticky(int what, Object obj) {
        postSticky(TAG_RECEIVE_PAY_MSG, what, obj);
    }

    /**
     * 以指定的事件名称发送一条普通事件
     * @param action - String 事件所携带的标记
     * @param what - int 事件类型
     * @param obj Object - 事件所携带的数据
     */
    public static void post(String action, int what, Object obj) {
        // The event goes out before the log check, so delivery never depends on the log flag.
        // String concatenation prints a null obj as "null".
        BusUtils.post(action, new Msg(what, obj));
        if(Spu.isPositiveDefault(TAG)){
            Logger.d(TAG, "发送普通事件-->tag="+action+",what="+what+",obj="+obj);
        }
    }

    /**
     *  以指定的事件名称发送一条粘性事件
     * @param action - String 事件所携带的标记
     * @param what - int 事件类型
     * @param obj Object - 事件所携带的数据
     */
    public static void postSticky(String action, int what, Object obj) {
        // Unlike post, a sticky event is kept by BusUtils, so a subscriber that registers later
        // under the same tag still receives it.
        BusUtils.postSticky(action, new Msg(what, obj));
        if(Spu.isPositiveDefault(TAG)){
            Logger.d(TAG, "发送粘性事件-->tag="+action+",what="+what+",obj="+obj);
        }
    }

    /**
     * Carries one event. The post methods only set what and obj, so arg1 and arg2 stay 0 unless
     * the four-argument constructor is used directly.
     */
    @Keep
    public static class Msg implements Serializable {

        /**
         * A fixed serialVersionUID means serialized Msg data stays readable only while the fields
         * remain compatible.
         */
        private static final long serialVersionUID = 4586101451787739573L;
        public int arg1;
        public int arg2;
        public Object obj;
        public int what;

        public Msg() {

        }

        public Msg(int what, Object obj) {
            this();
            this.what = what;
            this.obj = obj;
        }

        /**
         * Chains through Msg(what, obj) first, then adds the two extra ints.
         */
        public Msg(int what, Object obj, int arg1, int arg2) {
            this(what, obj);
            this.arg1 = arg1;
            this.arg2 = arg2;
        }

    }

    /**
     * The codes fall in hex groups: 0x044d–0x04b2 for order results, 0x0515/0x0516 for signature
     * checks, 0x0579–0x057b for payment outcomes and 0x07d1/0x07d2 for tips.
     */
    public static class Type {

        public final static int MSG_START_NOTICE = 0x0400;
        public final static int MSG_STOP_NOTICE = 0x0401;

        public final static int MSG_GET_ORDER_SUCCESS = 0x044d;//下单成功
        public final static int MSG_GET_ORDER_FAILED = 0x044e;//下单失败
        public final static int MSG_GET_ORDER_PARSE_SUCCESS = 0x04b1;//下单成功但解析一些字段失败
        public final static int MSG_GET_ORDER_PARSE_FAILED = 0x04b2;//下单成功但第三方sdk需要的参数解析失败

        public final static int MSG_VERIFY_SIGN_SUCCESS = 0x0515;//验签成功
        public final static int MSG_VERIFY_SIGN_FAILED = 0x0516;//验签失败

        public final static int MSG_PAY_SUCCESS = 0x0579;//支付成功
        public final static int MSG_PAY_FAILED = 0x057a;//支付失败
        public final static int MSG_PAY_CANCEL = 0x057b;//支付取消

        public final static int MSG_TIP_SHOW = 0x07d1;//tip 显示
        public final static int MSG_TIP_CLOSE = 0x07d2;//tip 关闭

        public final static int MSG_NET_FAILED = 0x07FC;
    }
}
