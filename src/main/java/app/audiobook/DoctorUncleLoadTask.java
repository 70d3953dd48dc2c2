package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.AB.DoctorUncleMusicActivity;
import com.lormebex.socialclass9.R;

/**
 * Background loader that sets the data source and prepares the player, then toggles playback on
 * the UI thread.
 */
public class DoctorUncleLoadTask extends AsyncTask<String, Void, String> {
public final DoctorUncleClickListener clickListener;

public final ProgressDialog dialog;

public DoctorUncleLoadTask(DoctorUncleClickListener clickListener, ProgressDialog dialog) {
    this.clickListener = clickListener;
    this.dialog = dialog;

}

@Override
public void onPreExecute() {
    // Shown on the UI thread before doInBackground, and dismissed at the end of onPostExecute.
    dialog.setMessage("Loading Please wait...");
    dialog.show();
}

@Override
public String doInBackground(String... params) {
    try {
        // Set the media player data source
        DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

        // Prepare the media player
        DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).prepare();
    } catch (Exception e) {
        // A repeat tap finds the loaded track's source already set and only toggles it below;
        // any other failure leaves nothing to play.
        if (DoctorUncleMusicActivity.getDuration(clickListener.activity) <= 0) {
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
    // The duration is cached, and the saved position is set to the time left, so the ticker starts
    // counting down from where playback stands.
    DoctorUncleMusicActivity.setDuration(clickListener.activity, DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
    DoctorUncleMusicActivity.setSavedPosition(clickListener.activity, DoctorUncleMusicActivity.getDuration(clickListener.activity) - DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).getCurrentPosition());
    // If already playing, the same call pauses instead. The icon shows the next available action.
    if (!DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).isPlaying()) {
        DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).start();
        DoctorUncleMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_pause);
    } else {
        DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).pause();
        DoctorUncleMusicActivity.getPlayPauseButton(clickListener.activity).setImageResource(R.drawable.ic_play);
    }

    DoctorUncleMusicActivity.updateProgress(clickListener.activity);
    this.dialog.dismiss();
    }

}
