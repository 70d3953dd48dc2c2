/*
 * Drives the on-screen countdown: each run refreshes progress, then shrinks the saved position
 * seeded by AnarkoBotPrepareTask and prints what is left.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.AnarkoBotMusicActivity;

import java.util.concurrent.TimeUnit;

import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.getSavedPosition;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.getTimerView;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.setSavedPosition;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.updateProgress;

public class AnarkoBotTimerTask implements Runnable
{
    public final AnarkoBotMusicActivity activity;

    public AnarkoBotTimerTask(AnarkoBotMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        updateProgress(activity);
        // Count the remaining time down by one second and show it as minutes:seconds
        setSavedPosition(activity, getSavedPosition(activity) - 1000);
        // Example: 150000 ms gives 2 minutes and 150 - 120 = 30 seconds, shown as 2:30. The player
        // is never read here, so the text matches playback only while runs come about once a
        // second.
        getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(getSavedPosition(activity)) ,
                TimeUnit.MILLISECONDS.toSeconds(getSavedPosition(activity)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(getSavedPosition(activity)))
        ));

    }
}
