/*
 * Sets up the application when it starts: it starts log collection and the text library, stores
 * the application context and a cache-based storage directory in static fields, and then sends
 * System.out and System.err to files in that directory. onCreate must assign storageDir before
 * redirectOutput runs, because both log paths begin with it.
 */
package com.QR.Plugin;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import bsh.ParserConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;

import app.text.LogCollector;
import app.text.StorageDirs;
import lib.TextInitializer;

/**
 * 入口
 */
public class App extends Application {
    /**
     * Null until onCreate assigns it.
     */
    public static Context appContext;
    /**
     * Assigned in onCreate from getStoragePath and read by redirectOutput when it builds the log
     * paths.
     */
    public static String storageDir;

    public static Context getContext() {
        return appContext;
    }

    /**
     * A removable, unmounted external volume, or an external cache the system can't give, falls
     * back to the internal cache.
     */
    private String getStoragePath() {
        String path;
        // External cache when mounted or not removable and there is one, otherwise internal cache
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCache = getExternalCacheDir();
            path = externalCache != null ? externalCache.getAbsolutePath() : getCacheDir().getPath();
        } else {
            File cache = getCacheDir();
            path = cache.getPath();
        }
        return path;
    }

    public static void redirectOutput() {
        try {
            // The file name is built at runtime by ParserConstants._ۖۥۘۗۙ from the two char
            // arrays.
            String logName = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef2', '\u0eaf', '\u0eb3', '\u0ef2', '\u0ea8',
                    '\u0ef3', '\u0ea5'}, new char[]{'Q', 'j', 'q', 'h', '}', '\u007f', 'y'});
            // No separator is inserted between storageDir and the name.
            String logPath = new StringBuffer().append(storageDir).append(logName).toString();
            PrintStream ps = createLogStream(logPath);
            // System.out is replaced before the error log is opened, so if that second open
            // throws, output stays redirected while System.err is left unchanged.
            System.setOut(ps);

            String errlogName = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef2', '\u0eaf', '\u0eb3', '\u0ef2', '\u0eaf',
                    '\u0ef3', '\u0ea5'}, new char[]{'Q', 'j', 'q', 'b', '{', '\u007f', 'y'});
            String errlogPath = new StringBuffer().append(storageDir).append(errlogName).toString();
            PrintStream ps2 = createLogStream(errlogPath);
            System.setErr(ps2);
        } catch (FileNotFoundException e) {
            // leave the standard streams unchanged
        }
    }

    /**
     * Creates any missing parent directories and an empty file before opening the stream.
     */
    public static PrintStream createLogStream(String logPath) throws FileNotFoundException {
        File logFile = new File(logPath);
        boolean isExist = logFile.exists();
        if (!isExist) {
            File pFile = logFile.getParentFile();
            pFile.mkdirs();
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                // PrintStream below creates the file if possible
            }
        }
        // A PrintStream opened on a File truncates an existing file, so each call starts the log
        // empty.
        return new PrintStream(logFile);
    }

    @Override
    public void onCreate() {
        char[] nameData = {'\u0ebe', '\u0eb0', '\u0ebc', '\u0eb9', '\u0ef3', '\u0eb4'};
        char[] nameKey = {'n', '-', 'l', 'b', '|'};
        // The name given to LogCollector is built at runtime from a six-char data array and a
        // five-char key.
        String mainPackage = ParserConstants._ۖۥۘۗۙ(nameData, nameKey);
        LogCollector.init(this, mainPackage);
        super.onCreate();
        TextInitializer.getInstance().init(this);
        appContext = getApplicationContext();
        // This must run before StorageDirs.init and redirectOutput, which both depend on the
        // directory.
        storageDir = getStoragePath();
        StorageDirs.init(this, storageDir);
        redirectOutput();
    }

}
