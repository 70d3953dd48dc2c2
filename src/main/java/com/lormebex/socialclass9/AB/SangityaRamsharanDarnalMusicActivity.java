/*
 * Runs a single-track audio player screen. onCreate wires the layout, an ad banner, a 0–99 seek
 * bar, a play/pause button and a MediaPlayer whose buffering and completion callbacks come back to
 * this activity. Shared state sits in public fields, exposed through static accessors that take
 * the activity as an argument; the touch, click and timer objects are all built with this
 * activity. updateProgress maps the playback position onto the seek bar and posts a timer task one
 * second later while playing. onDestroy cancels pending tasks and releases the player.
 */
package com.lormebex.socialclass9.AB;

import android.content.Context;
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

import app.audiobook.SangityaRamsharanDarnalSeekBarTouchListener;
import app.audiobook.SangityaRamsharanDarnalPlayClickListener;
import app.audiobook.SangityaRamsharanDarnalTimerTask;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

public class SangityaRamsharanDarnalMusicActivity extends AppCompatActivity implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {


    /**
     * Divisor in updateProgress, so it must use the same unit as MediaPlayer.getCurrentPosition
     * (milliseconds) and be set before progress is computed.
     */
    public int duration;
    public int position;
    public SeekBar seekBar;
    public ImageButton playPauseButton;
    public VusikView musicView;
    public AdView adView;
    public TextView timerView;
    public MediaPlayer mediaPlayer;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * activity (the main thread), so posted timer tasks run on the UI thread.
     */
    public final Handler handler = new Handler();


    public static int getDuration(SangityaRamsharanDarnalMusicActivity ctx) {
        return ctx.duration;
    }

    public static int setDuration(SangityaRamsharanDarnalMusicActivity ctx, int duration) {
        ctx.duration = duration;
        return ctx.duration;
    }

    public static int getPosition(SangityaRamsharanDarnalMusicActivity ctx) {
        return ctx.position;
    }

    public static int setPosition(SangityaRamsharanDarnalMusicActivity ctx, int position) {
        ctx.position = position;
        return ctx.position;
    }

    public static MediaPlayer getMediaPlayer(SangityaRamsharanDarnalMusicActivity ctx) {
        return ctx.mediaPlayer;
    }

    public static ImageButton getPlayPauseButton(SangityaRamsharanDarnalMusicActivity ctx) {
        return ctx.playPauseButton;
    }

    public static VusikView getMusicView(SangityaRamsharanDarnalMusicActivity ctx) {
        return ctx.musicView;
    }

    public static TextView getTimerView(SangityaRamsharanDarnalMusicActivity ctx) {
        return ctx.timerView;
    }

    public static void updateProgress(SangityaRamsharanDarnalMusicActivity ctx) {
        // The float cast keeps the division from truncating: at 45000 of 180000 ms, 0.25 × 100
        // gives progress 25, where integer division would give 0. A value of 100 at the end is
        // clamped to the bar's max of 99.
        ctx.seekBar.setProgress((int) ((((float) ctx.mediaPlayer.getCurrentPosition() / ctx.duration) * 100)));
        // A follow-up task is posted only while playing, so once playback pauses or ends the
        // one-second updates stop here.
        if (ctx.mediaPlayer.isPlaying()) {
            ctx.handler.postDelayed(new SangityaRamsharanDarnalTimerTask(ctx), 1000);

        }
    }


    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // Buffering percent feeds the secondary bar on the same 0–99 scale, so 100% shows as 99.
        seekBar.setSecondaryProgress(percent);
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        SangityaRamsharanDarnalMusicActivity.getPlayPauseButton(this).setImageResource(R.drawable.ic_play);
        SangityaRamsharanDarnalMusicActivity.getMusicView(this).stopNotesFall();
        // Rewound, so the next play starts over and counts down the whole track.
        mediaPlayer.seekTo(0);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_layout);
        adView = findViewById(R.id.adView);
        adView.loadAd(AdRequestBuilder.build());
        musicView = findViewById(R.id.musicView);

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No network, or a network that is not connected, only raises a long toast; setup
        // continues either way.
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(this, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
        }


        seekBar = findViewById(R.id.seekbar);
        seekBar.setMax(99); // 100% (0~99)
        seekBar.setOnTouchListener(new SangityaRamsharanDarnalSeekBarTouchListener(this));

        timerView = findViewById(R.id.textTimer);

        playPauseButton = findViewById(R.id.btn_play_pause);

        playPauseButton.setOnClickListener(new SangityaRamsharanDarnalPlayClickListener(this));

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
        // Passing null drops every pending post on this handler, so no queued timer task touches
        // the player after release.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
