package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.DoctorUncleMusicActivity;

/**
 * Touch listener that maps the seek bar percentage onto the track duration.
 */
public class DoctorUncleSeekListener implements View.OnTouchListener {
    public final DoctorUncleMusicActivity activity;

    public DoctorUncleSeekListener(DoctorUncleMusicActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Ignored while paused. Returning false lets the SeekBar keep processing the touch.
        if (DoctorUncleMusicActivity.getMediaPlayer(activity).isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // Duration is divided by 100 before multiplying, so sub-percent precision is lost.
            // Example: 99 ms duration gives 0 for every progress.
            int playPositionInMillisecconds = (DoctorUncleMusicActivity.getDuration(activity) / 100) * sb.getProgress();
            DoctorUncleMusicActivity.getMediaPlayer(activity).seekTo(playPositionInMillisecconds);
        }
        return false;
    }
}
