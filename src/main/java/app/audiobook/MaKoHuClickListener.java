/*
 * Each tap hands a fresh ProgressDialog and a fixed track URL to a new MaKoHuLoadTask. That task
 * prepares the MaKoHuMusicActivity player off the UI thread and then starts or pauses it.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.MaKoHuMusicActivity;

public class MaKoHuClickListener implements View.OnClickListener {
    public final MaKoHuMusicActivity activity;

    public MaKoHuClickListener(MaKoHuMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProgressDialog pd = new ProgressDialog(activity);
        // Load the audio in the background
        new MaKoHuLoadTask(this,pd).execute("http://audiobooks.example/nepaliClass9_audio_book/ma_ko_hu_audio_book.mp3");
        MaKoHuMusicActivity.getVisualizer(activity).start();
    }


}
