package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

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
    try {
        // Set the media player data source
        BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

        // Prepare the media player
        BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).prepare();
    } catch (Exception e) {
        // A repeat tap finds the loaded track's source already set and only toggles it below;
        // any other failure leaves nothing to play.
        if (BasantKokilMusicActivity.getDuration(clickListener.activity) <= 0) {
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
    // Saved position starts at the time left in the track, so the ticker counts down the remaining
    // time from there.
    BasantKokilMusicActivity.setDuration(clickListener.activity, BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
    BasantKokilMusicActivity.setSavedPosition(clickListener.activity, BasantKokilMusicActivity.getDuration(clickListener.activity) - BasantKokilMusicActivity.getMediaPlayer(clickListener.activity).getCurrentPosition());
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
