/*
 * Swallows every long-press: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.SangitgyaRamsharanDarnal;

public class SangitgyaLongClickBlocker implements View.OnLongClickListener {

    public SangitgyaLongClickBlocker(final SangitgyaRamsharanDarnal activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
