/*
 * Checks that MainActivity turns window insets into WebView padding and CSS values, and that it
 * applies them again when the screen turns.
 */
package com.pelnovia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.webkit.WebView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new instance for each test, so every test gets a freshly set-up activity and
     * its own WebView.
     */
    private final ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class).setup();
    private final WebView webView = controller.get().getBridge().getWebView();

    @Test
    @Config(qualifiers = "xhdpi")
    public void insetsTakeTheLargerOfBarsAndCutoutAsPaddingAndCss() {
        // At xhdpi the density is 2. Per side the larger inset, 10,32,0,48 pixels, becomes the
        // padding and halves to 5, 16, 0 and 24 px in the JavaScript. The Arabic default locale
        // makes the check also require those plain digits.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        webView.dispatchApplyWindowInsets(Launch.insets(Insets.of(0, 24, 0, 48), Insets.of(10, 32, 0, 0)));
        assertEquals("10,32,0,48", Launch.padding(webView));
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("top','16px'") && js.contains("bottom','24px'")
            && js.contains("left','5px'") && js.contains("right','0px'"));
    }

    @Test
    public void turningToLandscapeAppliesInsetsAgain() {
        // Nonzero padding set beforehand proves the turn rewrites it; with no insets dispatched it
        // must fall back to zero.
        webView.setPadding(7, 7, 7, 7);
        Launch.turn(controller);
        assertEquals("0,0,0,0", Launch.padding(webView));
    }
}
