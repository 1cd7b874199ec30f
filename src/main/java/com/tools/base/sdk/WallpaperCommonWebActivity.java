/*
 * Fills the screen with a WebView and loads the address passed in the url extra.
 */
package com.tools.base.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the web page that its intent names under {@link #EXTRA_URL}. */
public class WallpaperCommonWebActivity extends Activity {
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // If the intent has no such extra, the WebView stays blank and nothing is loaded.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
