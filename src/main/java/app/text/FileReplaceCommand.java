package app.text;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.PluginProcessing;

import java.io.File;
import java.io.IOException;

public class FileReplaceCommand extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList proccessedList) {
        MessageContext ctx;

        String relativePath;
        String relativeText;
        String relativeTypeName;
        String relativeCountText;

        boolean relativeDevRules;

        int relativeCount;

        RegexReplacer relativeReplacer;
        PluginProcessing relativeProcessing;
        String relativeResult;

        if (args.length < 6) {
            return null;
        }

        ctx = NodeResolver.resolve(proccessedList);
        relativeProcessing = ctx.getProcessing();
        relativeText = ArgUtils.joinFrom(args, 5);
        relativeReplacer = new RegexReplacer(this, relativeText, relativeProcessing);

        File relativeFile = resolveInBase(args[1]);
        if (relativeFile == null) {
            return null;
        }
        relativePath = relativeFile.getAbsolutePath();
        relativeTypeName = args[2];
        if (relativeTypeName.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u65be'}, new char[]{'\u5e8e'}))) {
            relativeDevRules = true;
        } else if (relativeTypeName.equals(ParserConstants._ۖۥۘۗۙ(new char[]{'\u5d10'}, new char[]{'\u5e8e'}))) {
            relativeDevRules = false;
        } else {
            return null;
        }

        relativeCountText = args[3];
        try {
            relativeCount = Integer.parseInt(relativeCountText);
        } catch (NumberFormatException e) {
            return null;
        }

        relativeResult = PropertyFileUtil.joinEntries(relativePath, relativeReplacer, relativeDevRules, relativeCount, args[4]);
        return relativeResult;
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
