package app.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Extracts regex-captured groups from args[1] using the pattern in args[2].
 *
 * Example:
 *   args[1] = "abc123xyz", args[2] = "(\\d+)"
 *   → [["123","123"]]
 */
public class RegexGroupOperation extends BaseCommand {

    @Override
    public String execute(String[] args, ProcessedList processed) {
        String results = null;

        if (args.length == 3) {
            JSONArray resRow = new JSONArray();
            Pattern pattern = Pattern.compile(args[2]);
            Matcher matcher = pattern.matcher(args[1]);
            boolean matchFound = matcher.find();

            while (matchFound) {
                JSONArray resCol = new JSONArray();
                int groupCount = matcher.groupCount();
                int groupNum = 0;

                // group 0 is the whole match, followed by each captured group
                while (groupNum < groupCount + 1) {
                    String exStr = matcher.group(groupNum);
                    resCol.put(exStr);
                    groupNum = groupNum + 1;
                }

                resRow.put(resCol);
                matchFound = matcher.find();
            }

            results = resRow.toString();
        }

        return results;
    }
}
