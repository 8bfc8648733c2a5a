package app.text;

import java.util.Random;

public class RandomRange {
    // Returns a random value between the two bounds, both included, in either order.
    public static int randomBetween(int first, int second) {
        int min;
        int max;
        if (first >= second) {
            min = second;
            max = first;
        } else {
            min = first;
            max = second;
        }
        int offset = new Random().nextInt(max - min + 1);
        return offset + min;
    }
}
