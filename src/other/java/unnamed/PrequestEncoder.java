/*
 * Writes a ClientRequest's preRequest under the "prequest" key; p1 must be a ClientRequestImpl and
 * p2 an EncoderContext, or the casts fail.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements ValueEncoder {

    public static final PrequestEncoder INSTANCE = new PrequestEncoder();

    public static final FieldKey PREQUEST_KEY = FieldKey.of("prequest");

    @Override
    public final void encode(Object p1, Object p2) throws IOException {
        ClientRequest request = (ClientRequest) p1;
        PreRequest prequest = ((ClientRequestImpl) request).preRequest;
        ((EncoderContext) p2).add(PREQUEST_KEY, prequest);
    }
}
