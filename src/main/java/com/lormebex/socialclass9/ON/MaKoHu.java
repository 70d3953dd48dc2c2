/*
 * Displays one HTML page bundled in the app's assets inside a WebView, with a banner ad above or
 * below it. onCreate sets the layout, requests the ad, reads connectivity, then configures the
 * WebView. onBackPressed runs the default back handling first and then steps the WebView back in
 * its history.
 */
package com.lormebex.socialclass9.ON;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.webview.MaKoHuErrorClient;
import app.webview.MaKoLongClickListener;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

public class MaKoHu extends AppCompatActivity
{
    public WebView webView;
    public ProgressBar progressBar;
    public AdView adView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        webView.goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        adView = findViewById(R.id.adView);
        adView.loadAd(AdRequestBuilder.build());

        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check makes
        // this false instead of throwing.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/ON/ma_ko_hu.html");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnLongClickListener(new MaKoLongClickListener(MaKoHu.this));
        // This must come after the listener, because setOnLongClickListener turns long-clicking
        // back on; in the other order it would stay enabled.
        webView.setLongClickable(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        progressBar = findViewById(R.id.progressbar);
        // The client gets page-load events for this WebView and is handed the activity, whose
        // public fields it can reach.
        webView.setWebViewClient(new MaKoHuErrorClient(this));
    }

}
