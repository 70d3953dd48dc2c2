/*
 * Holds one audio track's playback screen: an ad banner, a falling-notes visualizer, a seek bar, a
 * timer text and a play/pause button. onCreate builds the views, hands this activity to a
 * seek-touch listener and a click listener, and creates an idle MediaPlayer whose buffering and
 * completion events return here. The public static accessors expose the shared fields to outside
 * code. Progress follows a chain of one-second ticks on the shared handler, which keeps going only
 * while playing. onDestroy drops that chain before releasing the player.
 */
package com.lormebex.socialclass9.AB;

import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.audiobook.MangalaSeekListener;
import app.audiobook.MangalaClickListener;
import app.audiobook.MangalaTickerTask;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

public class MangalaKaTinDinMusicActivity extends AppCompatActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    public VusikView visualizer;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public int savedPosition;
    /**
     * updateProgress divides by this value, which must be in the same milliseconds as
     * getCurrentPosition. setDuration sets it, and it has to be in place before ticking begins.
     */
    public int duration;
    public TextView timerView;
    public ImageButton playPauseButton;
    public AdView adView;

    /**
     * Its looper is that of the thread creating the activity, so ticks run alongside view updates.
     */
    public final Handler handler = new Handler();

    public static void updateProgress(MangalaKaTinDinMusicActivity activity) {
        // Worked case: 150000 ms into a 300000 ms track gives 0.5 × 100 = 50. Without the float
        // cast, integer division gives 0.
        activity.seekBar.setProgress((int) (((float) activity.mediaPlayer
                .getCurrentPosition() / activity.duration) * 100));
        // The check makes the loop self-ending: once the player stops, no further tick is posted.
        if (activity.mediaPlayer.isPlaying()) {
            activity.handler.postDelayed(new MangalaTickerTask(activity), 1000);
        }
    }

    public static int setDuration(MangalaKaTinDinMusicActivity activity, int duration) {
        activity.duration = duration;
        return activity.duration;
    }

    public static MediaPlayer getMediaPlayer(MangalaKaTinDinMusicActivity activity) {
        return activity.mediaPlayer;
    }

    public static int getDuration(MangalaKaTinDinMusicActivity activity) {
        return activity.duration;
    }

    public static int setSavedPosition(MangalaKaTinDinMusicActivity activity, int savedPosition) {
        activity.savedPosition = savedPosition;
        return activity.savedPosition;
    }

    public static int getSavedPosition(MangalaKaTinDinMusicActivity activity) {
        return activity.savedPosition;
    }

    public static ImageButton getPlayPauseButton(MangalaKaTinDinMusicActivity activity) {
        return activity.playPauseButton;
    }

    public static VusikView getVisualizer(MangalaKaTinDinMusicActivity activity) {
        return activity.visualizer;
    }

    public static TextView getTimerView(MangalaKaTinDinMusicActivity activity) {
        return activity.timerView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The buffering percent feeds the bar's secondary progress.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The play icon is restored and the visualizer stops, since the track has ended.
        playPauseButton.setImageResource(R.drawable.ic_play);
        visualizer.stopNotesFall();
        // Rewound, so the next play starts over and counts down the whole track.
        mp.seekTo(0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_layout);

        // Ads Start //
        adView = findViewById(R.id.adView);
        adView.loadAd(AdRequestBuilder.build());
        // Ads End //

        visualizer = findViewById(R.id.musicView);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which is caught before
        // isConnected. Only the offline case acts, by warning, and setup continues.
        if (activeNetwork != null && activeNetwork.isConnected()){
        } else {
            Toast.makeText(this, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
        }
        seekBar = findViewById(R.id.seekbar);
        // Max 99 means the bar holds 0–99, the range of the computed percent.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new MangalaSeekListener(this));
        timerView = findViewById(R.id.textTimer);

        // Button
        playPauseButton = findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(new MangalaClickListener(this));

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    /**
     * Pending ticks are dropped and the player is freed along with the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending message before release keeps a late tick from reaching the freed
        // player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
