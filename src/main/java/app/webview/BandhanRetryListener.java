/*
 * Dialog click handler that relaunches the error client's activity from its own launch Intent.
 */
package app.webview;

import android.content.DialogInterface;

public class BandhanRetryListener implements DialogInterface.OnClickListener {

    public final BandhanErrorClient errorClient;

    public BandhanRetryListener(BandhanErrorClient errorClient) {
        this.errorClient = errorClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button wired to this listener triggers the
        // restart.
        errorClient.activity.finish();
        errorClient.activity.startActivity(errorClient.activity.getIntent());
    }
}
