/*
 * Handles a tap on play by starting a SangityaRamsharanDarnalPrepareTask for the track's URL and
 * then starting the activity's music view at once, so that view starts before the task is done.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity;

import static com.lormebex.socialclass9.AB.SangityaRamsharanDarnalMusicActivity.getMusicView;

public class SangityaRamsharanDarnalPlayClickListener implements View.OnClickListener
{
    public final SangityaRamsharanDarnalMusicActivity activity;

    public SangityaRamsharanDarnalPlayClickListener(SangityaRamsharanDarnalMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // A fresh dialog per tap, since the task shows it in onPreExecute and dismisses it in
        // onPostExecute.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        new SangityaRamsharanDarnalPrepareTask(this,progressDialog).execute("http://audiobook-server.example/nepaliClass9_audio_book/sangitagya_ramsharan_darnal_audio_book.mp3");
        getMusicView(activity).start();
    }
}
