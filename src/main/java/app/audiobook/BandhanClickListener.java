/*
 * Loads and toggles one audiobook track for a BasantKokilMusicActivity on tap: each tap passes a
 * new ProgressDialog and the track URL to a BandhanLoadTask.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.BasantKokilMusicActivity;

public class BandhanClickListener implements View.OnClickListener {
    public final BasantKokilMusicActivity activity;

    public BandhanClickListener(BasantKokilMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProgressDialog pd = new ProgressDialog(activity);
        // Load the audio in the background
        new BandhanLoadTask(this,pd).execute("http://audiobooks.example/nepaliClass9_audio_book/Basant_kokil_audio_book.mp3");
        // execute returns at once, so the visualizer starts before loading ends.
        BasantKokilMusicActivity.getVisualizer(activity).start();
    }


}
