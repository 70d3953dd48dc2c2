/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.BahiniLaiChitti;

public class BahiniLongClickBlocker implements View.OnLongClickListener {

    public BahiniLongClickBlocker(final BahiniLaiChitti activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
