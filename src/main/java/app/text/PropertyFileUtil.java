/*
 * Reads and writes simple key-value text files. load parses lines itself, splitting each at the
 * first '=' not preceded by a backslash (found by indexOfUnescaped) and passing both halves
 * through EscapeCodec.unescape, while store and getProperty go through OrderedProperties instead.
 * sortedEntries builds on load to produce an ordered entry list, and joinEntries builds on that to
 * render entries into one delimited string. No state is shared between calls: each method reopens
 * the file by path, and I/O failures are swallowed, so callers get an empty, partial or default
 * result rather than an exception.
 */
package app.text;

import bsh.ParserConstants;

import nu.studer.java.util.OrderedProperties;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 针对属性文件的基础操作工具类。
 * 属性值中，需要将value中的=转译为\=存储，所有的=转为\=存储。从属性文件读取时，自动将=转译。
 */
public class PropertyFileUtil {

    /**
     * Returns whatever entries were parsed before any failure, so a missing file yields an empty
     * map and a mid-read error yields a partial one; a repeated key keeps its last value.
     */
    public static Map<String, String> load(String propertyFile) {
        FileInputStream fileInputStream = null;
        BufferedReader bufferedReader = null;
        Map<String, String> dict = new HashMap<>();

        try {
            File file = new File(propertyFile);
            fileInputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream,
                    ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9a', '\u0e96'}, new char[]{'C'}));
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while (true) {
                line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Lines beginning with this prefix are skipped without being parsed.
                if (line.startsWith(ParserConstants._ۖۥۘۗۙ(new char[]{'\u0efe'}, new char[0]))) {
                    continue;
                }
                // Lines with no unescaped '=' are dropped silently; the key is everything before
                // the sign and the value everything after it, neither trimmed.
                int signIndex = indexOfUnescaped(line, '=');
                if (signIndex != -1) {
                    String key = EscapeCodec.unescape(line.substring(0, signIndex));
                    String value = EscapeCodec.unescape(line.substring(signIndex + 1, line.length()));
                    dict.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the wrapped file stream, which is why fileInputStream
            // is not closed separately.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return dict;
    }

    /**
     * Creates the file and its parent folders if absent, then loads the existing entries, sets the
     * one property and rewrites the whole file with a header comment. Any failure, including
     * failing to create the file, is ignored and the caller is not told.
     */
    static public void store(String propertyFile, String propertyName, String propertyValue) {
        File file = new File(propertyFile);
        boolean exists = file.exists();
        if (!exists) {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {

            }
        }
        OrderedProperties orderedProperties = new OrderedProperties();
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            orderedProperties.load(inputStream);
            orderedProperties.setProperty(propertyName, propertyValue);
            // The file is truncated here, only after the old contents were fully loaded above;
            // opening it for output earlier would lose the existing entries.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                String comments = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8c', '\u0e8e', '\u0eb8', '\u0eb9', '\u0e84', '\u0e99'}, new char[]{'S', 's', '`', '\'', 'P', 'X'});
                orderedProperties.store(fileOutputStream, comments);
            }
        } catch (Exception e) {

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }
        }
    }

    /**
     * A missing or unreadable file leaves the properties empty, so the lookup falls back to
     * defValue.
     */
    public static String getProperty(String propertyFile, String key, String defValue) {
        OrderedProperties properties = new OrderedProperties();
        BufferedInputStream bufferedInputStream = null;
        FileInputStream fileInputStream = null;
        String result;
        try {
            fileInputStream = new FileInputStream(propertyFile);
            bufferedInputStream = new BufferedInputStream(fileInputStream);
            properties.load(bufferedInputStream);
        } catch (IOException e) {

        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {

                }
            }

        }

        result = properties.getProperty(key, defValue);
        if (result == null) {
            return defValue;
        }
        return result;
    }

    /**
     * Scans left to right, jumping over the character after each backslash so an escaped match is
     * never returned. For "a\=b=c" and '=', the backslash at index 1 sends the scan to index 3,
     * and the '=' at index 4 is returned. A trailing lone backslash just ends the scan.
     */
    public static int indexOfUnescaped(String line, char lookFor) {
        int index = 0;
        int end = 0;
        while (index < line.length()) {
            char c = line.charAt(index);
            // a backslash escapes the character that follows it
            if (c == '\\') {
                end = index + 1;
            } else {
                end = index;
                if (c == lookFor) {
                    return index;
                }
            }
            index = end + 1;
        }
        return -1;
    }

    static Comparator<char[]> charArrayComparator = new NaturalOrderComparator();

    /**
     * Entries are taken in sortedEntries order and each combined pair is followed by the
     * delimiter, which is trimmed off the end once. With three entries, maxCount 2 and delimiter
     * ", ", the builder holds "A, B, " and the result is "A, B"; no entries give "".
     */
    public static String joinEntries(String propertyFile, PairCombiner combiner, boolean reverse, int maxCount, String delimiter) {
        StringBuilder builder = new StringBuilder();
        int counter = 0;
        List<Map.Entry<String, String>> entries = sortedEntries(propertyFile, reverse);
        String result = "";
        Iterator<Map.Entry<String, String>> entryIterator = entries.iterator();
        String combined;
        String joined;
        boolean hasData = false;
        joined = "";
        while (entryIterator.hasNext()) {
            Map.Entry<String, String> entry = entryIterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            combined = combiner.combine(key, value);
            builder.append(combined);
            builder.append(delimiter);
            hasData = true;
            counter++;
            // The check comes after appending, so a maxCount of zero or less still emits the first
            // entry.
            if (counter >= maxCount) {
                break;
            }
        }
        joined = builder.toString();
        if (hasData) {
            int delimiterLength = delimiter.length();
            result = joined.substring(0, joined.length() - delimiterLength);
        }
        return result;
    }


    /**
     * Entries are copied into a new list before sorting, so the map from load is left untouched;
     * the order comes entirely from EntryValueComparator built with the reverse flag.
     */
    public static List<Map.Entry<String, String>> sortedEntries(String propertyFile, boolean reverse) {
        Map<String, String> dict = load(propertyFile);
        Set<Map.Entry<String, String>> entries = dict.entrySet();
        List<Map.Entry<String, String>> entryList = new ArrayList<>(entries);
        Collections.sort(entryList, new EntryValueComparator(reverse));
        return entryList;
    }
}
