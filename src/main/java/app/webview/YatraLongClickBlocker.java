/*
 * Swallows long-presses: onLongClick returns true, marking the event consumed so no default
 * handling follows.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.YatraSuruGarau;

public class YatraLongClickBlocker implements View.OnLongClickListener {

    public YatraLongClickBlocker(final YatraSuruGarau activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
