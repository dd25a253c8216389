/*
 * Models the VIP purchase configuration: pay and notice switches, notice texts, an agreement URL,
 * the list of purchasable VIP items with a default selection index, and several untyped config
 * slots. getAllViPConfig takes the config from three sources in turn, each used only when the
 * earlier one gives null. The first is the JSON string in AdSwitchUtils.Vs.vip_config, then the
 * object cached under Cache_KEY, then the raw vip_config resource. ViPItem describes one offer,
 * and its constructors form a chain in which each adds one or two fields.
 */
package com.evtatro.sdk.payment.vo;

import androidx.annotation.Keep;

import com.android.OpenMtaSDK.R;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.AppCacheManager;
import com.google.gson.Gson;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.xml.engineeringcamera.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

@Keep
public class ViPConfigVO implements Serializable {

	private static final long serialVersionUID = 5677315327063818522L;
	
	/**
	 * getAllViPConfig looks for a cached instance under this AppCacheManager key when the JSON
	 * source gives nothing.
	 */
	public final static String Cache_KEY  = "ViPConfigVO";
	
	@Keep
	public static class ViPItem implements Serializable {
		
		private static final long serialVersionUID = 8053867899066010643L;
		
		private String                  name;                 //vip的名称
		/**
		 * Gson builds items through the no-argument constructor, so these "" initializers stay in
		 * place for keys absent from the JSON.
		 */
		private String                  tip = "";              //推荐语
		private double                  oldPrice;             //原始价格
		private double                  curPirce;             //当前售卖的价格
		private int                     vipDays;              //vip持续的天数
		private String                  description = "";     //描述
		private String                  userContact = "";     //用户联系方式
		private String                  zfbRemark;            //支付宝备注
		
		public ViPItem () {
		}
		
		/**
		 * Each longer constructor first delegates to the next shorter one, then sets its own extra
		 * field. Fields a constructor does not take keep their initializers: vipDays 0, zfbRemark
		 * null, and "" for tip, description and userContact.
		 */
		public ViPItem (String name, double oldPrice, double curPirce) {
			this ();
			this.name = name;
			this.oldPrice = oldPrice;
			this.curPirce = curPirce;
		}

		public ViPItem (String name, double oldPrice, double curPirce, int vipDays) {
			this (name, oldPrice, curPirce);
			this.vipDays = vipDays;
		}

		public ViPItem (String name, double oldPrice, double curPirce, int vipDays, String description) {
			this (name, oldPrice, curPirce, vipDays);
			this.description = description;
		}
		
		public ViPItem (String name, String tip, double oldPrice, double curPirce, int vipDays, String description) {
			this (name, oldPrice, curPirce, vipDays, description);
			this.tip = tip;
		}

		/**
		 * zfbRemark comes before tip and both are Strings, so swapping them still compiles. new
		 * ViPItem("Month","r","hot",30.0,18.0,30,"d") gives zfbRemark "r", tip "hot", oldPrice
		 * 30.0, curPirce 18.0 and vipDays 30.
		 */
		public ViPItem (String name, String zfbRemark, String tip, double oldPrice, double curPirce, int vipDays, String description) {
			this (name, tip, oldPrice, curPirce, vipDays, description);
			this.zfbRemark = zfbRemark;
		}
		
		public double getCurPirce() {
			return curPirce;
		}

		public String getDescription() {
			return description;
		}
		
		public String getName() {
			return name;
		}

		public double getOldPrice() {
			return oldPrice;
		}

		public String getTip() {
			return tip;
		}
		
		public String getUserContact () {
			return userContact;
		}
		
		public int getVipDays() {
			return vipDays;
		}
		
		public String getZfbRemark() {
			return zfbRemark;
		}
		
		public void setCurPirce(double curPirce) {
			this.curPirce = curPirce;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setOldPrice(double oldPrice) {
			this.oldPrice = oldPrice;
		}

		public void setTip(String tip) {
			this.tip = tip;
		}

		public void setUserContact (String userContact) {
			this.userContact = userContact;
		}
		
		public void setVipDays(int vipDays) {
			this.vipDays = vipDays;
		}
		
		public void setZfbRemark(String zfbRemark) {
			this.zfbRemark = zfbRemark;
		}
		
		@Override
		public String toString () {
			return "ViPItem{" +
					"name='" + name + '\'' +
					", tip='" + tip + '\'' +
					", oldPrice=" + oldPrice +
					", curPirce=" + curPirce +
					", vipDays=" + vipDays +
					", description='" + description + '\'' +
					", userContact='" + userContact + '\'' +
					'}';
		}
	}
	
	/**
	 * Defaults to true, and Gson uses the no-argument constructor, so a config JSON without
	 * paySwitch leaves payment enabled.
	 */
	private boolean          paySwitch         = true;             //支付主开关
	private boolean          noticeSwitch;                         //公告开关
	private String           noticeContents    = "";               //公告内容
	private String           announcements     = "";               //公告内容
	private String           buy_agreement_url = "";               //购买协议地址
	/**
	 * Callers that index vips with this value need to check it against the list size, since this
	 * class does not.
	 */
	private int              def_vip_index;                        //vips中默认选中的位置
	/**
	 * Stays null when the JSON has no vips key.
	 */
	private List<ViPItem>    vips;                                 //所有vip类型
	/**
	 * Gson fills Object fields with generic values: JSON objects become maps, arrays become lists
	 * and numbers become Double, so a JSON 5 arrives as 5.0.
	 */
	private Object           sysConfig;                            //系统参数配置
	private Object           appConfig;                            //自定义app参数配置
	private Object           reserve;                              //保留字段
	private List<Object>     reserveAry;                           //保留字段列表
	private Object           remark;                               //备注字段
	
	public ViPConfigVO () {
	}

	/**
	 * There is no try block here, so an exception thrown while parsing the JSON or casting the
	 * cached object reaches the caller instead of moving on to the next source. The result is null
	 * only if all three sources give nothing.
	 */
	public static ViPConfigVO getAllViPConfig() {
		ViPConfigVO vipConfigVO = null;
		String json = AdSwitchUtils.Vs.vip_config.value;
		if (StringUtils.isNotEmpty (json)) {
			vipConfigVO = GsonUtils.fromJson (json, ViPConfigVO.class);
		}
		if (vipConfigVO == null) {
			vipConfigVO = (ViPConfigVO)AppCacheManager.getInternalObject (Cache_KEY);
			if (vipConfigVO == null) {
				vipConfigVO = ViPConfigVO.getRawViPConfig ();
			}
		}
		
		return vipConfigVO;
	}

	public static ViPConfigVO getRawViPConfig () {
		// Reads the bundled raw resource R.raw.vip_config as UTF-8.
		return getRawViPConfig (R.raw.vip_config, "UTF-8");
	}

	/**
	 * Returns null after printing the stack trace if the resource cannot be read, the charset name
	 * is invalid or the JSON is malformed.
	 */
	public static ViPConfigVO getRawViPConfig(int resId, String charsetName) {
        ViPConfigVO vipConfigVO = null;
        try {
            String contents = ResourceUtils.readRaw2String (resId, charsetName);
            // ViPConfigVO is not generic, so this TypeToken gives the same Type as
            // ViPConfigVO.class.
            Type type = new TypeToken<ViPConfigVO> () {}.getType ();
            vipConfigVO = (ViPConfigVO) new Gson ().fromJson (contents, type);
        }
        catch (Exception e) {
            e.printStackTrace ();
        }

        return vipConfigVO;
    }

	public String getAnnouncements() {
		return announcements;
	}

	public Object getAppConfig() {
		return appConfig;
	}
	
	public String getBuy_agreement_url() {
		return buy_agreement_url;
	}

	public int getDef_vip_index() {
		return def_vip_index;
	}

	public String getNoticeContents() {
		return noticeContents;
	}

	public Object getRemark() {
		return remark;
	}
	
	public Object getReserve() {
		return reserve;
	}
	
	public List<Object> getReserveAry() {
		return reserveAry;
	}

	public Object getSysConfig() {
		return sysConfig;
	}
	
	public List<ViPItem> getVips() {
		return vips;
	}

	public boolean isNoticeSwitch() {
		return noticeSwitch;
	}

	public boolean isPaySwitch() {
		return paySwitch;
	}

	public void setAnnouncements(String announcements) {
		this.announcements = announcements;
	}

	public void setAppConfig(Object appConfig) {
		this.appConfig = appConfig;
	}

	public void setBuy_agreement_url(String buy_agreement_url) {
		this.buy_agreement_url = buy_agreement_url;
	}

	public void setDef_vip_index(int def_vip_index) {
		this.def_vip_index = def_vip_index;
	}

	public void setNoticeContents(String noticeContents) {
		this.noticeContents = noticeContents;
	}

	public void setNoticeSwitch(boolean noticeSwitch) {
		this.noticeSwitch = noticeSwitch;
	}

	public void setPaySwitch(boolean paySwitch) {
		this.paySwitch = paySwitch;
	}

	public void setRemark(Object remark) {
		this.remark = remark;
	}

	public void setReserve(Object reserve) {
		this.reserve = reserve;
	}

	public void setReserveAry(List<Object> reserveAry) {
		this.reserveAry = reserveAry;
	}
	
	public void setSysConfig(Object sysConfig) {
		this.sysConfig = sysConfig;
	}
	
	public void setVips(List<ViPItem> vips) {
		this.vips = vips;
	}
	
	/**
	 * Each element of vips prints through ViPItem.toString, and unset references print as null.
	 */
	@Override
	public String toString () {
		return "ViPConfigVO{" +
				"paySwitch=" + paySwitch +
				", noticeSwitch=" + noticeSwitch +
				", noticeContents='" + noticeContents + '\'' +
				", announcements='" + announcements + '\'' +
				", buy_agreement_url='" + buy_agreement_url + '\'' +
				", def_vip_index=" + def_vip_index +
				", vips=" + vips +
				", sysConfig=" + sysConfig +
				", appConfig=" + appConfig +
				", reserve=" + reserve +
				", reserveAry=" + reserveAry +
				", remark=" + remark +
				'}';
	}
}
