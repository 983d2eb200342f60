/*
 * Adapts a state holder, built by wl1.I from the initial value, to zb0: f reads the holder and l
 * writes it.
 */
package unnamed;

public final class MutableStateWrapper extends zb0 {
   public final fr2 state;

   public MutableStateWrapper(Object value) {
      super((byte)3);
      this.state = wl1.I(value);
      wl1.I(value);
   }

   @Override
   public final Object f() {
      return this.state.getValue();
   }

   @Override
   public final void l(Object value) {
      this.state.setValue(value);
   }
}
