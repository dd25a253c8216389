/*
 * Runs as a started service that polls XMBApi for feedback replies and shows a system notification
 * when a newer reply arrives. onStartCommand schedules a repeating task on a static Timer. Each
 * new reply is passed as a message to the handler, which builds the notification on its own
 * thread. The static cleanNotification removes all notifications, cancels the shared timer and
 * stops the service, while cancelNotification removes only the reply notification.
 */
package android.app.ui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.vo.FeedBackBean;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.XMBApi;
import com.valsavia.mta.util.XMBApiCallback;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.ResUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.xml.engineeringcamera.StringUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class FeedbackService extends Service {
    public FeedbackService() {
    }

    public static final String TAG = FeedbackService.class.getSimpleName();

    @Override public void onCreate() {
        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "onCreate....");
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "onStartCommand....");
        // The static timer is created only when absent, so repeated start commands reuse it; each
        // call still adds another repeating task, and cleanNotification cancels them all together.
        if (timer == null) {
            timer = new Timer();
        }

        try {
            period = Long.parseLong(AdSwitchUtils.Vs.fb_period.value);
            // period is in seconds: a switch value of 300 polls every 300 s, while anything under
            // 120, or text that does not parse as a long, falls back to 600 s.
            if (period < 120) {
                period = 10 * 60;
            }
        } catch (Exception e) {
            period = 10 * 60;
        }

        // With delay 0 the first query runs immediately; later runs follow every period * 1000 ms,
        // so 600 s gives 600000 ms.
        timer.schedule(new TimerTask() {
            @Override public void run() {
                if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "onStartCommand.schedule-run....");
                XMBApi.queryFeedback(new XMBApiCallback<ArrayList<FeedBackBean>>() {
                    @Override public void onFailure(Call call, Exception e) {
                        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "onStartCommand.queryFeedback-onFailure....");
                    }

                    @Override public void onResponse(ArrayList<FeedBackBean> fbs, Call call, Response response) {
                        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "onStartCommand.queryFeedback-onResponse....\n" + fbs);
                        try {
                            // Only when the list holds news is the newest bean picked, queued for
                            // the handler and stored with saveMaxId; an exception here is logged,
                            // and the timer keeps running.
                            if (FeedbackUIV2.hasLatestNews(fbs)) {
                                FeedBackBean bean = FeedBackBean.getMaxFB(fbs);
                                // The notification is built on the handler's thread, not here, and
                                // the message code must match the one checked in handleMessage.
                                handler.sendMessage(handler.obtainMessage(0x3e9, bean));
                                FeedbackUIV2.saveMaxId(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, delay, period * 1000);
        return super.onStartCommand(intent, flags, startId);
    }

    public static Timer timer = null;
    public long period = 10 * 60;
    public int delay = 0;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, which
     * for a service created by the system is the main thread.
     */
    @SuppressLint("HandlerLeak") public final Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x3e9) {
                FeedBackBean bean = (FeedBackBean) msg.obj;
                // Beans with blank content are dropped, so no empty notification appears.
                if (bean != null && StringUtils.isNotBlank(bean.getContent())) {
                    showNotification(AppContext.getContext(), bean);
                }
            }
        }
    };

    @Nullable @Override public IBinder onBind(Intent intent) {
        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "onBind....");
        // Returning null means the service cannot be bound and works only through start commands.
        return null;
    }

    public static void cancelNotification() {
        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "cancelNotification....");
        try {
            NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Uses the same id that showNotification posts under, so only the reply notification
            // goes and the timer keeps running.
            if (manager != null) manager.cancel(0x7d1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cleanNotification() {
        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "cleanNotification....");
        try {
            NotificationManager manager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // cancelAll also removes any other notification this app has posted, not just the
            // feedback one.
            if (manager != null) manager.cancelAll();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ServiceUtils.stopService(FeedbackService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onDestroy() {
        if (Spu.isPositiveDefault(TAG)) Logger.d(TAG, "onDestroy....");
        super.onDestroy();
    }

    public static void showNotification(Context context, FeedBackBean bean) {
        try {
            Notification.Builder builder = new Notification.Builder(context);
            // The launcher icon is looked up by name at run time; a result of 0 or less falls back
            // to the bundled notice icon.
            int launcherIcon = ResUtils.getResourceId(AppContext.getContext(), "R.drawable.ic_launcher");
            // Tapping opens FeedbackUIV2; FLAG_CANCEL_CURRENT replaces any earlier pending intent
            // with request code 1, and FLAG_IMMUTABLE is required for pending intents on newer
            // Android versions.
            builder
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.xmta_fb_news_kf))
                    .setSmallIcon(launcherIcon > 0 ? launcherIcon : R.drawable.xmta_fb_news_notice)
                    .setTicker(AppUtils.getAppLabel(context))
                    .setContentTitle(StringUtils.firstNotEmpty(ResUtils.getString(AppContext.getContext(), R.string.fb_notification_content_title), "新消息"))
                    .setContentText(bean.getContent())
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                    .setContentIntent(PendingIntent.getActivity(context, 1,
                            new Intent(context, FeedbackUIV2.class),
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // On Android 8.0 and later a notification without a channel is not shown, so the
            // channel is created on every post; re-creating an existing channel id does not add a
            // second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(manager);
                builder.setChannelId("channel_id_badge");
            }
            // 通道id需在build之前设置才会生效
            Notification notification = builder.build();
            // Posting under a fixed id replaces the previous reply notification instead of
            // stacking a new one.
            manager.notify(0x7d1, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannel(NotificationManager manager) {
        try {
            // 通道id、通道名、重要性
            NotificationChannel channel = new NotificationChannel("channel_id_badge",
                    StringUtils.firstNotEmpty(ResUtils.getString(AppContext.getContext(), R.string.fb_notificationChannel_name), "消息通道名称"), NotificationManager.IMPORTANCE_DEFAULT);
            // 是否显示角标
            channel.setShowBadge(true);
            // 是否显示通道指示灯
            channel.enableLights(true);
            channel.enableVibration(true);
            // 设置描述
            channel.setDescription(StringUtils.firstNotEmpty(ResUtils.getString(AppContext.getContext(), R.string.fb_notificationChannel_description), "消息通道描述"));
            // Importance, lights and vibration take effect only when this id is first created;
            // later calls can update the name and description but not those settings.
            manager.createNotificationChannel(channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
