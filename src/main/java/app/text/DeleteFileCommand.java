/*
 * Resolves args[1] through RenameFileCommand.resolveInBase and passes the resulting File to
 * FileUtils2.deleteRecursively; when resolution gives null nothing is deleted, and every path
 * returns null.
 */
package app.text;

import java.io.File;

public class DeleteFileCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // args[1]: path to delete, taken inside StorageDirs.baseDir
        if (args.length == 2) {
            File file = RenameFileCommand.resolveInBase(args[1]);
            if (file != null) {
                FileUtils2.deleteRecursively(file);
            }
            return null;
        }
        return null;
    }

}
