package app.text;

import static org.junit.Assert.assertEquals;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.App;
import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import host.StandInHost;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Test help for the dictionary functions: an entry is stored as the user's only dictionary and
 * asked for through the stand-in host. Entries are written in the code's own syntax, built from
 * the same ParserConstants calls the code uses.
 */
class DictionaryEntries {

    /** separator of a function's arguments (ConfigReader) */
    static final String ARG = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efd'}, new char[0]);

    /** A function call as an entry line writes it. */
    static String span(TypeQRDicFunctionEnum name, Object... args) {
        // The span opens with "$" and the function name, then each argument follows its own ARG.
        // For example, span(禁, 100, 7, 60) gives "$禁", ARG, "100", ARG, "7", ARG, "60", "$".
        StringBuilder sb = new StringBuilder("$").append(name);
        for (Object arg : args) {
            sb.append(ARG).append(arg);
        }
        // The closing "$" ends the span. With no arguments the result is just "$name$".
        return sb.append('$').toString();
    }

    /** A function span between angle brackets, so an empty result still shows. */
    static String call(TypeQRDicFunctionEnum name, Object... args) {
        // Tests compare results such as "<><8>", where each pair of brackets is one call's result.
        return "<" + span(name, args) + ">";
    }

    /** Stores the entries (a key line, its lines, a blank line between entries) as the user's only dictionary. */
    static void dictionary(String... lines) throws IOException {
        // Entry lines are joined with "\n" and get no trailing newline. The file is written before
        // the store is pointed at it.
        Files.write(new File(StorageDirs.baseDir, "test.txt").toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        KeyValueStore store = new KeyValueStore(App.getContext(), ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb9', '\u0ea9'}, new char[]{'`', 'b'}));
        // The stored value names the file just written under StorageDirs.baseDir, which makes it
        // the only dictionary.
        store.put(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e99', '\u0ebe', '\u0ebc', '\u0eb8', '\u0eaf'}, new char[]{'h', 'M', 'h', 'F', '{'}), "test.txt");
    }

    /** Sends the text from group 100, user 200; returns the messages the host got meanwhile. */
    static List<PluginMsg> send(StandInHost host, String text) {
        PluginMsg msg = new PluginMsg();
        msg.groupid = 100;
        msg.uin = 200;
        msg.putValue(StandInHost.TEXT, text);
        return host.deliver(msg);
    }

    /** The text of every message the host got so far. */
    static List<List<String>> replies(StandInHost host) {
        // Holding host.sent's lock while copying means additions made under the same lock cannot
        // interleave with the copy.
        synchronized (host.sent) {
            return host.sent.stream().map(m -> m.getList(StandInHost.TEXT)).collect(Collectors.toList());
        }
    }

    /** Stores a dictionary whose entry q has the given lines, sends q; returns the messages the host got meanwhile. */
    static List<PluginMsg> askAll(StandInHost host, String... lines) throws IOException {
        // "q" is the key line, and the given lines follow it as that entry's body.
        dictionary("q\n" + String.join("\n", lines));
        return send(host, "q");
    }

    /** Stores a dictionary whose entry q has the given lines, sends q; returns the reply's text. */
    static String ask(StandInHost host, String... lines) throws IOException {
        List<PluginMsg> replies = askAll(host, lines);
        // Exactly one message is allowed, the reply. Entries whose functions send to the host must
        // use askAll instead.
        assertEquals(1, replies.size());
        // The reply's text parts are joined with no separator.
        return replies.get(0).getList(StandInHost.TEXT).stream().collect(Collectors.joining());
    }
}
