package app.utils

import dordeza.meetly.app.R
import android.app.AppOpsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.core.content.ContextCompat
import java.util.Objects
import kotlin.experimental.and
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.pow
import script.ArrayValue
import script.ArrayValueIterator
import script.BooleanValue
import script.Command
import script.NullValue
import script.NumberValue
import script.ObjectValue
import script.StringValue
import script.UndefinedValue
import script.Value
import state.ScriptState

/**
 * Checks the value of an AppOP permission.
 *
 * @param context Context
 * @param permission The AppOP permission to check.
 * @return [PackageManager.PERMISSION_DENIED] if not allowed, [PackageManager.PERMISSION_GRANTED] if
 * allowed, -2 if the app op is denied.
 */
fun checkAppOpPermission(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()

    // Check the regular permission first
    val pmResult = context.checkPermission(permission, pid, uid)
    if (pmResult == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
    }

    // Next try checking if this is declared as an AppOp
    // If not then PM result above should be relied upon
    val appOp = AppOpsManager.permissionToOp(permission)
    if (appOp == null) {
        return pmResult
    }

    var packageName = context.packageName
    // With no package name, the first package registered for this uid is used. With none
    // registered, the call is denied.
    if (packageName == null) {
        // Fall back to the first package of this uid
        val packageNames: Array<String?>? = context.packageManager.getPackagesForUid(uid)
        if (packageNames == null || packageNames.size <= 0) {
            return PackageManager.PERMISSION_DENIED
        }
        packageName = packageNames[0]
    }
    val myUid = Process.myUid()
    val myPackageName = context.packageName
    // inside of application's uid & package
    val checkOpMode =
        if (myUid == uid && Objects.equals(myPackageName, packageName)) {
            // From Q the op is checked for the calling uid first. Only if that is allowed is it
            // checked again for this app's own op package, so both must allow it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val appOpsService = context.getSystemService(AppOpsManager::class.java)
                var mode =
                    appOpsService.checkOpNoThrow(appOp, Binder.getCallingUid(), packageName)
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    // Also check the op for this app's own package
                    mode = appOpsService.checkOpNoThrow(appOp, myUid, context.opPackageName)
                }
                mode
            } else {
                // noteProxyOpNoThrow records the op as well as checking it.
                context
                    .getSystemService(AppOpsManager::class.java)!!
                    .noteProxyOpNoThrow(appOp, packageName)
            }
        } else {
            context
                .getSystemService(AppOpsManager::class.java)!!
                .noteProxyOpNoThrow(appOp, packageName)
        }
    // Every mode other than MODE_ALLOWED maps to -2, including ignored, errored and default modes.
    return if (checkOpMode == AppOpsManager.MODE_ALLOWED) {
        PackageManager.PERMISSION_GRANTED
    } else {
        // denied by the app op
        -2
    }
}

/**
 * Copies the given [textToCopy] into the system clipboard
 *
 * @param context the context this is called from
 * @param textToCopy the text to copy
 * @param toastMessage the message to show once it was copied
 */
fun copyToClipboard(context: Context, textToCopy: String, toastMessage: String) {
    val systemClipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    systemClipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", textToCopy))

    context.showToast(toastMessage)
}

/**
 * Defaults to a short toast.
 */
fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun openUrl(context: Context, url: String, colorId: Int): Unit {
    val colorInt = ContextCompat.getColor(context, colorId)

    val colorSchemeParams =
        CustomTabColorSchemeParams.Builder()
            .setToolbarColor(colorInt)
            .build()

    val customTabsIntent =
        CustomTabsIntent.Builder()
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, colorSchemeParams)
            .setShowTitle(true)
            .build()

    val intent = customTabsIntent.intent
    intent.setData(Uri.parse(url))

    // check if there's a browser to display the url, then start it or display an error message
    val resolvedActivityList = context.packageManager.queryIntentActivities(
        intent,
        PackageManager.MATCH_DEFAULT_ONLY
    )
    // When nothing resolves the custom tab intent, a plain ACTION_VIEW intent is tried before
    // the no-browser toast is shown.
    if (resolvedActivityList.isNotEmpty()) {
        ContextCompat.startActivity(context, intent, null)
    } else {
        val intentGoogleTest = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intentGoogleTest.resolveActivity(context.packageManager) != null) {
            context.startActivity(intentGoogleTest)
        } else {
            context.showToast(context.getString(R.string.all_error_no_browser_app_found))
        }
    }
}

fun shareText(context: Context, dialogTitle: String, text: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.type = "text/plain"
    context.startActivity(Intent.createChooser(intent, dialogTitle))
}

fun getThemeColor(context: Context, attr: Int): Int {
    val styledAttributes = context.obtainStyledAttributes(intArrayOf(attr))
    // Magenta is returned when the attribute does not resolve to a colour.
    val color = styledAttributes.getColor(0, 0xFFFF00FF.toInt())
    // The TypedArray must be recycled before returning.
    styledAttributes.recycle()
    return color
}

/**
 * Reads a system property through reflection. Any failure or non-String result gives null.
 */
fun getSystemProperty(propName: String): String? {
    try {
        val systemProperties = Class.forName("android.os.SystemProperties")
        val getMethod = systemProperties.getDeclaredMethod("get", String::class.java)
        val value = getMethod.invoke(null, propName)
        if (value != null && String::class.java.isAssignableFrom(value.javaClass)) {
            return value as String
        }
    } catch (ignored: Exception) {
        // Ignore exceptions related to accessing system properties.
    }
    return null
}

fun Modifier.applyGraphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    shadowElevation: Float = 0f,
    rotationX: Float = 0f,
    rotationY: Float = 0f,
    rotationZ: Float = 0f,
    cameraDistance: Float = 8f,
    transformOrigin: TransformOrigin = TransformOrigin.Center,
    shape: Shape = RectangleShape,
    clip: Boolean = false,
): Modifier {
    return this.then(
        Modifier.graphicsLayer(
            scaleX,
            scaleY,
            alpha,
            translationX,
            translationY,
            shadowElevation,
            rotationX,
            rotationY,
            rotationZ,
            cameraDistance,
            transformOrigin,
            shape,
            clip,
        ),
    )
}

fun Value.isEqualValue(other: Value): Boolean {
    // Different types cannot be equal.
    if (javaClass != other.javaClass) {
        return false
    }

    return when (this) {
        is UndefinedValue,
        is NullValue,
        -> true

        is NumberValue -> {
            // NaN never equals any value
            if (numberValue().isNaN() || other.numberValue().isNaN()) {
                false
            } else {
                // Reached only when neither side is NaN.
                numberValue() == other.numberValue()
            }
        }

        is StringValue -> stringValue() == other.stringValue()
        is BooleanValue -> booleanValue() == other.booleanValue()
        // For other types (like ObjectValue), only return true if they are the same instance.
        else -> this === other
    }
}

fun Value.toJavaObject(): Any? {
    if (Value.NULL == this) {
        return null
    } else if (Value.EMPTY == this) {
        // EMPTY maps to an empty string, not null.
        return ""
    } else if (this is ObjectValue) {
        return toJavaMap()
    } else if (this is ArrayValue) {
        val result = mutableListOf<Any>()
        val iterator = ArrayValueIterator(this)
        while (iterator.hasNext()) {
            (iterator.next() as Value).toJavaObject()?.let { result.add(it) }
        }
        return result
    }

    // Any value whose numberValue() is NaN is returned as its string form, otherwise as a Double.
    return if (!numberValue().isNaN()) {
        numberValue()
    } else {
        stringValue()
    }
}

fun ObjectValue.toJavaMap(): Map<String, Any> {
    val result = HashMap<String, Any>()

    // Iterates over a snapshot of the keys taken before any property is read.
    for (key in properties.keys.toList()) {
        // Properties that convert to null are left out of the map.
        getProperty(key).toJavaObject()?.let { result[key] = it }
    }

    return result
}

/**
 * @throws IllegalArgumentException
 */
fun String?.findCommandById(): Command {
    // Null or empty input throws. A non-numeric string throws NumberFormatException from toInt(),
    // which is an IllegalArgumentException. An id missing from BY_ID throws with the message
    // below.
    return (if (!this.isNullOrEmpty()) this.toInt().let { Command.BY_ID[it] } else null)
        ?: throw IllegalArgumentException(
            java.lang.String.format("Unsupported commandId %s", this),
        )
}

@Throws(IllegalArgumentException::class)
fun requireParamCount(apiName: String, paramCount: Int, params: List<Value>): Unit {
    // The count must match exactly. Use the min/max variants for ranges.
    if (params.size != paramCount)
        throw IllegalArgumentException(
            java.lang.String.format(
                "%s operation requires %s parameters found %s",
                apiName,
                paramCount,
                params.size,
            ),
        )
}

/**
 * Converts the value to an unsigned 32-bit integer held in a Long.
 */
fun toUint32(value: Double): Long = toInt32(value).toLong() and 0xFFFFFFFFL

/**
 * Converts the value to a signed 32-bit integer.
 */
fun toInt32(value: Double): Int {
    // NaN, +0, -0, +Infinity and -Infinity give 0.
    if (value.isNaN() || value.isInfinite() || value == 0.0 || value == -0.0) {
        return 0
    }

    // Truncate towards zero.
    val sign = if (value > 0) 1.0 else -1.0
    val int = sign * floor(abs(value))

    // Reduce modulo 2^32.
    val int2pow32 = (2.0).pow(32.0)
    // Kotlin's % keeps the sign of the dividend, so negative values stay negative here. The final
    // toLong().toInt() keeps only the low 32 bits, which wraps them: -3e9 gives 1294967296, while
    // 3e9 becomes 3e9 - 2^32 = -1294967296 on the next line.
    val int32bit = int % int2pow32

    // Values from 2^31 upwards wrap to negative numbers.
    val int2pow31 = (2.0).pow(31.0)
    val retval = if (int32bit >= int2pow31) int32bit - int2pow32 else int32bit

    // Return as an integer
    return retval.toLong().toInt()
}

/**
 * Truncates the value towards zero, keeping infinities and zeros; NaN gives 0.
 */
fun toIntegerValue(value: Double): Double {
    // NaN gives +0.
    if (value.isNaN()) {
        return 0.0
    }

    // +0, -0, +Infinity and -Infinity are returned unchanged.
    if (value.isInfinite() || value == 0.0 || value == -0.0) {
        return value
    }

    // Same sign as the value, magnitude floor(abs(value)).
    return (if (value > 0) 1.0 else -1.0) * abs(value).let { floor(it) }
}

fun checkInstructionLimit(runtime: ScriptState): Int {
    val currentInstruction =
        runtime.getVariable("runtime.counter").numberValue()

    // The counter is read, incremented and wrapped to 32 bits. The new value is stored only when
    // it stays within the limit, so a call that throws leaves the counter unchanged.
    val instructionCount = toInt32(currentInstruction + 1.0)

    // The limit is inclusive: exactly 1000000 is still allowed.
    if (instructionCount > 1000000) {
        throw IllegalStateException("Instructions allowed exceeded")
    }

    runtime.setVariable(
        "runtime.counter",
        NumberValue(instructionCount.toDouble()),
    )

    return instructionCount
}

fun isValidUtf8Start(byte: Byte): Boolean {
    // UTF-8 continuation bytes have the form 10xxxxxx. Any byte whose top two bits are not 10
    // counts as a start: 0x41 gives true, 0xBF gives false.
    return byte and (0xC0.toByte()) != 0x80.toByte()
}

fun Byte.isNotNegativeByte(): Boolean {
    return this.toInt() >= 0
}

// 2^32
private val UNSIGNED_LONG: Long = 4294967296L

fun Long.isTagZero(): Boolean {
    // True only when bits 32 to 39 are all clear. Values built by packInt or packDouble always
    // have bit 32 set.
    return (this and 0xff00000000L) == 0L
}
/**
 * The result is the Float bits of the value in the low 32 bits with bit 32 set. So isTagZero() is
 * false for it: packInt(1) gives 0x1_3F800000.
 */
fun packInt(value: Int): Long {
    val high = UNSIGNED_LONG
    val low = value.toFloat()

    return packLongFloat(high, low)
}
/**
 * The Double is narrowed to a Float before packing, so precision beyond Float is lost.
 */
fun packDouble(value: Double): Long {
    val high = UNSIGNED_LONG
    val low = value.toFloat()

    return packLongFloat(high, low)
}
fun isNonNegativeInteger(token: Value?): Boolean {
    if (token == null) {
        return false
    }
    // Rejects null, negatives, NaN and fractions. +Infinity passes because floor leaves it
    // unchanged.
    return token.numberValue().let { it >= 0 && !it.isNaN() && it == floor(it) }
}
/**
 * The float bits are masked to 32 bits because toLong() sign-extends. -1.0f (0xBF800000) would
 * otherwise fill the upper half and hide the tag.
 */
fun packLongFloat(l: Long, f: Float): Long =
    l or (f.toBits().toLong() and 0xFFFFFFFFL)

@Throws(IllegalArgumentException::class)
fun requireMinParamCount(apiName: String, paramCount: Int, params: List<Value>): Unit {
    // The bound is inclusive: exactly paramCount parameters is accepted.
    if (params.size < paramCount) {
        throw IllegalArgumentException(
            java.lang.String.format(
                "%s operation requires at least %s parameters found %s",
                apiName,
                paramCount,
                params.size,
            ),
        )
    }
}
@Throws(IllegalArgumentException::class)
fun requireMaxParamCount(apiName: String, paramCount: Int, params: List<Value>): Unit {
    // The bound is inclusive: exactly paramCount parameters is accepted.
    if (params.size > paramCount) {
        throw IllegalArgumentException(
            java.lang.String.format(
                "%s operation requires at most %s parameters found %s",
                apiName,
                paramCount,
                params.size,
            ),
        )
    }
}

/**
 * The static facade the callers name (AndroidHelpers.x from Kotlin and Java); each member hands on to
 * the top-level function of the same name.
 */
object AndroidHelpers {
    @JvmStatic
    fun copyToClipboard(context: Context, textToCopy: String, toastMessage: String) =
        app.utils.copyToClipboard(context, textToCopy, toastMessage)

    @JvmStatic
    fun openUrl(context: Context, url: String, colorId: Int) = app.utils.openUrl(context, url, colorId)

    @JvmStatic
    fun shareText(context: Context, dialogTitle: String, text: String) =
        app.utils.shareText(context, dialogTitle, text)

    /**
     * The `showToast$default` form: bit 2 of [mask] means [duration] was not given (short toast).
     */
    @JvmStatic
    fun showToastShort(context: Context, message: String, duration: Int, mask: Int) =
        context.showToast(message, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)

    @JvmStatic
    fun requireMinParamCount(apiName: String, paramCount: Int, params: List<Value>) =
        app.utils.requireMinParamCount(apiName, paramCount, params)

    @JvmStatic
    fun requireMaxParamCount(apiName: String, paramCount: Int, params: List<Value>) =
        app.utils.requireMaxParamCount(apiName, paramCount, params)
}
