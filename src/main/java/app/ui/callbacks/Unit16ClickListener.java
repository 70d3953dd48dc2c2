/*
 * Every click starts JaivikKheti through an explicit intent that has no extras, sent from the held
 * activity, which is not finished by the click.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.JaivikKheti;

/**
 * Card Unit_16 of the home screen: opens the lesson JaivikKheti.
 */
public class Unit16ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit16ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, JaivikKheti.class));
    }
}
