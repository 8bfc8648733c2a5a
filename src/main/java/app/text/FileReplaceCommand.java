/*
 * Parses and checks command arguments, then hands the file path, a RegexReplacer, a direction
 * flag, a count and args[4] to PropertyFileUtil.joinEntries and returns its result. The checks run
 * in order: argument count, path, direction word, then count text. The first failure returns null
 * before joinEntries is reached.
 */
package app.text;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.PluginProcessing;

import java.io.File;
import java.io.IOException;

public class FileReplaceCommand extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        MessageContext ctx;

        String path;
        String template;
        String order;
        String countText;

        boolean reverse;

        int count;

        RegexReplacer replacer;
        PluginProcessing processing;

        if (args.length < 6) {
            return null;
        }

        ctx = NodeResolver.resolve(processed);
        processing = ctx.getProcessing();
        // Every argument from index 5 on becomes the replacer's template. The template and context
        // are built before the path check, so they exist even when the path is later rejected.
        template = ArgUtils.joinFrom(args, 5);
        replacer = new RegexReplacer(this, template, processing);

        File file = resolveInBase(args[1]);
        if (file == null) {
            return null;
        }
        path = file.getAbsolutePath();
        order = args[2];
        // args[2] must equal one of two fixed ParserConstants strings. The first sets reverse, the
        // second clears it, and anything else returns null.
        if (order.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be'}, new char[]{'\u5e8e'}))) {
            reverse = true;
        } else if (order.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u5d10'}, new char[]{'\u5e8e'}))) {
            reverse = false;
        } else {
            return null;
        }

        countText = args[3];
        try {
            // A non-numeric count such as "abc" returns null instead of letting
            // NumberFormatException escape.
            count = Integer.parseInt(countText);
        } catch (NumberFormatException e) {
            return null;
        }

        return PropertyFileUtil.joinEntries(path, replacer, reverse, count, args[4]);
    }

    /**
     * Path.startsWith compares whole name elements, so a sibling directory whose name merely
     * begins with the base name is rejected.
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
