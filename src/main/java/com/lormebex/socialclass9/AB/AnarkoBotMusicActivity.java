/*
 * Hosts audio playback on a screen with a banner ad, a falling-notes visualizer, a seek bar, a
 * timer label and a play/pause button. onCreate builds the views and an idle MediaPlayer, and
 * passes this activity to separate click, seek-touch and ticker classes. Public static accessors
 * expose its fields. updateProgress redraws the bar each second while the track plays, and
 * onDestroy cancels pending ticks before freeing the player.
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

import app.audiobook.AnarkoBotPlayClickListener;
import app.audiobook.AnarkoBotSeekBarTouchListener;
import app.audiobook.AnarkoBotTimerTask;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

public class AnarkoBotMusicActivity extends AppCompatActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    public VusikView visualizer;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public int savedPosition;
    /**
     * Track length in the same milliseconds that getCurrentPosition reports. updateProgress
     * divides by it, so setDuration has to run before the first tick.
     */
    public int duration;
    public TextView timerView;
    public ImageButton playPauseButton;
    public AdView adView;

    /**
     * Created on the thread that builds the activity, so posted ticks run where views may be
     * touched.
     */
    public final Handler handler = new Handler();

    public static void updateProgress(AnarkoBotMusicActivity activity) {
        // The float cast keeps the fraction: 45000 ms into a 180000 ms track gives 0.25 × 100 =
        // 25, where int division would stay 0 until the end.
        activity.seekBar.setProgress((int) (((float) activity.mediaPlayer
                .getCurrentPosition() / activity.duration) * 100));
        // The next tick is queued only while playing, so the one-second chain ends by itself on
        // pause or completion.
        if (activity.mediaPlayer.isPlaying()) {
            activity.handler.postDelayed(new AnarkoBotTimerTask(activity), 1000);
        }
    }

    public static int setDuration(AnarkoBotMusicActivity activity, int duration) {
        activity.duration = duration;
        return activity.duration;
    }

    public static MediaPlayer getMediaPlayer(AnarkoBotMusicActivity activity) {
        return activity.mediaPlayer;
    }

    public static int getDuration(AnarkoBotMusicActivity activity) {
        return activity.duration;
    }

    public static int setSavedPosition(AnarkoBotMusicActivity activity, int savedPosition) {
        activity.savedPosition = savedPosition;
        return activity.savedPosition;
    }

    public static int getSavedPosition(AnarkoBotMusicActivity activity) {
        return activity.savedPosition;
    }

    public static ImageButton getPlayPauseButton(AnarkoBotMusicActivity activity) {
        return activity.playPauseButton;
    }

    public static VusikView getVisualizer(AnarkoBotMusicActivity activity) {
        return activity.visualizer;
    }

    public static TextView getTimerView(AnarkoBotMusicActivity activity) {
        return activity.timerView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The buffered percent is drawn behind the played progress, on the same percent scale.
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
        // Only the disconnected case does anything, and it only warns; setup continues either way.
        if (activeNetwork != null && activeNetwork.isConnected()){
        } else {
            Toast.makeText(this, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
        }
        seekBar = findViewById(R.id.seekbar);
        // A max of 99 gives steps 0 to 99, the percent range that updateProgress writes.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new AnarkoBotSeekBarTouchListener(this));
        timerView = findViewById(R.id.textTimer);

        // Button
        playPauseButton = findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(new AnarkoBotPlayClickListener(this));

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
        // Dropping every queued message before release keeps a pending tick from running against a
        // freed player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
