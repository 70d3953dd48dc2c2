/*
 * Runs one second of the BasantKokilMusicActivity countdown. Progress is refreshed first, then the
 * saved remaining time drops by 1000 ms and is shown as minutes:seconds. The time is never read
 * back from the player here, so it stays correct only if runs are one second apart.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.BasantKokilMusicActivity;

import java.util.concurrent.TimeUnit;

public class BasantKokilTickerTask implements Runnable {
    public final BasantKokilMusicActivity activity;

    public BasantKokilTickerTask(BasantKokilMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BasantKokilMusicActivity.updateProgress(activity);
        // Count down one second and show the remaining time as minutes:seconds
        BasantKokilMusicActivity.setSavedPosition(activity,BasantKokilMusicActivity.getSavedPosition(activity) - 1000);
        // The decrement happens before formatting: a saved 125,000 ms becomes 124,000 and shows
        // "2:4".
        BasantKokilMusicActivity.getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(BasantKokilMusicActivity.getSavedPosition(activity)),
                TimeUnit.MILLISECONDS.toSeconds(BasantKokilMusicActivity.getSavedPosition(activity)) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(BasantKokilMusicActivity.getSavedPosition(activity)))
        ));
    }
}
