/*
 * Clicking starts ManabBechbikranBirudh from the held activity with an explicit intent carrying
 * neither extras nor flags, and the calling activity stays open underneath.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.ManabBechbikranBirudh;

/**
 * Card Unit_5 of the home screen: opens the lesson ManabBechbikranBirudh.
 */
public class Unit5ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit5ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ManabBechbikranBirudh.class));
    }
}
