package app.text;

import java.io.File;

public class DeleteFileCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // args[1]: path to delete
        if (args.length == 2) {
            String path = args[1];
            FileDeleter.deleteRecursively(new File(path));
            return null;
        }
        return null;
    }
}
