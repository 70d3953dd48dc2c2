/*
 * Returns true for every long press, marking it handled; the MaKoHu argument is unused.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.MaKoHu;

public class MaKoLongClickListener implements View.OnLongClickListener {
    public MaKoLongClickListener(MaKoHu maKoHu) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
