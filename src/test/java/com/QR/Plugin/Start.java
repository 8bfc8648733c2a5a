package com.QR.Plugin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the Application starts from the manifest, the manifest's launcher
 * activity is built, its screen saved as target/start/screen.png and its texts written to
 * target/start/start.txt (App sends System.out to its own log file, so the command prints that file).
 * Excluded from the plain test run; run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        try (PrintStream out = new PrintStream(new FileOutputStream(new File(dir, "start.txt")), true, "UTF-8")) {
            out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName()
                    + " started, storage " + App.storageDir);
            Intent launch = App.getContext().getPackageManager().getLaunchIntentForPackage(App.getContext().getPackageName());
            if (launch == null) {
                out.println("no launcher activity in the manifest yet");
                return;
            }
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            out.println("launcher: " + type.getName() + ", screen saved as " + new File(dir, "screen.png").getAbsolutePath());
            printTexts(root, out);
        }
    }

    private static void printTexts(View view, PrintStream out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            out.println("  " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
