/*
 * Opens a Facebook page in a web view inside the app, reusing the system map layout and its web
 * view. The page address comes from the "facebook_url" intent extra, and a fixed page is used when
 * the extra or the whole bundle is absent.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

public class FacebookActivity extends Activity {

	/** The web view. */
	private WebView webView;

	/** The title bar text. */
	private TextView titleText;

	/** The facebook url. */
	private String facebookUrl = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_systemmap);
		titleText = (TextView) this.findViewById(R.id.titlebar_text);
		titleText.setText(R.string.like_us_on_facebook);
		Bundle b = getIntent().getExtras();
		if (b != null) {
			facebookUrl = b.getString("facebook_url");
		}

		if (facebookUrl == null)
			facebookUrl = "http://www.facebook.com/pages/ExampleCompany/000000000000?sk=wall";

		webView = (WebView) findViewById(R.id.systemmap_webview);
		WebSettings webviewSettings = webView.getSettings();
		// JavaScript is enabled for the loaded page, and built-in zoom controls let the user scale
		// it.
		webviewSettings.setJavaScriptEnabled(true);
		webviewSettings.setBuiltInZoomControls(true);
		webView.loadUrl(facebookUrl);

	}

	/**
	 * Home button onClick listener
	 */
	public void onHomeClick(View view) {
		// Starts the main screen on top instead of returning to it.
		startActivity(new Intent(this, MainActivity.class));
	}

}
