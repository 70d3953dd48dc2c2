/*
 * A click opens ChatraBaas through an explicit intent without extras or flags, started from the
 * held activity, which is left running underneath.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.ON.ChatraBaas;

/**
 * Card Unit_8 of the home screen: opens the lesson ChatraBaas.
 */
public class Unit8ClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public Unit8ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ChatraBaas.class));
    }
}
