/*
 * Format exception that only passes its message to the parent.
 */
package unnamed;

public final class ProtoParseException extends ProtoFormatException
{
    public ProtoParseException(final String s) {
        super(s);
    }
}
