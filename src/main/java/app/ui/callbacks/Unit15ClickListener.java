/*
 * Launches BasantKokila with a plain explicit intent on every click, built and started from the
 * held activity, which keeps running underneath the lesson screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.BasantKokila;

/**
 * Card Unit_15 of the home screen: opens the lesson BasantKokila.
 */
public class Unit15ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit15ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, BasantKokila.class));
    }
}
