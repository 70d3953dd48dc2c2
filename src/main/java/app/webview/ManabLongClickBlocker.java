/*
 * Swallows every long-press: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.ManabBechbikranBirudh;

public class ManabLongClickBlocker implements View.OnLongClickListener {

    public ManabLongClickBlocker(final ManabBechbikranBirudh activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
