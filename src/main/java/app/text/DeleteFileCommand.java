package app.text;

import java.io.File;
import java.io.IOException;

public class DeleteFileCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // args[1]: path to delete, taken inside StorageDirs.baseDir
        if (args.length == 2) {
            File file = resolveInBase(args[1]);
            if (file != null) {
                FileUtils2.deleteRecursively(file);
            }
            return null;
        }
        return null;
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
