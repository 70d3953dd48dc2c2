/*
 * Runs audio playback for one screen with a banner ad, a falling-notes visualizer, a seek bar, a
 * timer label and a play/pause button. onCreate inflates the views, gives this activity to a
 * seek-touch listener and a click listener, and creates an idle MediaPlayer whose buffering and
 * completion events return here. The public static accessors expose the shared fields to outside
 * code. updateProgress keeps the bar in step once per second while playing, and onDestroy clears
 * queued ticks before freeing the player.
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

import app.audiobook.BandhanSeekListener;
import app.audiobook.BandhanClickListener;
import app.audiobook.BasantKokilTickerTask;

import app.ads.request.util.AdRequestBuilder;

import com.google.android.gms.ads.AdView;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

public class BasantKokilMusicActivity extends AppCompatActivity implements
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {

    public VusikView visualizer;
    public SeekBar seekBar;
    public MediaPlayer mediaPlayer;
    public int savedPosition;
    /**
     * Must be in the same milliseconds as getCurrentPosition for the progress ratio to hold, and
     * must be set through setDuration before ticking starts.
     */
    public int duration;
    public TextView timerView;
    public ImageButton playPauseButton;
    public AdView adView;

    /**
     * Ticks posted here run on the thread that created the activity.
     */
    public final Handler handler = new Handler();

    public static void updateProgress(BasantKokilMusicActivity activity) {
        // The ratio is truncated when cast to int: 59999 ms of a 60000 ms track gives 99.998,
        // which becomes 99.
        activity.seekBar.setProgress((int) (((float) activity.mediaPlayer
                .getCurrentPosition() / activity.duration) * 100));
        // Reposting only while isPlaying is true makes the one-second loop stop on its own after a
        // pause or at the end.
        if (activity.mediaPlayer.isPlaying()) {
            activity.handler.postDelayed(new BasantKokilTickerTask(activity), 1000);
        }
    }

    public static int setDuration(BasantKokilMusicActivity activity, int duration) {
        activity.duration = duration;
        return activity.duration;
    }

    public static MediaPlayer getMediaPlayer(BasantKokilMusicActivity activity) {
        return activity.mediaPlayer;
    }

    public static int getDuration(BasantKokilMusicActivity activity) {
        return activity.duration;
    }

    public static int setSavedPosition(BasantKokilMusicActivity activity, int savedPosition) {
        activity.savedPosition = savedPosition;
        return activity.savedPosition;
    }

    public static int getSavedPosition(BasantKokilMusicActivity activity) {
        return activity.savedPosition;
    }

    public static ImageButton getPlayPauseButton(BasantKokilMusicActivity activity) {
        return activity.playPauseButton;
    }

    public static VusikView getVisualizer(BasantKokilMusicActivity activity) {
        return activity.visualizer;
    }

    public static TextView getTimerView(BasantKokilMusicActivity activity) {
        return activity.timerView;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The player's buffering percent is drawn behind the played position.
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
        // A missing network makes getActiveNetworkInfo return null, which the first test catches.
        // The connected branch is empty, so only the offline case acts.
        if (activeNetwork != null && activeNetwork.isConnected()){
        } else {
            Toast.makeText(this, "Please connect to Internet and Try Again", Toast.LENGTH_LONG).show();
        }
        seekBar = findViewById(R.id.seekbar);
        // Capping at 99 lines the bar up with the 0–99 percent written each tick.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new BandhanSeekListener(this));
        timerView = findViewById(R.id.textTimer);

        // Button
        playPauseButton = findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(new BandhanClickListener(this));

        // The player is created here without a source; its two listeners route events to this
        // activity.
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
        // Removing all callbacks before release means no queued tick runs against the freed
        // player.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }
}
