/*
 * Advances one tick of the BandhanBaatMukti playback display. It refreshes progress, takes 1000 ms
 * off the saved remaining time, then writes that time into the timer view. Each run counts as one
 * second, so the display matches playback only if it runs once per second.
 */
package app.audiobook;

import com.lormebex.socialclass9.AB.BandhanBaatMukti;

import java.util.concurrent.TimeUnit;

public class BandhanTickerTask implements Runnable {
    public final BandhanBaatMukti activity;

    public BandhanTickerTask(BandhanBaatMukti activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BandhanBaatMukti.updateProgress(activity);
        // Count down one second and show the remaining time as minutes:seconds
        BandhanBaatMukti.setSavedPosition(activity,BandhanBaatMukti.getSavedPosition(activity) - 1000);
        // Seconds are the total minus whole minutes: 124,000 ms gives 2 minutes and 124 − 120 = 4
        // seconds, shown as "2:4".
        BandhanBaatMukti.getTimerView(activity).setText(String.format("%d:%d",
                TimeUnit.MILLISECONDS.toMinutes(BandhanBaatMukti.getSavedPosition(activity)),
                TimeUnit.MILLISECONDS.toSeconds(BandhanBaatMukti.getSavedPosition(activity)) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(BandhanBaatMukti.getSavedPosition(activity)))
        ));
    }
}
