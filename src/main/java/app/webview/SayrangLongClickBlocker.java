/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.SayrangIndraeni;

public class SayrangLongClickBlocker implements View.OnLongClickListener {

    public SayrangLongClickBlocker(final SayrangIndraeni activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
