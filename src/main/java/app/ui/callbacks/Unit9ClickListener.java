/*
 * Starts MaKoHu from the held activity on each click with an explicit intent that carries no
 * extras or flags; nothing gets finished by the click.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.MaKoHu;

/**
 * Card Unit_9 of the home screen: opens the lesson MaKoHu.
 */
public class Unit9ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit9ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MaKoHu.class));
    }
}
