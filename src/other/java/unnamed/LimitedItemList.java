/*
 * Abstract item collector that holds a list and a limit of 50. joinIndented puts the items one per
 * line, separated by commas, and indents each line by two spaces.
 */
package unnamed;

import java.util.ArrayList;

public abstract class LimitedItemList implements ItemCollector {
    public final ArrayList items;
    public int limit = 50;

    public final String joinIndented() {
        return TextBlocks.indent(CollectionUtils.joinToString(items, ",\n", null, null, 0, null, 62), "  ");
    }

    public LimitedItemList(final int caller) {
        this.items = new ArrayList();
        // Any odd flag value, such as 1 or 3, lifts the limit to Integer.MAX_VALUE, while 0 or 2
        // keep 50.
        if ((caller & 1) != 0) {
            this.limit = Integer.MAX_VALUE;
        }
    }
}
