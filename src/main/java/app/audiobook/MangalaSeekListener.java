/*
 * Seeks the MangalaKaTinDinMusicActivity player when its SeekBar is touched, using the bar's
 * progress as a percent of the cached duration. It does nothing while playback is stopped or
 * paused.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.MangalaKaTinDinMusicActivity;

public class MangalaSeekListener implements View.OnTouchListener {
    public final MangalaKaTinDinMusicActivity activity;

    public MangalaSeekListener(MangalaKaTinDinMusicActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This listener runs before the SeekBar's own touch handling, so the progress read is the
        // value from before this event.
        if (MangalaKaTinDinMusicActivity.getMediaPlayer(activity).isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // The division by 100 comes last. Example: 200,099 ms at progress 25 gives 50,024 ms.
            int playPositionInMillisecconds = (int) ((long) MangalaKaTinDinMusicActivity.getDuration(activity) * sb.getProgress() / 100);
            MangalaKaTinDinMusicActivity.getMediaPlayer(activity).seekTo(playPositionInMillisecconds);
        }
        // false keeps the touch flowing to the SeekBar.
        return false;
    }
}
