/*
 * Plays or pauses the track at a fixed URL in a DoctorUncleMusicActivity. Each tap builds a new
 * ProgressDialog and a new DoctorUncleLoadTask, which prepares the player in the background and
 * then starts or pauses it.
 */
package app.audiobook;

import android.app.ProgressDialog;
import android.view.View;

import com.lormebex.socialclass9.AB.DoctorUncleMusicActivity;

public class DoctorUncleClickListener implements View.OnClickListener {
    public final DoctorUncleMusicActivity activity;

    public DoctorUncleClickListener(DoctorUncleMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ProgressDialog pd = new ProgressDialog(activity);
        // Load the audio in the background
        new DoctorUncleLoadTask(this,pd).execute("http://audiobooks.example/nepaliClass9_audio_book/doctor_uncle_audio_book.mp3");
        // Runs before the load task finishes.
        DoctorUncleMusicActivity.getVisualizer(activity).start();
    }


}
