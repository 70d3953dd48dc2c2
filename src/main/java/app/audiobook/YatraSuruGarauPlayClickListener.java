/*
 * Handles taps on play by running a YatraSuruGarauPrepareTask for the track's URL with a new
 * progress dialog, and starting the activity's music view at once rather than when the task
 * finishes.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity;

import static com.lormebex.socialclass9.AB.YatraSuruGarauMusicActivity.getMusicView;

public class YatraSuruGarauPlayClickListener implements View.OnClickListener
{
    public final YatraSuruGarauMusicActivity activity;

    public YatraSuruGarauPlayClickListener(YatraSuruGarauMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // A new dialog each tap, since the task both shows and dismisses the one it receives.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        new YatraSuruGarauPrepareTask(this,progressDialog).execute("http://audiobook-server.example/nepaliClass9_audio_book/yatra_suru_guru_audio_book.mp3");
        getMusicView(activity).start();
    }
}
