/*
 * Drives the home screen's information menu item, then builds the legal screen from the very
 * intent it started, so both the link and the screen are covered. It checks that the web view
 * loaded the bundled page, that the asset really exists in the build (open throws otherwise) and
 * that long presses on the page are swallowed.
 */
package com.lormebex.socialclass9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LegalInformationActivityTest {

    @Test
    public void homeMenuOpensBundledLegalPageThatConsumesLongPresses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.id_information);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LegalInformationActivity.class.getName(), intent.getComponent().getClassName());
        LegalInformationActivity legal =
                Robolectric.buildActivity(LegalInformationActivity.class, intent).setup().get();

        assertEquals("file:///android_asset/legal_information.html",
                shadowOf(legal.webView).getLastLoadedUrl());
        legal.getAssets().open("legal_information.html").close();
        assertTrue(shadowOf(legal.webView).getOnLongClickListener().onLongClick(legal.webView));
    }
}
