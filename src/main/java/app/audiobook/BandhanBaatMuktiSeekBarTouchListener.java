/*
 * Seeks the track to the touched point of the seek bar, and only while it is playing.
 */
package app.audiobook;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.lormebex.socialclass9.AB.BandhanBaatMukti;

import static com.lormebex.socialclass9.AB.BandhanBaatMukti.getDuration;
import static com.lormebex.socialclass9.AB.BandhanBaatMukti.getMediaPlayer;

public class BandhanBaatMuktiSeekBarTouchListener implements View.OnTouchListener
{
    public final BandhanBaatMukti activity;

    public BandhanBaatMuktiSeekBarTouchListener(BandhanBaatMukti activity)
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
            // Example: a 300000 ms track at progress 40 seeks to 120000 ms; widening to long first
            // keeps the product within range.
            getMediaPlayer(activity).seekTo(playPositionInMilliseconds);
        }
        // Returning false lets the SeekBar also process the touch and move its thumb.
        return false;
    }
}
