/*
 * Shows a screen that explains why the app needs a set of permissions, and runs the system request
 * once the user confirms. The launching intent carries the permission names and an optional PtVO,
 * which can override the layout, the texts, the logo styling and the content-text styling. Any
 * PtVO field left at its sentinel keeps the layout's own value. Results come back through the
 * instance callback, which may show a toast, close the screen and then forward the list to the
 * static callback that the caller sets before launch. onResume also fires that callback when every
 * permission is already granted.
 */
package android.app.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.PermissionNameUtils;
import com.xml.engineeringcamera.PermissionUtils;
import com.xml.engineeringcamera.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请权限的页面
 */
public class PermissionTransferUI extends BaseAppCompatActivity implements View.OnClickListener {

	/**
	 * Static so the launcher can hand over a callback without putting it in the intent; the result
	 * path reads it when a result is delivered, so whatever it holds at that moment receives the
	 * list.
	 */
	public static PermissionUtils.PermissionCallback staticCallback;
	public static final String TAG = PermissionTransferUI.class.getSimpleName();

	public String[] permissions;
	public ImageView logoView;
	public TextView contentText, okButton, cancelButton;
	public PtVO ptVO;
	/**
	 * Handed to the request dialog and also invoked from onResume; it is built in onCreate and
	 * dropped in onDestroy.
	 */
	public PermissionUtils.PermissionCallback callback;
	/**
	 * The static callback as it was when this instance was created; onDestroy compares against it
	 * so that it clears only a value this screen started with.
	 */
	private PermissionUtils.PermissionCallback launchCallback;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_ok) {
			// Message priority is an explicit askMsg, then askMsgTemplate, then the default
			// template string. In a template, each ${per_list} becomes the permission list. For
			// example, "需要${per_list}" with permissions A (granted) and B (not granted) gives
			// "需要A权限[已授权]、B权限[未授权]".
			String ask_msg_template = StringUtils
					.firstNotEmpty(ptVO.getAskMsgTemplate(), getResources().getString(R.string.xmat_permission_ask_msg_template_default));
			String templateMsg = ask_msg_template.replace("${per_list}", buildPermissionList(permissions, "、"));
			PermissionUtils.showRequestDialog(this, ptVO.getAskTitle(), StringUtils
					.firstNotEmpty(ptVO.getAskMsg(), templateMsg), ptVO.getAskOk(), ptVO.getAskCancel(), permissions, callback);
		} else if (v.getId() == R.id.tv_cancel) {
			// Cancel only closes the screen; no result is delivered to any callback.
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState
	) {
		super.onCreate(savedInstanceState);
		// Captured first so that onDestroy can tell whether the static callback has since been
		// replaced for a newer screen.
		launchCallback = staticCallback;
		permissions = getIntent().getStringArrayExtra("permissions"); //权限名数组
		ptVO = (PtVO) getIntent().getSerializableExtra(PtVO.TAG); //获取自定义界面参数
		// Without a PtVO, every field is at its default, so the layout stays as designed, while
		// the finish and success-toast flags stay true.
		if (ptVO == null) {
			Logger.w(TAG, "PtVO is null...");
			ptVO = new PtVO();
		}

		// layoutResID defaults to 0, so only a positive id replaces the built-in layout. A custom
		// layout must still contain img_logo, tv_content, tv_ok and tv_cancel, because the
		// listeners below are attached without null checks.
		int customLayout = ptVO.getLayoutResID(); //自定义界面
		if (customLayout > 0) {
			setContentView(customLayout);
		} else {
			setContentView(R.layout.xmta_permission_transfer_ui);
		}

		setDisplayHomeAsUpEnabled(true);
		setElevation();
		logoView = findViewById(R.id.img_logo);
		contentText = findViewById(R.id.tv_content);
		okButton = findViewById(R.id.tv_ok);
		cancelButton = findViewById(R.id.tv_cancel);
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		//文字配置
		String title = ptVO.getTitle();
		if (StringUtils.isNotEmpty(title)) {
			setTitle(title);
		}//title
		String content = ptVO.getContent();
		// Content uses a null check rather than isNotEmpty, so an empty string clears the layout's
		// text, unlike the title and button labels.
		if (content != null) {
			contentText.setText(content);
		}
		String ok = ptVO.getOk();
		if (StringUtils.isNotEmpty(ok)) {
			okButton.setText(ok);
		}//ok
		String cancel = ptVO.getCancel();
		if (StringUtils.isNotEmpty(cancel)) {
			cancelButton.setText(cancel);
		}//cancel

		//图标配置
		int imgLogo = ptVO.getImgLogoID();
		// Image settings use -1 to mean "not set"; colors use DEF_COLOR instead, because -1 is a
		// valid ColorInt (opaque white).
		if (imgLogo != -1) {
			logoView.setImageResource(imgLogo);
		}//logo
		int imgTintColor = ptVO.getiImageTintColor();
		if (imgTintColor != -1) {
			// The tint is a color resource id resolved to a ColorStateList; setImageTintList
			// exists only from Lollipop on, so older devices skip the tint.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				logoView.setImageTintList(ContextCompat.getColorStateList(this, imgTintColor));
			}
		}//tintColor
		int iBg = ptVO.getiBgResID();
		if (iBg != -1) {
			logoView.setBackgroundResource(iBg);
		}//bg
		int iBgColor = ptVO.getiBgColor();
		// Applied after the background resource, so when both are set, the solid color replaces
		// the drawable.
		if (iBgColor != PtVO.DEF_COLOR) {
			logoView.setBackgroundColor(iBgColor);
		}//bgColor
		ImageView.ScaleType iScaleType = ptVO.getiScaleType();
		if (iScaleType != null) {
			logoView.setScaleType(iScaleType);
		}//ScaleType
		int iVisibility = ptVO.getiVisibility();
		if (iVisibility != -1) {
			logoView.setVisibility(iVisibility);
		}//visibility

		//内容文字样式配置
		float cTextSize = ptVO.getcTextSize();
		// Size is in sp, and 0 counts as set because the test is > -1.
		if (cTextSize > -1) {
			contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, cTextSize);
		}//size
		int cTypeface = ptVO.getcTypeface();
		if (cTypeface > -1) {
			// A null typeface with a style such as Typeface.BOLD keeps the default font family and
			// applies only the style.
			contentText.setTypeface(null, cTypeface);
		}//typeface
		int cTextColor = ptVO.getcTextColor();
		if (cTextColor != PtVO.DEF_COLOR) {
			contentText.setTextColor(cTextColor);
		}//textColor
		int cBgColor = ptVO.getcBgColor();
		if (cBgColor != PtVO.DEF_COLOR) {
			contentText.setBackgroundColor(cBgColor);
		}//bgColor
		int cGravity = ptVO.getcGravity();
		if (cGravity != -1) {
			contentText.setGravity(cGravity);
		}//gravity
		int cVisibility = ptVO.getcVisibility();
		if (cVisibility != -1) {
			contentText.setVisibility(cVisibility);
		}//visibility

		//权限申请回调
		callback = new PermissionUtils.PermissionCallback() {
			@Override
			public void onResult(List<String> permissionsList
			) {
				if (getPtVO() != null && getPtVO().isGrantedSucTip()) {
					BaseUtils.showToastDefault(R.string.ask_permission_granted_sucess_tip);
				}
				if (getPtVO() != null && getPtVO().isFinish()) {
					finish();
				}
				if (staticCallback != null) {
					staticCallback.onResult(permissionsList);
				}
			}
		};

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The static callback is cleared when this screen is destroyed for good, so a caller must
		// set it again before each launch. A rotation keeps it for the recreated screen, and a
		// callback set since for a newer screen stays.
		if (!isChangingConfigurations() && staticCallback == launchCallback) {
			staticCallback = null;
		}
		callback = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Fires on every resume where all permissions are held. This includes returning from the
		// dialog or settings, and also the first resume if everything was granted before launch,
		// in which case the default isFinish closes the screen at once.
		if (AppUtils.checkAllPermissions(permissions)) {
			if (callback != null) {
				callback.onResult(Arrays.asList(permissions));
			}
		}
	}

	/**
	 * 绑定配置信息类
	 * 包括界面的配置
	 * */
	public static class PtVO implements Serializable {
		/**
		 * Sentinel for the color fields, meaning "leave the layout's color"; a color equal to this
		 * value can never be applied.
		 */
		public static final int DEF_COLOR = 1193046;
		private static final long serialVersionUID = -7249788985638238765L;//序列化固定id
		private static final String TAG = PermissionTransferUI.class.getSimpleName();

		private String title;
		private int imgLogoID = -1;
		private int iImageTintColor = -1;
		private int iBgResID = -1;
		private int iBgColor = DEF_COLOR;
		private int iVisibility = -1;
		private ImageView.ScaleType iScaleType;
		private String content, ok, cancel;
		/**
		 * Stored as a float but set through an int setter, so fractional sizes cannot be
		 * configured.
		 */
		private float cTextSize = -1;
		private int cTypeface = -1;
		private int cTextColor = DEF_COLOR;
		private int cBgColor = DEF_COLOR;
		private int cGravity = -1;
		private int cVisibility = -1;
		private String askMsgTemplate;
		private String askTitle;
		private String askMsg;
		private String askOk, askCancel;
		/**
		 * Defaults to true, so the screen closes on its first result unless a caller turns this
		 * off.
		 */
		private boolean isFinish = true;
		private int layoutResID;
		private boolean isGrantedSucTip = true;

		public String getAskCancel() {
			return askCancel;
		}

		public PtVO setAskCancel(String askCancel) {
			this.askCancel = BaseUtils.resolveTextDefault(askCancel);
			return this;
		}

		public String getAskMsg() {
			return askMsg;
		}

		/**
		 * Accepts any object and stores whatever BaseUtils.resolveTextDefault turns it into; the
		 * other text setters follow the same rule.
		 */
		public PtVO setAskMsg(Object askMsg) {
			this.askMsg = BaseUtils.resolveTextDefault(askMsg);
			return this;
		}

		public String getAskMsgTemplate() {
			return askMsgTemplate;
		}

		public PtVO setAskMsgTemplate(Object askMsgTemplate) {
			this.askMsgTemplate = BaseUtils.resolveTextDefault(askMsgTemplate);
			return this;
		}

		public String getAskOk() {
			return askOk;
		}

		public PtVO setAskOk(Object askOk) {
			this.askOk = BaseUtils.resolveTextDefault(askOk);
			return this;
		}

		public String getAskTitle() {
			return askTitle;
		}

		public PtVO setAskTitle(Object askTitle) {
			this.askTitle = BaseUtils.resolveTextDefault(askTitle);
			return this;
		}

		public String getCancel() {
			return cancel;
		}

		public PtVO setCancel(Object cancel) {
			this.cancel = BaseUtils.resolveTextDefault(cancel);
			return this;
		}

		public String getContent() {
			return content;
		}

		public PtVO setContent(Object content) {
			this.content = BaseUtils.resolveTextDefault(content);
			return this;
		}

		public int getImgLogoID() {
			return imgLogoID;
		}

		public int getLayoutResID() {
			return layoutResID;
		}

		public String getOk() {
			return ok;
		}

		public PtVO setOk(Object ok) {
			this.ok = BaseUtils.resolveTextDefault(ok);
			return this;
		}

		public String getTitle() {
			return title;
		}

		public PtVO setTitle(Object title) {
			this.title = BaseUtils.resolveTextDefault(title);
			return this;
		}

		public int getcBgColor() {
			return cBgColor;
		}

		public int getcGravity() {
			return cGravity;
		}

		public int getcTextColor() {
			return cTextColor;
		}

		public float getcTextSize() {
			return cTextSize;
		}

		public int getcTypeface() {
			return cTypeface;
		}

		public int getcVisibility() {
			return cVisibility;
		}

		public int getiBgColor() {
			return iBgColor;
		}

		public int getiBgResID() {
			return iBgResID;
		}

		public int getiImageTintColor() {
			return iImageTintColor;
		}

		public ImageView.ScaleType getiScaleType() {
			return iScaleType;
		}

		public int getiVisibility() {
			return iVisibility;
		}

		public boolean isFinish() {
			return isFinish;
		}

		public boolean isGrantedSucTip() {
			return isGrantedSucTip;
		}

		public PtVO setGrantedSucTip(boolean grantedSucTip) {
			isGrantedSucTip = grantedSucTip;
			return this;
		}

		public PtVO setFinish(boolean finish) {
			isFinish = finish;
			return this;
		}

		public PtVO setImgLogoID(@DrawableRes int imgLogoID) {
			this.imgLogoID = imgLogoID;
			return this;
		}

		public PtVO setLayoutResID(@LayoutRes int layoutResID
		) {
			this.layoutResID = layoutResID;
			return this;
		}

		public PtVO setcBgColor(@ColorInt int cBgColor) {
			this.cBgColor = cBgColor;
			return this;
		}

		public PtVO setcGravity(int cGravity) {
			this.cGravity = cGravity;
			return this;
		}

		public PtVO setcTextColor(@ColorInt int cTextColor) {
			this.cTextColor = cTextColor;
			return this;
		}

		public PtVO setcTextSize(int cTextSize) {
			this.cTextSize = cTextSize;
			return this;
		}

		public PtVO setcTypeface(int cTypeface) {
			this.cTypeface = cTypeface;
			return this;
		}

		public PtVO setcVisibility(int cVisibility) {
			this.cVisibility = cVisibility;
			return this;
		}

		public PtVO setiBgColor(@ColorInt int iBgColor) {
			this.iBgColor = iBgColor;
			return this;
		}

		public PtVO setiBgResID(@DrawableRes int iBgResID) {
			this.iBgResID = iBgResID;
			return this;
		}

		/**
		 * Takes a color resource id, not a color value, unlike the other color setters, because
		 * onCreate resolves it through ContextCompat.
		 */
		public PtVO setiImageTintColor(@ColorRes int iImageTintColor) {
			this.iImageTintColor = iImageTintColor;
			return this;
		}

		public PtVO setiScaleType(ImageView.ScaleType iScaleType) {
			this.iScaleType = iScaleType;
			return this;
		}

		public PtVO setiVisibility(int iVisibility) {
			this.iVisibility = iVisibility;
			return this;
		}

		@Override
		public String toString() {
			return "PtVO{" +
					"title='" + title + '\'' +
					", imgLogoID=" + imgLogoID +
					", iImageTintColor=" + iImageTintColor +
					", iBgID=" + iBgResID +
					", iBgColor=" + iBgColor +
					", iVisibility=" + iVisibility +
					", iScaleType=" + iScaleType +
					", content='" + content + '\'' +
					", ok='" + ok + '\'' +
					", cancel='" + cancel + '\'' +
					", cTextSize=" + cTextSize +
					", cTypeface=" + cTypeface +
					", cTextColor=" + cTextColor +
					", cBgColor=" + cBgColor +
					", cGravity=" + cGravity +
					", cVisibility=" + cVisibility +
					", askMsgTemplate='" + askMsgTemplate + '\'' +
					", askTitle='" + askTitle + '\'' +
					", askMsg='" + askMsg + '\'' +
					", askOk='" + askOk + '\'' +
					", askCancel='" + askCancel + '\'' +
					", isFinish=" + isFinish +
					", layoutResID=" + layoutResID +
					", isGrantedSucTip=" + isGrantedSucTip +
					'}';
		}
	}

	private PtVO getPtVO() {
		return ptVO;
	}

	/**
	 * 构建权限列表
	 * */
	public String buildPermissionList(String[] permissions, String split) {
		// A null or empty array yields an empty list text, so ${per_list} is replaced by nothing.
		if (permissions == null || permissions.length < 1) {//申请集合为空
			return "";
		}
		//去重
		Map<String, String> pMap = new HashMap<>();
		// Keyed by display name, so permissions that share a name collapse into one entry that
		// keeps the last one seen. HashMap order also means the output order can differ from the
		// request order.
		for (String p : permissions) {
			pMap.put(PermissionNameUtils.getInstance().getPermissionName(R.raw.xmta_permission_code, p), p);
		}
		ArrayList<String> ps = new ArrayList<>(pMap.values());
		//单个权限
		if (ps.size() <= 1) {
			// A single entry gets only its name plus 权限, with no grant status and no separator.
			return PermissionNameUtils.getInstance().getPermissionName(R.raw.xmta_permission_code, ps.get(0)) + "权限";
		}
		//构建
		StringBuffer sb = new StringBuffer();
		for (String p : ps) {//构建权限列表
			sb.append(PermissionNameUtils.getInstance().getPermissionName(R.raw.xmta_permission_code, p) + "权限"); //权限名
			// Each entry is tagged with its own current grant state, checked one permission at a
			// time.
			sb.append(AppUtils.checkAllPermissions(p) ? "[已授权]" : "[未授权]"); //权限状态
			// With split "、" and names A and B, this builds "A权限[…]、B权限[…]、"; appending "##" and
			// then removing "、##" drops the final separator.
			sb.append(split);//分隔符
		}
		//去掉末尾的分隔符
		return sb.append("##").toString().replace(split + "##", "");
	}

}
