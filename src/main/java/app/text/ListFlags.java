package app.text;

/**
 * What a list built for a later run is.
 */
public class ListFlags {

    /**
     * A list is timed when it runs on a dispatcher, whose executor takes its work later.
     */
    public static boolean isTimed(ProcessedList processed) {
        // Only a Dispatcher provider counts; under any other provider a list is never timed.
        return processed.getProvider() instanceof Dispatcher;
    }
}
