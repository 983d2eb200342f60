/*
 * Holds two collaborators built at construction, each given this holder, plus a callback slot.
 */
package unnamed;

public final class PresenterHolder extends Object {
    public final tp handler;
    public final sp adapter;
    public e51 callback;

    public PresenterHolder(vp source) {
        this.handler = new tp(this, (byte) 0);
        this.adapter = new sp(this, source);
    }
}
