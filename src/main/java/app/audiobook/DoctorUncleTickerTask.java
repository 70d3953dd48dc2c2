/*
 * Performs one countdown step for a DoctorUncleMusicActivity. It refreshes progress, lowers the
 * saved remaining time by 1000 ms, and shows it in the timer view as minutes:seconds. The 1000 ms
 * step means each run must stand for exactly one second of playback.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.DoctorUncleMusicActivity;

import java.util.concurrent.TimeUnit;

public class DoctorUncleTickerTask implements Runnable {
    public final DoctorUncleMusicActivity activity;

    public DoctorUncleTickerTask(DoctorUncleMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DoctorUncleMusicActivity.updateProgress(activity);
        // Count down one second and show the remaining time as minutes:seconds
        DoctorUncleMusicActivity.setSavedPosition(activity,DoctorUncleMusicActivity.getSavedPosition(activity) - 1000);
        // Example: 65,000 ms gives 1 minute and 65 − 60 = 5 seconds, shown as "1:5".
        DoctorUncleMusicActivity.getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(DoctorUncleMusicActivity.getSavedPosition(activity)),
                TimeUnit.MILLISECONDS.toSeconds(DoctorUncleMusicActivity.getSavedPosition(activity)) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(DoctorUncleMusicActivity.getSavedPosition(activity)))
        ));
    }
}
