/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.AangSangSuki;

public class AangLongClickBlocker implements View.OnLongClickListener {

    public AangLongClickBlocker(final AangSangSuki activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
