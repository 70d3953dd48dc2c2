/*
 * Moves playback to wherever the seek bar is touched, as long as the track is already playing;
 * otherwise the touch does nothing to the player.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity;

import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.getDuration;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.getMediaPlayer;

public class SangityaRamsharanDarnalSeekBarTouchListener implements View.OnTouchListener
{
    public final SangityaRamsharanDarnalMusicActivity activity;

    public SangityaRamsharanDarnalSeekBarTouchListener(SangityaRamsharanDarnalMusicActivity activity)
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
            // Example: a 480000 ms track at progress 50 seeks to 240000 ms; the long
            // multiplication avoids int overflow before the divide.
            getMediaPlayer(activity).seekTo(playPositionInMilliseconds);
        }
        // Returning false lets the SeekBar go on handling the touch itself.
        return false;
    }
}
