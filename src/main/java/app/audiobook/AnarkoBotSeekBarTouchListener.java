/*
 * Moves playback to the point the user touches on the seek bar, but only while the track is
 * playing.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.AnarkoBotMusicActivity;

import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.getDuration;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.getMediaPlayer;

public class AnarkoBotSeekBarTouchListener implements View.OnTouchListener
{
    public final AnarkoBotMusicActivity activity;

    public AnarkoBotSeekBarTouchListener(AnarkoBotMusicActivity activity)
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
            // Example: a 600000 ms track at progress 25 seeks to 150000 ms; the long cast keeps
            // duration times progress from overflowing int.
            getMediaPlayer(activity).seekTo(playPositionInMilliseconds);
        }
        // Returning false leaves the event unconsumed, so the SeekBar still handles the drag
        // itself.
        return false;
    }
}
