/*
 * Turns a tap on the play control into an AnarkoBotPrepareTask run for the track's URL, then
 * starts the visualizer right away rather than after that task finishes.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.AnarkoBotMusicActivity;

import static com.lormebex.socialclass9.AB.AnarkoBotMusicActivity.getVisualizer;

public class AnarkoBotPlayClickListener implements View.OnClickListener
{
    public final AnarkoBotMusicActivity activity;

    public AnarkoBotPlayClickListener(AnarkoBotMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Each tap gets its own dialog, which the task shows and later dismisses.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        new AnarkoBotPrepareTask(this,progressDialog).execute("http://audiobook-server.example/nepaliClass9_audio_book/anarko_bot_audio_book.mp3");
        getVisualizer(activity).start();
    }
}
