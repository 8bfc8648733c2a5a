/*
 * Builds a text dump of an object by reading its own declared instance fields through reflection.
 * Each field becomes its name and value joined by a fixed string and followed by a suffix, and the
 * pieces are concatenated in the order getDeclaredFields returns them.
 */
package app.text;

import bsh.ParserConstants;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ObjectDumper {
    /**
     * Appended after every field, so it ends each entry and separates it from the next.
     */
    private static String suffix = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ed7'}, new char[0]);

    private static String formatField(String name, Object value) {
        return new StringBuffer()
                .append(name)
                .append(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}))
                .append(value.toString())
                .append(suffix)
                .toString();
    }

    public static String toString(Object obj) {
        String str = ParserConstants._ۖۥۘۗۙ(new char[0], new char[0]);
        // Only fields declared by the runtime class itself are read, so inherited fields never
        // appear.
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                // Lets private fields be read; static fields are then skipped by the check below.
                field.setAccessible(true);
                if (!Modifier.isStatic(field.getModifiers())) {
                    Object value = field.get(obj);
                    String name = field.getName();
                    // A null value is swapped for a fixed string because formatField calls
                    // toString() on the value and would throw on null.
                    if (value == null) {
                        str = str + formatField(name, ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
                    } else {
                        str = str + formatField(name, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // stops at the first unreadable field and returns what was collected so far
        }
        return str;
    }
}
