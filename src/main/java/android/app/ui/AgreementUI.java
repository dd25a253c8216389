/*
 * Shows a policy page from the assets folder in a WebView and records the user's agreement before
 * returning RESULT_OK. If agreement was already recorded, it returns RESULT_OK at once without
 * loading the page. Both the back key and the exit button go through BaseUtils.handleExit instead
 * of simply finishing.
 */
package android.app.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.xml.engineeringcamera.AppUtils;
import com.xml.engineeringcamera.StringUtils;
import com.xml.engineeringcamera.WebViewUtils;

import java.io.InputStream;

/**弃用*/
@Deprecated
public class AgreementUI extends BaseAppCompatActivity {
    public String htmlPath = "privacy_policy.html";
    public String charset = "UTF-8";
    public WebView webView;

    public void onClickExit(View view) {
        setResult(RESULT_CANCELED);
        // RESULT_CANCELED is set first; the screen is then left through the overridden
        // onBackPressed, and so through BaseUtils.handleExit.
        onBackPressed();
    }

    @Override public void onBackPressed() {
        BaseUtils.handleExit(this);
    }

    public void onClickAgree(View view) {
        Spu.putValue(getActivity(), Spu.VSpu.agreement.name(), "suc");
        next();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmta_agreement_ui);
        hideActionBar();
        if (AppUtils.isAgreed()) {
            setFullScreen();
            next();
        } else {
            String path = getIntent().getStringExtra("url");
            // The url extra is used as an asset file name, not a web address; an empty extra keeps
            // privacy_policy.html.
            if (!StringUtils.isEmpty(path)) htmlPath = path;

            webView = (WebView) findViewById(R.id.wv);
            WebSettings settings = webView.getSettings();
            settings.setDefaultTextEncodingName(charset);
            WebViewUtils.applySettings(settings);
            webView.loadDataWithBaseURL(null, loadHtmlFromAssets(htmlPath), "text/html", charset, null);
        }
    }

    public void next() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 加载assets目录下的html内容, 并按agreement_el_key/agreement_el_value逐项替换其中的文本
     */
    public String loadHtmlFromAssets(String htmlFileName) {
        try {
            String[] keys = getResources().getStringArray(R.array.agreement_el_key);
            String[] vals = getResources().getStringArray(R.array.agreement_el_value);

            InputStream in = getAssets().open(htmlFileName);
            byte[] buff = new byte[in.available()];
            in.read(buff);
            in.close();
            String content = new String(buff, "utf-8");

            // Replacements run in array order over the whole text, so a later key can match text
            // inserted by an earlier value. vals needs at least as many entries as keys; otherwise
            // the index error is caught and the error string is returned.
            for (int i = 0; i < keys.length; i++) {
                content = content.replace(keys[i], vals[i]);
            }

            return content;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the WebView shows this fixed string as its page content.
            return "error:10086";
        }
    }
}
