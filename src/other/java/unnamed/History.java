/*
 * A singleton whose instances all compare equal, share one constant hash and print as "History";
 * serializer() returns what the static delegate holds.
 */
package unnamed;

@ki3
public final class History implements vd3 {
   public static final History INSTANCE = new History();
   public static final aw1 $cachedSerializer$delegate;

   static {
      // The delegate is built once, in the static initializer, from oy1.PUBLICATION and this ve2.
      ve2 initializer = new ve2((byte)19);
      $cachedSerializer$delegate = pd5.D(oy1.PUBLICATION, initializer);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Any History instance counts as equal, not only INSTANCE.
      if (!(other instanceof History)) {
         return false;
      }
      return true;
   }

   public final vq1 serializer() {
      return (vq1)$cachedSerializer$delegate.getValue();
   }

   @Override
   public final int hashCode() {
      return -560872622;
   }

   @Override
   public final String toString() {
      return "History";
   }
}
