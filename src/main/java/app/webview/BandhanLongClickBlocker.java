/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.Bandhanbaatmukti;

public class BandhanLongClickBlocker implements View.OnLongClickListener {

    public BandhanLongClickBlocker(final Bandhanbaatmukti activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
