package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.AB.MaKoHuMusicActivity;
import com.lormebex.socialclass9.R;

/**
 * Loads and prepares the player in the background, then starts or pauses it on the UI thread.
 */
public class MaKoHuLoadTask extends AsyncTask<String, Void, String> {
public final MaKoHuClickListener clickListener;

public final ProgressDialog dialog;

public MaKoHuLoadTask(MaKoHuClickListener clickListener, ProgressDialog dialog) {
    this.clickListener = clickListener;
    this.dialog = dialog;

}

@Override
public void onPreExecute() {
    // The progress dialog is shown before loading begins and is dismissed after the UI update.
    dialog.setMessage("Loading Please wait...");
    dialog.show();
}

@Override
public String doInBackground(String... params) {
    try {
        // Set the media player data source
        MaKoHuMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

        // Prepare the media player
        MaKoHuMusicActivity.getMediaPlayer(clickListener.activity).prepare();
    } catch (Exception e) {
        // A repeat tap finds the loaded track's source already set and only toggles it below;
        // any other failure leaves nothing to play.
        if (MaKoHuMusicActivity.getDuration(clickListener.activity) <= 0) {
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
    // Saved position equals the time left in the track, which the ticker then reduces by 1000 ms
    // at each run.
    MaKoHuMusicActivity.setDuration(clickListener.activity, MaKoHuMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
    MaKoHuMusicActivity.setSavedPosition(clickListener.activity, MaKoHuMusicActivity.getDuration(clickListener.activity) - MaKoHuMusicActivity.getMediaPlayer(clickListener.activity).getCurrentPosition());
    // Stopped players are started and show a pause icon. Playing players are paused and show a
    // play icon.
    if (!MaKoHuMusicActivity.getMediaPlayer(clickListener.activity).isPlaying()) {
        MaKoHuMusicActivity.getMediaPlayer(clickListener.activity).start();
        MaKoHuMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_pause);
    } else {
        MaKoHuMusicActivity.getMediaPlayer(clickListener.activity).pause();
        MaKoHuMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_play);
    }

    MaKoHuMusicActivity.updateProgress(clickListener.activity);
    this.dialog.dismiss();
    }

}
