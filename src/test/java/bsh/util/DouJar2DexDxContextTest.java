package bsh.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.dx.command.dexer.Main;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Test;

/**
 * dx run with the context writes its messages to the streams the context was given.
 */
public class DouJar2DexDxContextTest {

    @Test
    public void dxWritesToTheGivenStreams() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        DouJar2DexDxContext context = new DouJar2DexDxContext(out, err);
        Main.Arguments arguments = new Main.Arguments(context);
        // --verbose makes dx report each input it reads, so the out stream gets the file name.
        arguments.parseFlags(new String[]{"--verbose", "--output=" + File.createTempFile("out", ".dex")});
        // a class file of this build, whose version dx does not read
        arguments.fileNames = new String[]{new File(getClass().getResource("NullOutputStream.class").toURI()).getPath()};
        arguments.makeOptionsObjects();
        // Exit code 1 because the class file cannot be read; the error goes to the err stream
        // given to the context.
        assertEquals(1, new Main(context).runDx(arguments));
        assertTrue(out.toString(), out.toString().contains("NullOutputStream.class"));
        assertTrue(err.toString(), err.toString().contains("NullOutputStream.class"));
    }
}
