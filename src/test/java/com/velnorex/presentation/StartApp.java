package com.velnorex.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.velnorex.AppHostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README), not one of the tests: Robolectric, as the app's host, creates the
 * application class (and the manifest's content providers, as the platform does) and the launcher
 * activity that the manifest names, runs the main looper for a
 * while and saves a picture of the screen shown. The API it talks to is at VelnorexURLs' address.
 */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final long RUN_MS = 3000;

    @Test
    public void start() throws Exception {
        Context application = RuntimeEnvironment.getApplication();
        // The launcher is read from the manifest, so the command follows whatever activity the
        // manifest declares.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        long end = System.currentTimeMillis() + RUN_MS;
        // The looper is idled repeatedly, with pauses, so that results posted by workers during
        // the run are drawn. A single idle would show the screen before anything had loaded.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        View screen = activity.getWindow().getDecorView();
        // The decor view has its size once setup has laid it out.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path comes from the "velnorex.screen" property, with target/screen.png as the
        // default. It is made absolute so the printed path works from any directory.
        File file = new File(System.getProperty("velnorex.screen", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + launcher.getSimpleName() + " saved to " + file);
    }
}
