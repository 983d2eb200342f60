/*
 * firstOrNull avoids get(0)'s IndexOutOfBoundsException on an empty list; a null list still
 * throws.
 */
package unnamed;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element, or null when the list is empty. */
    public static Object firstOrNull(final List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
