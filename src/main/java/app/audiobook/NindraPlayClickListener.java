/*
 * Reacts to each tap on the play control by building a new progress dialog, handing it and the
 * track URL to NindraLoadTask, and then starting the activity's visualizer through
 * NindraMusicActivity's static accessor.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.NindraMusicActivity;

public class NindraPlayClickListener implements View.OnClickListener
{
    public final NindraMusicActivity activity;

    public NindraPlayClickListener(NindraMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        new NindraLoadTask(this,progressDialog).execute("http://audiobook-server.example/nepaliClass9_audio_book/Nindra_audio_book.mp3");
        NindraMusicActivity.getVisualizer(activity).start();
    }
}
