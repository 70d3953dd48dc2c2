/*
 * Jumps playback to the touched point on the seek bar, but only while the track is playing.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity;

import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.getDuration;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.getMediaPlayer;

public class YatraSuruGarauSeekBarTouchListener implements View.OnTouchListener
{
    public final YatraSuruGarauMusicActivity activity;

    public YatraSuruGarauSeekBarTouchListener(YatraSuruGarauMusicActivity activity)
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
            // Example: a 540000 ms track at progress 10 seeks to 54000 ms; the long cast keeps
            // duration times progress from overflowing int.
            getMediaPlayer(activity).seekTo(playPositionInMilliseconds);
        }
        // Returning false leaves the touch for the SeekBar to handle, so dragging still works.
        return false;
    }
}
