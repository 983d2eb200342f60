/*
 * Callbacks over one FieldSelection, chosen by kind. Kind 0 turns an effect scope into a disposal
 * callback, kind 1 dismisses the selection on any event, and every other kind computes the
 * selection's bounding rectangle in the caller's coordinates. The bounds path reads the packed
 * selection range and maps both ends through the offset map. It then converts the two handle
 * positions and cursor tops to root coordinates. Finally it moves the top-left corner through
 * screen space into the given coordinates.
 */
package unnamed;

public final class SelectionCallbacks implements SuspendFunction1 {

   public final byte kind;
   public final FieldSelection state;

   public SelectionCallbacks(FieldSelection state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
    public final Object invoke(Object o) {
      byte kind = this.kind;
      FieldSelection state = this.state;
      switch ((kind)) {
         case 0: {
            EffectScope scope = (EffectScope)o;
            // Returns the disposal callback tied to this selection; the scope argument is only
            // cast.
            return new DisposeCallbacks(state, (byte) 5);
         }
         case 1: {
            Event event = (Event)o;
            // Any event, whatever its content, dismisses the selection and yields Unit.
            state.dismiss();
            return Unit.INSTANCE;
         }
         default: {
            Coordinates coordinates = (Coordinates)o;
            FieldState field = state.field;
            // Zero bounds are the fallback; they are also what gets returned when the field's
            // coordinates or the caller's coordinates are detached.
            Bounds result = Bounds.ZERO;
            Bounds bounds;
            if (field != null) {
               // A detached field is treated as absent, so the bounds fall back to zero.
               if (field.detached) {
                  field = null;
               }

               if (field != null) {
                  OffsetMap offsetMap = state.offsetMap;
                  long selection = state.currentValue().selection;
                  int rangeDefault = RangeDefaults.zeroValue;
                  // The selection packs the start in the high 32 bits and the end in the low 32
                  // bits, so (5L << 32) | 9 gives start 5 and end 9; both are mapped to
                  // transformed offsets.
                  int start = offsetMap.toTransformed((int) (selection >> 32));
                  int end = state.offsetMap.toTransformed((int) (state.currentValue().selection & 4294967295L));
                  FieldState startField = state.field;
                  long endPosition = 0L;
                  Coordinates fieldCoordinates;
                  long startPosition;
                  if ((startField != null) && ((fieldCoordinates = startField.coordinates()) != null)) {
                     // Positions are packed as float bits, x high and y low; a missing field or
                     // missing coordinates leave the position at 0.
                     startPosition = fieldCoordinates.localToRoot(state.handlePosition(true));
                  } else {
                     startPosition = 0L;
                  }

                  FieldState endField = state.field;
                  if ((endField != null) && ((fieldCoordinates = endField.coordinates()) != null)) {
                     endPosition = fieldCoordinates.localToRoot(state.handlePosition(false));
                  }

                  FieldState topField = state.field;
                  float endTop = 0.0F;
                  Coordinates topCoordinates;
                  float startTop;
                  if ((topField != null) && ((topCoordinates = topField.coordinates()) != null)) {
                     LayoutProxy proxy = field.layoutProxy();
                     // Only the cursor top is packed, into the low bits with x zero; it is
                     // converted to root coordinates and the low bits are read back as the root y.
                     startTop = Float.intBitsToFloat((int) (topCoordinates.localToRoot(Float.floatToRawIntBits(proxy != null ? proxy.result.cursorRect(start).top : 0.0F) & 4294967295L) & 4294967295L));
                  } else {
                     startTop = 0.0F;
                  }

                  FieldState lastField = state.field;
                  if (lastField != null) {
                     Coordinates lastCoordinates = lastField.coordinates();
                     if (lastCoordinates != null) {
                        LayoutProxy proxy = field.layoutProxy();
                        if (proxy != null) {
                           endTop = proxy.result.cursorRect(end).top;
                        }

                        // With no layout proxy the top stays 0 but is still converted, so it
                        // becomes the root y of the field's local origin.
                        endTop = Float.intBitsToFloat((int) (lastCoordinates.localToRoot(Float.floatToRawIntBits(endTop) & 4294967295L) & 4294967295L));
                     }
                  }

                  int startXBits = (int) (startPosition >> 32);
                  float startX = Float.intBitsToFloat(startXBits);
                  int endXBits = (int) (endPosition >> 32);
                  // Left and right take the min and max handle x, so the bounds stay ordered when
                  // the selection runs backwards; handles at x 80 and 20 give left 20 and right
                  // 80.
                  float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                  float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                  // Top is the higher of the two cursor tops; bottom is the lower handle y plus 25
                  // density-scaled units, so density 2 and lowest y 100 give bottom 150.
                  float top = Math.min(startTop, endTop);
                  float lowestY = Math.max(Float.intBitsToFloat((int) (4294967295L & startPosition)), Float.intBitsToFloat((int) (endPosition & 4294967295L)));
                  float bottom = ((DensityValue)field.delegate.density).getDensity() * 25.0F + lowestY;
                  bounds = new Bounds(left, top, right, bottom);
               } else {
                  bounds = result;
               }
            } else {
               bounds = result;
            }

            FieldState current = state.field;
            if (current != null) {
               Coordinates currentCoordinates = current.coordinates();
               if (currentCoordinates != null) {
                  // Conversion needs both coordinate sets attached: the top-left goes from the
                  // field's root to the screen, then from the screen into the caller's
                  // coordinates, keeping the size.
                  if (currentCoordinates.isAttached() && coordinates.isAttached()) {
                     long topLeft = bounds.topLeft();
                     result = Geometry.rectOf(coordinates.screenToLocal(CoreUtils.rootOf(currentCoordinates).localToScreen(topLeft)), bounds.size());
                  }

                  return result;
               }

               // Returns null when the field or its coordinates are missing at this point, even if
               // bounds were computed above.
               return null;
            }

            return null;
         }
      }
   }

}
