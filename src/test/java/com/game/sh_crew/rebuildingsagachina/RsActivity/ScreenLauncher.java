/*
 * Runs as a Robolectric test to print one screen's texts: the game data file, if named, is loaded
 * first, then the named activity is built and set up, and its content view is walked depth-first.
 */
package com.game.sh_crew.rebuildingsagachina.RsActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the screen -Dscreen (default ActivityGameStart) with the game data file -Dgame, if any,
 * and prints the texts of its visible TextViews, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {

    @Test
    public void launch() throws Exception {
        if (System.getProperty("game") != null) {
            ScreensTest.load(Files.readString(Path.of(System.getProperty("game"))));
        }
        // screen must be a simple class name in this package; asSubclass throws ClassCastException
        // for a non-Activity.
        Class<?> screen = Class.forName("com.game.sh_crew.rebuildingsagachina.RsActivity." + System.getProperty("screen", "ActivityGameStart"));
        print(Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class)).setup().get().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Hidden or empty TextViews are skipped; subclasses such as Button print too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
