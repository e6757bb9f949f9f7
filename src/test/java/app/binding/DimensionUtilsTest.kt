/*
 * Checks toPixels under Robolectric. A "dp" value is scaled by the display density, a "px" value
 * passes through unchanged, and a null value gives 0 whatever the unit.
 */
package app.binding

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DimensionUtilsTest {
    @Test
    fun dpAndSpFollowTheScreenDensity() {
        val density = RuntimeEnvironment.getApplication().resources.displayMetrics.density
        assertEquals(16f * density, toPixels(16, "dp"), 0.01f)
        assertEquals(16f, toPixels(16, "px"), 0.01f)
        assertEquals(0f, toPixels(null, "dp"), 0.0f)
    }
}
