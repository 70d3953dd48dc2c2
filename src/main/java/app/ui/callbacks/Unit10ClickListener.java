/*
 * Opens AangSangSuki with an explicit intent that carries no extras whenever the card is clicked,
 * launched from the held activity, which is not finished and stays below.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.AangSangSuki;

/**
 * Card Unit_10 of the home screen: opens the lesson AangSangSuki.
 */
public class Unit10ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit10ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AangSangSuki.class));
    }
}
