package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.AB.NindraMusicActivity;
import com.lormebex.socialclass9.R;

/**
 * Loads the given URL into the player off the UI thread, then starts or pauses playback and
 * refreshes the progress display.
 */
public class NindraLoadTask extends AsyncTask<String, Void, String> {
    public final NindraPlayClickListener clickListener;

    public final ProgressDialog dialog;

    public NindraLoadTask(NindraPlayClickListener clickListener, ProgressDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;

    }

    @Override
    public void onPreExecute() {
        // onPreExecute runs on the UI thread, so the dialog is on screen before the blocking
        // prepare begins.
        dialog.setMessage("Loading Please wait...");
        dialog.show();
    }

    @Override
    public String doInBackground(String... params) {
        // prepare blocks until ready, which is why it runs here.
        try {
            // Set the media player data source
            NindraMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

            // Prepare the media player
            NindraMusicActivity.getMediaPlayer(clickListener.activity).prepare();
        } catch (Exception e) {
            // A repeat tap finds the loaded track's source already set and only toggles it below;
            // any other failure leaves nothing to play.
            if (NindraMusicActivity.getDuration(clickListener.activity) <= 0) {
                return null;
            }
        }
        return "";
    }

    @Override
    public void onPostExecute(String result) {
        if (result == null) {
            this.dialog.dismiss();
            Toast.makeText(clickListener.activity, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
            return;
        }
        // The duration is cached for seeking, and the saved position is set to the time left as
        // the countdown start.
        NindraMusicActivity.setDuration(clickListener.activity, NindraMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
        NindraMusicActivity.setSavedPosition(clickListener.activity, NindraMusicActivity.getDuration(clickListener.activity) - NindraMusicActivity.getMediaPlayer(clickListener.activity).getCurrentPosition());
        // Toggles the state: it starts with a pause icon if stopped, and pauses with a play icon
        // if already playing.
        if (!NindraMusicActivity.getMediaPlayer(clickListener.activity).isPlaying()) {
            NindraMusicActivity.getMediaPlayer(clickListener.activity).start();
            NindraMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_pause);
        } else {
            NindraMusicActivity.getMediaPlayer(clickListener.activity).pause();
            NindraMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_play);
            }

        NindraMusicActivity.updateProgress(clickListener.activity);
       this.dialog.dismiss();
    }

}
