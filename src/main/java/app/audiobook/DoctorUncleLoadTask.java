package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;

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
    // Errors from setDataSource or prepare are ignored, so the later steps run whether or not
    // loading succeeded.
    try {
        // Set the media player data source
        DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).setDataSource(params[0]);

        // Prepare the media player
        DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).prepare();
    } catch (Exception e) {
        // Loading errors are ignored
    }
    return "";
}

@Override
public void onPostExecute(String result) {
    // The duration is cached, and the saved position is set to it, so the ticker starts counting
    // down from the full length.
    DoctorUncleMusicActivity.setDuration(clickListener.activity, DoctorUncleMusicActivity.getMediaPlayer(clickListener.activity).getDuration());
    DoctorUncleMusicActivity.setSavedPosition(clickListener.activity, DoctorUncleMusicActivity.getDuration(clickListener.activity));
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
