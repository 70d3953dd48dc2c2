/*
 * Drives one audio track on a screen that shows an ad banner, a note-fall visualizer, a seek bar,
 * a timer text and a play/pause button. onCreate inflates the layout, wires a play-click listener
 * and a seek-touch listener that both receive this activity, and creates an idle MediaPlayer. The
 * public static accessors let code outside the class read and set the player, duration, saved
 * position and views. While audio plays, updateProgress reposts a ticker each second on the shared
 * handler. The player reports buffering and completion back here.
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

import app.audiobook.BandhanBaatMuktiSeekBarTouchListener;
import app.audiobook.BandhanBaatMuktiPlayClickListener;
import app.audiobook.BandhanTickerTask;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

public class BandhanBaatMukti extends AppCompatActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    public VusikView visualizer;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public int savedPosition;
    /**
     * This is the divisor for the seek bar ratio. It must be set through setDuration, in
     * getCurrentPosition's milliseconds, before ticks begin.
     */
    public int duration;
    public TextView timerView;
    public ImageButton playPauseButton;
    public AdView adView;

    /**
     * Bound to the creating thread's looper, so every tick and the cleanup in onDestroy act on one
     * queue.
     */
    public final Handler handler = new Handler();

    public static void updateProgress(BandhanBaatMukti bandhanBaatMukti) {
        // Worked case: 30000 ms of a 120000 ms track is 0.25 as a float, so the bar moves to 25.
        // Without the cast, integer division gives 0.
        bandhanBaatMukti.seekBar.setProgress((int) (((float) bandhanBaatMukti.mediaPlayer
                .getCurrentPosition() / bandhanBaatMukti.duration) * 100));
        // A stopped or paused player gets no further tick, which ends the repeating chain.
        if (bandhanBaatMukti.mediaPlayer.isPlaying()) {
            bandhanBaatMukti.handler.postDelayed(new BandhanTickerTask(bandhanBaatMukti), 1000);
        }
    }

    /**
     * Returns the stored value so a caller can assign it and use it in one expression.
     */
    public static int setDuration(BandhanBaatMukti bandhanBaatMukti, int duration) {
        bandhanBaatMukti.duration = duration;
        return bandhanBaatMukti.duration;
    }

    public static MediaPlayer getMediaPlayer(BandhanBaatMukti bandhanBaatMukti) {
        return bandhanBaatMukti.mediaPlayer;
    }

    public static int getDuration(BandhanBaatMukti bandhanBaatMukti) {
        return bandhanBaatMukti.duration;
    }

    public static int setSavedPosition(BandhanBaatMukti bandhanBaatMukti, int savedPosition) {
        bandhanBaatMukti.savedPosition = savedPosition;
        return bandhanBaatMukti.savedPosition;
    }

    public static int getSavedPosition(BandhanBaatMukti bandhanBaatMukti) {
        return bandhanBaatMukti.savedPosition;
    }

    public static ImageButton getPlayPauseButton(BandhanBaatMukti bandhanBaatMukti) {
        return bandhanBaatMukti.playPauseButton;
    }

    public static VusikView getVisualizer(BandhanBaatMukti bandhanBaatMukti) {
        return bandhanBaatMukti.visualizer;
    }

    public static TextView getTimerView(BandhanBaatMukti bandhanBaatMukti) {
        return bandhanBaatMukti.timerView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer bandhanMediaPlayer, int percent) {
        // The buffering percent fills the bar's secondary track.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer bandhanMediaPlayer) {
        playPauseButton.setImageResource(R.drawable.ic_play);
        visualizer.stopNotesFall();
        // Rewound, so the next play starts over and counts down the whole track.
        bandhanMediaPlayer.seekTo(0);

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
        // getActiveNetworkInfo yields null when no network is active, hence the null check before
        // isConnected. Only the offline branch acts, by showing a warning.
        if (activeNetwork != null && activeNetwork.isConnected()){
        } else {
            Toast.makeText(this, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
        }
        seekBar = findViewById(R.id.seekbar);
        // The 0–99 range matches the percent that updateProgress computes.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new BandhanBaatMuktiSeekBarTouchListener(this));
        timerView = findViewById(R.id.textTimer);

        // Button
        playPauseButton = findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(new BandhanBaatMuktiPlayClickListener(this));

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
        // Clearing the queue first stops a leftover tick from running once the player is released.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
