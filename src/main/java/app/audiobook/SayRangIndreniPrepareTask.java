/*
 * Prepares the track off the UI thread and then toggles playback. onPreExecute shows the dialog,
 * doInBackground sets the source and blocks in prepare(), and onPostExecute runs on the UI thread
 * and reads a null result as nothing to play. The player, stored duration, countdown position and
 * play/pause button live in the activity behind static accessors, which the seek bar and timer
 * classes also use.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.R;

import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.getDuration;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.getMediaPlayer;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.getPlayPauseButton;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.setDuration;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.setPosition;
import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.updateProgress;

public class SayRangIndreniPrepareTask extends AsyncTask<String, String, String>
{
    public final SayRangIndreniPlayClickListener listener;

    public final ProgressDialog dialog;

    @Override
    public String doInBackground(String... sUrl)
    {
        try {
            // prepare() blocks until the player is ready, so it has to run here rather than on the
            // UI thread.
            getMediaPlayer(listener.activity).setDataSource(sUrl[0]);
            getMediaPlayer(listener.activity).prepare();
        } catch (Exception e) {
            // A repeat tap finds the loaded track's source already set and only toggles it below;
            // any other failure leaves nothing to play.
            if (getDuration(listener.activity) <= 0) {
                return null;
            }
        }
        return "";
    }

    @Override
    public void onPostExecute(String result) {
        if (result == null) {
            // Dismissing first keeps the dialog from staying up once the failure toast appears.
            dialog.dismiss();
            Toast.makeText(listener.activity, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
            return;
        }
        // Example: a 360000 ms track paused at 90000 seeds a position of 270000, which the first
        // timer tick shows as 4:29.
        setDuration(listener.activity, getMediaPlayer(listener.activity).getDuration());
        // The position is seeded with the time left as the starting point for the countdown.
        setPosition(listener.activity, getDuration(listener.activity) - getMediaPlayer(listener.activity).getCurrentPosition());
        // A stopped player is started and shows the pause icon; a playing one is paused and shows
        // the play icon.
        if (!getMediaPlayer(listener.activity).isPlaying()) {
            getMediaPlayer(listener.activity).start();
            getPlayPauseButton(listener.activity).setImageResource(R.drawable.ic_pause);

        } else {
            getMediaPlayer(listener.activity).pause();
            getPlayPauseButton(listener.activity).setImageResource(R.drawable.ic_play);
        }
        updateProgress(listener.activity);
        dialog.dismiss();
    }

    public SayRangIndreniPrepareTask(SayRangIndreniPlayClickListener playClickListener, ProgressDialog progressDialog) {
        this.listener = playClickListener;
        this.dialog = progressDialog;
    }

    @Override
    public void onPreExecute()
    {
        dialog.setMessage("Loading Please wait...");
        dialog.show();
    }
}
