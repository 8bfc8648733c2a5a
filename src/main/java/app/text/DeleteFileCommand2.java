/*
 * Writes one entry into a file under StorageDirs.baseDir through PropertyFileUtil.store, using
 * args[1] as the relative file name and args[2] and args[3] as the key and value. The command
 * returns null unless it gets exactly four arguments and the path stays inside the base directory.
 */
package app.text;

import bsh.ParserConstants;

import java.io.File;
import java.io.IOException;

public class DeleteFileCommand2 extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        String targetPath;
        String result = null;

        if (args.length != 4) {
            return result;
        }

        File targetFile = resolveInBase(args[1]);
        if (targetFile == null) {
            return result;
        }
        targetPath = targetFile.getAbsolutePath();
        PropertyFileUtil.store(targetPath, args[2], args[3]);
        result = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        return result;
    }

    /**
     * Canonicalizes both paths, so a name such as "../x" that escapes the base gives null, as does
     * an IOException.
     */
    private static File resolveInBase(String name) {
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
