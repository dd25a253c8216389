/*
 * Serializable, Gson-exposed record of one feedback message with its app id, time, content, sender
 * type and combined id. The content-only constructor builds a user message from the current switch
 * values, and getMaxFB scans a list for the highest-ID message of one sender type. getMaxID reads
 * that message's ID, so a missing match yields 0 through the placeholder getMaxFB returns. The
 * one-argument overloads fix the sender type to developer.
 */
package com.normedex.sdk.ui.vo;

import android.app.ui.FeedbackUI;

import androidx.annotation.Keep;

import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppCacheManager;
import com.google.gson.annotations.Expose;
import com.xml.engineeringcamera.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

@Keep
public class FeedBackBean implements Serializable {
    public static final String CACHE_ARY_KEY = "cache_ary_key";
    private static final String TAG = FeedBackBean.class.getSimpleName();

    @Expose
    private int ID;

    @Expose
    private String app_id;

    @Expose
    private Date time;

    @Expose
    private String content;//内容

    @Expose
    private String type;//类型
    @Expose
    private String combined_id;

    public static FeedBackBean getMaxFB(ArrayList<FeedBackBean> list) {
        return getMaxFB(list, FeedbackUI.SenderType.developer.name());
    }

    public static int getMaxID(ArrayList<FeedBackBean> list) {
        return getMaxID(list, FeedbackUI.SenderType.developer.name());
    }

    public String getApp_id() {
        return app_id;
    }

    public String getCombined_id() {
        return combined_id;
    }

    public String getContent() {
        return content;
    }

    public int getID() {
        return ID;
    }

    public Date getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCombined_id(String combined_id) {
        this.combined_id = combined_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FeedBackBean{" +
                "ID=" + ID +
                ", app_id='" + app_id + '\'' +
                ", time=" + time +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", combined_id='" + combined_id + '\'' +
                '}';
    }

    public FeedBackBean() {

    }

    /**
     * Builds an outgoing user message stamped with the current time; the combined id comes from
     * xmb_app_id when non-empty, otherwise app_id.
     */
    public FeedBackBean(String content) {
        this.content = content;
        this.app_id = AdSwitchUtils.Vs.app_id.value;
        this.time = new Date();
        this.type = FeedbackUI.SenderType.user.name();
        String oid = StringUtils.firstNotEmpty(AdSwitchUtils.Vs.xmb_app_id.value, AdSwitchUtils.Vs.app_id.value);
        this.combined_id = AppCacheManager.buildCombinedId(oid);
    }

    /**
     * Returns a placeholder message of senderType with ID 0 unless a matching message has a
     * positive ID. For example, developer IDs 3 and 7 plus a user ID 9 return the developer
     * message with ID 7.
     */
    public static FeedBackBean getMaxFB(ArrayList<FeedBackBean> list, String senderType) {
        FeedBackBean fb = new FeedBackBean("空消息");
        fb.setType(senderType);

        int maxFbId = 0;
        // A null or empty list, or an empty senderType, skips the scan and returns the
        // placeholder.
        if (!(list == null || list.isEmpty()) && StringUtils.isNotEmpty(senderType)) {
            for (FeedBackBean tfb : list) {
                String type = tfb.getType();
                int id = tfb.getID();
                if (senderType.equals(type)) {
                    // Strict comparison keeps the first of equal IDs and never selects IDs of 0 or
                    // below.
                    if (id > maxFbId) {
                        fb = tfb;
                        maxFbId = id;
                    }
                }
            }
        }

        return fb;
    }

    public static int getMaxID(ArrayList<FeedBackBean> list, String senderType) {
        FeedBackBean fb = getMaxFB(list, senderType);
        // When nothing matches, the placeholder's ID gives 0.
        return fb != null ? fb.getID() : 0;
    }

    public FeedBackBean(String app_id, Date time, String content, String type, String combined_id) {
        this.app_id = app_id;
        this.time = time;
        this.content = content;
        this.type = type;
        this.combined_id = combined_id;
    }

}
