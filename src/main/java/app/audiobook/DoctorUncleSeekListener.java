/*
 * Turns a touch on the SeekBar into a seek of the DoctorUncleMusicActivity player, but only while
 * it plays. Progress counts as a percent of the cached duration, so a progress of 100 maps to the
 * whole track.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.DoctorUncleMusicActivity;

public class DoctorUncleSeekListener implements View.OnTouchListener {
    public final DoctorUncleMusicActivity activity;

    public DoctorUncleSeekListener(DoctorUncleMusicActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the player is paused or stopped, the touch moves only the bar.
        if (DoctorUncleMusicActivity.getMediaPlayer(activity).isPlaying()) {
            // The cast ties this listener to SeekBar views.
            SeekBar sb = (SeekBar) v;
            // Duration is multiplied before dividing by 100, so sub-percent precision is kept.
            // Example: 99 ms duration at progress 50 gives 49.
            int playPositionInMillisecconds = (int) ((long) DoctorUncleMusicActivity.getDuration(activity) * sb.getProgress() / 100);
            DoctorUncleMusicActivity.getMediaPlayer(activity).seekTo(playPositionInMillisecconds);
        }
        // false lets the SeekBar go on handling the touch.
        return false;
    }
}
