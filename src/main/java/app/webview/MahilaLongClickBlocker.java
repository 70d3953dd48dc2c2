/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.MahilaHinsa;

public class MahilaLongClickBlocker implements View.OnLongClickListener {

    public MahilaLongClickBlocker(final MahilaHinsa activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
