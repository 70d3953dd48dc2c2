/*
 * Runs the same playback checks against each of the ten audiobook players, one parameter row per
 * drawer item. open() builds MainActivity, selects the row's drawer item and builds whatever
 * activity that started; AsyncTask work runs on a paused executor so the loading dialog can be
 * seen before preparation, and the row's track is registered with a 125 s length. Tests then tap
 * the play button, drain the executor and main looper, and read the icon, the media player, the
 * timer text, seek bar and visualizer.
 */
package com.lormebex.socialclass9.AB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.R;

import dyanamitechetan.vusikview.VusikView;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The ten audiobook players, each opened from its item in the home screen's drawer. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Two base paths; each row's URL is one of them plus that player's file name.
     */
    private static final String A = "http://audiobook-server.example/nepaliClass9_audio_book/";
    private static final String B = "http://audiobooks.example/nepaliClass9_audio_book/";

    /**
     * Rows are named by index only, so a failure report gives the row number; the order below
     * fixes which player that is.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{index}")
    public static Collection<Object[]> players() {
        return Arrays.asList(new Object[][] {
                {R.id.nav_yatra_suru_garau, A + "yatra_suru_guru_audio_book.mp3"},
                {R.id.nav_sangitya_ramsharan_darnal, A + "sangitagya_ramsharan_darnal_audio_book.mp3"},
                {R.id.nav_sayrang_indreni, A + "say_rang_indreni_audio_book.mp3"},
                {R.id.nav_bandhan_baat_mukti, A + "Bandhan_baata_mukti_audio_book.mp3"},
                {R.id.nav_mangala_ka_tin_din, B + "mangala_ka_tin_din_audio_book.mp3"},
                {R.id.nav_nindra, A + "Nindra_audio_book.mp3"},
                {R.id.nav_ma_ko_hu, B + "ma_ko_hu_audio_book.mp3"},
                {R.id.nav_doctor_uncle, B + "doctor_uncle_audio_book.mp3"},
                {R.id.nav_anarko_bot, A + "anarko_bot_audio_book.mp3"},
                {R.id.nav_basant_kokila, B + "Basant_kokil_audio_book.mp3"},
        });
    }

    private final int navItem;
    private final String url;
    /**
     * Holds the players' background work until runAll() is called.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private ActivityController<? extends Activity> controller;
    private Activity player;
    private ImageButton button;

    public PlayerTest(int navItem, String url) {
        this.navItem = navItem;
        this.url = url;
    }

    /**
     * MediaInfo(125000, 0) gives the track a 125 s duration and no preparation delay, the figure
     * the timer and seek checks rely on.
     */
    @Before
    public void setUp() {
        // Only this player's own track is known: a wrong URL leaves the player unprepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(125000, 0));
        // Routes AsyncTask work to the paused executor, so loading never finishes until a test
        // drains it.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    private void open() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Selecting the item must report it handled; the intent it started is then taken from
        // MainActivity's shadow.
        assertTrue(nav.getMenu().performIdentifierAction(navItem, 0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The class comes from the intent's component name, so one test body serves all ten player
        // types.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        player = controller.get();
        button = player.findViewById(R.id.btn_play_pause);
        // A real MediaPlayer throws IllegalStateException on setDataSource() once it has a source.
        shadowOf(mediaPlayer()).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    }

    private void tapPlay() {
        button.performClick();
        // Drains the background load, then runs the main-thread work it posted.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MediaPlayer mediaPlayer() throws Exception {
        // Read by reflection from a public field named mediaPlayer, since the player's class is
        // known only at run time.
        return (MediaPlayer) player.getClass().getField("mediaPlayer").get(player);
    }

    private int icon() {
        // The drawable's source resource id, compared with ic_play and ic_pause.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private boolean visualizerRunning() {
        return ((VusikView) player.findViewById(R.id.musicView)).running;
    }

    private void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void playShowsLoadingThenStartsTrack() throws Exception {
        open();
        assertEquals(R.drawable.ic_play, icon());
        // Clicked without draining, so the loading dialog is still up when checked.
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Loading Please wait...", shadowOf((ProgressDialog) dialog).getMessage().toString());

        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        // Once loading finishes the dialog closes and the track plays with the full 125000 ms
        // duration.
        assertFalse(dialog.isShowing());
        assertTrue(mediaPlayer().isPlaying());
        assertEquals(125000, mediaPlayer().getDuration());
        assertEquals(R.drawable.ic_pause, icon());
        assertTrue(visualizerRunning());
    }

    @Test
    public void ticksShowPlayedPercentAndTimeLeft() throws Exception {
        open();
        tapPlay();
        TextView timer = player.findViewById(R.id.textTimer);
        SeekBar seekBar = player.findViewById(R.id.seekbar);
        idleFor(1);
        // One second in, 124 s remain, shown as minutes and seconds without zero padding: 2:4.
        assertEquals("2:4", timer.getText().toString());
        idleFor(10);
        // 11 s of 125 s: 8.8 % played, 114 s left.
        assertEquals(8, seekBar.getProgress());
        assertEquals("1:54", timer.getText().toString());
    }

    @Test
    public void touchOnSeekBarSeeksToThatPercent() throws Exception {
        open();
        tapPlay();
        SeekBar seekBar = player.findViewById(R.id.seekbar);
        seekBar.setProgress(40);
        // The listener reads the bar's progress before the bar handles the touch itself.
        long now = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // 40 percent of 125000 ms is 50000 ms.
        assertEquals(50000, mediaPlayer().getCurrentPosition());
    }

    @Test
    public void playAgainPauses() throws Exception {
        open();
        tapPlay();
        idleFor(3);
        tapPlay();
        assertFalse(mediaPlayer().isPlaying());
        assertEquals(R.drawable.ic_play, icon());
    }

    @Test
    public void resumeCountsDownFromWhereItPaused() throws Exception {
        open();
        tapPlay();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        tapPlay();
        // The two paused seconds must not count.
        idleFor(2);
        tapPlay();
        // 120.5 s shows as 2:0 because the half second is dropped.
        idleFor(1);
        // 3.5 s played before the pause, 1 s after the resume: 120.5 s left.
        assertEquals("2:0", ((TextView) player.findViewById(R.id.textTimer)).getText().toString());
    }

    @Test
    public void failedLoadTellsUserAndDoesNotPlay() throws Exception {
        open();
        // Makes setting this URL as data source throw IOException, so the load started by the tap
        // fails.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("unreachable"));
        tapPlay();
        // The failure path must close the loading dialog, show the connect toast and leave the
        // play icon.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please connect to Internet and Try Again", ShadowToast.getTextOfLatestToast());
        assertFalse(mediaPlayer().isPlaying());
        assertEquals(R.drawable.ic_play, icon());
    }

    @Test
    public void leavingReleasesPlayerAndStopsTicks() throws Exception {
        open();
        tapPlay();
        MediaPlayer mediaPlayer = mediaPlayer();
        TextView timer = player.findViewById(R.id.textTimer);
        // Takes the activity through pause, stop and destroy; the player must end released, in
        // state END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
        // Text captured after destroy must stay unchanged over two more seconds, so no tick is
        // still scheduled.
        String shown = timer.getText().toString();
        idleFor(2);
        assertEquals(shown, timer.getText().toString());
    }

    @Test
    public void trackEndShowsPlayAndStopsVisualizer() throws Exception {
        open();
        tapPlay();
        // 126 s passes the 125 s track, so completion has fired.
        idleFor(126);
        assertFalse(mediaPlayer().isPlaying());
        assertEquals(R.drawable.ic_play, icon());
        assertFalse(visualizerRunning());
        // Play again starts the track over, and the countdown with it.
        tapPlay();
        idleFor(1);
        // 2:4 again means the countdown restarted from 125 s.
        assertEquals("2:4", ((TextView) player.findViewById(R.id.textTimer)).getText().toString());
    }

    @Test
    public void offlineToastsConnectMessage() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the player toasts the connect message while opening, before any
        // tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        assertEquals("Please connect to Internet and Try Again", ShadowToast.getTextOfLatestToast());
    }
}
