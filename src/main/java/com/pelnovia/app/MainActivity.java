package com.pelnovia.app;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.getcapacitor.BridgeActivity;

import java.util.Locale;

/**
 * Keeps the Capacitor WebView clear of system bars and cutouts, and passes the same sizes to page
 * scripts.
 */
public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gestion Safe Area pour Android (Notch, barre de navigation)
        ViewCompat.setOnApplyWindowInsetsListener(getBridge().getWebView(), (v, insets) -> {
            // Combining both types takes the larger inset on each side, so a 24px status bar under
            // a 32px cutout gives top 32.
            final Insets systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()
            );

            // Appliquer le padding à la WebView
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            // Injecter les variables CSS pour les Safe Area insets
            applyInsetsAsCssVariables(systemBars);

            // Consuming the insets stops them reaching child views, so the padding set above is
            // not applied twice.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Injecte les Safe Area insets comme variables CSS dans la WebView
     * Cela permet au JavaScript de détecter correctement les zones sûres
     */
    private void applyInsetsAsCssVariables(Insets insets) {
        float density = getResources().getDisplayMetrics().density;
        // Locale.US keeps %d as ASCII digits, which CSS needs whatever the device language is.
        String css = String.format(
            Locale.US,
            "document.documentElement.style.setProperty('--safe-area-top','%dpx');" +
            "document.documentElement.style.setProperty('--safe-area-bottom','%dpx');" +
            "document.documentElement.style.setProperty('--safe-area-left','%dpx');" +
            "document.documentElement.style.setProperty('--safe-area-right','%dpx');",
            Math.round(insets.top / density),
            Math.round(insets.bottom / density),
            Math.round(insets.left / density),
            Math.round(insets.right / density)
        );
        
        getBridge().getWebView().evaluateJavascript(css, null);
    }

    // Gestion du changement d'orientation
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Réappliquer les insets lors du changement d'orientation
        getBridge().getWebView().requestApplyInsets();
    }
}
