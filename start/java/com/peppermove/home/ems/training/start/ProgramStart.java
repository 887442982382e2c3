/*
 * main first checks that the app's classes can be loaded, then starts two local servers. It then
 * runs the nested Launch class as a JUnit test so that RobolectricTestRunner hosts the app. The
 * process exit status follows that test's result. Launch follows the chain of started activities,
 * then walks the final view tree for its texts and renders it to a bitmap.
 */
package com.peppermove.home.ems.training.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program under Robolectric, its host: App.onCreate, then the launcher activity and each activity
 * that it starts in turn, with the main looper run until the app settles. Prints the screen it reached (the
 * activity and its visible texts) and saves it as a PNG (target/screen.png, or the path given as -Dscreen=).
 */
public final class ProgramStart {
    /**
     * Classes that must be on the class path before anything else runs; a missing one ends the
     * process with status 1 before any server starts.
     */
    private static final String[] NEEDED = {"com.fenvetix.pepperapp.App", "com.fenvetix.pepperapp.SplashActivity"};

    public static void main(String[] args) {
        for (String name : NEEDED) {
            try {
                // The false argument skips static initialization, so the check loads each class
                // without running its static code.
                Class.forName(name, false, ProgramStart.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.err.println(name + " is still in pending/ (it doesn't compile yet): the program can't start.");
                System.exit(1);
            }
        }
        try {
            // The backend stand-in (stubs/server/backend); it points the app's base URLs at itself.
            System.out.println("Backend stand-in at " + backend.BackendServer.start().apiUrl());
            // RevenueCat's service stand-in (stubs/server/revenuecat); it points the Purchases SDK at itself.
            System.out.println("RevenueCat stand-in at " + revenuecat.RevenueCatServer.start().url());
        } catch (java.io.IOException e) {
            // An IOException from either server start aborts main with an unchecked exception
            // before the app runs.
            throw new IllegalStateException(e);
        }
        // Running Launch through JUnitCore lets its @RunWith(RobolectricTestRunner) set up the
        // Android environment the app needs.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Each failure's stack trace is printed first; the status is 0 only when the launch test
        // passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void start() throws Exception {
            android.content.Context context = RuntimeEnvironment.getApplication();
            // getLaunchIntentForPackage resolves the manifest's launcher activity for the app's
            // own package.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            // At most 20 activities are followed, which bounds a chain of activities that keep
            // starting one another.
            for (int step = 0; intent != null && step < 20; step++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup drives the activity through create, start, post-create, resume and
                // visible, so its first frame is in place.
                activity = Robolectric.buildActivity(type, intent).setup().get();
                // Idles the main looper one simulated second at a time, for up to ten seconds,
                // stopping as soon as the activity has started another; for example, a splash that
                // starts its next activity after 3 s is caught after the third idle.
                for (int second = 0; second < 10 && shadowOf(activity).peekNextStartedActivity() == null; second++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                }
                // Takes the intent peeked above off the queue; null ends the loop, and the current
                // activity is the screen reported.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Screen: " + activity.getClass().getName());
            texts.forEach(text -> System.out.println("  " + text));
            // A view that was never laid out reports 0 by 0, and clamping to 1 keeps createBitmap,
            // which refuses zero sizes, from throwing.
            int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The NATIVE graphics mode on Launch is what makes draw produce real pixels under
            // Robolectric.
            root.draw(new Canvas(bitmap));
            // The screen system property overrides the default path, which is relative to the
            // working directory.
            File file = new File(System.getProperty("screen", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + file.getAbsolutePath());
        }

        private static void collectTexts(View view, List<String> texts) {
            // isShown is false when this view or any ancestor is not visible, so whole hidden
            // subtrees are skipped and only on-screen texts are listed.
            if (!view.isShown()) {
                return;
            }
            // Empty texts are left out, and the depth-first walk lists texts in the order their
            // views appear in the tree.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collectTexts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}
