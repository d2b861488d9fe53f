/*
 * Starts the app the way the launcher does, and lets the other tests reuse that start and read
 * list rows. launch asks the package manager for the package's launch intent, loads the class it
 * names and builds it through setup. It then idles the main looper so that callbacks posted during
 * start-up, such as ad loads, have run. The start test prints the title and each row, then draws
 * the window into target/screen.png.
 */
package net.selvetra.banglashortstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here, as Android does: the manifest's launcher
 * activity. Prints the first screen and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Throws if the launcher class cannot be loaded. The returned controller lets callers pause,
     * stop and restart the activity.
     */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        // Without this idle, posted work such as the ad listeners' callbacks would not have run
        // when a caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The story and writer that row {@code position} of the list shows. */
    public static String[] row(ListView list, int position) {
        // Passing null as the recycled view makes the adapter build a new row rather than reuse
        // one of the list's children.
        View row = list.getAdapter().getView(position, null, list);
        return new String[] { ((TextView) row.findViewById(R.id.story_name)).getText().toString(),
                ((TextView) row.findViewById(R.id.writer_name)).getText().toString() };
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        System.out.println(((Button) activity.findViewById(R.id.title_bar)).getText());
        ListView list = activity.findViewById(R.id.listview);
        for (int i = 0; i < list.getCount(); i++) {
            String[] row = row(list, i);
            System.out.println(row[0] + " / " + row[1]);
        }
        // Native graphics mode draws real pixels into the bitmap. The decor view's size, set by
        // layout during setup, gives the bitmap its dimensions, and a zero width or height would
        // make createBitmap throw.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
