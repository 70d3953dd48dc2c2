/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.MangalakaTinDin;

public class MangalakaLongClickBlocker implements View.OnLongClickListener {

    public MangalakaLongClickBlocker(final MangalakaTinDin activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
