/*
 * Holds an integer id together with two reflective Field objects, all fixed at construction and
 * exposed through read-only accessors.
 */
package app.text;

import java.lang.reflect.Field;

final class FieldPair {
    private final Field first;
    private final Field second;
    private final int id;

    public FieldPair(int id , Field first, Field second)  {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    public Field first() {
        return first;
    }

    public Field second() {
        return second;
    }

    public int getId() {
        return id;
    }
}
