/*
 * Dialog button handler that finishes the activity held by the given MaKoHuErrorClient and
 * restarts it with the intent that first launched it.
 */
package app.webview;

import android.content.DialogInterface;

public class ErrorRetryListener implements DialogInterface.OnClickListener {

    public final MaKoHuErrorClient webClient;

    public ErrorRetryListener(MaKoHuErrorClient webClient) {
        this.webClient=webClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        webClient.activity.finish();
        webClient.activity.startActivity(webClient.activity.getIntent());
    }
}
