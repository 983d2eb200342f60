/*
 * Shared helpers for message code: a UTF-8 charset, an empty byte array, a 64-to-32 bit hash and a
 * null check that reports by name.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil
{
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    /**
     * Folds the high word into the low one: 0x100000001 gives 0.
     */
    public static int hashLong(final long n) {
        return (int)(n ^ n >>> 32);
    }

    public static void requireNonNull(final Object o, final String s) {
        if (o == null) {
            NullChecks.reportNull(s);
        }
    }

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(ProtoUtil.EMPTY_BYTES);
        // Decodes an empty array at class load; a format error here becomes
        // IllegalArgumentException and fails class initialisation.
        try {
            final ArrayDecoder decoder = new ArrayDecoder(ProtoUtil.EMPTY_BYTES, 0, 0, false);
            decoder.checkLastTag(0);
        }
        catch (ProtoFormatException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
