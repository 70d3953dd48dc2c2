/*
 * Prepares the track on a background thread and then switches playback on the UI thread.
 * onPreExecute puts up the dialog, doInBackground sets the data source and waits in prepare(), and
 * onPostExecute treats null as failure and anything else as a ready player. The player, stored
 * duration, saved position and play/pause button all belong to the activity and are reached
 * through the same static accessors the seek bar and timer classes use.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.R;

import static com.lormebex.socialclass9.AB.BandhanBaatMukti.getDuration;
import static com.lormebex.socialclass9.AB.BandhanBaatMukti.getMediaPlayer;
import static com.lormebex.socialclass9.AB.BandhanBaatMukti.getPlayPauseButton;
import static com.lormebex.socialclass9.AB.BandhanBaatMukti.setDuration;
import static com.lormebex.socialclass9.AB.BandhanBaatMukti.setSavedPosition;
import static com.lormebex.socialclass9.AB.BandhanBaatMukti.updateProgress;

public class BandhanBaatMuktiPrepareTask extends AsyncTask<String, String, String>
{
    public final BandhanBaatMuktiPlayClickListener listener;

    public final ProgressDialog dialog;

    @Override
    public String doInBackground(String... sUrl)
    {
        try {
            // prepare() does not return until the player is ready, so it belongs in doInBackground
            // rather than on the UI thread.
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
            // Closing the dialog first means a failed load never leaves the spinner showing behind
            // the toast.
            dialog.dismiss();
            Toast.makeText(listener.activity, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
            return;
        }
        // Example: duration 300000 ms with the player at 60000 stores a saved position of 240000,
        // so the timer's first tick reads 3:59.
        setDuration(listener.activity, getMediaPlayer(listener.activity).getDuration());
        // The saved position is seeded with the time left for the countdown.
        setSavedPosition(listener.activity, getDuration(listener.activity) - getMediaPlayer(listener.activity).getCurrentPosition());
        // One task does both jobs: a stopped player is started and gets the pause icon, and a
        // playing one is paused and gets the play icon.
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

    public BandhanBaatMuktiPrepareTask(BandhanBaatMuktiPlayClickListener playClickListener, ProgressDialog progressDialog) {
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
