/*
 * Seeks to the touched point of the seek bar, and only while the track is playing.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity;

import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.getDuration;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.getMediaPlayer;

public class SayRangIndreniSeekBarTouchListener implements View.OnTouchListener
{
    public final SayRangIndreniMusicActivity activity;

    public SayRangIndreniSeekBarTouchListener(SayRangIndreniMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (getMediaPlayer(activity).isPlaying()) {
            SeekBar sb = (SeekBar) v;
            // The seek bar progress is a percentage of the track duration
            int playPositionInMilliseconds = (int) ((long) getDuration(activity) * sb.getProgress() / 100);
            // Example: a 360000 ms track at progress 75 seeks to 270000 ms; casting to long first
            // keeps the product from overflowing int.
            getMediaPlayer(activity).seekTo(playPositionInMilliseconds);
        }
        // Returning false does not consume the touch, so the SeekBar still moves its thumb and
        // reports progress.
        return false;
    }
}
