package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;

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
        // prepare blocks until ready, which is why it runs here. Failures are silently ignored and
        // the post step still runs.
        try {
            // Set the media player data source
            NindraMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

            // Prepare the media player
            NindraMusicActivity.getMediaPlayer(clickListener.activity).prepare();
        } catch (Exception e) {
            // Loading errors are ignored
        }
        return "";
    }

    @Override
    public void onPostExecute(String result) {
        // The duration is cached for seeking, and the saved position is set to the full length as
        // the countdown start.
        NindraMusicActivity.setDuration(clickListener.activity, NindraMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
        NindraMusicActivity.setSavedPosition(clickListener.activity, NindraMusicActivity.getDuration(clickListener.activity));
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
