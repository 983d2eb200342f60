/*
 * Set view over one of four map classes chosen by type: 0 ArrayBackedMap, 1 IndexedMap, 2
 * PackedMap, and other values CompactSortedMap. Each operation casts map to the class its type
 * implies, so a mismatched pair throws ClassCastException. Only type 3 handles add, remove and
 * clear itself; other types defer to AbstractSet, whose add throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Entry or key view over one of several map kinds, selected by type.
public final class MapViewSet extends AbstractSet {

  /**
   * iterator and size send every value other than 0, 1 and 2 to the CompactSortedMap branch.
   */
  public final byte type;
  public final Map<?, ?> map;

  public MapViewSet(Map<?, ?> map, byte type) {
    this.type = type;
    this.map = map;
  }

  @Override
  public void clear() {
    if (this.type == 3) {
      ((CompactSortedMap) this.map).clear();
    } else
      super.clear();
  }

  @Override 
  public boolean contains(Object o) {
    switch (type) {
      case 1:
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        IndexedMap indexed = (IndexedMap) map;
        Object key = entry.getKey();
        Object value = indexed.get(key);
        Object valueOfEntry = entry.getValue();
        // An entry matches only if the key's current value is the same object as the entry's value
        // or equals it.
        boolean flag = value == valueOfEntry || (value != null && value.equals(valueOfEntry));
        return flag;
      case 2:
        Map.Entry<?, ?> entry2 = (Map.Entry<?, ?>) o;
        PackedMap packed = (PackedMap) map;
        Object key2 = entry2.getKey();
        Object value2 = packed.get(key2);
        Object valueOfEntry2 = entry2.getValue();
        boolean flag2 = value2 == valueOfEntry2 || (value2 != null && value2.equals(valueOfEntry2));
        return flag2;
      case 3:
        Map.Entry<?, ?> entry3 = (Map.Entry<?, ?>) o;
        CompactSortedMap sorted = (CompactSortedMap) map;
        Object key3 = entry3.getKey();
        Object value3 = sorted.get(key3);
        Object valueOfEntry3 = entry3.getValue();
        boolean flag3 = value3 == valueOfEntry3 || (value3 != null && value3.equals(valueOfEntry3));
        return flag3;
      // Type 0 and unknown types fall back to AbstractSet.contains, which scans the iterator.
      default:
        return super.contains(o);
    }
  }

  @Override 
  public Iterator iterator() {
    switch (type) {
      case 0:
        return new ArrayMapIterator((ArrayBackedMap) map);
      case 1: 
        IndexedMap indexed = (IndexedMap) map;
        // ensureReady runs before the iterator is built, just as size calls it before reading
        // count.
        indexed.ensureReady();
        return new IndexedMapIterator(indexed, (byte) 0);
      case 2: 
        PackedMap packed = (PackedMap) map;
        packed.ensureReady();
        return new IndexedMapIterator(packed, (byte) 1);
      default: 
        CompactSortedMap sorted = (CompactSortedMap) map;
        return new CompactSortedMapIterator(sorted);
    }
  }

  @Override
  public boolean add(Object o) {
    if (this.type == 3) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      // An entry already present with an equal value returns false; a key that holds another value
      // is overwritten through putEntry.
      if (!contains(entry)) {
        CompactSortedMap sorted = (CompactSortedMap) map;
        // Keys must be Comparable, or this cast throws ClassCastException.
        Comparable key = (Comparable) entry.getKey();
        sorted.putEntry(key, entry.getValue());
        return true;
      }
      return false;
    } else
      return super.add(o);
  }

  @Override
  public boolean remove(Object o) {
    if (this.type == 3) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      // Removes only when key and value both match; a key mapped to another value stays.
      if (contains(entry)) {
        CompactSortedMap sorted = (CompactSortedMap) map;
        Object key = entry.getKey();
        sorted.remove(key);
        return true;
      }
      return false;
    } else
      return super.remove(o);
  }

  @Override 
  public int size() {
    switch (type) {
      case 0:
        // Type 0 reads count directly, with no ensureReady call.
        return ((ArrayBackedMap) map).count;
      case 1:
        IndexedMap indexed = (IndexedMap) map;
        indexed.ensureReady();
        return indexed.count;
      case 2:
        PackedMap packed = (PackedMap) map;
        packed.ensureReady();
        return packed.count;
      default:
        return ((CompactSortedMap) map).size();
    }
  }
}
