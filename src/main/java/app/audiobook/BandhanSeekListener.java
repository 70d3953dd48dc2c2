package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.BasantKokilMusicActivity;

/**
 * Touch listener that moves playback to match the seek bar's percentage position.
 */
public class BandhanSeekListener implements View.OnTouchListener {
    public final BasantKokilMusicActivity activity;

    public BandhanSeekListener(BasantKokilMusicActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Seeks only while playing, and returns false so the SeekBar still handles the touch
        // itself.
        if (BasantKokilMusicActivity.getMediaPlayer(activity).isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // Integer division comes first, so the remainder is dropped. Example: 250,050 ms gives
            // 2500, and progress 50 gives 125,000 ms.
            int playPositionInMillisecconds = (BasantKokilMusicActivity.getDuration(activity) / 100) * sb.getProgress();
            BasantKokilMusicActivity.getMediaPlayer(activity).seekTo(playPositionInMillisecconds);
        }
        return false;
    }
}
