/*
 * Keeps the countdown text moving: each run refreshes progress, lowers the saved position held in
 * the activity and writes what remains as minutes:seconds.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.NindraMusicActivity;

import java.util.concurrent.TimeUnit;

public class NindraTimerTask implements Runnable
{
    public final NindraMusicActivity activity;

    public NindraTimerTask(NindraMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        NindraMusicActivity.updateProgress(activity);
        // Count the remaining time down by one second and show it as minutes:seconds
        NindraMusicActivity.setSavedPosition(activity, NindraMusicActivity.getSavedPosition(activity) - 1000);
        // Example: 90000 ms splits into 1 minute and 90 - 60 = 30 seconds, shown as 1:30.
        NindraMusicActivity.getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(NindraMusicActivity.getSavedPosition(activity)) ,
                TimeUnit.MILLISECONDS.toSeconds(NindraMusicActivity.getSavedPosition(activity)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(NindraMusicActivity.getSavedPosition(activity)))
        ));

    }
}
