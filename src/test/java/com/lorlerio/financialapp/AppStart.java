/*
 * Runs the app as a standalone program. main runs only the start method through JUnitCore and
 * turns its result into the process exit code. start brings up BackendServer and builds the
 * manifest's launcher activity. It then advances the main looper's clock and consumes the recorded
 * activity starts, or taps a button, until a MainActivity is current. It lets the looper settle,
 * then prints the visible texts of that screen and of any open dialog, and tries to write a PNG of
 * it. Every screen moves only when the looper is idled, so every wait in start is an explicit idle
 * call.
 */
package com.lorlerio.financialapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is the app's host here. Starts the backend stand-in, launches the
 * manifest's launcher activity as the host does, lets it go on to MainActivity (tapping the guide's
 * button on a first launch, as a user does) and prints what the screen shows, with a screenshot.
 * Not a test: surefire does not run it; the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    public static void main(String[] args) {
        // Set before the runner is created, so the property is already in place when Robolectric
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Request.method restricts the run to start alone.
        Result result = new JUnitCore().run(Request.method(AppStart.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 when start passed, 1 otherwise, after each failure's trace has gone to
        // stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The first activity comes from the intent's component name, so the run follows whatever
        // the manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through its lifecycle until it is visible.
        Activity current = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("launched " + current.getClass().getSimpleName());
        // At most ten steps, and a tap uses one step just as a start does. If the launcher already
        // is a MainActivity, no step runs.
        for (int step = 0; step < 10 && !(current instanceof MainActivity); step++) {
            // Moves the looper's clock two seconds, so messages the screen posted with a delay
            // come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Consumes the next recorded start intent. A start that was already taken is not
            // returned again.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // If nothing was started, the first tappable text is clicked, and the next step
                // idles again to see what that caused.
                TextView button = firstButton(current.getWindow().getDecorView());
                if (button == null) {
                    // A screen with neither a start nor a tappable text ends the run. main reports
                    // this as a failure with exit code 1.
                    throw new IllegalStateException(current.getClass().getSimpleName() + " goes nowhere");
                }
                System.out.println("tap \"" + button.getText() + "\" on " + current.getClass().getSimpleName());
                button.performClick();
                continue;
            }
            current = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            System.out.println("started " + current.getClass().getSimpleName());
        }
        // Lets the stand-in's answers reach the screen.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds give 3 s of looper time and about 1.5 s of real sleep. The real sleep
            // lets other threads post their results onto the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        System.out.println("== " + current.getClass().getName() + " shows:");
        View decor = current.getWindow().getDecorView();
        printTexts(decor);
        // getShownDialogs also lists dialogs shown earlier, so isShowing keeps only those still
        // open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog over it:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        try {
            // The decor's size comes from the configured qualifiers: 360×640 dp at xhdpi is
            // 720×1280 px.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/start-screenshot.png");
        } catch (RuntimeException | LinkageError e) {
            System.out.println("no screenshot here: " + e);
        }
        // Reached only when nothing above threw.
        BackendServer.stop();
    }

    /** The first shown text that can be tapped. */
    private static TextView firstButton(View view) {
        // isShown requires this view and every ancestor to be visible. The search is depth-first
        // in child order, so the topmost, earliest match wins.
        if (view instanceof TextView && view.isShown() && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the texts that are on the screen (pages beside the current one are not). */
    private static void printTexts(View view) {
        // If no part of a view lies on screen, its whole subtree is skipped. This drops pager
        // pages laid out beside the current one.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and line breaks are flattened so each text prints on one
            // line.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
