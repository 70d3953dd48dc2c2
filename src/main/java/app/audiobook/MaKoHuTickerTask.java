/*
 * Counts down one second of a MaKoHuMusicActivity track. It refreshes the progress display and
 * subtracts 1000 ms from the saved remaining time. It then shows the result in the timer view.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.MaKoHuMusicActivity;

import java.util.concurrent.TimeUnit;

public class MaKoHuTickerTask implements Runnable {
    public final MaKoHuMusicActivity activity;

    public MaKoHuTickerTask(MaKoHuMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MaKoHuMusicActivity.updateProgress(activity);
        // Count down one second and show the remaining time as minutes:seconds
        MaKoHuMusicActivity.setSavedPosition(activity,MaKoHuMusicActivity.getSavedPosition(activity) - 1000);
        // Minutes are whole minutes, seconds are the leftover: 185,000 ms gives 3 minutes and 185
        // − 180 = 5 seconds, shown as "3:5".
        MaKoHuMusicActivity.getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(MaKoHuMusicActivity.getSavedPosition(activity)),
                TimeUnit.MILLISECONDS.toSeconds(MaKoHuMusicActivity.getSavedPosition(activity)) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(MaKoHuMusicActivity.getSavedPosition(activity)))
        ));
    }
}
