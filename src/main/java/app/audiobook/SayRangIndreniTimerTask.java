/*
 * Each run refreshes progress, removes one second from the position seeded by
 * SayRangIndreniPrepareTask and writes the remaining time into the timer view.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity;

import java.util.concurrent.TimeUnit;

import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.getPosition;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.getTimerView;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.setPosition;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.updateProgress;

public class SayRangIndreniTimerTask implements Runnable
{
    public final SayRangIndreniMusicActivity activity;

    public SayRangIndreniTimerTask(SayRangIndreniMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        updateProgress(activity);
        // Count the remaining time down by one second and show it as minutes:seconds
        setPosition(activity, getPosition(activity) - 1000);
        // Example: 75000 ms gives 1 minute and 75 - 60 = 15 seconds, shown as 1:15. The player is
        // not consulted, so the value drifts unless runs come roughly once a second.
        getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(getPosition(activity)) ,
                TimeUnit.MILLISECONDS.toSeconds(getPosition(activity)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(getPosition(activity)))
        ));

    }
}
