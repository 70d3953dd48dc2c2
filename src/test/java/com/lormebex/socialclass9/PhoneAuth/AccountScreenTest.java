/*
 * Exercises the account screen against the FirebaseAuth class used in these tests, whose accounts
 * list and currentUser field the tests set directly. Each test starts signed out with no accounts,
 * then opens the screen the way the drawer does or, in one case, through sign-up, sign-in and
 * forgot-password. shown() turns the seven action views' visibility into a string of 1s and 0s, so
 * each layout case reads as one value. The other tests click the actions, then read the toasts and
 * the account left behind.
 */
package com.lormebex.socialclass9.PhoneAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.auth.LoginActivity;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screen, opened with the intent of the drawer's Account item (no extra) or from the
 * sign-in screen's "forgot password" button after a sign-in attempt (Mode 0).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {
    /**
     * The tests rely on getInstance returning the same object the screens use, so state set here
     * is what they see.
     */
    private final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Before
    public void signOutAndForgetAccounts() {
        // That object outlives each test, so accounts and the signed-in user are cleared before
        // every one.
        auth.accounts.clear();
        auth.currentUser = null;
    }

    /**
     * setup() runs the lifecycle through resume, so visibility is already decided when shown()
     * reads it.
     */
    private static ForgetAndChangePasswordActivity open(Intent intent) {
        return Robolectric.buildActivity(ForgetAndChangePasswordActivity.class, intent).setup().get();
    }

    private static ForgetAndChangePasswordActivity openFromDrawer() {
        // No extras, matching the intent of the drawer's Account item.
        return open(new Intent(RuntimeEnvironment.getApplication(), ForgetAndChangePasswordActivity.class));
    }

    /** Which of reset field, reset button, new email, change email, new password, change password, delete show. */
    private static String shown(ForgetAndChangePasswordActivity a) {
        StringBuilder s = new StringBuilder();
        for (View v : new View[] {a.resetEmailField, a.resetButton, a.newEmailField, a.changeEmailButton,
                a.newPasswordField, a.changePasswordButton, a.deleteButton}) {
            // INVISIBLE and GONE both count as 0; for example, a signed-out reader gives
            // "1100000".
            s.append(v.getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return s.toString();
    }

    @Test
    public void onlyResetShowsInModeZeroOrSignedOutElseAllFourActions() {
        // Signed out with no Mode, only the reset field and button show.
        assertEquals("1100000", shown(openFromDrawer()));

        // Mode 0 from the sign-in screen, with a reader signed in meanwhile.
        Intent signUp = new Intent(RuntimeEnvironment.getApplication(), PhoneAuthMain.class);
        PhoneAuthMain signUpScreen = Robolectric.buildActivity(PhoneAuthMain.class, signUp).setup().get();
        signUpScreen.signinText.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(signUpScreen).getNextStartedActivity()).setup().get();
        login.emailField.setText("reader@example.com");
        login.passwordField.setText("secret1");
        // Fails, since the account does not exist yet, which leaves the sign-in screen open.
        login.signInButton.performClick(); // no such account yet
        // Creating the account also signs it in, so the next screen sees a signed-in reader.
        auth.createUserWithEmailAndPassword("reader@example.com", "secret1");
        // Forgot password passes Mode 0, which still hides the four signed-in actions even though
        // a reader is now signed in.
        login.forgetPasswordButton.performClick();
        assertEquals("1100000", shown(open(shadowOf(login).getNextStartedActivity())));

        // The same signed-in reader arriving from the drawer sees all seven views.
        assertEquals("1111111", shown(openFromDrawer()));
    }

    @Test
    public void signedInReaderActionsEachShowTheirSuccessToast() {
        // Signed in before the screen opens, so every action is visible.
        auth.createUserWithEmailAndPassword("reader@example.com", "secret1");
        ForgetAndChangePasswordActivity screen = openFromDrawer();

        screen.resetEmailField.setText("reader@example.com");
        screen.resetButton.performClick();
        assertEquals("We have sent you instructions to reset your password!", ShadowToast.getTextOfLatestToast());

        screen.newEmailField.setText("new@example.com");
        // Order matters: each action works on the current user, so the new email is in place
        // before the password changes and the delete comes last.
        screen.changeEmailButton.performClick();
        assertEquals("Email address is updated.", ShadowToast.getTextOfLatestToast());
        assertEquals("new@example.com", auth.getCurrentUser().email);

        screen.newPasswordField.setText("secret2");
        screen.changePasswordButton.performClick();
        assertEquals("Password is updated!", ShadowToast.getTextOfLatestToast());
        assertEquals("secret2", auth.getCurrentUser().password);

        // Deleting both signs the reader out and removes the account from the list.
        screen.deleteButton.performClick();
        assertEquals("Your profile is deleted:( Create a account now!", ShadowToast.getTextOfLatestToast());
        assertNull(auth.getCurrentUser());
        assertTrue(auth.accounts.isEmpty());
        // The progress dialog must be dismissed once the last action ends.
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void resetForUnknownEmailShowsFailureToast() {
        ForgetAndChangePasswordActivity screen = openFromDrawer();
        // No account has this address, so the reset request fails.
        screen.resetEmailField.setText("nobody@example.com");
        screen.resetButton.performClick();
        assertEquals("Failed to send reset email!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void emptyFieldToastsAndSendsNothing() {
        auth.createUserWithEmailAndPassword("reader@example.com", "secret1");
        ForgetAndChangePasswordActivity screen = openFromDrawer();
        // expected[i] pairs with buttons[i]: both email actions check the email field, and the
        // password action checks its own field.
        String[] expected = {"Please enter email", "Please enter email", "Please enter password"};
        View[] buttons = {screen.resetButton, screen.changeEmailButton, screen.changePasswordButton};
        for (int i = 0; i < buttons.length; i++) {
            // Reset so that each click's toast count stands alone.
            ShadowToast.reset();
            buttons[i].performClick();
            // Exactly one toast, so the empty-field check returns before any success or failure
            // toast.
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(screen.progressDialog.isShowing());
        // The email and password are unchanged, which shows no update went through.
        assertEquals("reader@example.com", auth.getCurrentUser().email);
        assertEquals("secret1", auth.getCurrentUser().password);
    }
}
