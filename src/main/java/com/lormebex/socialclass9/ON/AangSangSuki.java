/*
 * Shows one HTML page bundled in the app's assets in a WebView under an ad banner. JavaScript and
 * pinch zoom are turned on, long presses go to a dedicated listener, and page events go to a web
 * client built with this activity.
 */
package com.lormebex.socialclass9.ON;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.webview.AangLongClickBlocker;
import app.webview.AangErrorClient;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

public class AangSangSuki extends AppCompatActivity {

    public AdView adView;
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        adView = findViewById(R.id.adView);
        adView.loadAd(AdRequestBuilder.build());
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
        if (ni != null) {
            // connection state is queried but not acted on
            ni.isConnected();
        }
        webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/ON/aang_sang_suki.html");
        webView.getSettings().setJavaScriptEnabled(true);

        // Long presses are routed to the listener, and the view is also marked not long-clickable.
        webView.setOnLongClickListener(new AangLongClickBlocker(this));
        webView.setLongClickable(false);
        // Built-in zoom enables pinch gestures; turning off display controls hides the on-screen
        // zoom buttons.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The progress bar is stored before the web client that receives this activity is
        // installed.
        progressBar = findViewById(R.id.progressbar);
        webView.setWebViewClient(new AangErrorClient(this));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        webView.goBack();

    }


}
