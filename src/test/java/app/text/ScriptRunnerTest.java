package app.text;

import static app.text.DictionaryEntries.ask;
import static app.text.DictionaryEntries.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import host.StandInHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * BSH in dictionary entries: BeanShell scripts run with the project's own bsh classes beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptRunnerTest {

    private final StandInHost host = new StandInHost();

    @Test
    public void scriptGivesItsValue() throws IOException {
        // The value of the last statement is the output: 6 * 7 = 42 between the line's < and >.
        assertEquals("<42>", ask(host, call(TypeQRDicFunctionEnum.BSH, "x = 6; x * 7")));
    }

    @Test
    public void scriptWithASyntaxErrorGivesNothing() throws IOException {
        // BeanShell's parser reads tokenImage from bsh.ParserConstants, which the project's shadows
        assertEquals("<>", ask(host, call(TypeQRDicFunctionEnum.BSH, "1 +* ;")));
    }

    @Test
    public void dirCommandListsAFolder() throws IOException {
        File folder = new File(StorageDirs.baseDir, "listed");
        folder.mkdirs();
        Files.write(new File(folder, "note.txt").toPath(), new byte[3]);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush, so everything printed is in the buffer before the assertion reads it.
        System.setOut(new PrintStream(printed, true));
        try {
            // BeanShell prints to the System.out of the time the interpreter is made
            assertEquals("<>", ask(host, call(TypeQRDicFunctionEnum.BSH, "dir(\"" + folder.getPath() + "\")")));
        } finally {
            // Restored in finally, so a failing script does not leave the console redirected for
            // later tests.
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("note.txt"));
    }

    @Test
    public void dirCommandOnAFileSaysSoAndGoesOn() throws IOException {
        File file = new File(StorageDirs.baseDir, "plain.txt");
        Files.write(file.toPath(), new byte[3]);
        // dir on a file does not stop the script; the final 5 is still its value.
        assertEquals("<5>", ask(host, call(TypeQRDicFunctionEnum.BSH, "dir(\"" + file.getPath() + "\"); 5")));
    }
}
