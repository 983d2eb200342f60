/*
 * Marker interface that adds no members beyond those it inherits from MarkerBase.
 */
package unnamed;

public interface CompositeMarker extends MarkerBase {
}
