/*
 * Drives the remaining-time display of a MangalaKaTinDinMusicActivity, one second per run. It
 * refreshes progress, cuts the saved remaining time by 1000 ms, and formats it as minutes:seconds.
 * The time is only counted down here, not read from the player, so the runs need a one-second
 * spacing.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.MangalaKaTinDinMusicActivity;

import java.util.concurrent.TimeUnit;

public class MangalaTickerTask implements Runnable {
    public final MangalaKaTinDinMusicActivity activity;

    public MangalaTickerTask(MangalaKaTinDinMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MangalaKaTinDinMusicActivity.updateProgress(activity);
        // Count down one second and show the remaining time as minutes:seconds
        MangalaKaTinDinMusicActivity.setSavedPosition(activity,MangalaKaTinDinMusicActivity.getSavedPosition(activity) - 1000);
        // Example: 59,000 ms gives 0 minutes and 59 seconds, shown as "0:59".
        MangalaKaTinDinMusicActivity.getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(MangalaKaTinDinMusicActivity.getSavedPosition(activity)),
                TimeUnit.MILLISECONDS.toSeconds(MangalaKaTinDinMusicActivity.getSavedPosition(activity)) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MangalaKaTinDinMusicActivity.getSavedPosition(activity)))
        ));
    }
}
