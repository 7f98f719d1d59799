/*
 * Builds MainActivity under Robolectric and prints the URL its WebView loaded. It then feeds the
 * WebView window insets read from the bars and cutout system properties, and prints the resulting
 * padding and the last evaluated JavaScript, both before and after a turn to landscape. The
 * insets, turn and padding helpers are shared with MainActivityTest.
 */
package com.pelnovia.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.WindowInsets;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WebView webView = controller.get().getBridge().getWebView();
        System.out.println("url " + shadowOf(webView).getLastLoadedUrl());
        webView.dispatchApplyWindowInsets(insets(property("bars"), property("cutout")));
        print(webView);
        turn(controller);
        print(webView);
    }

    /**
     * Sets system bars and display cutout as separate types, because the activity under test
     * compares them per side; a type left out stays at zero.
     */
    static WindowInsets insets(Insets bars, Insets cutout) {
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), bars)
            .setInsets(WindowInsets.Type.displayCutout(), cutout).build();
    }

    static void turn(ActivityController<MainActivity> controller) {
        // Copies the current configuration so that only the orientation differs. Idling the main
        // looper afterwards runs the work posted during the change, so the padding read next
        // reflects it.
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Insets property(String name) {
        // Takes "left,top,right,bottom", for example -Dbars=0,24,0,48. The commas become spaces to
        // match the format unflattenFromString parses, and an unset property gives zero insets.
        return Insets.of(Rect.unflattenFromString(System.getProperty(name, "0,0,0,0").replace(',', ' ')));
    }

    static String padding(WebView webView) {
        return webView.getPaddingLeft() + "," + webView.getPaddingTop() + ","
            + webView.getPaddingRight() + "," + webView.getPaddingBottom();
    }

    private static void print(WebView webView) {
        System.out.println("padding " + padding(webView) + ", javascript "
            + shadowOf(webView).getLastEvaluatedJavascript());
    }
}
