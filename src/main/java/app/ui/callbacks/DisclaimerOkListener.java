/*
 * Dismisses the dialog whose button was pressed; neither the button index nor the stored activity
 * is read, so the same listener fits any button of a dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.lormebex.socialclass9.MainActivity;

/**
 * "ok" button of the first-launch disclaimer: closes the dialog.
 */
public class DisclaimerOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DisclaimerOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
