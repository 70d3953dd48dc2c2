/*
 * A click launches BahiniLaiChitti by explicit intent without extras, using the held activity as
 * both context and starter; nothing is finished, so the calling activity stays open.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.BahiniLaiChitti;

/**
 * Card Unit_12 of the home screen: opens the lesson BahiniLaiChitti.
 */
public class Unit12ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit12ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, BahiniLaiChitti.class));
    }
}
