/*
 * Loads the track into the activity's media player on a background thread, then starts or pauses
 * it. onPreExecute shows the dialog, doInBackground sets the source and blocks in prepare(), and
 * onPostExecute, back on the UI thread, treats null as failure. The player, stored duration,
 * countdown position and play/pause button belong to the activity and are reached through static
 * accessors shared with the seek bar and timer classes.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lormebex.socialclass9.R;

import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.getDuration;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.getMediaPlayer;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.getPlayPauseButton;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.setDuration;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.setPosition;
import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.updateProgress;

public class YatraSuruGarauPrepareTask extends AsyncTask<String, String, String>
{
    public final YatraSuruGarauPlayClickListener listener;

    public final ProgressDialog dialog;

    @Override
    public String doInBackground(String... sUrl)
    {
        try {
            // prepare() only returns once the player is ready, which is why it runs in
            // doInBackground.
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
            // The dialog goes away before the toast so a failed load leaves nothing spinning.
            dialog.dismiss();
            Toast.makeText(listener.activity, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
            return;
        }
        // Example: a 540000 ms track at position 240000 stores duration 540000 and position
        // 300000, which the first timer tick shows as 4:59.
        setDuration(listener.activity, getMediaPlayer(listener.activity).getDuration());
        // The remaining-time countdown starts at the time left.
        setPosition(listener.activity, getDuration(listener.activity) - getMediaPlayer(listener.activity).getCurrentPosition());
        // Starts a stopped player and pauses a playing one, switching the button icon to match.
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

    public YatraSuruGarauPrepareTask(YatraSuruGarauPlayClickListener playClickListener, ProgressDialog progressDialog) {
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
