/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the integer "type"
 * extra that start() puts in the Intent: 0 means the privacy policy and any other value means the
 * agreement. The privacy policy comes from the server through loadPolicy. When the response is bad
 * or the request fails, a bundled asset page is loaded instead. The agreement is always a bundled
 * asset. After each page finishes loading, the WebViewClient runs page JavaScript that fills in
 * the company and app names from string resources, and for one build channel it also sets a
 * notice.
 */
package com.cytalia.wendang.afour.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.cytalia.wendang.afour.R;
import com.cytalia.wendang.afour.base.BaseActivity;
import com.cytalia.wendang.afour.entity.PolicyModel;

import io.reactivex.rxjava3.observers.DisposableObserver;
import net.http.param.HttpRequest;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Shows the loading indicator, then calls the "api/getPolicy" endpoint with the package name
     * as the umengid parameter and decodes the body into PolicyModel.
     */
    private void loadPolicy() {
        showLoading("加载中...");
        HttpRequest tree = HttpRequest.create("api/getPolicy");
        tree.add("umengid", "com.cytalia.wendang.afour");
        // RxLife.toMain ties the subscription to this activity and delivers the callbacks on the
        // main thread, where the WebView and the loading UI must be touched.
        tree.asClass(PolicyModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyModel>() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onNext(PolicyModel policy) {
                hideLoading();
                // Server content is used only when all three hold: code is 200, obj is present and
                // privContent is non-empty. Any other response falls back to the bundled privacy
                // page.
                if (policy.code == 200
                        && null != policy.obj
                        && !TextUtils.isEmpty(policy.obj.privContent)) {
                    // Html.fromHtml turns the HTML markup in privContent into a plain-text string,
                    // and that string is what the WebView receives as text/html.
                    String content = Html.fromHtml(policy.obj.privContent).toString();
                    webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                // A network or parsing failure leads to the same bundled page as a rejected
                // response.
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // A missing extra reads as 0, so the privacy policy is the default.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to reach
        // the page's functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load, whether remote or asset. It passes string
                // resources into page functions, and the empty callbacks ignore whatever the
                // scripts return.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                // The extra notice is set only when the channel resource equals "vivo".
                if ("vivo".equals(getString(R.string.channel))) {
                    webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取" +
                            "您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }

            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicy();

        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));

    }
}
