/*
 * Shows the bundled legal information page in a zoomable WebView with JavaScript on, and loads a
 * banner ad from the same layout, all set up once in onCreate.
 */
package com.lormebex.socialclass9;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.WebViewLongClickListener;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;

public class LegalInformationActivity extends AppCompatActivity {

  public WebView webView;
  
  public AdView adView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.webview_layout);

    webView = findViewById(R.id.webView);
    webView.getSettings().setBuiltInZoomControls(true);
    webView.getSettings().setDisplayZoomControls(false);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setOnLongClickListener(new WebViewLongClickListener(this));
    // This must come after setOnLongClickListener, which itself marks the view long-clickable;
    // turning it off afterwards stops touch long presses from being detected on the view.
    webView.setLongClickable(false);

    webView.loadUrl("file:///android_asset/legal_information.html");
    
    this.adView = findViewById(R.id.adView);
    this.adView.loadAd(AdRequestBuilder.build());
  }

}
