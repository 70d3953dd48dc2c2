/*
 * Starts MahilaHinsa on each click through an explicit intent holding no extras or flags; the held
 * activity provides the context and is left unfinished.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.MahilaHinsa;

/**
 * Card Unit_14 of the home screen: opens the lesson MahilaHinsa.
 */
public class Unit14ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit14ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MahilaHinsa.class));
    }
}
