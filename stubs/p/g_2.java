// Stand-in for the Google Mobile Ads SDK, under the names the app uses. It makes no network
// request: every load reports "no fill", and only a test hands in a loaded ad.
package p;

/** Builds an ad request. */
public final class g_2 {
    public g_2(final int index) {
    }
}
