package com.lw.innovativelauncher3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric is the host, and this presses the home button. It starts Launcher as the
 * home intent does, lays its window out at a phone's 1080x1920 and saves what shows to
 * target/screens/: the page it opens on (home.png), then the quote page and the notes page. Not
 * part of the test run: README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void home() throws IOException {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        Launcher launcher = Robolectric.buildActivity(Launcher.class, home).setup().get();
        save(launcher.getWindow().getDecorView(), "home");
        // false turns the page without a smooth scroll, so the screenshot shows the page and not a
        // frame mid-animation.
        launcher.homePager.setCurrentItem(0, false);
        save(launcher.getWindow().getDecorView(), "quotes");
        launcher.homePager.setCurrentItem(2, false);
        save(launcher.getWindow().getDecorView(), "notes");
    }

    /** Lays the view out at 1080x1920, draws it and writes target/screens/name.png. */
    static void save(View view, String name) throws IOException {
        // EXACTLY forces 1080 by 1920 whatever size the decor view asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first run. Its result is not checked, so an existing
        // folder is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; Android ignores the quality of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
