/*
 * Drives a WebView's loading feedback for its activity. onPageStarted shows the activity's
 * progressBar and a loading title, and onPageFinished hides the bar and copies the page title.
 * onReceivedError abandons the failed page and shows a dialog whose Try Again button relaunches
 * the activity through a retry listener that holds this client.
 */
package app.webview;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.lormebex.socialclass9.ON.SangitgyaRamsharanDarnal;

public class SangitgyaErrorClient extends WebViewClient {

    /**
     * Public and final so the retry listener can reach the activity it finishes and restarts.
     */
    public final SangitgyaRamsharanDarnal activity;

    public SangitgyaErrorClient(SangitgyaRamsharanDarnal activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        try {
            // Any exception from stopping the load is swallowed so the dialog is still shown
            // afterwards.
            view.stopLoading();
        } catch (Exception e) {
            // ignore
        }
        if (view.canGoBack()) {
            view.goBack();
        }
        // Loading the blank page fires onPageStarted and onPageFinished again, so the progress bar
        // and loading title briefly return behind the dialog.
        view.loadUrl("about:blank");
        AlertDialog mAlertDialog = new AlertDialog.Builder(activity).create();
        mAlertDialog.setTitle("Error");
        mAlertDialog.setMessage("Please Check your internet connection and try again.");
        // The positive button gets the retry listener, which restarts the activity.
        mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Try Again", new SangitgyaRetryListener(this));
        mAlertDialog.show();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        activity.setTitle(view.getTitle());
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.setTitle("Loading please wait...");
        super.onPageStarted(view, url, favicon);
    }
}
