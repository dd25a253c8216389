/*
 * Deprecated screen that shows either a URL loaded straight into the layout's WebView or a bundled
 * asset whose placeholders are replaced from the agreement_el_key and agreement_el_value arrays.
 * The launchers put the title, asset name and charset into Intent extras, and onCreate reads them
 * back, preferring a URL over the asset.
 */
package android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.xml.engineeringcamera.WebViewUtils;
import com.xml.engineeringcamera.StringUtils;

import java.io.InputStream;

@Deprecated
public class WebHtmlUI extends BaseAppCompatActivity {

    public String title;
    public String url;

    public WebView webView;


    public String assetsFileName = "privacy_policy.html";
    /**
     * Per instance, unlike the static charset in WebHtmlActivity; it sets the WebView's default
     * encoding and the loadDataWithBaseURL encoding, but it is not used to decode the asset.
     */
    public String charset = "UTF-8";

    public static void launchAssets(Context context,String mTitle,String assetsFileName,String charsetName){
        Intent intent = new Intent(context, WebHtmlUI.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("mAssetsFileName", assetsFileName);
        intent.putExtra("mCharsetName",charsetName);
        BaseUtils.startIntent(context, intent);
    }
    public static void startAssets(Context context,String mTitle,String assetsFileName){
        // Passes a null charset, so the UTF-8 default stays.
        launchAssets(context,mTitle,assetsFileName,null);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmta_web_html_ui);

        try {
            setDisplayHomeAsUpEnabled(true);
            String mTitle = getIntent().getStringExtra("mTitle");
            if (StringUtils.isNotEmpty(mTitle)) {
                title = mTitle;
                setTitle(mTitle);
            }
            // Neither launcher here sets mUrl, so this branch applies only when another caller
            // builds the Intent.
            String url = getIntent().getStringExtra("mUrl");
            if (StringUtils.isNotEmpty(url)) {
                this.url = url;
            }
            String mAssetsFileName = getIntent().getStringExtra("mAssetsFileName");
            if (StringUtils.isNotEmpty(mAssetsFileName)) {
                this.assetsFileName = mAssetsFileName;
            }
            String mCharsetName = getIntent().getStringExtra("mCharsetName");
            if(StringUtils.isNotEmpty(mCharsetName)){
                charset = mCharsetName;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setDefaultTextEncodingName(charset);
        WebViewUtils.applySettings(webView.getSettings());
        // The URL loads directly, with no placeholder replacement.
        if (StringUtils.isNotEmpty(url)) {
            webView.loadUrl(url);

        } else if (StringUtils.isNotEmpty(assetsFileName)) {
            webView.loadDataWithBaseURL(null,readAssetHtml(assetsFileName), "text/html", charset, null);
        }

    }

    /**
     * Decodes the asset as UTF-8 regardless of the charset field, then replaces each key with the
     * value at the same index. A missing asset, or a value array shorter than the key array,
     * returns error:10086.
     */
    public String readAssetHtml(String assetsFileName) {
        try {
            String[] etKeys = getResources().getStringArray(R.array.agreement_el_key);
            String[] etValues = getResources().getStringArray(R.array.agreement_el_value);
            InputStream in = getAssets().open(assetsFileName);//文件名
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            String html = new String(buffer, "utf-8");
            for(int i=0;i<etKeys.length;i++){
                html = html.replace(etKeys[i], etValues[i]);
            }
            return html;
        } catch (Exception e) {
            e.printStackTrace();
            return "error:10086";
        }
    }

}
