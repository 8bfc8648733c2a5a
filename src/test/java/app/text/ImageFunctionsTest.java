package app.text;

import static app.text.DictionaryEntries.ask;
import static app.text.DictionaryEntries.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.Dictionary.QRFunctionStrategy.TypeQRDicFunctionEnum;

import host.StandInHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * 画布, 图片参数 and 图片链接 in dictionary entries, with Android's native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFunctionsTest {

    /** 画布's words: new canvas, load a file, fill; the words of drawing a file, text and saving are hidden and alike */
    private static final String NEW = ParserConstants._ۖۥۘۗۙ(new char[]{'\u562d'}, new char[]{'\u660f'});
    private static final String LOAD = ParserConstants._ۖۥۘۗۙ(new char[]{'\u562d', '\u5823'}, new char[]{'\u660f', '\u7244'});
    private static final String FILL = ParserConstants._ۖۥۘۗۙ(new char[]{'\u9641'}, new char[]{'\u8273'});
    private static final String OTHER = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});

    private final StandInHost host = new StandInHost();

    /** Whether the bitmap has a white pixel in the columns from left to right. */
    private static boolean hasWhite(Bitmap bitmap, int left, int right) {
        // Columns run from left inclusive to right exclusive, covering every row.
        for (int x = left; x < right; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == Color.WHITE) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void canvasIsDrawnAndSavedAsPng() throws IOException {
        TypeQRDicFunctionEnum canvas = TypeQRDicFunctionEnum.画布;
        // Canvas a is 4 by 3, filled opaque green and saved as a.png. Canvas b is 90 by 30 and
        // filled blue. a.png is then drawn onto b at its own 4 by 3 size, the two texts are added,
        // and b is saved.
        ask(host,
                call(canvas, NEW, "a", "4", "3"),
                call(canvas, FILL, "a", "ff00ff00"),
                call(canvas, OTHER, "a", "a.png"),
                call(canvas, NEW, "b", "90", "30"),
                call(canvas, FILL, "b", "ff0000ff"),
                call(canvas, OTHER, "b", "a.png", "0", "0", "4", "3", "0", "0", "4", "3"),
                // text at a baseline (drawText), then wrapped to a width from a top-left corner (drawTextLayout)
                call(canvas, OTHER, "b", "W", "20", "25", "ffffffff", "24"),
                call(canvas, OTHER, "b", "W", "30", "60", "0", "ffffffff", "24"),
                call(canvas, OTHER, "b", "b.png"));
        Bitmap saved = BitmapFactory.decodeFile(new File(StorageDirs.baseDir, "b.png").getPath());
        assertEquals(90, saved.getWidth());
        assertEquals(30, saved.getHeight());
        // (3, 2) is the last pixel of the green copy. (4, 3) lies just outside it and stays blue.
        assertEquals(Color.GREEN, saved.getPixel(3, 2));
        assertEquals(Color.BLUE, saved.getPixel(4, 3));
        // The baseline text is checked in columns 20 to 49, and the wrapped text in columns 60 to
        // 89.
        assertTrue(hasWhite(saved, 20, 50));
        assertTrue(hasWhite(saved, 60, 90));
        // (55, 15) lies between the two texts and stays blue, so the text drawing does not paint
        // over everything.
        assertEquals(Color.BLUE, saved.getPixel(55, 15));
    }

    @Test
    public void canvasIsLoadedFromAFile() throws IOException {
        FileOutputStream out = new FileOutputStream(new File(StorageDirs.baseDir, "green.png"));
        // The 5 by 4 image is written to a file first, for 画布 to load.
        Bitmap green = Bitmap.createBitmap(5, 4, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        green.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        TypeQRDicFunctionEnum canvas = TypeQRDicFunctionEnum.画布;
        ask(host, call(canvas, LOAD, "l", "green.png"), call(canvas, OTHER, "l", "l.png"));
        Bitmap saved = BitmapFactory.decodeFile(new File(StorageDirs.baseDir, "l.png").getPath());
        assertEquals(5, saved.getWidth());
        // (4, 3) is the bottom-right pixel of the loaded image.
        assertEquals(Color.GREEN, saved.getPixel(4, 3));
    }

    @Test
    public void failedSaveIsReportedAndKeepsTheCanvas() throws IOException {
        TypeQRDicFunctionEnum canvas = TypeQRDicFunctionEnum.画布;
        ask(host, call(canvas, NEW, "k", "2", "2"), call(canvas, FILL, "k", "ff0000ff"));
        // Saving into a missing subdirectory throws out of ask. Canvas k outlives that entry, so
        // the save in the next ask still works.
        assertThrows(UncheckedIOException.class, () -> ask(host, call(canvas, OTHER, "k", "missing/k.png")));
        ask(host, call(canvas, OTHER, "k", "k.png"));
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(new File(StorageDirs.baseDir, "k.png").getPath()).getPixel(1, 1));
    }

    @Test
    public void imageSizeOfAPng() throws IOException {
        FileOutputStream out = new FileOutputStream(new File(StorageDirs.baseDir, "s.png"));
        // The bitmap is left fully transparent, since only its size is read back.
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The JSON gives width first, then height.
        assertEquals("<{\"width\":7,\"height\":5}>", ask(host, call(TypeQRDicFunctionEnum.图片参数, "s.png")));
    }

    @Test
    public void imageLinkOfAFile() throws IOException {
        assertEquals("<file://" + new File(StorageDirs.baseDir, "s.png").getPath() + ">",
                ask(host, call(TypeQRDicFunctionEnum.图片链接, "s.png")));
    }
}
