/*
 * Marker interface that joins the raw List contract with MappedMarker and adds no methods.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, MappedMarker {}
