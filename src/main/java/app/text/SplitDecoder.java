package app.text;

import bsh.ParserConstants;

public class SplitDecoder extends BaseCommand {
  @Override
  public String execute(String[] args, ProcessedList processed) {
    int length = args.length;

    // With four arguments, args[1..3] are the text, start marker and end marker.
    if (length == 4 && args[1].length() > 1) {
      return extract(args[1], args[2], args[3]);
    }

    if (args.length > 2) {
      // Otherwise args[1] is a separator that splits the remaining arguments into text, start and end.
      String joined = ArgUtils.joinFrom(args, 2);
      String text = TextFormat.normalize(joined);
      // String.split treats args[1] as a regular expression and drops trailing empty parts.
      String[] parts = text.split(args[1]);
      if (parts.length >= 2) {
        if (parts.length > 2) {
          return extract(parts[0], parts[1], parts[2]);
        }
        // With exactly two parts, parts[0] is passed as the text and parts[1] as the start marker.
        String start = parts[0];
        String end = parts[1];
        String fallback = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        return extract(start, end, fallback);
      }
    }
    return null;
  }

  // Returns the part of txt between start and end; a missing or empty marker falls back to the string bounds.
  public static String extract(String txt, String start, String end) {
    if (txt == null) {
      return ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
    }

    int from = 0;
    if (start != null && !start.isEmpty()) {
      int startIndex = txt.indexOf(start);
      if (startIndex > -1) {
        // from points just past the marker, e.g. txt "a[b]c" with start "[" gives 1 + 1 = 2.
        from = start.length() + startIndex;
      }
    }

    // Searching from "from" keeps an end marker before the start marker from matching.
    int endIndex = txt.indexOf(end, from);
    int to;
    if (endIndex >= 0 && end != null && !end.isEmpty()) {
      to = endIndex;
    } else {
      to = txt.length();
    }
    return txt.substring(from, to);
  }
}
