/*
 * Final subclass that only passes its byte value to the superclass constructor.
 */
package unnamed;

public final class ByteBackedValue extends ads_mobile_sdk.sa {
    public ByteBackedValue(byte value) {
        super(value);
    }
}
