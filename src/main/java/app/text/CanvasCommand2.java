/*
 * Keeps named bitmap-and-canvas pairs in a static map that every instance shares, so a name
 * registered in one call stays usable in later calls. execute picks a branch from the parameter
 * count together with the sub-command word in param[1]. The two creating branches load an image
 * file or allocate a blank width-by-height bitmap and store it under the name in param[2]. Later
 * branches look that name up to fill a colour, draw part of another image, draw text, or write the
 * bitmap out as a PNG. A name must therefore be created before any other branch uses it.
 */
package app.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import bsh.ParserConstants;

import com.QR.Plugin.QRConnector.PluginProcessing;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * 画布指令，将图片和画布进行保存，方便操作
 */
public class CanvasCommand2 extends BaseCommand {
    /**
     * 图片和画布的键值对对象
     */
    private static Map<String, BitmapCanvasHolder> map = new HashMap<String, BitmapCanvasHolder>();

    /**
     * 执行指令
     * @param param 完整指令
     * @param engine 调度器实例
     * @return 指令的处理结果
     */
    @Override
    public String execute(String[] param, Scheduler engine) {
        // The parameter count and param[1] together choose the branch; input that matches no
        // branch does nothing and still returns null.
        int length = param.length;
        Bitmap image = null; // 图片
        Canvas canvas = null; // 画布
        Paint paint = null; // 画笔
        Rect srcR = null; // 原图区域
        Rect desR = null; // 目标区域
        BitmapCanvasHolder holder = null; // 原图与画布对应关系
        int color = 0; // 颜色
        int size = 0;// 字体大小
        float x = 0; // x坐标
        float y = 0; // y坐标
        String text = null; // 字体内容
        int width = 0; // 画布宽
        int height = 0; // 画布高
        // Here param[2] is the name the pair is stored under and param[3] is the image file path.
        if (length == 4 && param[1].equals(ParserConstants._ۖۥۘۗۙ(new char[] { '\u562d','\u5823' }, new char[] { '\u660f','\u7244' }))) {
            image = BitmapFactory.decodeFile(param[3]).copy(Bitmap.Config.ARGB_8888, true); // 加载文件图片（可变副本，画布才能绘制）
            canvas = new Canvas(image); // 新画布
            // Prints the canvas's hardware-acceleration flag after a fixed prefix, as trace
            // output.
            PluginProcessing.print(ParserConstants._ۖۥۘۗۙ(new char[] { },new char[] { '\u4ef7','\u901c' })
                + canvas.isHardwareAccelerated());
            holder = new BitmapCanvasHolder(this, image, canvas); // 封装结果类
            // put replaces any holder already stored under the same name, so creating a name again
            // drops the old pair from the map.
            map.put(param[2], holder); // 添加映射
        } else if (param.length == 5 && param[1].equals(ParserConstants._ۖۥۘۗۙ(new char[] { '\u562d' }, new char[] { '\u660f' }))) {
            // Non-numeric sizes throw NumberFormatException, and createBitmap rejects a zero or
            // negative width or height.
            width = Integer.parseInt(param[3]); // 画布宽
            height = Integer.parseInt(param[4]); // 画布高
            image = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888); // 创建画布
            canvas = new Canvas(image); // 新画布
            PluginProcessing.print(ParserConstants._ۖۥۘۗۙ(new char[] { },new char[] { '\u4ef7','\u901c' })
                + canvas.isHardwareAccelerated());
            holder = new BitmapCanvasHolder(this, image, canvas); // 封装结果类
            map.put(param[2], holder); // 添加映射
        } else if (param.length == 4 && param[1].equals(ParserConstants._ۖۥۘۗۙ(new char[] { '\u9641' }, new char[] { '\u8273' }))) {
            canvas = map.get(param[2]).canvas; // 画布
            // BigInteger is used so that hex colours above 0x7FFFFFFF still parse; for example
            // "FFFF0000" (opaque red) becomes the int 0xFFFF0000 through intValue, where
            // Integer.parseInt with radix 16 would overflow.
            color = new BigInteger(param[3], 16).intValue(); // 根据16进制获取颜色
            // Fills the whole bitmap with the colour, blending it over the current content.
            canvas.drawColor(color); // 添加颜色
        } else if (param.length == 12 && param[1].equals(ParserConstants._ۖۥۘۗۙ(new char[] { }, new char[] { }))) {
            holder = map.get(param[2]); // 获取指定画布
            canvas = holder.canvas; // 提取画布
            image = BitmapFactory.decodeFile(param[3]); // 加载文件图片
            // Rect takes left, top, right and bottom, so params 4–7 are corners and not a size;
            // for example 0 0 100 50 selects a 100×50 region of the loaded image.
            srcR = new Rect(Integer.parseInt(param[4]),
                Integer.parseInt(param[5]),
                Integer.parseInt(param[6]),
                Integer.parseInt(param[7])); // 原图区域
            // Params 8–11 are corners on the canvas; the source region is stretched or shrunk to
            // fill this rectangle.
            desR = new Rect(Integer.parseInt(param[8]),
                Integer.parseInt(param[9]),
                Integer.parseInt(param[10]),
                Integer.parseInt(param[11])); // 目标区域
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setAntiAlias(true);
            // Bitmap filtering smooths the result when the source region is scaled to a
            // destination of a different size.
            paint.setFilterBitmap(true);
            canvas.drawBitmap(image, srcR, desR, paint);// 绘制图片
        } else if (param.length == 9 && param[1].equals(ParserConstants._ۖۥۘۗۙ(new char[] { }, new char[] { }))) {
            holder = map.get(param[2]); // 获取图片和画布的对应
            canvas = holder.canvas; // 提取画布
            text = param[3]; // 字体内容
            // Coordinates are parsed as integers and then widened to float, so fractional input
            // throws NumberFormatException.
            x = Integer.parseInt(param[4]); // x坐标
            y = Integer.parseInt(param[5]); // y坐标
            color = new BigInteger(param[6], 16).intValue(); // 字体颜色
            size = Integer.parseInt(param[7]); // 字体大小
            // param[8] is handed to TextDrawer as the last argument; the eight-parameter branch
            // below passes null in its place.
            TextDrawer.drawText(
                    canvas, text, x, y, color, size, param[8]);
        } else if (param.length == 8 && param[1].equals(ParserConstants._ۖۥۘۗۙ(new char[] { }, new char[] { }))) {
            holder = map.get(param[2]); // 获取图片和画布的对应
            canvas = holder.canvas; // 提取画布
            text = param[3]; // 字体内容
            x = Integer.parseInt(param[4]); // x坐标
            y = Integer.parseInt(param[5]); // y坐标
            color = new BigInteger(param[6], 16).intValue(); // 字体颜色
            size = Integer.parseInt(param[7]); // 字体大小
            TextDrawer.drawText(
                    canvas, text, x, y, color, size, null);
        } else if (param.length == 4 && param[1].equals(ParserConstants._ۖۥۘۗۙ(new char[] { '\u4100' }, new char[] { '\u5b59' }))) {
            holder = map.get(param[2]); // 获取图片和画布的对应
            image = holder.bitmap;
            canvas = holder.canvas; // 提取画布
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            // 将图片以PNG格式保存到指定文件
            try {
                // param[3] is the output path; an existing file at that path is overwritten.
                FileOutputStream out = new FileOutputStream(
                    param[3]);
                // For PNG the quality value is ignored because the format is lossless.
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (FileNotFoundException e) {
                // Checked I/O failures are wrapped because the overridden execute declares no
                // checked exceptions.
                throw new UncheckedIOException(e);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return null;
    }
}
