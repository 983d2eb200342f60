/*
 * Checks three value types by example: CharArrayText reads its length, single chars, slices and
 * string from the array set on it, a default SdkVersion equals CURRENT, and LayoutInfo equality
 * and hash follow its constructor argument.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ValueTypesTest {
    @Test
    fun charArrayTextReadsItsChars() {
        val text = CharArrayText().apply { chars = "cache".toCharArray() }
        assertEquals(5, text.length)
        assertEquals('h', text[3])
        // The end index is exclusive, so 1 to 4 takes the chars at 1, 2 and 3 of "cache": a, c, h.
        assertEquals("ach", text.subSequence(1, 4))
        assertEquals("cache", text.toString())
    }

    @Test
    fun sdkVersionsCompareEqual() {
        assertEquals(0, SdkVersion().compareTo(SdkVersion.CURRENT))
        assertEquals(SdkVersion.CURRENT, SdkVersion())
        assertEquals("2.4.21", SdkVersion.CURRENT.toString())
    }

    @Test
    fun layoutInfoEqualsByLayoutId() {
        assertEquals(LayoutInfo(7), LayoutInfo(7))
        assertEquals(LayoutInfo(7).hashCode(), LayoutInfo(7).hashCode())
        assertNotEquals(LayoutInfo(7), LayoutInfo(8))
    }
}
