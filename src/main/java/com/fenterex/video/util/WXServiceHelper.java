package com.fenterex.video.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WXServiceHelper {

    /**
     * Created once and kept for the process. It and its WebViewClient hold only the application
     * context, so no activity is kept alive by it.
     */
    private static WebView webView;

    public static void service(Context context) {
        // Does nothing when the WeChat check fails.
        if (!Util.isWxAppInstalledAndSupported(context)) {
            return;
        }
        if (webView == null) {
            webView = new WebView(context.getApplicationContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url == null) return false;

                    try {
                        // Hand weixin:// links over to the WeChat app
                        if (url.startsWith("weixin://")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            context.getApplicationContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            return true;
                        }
                    } catch (Exception e) {
                        // If starting the app throws, the WebView handles the URL itself.
                        return false;
                    }
                    return false;
                }
            });
        }
        // Loads again on every call, including when the existing WebView is reused.
        webView.loadUrl("https://work.weixin.qq.com/kfid/YOUR_KF_ID");
    }
}
