package app.text;

import bsh.ParserConstants;

import java.io.File;

/**
 * Appends the text from args[2] on to the file args[1] inside StorageDirs.baseDir, creating the
 * file and its folders first.
 */
public class WriteFileCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length < 3) {
            return null;
        }
        File file = RenameFileCommand.resolveInBase(args[1]);
        // A null from createFile stops the write before any text is appended.
        if (file == null || FileUtils2.createFile(file.getAbsolutePath()) == null) {
            return null;
        }
        // The arguments from args[2] onward are joined back into one text. It is appended to the
        // file, so existing text stays.
        FileUtils2.appendText(ArgUtils.joinFrom(args, 2), file.getAbsolutePath());
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }

}
