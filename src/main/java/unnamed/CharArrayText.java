/*
 * Implements CharSequence directly over a char array: charAt and length read the array,
 * subSequence copies a range into a new String, and toString builds a String once and caches it.
 */
package unnamed;

public final class CharArrayText implements CharSequence {
    public char[] chars;
    public String cachedString;

    @Override
    public char charAt(final int index) {
        return chars[index];
    }

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public CharSequence subSequence(final int start, final int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public String toString() {
        // The cache is never cleared, so changes to chars made after the first toString do not
        // show up in its result.
        if (cachedString == null) {
            cachedString = new String(chars);
        }
        return cachedString;
    }
}
