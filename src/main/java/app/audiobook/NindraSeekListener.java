/*
 * Seeks the NindraMusicActivity player to the touched SeekBar's percentage of the cached duration,
 * only while it is playing. It returns false so the bar still handles the touch itself.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.NindraMusicActivity;

public class NindraSeekListener implements View.OnTouchListener {
    public final NindraMusicActivity activity;

    public NindraSeekListener(NindraMusicActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (NindraMusicActivity.getMediaPlayer(activity).isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // The long cast keeps duration × progress from overflowing int.
            int playPositionInMillisecconds = (int) ((long) NindraMusicActivity.getDuration(activity) * sb.getProgress() / 100);
            NindraMusicActivity.getMediaPlayer(activity).seekTo(playPositionInMillisecconds);
        }
        return false;
    }
}
