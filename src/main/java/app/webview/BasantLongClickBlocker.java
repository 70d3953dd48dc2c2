/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.BasantKokila;

public class BasantLongClickBlocker implements View.OnLongClickListener {

    public BasantLongClickBlocker(final BasantKokila activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
