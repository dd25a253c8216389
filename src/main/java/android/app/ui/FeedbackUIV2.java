/*
 * Shows a chat-style feedback thread between the user and the developer, and lets the user send
 * new messages. On creation the activity wires up its views and starts an automatic refresh, which
 * runs loadFeedback: it clears the list, queries the server through XMBApi, puts a developer
 * prompt first, shows the result and scrolls to the last message. Sending checks the text and
 * requires a contact, taken from the cache key "news_contact_key" or the login user name, before
 * posting to the server and adding the message to the list on screen. The static helpers share the
 * cached key "news_max_id_key" to record the highest message ID seen and to tell whether a fetched
 * list holds anything newer. The inner adapter draws each message as a developer or user bubble,
 * and renders it as HTML when it starts with "[web_news]".
 */
package android.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.AgentWebView;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.ui.vo.FeedBackBean;
import com.normedex.sdk.utils.Spu;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.valsavia.mta.util.XMBApi;
import com.valsavia.mta.util.XMBApiCallback;
import com.xml.engineeringcamera.ResUtils;
import com.xml.engineeringcamera.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xml.engineeringcamera.DensityUtils;
import com.xml.engineeringcamera.Logger;
import com.xml.engineeringcamera.AppCacheManager;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.DeviceInfo;
import com.xml.engineeringcamera.ImageUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.SoftKeyboardUtils;
import com.evtatro.sdk.payment.db.UserLoginDb;
import com.evtatro.sdk.payment.utils.DataCheckUtils;
import com.evtatro.sdk.payment.utils.UserIDUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 意见反馈
 */
public class FeedbackUIV2 extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Serves as the log tag and as the key given to Spu.isPositiveDefault, which decides whether
     * the debug log lines in this class are written.
     */
    public static final String TAG = FeedbackUIV2.class.getSimpleName();

    public EditText contentEdit;
    public TextView sendButton;

    public RefreshLayout refreshLayout;
    /**
     * The adapter's data list is the only store of the messages on screen; both loading and
     * sending change it directly and then call notifyDataSetChanged.
     */
    public FeedbackV2Adapter newsAdapter;
    public RecyclerView recyclerView;
    public RelativeLayout contactItem;//联系方式控件

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FeedbackUIV2.class);
        // Uses the title resource, or the literal fallback title when that resource string is
        // empty.
        intent.putExtra("title", StringUtils.firstNotEmpty(ResUtils.getString(activity, R.string.fb_title),"意见反馈"));
        BaseUtils.startIntent(activity, intent);
    }

    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, FeedbackUIV2.class);
        intent.putExtra("title", title);
        BaseUtils.startIntent(activity, intent);
    }

    /**
     * Keeps the larger of the cached ID and the bean's ID; an empty cache counts as 0. Example:
     * cached "12" and news.getID() of 15 stores "15", while an ID of 9 leaves "12". A null bean
     * does nothing, and a cached value that will not parse throws, which is caught, so nothing is
     * stored.
     */
    public static void saveMaxId(FeedBackBean news) {
        if (news != null) {
            try {
                String cacheNewsId= AppCacheManager.getString("news_max_id_key");
                cacheNewsId = StringUtils.isEmpty(cacheNewsId)?"0":cacheNewsId;
                int maxId= Integer.parseInt(cacheNewsId);
                maxId = Math.max(news.getID(),maxId);//取最大值
                AppCacheManager.putString("news_max_id_key",""+maxId);
                if (Spu.isPositiveDefault(TAG)) Logger.d(TAG,"cacheLatesNews...."+maxId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否有最新的news
     */
    public static boolean hasLatestNews(ArrayList<FeedBackBean> list) {
        // Stays false for a null or empty list and when parsing the cached value fails.
        boolean hasNews=false;
        if (list != null && !list.isEmpty()) {
            try {
                String cacheNewsId= AppCacheManager.getString("news_max_id_key");
                cacheNewsId = StringUtils.isEmpty(cacheNewsId)?"0":cacheNewsId;
                int cachedMaxId= Integer.parseInt(cacheNewsId);
                int curMaxNewsId= FeedBackBean.getMaxID(list);
                // Example: a list whose highest ID is 20 against a cached "18" gives true; a
                // cached "20" gives false, because the comparison is strict.
                hasNews=curMaxNewsId>cachedMaxId;
                if (Spu.isPositiveDefault(TAG)) Logger.d(TAG,"hasLatestNews....(curID/cacheID:"+curMaxNewsId+"/"+cachedMaxId+"-"+hasNews+")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasNews;
    }

    /**
     * Unlike saveMaxId, this overwrites the cached value with the list's maximum even when that
     * maximum is lower than what was stored.
     */
    public static void cacheLatestNews(ArrayList<FeedBackBean> list) {
        if (list != null && !list.isEmpty()) {
            try {
                int curMaxNewsId= FeedBackBean.getMaxID(list);
                AppCacheManager.putString("news_max_id_key",""+curMaxNewsId);
                if (Spu.isPositiveDefault(TAG)) Logger.d(TAG,"cacheLatesNews...."+curMaxNewsId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绑定控件及事件
     */
    public void buildRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadFeedback();
            }
        });
        // Starts the first load through the same listener used for pull-to-refresh, so
        // loadFeedback runs without any user action.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        // Read once before the branches because both the send path and the contact-editing path
        // use it.
        String contact=getContact();
        if (view.getId() == R.id.tvSend) {
            String content = contentEdit.getText().toString();
            // The checks run in order: empty text, then illegal UTF-8, then a missing contact.
            // Only when all three pass is the message sent.
            if (StringUtils.isEmpty(content)) {
                BaseUtils.showToast(getActivity(), "输入的内容不能为空");
            } else if (DataCheckUtils.isIllegalUTF8(content)) {
                BaseUtils.showToast(getActivity(), R.string.fb_illegal_utf8_tip);
            } else if (StringUtils.isEmpty(contact)) {
                // Here the dialog only stores the contact. The message is not sent and the input
                // box keeps its text, so the user must tap send again.
                BaseUtils.showInputDialog(this, "填写联系信息", "", "电话、邮箱、QQ、微信等","保存","取消",50, new DialogUtils.OnSureListener() {
                    @Override
                    public void sure() {
                    }
                    @Override
                    public void sure(Object text) {
                        String content=text.toString();
                        if (DataCheckUtils.isIllegalUTF8(content)) {
                            BaseUtils.showToast(getActivity(), R.string.fb_illegal_utf8_tip);
                        } else
                            AppCacheManager.putString("news_contact_key",(String) text);
                    }
                });
            } else {
                // The input is cleared and the server is given the contact and the device phone
                // number joined by "/", along with the message text.
                contentEdit.setText("");
                XMBApi.sendFeedback(String.format("%s/%s",contact, DeviceInfo.getInstance(getActivity()).getPhoneNumber()), content);

                // The bubble is added locally at once, without waiting for the server, and is
                // drawn on the side that matches the bean's type.
                FeedBackBean newsBean = new FeedBackBean(content);
                newsAdapter.getData().add(newsBean);
                newsAdapter.notifyDataSetChanged();
                scrollToBottom();
            }
        } else if (view.getId() == R.id.item_contact) {
            // The dialog title depends on whether a contact already exists; the prefilled text is
            // the contact after passing through UserIDUtils.getStarTel.
            BaseUtils.showInputDialog(this, StringUtils.isEmpty(contact)?"填写联系信息":"修改联系信息",UserIDUtils.getStarTel(contact), "电话、邮箱、QQ或微信", "保存","取消",50, new DialogUtils.OnSureListener() {
                @Override
                public void sure() {
                }
                @Override
                public void sure(Object text) {
                    String content=text.toString();
                    if (DataCheckUtils.isIllegalUTF8(content)) {
                        BaseUtils.showToast(getActivity(), R.string.fb_illegal_utf8_tip);
                    } else AppCacheManager.putString("news_contact_key",(String) text);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.xmta_feedback_ui_v2);
        setDisplayHomeAsUpEnabled(true);
        String title=getIntent().getStringExtra("title");
        if(StringUtils.isNotEmpty(title)) setTitle(title);

        getLayoutInflater();
        sendButton =findViewById(R.id.tvSend);
        contentEdit=findViewById(R.id.etContent);
        sendButton.setOnClickListener(this);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this));
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        newsAdapter = new FeedbackV2Adapter(R.layout.xmta_feedback_news_item, null);
        // A grid with a single column lays items out as a plain vertical list.
        LinearLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(newsAdapter);

        // Must come after the adapter is attached, because autoRefresh leads to loadFeedback,
        // which uses newsAdapter and recyclerView.
        buildRefresh();
        ServiceUtils.startService(FeedbackService.class);

        SoftKeyboardUtils.observe(this, new SoftKeyboardUtils.OnKeyboardListener() {
            @Override
            public void onKeyboardHide(int height) {
                Logger.d(TAG,"keyBoardHide-->"+height);
            }

            @Override
            public void onKeyboardShow(int height) {
                Logger.d(TAG,"keyBoardShow-->"+height);
                // Scrolling when the keyboard opens keeps the newest message visible above it.
                scrollToBottom();
            }
        });

        contactItem=(RelativeLayout)findViewById(R.id.item_contact);
        contactItem.setOnClickListener(this);
        TextView thirdID=(TextView)findViewById(R.id.tvContact);
    }

    /**
     * 清除所有消息
     */
    public void clearFeedbacks() {
        // Called at the start of every load, so the list stays empty until the server answers, or
        // stays empty after a failure.
        try {
            KeyboardUtils.hideSoftInput(getActivity());
            newsAdapter.getData().clear();
            newsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showInitError(Context context) {
        // Falls back to the application context when no context is passed.
        Context c=context==null?AppContext.getContext():context;
        DialogUtils.showDialog(c,"初始化失败","请确认网络畅通后重启应用再试","关闭");
    }


    public void loadFeedback() {
        clearFeedbacks();

        XMBApi.queryFeedback(new XMBApiCallback<ArrayList<FeedBackBean>>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // View work in the callbacks is posted with runOnUiThread before any views are
                // touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh animation is stopped on both failure and success, so the
                        // header never stays spinning.
                        refreshLayout.finishRefresh();

                        showInitError(getActivity());
                    }
                });
            }

            @Override
            public void onResponse(final ArrayList<FeedBackBean> list, Call call, Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                        if (newsAdapter != null && list != null) {
                            // A developer-type prompt from resources is placed at index 0 of the
                            // server's own list, so it always appears first in the thread.
                            FeedBackBean newBean=new FeedBackBean(getResources().getString(R.string.fb_default_prompt_message));
                            newBean.setType(FeedbackUI.SenderType.developer.name());
                            list.add(0,newBean);
                            // The adapter's contents are replaced, not appended to, so a refresh
                            // never shows a message twice.
                            newsAdapter.getData().clear();
                            newsAdapter.getData().addAll(list);
                            newsAdapter.notifyDataSetChanged();
                            scrollToBottom();

                            // Recording the maximum after display means a later hasLatestNews call
                            // with the same list returns false; the pending FeedbackService
                            // notification is then cancelled.
                            cacheLatestNews(list);//记录最大的id
                            FeedbackService.cancelNotification();
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取联系方式
     */
    public String getContact(){
        // The cached contact wins; otherwise the user name from UserLoginDb, called with "", is
        // used.
        return StringUtils.firstNotEmpty(AppCacheManager.getString("news_contact_key"), UserLoginDb.getUserName(""));

    }

    public void scrollToBottom() {
        if (newsAdapter != null && recyclerView != null) {
            try {
                // Targets the last item; an empty list gives -1, which is clamped to 0.
                int position = newsAdapter.getData().size() - 1;
                position = position < 0 ? 0 : position;
                recyclerView.smoothScrollToPosition(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An inner class, so it can reach the activity's contentEdit and getActivity() from its click
     * handlers.
     */
    public class FeedbackV2Adapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {


        public FeedbackV2Adapter(int layoutResId, List<FeedBackBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder viewHolder, FeedBackBean feedBackBean) {
            ImageView userImage = (ImageView) viewHolder.getView(R.id.img_user);
            ImageView developerImage = (ImageView) viewHolder.getView(R.id.img_kf);
            TextView tvContent = viewHolder.getView(R.id.tvContent);
            // Leaves 106dp for the avatar and margins. Example: on a 1080px-wide screen at density
            // 3, dp2px(106.0F) is 318, so text wraps at 762px.
            tvContent.setMaxWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(106.0F));
            String senderType = feedBackBean.getType();//发送者类别
            // Only an exact match of the developer name gets the developer avatar and white
            // bubble; any other type, null included, is drawn as a user message.
            if (FeedbackUI.SenderType.developer.name().equals(senderType)) {
                developerImage.setVisibility(View.VISIBLE);
                userImage.setVisibility(View.GONE);
                tvContent.setBackgroundResource(R.drawable.xmta_fb_news_white);
            } else {
                developerImage.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
                tvContent.setBackgroundResource(R.drawable.xmta_fb_news_green);
            }
            String newsContent = feedBackBean.getContent();
            if (StringUtils.isNotEmpty(newsContent)) {
                final AgentWebView agentWebView = (AgentWebView) viewHolder.getView(R.id.agent_webview);
                //以[web_news]开头的消息按网页内容显示
                if (newsContent.startsWith("[web_news]")) {
                    agentWebView.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.GONE);
                    // replace removes every occurrence of the marker, not only the leading one.
                    String htmlContent = newsContent.replace("[web_news]", "");
                    if (StringUtils.isNotEmpty(htmlContent)) {
                        // Adds an inline style to each img tag so images scale to the bubble width
                        // and keep their aspect ratio.
                        htmlContent = htmlContent.replace("<img", "<img style=\"max-width:100%;height:auto\"");
                        agentWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
                        agentWebView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Only a long press on an image is handled; the dialog saves the
                                // URL from getExtra(). For other hit types it returns false, so
                                // the default long-press handling goes ahead.
                                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                                int type = result.getType();
                                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                                    DialogUtils.showDialog(getActivity(), "保存图片", "亲，您确定要保存本张图片至相册目录？", "确定保存", "取消", new DialogUtils.OnSureListener() {
                                        @Override
                                        public void sure() {
                                            String imgUrl = result.getExtra();
                                            ImageUtils.saveImage(getActivity(), imgUrl);
                                        }
                                    });
                                    return true;
                                }
                                return false;
                            }
                        });
                    } else {
                        // Reached when the message held nothing but the marker, leaving no HTML to
                        // show.
                        BaseUtils.showToast(getActivity(), "加载失败，请检查网络后重试！");
                    }
                } else {
                    agentWebView.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(feedBackBean.getContent());
                    tvContent.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Copies the full stored content; only non-HTML messages take this
                            // path.
                            DialogUtils.showDialog(getActivity(), "复制", "亲，您确定要复制本条消息？", "确定", "取消", new DialogUtils.OnSureListener() {
                                @Override
                                public void sure() {
                                    BaseUtils.copyToClipboard(getActivity(), feedBackBean.getContent(), false);
                                    BaseUtils.showToast(getActivity(), "消息复制成功");
                                }
                            });
                            return true;
                        }
                    });
                }

                // The same marker-free text is used by both avatar listeners below.
                final String newContent=newsContent.replace("[web_news]", "");
                developerImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press on an avatar overwrites whatever is in the input box with
                        // this message's text.
                        contentEdit.setText(newContent);
                        return true;
                    }
                });
                userImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        contentEdit.setText(newContent);
                        return true;
                    }
                });
            }
        }

    }
}
