package app.text;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;

/**
 * 下载: fetches the URL args[1] and stores the body in the file args[2] under StorageDirs.baseDir;
 * returns the stored file's path, or null when the fetch fails.
 */
public class FileJsonCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length == 3) {
            File file = RenameFileCommand.resolveInBase(args[2]);
            if (file == null) {
                return null;
            }
            try {
                byte[] data = HttpUtils.requestBytes(args[1], null);
                FileOutputStream out = new FileOutputStream(file);
                out.write(data);
                out.close();
                return file.getPath();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
