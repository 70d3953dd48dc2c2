package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lormebex.socialclass9.AB.BasantKokilMusicActivity;
import com.lormebex.socialclass9.R;

/**
 * Loads the track URL into the activity's player off the UI thread, then starts or pauses it.
 */
public class BandhanLoadTask extends AsyncTask<String, Void, String> {
public final BandhanClickListener clickListener;

public final ProgressDialog dialog;

public BandhanLoadTask(BandhanClickListener clickListener, ProgressDialog dialog) {
    this.clickListener = clickListener;
    this.dialog = dialog;

}

@Override
public void onPreExecute() {
    // Runs on the UI thread before loading, so the dialog is visible for the whole prepare.
    dialog.setMessage("Loading Please wait...");
    dialog.show();
}

@Override
public String doInBackground(String... params) {
    // Any failure is swallowed, so onPostExecute still runs on a player that may not be prepared.
    try {
        // Set the media player data source
        BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

        // Prepare the media player
        BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).prepare();
    } catch (Exception e) {
        // Loading errors are ignored
    }
    return "";
}

@Override
public void onPostExecute(String result) {
    // Saved position starts at the full duration so the ticker counts down the remaining time from
    // there.
    BasantKokilMusicActivity.setDuration(clickListener.activity, BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
    BasantKokilMusicActivity.setSavedPosition(clickListener.activity, BasantKokilMusicActivity.getDuration(clickListener.activity));
    // Toggles the player: it starts when stopped and pauses when already playing, with the icon
    // showing the opposite action.
    if (!BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).isPlaying()) {
        BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).start();
        BasantKokilMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_pause);
    } else {
        BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).pause();
        BasantKokilMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_play);
    }

    BasantKokilMusicActivity.updateProgress(clickListener.activity);
    // Dismissed only after updateProgress, so the dialog stays up until the UI is refreshed.
    this.dialog.dismiss();
    }

}
