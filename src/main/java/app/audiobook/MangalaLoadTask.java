package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.AB.MangalaKaTinDinMusicActivity;
import com.lormebex.socialclass9.R;

/**
 * AsyncTask that prepares the player from the given URL off the UI thread, then toggles playback
 * and refreshes the UI.
 */
public class MangalaLoadTask extends AsyncTask<String, Void, String> {
public final MangalaClickListener clickListener;

public final ProgressDialog dialog;

public MangalaLoadTask(MangalaClickListener clickListener, ProgressDialog dialog) {
    this.clickListener = clickListener;
    this.dialog = dialog;

}

@Override
public void onPreExecute() {
    // Runs on the UI thread before loading. The dialog stays up until onPostExecute dismisses it.
    dialog.setMessage("Loading Please wait...");
    dialog.show();
}

@Override
public String doInBackground(String... params) {
    try {
        // Set the media player data source
        MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

        // Prepare the media player
        MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).prepare();
    } catch (Exception e) {
        // A repeat tap finds the loaded track's source already set and only toggles it below;
        // any other failure leaves nothing to play.
        if (MangalaKaTinDinMusicActivity.getDuration(clickListener.activity) <= 0) {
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
    // The duration is cached, and the saved position is initialised to the time left for the
    // countdown ticker.
    MangalaKaTinDinMusicActivity.setDuration(clickListener.activity, MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
    MangalaKaTinDinMusicActivity.setSavedPosition(clickListener.activity, MangalaKaTinDinMusicActivity.getDuration(clickListener.activity) - MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).getCurrentPosition());
    // Acts as a toggle: a player that is not playing starts, while one that is playing gets
    // paused.
    if (!MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).isPlaying()) {
        MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).start();
        MangalaKaTinDinMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_pause);
    } else {
        MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).pause();
        MangalaKaTinDinMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_play);
    }

    MangalaKaTinDinMusicActivity.updateProgress(clickListener.activity);
    // Dismissed last, after the progress display has been updated.
    this.dialog.dismiss();
    }

}
