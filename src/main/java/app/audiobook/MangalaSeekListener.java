package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.MangalaKaTinDinMusicActivity;

/**
 * Touch listener that seeks the player to the seek bar's percentage of the track duration.
 */
public class MangalaSeekListener implements View.OnTouchListener {
    public final MangalaKaTinDinMusicActivity activity;

    public MangalaSeekListener(MangalaKaTinDinMusicActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only acts while playing. Returning false lets the SeekBar update its own thumb too.
        if (MangalaKaTinDinMusicActivity.getMediaPlayer(activity).isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // The division by 100 happens first and truncates. Example: 200,099 ms gives 2000, and
            // progress 25 gives 50,000 ms.
            int playPositionInMillisecconds = (MangalaKaTinDinMusicActivity.getDuration(activity) / 100) * sb.getProgress();
            MangalaKaTinDinMusicActivity.getMediaPlayer(activity).seekTo(playPositionInMillisecconds);
        }
        return false;
    }
}
