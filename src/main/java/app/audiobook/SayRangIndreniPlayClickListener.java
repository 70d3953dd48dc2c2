/*
 * On each tap, starts a SayRangIndreniPrepareTask with the track's URL and a new progress dialog,
 * then starts the activity's music view straight away instead of after loading.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity;

import static com.lormebex.socialclass9.AB.SayRangIndreniMusicActivity.getMusicView;

public class SayRangIndreniPlayClickListener implements View.OnClickListener
{
    public final SayRangIndreniMusicActivity activity;

    public SayRangIndreniPlayClickListener(SayRangIndreniMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The task takes ownership of this dialog, showing it and later dismissing it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        new SayRangIndreniPrepareTask(this,progressDialog).execute("http://audiobook-server.example/nepaliClass9_audio_book/say_rang_indreni_audio_book.mp3");
        getMusicView(activity).start();
    }
}
