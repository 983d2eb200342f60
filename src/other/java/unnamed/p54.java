/*
 * A t44 factory that hands out one fixed s44 for exactly two classes and returns null for every
 * other type token.
 */
package unnamed;

public final class p54 extends Object implements t44 {
    public final Class a;
    public final Class b;
    public final s44 c;


    public p54(Class rawType, Class boxedType, s44 typeAdapter) {
        super();
        this.a = rawType;
        this.b = boxedType;
        this.c = typeAdapter;

    }


    @Override
    public final s44 a(za1 gson, a64 typeToken) {
        // Compares by identity against typeToken.a, so subclasses of either class get null.
        if (typeToken.a == a || typeToken.a == b) {
            return c;
        }

        return null;
    }

    @Override
    public final String toString() {
        // Lists b before a, joined by "+".
        return "Factory[type=" + b.getName() + "+" + a.getName() + ",adapter=" + c + "]";
    }
}
