package app.text;

import bsh.ParserConstants;

import java.util.Set;

/**
 * Changes the stored list of dictionaries the messages are answered from (ShareUtils.readSet of
 * the message's store): 添加 adds the file name args[2], 删除 takes it out, 列表 gives the names, one
 * a line.
 */
public class PrefsCommand extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length < 2) {
            return null;
        }
        KeyValueStore store = NodeResolver.resolve(processed).store();
        // The set is changed here and then written back whole.
        Set<String> names = ShareUtils.readSet(store);
        // 列表 takes no file name; with a third token it falls through and gives null.
        if (args.length == 2 && args[1].equals("列表")) {
            return String.join("\n", names);
        }
        if (args.length != 3) {
            return null;
        }
        // Adding a name that is already there, or removing one that is absent, still writes the
        // store.
        if (args[1].equals("添加")) {
            names.add(args[2]);
        } else if (args[1].equals("删除")) {
            names.remove(args[2]);
        } else {
            return null;
        }
        // the key ShareUtils.readString reads the list under
        store.put(ParserConstants._ۖۥۘۗۙ(new char[] {'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}, new char[] {'h', 'M', 'h', 'F', '{'}),
                ShareUtils.join(names));
        return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }
}
