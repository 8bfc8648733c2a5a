package com.QR.Plugin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.text.KeyValueStore;
import app.text.StorageDirs;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;

import host.StandInHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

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
 * Before that, the messages given as -Dmsg=text or -Dmsgs=file (one a line) go to the plug-in through
 * the stand-in host, as group messages from -Duin to -Dgroup, and what the plug-in sends back is printed;
 * -Ddict=file puts a dictionary file in the app's list first. A message whose handling throws has its
 * error printed, and the run goes on with the next one.
 * Excluded from the plain test run; run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The path is relative, so the output lands under the directory the test runs from.
        File dir = new File("target/start");
        dir.mkdirs();
        // Autoflush keeps every line written so far in the file if a later step throws.
        try (PrintStream out = new PrintStream(new FileOutputStream(new File(dir, "start.txt")), true, "UTF-8")) {
            out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName()
                    + " started, storage " + App.storageDir);
            // Messages go first, so a -Ddict file and any state they change are in place when the
            // screen is built.
            deliverMessages(out);
            Intent launch = App.getContext().getPackageManager().getLaunchIntentForPackage(App.getContext().getPackageName());
            // A manifest without a launcher gives null here; the run stops with only the message
            // results written.
            if (launch == null) {
                out.println("no launcher activity in the manifest yet");
                return;
            }
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            View root = activity.getWindow().getDecorView();
            // createBitmap throws on a zero width or height, which an unmeasured view can report,
            // so both are at least 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            // The drawing shows real pixels only because the class runs in native graphics mode.
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            out.println("launcher: " + type.getName() + ", screen saved as " + new File(dir, "screen.png").getAbsolutePath());
            printTexts(root, out);
        }
    }

    private static void deliverMessages(PrintStream out) throws Exception {
        List<String> lines = new ArrayList<>();
        if (System.getProperty("msg") != null) {
            lines.add(System.getProperty("msg"));
        }
        if (System.getProperty("msgs") != null) {
            lines.addAll(Files.readAllLines(Paths.get(System.getProperty("msgs"))));
        }
        if (System.getProperty("dict") != null) {
            File dict = new File(System.getProperty("dict"));
            // Files.copy without options throws if a file of that name is already in the folder.
            Files.copy(dict.toPath(), new File(StorageDirs.baseDir, dict.getName()).toPath());
            // Only the file name is written to the list key, and the main screen reads its
            // dictionaries from there.
            new KeyValueStore(App.getContext(), ParserConstants._ۖۥۘۗۙ(new char[] {'\u0eb9', '\u0ea9'}, new char[] {'`', 'b'}))
                    .put(ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}, new char[] {'h', 'M', 'h', 'F', '{'}),
                            dict.getName());
        }
        StandInHost host = new StandInHost();
        // A missing or non-numeric property gives the default.
        long group = Long.getLong("group", 10001);
        long uin = Long.getLong("uin", 20002);
        // The sender is made a member so that the host's member and nickname answers find it.
        host.addMember(group, uin, "user");
        for (String line : lines) {
            PluginMsg msg = new PluginMsg();
            msg.groupid = group;
            msg.uin = uin;
            // Whole seconds, not milliseconds.
            msg.time = System.currentTimeMillis() / 1000;
            msg.putValue(StandInHost.TEXT, line);
            out.println("message to the plug-in: " + line);
            List<PluginMsg> replies;
            try {
                replies = host.deliver(msg);
            } catch (Exception e) {
                // as a host does with a plug-in's failure: report it and go on with the next message
                out.println("  plug-in failed: " + e);
                // This also skips the "sent nothing back" line, so a failure prints only its
                // error.
                continue;
            }
            for (PluginMsg reply : replies) {
                out.println("  plug-in sent type " + reply.type + " (group " + reply.groupid + ", uin " + reply.uin + "): "
                        + String.join("", reply.getList(StandInHost.TEXT)));
            }
            if (replies.isEmpty()) {
                out.println("  plug-in sent nothing back");
            }
        }
    }

    private static void printTexts(View view, PrintStream out) {
        // Only the view's own visibility is checked, and children of a hidden group are still
        // visited. Buttons and text fields count as TextViews.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            // getResourceEntryName throws for NO_ID, so such views print without a name.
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
