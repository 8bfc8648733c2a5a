package app.text;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Gives the whole text of the file args[1] inside StorageDirs.baseDir, or null when it can't be
 * read.
 */
public class NullableStringCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length != 2) {
            return null;
        }
        // An unresolved name gives null before any read.
        File file = RenameFileCommand.resolveInBase(args[1]);
        if (file == null) {
            return null;
        }
        try {
            // the default charset, the one FileUtils2.appendText writes with
            return new String(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            // Any read failure, a missing file included, gives null instead of an exception.
            return null;
        }
    }

}
