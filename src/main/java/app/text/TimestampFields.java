package app.text;

public interface TimestampFields extends FieldInfo2 {

    /**
     * Returns the seconds part of the timestamp.
     */
    long aۖ͗́_2();

    /**
     * Returns the nanoseconds part of the timestamp.
     */
    int getNanos();
}
