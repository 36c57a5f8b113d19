/*
 * Shows a single "please wait" progress dialog while the feedback page loads, and reports load
 * errors as a short toast. The dialog lives in the activity's progressDialog field, which both
 * callbacks share: the first resource load creates and shows it, and page completion dismisses it
 * and clears the field.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * WebViewClient for FeedBackActivity that shows a progress dialog while a page loads.
 */

final class FeedBackWebViewClient extends WebViewClient {
    private FeedBackActivity activity;

    FeedBackWebViewClient(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        // This runs for every resource, so the null check keeps it to one dialog per page load.
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setMessage("Please wait while loading...");
            activity.progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
    }

}
