package app.text;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import bsh.ParserConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class UriFileCopier implements Runnable {

    public static final int MSG_DONE = 0;
    public static final int MSG_FAILED = -1;


    private Handler handler;
    private Context context;
    private Uri uri;
    private File file;
    private boolean readUri;


    public UriFileCopier(Handler handler, Context context, Uri uri, File file) {

        this.handler = handler;
        this.context = context;
        this.uri = uri;
        this.file = file;
        this.readUri = true;
    }

    public UriFileCopier(Handler handler, Context context, Uri uri, File file, boolean readUri) {

        this.handler = handler;
        this.context = context;
        this.uri = uri;
        this.file = file;
        this.readUri = readUri;
    }

    public static int copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {

        int c = 0;

        int total = 0;

        byte[] buffer = new byte[2048];

        BufferedInputStream in = null;
        BufferedOutputStream out = null;

        in = new BufferedInputStream(inputStream, 2048);
        out = new BufferedOutputStream(outputStream, 2048);

        try {

            // Each loop pass writes exactly the number of bytes read, at most 2048. A read of 0
            // does not end the loop; only -1 does.
            while((c=in.read(buffer, 0, 2048)) != -1) {

                out.write(buffer, 0, c);
                total += c;
            }

            out.flush();
        }

        finally {

            try {

                out.close();
            }

            catch(IOException e1) {

            }

            try {

                in.close();
            }

            catch(IOException e) {

            }
        }

        // The count is an int, so it only holds totals that fit in that type.
        return total;
    }

    // Returns true once the content is in the file; false when there is no stream or a read or
    // write fails.
    public static boolean copyUriToFile(Context context, Uri uri, File file) {

        ContentResolver resolver = null;
        InputStream in = null;
        OutputStream out = null;

        try {

            resolver = context.getContentResolver();
            in = resolver.openInputStream(uri);

            if(in == null) {

                return false;
            }

            out = new FileOutputStream(file);
            copyStream(in, out);

            in.close();
            out.close();
            return true;
        }

        catch(Exception e) {

            e.printStackTrace();
            return false;
        }

        finally {

            // copyStream closes both streams; this closes the input when the output could not
            // be opened.
            try {

                if(in != null) {

                    in.close();
                }
            }

            catch(IOException e) {

            }
        }
    }

    // Returns true once the whole source is in toFile.
    public static boolean copyFile(File fromFile, File toFile) {

        FileInputStream in = null;
        FileOutputStream out = null;

        FileChannel inChannel = null;
        FileChannel outChannel = null;
        long position = 0;
        long size = 0;
        long moved = 0;

        try {

            in = new FileInputStream(fromFile);
            out = new FileOutputStream(toFile);
            inChannel = in.getChannel();
            outChannel = out.getChannel();
            position = 0;
            size = inChannel.size();

            // A single transferTo call may move fewer bytes than requested, so it is called
            // until the whole size is moved.
            while(position < size && (moved = inChannel.transferTo(position, size - position, outChannel)) > 0) {

                position += moved;
            }
        }

        catch (IOException e) {

            e.printStackTrace();
            return false;
        }

        finally {

            // One failed close skips the closes after it in this block.
            try {

                if(in != null) {

                    in.close();
                }

                if(inChannel != null) {

                    inChannel.close();
                }

                if(out != null) {

                    out.close();
                }

                if(outChannel != null) {

                    outChannel.close();
                }
            }

            catch(IOException e) {

                e.printStackTrace();
            }
        }

        return position == size;
    }

    public void sendMessage(int what, Object obj) {

        if (handler != null) {

            Message msg = handler.obtainMessage(what, obj);
            msg.sendToTarget();
        }
    }

    @Override
    public void run() {

        String message = null;

        File download = null;
        boolean result = false;
        boolean hasList = false;
        boolean fromUri = false;
        boolean copied = true;
        File parentDir = null;
        String parentPath = null;
        String suffix = null;

        File tempFile = null;
        String filePath = null;
        byte[] bytes = null;
        String text = null;
        String separator = null;
        String value = null;

        Context context = null;
        String prefsName = null;
        KeyValueStore store = null;
        String getKey = null;
        String getDefault = null;
        Object cached = null;
        String putKey = null;
        String putValue = null;

        StringBuffer sb1 = null;
        StringBuffer sb2 = null;

        download = StorageDirs.DOWNLOAD_FILE;
        // readUri defaults to true in the four-argument constructor. When it is false, the
        // content URI is not read, and whatever already sits at the download location is used as
        // the source.
        fromUri = readUri;

        if(fromUri) {

            // The URI content is written to the download location itself, not to the target file.
            // Every later step reads from that location. If the resolver returns no stream or the
            // copy fails, nothing else is done and the run ends with MSG_FAILED.
            copied = copyUriToFile(this.context, uri, download);
        }

        // Only archives are extracted. Any other content is copied byte for byte to the target
        // file in the else branch.
        result = copied && ArchiveDetector.isArchive(download);

        if(result) {

            suffix = ParserConstants._ۖۥۘۗۙ((new char[0]), (new char[0]));

            // Extraction goes into the target file's parent directory, so the target must have a
            // parent. getParentFile returns null for a bare name, and getAbsolutePath would then
            // throw.
            parentDir = file.getParentFile();
            parentPath = parentDir.getAbsolutePath();

            // From here on result tells whether the archive was extracted.
            result = ZipUtils.extract(download, suffix, parentPath);

            // if the temp file exists, its content is put in front of the stored value and the file is deleted
            try {

                tempFile = StorageDirs.TEMP_FILE;
                hasList = tempFile.exists();

                if(hasList) {

                    context = this.context;
                    prefsName = ParserConstants._ۖۥۘۗۙ((new char[]{'\u0eb9', '\u0ea9'}), (new char[]{'`', 'b'}));
                    store = new KeyValueStore(context, prefsName);

                    sb2 = new StringBuffer();
                    sb1 = new StringBuffer();

                    filePath = tempFile.getAbsolutePath();
                    bytes = FileLoader.load(filePath);
                    text = new String(bytes);

                    putKey = ParserConstants._ۖۥۘۗۙ((new char[]{'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}), (new char[]{'h', 'M', 'h', 'F', '{'}));

                    separator = ParserConstants._ۖۥۘۗۙ((new char[]{'\u0ed7'}), (new char[0]));
                    // The new value is the temp file's text, then the separator, then the
                    // previously stored value, so the newest text always comes first.
                    value = sb1.append(text).append(separator).toString();

                    getKey = ParserConstants._ۖۥۘۗۙ((new char[]{'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}), (new char[]{'h', 'M', 'h', 'F', '{'}));
                    getDefault = ParserConstants._ۖۥۘۗۙ((new char[]{'\u0eb9', '\u0ebe', '\u0eaf', '\u0ef3', '\u0ea5'}), (new char[]{'h', 's', 'j', 's', '}'}));
                    // If nothing is stored under the key, the given default is what gets appended
                    // after the new text.
                    cached = store.get(getKey, getDefault);

                    putValue = sb2.append(value).append(cached).toString();

                    store.put(putKey, putValue);

                    // The temp file is deleted only after the put succeeds, so a failed merge
                    // leaves it in place to be read again on the next run.
                    FileUtils2.deleteRecursively(tempFile);
                }
            }

            catch(Exception e) {

            }
        }

        else if(copied) {

            // Non-archive content goes through a channel transfer of the whole source size. From
            // here on result tells whether it was copied.
            result = copyFile(download, file);
        }

        message = ParserConstants._ۖۥۘۗۙ((new char[]{'\u5521', '\u5551'}), (new char[]{'\u5164', '\u6213'}));
        // The only message: MSG_DONE once the archive is extracted or the content copied to the
        // target file, else MSG_FAILED.
        sendMessage(result ? MSG_DONE : MSG_FAILED, message);
    }
}
