/*
 * Loads the track into the activity's media player in the background, then starts or pauses it
 * once loading ends. onPreExecute shows the dialog, doInBackground sets the source and blocks in
 * prepare(), and onPostExecute runs on the UI thread, where null means failure. State lives in the
 * activity: the player, the stored duration, the position that counts down and the play/pause
 * button, all read through static accessors shared with the seek bar and timer classes.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.R;

import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.getDuration;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.getMediaPlayer;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.getPlayPauseButton;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.setDuration;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.setPosition;
import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.updateProgress;

public class SangityaRamsharanDarnalPrepareTask extends AsyncTask<String, String, String>
{
    public final SangityaRamsharanDarnalPlayClickListener listener;

    public final ProgressDialog dialog;

    @Override
    public String doInBackground(String... sUrl)
    {
        try {
            // prepare() waits for the player to become ready, which is why this step sits in
            // doInBackground and not on the UI thread.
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
            // The dialog is dismissed before the toast so no loading dialog outlives a failed
            // load.
            dialog.dismiss();
            Toast.makeText(listener.activity, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
            return;
        }
        // Example: with duration 480000 ms and current position 120000, the position is set to
        // 360000, and the timer's first tick shows 5:59.
        setDuration(listener.activity, getMediaPlayer(listener.activity).getDuration());
        // The countdown starts from the time left and the timer task subtracts from it.
        setPosition(listener.activity, getDuration(listener.activity) - getMediaPlayer(listener.activity).getCurrentPosition());
        // Starts a stopped player and pauses a playing one, swapping the button icon to match.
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

    public SangityaRamsharanDarnalPrepareTask(SangityaRamsharanDarnalPlayClickListener playClickListener, ProgressDialog progressDialog) {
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
