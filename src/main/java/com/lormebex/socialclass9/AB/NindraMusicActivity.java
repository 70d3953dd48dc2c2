/*
 * Plays an audio track on a screen with an ad banner, a falling-notes visualizer, a seek bar, a
 * timer label and a play/pause button. onCreate inflates these, passes this activity to a
 * play-click listener and a seek-touch listener, and creates an idle MediaPlayer whose buffering
 * and completion callbacks come back here. Public static accessors let other classes get and set
 * the player, duration, saved position and views. While playing, a ticker posted on the shared
 * handler each second calls updateProgress. onDestroy drops all pending ticks, then releases the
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

import app.audiobook.NindraPlayClickListener;
import app.audiobook.NindraTimerTask;
import app.audiobook.NindraSeekListener;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

public class NindraMusicActivity extends AppCompatActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    public VusikView visualizer;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public int savedPosition;
    /**
     * The ratio's divisor, in getCurrentPosition's milliseconds. It must be set through
     * setDuration before the first tick runs.
     */
    public int duration;
    public TextView timerView;
    public ImageButton playPauseButton;
    public AdView adView;

    /**
     * Bound to the looper of the thread that builds the activity, so queued ticks may update
     * views.
     */
    public final Handler handler = new Handler();

    public static void updateProgress(NindraMusicActivity nindraMusicActivity) {
        // Example: 20000 ms of a 160000 ms track is 0.125 as a float, giving 12.5, which is
        // truncated to 12. Integer division would yield 0.
        nindraMusicActivity.seekBar.setProgress((int) (((float) nindraMusicActivity.mediaPlayer
                .getCurrentPosition() / nindraMusicActivity.duration) * 100));
        // Once the player stops, nothing is reposted, so the second-by-second updates end on their
        // own.
        if (nindraMusicActivity.mediaPlayer.isPlaying()) {
            nindraMusicActivity.handler.postDelayed(new NindraTimerTask(nindraMusicActivity), 1000);
        }
    }

    /**
     * The value just stored is returned, so setting and reading take one call.
     */
    public static int setDuration(NindraMusicActivity nindraMusicActivity, int duration) {
        nindraMusicActivity.duration = duration;
        return nindraMusicActivity.duration;
    }

    public static MediaPlayer getMediaPlayer(NindraMusicActivity nindraMusicActivity) {
        return nindraMusicActivity.mediaPlayer;
    }

    public static int getDuration(NindraMusicActivity nindraMusicActivity) {
        return nindraMusicActivity.duration;
    }

    public static int setSavedPosition(NindraMusicActivity nindraMusicActivity, int savedPosition) {
        nindraMusicActivity.savedPosition = savedPosition;
        return nindraMusicActivity.savedPosition;
    }

    public static int getSavedPosition(NindraMusicActivity nindraMusicActivity) {
        return nindraMusicActivity.savedPosition;
    }

    public static ImageButton getPlayPauseButton(NindraMusicActivity nindraMusicActivity) {
        return nindraMusicActivity.playPauseButton;
    }

    public static VusikView getVisualizer(NindraMusicActivity nindraMusicActivity) {
        return nindraMusicActivity.visualizer;
    }

    public static TextView getTimerView(NindraMusicActivity nindraMusicActivity) {
        return nindraMusicActivity.timerView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The percent already buffered is shown as the bar's secondary progress.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The play icon comes back and the visualizer halts, since playback has finished.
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
        // getActiveNetworkInfo returns null when nothing is connected, hence the null check. Only
        // the offline branch acts, with a toast, and setup carries on.
        if (activeNetwork != null && activeNetwork.isConnected()){
        } else {
            Toast.makeText(this, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
        }
        seekBar = findViewById(R.id.seekbar);
        // A max of 99 gives positions 0 to 99, the range updateProgress computes.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new NindraSeekListener(this));
        timerView = findViewById(R.id.textTimer);

        // Button
        playPauseButton = findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(new NindraPlayClickListener(this));

        // The player is made with no source in this class; its listeners direct buffering and
        // completion events here.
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
        // Pending messages are cleared before release so no tick can touch the freed player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
