/*
 * Presents audio playback on a screen with a banner ad, a note-fall visualizer, a seek bar, a
 * timer label and a play/pause button. onCreate inflates the layout, gives this activity to a
 * seek-touch listener and a play-click listener, and builds an idle MediaPlayer that reports
 * buffering and completion here. Public static accessors let other classes read and write the
 * player, duration, saved position and views. A ticker reposted on the shared handler each second
 * calls updateProgress while the track plays. onDestroy clears the queue before releasing the
 * player.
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

import app.audiobook.MaKoHuSeekListener;
import app.audiobook.MaKoHuClickListener;
import app.audiobook.MaKoHuTickerTask;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

public class MaKoHuMusicActivity extends AppCompatActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    public VusikView visualizer;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public int savedPosition;
    /**
     * Same millisecond unit as getCurrentPosition. updateProgress divides by it, so setDuration
     * has to set it before the first tick.
     */
    public int duration;
    public TextView timerView;
    public ImageButton playPauseButton;
    public AdView adView;

    /**
     * Created on the activity's own thread, so tick tasks run there and can touch views.
     */
    public final Handler handler = new Handler();

    public static void updateProgress(MaKoHuMusicActivity activity) {
        // Example: 1000 ms of a 3000 ms track gives 33.33 as a float, truncated to 33. Integer
        // division would give 0.
        activity.seekBar.setProgress((int) (((float) activity.mediaPlayer
                .getCurrentPosition() / activity.duration) * 100));
        // Stopping playback leaves no tick queued, so the per-second updates end without extra
        // cleanup.
        if (activity.mediaPlayer.isPlaying()) {
            activity.handler.postDelayed(new MaKoHuTickerTask(activity), 1000);
        }
    }

    public static int setDuration(MaKoHuMusicActivity activity, int duration) {
        activity.duration = duration;
        return activity.duration;
    }

    public static MediaPlayer getMediaPlayer(MaKoHuMusicActivity activity) {
        return activity.mediaPlayer;
    }

    public static int getDuration(MaKoHuMusicActivity activity) {
        return activity.duration;
    }

    public static int setSavedPosition(MaKoHuMusicActivity activity, int savedPosition) {
        activity.savedPosition = savedPosition;
        return activity.savedPosition;
    }

    public static int getSavedPosition(MaKoHuMusicActivity activity) {
        return activity.savedPosition;
    }

    public static ImageButton getPlayPauseButton(MaKoHuMusicActivity activity) {
        return activity.playPauseButton;
    }

    public static VusikView getVisualizer(MaKoHuMusicActivity activity) {
        return activity.visualizer;
    }

    public static TextView getTimerView(MaKoHuMusicActivity activity) {
        return activity.timerView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The buffered share, as a percent, is shown behind the played position.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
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
        // getActiveNetworkInfo returns null with no active network, which the first operand
        // guards. Only the offline branch does anything, with a toast.
        if (activeNetwork != null && activeNetwork.isConnected()){
        } else {
            Toast.makeText(this, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
        }
        seekBar = findViewById(R.id.seekbar);
        // The range 0–99 fits the percent that each tick computes.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new MaKoHuSeekListener(this));
        timerView = findViewById(R.id.textTimer);

        // Button
        playPauseButton = findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(new MaKoHuClickListener(this));

        // The idle player gets both listeners so its events land in this activity.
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
        // Queued ticks go first, so none runs after the player is released.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
