package com.GalbeRex.AmazonUK;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the search that warehouse built into main's _url_string.
 */
public class results extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(main._url_string);
	}
}
