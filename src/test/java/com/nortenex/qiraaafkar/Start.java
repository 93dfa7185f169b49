/*
 * Launches the app the way a launcher would, building whatever activity the package's launch
 * intent names, then draws its window into target/start.png and prints the class name and file
 * path; NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.nortenex.qiraaafkar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

// The start (README): Robolectric stands in for Android's launcher. Not part of the test run.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and the next line then
        // throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = intent.getComponent().getClassName();
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();

        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // Resolved against the working directory; if target does not exist, FileOutputStream
        // throws.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; its window: " + file.getAbsolutePath());
    }
}
