/*
 * Returns true for every long press, so the press counts as handled; the DoctorUncle argument is
 * ignored.
 */
package app.webview;

import android.view.View;

import com.lormebex.socialclass9.ON.DoctorUncle;

public class DoctorLongClickListener implements View.OnLongClickListener {
    public DoctorLongClickListener(DoctorUncle doctorUncle) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
