package app.text;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 图片参数: the size of the image file args[1] under StorageDirs.baseDir, as the JSON text
 * {"width":w,"height":h} (both -1 when the file is no image).
 */
public class ImageSizeHandler extends BaseCommand {
    @Override
    public String execute(String[] args, ProcessedList processed) {
        if (args.length == 2) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(StorageDirs.baseDir, args[1]).getPath(), options);
            return "{\"width\":" + options.outWidth + ",\"height\":" + options.outHeight + "}";
        }
        return null;
    }
}
