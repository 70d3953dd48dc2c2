/*
 * Each tap on the play button starts a BandhanBaatMuktiPrepareTask for the track's URL and
 * immediately starts the visualizer, without waiting for the task to load anything.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.BandhanBaatMukti;

import static com.lormebex.socialclass9.AB.BandhanBaatMukti.getVisualizer;

public class BandhanBaatMuktiPlayClickListener implements View.OnClickListener
{
    public final BandhanBaatMukti activity;

    public BandhanBaatMuktiPlayClickListener(BandhanBaatMukti activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // A new dialog is built per tap because the task shows it and then dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        new BandhanBaatMuktiPrepareTask(this,progressDialog).execute("http://audiobook-server.example/nepaliClass9_audio_book/Bandhan_baata_mukti_audio_book.mp3");
        getVisualizer(activity).start();
    }
}
