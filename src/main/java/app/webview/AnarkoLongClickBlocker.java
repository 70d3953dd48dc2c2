/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.AnarkoBot;

public class AnarkoLongClickBlocker implements View.OnLongClickListener {

    public AnarkoLongClickBlocker(final AnarkoBot activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
