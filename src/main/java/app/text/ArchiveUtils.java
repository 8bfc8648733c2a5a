/*
 * Restores file metadata after a zip entry has been extracted. It first checks that the model is
 * given and that the output file is given and exists. It can then set the file's modified time
 * from the model, and finally clears the attribute flags named by the model's attribute bytes. The
 * public entry points pick which flags to clear from ExtractOptions2, and the private helpers
 * change the file through FileUtils3. Nothing here reads or writes the entry's data.
 */
package app.text;

import bsh.ParserConstants;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

public class ArchiveUtils {

    /**
     * Same as passing null options, so the timestamp is set and every matching attribute is
     * cleared.
     */
    public static void extract(ZipModel zipModel, File outputPath) throws ZipException {
        extract(zipModel, outputPath, null);
    }

    /**
     * Throws ZipException for a null model, a null output file, or a file that FileUtils3 reports
     * as missing, before any change is made.
     */
    public static void extract(ZipModel zipModel, File outputPath, ExtractOptions2 extractOptions) throws ZipException {
        if (zipModel == null) {
            char[] chars = new char[0];
            throw new ZipException(ParserConstants._ۖۥۘۗۙ(chars, new char[0]));
        } else if (outputPath == null) {
            char[] chars = new char[0];
            throw new ZipException(ParserConstants._ۖۥۘۗۙ(chars, new char[0]));
        } else if (!FileUtils3.exists(outputPath)) {
            char[] chars = new char[0];
            throw new ZipException(ParserConstants._ۖۥۘۗۙ(chars, new char[0]));
        } else {
            // The timestamp is written when options are null or isKeepTimestamp returns false, and
            // skipped only when keeping is requested.
            if (extractOptions == null || !extractOptions.isKeepTimestamp()) {
                updateLastModified(zipModel, outputPath);
            }
            // Each boolean passed below means clear that flag. Null options clear all four,
            // skipAttributes clears none, and otherwise a flag is cleared only when its keep
            // option is false.
            if (extractOptions == null) {
                applyAttributes(zipModel, outputPath, true, true, true, true);
            } else if (extractOptions.isSkipAttributes()) {
                applyAttributes(zipModel, outputPath, false, false, false, false);
            } else {
                applyAttributes(zipModel, outputPath, !extractOptions.isKeepReadOnly(), !extractOptions.isKeepHidden(), !extractOptions.isKeepArchive(), !extractOptions.isKeepSystem());
            }
        }
    }

    private static void applyAttributes(ZipModel zipModel, File extractedFile, boolean readOnly, boolean hidden, boolean archive, boolean system) throws ZipException {
        if (zipModel == null) {
            throw new ZipException(ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]));
        }
        // Only the first byte is examined, and a null array leaves the file unchanged.
        byte[] originalFileAttributes = zipModel.getFileAttributes();
        if (originalFileAttributes != null) {
            // the first byte carries the attribute flags
            switch (originalFileAttributes[0]) {
                // The byte must equal a listed value exactly and reads as a sum of bits: 1 is
                // read-only, 2 is hidden and 32 is archive, while 16 is ignored, so 18 acts like 2
                // and 48 like 32. Example: 33 is 32 plus 1, so both the archive and the read-only
                // clears run when enabled.
                case 1:
                    if (readOnly) {
                        FileUtils3.clearReadOnlyAttr(extractedFile);
                        return;
                    }
                    return;
                case 2:
                case 18:
                    if (hidden) {
                        FileUtils3.clearHiddenAttr(extractedFile);
                        return;
                    }
                    return;
                case 3:
                    if (readOnly) {
                        FileUtils3.clearReadOnlyAttr(extractedFile);
                    }
                    if (hidden) {
                        FileUtils3.clearHiddenAttr(extractedFile);
                        return;
                    }
                    return;
                case 32:
                case 48:
                    if (archive) {
                        FileUtils3.clearArchiveAttr(extractedFile);
                        return;
                    }
                    return;
                case 33:
                    if (archive) {
                        FileUtils3.clearArchiveAttr(extractedFile);
                    }
                    if (readOnly) {
                        FileUtils3.clearReadOnlyAttr(extractedFile);
                        return;
                    }
                    return;
                case 34:
                case 50:
                    if (archive) {
                        FileUtils3.clearArchiveAttr(extractedFile);
                    }
                    if (hidden) {
                        FileUtils3.clearHiddenAttr(extractedFile);
                        return;
                    }
                    return;
                case 35:
                    if (archive) {
                        FileUtils3.clearArchiveAttr(extractedFile);
                    }
                    if (readOnly) {
                        FileUtils3.clearReadOnlyAttr(extractedFile);
                    }
                    if (hidden) {
                        FileUtils3.clearHiddenAttr(extractedFile);
                        return;
                    }
                    return;
                // 38 is the only listed value that can also clear the system flag.
                case 38:
                    if (readOnly) {
                        FileUtils3.clearReadOnlyAttr(extractedFile);
                    }
                    if (hidden) {
                        FileUtils3.clearHiddenAttr(extractedFile);
                    }
                    if (system) {
                        FileUtils3.clearSystemAttr(extractedFile);
                        return;
                    }
                    return;
                // Any unlisted value, such as 4 alone, changes nothing.
                default:
                    return;
            }
        }
    }

    /**
     * Skips a zero or negative time and a file that does not exist. The stored value is converted
     * by FileUtils3.toJavaTime before being set, and the boolean result of setLastModified is
     * ignored.
     */
    private static void updateLastModified(ZipModel zipModel, File extractedFile) {
        if (zipModel.getLastModifiedTime() > 0 && extractedFile.exists()) {
            extractedFile.setLastModified(FileUtils3.toJavaTime(zipModel.getLastModifiedTime()));
        }
    }
}
