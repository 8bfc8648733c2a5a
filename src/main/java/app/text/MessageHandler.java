package app.text;

import bsh.ParserConstants;

import com.QR.MsgApi.PluginMsg;
import com.QR.Plugin.App;
import com.QR.Plugin.QRConnector.PluginProcessing;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/**
 * The plug-in's inbound side: answers a message from the user's dictionaries, the files of the
 * stored list under StorageDirs.baseDir. In each dictionary the first entry whose key matches the
 * message is evaluated and its output sent as the reply; the first entry a forward matches (keys
 * with the forward prefix) is evaluated too, with its output kept back.
 */
public class MessageHandler {

    PluginProcessing processing;

    /** the executor the later work of the dictionaries runs on (timers, calls) */
    private final ExecutorService executor = new WrappedThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
            TimeUnit.SECONDS, new SynchronousQueue<Runnable>());

    /** the dictionaries read so far, by path; each reads its file again when it changes */
    private final Map<String, SectionIndex> dictionaries = new HashMap<>();

    public MessageHandler(PluginProcessing processing) {
        this.processing = processing;
    }

    public void handle(PluginMsg msg) {
        // The text is the pieces of the message's list joined with nothing between them.
        String text = String.join("", msg.getList(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eba'}, new char[]{'r'})));
        KeyValueStore store = new KeyValueStore(App.getContext(), ParserConstants._ۖۥۘۗۙ(new char[] { '\u0eb9', '\u0ea9' }, new char[] { '`', 'b' }));
        // Every stored dictionary is tried, each with its own dispatcher and reply copy.
        for (String name : ShareUtils.readSet(store)) {
            SectionIndex dictionary = dictionary(new File(StorageDirs.baseDir, name));
            Dispatcher dispatcher = new Dispatcher(executor);
            dispatcher.setSource(dictionary);
            PluginMsg reply;
            try {
                reply = msg.copy();
                reply.reset();
            } catch (CloneNotSupportedException e) {
                // A failed copy ends the whole message, not just this dictionary.
                throw new IllegalStateException(e);
            }
            answer(new ReplyRoute(this, msg.time, msg, reply, false, dispatcher), dictionary, text);
            // Runs after the reply route, with the same reply template and dispatcher.
            answer(new ForwardRoute(this, msg.time, msg, reply, false, dispatcher), dictionary, text);
        }
    }

    /**
     * Synchronized so the HashMap is read and filled one call at a time; one SectionIndex is kept
     * per path.
     */
    private synchronized SectionIndex dictionary(File file) {
        SectionIndex dictionary = dictionaries.get(file.getPath());
        if (dictionary == null) {
            dictionary = new SectionIndex(file);
            dictionaries.put(file.getPath(), dictionary);
        }
        return dictionary;
    }

    /**
     * Evaluates the first entry of the dictionary that the route matches and hands its output to
     * the route's callback.
     */
    private void answer(MsgFactory route, ValueSource dictionary, String text) {
        OptionFactory options = route.getOptions();
        // Loops over a copy of the keys, so a dictionary that changes during evaluation doesn't
        // break the loop.
        for (String key : new ArrayList<>(dictionary.keys())) {
            FlaggedText2 matched = options.route(key, text);
            // A result that is not final means this key matched.
            if (!matched.isFinal()) {
                ProcessedList list = route.getProcessed();
                list.process(matched.getText(), text);
                List<String> output = list.run(dictionary.lines(key));
                route.getCallback().onItems(output);
                // Later keys are never tried once one has been evaluated, even when its output is
                // empty.
                return;
            }
        }
    }
}
