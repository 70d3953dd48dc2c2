/*
 * Clicking the card starts AnarkoBot from the held activity with a bare explicit intent, no extras
 * or flags, leaving the calling activity running underneath.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.AnarkoBot;

/**
 * Card Unit_13 of the home screen: opens the lesson AnarkoBot.
 */
public class Unit13ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit13ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AnarkoBot.class));
    }
}
