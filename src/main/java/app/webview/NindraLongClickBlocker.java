/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so nothing else
 * runs.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.Nindra;

public class NindraLongClickBlocker implements View.OnLongClickListener {

    public NindraLongClickBlocker(final Nindra activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
