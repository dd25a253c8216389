/*
 * Shows an HTML page in a WebView from one of three sources: a remote URL opened through AgentWeb,
 * a remote URL downloaded on a background thread and rewritten before display, or a bundled asset
 * file rewritten the same way. The static launchers pack the title, URL or asset name, charset and
 * haveELKeys flag into Intent extras, and onCreate reads them back, preferring a URL over an
 * asset. replaceElKeys is the shared rewriting step: it swaps each string from the
 * agreement_el_key array for the value at the same index. A long press on the export view writes
 * the rewritten asset HTML to the download directory and offers to view or share it.
 */
package android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.xml.engineeringcamera.DialogUtils;
import com.xml.engineeringcamera.IdentityParts;
import com.xml.engineeringcamera.FileUriUtils;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.AppContext;
import com.xml.engineeringcamera.WebViewUtils;
import com.xml.engineeringcamera.StorageUtils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebHtmlActivity extends BaseAppCompatActivity {

    public String title;
    public String url;
    public WebView webView;
    public AgentWeb agentWeb;
    /**
     * Default asset shown when neither a URL nor an asset name arrives in the Intent; it is also
     * the source the export reads.
     */
    public String assetsFileName = "privacy_policy.html";
    /**
     * Static, so a charset passed through launchAssets or the mCharsetName extra stays in effect
     * for downloadText and for every later instance in the process until another one replaces it.
     */
    public static  String charset = "UTF-8";


    /**
     * With haveELKeys true the page is downloaded and its placeholders are replaced, instead of
     * being loaded through AgentWeb.
     */
    public static void startHtml(Context context,boolean  haveELKeys,String mTitle,String url){
        launch(context,haveELKeys,mTitle,url,null);
    }
    public static void startUrl(Context context,String mTitle,String url){
        launch(context,false,mTitle,url,null);
    }

    /**
     * A null charsetName leaves the mCharsetName extra null, so onCreate keeps whatever charset is
     * currently set.
     */
    public static void launch(Context context,boolean haveELKeys,String mTitle,String url,String charsetName){
        Intent intent = new Intent(context, WebHtmlActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("mUrl", url);
        intent.putExtra("mCharsetName",charsetName);
        intent.putExtra("haveELKeys",haveELKeys);
        BaseUtils.startIntent(context, intent);
    }

    /**
     * Passes the current static charset, so the asset is decoded with whichever charset was last
     * set.
     */
    public static void startAssets(Context context,String mTitle,String assetsFileName){
        launchAssets(context,mTitle,assetsFileName,charset);
    }

    /**
     * Reads until read returns -1, copying up to 9999 bytes per pass, then closes the stream; an
     * empty stream yields an empty array.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[9999];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        inStream.close();
        return outStream.toByteArray();
    }

    /**
     * Fetches the body with a GET and an 8-second connect timeout and decodes it with the static
     * charset. A non-200 status or any exception yields a string starting with "error:" instead,
     * and the caller displays that string as the page.
     */
    public static String downloadText(String url){
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url)
                    .openConnection();
            connection.setConnectTimeout(8000);
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                byte[] data = readStream(connection.getInputStream());
                return new String(data, charset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "error:网络错误，请重试！";
    }
    /**
     * Puts no mUrl extra, so onCreate shows the asset unless the title matches the policy or
     * agreement title and a URL is configured for it.
     */
    public static void launchAssets(Context context,String mTitle,String assetsFileName,String charsetName){
        Intent intent = new Intent(context, WebHtmlActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("mAssetsFileName", assetsFileName);
        intent.putExtra("mCharsetName",charsetName);
        BaseUtils.startIntent(context, intent);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmta_web_html_ui);
        // Read before the try block so the value survives if reading the other extras fails; the
        // URL fallback below may overwrite it.
        boolean  haveELKeys = getIntent().getBooleanExtra("haveELKeys",false);
        try {
            setDisplayHomeAsUpEnabled(true);
            // title stays null when this extra is empty, and the title comparisons below then
            // never match.
            String mTitle = getIntent().getStringExtra("mTitle");
            if (StringUtils.isNotEmpty(mTitle)) {
                title = mTitle;
                setTitle(mTitle);
            }
            String url = getIntent().getStringExtra("mUrl");
            if (StringUtils.isNotEmpty(url)) {
                this.url = url;
            }else {
                // With no URL extra, a title equal to the privacy policy title picks the URL
                // looked up under the privacy_policy_url key. The URL itself turns on placeholder
                // replacement when it contains haveELKeys=true. Example: the title matches and the
                // URL ends in ?haveELKeys=true, so the page is downloaded and rewritten rather
                // than opened in AgentWeb.
                String privacy_policy_url = AdSwitchUtils.getInstance(this).getValue(AdSwitchUtils.Vs.privacy_policy_url.name(),R.string.privacy_policy_url);
                if (getString(R.string.privacy_policy_title).equals(title)
                        && StringUtils.isNotEmpty(privacy_policy_url)) {
                    this.url = privacy_policy_url;
                    haveELKeys = StringUtils.contains(privacy_policy_url,"haveELKeys=true");
                }
                // Same lookup for the user agreement page, which replaces both url and haveELKeys
                // when its title matches.
                String user_agreement_url = AdSwitchUtils.getInstance(this).getValue(AdSwitchUtils.Vs.user_agreement_url.name(),R.string.user_agreement_url);
                if (getString(R.string.user_agreement_title).equals(title)
                        && StringUtils.isNotEmpty(user_agreement_url)) {
                    this.url = user_agreement_url;
                    haveELKeys = StringUtils.contains(user_agreement_url,"haveELKeys=true");
                }
            }

            String mAssetsFileName = getIntent().getStringExtra("mAssetsFileName");
            if (StringUtils.isNotEmpty(mAssetsFileName)) {
                this.assetsFileName = mAssetsFileName;
            }
            String mCharsetName = getIntent().getStringExtra("mCharsetName");
            // Assigns the static field, so the change reaches other instances too.
            if(StringUtils.isNotEmpty(mCharsetName)){
                charset = mCharsetName;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        webView = findViewById(R.id.webView);
        // Set after the extras are read so that a charset from the Intent applies to this WebView.
        webView.getSettings().setDefaultTextEncodingName(charset);
        WebViewUtils.applySettings(webView.getSettings());

        // A URL takes precedence; the asset is shown only when no URL was given or found.
        if (StringUtils.isNotEmpty(url)) {
            if(haveELKeys){
                // 下载网页内容并替换占位符后再显示
                CrashApp.postToBackground(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the UI thread because downloadText blocks on the network; an
                        // error string from it passes through replaceElKeys and is shown as the
                        // page.
                        String text = downloadText(url);
                        final String html = replaceElKeys(text);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The WebView must be touched on the UI thread; with a null base
                                // URL, relative links in the downloaded page do not resolve
                                // against its origin.
                                webView.loadDataWithBaseURL(null, html, "text/html", charset, null);
                            }
                        });
                    }
                });

            }else{
                // AgentWeb builds its own WebView inside the flwv container and loads the URL
                // itself; setting agentWeb here is what enables the lifecycle and key forwarding
                // below.
                FrameLayout group = (FrameLayout) findViewById(R.id.flwv);
                WebViewUtils.setAgentWeb(agentWeb = AgentWeb.with(getActivity())//传入Activity or Fragment
                        .setAgentWebParent(group, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                        .closeIndicator()
                        .setWebChromeClient(webChromeClient)
                        .setWebViewClient(webViewClient)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                        .interceptUnkownUrl() //拦截找不到相关页面的Url
                        .createAgentWeb()//创建AgentWeb
                        .ready()
                        .go(url));
            }

        } else if (StringUtils.isNotEmpty(assetsFileName)) {
            // readAssetHtml has already replaced the placeholders, and it returns an error string
            // if the asset cannot be read.
            webView.loadDataWithBaseURL(null,readAssetHtml(assetsFileName), "text/html", charset, null);
        }

        // A long press starts the export, which does its disk work on an IO thread and reports the
        // outcome through onSuccess.
        findViewById(R.id.tv_export_html).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override public void onSuccess(File path) {
                        // doInBackground returns null on any failure, and that case lands here.
                        if (path == null) {
                            ToastUtils.showLong("替换后的Html文件生成失败！");
                        } else {
                            String filePath = path.getAbsolutePath();
                            DialogUtils.showDialog(AppContext.getContext(), "Html文件导出成功", FileUriUtils.toUri(filePath), "分享文件", "查看文件", "关闭",new DialogUtils.OnSureListener(){
                                @Override public void neutral() {
                                    FileUriUtils.viewFile(path,"text/html");
                                }
                                @Override public void sure() {
                                    FileUriUtils.shareFile(path,"text/html");
                                }
                            },16).setCancelable(false);
                        }
                    }
                    // doInBackground already turns its exceptions into a null result, so this is
                    // left empty.
                    @Override public void onFail(Throwable e) {}
                    @Override public File doInBackground() {
                        File file = null;
                        try {
                            // Example: the default privacy_policy.html exports as
                            // <androidId>.html, while user_agreement.html exports as
                            // <androidId>_user_agreement.html.
                            String name = ".html";
                            if (!StringUtils.contains(assetsFileName,"privacy_policy")) {
                                name = "_" + assetsFileName;
                            }
                            String file_path = StorageUtils.getDownloadDir() + File.separator + IdentityParts.getAndroidId() + name;

                            // The export always reads the asset, even when the screen showed a
                            // URL.
                            String html = readAssetHtml(assetsFileName);
                            file = new File(file_path);
                            // Only the immediate parent directory is created.
                            if (!file.exists()) {
                                File dir = file.getParentFile();
                                dir.mkdir();
                                file.createNewFile();
                            }
                            // Passing false truncates any earlier export with the same name.
                            FileOutputStream stream = new FileOutputStream(file, false);
                            OutputStreamWriter write = new OutputStreamWriter(stream, charset);
                            BufferedWriter writer = new BufferedWriter(write);
                            writer.write(html);
                            writer.close();

                        } catch (Exception e) {
                            // Nulling the file makes onSuccess show the failure toast.
                            file = null;
                            e.printStackTrace();
                        }
                        return file;
                    }
                });
                return true;
            }
        });
    }

    /**
     * Handed to AgentWeb; its overrides keep default navigation and do nothing when a page starts.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };

    /**
     * Handed to AgentWeb; it ignores progress and keeps the default title handling.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };



    /**
     * agentWeb is null on the download and asset paths, so only AgentWeb pages receive these
     * lifecycle calls.
     */
    @Override public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * AgentWeb gets the first chance to consume the key, for example Back going back in page
     * history; otherwise the default handling runs.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event))
                || super.onKeyDown(keyCode, event);
    }

    @Override public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    /**
     * Replaces every occurrence of each key with the value at the same index, in array order, so a
     * value that contains a later key is rewritten again. If the value array is shorter than the
     * key array, the lookup throws and the catch returns an error string. A null html also ends
     * there whenever there is at least one key.
     */
    public final String replaceElKeys(String html){
        try {
            String[] agreement_el_key = getResources().getStringArray(R.array.agreement_el_key);
            String[] agreement_el_value = getResources().getStringArray(R.array.agreement_el_value);
            for(int i=0;i<agreement_el_key.length;i++){
                html = html.replace(agreement_el_key[i],agreement_el_value[i]);
            }
            return html;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "error:显示失败，请重试！";
    }

    /**
     * Sizes the buffer from available() and reads once, then decodes with the static charset
     * before replacing placeholders. A missing asset returns error:10086 instead.
     */
    public String readAssetHtml(String assetsFileName) {
        try {
            InputStream in = getAssets().open(assetsFileName);//文件名
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            String html = new String(buffer, charset);
            return replaceElKeys(html);

        } catch (Exception e) {
            e.printStackTrace();
            return "error:10086";
        }
    }

}
