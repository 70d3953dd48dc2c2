package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;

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
    // setDataSource and prepare errors are caught and dropped, so the UI steps still run after a
    // failure.
    try {
        // Set the media player data source
        MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

        // Prepare the media player
        MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).prepare();
    } catch (Exception e) {
        // Loading errors are ignored
    }
    return "";
}

@Override
public void onPostExecute(String result) {
    // The duration is cached, and the saved position is initialised to it for the countdown
    // ticker.
    MangalaKaTinDinMusicActivity.setDuration(clickListener.activity, MangalaKaTinDinMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
    MangalaKaTinDinMusicActivity.setSavedPosition(clickListener.activity, MangalaKaTinDinMusicActivity.getDuration(clickListener.activity));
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
