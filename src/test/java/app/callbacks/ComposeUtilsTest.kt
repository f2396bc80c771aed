/*
 * Checks the static helpers in ComposeUtils and ViewUtils against exact values. The areas covered
 * are constraint arithmetic on packed ranges, colour and float maths, typed Bundle access, the
 * default-mask forms of generated functions, coordinate and resource queries, image sample sizes,
 * array and float packing, React Native scroll events and input hints, log thresholds and ad debug
 * logging. One activity, built when the test instance is created, supplies the context, and
 * Compose content is drawn into it for the dp check. The last test resets the global debug state
 * it changes.
 */
package app.callbacks

import android.os.Bundle
import android.text.SpannableString
import android.text.style.*
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.*
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.WithHint
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ComposeView
import app.ui.AppUtils
import app.utils.fails
import com.facebook.react.bridge.*
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.events.Event
import com.facebook.react.views.scroll.b_2
import com.google.android.gms.internal.ads.u5_2
import dordeza.meetly.app.idleFrames
import imagedata.EncodedImageData
import imageoptions.*
import layout.Coordinates
import node.NodeWrapper
import app.callbacks.ComposeUtils.*
import app.callbacks.ViewUtils.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scrollevents.ScrollEventFactory
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {
    private val max = Int.MAX_VALUE
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun constraints() {
        // Mask 15 marks all four arguments as defaults, so the 5s are ignored: the minimum is 0,
        // the maximum is unbounded, and -5 clamps to 0.
        val open = `constraints$default`(5, 5, 5, 5, 15)
        assertEquals(listOf(0, max), listOf(constrainWidth(open, -5), constrainHeight(open, max)))
        // Shifting the width by -20 gives a minimum of max(10 − 20, 0) = 0 and a maximum of 80.
        // The unbounded height stays at Int.MAX_VALUE.
        val shifted = offsetConstraints(createConstraints(10, 100, 10, max), -20, 0)
        assertEquals(listOf(0, 80, max), listOf(constrainWidth(shifted, -1), constrainWidth(shifted, 999), constrainHeight(shifted, max)))
        // Width is in the high 32 bits and height in the low. (200, 5) is clamped to width 0–80
        // and height from 10, giving (80, 10).
        assertEquals(80L shl 32 or 10L, combineRanges(shifted, 200L shl 32 or 5L))
        // When the bounds cross, as 10 and 3 do here, the result is 10.
        assertEquals(10, clampInt(5, 10, 3))
        assertEquals("maxWidth(5) must be >= than minWidth(10)",
            fails<IllegalArgumentException> { createConstraints(10, 5, 0, 0) }.message)
        fails<IllegalArgumentException> { createConstraints(-1, 5, 0, 5) }
    }

    @Test
    fun coloursBundleAndJoin() {
        assertEquals(0.214f, srgbToLinear(0.5f), 0.001f)
        // Black and white are mixed in linear light and then re-encoded, so the midpoint is 0xBC
        // (188) rather than 0x7F.
        assertEquals(0xFFBCBCBC.toInt(), interpolateColor(0.5f, 0xFF000000.toInt(), -1))
        assertEquals(7, interpolateColor(0.5f, 7, 7))
        assertEquals(12.5f, lerpFloat(10f, 20f, 0.25f), 0f)
        val bundle = Bundle()
        // A missing key gives the supplied default.
        assertEquals(7L, getBundleValue(bundle, "value", Long::class.javaObjectType, 7L))
        putBundleValue(bundle, 2.5)
        assertEquals(2.5, getBundleValue(bundle, "value", Double::class.javaObjectType, 0.0), 0.0)
        putBundleValue(bundle, 5)
        // putBundleValue writes under "value", and an Int is stored as its string form.
        assertEquals("5", bundle.getString("value"))
        // Reading a String entry back as a Long throws this IllegalStateException.
        val e = fails<IllegalStateException> { getBundleValue(bundle, "value", Long::class.javaObjectType, 0L) }
        assertTrue(e.message!!.startsWith("Invalid conditional user property field type"))
        // Mask 23 defaults the separator, prefix, postfix and truncation marker, so the limit of 2
        // gives "a, b, ...". Mask 31 also defaults the limit, so nothing is cut and null is
        // printed. Mask 1 defaults only the separator.
        assertEquals("a, b, ...", `joinToString$default`(listOf("a", "b", "c"), null, null, null, 2, null, null, 23))
        assertEquals("a, null", `joinToString$default`(listOf("a", null), null, null, null, 0, null, null, 31))
        assertEquals("[a, b, ~]", `joinToString$default`(listOf("a", "b", "c"), null, "[", "]", 2, "~", null, 1))
    }

    /**
     * A test coordinate node whose bounding box is returned only when clipping is asked for.
     */
    open class Node(private val parent: Coordinates?, private val b: Rect? = null) : NodeWrapper(null) {
        override fun getParentCoordinates() = parent
        override fun localBoundingBoxOf(source: Coordinates, clip: Boolean) = b?.takeIf { clip }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun coordinatesDpSpansAndSqrt() {
        val outer = Node(null, Rect(0f, 0f, 1f, 1f))
        val child = Node(Node(null).apply { wrappedBy = outer })
        // The root is found through the parent's wrappedBy, not the parent itself.
        assertSame(outer, findRootNode(child))
        assertEquals(Rect(0f, 0f, 1f, 1f), rootCoordinatesOf(child))
        var dp = 0f
        activity.setContentView(ComposeView(activity).apply {
            setContent { dp = resourceToDp(android.R.dimen.app_icon_size, currentComposer) }
        })
        idleFrames()
        // The app icon size is 48 dp, and the value read back at xxhdpi must convert to that.
        assertEquals(48f, dp, 0.01f)
        val text = SpannableString("ab").apply { setSpan(StyleSpan(1), 0, 1, 0) }
        assertTrue(hasSpan(text, StyleSpan::class.java))
        assertFalse(hasSpan(text, URLSpan::class.java) || hasSpan(SpannableString(""), StyleSpan::class.java))
        // The square root of a negative number gives the pair 0 + 2i.
        assertEquals(androidx.compose.animation.core.ComplexDouble(0.0, 2.0), signedSqrtPair(-4.0))
    }

    @Test
    fun sampleSize() {
        fun image(format: String) = EncodedImageData(ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB), format, it)
        }.toByteArray())
        val rotate = RotationSettings(true)
        val resize = ResizeSettings(300, 300, 2048f)
        // The same 1000 × 1000 image gives a sample size of 4 as JPEG and 3 as PNG. Empty data
        // gives 1.
        assertEquals(4, calculateSampleSize(rotate, resize, image("jpg"), 2048))
        assertEquals(3, calculateSampleSize(rotate, resize, image("png"), 2048))
        assertEquals(3, calculateSampleSize(rotate, null, image("png"), 400))
        assertEquals(1, calculateSampleSize(rotate, resize, EncodedImageData(ByteArray(0)), 2048))
    }

    @Test
    fun viewUtilsPackingAndArrays() {
        // The raw bits of 1 and 2 are 0x3F800000 and 0x40000000, with x in the high word.
        assertEquals(0x3F80000040000000L, packFloats(1f, 2f))
        // The negative second value stays in the low word without sign extension.
        assertEquals(0x3F800000C0000000UL.toLong(), AppUtils.packFloatPair(1f, -2f))
        // Mask 2 defaults the second argument, which then takes the first one's value.
        assertEquals(AppUtils.packFloatPair(3f, 3f), AppUtils.packFloatPairDefault(3f, 9f, 2))
        assertArrayEquals(arrayOf("a", "x", "y", "b"), insertPair(arrayOf("a", "b"), 1, "x", "y"))
        assertArrayEquals(arrayOf("a", "b"), removePair(arrayOf("a", "x", "y", "b"), 1))
        val copy = copyList(animation.MotionVector(1f, 2f))
        assertEquals(listOf(1f, 2f), listOf(copy.get(0), copy.get(1)))
    }

    @Test
    fun viewUtilsScrollHintAndLogging() {
        val events = mutableListOf<Event>()
        val parent = FrameLayout(ReactContext(activity, UIManagerModule { events += it })).apply { id = 7 }
        // Before the parent has a laid-out child, no scroll event is sent.
        dispatchScrollEvent(parent, b_2.SCROLL, 1f, 2f)
        val child = View(activity).also { parent.addView(it) }
        parent.layout(0, 0, 100, 200)
        child.layout(0, 0, 300, 900)
        dispatchScrollEvent(parent, b_2.SCROLL, 1f, 2f)
        val ev = events.single() as ScrollEventFactory
        // The event carries the parent's id, the child's size as content size and the parent's
        // width.
        assertEquals(listOf(7, 300, 900, 100), listOf(ev.viewTag, ev.contentWidth, ev.contentHeight, ev.scrollViewWidth))
        // null and "auto" map to 1, "always" to 0 and "never" to 2, matching View's over-scroll
        // constants.
        assertEquals(listOf(1, 1, 0, 2), listOf(null, "auto", "always", "never").map { parseOverScrollMode(it) })
        assertEquals("wrong overScrollMode: sideways",
            fails<JSApplicationIllegalArgumentException> { parseOverScrollMode("sideways") }.message)

        val edit = EditText(activity)
        object : FrameLayout(activity), WithHint { override fun getHint() = "Code" }.addView(FrameLayout(activity).apply { addView(edit) })
        val connection = BaseInputConnection(edit, false)
        val info = EditorInfo()
        // The hint comes from the WithHint ancestor two levels up. An editor that already has its
        // own hint keeps it.
        applyHintText(connection, info, edit)
        val own = EditorInfo().apply { hintText = "own" }
        applyHintText(connection, own, edit)
        assertEquals(listOf<CharSequence>("Code", "own"), listOf(info.hintText, own.hintText))
        // With no connection, nothing is applied and null is returned.
        assertNull(applyHintText(null, EditorInfo(), edit))
        val touches = mutableListOf<MotionEvent>()
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 2f, 0)
        dispatchTouchEvent(View(activity).apply { setOnTouchListener { _, e -> touches += e; true } }, down)
        assertEquals(listOf(down), touches)
        assertTrue(isNaNFloat(Float.NaN) && !isNaNFloat(1f))
        val logged = mutableListOf<String>()
        fun logger(min: Int) = object : logs.Logger {
            override var level = min
            override fun log(tag: String, priority: Int, message: String?, throwable: Throwable?) { logged += tag }
        }
        logError(logger(6), "shown", Exception())
        // Error priority passes a logger whose level is 6 but not one whose level is 7.
        logError(logger(7), "hidden", Exception())
        assertEquals(listOf("shown"), logged)
    }

    @Test
    fun adDebugLoggingUpdatesOnlyWithTheFlagAndDeveloperOptions() {
        // Debug logging turns on only when the flag and developer options are both on.
        val resolver = activity.contentResolver
        u5_2.c = false
        app.holder.AdFlags.debugLogging.set(true)
        updateAdDebugLogging(activity)
        assertFalse(u5_2.c)
        android.provider.Settings.Global.putInt(resolver, "development_settings_enabled", 1)
        app.holder.AdFlags.debugLogging.set(false)
        updateAdDebugLogging(activity)
        assertFalse(u5_2.c)
        app.holder.AdFlags.debugLogging.set(true)
        updateAdDebugLogging(activity)
        assertTrue(u5_2.c)
        app.holder.AdFlags.debugLogging.set(false)
        // Resets the flag and the global state so that other tests start with logging off.
        u5_2.c = false
    }
}
