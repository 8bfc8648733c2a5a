/*
 * On the first call, and only if the app is debuggable and the given package is installed, starts
 * a background thread. The thread runs an external command and broadcasts each line of its output
 * to that package. init sets up BroadcastSender before starting the thread, because run sends
 * through it.
 */
package app.text;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import bsh.ParserConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogCollector implements Runnable {

    private static Context context;

    public static void init(Context context, String mainPackage) {
        // context is set before the checks below, so only the first call ever acts, even when it
        // returns early.
        if (LogCollector.context == null) {
            LogCollector.context = context.getApplicationContext();
            boolean debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
            if (debuggable) {
                try {
                    PackageManager pm = context.getPackageManager();
                    // The result is unused; the call only checks that the package exists, and a
                    // missing package stops the thread from starting.
                    pm.getPackageInfo(mainPackage, PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }

                // Has to come before the thread starts, since run sends every line through
                // BroadcastSender.
                BroadcastSender.init(LogCollector.context, mainPackage);
                (new Thread(new LogCollector(), ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))).start();
            }
        }
    }

    @Override
    public void run() {
        try {
            Process process = Runtime.getRuntime().exec(ParserConstants._ۖۥۘۗۙ(new char[]{},
                    new char[]{}));
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()),
                    20);

            String line;
            // Loops until the process's output ends, sending one broadcast per line as soon as it
            // is read.
            while ((line = bufferedReader.readLine()) != null) {
                BroadcastSender.send(new String[]{line});
            }
            bufferedReader.close();
            process.destroy();
        } catch (IOException e) {
        }
    }
}
