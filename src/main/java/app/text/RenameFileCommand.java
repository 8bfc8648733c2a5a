/*
 * Reads one entry through PropertyFileUtil.getProperty from a file under StorageDirs.baseDir, with
 * args[1] as the file, args[2] as the key and args[3] as the default. With fewer than four
 * arguments, or a path outside the base, it returns a fixed ParserConstants string instead.
 */
package app.text;

import bsh.ParserConstants;

import java.io.File;
import java.io.IOException;

public class RenameFileCommand extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        String result;
        String filePath;

        if (args.length < 4) {
            result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            return result;
        }

        File file = resolveInBase(args[1]);
        if (file == null) {
            result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
            return result;
        }
        filePath = file.toString();
        String key = args[2];
        String defaultValue = args[3];
        result = PropertyFileUtil.getProperty(filePath, key, defaultValue);

        return result;
    }

    /**
     * This copy is package-visible, unlike the private ones in the other commands. It returns null
     * for any target whose canonical path leaves the base, or when canonicalization fails.
     */
    static File resolveInBase(String name) {
        File base = new File(StorageDirs.baseDir, ".");
        File target = new File(StorageDirs.baseDir, name);
        try {
            if (target.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath())) {
                return target;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
