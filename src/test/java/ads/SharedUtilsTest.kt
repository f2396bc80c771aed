/*
 * Checks the static helpers in SharedUtils, including colour-space maths, pointer-change queries,
 * ad-error mapping, semantics-tree and view searches, assertions and ViewModel scoping. It also
 * runs the app's own application class to check the test devices set at start-up. Most cases are
 * pure calls with exact expected values. The error test sets flags in the shared FlagValues store
 * and clears them straight away, because this class has no @After to do it.
 */
package ads

import adsinternal.*
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.*
import app.callbacks.TestDeviceConfigurator
import app.ui.SharedUtils as S
import colorspace.*
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.*
import dordeza.meetly.app.Meetly
import he.FlagValues
import layout.*
import node.NodeWrapper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pointer.PointerChange
import semantics.SemanticsNodeWrapper as Sem

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedUtilsTest {
    /**
     * Packs two floats as offsets are stored: x's raw bits fill the high 32 bits and y's the low
     * 32. y is masked so its sign bits cannot spill into x; off(3f, 4f), for example, holds the
     * bits of 3 and 4.
     */
    private fun off(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * Uses the app's own application class so its start-up code actually runs.
     */
    @Config(application = Meetly::class)
    @Test fun testDevicesAtAppStart() {
        // The settings singleton outlives the app: start from no test devices, then let the posted init run.
        jv.e().g = com.google.android.gms.ads.RequestConfiguration(-1, -1, null, null, null)
        // Runs the initialisation the application posted.
        shadowOf(Looper.getMainLooper()).idle()
        val ids = MobileAds.getRequestConfiguration().testDeviceIds
        assertTrue(ids.size == 5 && ids[0] == "7B695CDC2458F3A7F6A32E87276E0C41")
        jv.e().g = null
        // Once the configuration is cleared, the completion callback throws NullPointerException.
        assertThrows(NullPointerException::class.java) { TestDeviceConfigurator.instance.onInitializationComplete(null) }
    }

    @Test fun colourMath() {
        // A diagonal matrix of 1, 2 and 4 scales (1, 2, 3) to (1, 4, 12).
        assertArrayEquals(floatArrayOf(1f, 4f, 12f), S.transformVec3(floatArrayOf(1f, 0f, 0f, 0f, 2f, 0f, 0f, 0f, 4f), floatArrayOf(1f, 2f, 3f)), 0f)
        // With a = 1, b = 0, c = 1, d = 0.5 and g = 2, the input 0.81 takes the power branch and
        // gives 0.9. The input 0.25 comes back unchanged through the linear branch.
        assertEquals(0.9 to 0.25, S.inverseTransfer(0.81, 1.0, 0.0, 1.0, 0.5, 2.0) to S.inverseTransfer(0.25, 1.0, 0.0, 1.0, 0.5, 2.0))
        val srgb = StandardColorSpaces.SRGB
        val d50 = ChromaticityPoint(0.3457f, 0.3585f)
        val adapted = S.adaptToColorSpace(srgb, d50, null, 2) as RgbColorSpace
        // After adaptation, white (1, 1, 1) must land on the D50 XYZ point within 2e-3.
        assertArrayEquals(d50.toXyz(), S.transformVec3(adapted.transform, floatArrayOf(1f, 1f, 1f)), 2e-3f)
        val xyz = ColorSpaceDef("xyz", ColorModelKind.XYZ)
        // When no adaptation applies, the same instance is returned: the white point already
        // matches sRGB, or the space is XYZ.
        assertTrue(S.adaptToColorSpace(srgb, ChromaticityPoint(0.3135f, 0.329f), null, 2) === srgb && S.adaptToColorSpace(xyz, d50, null, 2) === xyz)
        val rgb = S.createConnector(adapted, srgb, 3, 2)
        // Different spaces get an RGB connector with intent 0, while a null destination gets an
        // identity connector.
        assertTrue(rgb is ColorConnector.RgbConnector && rgb.intent == 0 && S.createConnector(srgb, null, 1, 1) is IdentityConnector)
    }

    @Test fun pointerChanges() {
        val down = PointerChange(off(5f, 7f), off(2f, 3f), true, false)
        // The offset is position minus previous: (5 − 2, 7 − 3) = (3, 4).
        assertTrue(S.getOffset(down) == off(3f, 4f) && S.isChangedToDown(down))
        S.consumeAllChanges(down)
        assertTrue(down.consumed.downChange && S.isPositionChangeConsumed(down) && !S.isChangedToDown(down))
        // After consumption, getOffset gives 0, but the adjusted offset with true still reports
        // (3, 4).
        assertEquals(0L to off(3f, 4f), S.getOffset(down) to S.getAdjustedOffset(down, true))
        val still = PointerChange(off(1f, 1f), off(1f, 1f), true, true).also { S.consumeAllChanges(it) }
        // A pointer that was already down and has not moved has nothing to consume.
        assertFalse(still.consumed.downChange || still.consumed.positionChange)
        val up = PointerChange(off(100f, 50f), 0, false, true)
        // The size is packed as integers (100 by 50). The point (100, 50) counts as inside, while
        // (100.5, 0) is outside.
        assertTrue(S.isChangedToUp(up) && !S.isOutOfBounds(up, (100L shl 32) or 50L))
        up.consumed.downChange = true
        up.position = off(100.5f, 0f)
        // Consuming the down change hides the release from isChangedToUp but not from the variant
        // that ignores consumption.
        assertTrue(!S.isChangedToUp(up) && S.isChangedToUpIgnoringConsumed(up) && S.isOutOfBounds(up, (100L shl 32) or 50L))
    }

    @Test fun adErrors() {
        fun err(e: bc_2) = S.toAdError(SdkErrorException(e)).code
        // NO_FILL, INVALID_AD_UNIT_ID, NETWORK_ERROR and APP_ID_MISSING map to codes 3, 1, 2 and
        // 8.
        assertEquals(listOf(3, 1, 2, 8), listOf(bc_2.NO_FILL, bc_2.INVALID_AD_UNIT_ID, bc_2.NETWORK_ERROR, bc_2.APP_ID_MISSING).map(::err))
        val internal = S.toAdError(IllegalStateException())
        assertEquals(listOf("No fill.", "Internal error.", 0, "com.google.android.gms.ads"),
            listOf(S.toAdError(SdkErrorException(bc_2.NO_FILL)).message, internal.message, internal.code, internal.domain))
        // An error with no mapping throws an AssertionError that names it.
        assertEquals("Unknown SdkError: REQUEST_ID_MISMATCH", assertThrows(AssertionError::class.java) { err(bc_2.REQUEST_ID_MISMATCH) }.message)
        val foreign = AdErrorDetails(1, "f", "other", null, null)
        // Details from another domain are not used as the cause.
        assertNull(S.toAdErrorWithInfo(SdkErrorWithDetailsException(bc_2.NO_FILL, foreign), null).cause)
        FlagValues.INSTANCE.set(Flags.mediationShowErrorPassthrough, 1)
        FlagValues.INSTANCE.set(Flags.includeResponseInfo, true)
        val passed = S.toAdErrorWithInfo(SdkErrorWithDetailsException(bc_2.MEDIATION_SHOW_ERROR, foreign), AdResponse("id"))
        FlagValues.INSTANCE.clear()
        // With both flags set, the foreign details are passed through as they are, with the
        // response id attached.
        assertTrue(passed === foreign && passed.responseInfo.responseId == "id")
        assertSame(se_2.INSTANCE, S.wrapWithCallbackExecutor(se_2.INSTANCE, null))
    }

    @Test fun treeSearch() {
        val root = TreeNode()
        val plain = TreeNode().also { root.add(it) }
        val inner = Sem(null, true)
        val outer = Sem(NodeWrapper(inner), false)
        val merged = TreeNode().also { plain.add(it); it.wrapperChain.outermost = outer; it.add(TreeNode()) }
        val last = TreeNode().also { root.add(it); it.wrapperChain.outermost = Sem(null, false) }
        // Collection stops at the first node that has semantics on each branch, so merged's own
        // child is never reached.
        assertEquals(listOf(outer, last.wrapperChain.outermost), S.collectSemanticsChildren(root, mutableListOf()))
        // Merging semantics are found by walking the wrapper chain. findAncestor starts above the
        // node, so root, having no parent, gives null.
        assertTrue(S.findMergingSemantics(merged) === inner && S.findAncestor(merged) { it === root } === root && S.findAncestor(root) { true } == null)
        val ctx = RuntimeEnvironment.getApplication()
        val child = FrameLayout(ctx).apply { id = 5 }
        val group = FrameLayout(ctx).apply { id = 6; addView(child) }
        // Only children are searched: the group's own id, or a view with no children, gives null.
        assertEquals(listOf(child, null, null), listOf(S.findViewInChildren<FrameLayout>(group, 5), S.findViewInChildren(group, 6), S.findViewInChildren(child, 5)))
    }

    @Test fun assertionsAndScope() {
        // NaN counts as equal to itself. 1000000.1f rounds to 1000000.125, which differs from
        // 1000000.
        assertTrue(S.floatsEqual(Float.NaN, Float.NaN) && !S.floatsEqual(1000000f, 1000000.1f))
        assertEquals("m", assertThrows(AssertionError::class.java) { S.assertConditionWithMessage(false, "m") }.message)
        assertEquals("Unable to obtain android.graphics.Bitmap",
            assertThrows(UnsupportedOperationException::class.java) { S.asAndroidBitmap(object : ImageBitmap by Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).asImageBitmap() {}) }.message)
        val vm = object : ViewModel() {}
        val scope = S.getViewModelScope(vm)
        // The scope is the same one returned by viewModelScope and is reused across calls.
        assertTrue(scope === S.getViewModelScope(vm) && scope === vm.viewModelScope)
    }
}
