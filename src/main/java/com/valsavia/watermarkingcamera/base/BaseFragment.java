package com.valsavia.watermarkingcamera.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BusUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.util.TextInfo;
import com.normedex.sdk.ui.BaseFragmentV4;
import com.xml.engineeringcamera.CameraManager;
import com.xml.engineeringcamera.Callback2;
import com.xml.engineeringcamera.DensityUtils;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.xml.engineeringcamera.PermissionCallback;
import com.xml.engineeringcamera.R;
import com.xml.engineeringcamera.ScreenUtils;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public abstract class BaseFragment<T extends ViewBinding> extends BaseFragmentV4 {
    public Context mContext;
    public T mBinding;
    public int layoutId;

    public BaseFragment(int layoutId){
        super();
        this.layoutId = layoutId;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, null, false);
        try {
            Type superclass = getClass().getGenericSuperclass();
            Objects.requireNonNull(superclass);
            Class<T> clazz = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
            Method method = clazz.getDeclaredMethod("bind", View.class);
            mBinding = (T) method.invoke(null, view);
        } catch (NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
            e.printStackTrace();
        }
        return mBinding != null ? mBinding.getRoot() : view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public abstract void initView();

    /**
     * 通用提示对话框：标题、内容、确认按钮和取消按钮
     */
    public void popHint(CharSequence title, TextInfo titleInfo, CharSequence message, TextInfo messageInfo,
                        CharSequence okText, TextInfo okInfo, Callback2 okClick,
                        CharSequence cancelText, TextInfo cancelInfo, Callback2 cancelClick) {
        MessageDialog dialog = MessageDialog.build();
        dialog.setTheme(DialogX.THEME.LIGHT);
        MessageDialog okDialog = dialog.setTitle(title)
                .setTitleTextInfo(titleInfo)
                .setMessage(message)
                .setMessageTextInfo(messageInfo)
                .setOkButton(okText)
                .setOkTextInfo(okInfo);
        okDialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        if (okClick != null) okClick.call();
                        return false;
                    }
                });
        MessageDialog cancelDialog = okDialog.setCancelButton(cancelText)
                .setCancelTextInfo(cancelInfo);
        cancelDialog.setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        if (cancelClick != null) cancelClick.call();
                        return false;
                    }
                });
        cancelDialog.show();
    }

    public void popDelete(String message, Callback2 deleteClick) {
        TextInfo titleInfo = new TextInfo();
        titleInfo.setBold(false);
        TextInfo okInfo = new TextInfo();
        okInfo.setFontColor(ContextCompat.getColor(mContext, R.color.nt));
        TextInfo cancelInfo = new TextInfo();
        cancelInfo.setFontColor(Color.GRAY);
        popHint(message, titleInfo, "", null, "删除", okInfo, deleteClick, "取消",
                cancelInfo, null);
    }

    public void Tip(String str, WaitDialog.TYPE type) {
        WaitDialog dialog = null;
        try {
            dialog = WaitDialog.build();
            dialog.setTheme(DialogX.THEME.DARK);
            dialog.setMessageContent(str);
            dialog.setTipType(type);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        try {
            WaitDialog.show("加载中...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            WaitDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addStatusBarMargin(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(
                    ((ViewGroup.MarginLayoutParams) params).leftMargin,
                    ((ViewGroup.MarginLayoutParams) params).topMargin + UltimateBarX.getStatusBarHeight(),
                    ((ViewGroup.MarginLayoutParams) params).rightMargin,
                    ((ViewGroup.MarginLayoutParams) params).bottomMargin);
        }
        view.setLayoutParams(params);
    }

    /**
     * 检测当前是否有相机权限，需要发起询问
     */
    public void askCameraPermission(String function, Callback2 callback) {
        if (!CameraManager.hasCameraPermission()) {
            Callback2 requestPermission = new Callback2() {
                @Override
                public void call() {
                    CameraManager.requestCameraPermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.call();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            popPermissionRefuse(permissions);
                        }
                    });
                }
            };
            if (TextUtils.isEmpty(function)) {
                requestPermission.call();
            } else {
                popPermissionRequest(function + "功能需要相机访问权限，是否继续前往？", new Callback2() {
                    @Override
                    public void call() {
                        requestPermission.call();
                    }
                });
            }
        } else {
            if (callback != null) {
                callback.call();
            }
        }
    }

    /**
     * 检测当前是否有存储权限，需要发起询问
     */
    public void askStoragePermission(String function, Callback2 callback) {
        if (!CameraManager.hasStoragePermission()) {
            Callback2 requestPermission = new Callback2() {
                @Override
                public void call() {
                    CameraManager.requestStoragePermission(new PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) {
                                callback.call();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            popPermissionRefuse(permissions);
                        }
                    });
                }
            };
            if (TextUtils.isEmpty(function)) {
                requestPermission.call();
            } else {
                popPermissionRequest(function + "功能需要媒体和文件访问权限，是否继续前往？", new Callback2() {
                    @Override
                    public void call() {
                        requestPermission.call();
                    }
                });
            }
        } else {
            if (callback != null) {
                callback.call();
            }
        }
    }

    /**
     * 权限获取确认提示窗
     */
    private void popPermissionRequest(String message, Callback2 okClick) {
        TextInfo titleInfo = new TextInfo();
        titleInfo.setBold(false);
        titleInfo.setFontSize(19);
        TextInfo okInfo = new TextInfo();
        okInfo.setFontColor(ContextCompat.getColor(mContext, R.color.nt));
        okInfo.setBold(true);
        TextInfo cancelInfo = new TextInfo();
        cancelInfo.setFontColor(ContextCompat.getColor(mContext, R.color.ch));
        popHint(message, titleInfo, null, null, "继续", okInfo, new Callback2() {
            @Override
            public void call() {
                if (okClick != null) {
                    okClick.call();
                }
            }
        }, "取消", cancelInfo, null);
    }

    /**
     * 权限被拒绝后弹出的提示窗
     */
    public void popPermissionRefuse(List<String> permissions) {
        StringBuilder permissionStringBuilder = new StringBuilder("请开启：");
        SpannableString permissionSpannable = null;
        if (permissions != null) {
            for (String permission : permissions) {
                if (permissionStringBuilder.length() > 5) {
                    permissionStringBuilder.append("、");
                }
                permissionStringBuilder.append(permission);
            }
            if (permissionStringBuilder.length() > 3) {
                permissionSpannable = new SpannableString(permissionStringBuilder);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.nt));
                permissionSpannable.setSpan(colorSpan, "请开启：".length(), permissionSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // 自定义对话框的根布局和样式
        LinearLayout dialogLayout = new LinearLayout(mContext);
        dialogLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp2px(15.0F);

        // 自定义标题TextView
        TextView titleTextView = new TextView(mContext);
        titleTextView.setText("权限已拒绝");
        titleTextView.setPadding(0, padding, 0, padding);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextSize(19);
        titleTextView.setTextColor(Color.DKGRAY);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        dialogLayout.addView(titleTextView, titleParams);

        // 消息内容TextView
        TextView messageTextView = new TextView(mContext);
        messageTextView.setText(permissionSpannable != null ? permissionSpannable : permissionStringBuilder);
        messageTextView.setPadding(padding, padding, padding, 0); // 左上右底间距
        messageTextView.setGravity(Gravity.LEFT);
        messageTextView.setTextSize(17);
        messageTextView.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        dialogLayout.addView(messageTextView, messageParams);

        // 构建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setView(dialogLayout)
                .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                        intent.setData(uri);
                        mContext.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // 设置按钮样式和布局
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextSize(15);
            positiveButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            positiveButton.setTextColor(ContextCompat.getColor(mContext, R.color.nt));
        }
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextSize(15);
            negativeButton.setTextColor(ContextCompat.getColor(mContext, R.color.ch));
        }

        // 设置对话框背景和布局
        Window dialogWindow = alertDialog.getWindow();
        if (dialogWindow != null) {
            // 设置背景为圆角白色
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(DensityUtils.dp2px(12.0F)); // 全局圆角
            background.setColor(Color.WHITE);
            dialogWindow.setBackgroundDrawable(background);

            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            if (layoutParams != null) {
                int screenWidth = ScreenUtils.getScreenWidth(); // 屏幕宽度（px）
                layoutParams.width = (int) (screenWidth * 0.85f); // 占屏幕宽度85%
                dialogWindow.setAttributes(layoutParams);
            }
        }
    }

    /**
     * 检测定位服务是否打开
     */
    public boolean isHasLocateService() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return true;
        return false;
    }

    // 跳转gps设置界面
    public void gotoLocationServiceSetUI() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        if (mBinding != null) {
            mBinding = null;
        }
    }
}
