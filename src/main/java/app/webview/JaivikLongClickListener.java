/*
 * Consumes every long press by returning true; the JaivikKheti argument is not kept.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.JaivikKheti;

public class JaivikLongClickListener implements View.OnLongClickListener {
    public JaivikLongClickListener(JaivikKheti jaivikKheti) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
