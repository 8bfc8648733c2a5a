package app.text;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonIntListConverter {

    public static List toIntList(JSONArray array) {

        List<Integer> ret = new ArrayList<>();

        try {
            for (int index = 0; index < array.length(); index++) {
                ret.add(array.getInt(index));
            }
        } catch (JSONException e) {
            // stop at the first element that is not an int and keep what was read so far
        }
        return ret;
    }
}
