package app.text;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonIntListConverter {

    public static List toIntList(JSONArray array) {

        List<Integer> ret = new ArrayList<>();
        int value;
        Integer inty;

        try {
            for (int index = 0; index < array.length(); index++) {
                value = array.getInt(index);
                inty = new Integer(value);
                ret.add(inty);
            }
        } catch (JSONException e) {
            // stop at the first element that is not an int and keep what was read so far
        }
        return ret;
    }
}
