package app.text;

import bsh.ParserConstants;

import java.io.File;
import java.io.IOException;

public class DeleteFileCommand2 extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processedList) {
        String relativeTarget;
        String processed = null;

        if (args.length != 4) {
            return processed;
        }

        File targetFile = resolveInBase(args[1]);
        if (targetFile == null) {
            return processed;
        }
        relativeTarget = targetFile.getAbsolutePath();
        PropertyFileUtil.store(relativeTarget, args[2], args[3]);
        processed = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        return processed;
    }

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
