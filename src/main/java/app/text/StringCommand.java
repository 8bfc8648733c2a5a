package app.text;

import bsh.ParserConstants;

import java.io.File;
import java.util.List;

/**
 * File operations inside StorageDirs.baseDir, args[1] naming the operation and args[2] the path:
 * 列表 lists the files below a folder (one relative path a line), 行数 counts the lines of a file,
 * 读行 gives line args[3] (from 1), 信息 gives the name and size, 创建 makes a folder and 复制
 * copies a file or folder to args[3]. A bad path or a failure gives null.
 */
public class StringCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        // Every operation needs at least the operation name and a path.
        if (args.length < 3) {
            return null;
        }
        // The path is resolved inside baseDir; null means it cannot be used.
        File file = RenameFileCommand.resolveInBase(args[2]);
        if (file == null) {
            return null;
        }
        String path = file.getAbsolutePath();
        String done = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        switch (args[1]) {
            case "列表":
                // An empty folder gives empty text.
                StringBuilder sb = new StringBuilder();
                List<File> files = FileUtils.listFiles(path, false);
                for (File child : files) {
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    // Paths are made relative to the listed folder: with folder base/a, the child
                    // base/a/b/c.txt is written as b/c.txt.
                    sb.append(file.toPath().relativize(child.toPath()));
                }
                return sb.toString();
            case "行数":
                return String.valueOf(FileLineReader.countLines(path));
            case "读行":
                // Needs the line number as a fourth argument.
                return args.length == 4 ? FileLineReader.readLine(path, Integer.parseInt(args[3])) : null;
            case "信息":
                return new FileTextReader(path).describe();
            case "创建":
                FileUtils.createDirectory(file);
                return done;
            case "复制":
                // The copy target is resolved inside baseDir as well, so both ends stay below it.
                File target = args.length == 4 ? RenameFileCommand.resolveInBase(args[3]) : null;
                if (target == null || !file.exists()) {
                    return null;
                }
                try {
                    if (file.isDirectory()) {
                        FileCopier.copyDirectory(path, target.getAbsolutePath());
                    } else if (!FileUtils.copyFile(file, target)) {
                        return null;
                    }
                } catch (Exception e) {
                    return null;
                }
                return done;
            default:
                return null;
        }
    }

}
