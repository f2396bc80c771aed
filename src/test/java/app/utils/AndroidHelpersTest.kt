/*
 * These tests cover stand-alone helpers. One group is Android and Compose helpers: app-op checks,
 * theme colors, system properties and graphics layers. Another is the script runtime: value
 * conversion, command lookup, parameter counts, numeric coercion, the instruction limit and bit
 * packing. AppUtils is checked for contrast, locale and toolbar lookup, caching sources, and array
 * reduce and filter. Small string and float formulas and the global binder registry are also
 * pinned. The fails helper returns the thrown exception so its message can be checked.
 */
package app.utils

import adapter.binding.BinderRegistry
import adapter.binding.ItemBinder
import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color
import app.callbacks.FloatMath
import app.ui.*
import com.mikepenz.fastadapter.IAdapterExtension
import com.mikepenz.fastadapter.select.SelectExtension
import dordeza.meetly.app.R
import app.ui.AppUtils.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import runtime.Scope
import script.*
import state.ScriptState
import java.util.Locale

/**
 * The reified type lets callers write fails<T> { ... } and get the thrown exception back typed,
 * instead of passing a Class.
 */
inline fun <reified T : Throwable> fails(noinline f: () -> Unit): T = assertThrows(T::class.java, f)

@RunWith(RobolectricTestRunner::class)
class AndroidHelpersTest {
    // JUnit creates a new test instance per test, so each test gets its own activity.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun appOpThemeColorAndSystemProperty() {
        val perm = Manifest.permission.SYSTEM_ALERT_WINDOW
        val app = activity.application
        shadowOf(app).grantPermissions(perm)
        // A granted permission with the default op mode gives 0.
        assertEquals(0, checkAppOpPermission(app, perm))
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.permissionToOp(perm)!!, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        // An ignored op gives -2 even though the permission is still granted.
        assertEquals(-2, checkAppOpPermission(app, perm))
        shadowOf(app).denyPermissions(perm)
        // -1 comes back while the op is still ignored, so a denied permission takes precedence
        // over the op mode.
        assertEquals(-1, checkAppOpPermission(app, perm))
        assertEquals(0xFFFF00FF.toInt(), getThemeColor(activity, com.google.android.material.R.attr.chipStrokeColor))
        // Wrapping the activity in the app theme makes the attribute resolve to the app's own
        // color resource.
        assertEquals(activity.getColor(R.color.colorSecondary), getThemeColor(ContextThemeWrapper(activity, R.style.Theme_Meetly), R.attr.colorSecondary))
        assertEquals("35", getSystemProperty("ro.build.version.sdk"))
        val origin = TransformOrigin(0.1f, 0.2f)
        // The wrapper is expected to pass all thirteen arguments to graphicsLayer in the same
        // order, and its defaults must match graphicsLayer's defaults.
        assertEquals(Modifier.graphicsLayer(2f, 3f, 0.5f, 4f, 5f, 6f, 7f, 8f, 9f, 10f, origin, CircleShape, true),
            Modifier.applyGraphicsLayer(2f, 3f, 0.5f, 4f, 5f, 6f, 7f, 8f, 9f, 10f, origin, CircleShape, true))
        assertEquals(Modifier.graphicsLayer(), Modifier.applyGraphicsLayer())
    }

    @Test
    fun scriptValuesParamCountsNumbersAndBytes() {
        val array = ArrayValue().apply { set(0, NumberValue(1.0)); set(1, Value.NULL); set(2, StringValue("x")) }
        val obj = ObjectValue().apply { properties["a"] = array; properties["n"] = Value.NULL; properties["e"] = Value.EMPTY }
        // NULL entries are dropped from both arrays and objects, so [1.0, NULL, "x"] becomes [1.0,
        // "x"] and "n" disappears. EMPTY becomes "".
        assertEquals(mapOf("a" to listOf(1.0, "x"), "e" to ""), obj.toJavaObject())
        assertTrue(StringValue("a").isEqualValue(StringValue("a")))
        // NaN is never equal to itself, and no conversion happens between types, so 1.0 does not
        // equal "1".
        assertFalse(NumberValue(Double.NaN).isEqualValue(NumberValue(Double.NaN)) || NumberValue(1.0).isEqualValue(StringValue("1")))
        // The id string is parsed as an integer and used to index BY_ID. Null gives an
        // IllegalArgumentException, and a non-numeric string gives a NumberFormatException.
        assertEquals(Command.BY_ID[3], "3".findCommandById())
        assertEquals("Unsupported commandId null", fails<IllegalArgumentException> { null.findCommandById() }.message)
        fails<NumberFormatException> { "x".findCommandById() }
        val one = listOf<Value>(Value.NULL)
        assertEquals("x operation requires 2 parameters found 1",
            fails<IllegalArgumentException> { requireParamCount("x", 2, one) }.message)
        fails<IllegalArgumentException> { requireMinParamCount("x", 2, one) }

        // Conversion wraps modulo 2^32. For example 3e9 − 4294967296 = −1294967296, and −3e9 +
        // 4294967296 = 1294967296. NaN maps to 0.
        assertEquals(listOf(-1294967296, 1294967296, 0), listOf(toInt32(3e9), toInt32(-3e9), toInt32(Double.NaN)))
        assertEquals(4294967295L, toUint32(-1.0))
        // Truncation is toward zero, so −2.7 becomes −2.0, and NaN becomes 0.0.
        assertEquals(listOf(-2.0, 0.0), listOf(toIntegerValue(-2.7), toIntegerValue(Double.NaN)))
        // The counter starts one below the limit. The first check raises it to 1000000 and returns
        // that value. The second check throws and leaves the counter at 1000000.
        val state = ScriptState().apply { setVariable("runtime.counter", NumberValue(999999.0)) }
        assertEquals(1000000, checkInstructionLimit(state))
        fails<IllegalStateException> { checkInstructionLimit(state) }
        assertEquals(1000000.0, state.getVariable("runtime.counter").numberValue(), 0.0)
        // 0x41 is a valid UTF-8 start byte and 0xBF is a continuation byte. 0x80 as a signed byte
        // is negative.
        assertTrue(isValidUtf8Start(0x41) && !isValidUtf8Start(0xBF.toByte()) && !(0x80.toByte()).isNotNegativeByte())
        // The low 32 bits hold the IEEE-754 bits of 1.0f (0x3F800000) and the upper part holds 1.
        // That upper part is why the zero check is false.
        assertEquals(0x1_3F800000L, packInt(1))
        assertFalse(packInt(1).isTagZero())
        // The tag is 0 and the low word holds the bits of −1.0f.
        assertEquals(0xBF800000L, packLongFloat(0L, -1f))
    }

    // Compose Color stores its packed form as a ULong. This turns it into the Long that the
    // contrast helper takes.
    private fun c(color: Color) = color.value.toLong()

    @Test
    fun appUtilsContrastChecksAndMisc() {
        // White on black gives (1 + 0.05) / (0 + 0.05) = 21, which is the largest possible ratio.
        assertEquals(21f, contrastRatio(c(Color.White), 1f, c(Color.Black), c(Color.Black)), 0.01f)
        fails<IllegalArgumentException> { checkNonNegative(-1) }
        // A null message is rendered as the text "null".
        assertEquals("null", fails<NullPointerException> { AppUtils.requireNotNull(null, null) }.message)
        val wrapped = wrapWithMessage("Load", Exception("boom"))
        // The wrapper prefixes the context and ": " to the original message, and keeps the
        // original exception as its cause.
        assertEquals("Load: boom" to "boom", wrapped.message to wrapped.cause!!.message)
        // A third argument of 2 gives a threshold of 0.01. With 0, the threshold equals the second
        // argument, 5.
        assertEquals(0.01f to 5f, createBorderStyle(1f, 5f, 2).visibilityThreshold to createBorderStyle(1f, 5f, 0).visibilityThreshold)
        assertEquals(Locale.GERMANY, localeOf(androidx.compose.ui.text.intl.Locale("de-DE")))
        // The extra plain View comes before the title's view, so the lookup has to skip children
        // that are not text views.
        val toolbar = Toolbar(ContextThemeWrapper(activity, R.style.Theme_Meetly)).apply { addView(View(context)); title = "Meetly" }
        assertEquals("Meetly", findToolbarTextView(toolbar, "Meetly")!!.text)
        assertNull(findToolbarTextView(toolbar, "Other"))
        var calls = 0
        val cached = ensureWrapped(Source { ++calls })
        // The first get computes 1 and the second returns the cached 1, so the counting lambda
        // runs only once.
        assertTrue(cached is CachingSource && cached.get() == 1 && cached.get() == 1)
        // Wrapping an already-caching source returns the same object instead of wrapping it a
        // second time.
        assertSame(cached, ensureWrapped(cached))
    }

    @Test
    fun appUtilsReduceAndFilter() {
        fun array(vararg v: Value) = ArrayValue().apply { v.forEachIndexed { i, x -> set(i, x) } }
        fun fn(body: (List<Value>) -> Value) = object : FunctionValue() { override fun invoke(scope: Scope, args: List<Value>) = body(args) }
        val sum = fn { NumberValue(it[0].numberValue() + it[1].numberValue()) }
        val n = array(NumberValue(1.0), NumberValue(2.0), NumberValue(3.0))
        // Left to right, 1 + 2 + 3 = 6. With false the fold runs right to left, so "c", then "b",
        // then "a" gives "cba".
        assertEquals(6.0, reduceArray(n, Scope(), listOf(sum), true).numberValue(), 0.0)
        val concat = fn { StringValue(it[0].stringValue() + it[1].stringValue()) }
        assertEquals("cba", reduceArray(array(StringValue("a"), StringValue("b"), StringValue("c")), Scope(), listOf(concat), false).stringValue())
        assertEquals("Callback should be a method",
            fails<IllegalArgumentException> { reduceArray(n, Scope(), listOf(Value.NULL), true) }.message)
        // An empty array with no initial value has nothing to start the fold from, so it throws.
        fails<IllegalStateException> { reduceArray(ArrayValue(), Scope(), listOf(sum), true) }
        assertEquals("reduce operation requires at most 2 parameters found 3",
            fails<IllegalArgumentException> { reduceArray(n, Scope(), listOf(sum, sum, sum), true) }.message)
        val overOne = fn { BooleanValue(it[0].numberValue() > 1) }
        val stopped = filterArray(n, Scope(), overOne, true, null)
        // With the fourth argument set, the result is a single boolean: false, the predicate's
        // answer for the first element, 1.
        assertEquals(1 to false, stopped.length() to stopped.get(0).booleanValue())
        val kept = filterArray(n, Scope(), overOne, null, true)
        // Kept elements keep their original indices, so index 0 (value 1) is a hole and indices 1
        // and 2 are present.
        assertEquals(listOf(false, true, true), (0..2).map { kept.hasIndex(it) })
    }

    @Test
    fun formulasStringsAndBinderRegistry() {
        // Each formula is pinned by one worked example, so a change in argument order shows up as
        // a failure.
        assertEquals(listOf(3f, 3.5f, 3f), listOf(FloatMath.scaleAndOffset(5f, 1f, 0.5f, 1f), LinearMath.transform(2f, 3f, 1f, 0.5f), ScaleMath.scale(10f, 2f, 4f, 1f)))
        assertEquals(listOf("id7", "item3", "abc", "xnull"), listOf(StringJoinHelper.join(8, "id", 7), TextFormatUtils.appendIndex("item", 3),
            StringBuilderUtils.appendPair(StringBuilder("a"), "b", "c"), StringPairBuilder.concat("x", null).toString()))
        @Suppress("UNCHECKED_CAST")
        fun binder(c: Class<*>) = object : ItemBinder<IAdapterExtension<*>> { override fun getModelClass() = c as Class<IAdapterExtension<*>> }
        // The registry is global, so it is cleared first and the order check sees only this test's
        // entries.
        BinderRegistry.binders.clear()
        val select = binder(SelectExtension::class.java)
        for (b in listOf(binder(SelectExtension::class.java), binder(IAdapterExtension::class.java), select)) BinderRegistry.binders[b.getModelClass()] = b
        // Registering SelectExtension a second time keeps its first insertion position but
        // replaces the stored binder, which is insertion-ordered map behavior.
        assertEquals(listOf(SelectExtension::class.java, IAdapterExtension::class.java), BinderRegistry.binders.keys.toList())
        assertSame(select, BinderRegistry.binders[SelectExtension::class.java])
    }
}
