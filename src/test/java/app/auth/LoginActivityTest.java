/*
 * Tests the sign-in screen under Robolectric, reaching it as a user would: the sign-up screen is
 * built, its sign-in link clicked, and LoginActivity built from the intent that click started. The
 * main looper is advanced by hand for the timed reveals, and each test begins with no accounts and
 * nobody signed in.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.lormebex.socialclass9.MainActivity;
import com.lormebex.socialclass9.PhoneAuth.ForgetAndChangePasswordActivity;
import com.lormebex.socialclass9.PhoneAuth.NewRegisteration;
import com.lormebex.socialclass9.PhoneAuth.PhoneAuthMain;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screen, opened from the sign-up screen's "sign in" link. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The FirebaseAuth seen here exposes its account list and current user as fields, which the
     * tests set directly.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Before
    public void signOutAndForgetAccounts() {
        auth.accounts.clear();
        auth.currentUser = null;
    }

    private static PhoneAuthMain openSignUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneAuthMain.class);
        return Robolectric.buildActivity(PhoneAuthMain.class, intent).setup().get();
    }

    private static LoginActivity openLogin() {
        PhoneAuthMain signUp = openSignUp();
        // The activity is built from the queued intent, so any extras the link adds reach
        // LoginActivity.
        signUp.signinText.performClick();
        return Robolectric.buildActivity(LoginActivity.class, next(signUp)).setup().get();
    }

    /**
     * Pops the next started intent from the activity's shadow, or null when nothing was started
     * since the last call.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void signIn(LoginActivity login, String email, String password) {
        login.emailField.setText(email);
        login.passwordField.setText(password);
        login.signInButton.performClick();
    }

    @Test
    public void revealsLayoutsAfterTwoSeconds() {
        LoginActivity login = openLogin();
        // 1.9 s must still show the layouts gone and 2.0 s must show both, so the reveal delay
        // lies after 1.9 s and no later than 2.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.GONE, login.firstLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, login.firstLayout.getVisibility());
        assertEquals(View.VISIBLE, login.secondLayout.getVisibility());
    }

    @Test
    public void emptyFieldToastsAndSignsNobodyIn() {
        auth.createUserWithEmailAndPassword("reader@example.com", "secret1");
        // The created account is left signed out so the empty-field checks can be shown not to
        // sign it in.
        auth.currentUser = null;
        LoginActivity login = openLogin();
        signIn(login, "", "secret1");
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        // A password of one space counts as missing, giving the password toast rather than a
        // sign-in attempt.
        signIn(login, "reader@example.com", " ");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertNull(auth.getCurrentUser());
        // Neither rejected attempt started a screen.
        assertNull(next(login));
    }

    @Test
    public void rightPasswordReachesMainActivityAndWrongOneStays() {
        PhoneAuthMain signUp = openSignUp();
        signUp.emailField.setText("reader@example.com");
        signUp.passwordField.setText("secret1");
        signUp.signupButton.performClick();
        next(signUp); // the home screen that sign-up opened
        auth.currentUser = null; // the reader signs out

        LoginActivity login = openLogin();
        // A wrong password must leave the screen open with no new activity and the progress dialog
        // closed again.
        signIn(login, "reader@example.com", "wrong12");
        assertNull(next(login));
        assertFalse(login.isFinishing());
        assertFalse(login.progressDialog.isShowing());

        signIn(login, "reader@example.com", "secret1");
        // The right password opens MainActivity and finishes the sign-in screen, so back does not
        // return to it.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signUpLinkOpensNewRegisterationWhichRevealsAfterTwoSeconds() {
        LoginActivity login = openLogin();
        login.signUpButton.performClick();
        Intent intent = next(login);
        assertEquals(NewRegisteration.class.getName(), intent.getComponent().getClassName());

        NewRegisteration registration =
                Robolectric.buildActivity(NewRegisteration.class, intent).setup().get();
        assertEquals(View.GONE, registration.firstLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, registration.firstLayout.getVisibility());
        assertEquals(View.VISIBLE, registration.secondLayout.getVisibility());
    }

    @Test
    public void forgotPasswordOpensAccountScreenInModeZeroAfterAnAttempt() {
        LoginActivity login = openLogin();
        login.forgetPasswordButton.performClick();
        Intent plain = next(login);
        assertEquals(ForgetAndChangePasswordActivity.class.getName(), plain.getComponent().getClassName());
        // Before any sign-in attempt the intent carries no Mode extra at all.
        assertFalse(plain.hasExtra("Mode"));

        signIn(login, "reader@example.com", "wrong12");
        login.forgetPasswordButton.performClick();
        Intent afterAttempt = next(login);
        assertEquals(ForgetAndChangePasswordActivity.class.getName(),
                afterAttempt.getComponent().getClassName());
        // After a failed attempt it carries Mode 0, which makes the account screen hide everything
        // but the reset.
        assertEquals(0, afterAttempt.getIntExtra("Mode", -1));
    }
}
