/*
 * Runs one countdown step: it refreshes progress, takes a second off the position seeded by
 * SangityaRamsharanDarnalPrepareTask and shows the remainder as minutes:seconds.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity;

import java.util.concurrent.TimeUnit;

import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.getPosition;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.getTimerView;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.setPosition;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.updateProgress;

public class SangityaRamsharanDarnalTimerTask implements Runnable
{
    public final SangityaRamsharanDarnalMusicActivity activity;

    public SangityaRamsharanDarnalTimerTask(SangityaRamsharanDarnalMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        updateProgress(activity);
        // Count the remaining time down by one second and show it as minutes:seconds
        setPosition(activity, getPosition(activity) - 1000);
        // Example: 200000 ms is 3 minutes and 200 - 180 = 20 seconds, shown as 3:20. Only the
        // stored position is used, not the player, so the display stays right only if this runs
        // about once a second.
        getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(getPosition(activity)) ,
                TimeUnit.MILLISECONDS.toSeconds(getPosition(activity)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(getPosition(activity)))
        ));

    }
}
