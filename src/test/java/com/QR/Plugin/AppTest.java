package com.QR.Plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.text.StorageDirs;

import bsh.ParserConstants;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void applicationFromTheManifestStartsAndMakesItsLogFiles() {
        // This holds only when the manifest names App as the application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(RuntimeEnvironment.getApplication(), App.getContext());
        assertNotNull(App.storageDir);
        File out = new File(App.storageDir + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef2', '\u0eaf', '\u0eb3', '\u0ef2',
                '\u0ea8', '\u0ef3', '\u0ea5'}, new char[]{'Q', 'j', 'q', 'h', '}', '\u007f', 'y'}));
        File err = new File(App.storageDir + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ef2', '\u0eaf', '\u0eb3', '\u0ef2',
                '\u0eaf', '\u0ef3', '\u0ea5'}, new char[]{'Q', 'j', 'q', 'b', '{', '\u007f', 'y'}));
        assertTrue(out.isFile());
        assertTrue(err.isFile());
        // The length check below holds only if this line reaches the out file, so this tests that
        // System.out is sent there.
        System.out.println("to the log");
        assertTrue(out.length() > 0);
    }

    @Test
    public void withoutExternalStorageTheAppStartsOnItsInternalFolders() {
        // an unmounted, non-removable volume: the system gives no external folders
        App app = new App() {
            @Override
            public File getExternalCacheDir() {
                return null;
            }

            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }
        };
        // attachBaseContext is protected, hence reflection. Without a base context, getCacheDir
        // and getFilesDir have nothing to delegate to.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        app.onCreate();
        // storageDir is a String and is compared with the cache path; baseDir is a File.
        assertEquals(app.getCacheDir().getPath(), App.storageDir);
        assertEquals(app.getFilesDir(), StorageDirs.baseDir);
    }
}
