/*
 * Seeks the MaKoHuMusicActivity player to the touched SeekBar's percentage of the cached duration,
 * only during playback. It returns false so the bar still processes the touch.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.MaKoHuMusicActivity;

public class MaKoHuSeekListener implements View.OnTouchListener {
    public final MaKoHuMusicActivity activity;

    public MaKoHuSeekListener(MaKoHuMusicActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MaKoHuMusicActivity.getMediaPlayer(activity).isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // The long cast stops the product overflowing int: 30,000,000 ms × 100 exceeds
            // 2,147,483,647.
            int playPositionInMillisecconds = (int) ((long) MaKoHuMusicActivity.getDuration(activity) * sb.getProgress() / 100);
            MaKoHuMusicActivity.getMediaPlayer(activity).seekTo(playPositionInMillisecconds);
        }
        return false;
    }
}
