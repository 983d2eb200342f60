// Stand-in for the Google Mobile Ads SDK, under the names the app uses. It makes no network
// request: every load reports "no fill", and only a test hands in a loaded ad.
package n5;

/** An ad request. */
public final class f_2 {
    /**
     * The builder is ignored, so the request holds none of its settings.
     */
    public f_2(final p.g_2 builder) {
    }
}
