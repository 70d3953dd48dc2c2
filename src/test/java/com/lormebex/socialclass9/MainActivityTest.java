/*
 * Checks every way out of the home screen: the lesson cards, the social buttons, the drawer header
 * image and items, the toolbar menu, the first-launch disclaimer and the back button. setUp builds
 * a fresh MainActivity for each test. Started intents are read one at a time through started(),
 * which fails if a click starts no activity or more than one. Drawer tests call settle() after
 * each open or close, because the slide only completes once the looper and the scroll are advanced
 * by hand.
 */
package com.lormebex.socialclass9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lormebex.socialclass9.AB.*;
import com.lormebex.socialclass9.ON.*;
import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Rebuilt before each test, so started-activity queues and menu state do not carry over
     * between tests.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // Clears the record of killed processes, so the back-to-exit test sees only its own kill.
        ShadowProcess.reset();
        // setup() runs the lifecycle through resume, so the disclaimer dialog is already showing
        // when a test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void idle() {
        // Runs pending main-looper tasks, such as a dismissal posted by a dialog button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric does not draw, so the drawer's slide is finished by hand as a frame would. */
    private void settle(DrawerLayout drawer) {
        // Advances the clock well past the drawer animation's length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moves the drawer to where its slide ends, which no frame would otherwise do here.
        drawer.computeScroll();
        idle();
    }

    /** Asserts that exactly one activity was started since the last call and returns its intent. */
    private Intent started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        // The second read must be null, so a click that launches two screens fails here instead of
        // leaving a stale intent for the next check.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return intent;
    }

    private void assertOpens(Class<?> expected) {
        // Compares class names, because the intent holds only the component's name and not the
        // Class object.
        assertEquals(expected.getName(), started().getComponent().getClassName());
    }

    private void assertView(Intent expected) {
        Intent intent = started();
        // Links are compared by action and data only; extras and flags on the app's intent are not
        // checked.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(expected.getData(), intent.getData());
    }

    @Test
    public void everyCardOpensItsLesson() {
        // cards[i] must line up with lessons[i]; a new unit has to be added to both arrays at the
        // same position.
        int[] cards = {R.id.Unit_1, R.id.Unit_2, R.id.Unit_3, R.id.Unit_4, R.id.Unit_5, R.id.Unit_6,
                R.id.Unit_7, R.id.Unit_8, R.id.Unit_9, R.id.Unit_10, R.id.Unit_11, R.id.Unit_12,
                R.id.Unit_13, R.id.Unit_14, R.id.Unit_15, R.id.Unit_16};
        Class<?>[] lessons = {YatraSuruGarau.class, SangitgyaRamsharanDarnal.class, SayrangIndraeni.class,
                Bandhanbaatmukti.class, ManabBechbikranBirudh.class, MangalakaTinDin.class, Nindra.class,
                ChatraBaas.class, MaKoHu.class, AangSangSuki.class, DoctorUncle.class, BahiniLaiChitti.class,
                AnarkoBot.class, MahilaHinsa.class, BasantKokila.class, JaivikKheti.class};
        for (int i = 0; i < cards.length; i++) {
            // performClick returns true only when the card has a click listener, so an unwired
            // card fails here.
            assertTrue(activity.findViewById(cards[i]).performClick());
            assertOpens(lessons[i]);
        }
    }

    @Test
    public void socialButtonsAndHeaderImageOpenTheirLinks() {
        int[] buttons = {R.id.floating_facebook, R.id.floating_twitter, R.id.floating_google_play,
                R.id.floating_developertweets, R.id.floating_instagram, R.id.floating_youtube};
        // Expected intents come from the same factory methods the activity uses, so this checks
        // each button's wiring rather than the link text.
        Intent[] links = {MainActivity.facebookProfileIntent(activity), MainActivity.twitterIntent(activity),
                MainActivity.googlePlayIntent(activity), MainActivity.developerPageIntent(activity),
                MainActivity.instagramIntent(activity), MainActivity.youtubeIntent(activity)};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(activity.findViewById(buttons[i]).performClick());
            assertView(links[i]);
        }
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Header view 0 is the drawer header; its image opens the same page as the developer
        // button.
        assertTrue(nav.getHeaderView(0).findViewById(R.id.circleImageView).performClick());
        assertView(MainActivity.developerPageIntent(activity));
    }

    @Test
    public void everyDrawerItemOpensItsScreenAndClosesTheDrawer() {
        // Only some units have drawer items; items[i] pairs with screens[i], and the last item,
        // Account, opens the account screen.
        int[] items = {R.id.nav_yatra_suru_garau, R.id.nav_sangitya_ramsharan_darnal, R.id.nav_sayrang_indreni,
                R.id.nav_bandhan_baat_mukti, R.id.nav_mangala_ka_tin_din, R.id.nav_nindra, R.id.nav_ma_ko_hu,
                R.id.nav_doctor_uncle, R.id.nav_anarko_bot, R.id.nav_basant_kokila, R.id.nav_account};
        Class<?>[] screens = {YatraSuruGarauMusicActivity.class, SangityaRamsharanDarnalMusicActivity.class,
                SayRangIndreniMusicActivity.class, BandhanBaatMukti.class, MangalaKaTinDinMusicActivity.class,
                NindraMusicActivity.class, MaKoHuMusicActivity.class, DoctorUncleMusicActivity.class,
                AnarkoBotMusicActivity.class, BasantKokilMusicActivity.class, ForgetAndChangePasswordActivity.class};
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < items.length; i++) {
            // The drawer is reopened on each round, because choosing an item is expected to close
            // it.
            drawer.openDrawer(GravityCompat.START);
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // Goes through the NavigationView's item-selected listener, as a tap would.
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent intent = started();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // The drawer's Account item opens the account screen without a Mode extra, unlike the
            // sign-in screen's forgot-password route.
            if (screens[i] == ForgetAndChangePasswordActivity.class) {
                assertFalse(intent.hasExtra("Mode"));
            }
        }
    }

    @Test
    public void disclaimerShowsOnFirstLaunchOnlyAndOkDismissesIt() {
        // setUp already built the activity, so this is the dialog from its first launch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("ONLY FOR EDUCATIONAL PURPOSE"));
        assertTrue(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // The dismissal is posted to the main looper, so the looper is idled before checking.
        idle();
        assertFalse(dialog.isShowing());

        // A second launch must not show another dialog, so the latest dialog has to remain the
        // same object.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void optionsMenuOpensLegalInformationAndPrivacyPolicy() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Uses the toolbar's own menu, the same path a tap on the overflow item takes.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.id_information, 0));
        assertOpens(LegalInformationActivity.class);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.privacy_policy, 0));
        assertView(new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy-policy.html")));
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndLaterBackToastsAgain() throws Exception {
        // The first press only shows the toast.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // The app reads System.currentTimeMillis(), which Robolectric's clock does not drive.
        Thread.sleep(2100);
        // More than two seconds have passed since the first press, so this press counts as a new
        // first press: it toasts again and the process survives.
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Within two seconds of the second press, this one kills the process without another
        // toast, so the count stays at 2.
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void backWithDrawerOpenClosesIt() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back closes the drawer instead of starting the double-press exit.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
