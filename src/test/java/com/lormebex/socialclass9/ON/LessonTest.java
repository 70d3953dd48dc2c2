/*
 * Runs the same five checks once for each lesson unit, with each row pairing a home-screen card id
 * with the HTML asset that card's screen should show. Before each test the lesson is reached the
 * way a reader reaches it: MainActivity is built, the card is clicked, and the started intent is
 * used to build the lesson screen. Its WebView and WebViewClient are kept so the tests can call
 * the page callbacks themselves with the asset's URL. The TitledWebView shadow lets a test choose
 * the page title the screen will read.
 */
package com.lormebex.socialclass9.ON;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.R;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Each lesson screen, opened from its card on the home screen. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = LessonTest.TitledWebView.class)
public class LessonTest {

    /** Robolectric's WebView gives its URL as its title; this one gives the title a test sets. */
    @Implements(WebView.class)
    public static class TitledWebView extends ShadowWebView {
        /**
         * Static, so one value serves every WebView; a test sets it before it triggers code that
         * reads the page title.
         */
        static String title;

        @Implementation
        protected String getTitle() {
            return title;
        }
    }

    /**
     * "{1}" names each run after its asset path, so a failure report says which lesson failed.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> lessons() {
        // Each row is a card id and an asset path under the assets folder, and each row yields one
        // run of every test.
        return Arrays.asList(new Object[][] {
                {R.id.Unit_1, "ON/yatra_suru_garau.html"},
                {R.id.Unit_2, "ON/sangitya_ramsharan_darnal.html"},
                {R.id.Unit_3, "ON/say_rang_indreni.html"},
                {R.id.Unit_4, "ON/Bandhan_baat_mukti.html"},
                {R.id.Unit_5, "ON/manab_bech_bikran_birudh_sayarndrath.html"},
                {R.id.Unit_6, "ON/mangala_ka_tin_din.html"},
                {R.id.Unit_7, "ON/nindra.html"},
                {R.id.Unit_8, "ON/chatrabaas.html"},
                {R.id.Unit_9, "ON/ma_ko_hu.html"},
                {R.id.Unit_10, "ON/aang_sang_suki.html"},
                {R.id.Unit_11, "ON/doctor_uncle.html"},
                {R.id.Unit_12, "ON/bahinilai_chitti.html"},
                {R.id.Unit_13, "ON/anarko_bot.html"},
                {R.id.Unit_14, "ON/mahila_hinsa.html"},
                {R.id.Unit_15, "ON/Basant_kokila.html"},
                {R.id.Unit_16, "ON/Jaivik_kheti.html"},
        });
    }

    private final int cardId;
    private final String asset;
    private Activity lesson;
    private WebView webView;
    private WebViewClient client;

    /**
     * The runner passes each row's two values in this order.
     */
    public LessonTest(int cardId, String asset) {
        this.cardId = cardId;
        this.asset = asset;
    }

    @Before
    public void openFromHomeCard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The lesson class is taken from the started intent, so the table needs no lesson class
        // names and a card that opens nothing fails here.
        main.findViewById(cardId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Built from the started intent so that getIntent() returns it, which the try-again check
        // compares against.
        lesson = Robolectric.buildActivity(screen, intent).setup().get();
        webView = lesson.findViewById(R.id.webView);
        // The client the screen registered, kept so the tests can drive its callbacks directly.
        client = shadowOf(webView).getWebViewClient();
    }

    private String readAsset() throws Exception {
        try (InputStream in = lesson.getAssets().open(asset)) {
            // Decoded as UTF-8, so a title with non-ASCII text survives the round trip.
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    @Test
    public void loadsItsOwnBundledPage() throws Exception {
        // Each screen must load its own asset and not another unit's page.
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        assertTrue(readAsset().contains("<title>"));
    }

    @Test
    public void pageStartShowsLoadingAndPageEndShowsPageTitle() throws Exception {
        // Non-greedy, so the match stops at the first closing tag and group 1 is just the title
        // text.
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(readAsset());
        assertTrue(m.find());
        // Set before onPageFinished, because that is where the screen reads the page title from
        // the WebView.
        TitledWebView.title = m.group(1);
        View bar = lesson.findViewById(R.id.progressbar);
        String url = "file:///android_asset/" + asset;

        // The favicon argument is null, as no bitmap is needed for the page start.
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Loading please wait...", lesson.getTitle().toString());

        // Finishing hides the progress bar and swaps the loading text for the title taken from the
        // asset.
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(m.group(1), lesson.getTitle().toString());
    }

    @Test
    public void loadErrorBlanksViewAndTryAgainRestartsScreen() {
        // Reports a failed load for the lesson page itself.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                "file:///android_asset/" + asset);
        // The view is switched to a blank page before the error dialog appears.
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", shadowOf(dialog).getTitle().toString());

        // Try again finishes the screen and starts it anew; filterEquals compares action, data,
        // type, component and categories but not extras.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lesson.isFinishing());
        assertTrue(shadowOf(lesson).getNextStartedActivity().filterEquals(lesson.getIntent()));
    }

    @Test
    public void longPressIsConsumed() {
        // Robolectric's WebView hands performLongClick to a provider that never reaches the
        // listener, so the press goes to the screen's own listener as a real WebView would send it.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
    }

    @Test
    public void backReturnsToHomeScreen() {
        // Back only finishes the lesson screen, returning to whatever started it.
        lesson.onBackPressed();
        assertTrue(lesson.isFinishing());
    }
}
