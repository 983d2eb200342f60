package unnamed;

/** A plain point of two float coordinates. */
public final class FloatPoint {
    public float x;
    public float y;
}
