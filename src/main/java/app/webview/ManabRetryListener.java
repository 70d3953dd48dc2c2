/*
 * Dialog click handler that relaunches the error client's activity from its own launch Intent.
 */
package app.webview;

import android.content.DialogInterface;

public class ManabRetryListener implements DialogInterface.OnClickListener {

    public final ManabErrorClient errorClient;

    public ManabRetryListener(ManabErrorClient errorClient) {
        this.errorClient = errorClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button wired to this listener restarts.
        errorClient.activity.finish();
        errorClient.activity.startActivity(errorClient.activity.getIntent());
    }
}
