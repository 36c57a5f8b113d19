package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

final class RouteWebViewClient extends WebViewClient {
	
	private QuickPlannerResultActivity activity;
	
	RouteWebViewClient(QuickPlannerResultActivity activity) {
		this.activity = activity;
	}

    /**
     * Returning true after loadUrl keeps every followed link inside this WebView.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {

        // Keep loading links inside this WebView
        view.loadUrl(url);
        return true;

    }

	/**
	 * This runs for every resource of a page. The null check makes sure only one dialog is created
	 * per load.
	 */
	@Override
	public final void onLoadResource(final WebView view, final String url) {
			// Show the progress dialog if it is not already showing
			if (activity.progressDialog == null) {
				activity.progressDialog = new ProgressDialog(activity);
		    	activity.progressDialog.setMessage("Please wait while loading...");
				activity.progressDialog.show();
			}

	}

    /**
     * Notify the host application that a page has finished loading. This method
     * is called only for main frame. When onPageFinished() is called, the
     * rendering picture may not be updated yet.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
			// Dismiss the progress dialog if it is still showing
			if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
	        	activity.progressDialog = null;
			}

    }

    /**
     * Notify the host application that a page has started loading. This method
     * is called once for each main frame load so a page with iframes or
     * framesets will call onPageStarted one time for the main frame. This also
     * means that onPageStarted will not be called when the contents of an
     * embedded frame changes, i.e. clicking a link whose target is an iframe.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    /**
     * Report an error to the host application. These errors are unrecoverable
     * (i.e. the resource is unavailable). The codes for these errors are
     * defined in {@link android.webkit.WebViewClient}.
     * @param view The WebView that is initiating the callback.
     * @param errorCode The error code corresponding to an ERROR_* value.
     * @param description A String describing the error.
     * @param failingUrl The url that failed to load.
     */
      @Override
    public final void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {

        // The description from WebView is shown as given, in a short toast.
        Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();

      }
}
