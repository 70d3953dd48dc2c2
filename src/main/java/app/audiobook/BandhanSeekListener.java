/*
 * Seeks the BasantKokilMusicActivity player when its SeekBar is touched during playback. The bar's
 * progress is read as a percent of the cached duration, so progress 100 maps to the full track.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.BasantKokilMusicActivity;

public class BandhanSeekListener implements View.OnTouchListener {
    public final BasantKokilMusicActivity activity;

    public BandhanSeekListener(BasantKokilMusicActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches while paused or stopped move only the bar, not the player.
        if (BasantKokilMusicActivity.getMediaPlayer(activity).isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // Multiplied before the division, so no remainder is lost. Example: 250,050 ms at
            // progress 50 gives 125,025 ms.
            int playPositionInMillisecconds = (int) ((long) BasantKokilMusicActivity.getDuration(activity) * sb.getProgress() / 100);
            BasantKokilMusicActivity.getMediaPlayer(activity).seekTo(playPositionInMillisecconds);
        }
        // Returning false leaves the touch unconsumed, so the SeekBar still handles it.
        return false;
    }
}
