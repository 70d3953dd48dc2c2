/*
 * Starts MangalakaTinDin through a plain explicit intent each time the card is clicked, using the
 * held activity as context, without finishing that activity.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.MangalakaTinDin;

/**
 * Card Unit_6 of the home screen: opens the lesson MangalakaTinDin.
 */
public class Unit6ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit6ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MangalakaTinDin.class));
    }
}
