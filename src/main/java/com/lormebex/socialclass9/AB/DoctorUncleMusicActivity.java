/*
 * Plays an audio track on a screen with an ad banner, a falling-notes visualizer, a seek bar, a
 * timer text and a play/pause button. onCreate sets up the views and an idle MediaPlayer. It hands
 * this activity to separate seek-touch, click and ticker classes, and exposes every field through
 * public static accessors. Data flows from the player to the views two ways: buffering callbacks
 * set the secondary progress, and a ticker reposted each second on the shared handler calls
 * updateProgress while audio plays. onDestroy stops the ticks and then frees the player.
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

import app.audiobook.DoctorUncleSeekListener;
import app.audiobook.DoctorUncleClickListener;
import app.audiobook.DoctorUncleTickerTask;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

public class DoctorUncleMusicActivity extends AppCompatActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    public VusikView visualizer;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public int savedPosition;
    /**
     * Divisor for the progress ratio, in getCurrentPosition's milliseconds. setDuration has to
     * supply it before the first tick.
     */
    public int duration;
    public TextView timerView;
    public ImageButton playPauseButton;
    public AdView adView;

    /**
     * Tied to the creating thread's looper, so ticks can update views directly.
     */
    public final Handler handler = new Handler();

    public static void updateProgress(DoctorUncleMusicActivity doctorUncleMusicActivity) {
        // Worked case: 90000 ms of a 200000 ms track gives 0.45 as a float, so the bar goes to 45.
        // Integer division would give 0 here.
        doctorUncleMusicActivity.seekBar.setProgress((int) (((float) doctorUncleMusicActivity.mediaPlayer
                .getCurrentPosition() / doctorUncleMusicActivity.duration) * 100));
        // The chain ends by itself because no new tick is queued once the player stops playing.
        if (doctorUncleMusicActivity.mediaPlayer.isPlaying()) {
            doctorUncleMusicActivity.handler.postDelayed(new DoctorUncleTickerTask(doctorUncleMusicActivity), 1000);
        }
    }

    /**
     * Hands back the value just stored, so a caller can assign it and read it in one step.
     */
    public static int setDuration(DoctorUncleMusicActivity doctorUncleMusicActivity, int duration) {
        doctorUncleMusicActivity.duration = duration;
        return doctorUncleMusicActivity.duration;
    }

    public static MediaPlayer getMediaPlayer(DoctorUncleMusicActivity doctorUncleMusicActivity) {
        return doctorUncleMusicActivity.mediaPlayer;
    }

    public static int getDuration(DoctorUncleMusicActivity doctorUncleMusicActivity) {
        return doctorUncleMusicActivity.duration;
    }

    public static int setSavedPosition(DoctorUncleMusicActivity doctorUncleMusicActivity, int savedPosition) {
        doctorUncleMusicActivity.savedPosition = savedPosition;
        return doctorUncleMusicActivity.savedPosition;
    }

    public static int getSavedPosition(DoctorUncleMusicActivity doctorUncleMusicActivity) {
        return doctorUncleMusicActivity.savedPosition;
    }

    public static ImageButton getPlayPauseButton(DoctorUncleMusicActivity doctorUncleMusicActivity) {
        return doctorUncleMusicActivity.playPauseButton;
    }

    public static VusikView getVisualizer(DoctorUncleMusicActivity doctorUncleMusicActivity) {
        return doctorUncleMusicActivity.visualizer;
    }

    public static TextView getTimerView(DoctorUncleMusicActivity doctorUncleMusicActivity) {
        return doctorUncleMusicActivity.timerView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer doctorUncleMediaPlayer, int percent) {
        // Buffering arrives as a percent and fills the secondary track on the same scale as the
        // played progress.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer doctorUncleMediaPlayer) {
        // The play icon returns because nothing is playing now, and the note animation halts.
        playPauseButton.setImageResource(R.drawable.ic_play);
        visualizer.stopNotesFall();
        // Rewound, so the next play starts over and counts down the whole track.
        doctorUncleMediaPlayer.seekTo(0);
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
        // getActiveNetworkInfo is null when no network is up, so the null test guards isConnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // The connected branch is empty; only the offline case acts, with a toast, and setup
        // proceeds regardless.
        if (activeNetwork != null && activeNetwork.isConnected()){
        } else {
            Toast.makeText(this, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
        }
        seekBar = findViewById(R.id.seekbar);
        // A max of 99 gives 100 positions, 0 to 99, matching the percent values written to the
        // bar.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new DoctorUncleSeekListener(this));
        timerView = findViewById(R.id.textTimer);

        // Button
        playPauseButton = findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(new DoctorUncleClickListener(this));

        // The player starts with no source set in this class; its listeners direct its events back
        // here.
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
        // Queued messages are cleared before release so a pending tick cannot reach the freed
        // player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
