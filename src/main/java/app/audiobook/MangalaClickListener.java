/*
 * Plays or pauses one fixed track in a MangalaKaTinDinMusicActivity. Each tap starts a new
 * MangalaLoadTask with its own ProgressDialog, which that task shows and dismisses.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.MangalaKaTinDinMusicActivity;

public class MangalaClickListener implements View.OnClickListener {
    public final MangalaKaTinDinMusicActivity activity;

    public MangalaClickListener(MangalaKaTinDinMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProgressDialog pd = new ProgressDialog(activity);
        // Load the audio in the background
        new MangalaLoadTask(this,pd).execute("http://audiobooks.example/nepaliClass9_audio_book/mangala_ka_tin_din_audio_book.mp3");
        // Called at once, without waiting for the load to finish.
        MangalaKaTinDinMusicActivity.getVisualizer(activity).start();
    }


}
