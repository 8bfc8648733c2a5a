package app.text;

import java.util.Random;

public class RandomRange {
    // Returns a random value between the two bounds, both included, in either order.
    public static int randomBetween(int i, int i2) {
        int min;
        int max;
        if (i >= i2) {
            min = i2;
            max = i;
        } else {
            min = i;
            max = i2;
        }
        int offset = new Random().nextInt(max - min + 1);
        return offset + min;
    }
}
