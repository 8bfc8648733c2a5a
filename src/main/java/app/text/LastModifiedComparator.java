/*
 * Orders files by last-modified time, oldest first. compare casts both arguments to File, so any
 * other type throws ClassCastException.
 */
package app.text;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator {
    final FileOrder outer;

    LastModifiedComparator(FileOrder fileOrder) {
        outer = fileOrder;
    }

    /**
     * Compares the long values directly instead of subtracting them, which could overflow an int
     * result.
     */
    public int compareFiles(File first, File second) {
        if (first.lastModified() < second.lastModified()) {
            return -1;
        }
        if (first.lastModified() == second.lastModified()) {
            return 0;
        }
        return 1;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareFiles((File) first, (File) second);
    }

}
