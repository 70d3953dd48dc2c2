/*
 * Loads the track into the activity's media player off the UI thread, then toggles playback.
 * onPreExecute shows the dialog, doInBackground sets the source and blocks in prepare(), and
 * onPostExecute runs back on the UI thread, where a null result means there is nothing to play.
 * Player, duration, remaining time and button all live in the activity behind static accessors,
 * which the seek bar and timer classes share.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.R;

import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.getDuration;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.getMediaPlayer;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.getPlayPauseButton;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.setDuration;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.setSavedPosition;
import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.updateProgress;

public class AnarkoBotPrepareTask extends AsyncTask<String, String, String>
{
    public final AnarkoBotPlayClickListener listener;

    public final ProgressDialog dialog;

    @Override
    public String doInBackground(String... sUrl)
    {
        try {
            // prepare() blocks until the player is ready, which is why it runs here and not on the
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
            // The dialog is dismissed before the toast so the failure path leaves no dialog on
            // screen.
            dialog.dismiss();
            Toast.makeText(listener.activity, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
            return;
        }
        // Example: a 600000 ms track at position 150000 stores duration 600000 and saved position
        // 450000, and the timer's first tick then shows 7:29.
        setDuration(listener.activity, getMediaPlayer(listener.activity).getDuration());
        // The saved position starts at the time left and is counted down by the timer task.
        setSavedPosition(listener.activity, getDuration(listener.activity) - getMediaPlayer(listener.activity).getCurrentPosition());
        // Starts a stopped player and pauses a playing one, setting the button icon to match.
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

    public AnarkoBotPrepareTask(AnarkoBotPlayClickListener playClickListener, ProgressDialog progressDialog) {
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
