/*
 * WebViewClient for ChatraBaas that reflects loading state in the activity's progress bar and
 * title. When a page starts, the bar appears with a waiting title; when it finishes, the bar hides
 * and the page title is shown. On a load error the view is blanked and a dialog offers one button
 * that relaunches the activity via ChatraRetryListener.
 */
package app.webview;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.lormebex.socialclass9.ON.ChatraBaas;

public class ChatraWebClient extends WebViewClient {

     public final ChatraBaas activity;

     public ChatraWebClient(ChatraBaas activity){
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.setTitle("Loading please wait...");
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        activity.setTitle(view.getTitle());
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Exceptions thrown by stopLoading are swallowed so the recovery steps below always run.
        try {
            view.stopLoading();
        } catch (Exception e) {
        }
        if(view.canGoBack()) {
            view.goBack();
        }
        // Replacing the content with about:blank leaves an empty page under the error dialog.
        view.loadUrl("about:blank");
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("Error");
        alertDialog.setMessage("Please Check your internet connection and try again.");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Try Again", new ChatraRetryListener(this));
        alertDialog.show();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

}
