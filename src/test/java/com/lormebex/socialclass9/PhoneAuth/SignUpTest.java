/*
 * Tests the sign-up screen against the shared FirebaseAuth object, reset to no accounts and signed
 * out before each test. Each test opens the screen with a plain intent, fills in fields and
 * clicks, then reads the toast, the next started activity, whether the screen is finishing and the
 * accounts list. startedClass returns null when nothing was started, so a test can assert that the
 * screen stayed put.
 */
package com.lormebex.socialclass9.PhoneAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.auth.LoginActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.lormebex.socialclass9.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sign-up screen, opened with the intent the splash's WelcomeTimerTask builds. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Before
    public void signOutAndForgetAccounts() {
        // Shared across tests, so both accounts and the signed-in user are cleared first.
        auth.accounts.clear();
        auth.currentUser = null;
    }

    private PhoneAuthMain open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneAuthMain.class);
        // setup() runs through resume, so a signed-in reader is already forwarded before a test
        // reads the intent.
        return Robolectric.buildActivity(PhoneAuthMain.class, intent).setup().get();
    }

    private static String startedClass(PhoneAuthMain screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Null when no activity was started since the last read.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void emptyEmailOrPasswordToastsAndStays() {
        PhoneAuthMain screen = open();
        // Both fields are empty, and email is checked first, so only the email toast appears.
        screen.signupButton.performClick();
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());

        screen.emailField.setText("reader@example.com");
        screen.passwordField.setText("   "); // only spaces count as empty
        screen.signupButton.performClick();
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());

        assertNull(startedClass(screen));
        assertFalse(screen.isFinishing());
        // Neither click created an account.
        assertTrue(auth.accounts.isEmpty());
    }

    @Test
    public void newAccountReachesMainActivity() {
        PhoneAuthMain screen = open();
        screen.emailField.setText("reader@example.com");
        screen.passwordField.setText("secret1");
        screen.signupButton.performClick();

        // Success opens the home screen and finishes sign-up, removing it from the back stack.
        assertEquals(MainActivity.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
        // The new account is also left signed in.
        assertEquals("reader@example.com", auth.getCurrentUser().email);
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void takenEmailToastsRegistrationError() {
        auth.createUserWithEmailAndPassword("reader@example.com", "secret1");
        // Registering the email also signs it in, so the reader is signed out again to let the
        // screen open normally and collide on the taken address.
        auth.currentUser = null;
        PhoneAuthMain screen = open();
        screen.emailField.setText("reader@example.com");
        screen.passwordField.setText("other12");
        screen.signupButton.performClick();

        assertEquals("Registration Error", ShadowToast.getTextOfLatestToast());
        assertNull(startedClass(screen));
        assertFalse(screen.isFinishing());
        // Even on failure the progress dialog must be dismissed.
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void signInLinkOpensLoginActivity() {
        PhoneAuthMain screen = open();
        screen.signinText.performClick();
        // The sign-in text only navigates; it creates no account and does not finish this screen.
        assertEquals(LoginActivity.class.getName(), startedClass(screen));
    }

    @Test
    public void signedInReaderSkipsToMainActivity() {
        // Signed in before the screen opens, so it forwards to the home screen during setup
        // without any click.
        auth.createUserWithEmailAndPassword("reader@example.com", "secret1");
        PhoneAuthMain screen = open();
        assertEquals(MainActivity.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }
}
