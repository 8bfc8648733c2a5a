package app.text;

/**
 * What an HTTP request gave: the body, and the response headers as the text of a JSON object.
 */
public class Response {
    public byte[] data;
    /**
     * The headers as the text of a JSON object, not a map, so it must be parsed to read one
     * header.
     */
    public String textPayload;
}
