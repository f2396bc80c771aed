/*
 * Static helpers with no common theme: packing two floats into one long, building animation and
 * path objects, measuring color contrast, argument and null checks, finding a toolbar's title
 * view, wrapping exceptions, converting a Compose locale, and wrapping script sources in a cache.
 * The two script helpers, filterArray and reduceArray, call a script.FunctionValue over the
 * indices of a script.ArrayValue, passing the element, its index and the array on each call. No
 * method here writes shared state; yogaConfig is a static field that this class never touches.
 */
package app.ui;

import android.graphics.Path;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.animation.core.VectorConvertersKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.internal.FloatCompanionObject;

import app.utils.AndroidHelpers;
import app.utils.ColorHelpers;

import script.CachingSource;
import script.SerializableCachingSource;
import script.Source;

public class AppUtils {
    public static com.facebook.yoga.a_2 yogaConfig;

    /**
     * Bit 2 of defaultsMask picks 0.01f as the third constructor argument instead of borderWidth,
     * so a mask of 2 ignores borderWidth and a mask of 0 uses it.
     */
    public static anim.AnimatedValue createBorderStyle(float value, float borderWidth, int defaultsMask) {
        return new anim.AnimatedValue(value, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), (defaultsMask & 2) != 0 ? 0.01f : borderWidth);
    }

    /**
     * Puts the raw IEEE bits of first in the high 32 bits and second in the low 32, so
     * packFloatPair(1f, 2f) gives 0x3F80000040000000.
     */
    public static final long packFloatPair(float first, float second) {
        long highBits = (long) Float.floatToIntBits(first) << 32;
        // The mask is needed because widening an int to long sign-extends: -1f has bits 0xBF800000
        // and would become 0xFFFFFFFFBF800000, overwriting the high half with ones.
        long lowBits = Float.floatToIntBits(second) & 4294967295L;
        return highBits | lowBits;
    }

    /**
     * Bit 2 of mask makes second copy first, so (3f, 7f, 2) packs 3f twice while (3f, 7f, 0) keeps
     * 7f.
     */
    public static long packFloatPairDefault(float first, float second, int mask) {
        if ((mask & 2) != 0) {
            second = first;
        }
        return packFloatPair(first, second);
    }

    public static final androidx.compose.ui.graphics.Path createPathWrapper() {
        return new androidx.compose.ui.graphics.AndroidPath(new Path());
    }

    /**
     * The base color, copied with the given alpha, is composited over background, and topColor is
     * then composited over that result. Adding 0.05 to each luminance and dividing the larger by
     * the smaller keeps the ratio at least 1; luminances of 1.0 and 0.0 give 1.05 / 0.05 = 21.
     */
    public static final float contrastRatio(long baseColor, float alpha, long topColor, long background) {
        long composited = ColorHelpers.compositeOver(graphics.ColorValues.copy(baseColor, alpha, 0.0f, 0.0f, 0.0f, 14), background);
        float topLuminance = ColorHelpers.luminance(ColorHelpers.compositeOver(topColor, composited)) + 0.05f;
        float baseLuminance = ColorHelpers.luminance(composited) + 0.05f;
        float max = Math.max(topLuminance, baseLuminance);
        float min = Math.min(topLuminance, baseLuminance);
        return max / min;
    }

    /**
     * Zero passes; any negative value throws an IllegalArgumentException that has no message.
     */
    public static int checkNonNegative(int value) {
        if (value >= 0) {
            return value;
        }
        throw new IllegalArgumentException();
    }

    public static <T> T requireNotNull(T value, Object message) {
        // String.valueOf turns a null message into the text "null" rather than failing; value is
        // returned so the check can be chained.
        Objects.requireNonNull(value, String.valueOf(message));
        return value;
    }

    /**
     * Only direct children are scanned, in index order, and text is compared by content, so the
     * first matching TextView wins; nested views are never searched, and null means no match.
     */
    public static TextView findToolbarTextView(Toolbar toolbar, CharSequence text) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childAt = toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    public static RuntimeException wrapWithMessage(String message, Throwable throwable) {
        // If the cause has no message, the text ends in ": null"; the exception is returned, not
        // thrown, so the caller must throw it.
        RuntimeException exception = new RuntimeException(message + ": " + throwable.getMessage());
        exception.initCause(throwable);
        return exception;
    }


    public static final Locale localeOf(androidx.compose.ui.text.intl.Locale locale) {
        // Throws ClassCastException unless platformLocale is an AndroidLocale.
        return ((androidx.compose.ui.text.intl.AndroidLocale) locale.getPlatformLocale$ui_text_release()).getJavaLocale();
    }

    /**
     * Sources that already cache are returned unchanged, so nothing is wrapped twice; a
     * Serializable source gets the serializable wrapper so it remains serializable.
     */
    public static <T> Source<T> ensureWrapped(Source<T> source) {
        if (!(source instanceof CachingSource) && !(source instanceof SerializableCachingSource)) {
            return source instanceof Serializable ? new SerializableCachingSource<>(source) : new CachingSource<>(source);
        }
        return source;
    }

    /**
     * The stored value is the predicate's result, not the element, and it keeps the original
     * index, so a kept result can leave gaps. The first result whose boolean equals stopValue ends
     * the scan and is not stored; a null stopValue never matches, and a null keepValue keeps every
     * result.
     */
    public static script.ArrayValue filterArray(script.ArrayValue array, runtime.Scope scope, script.FunctionValue predicate, Boolean stopValue, Boolean keepValue) {
        script.ArrayValue result = new script.ArrayValue();
        Iterator<Integer> it = array.indexIterator();
        while (it.hasNext()) {
            int index = it.next().intValue();
            if (array.hasIndex(index)) {
                script.Value value = predicate.invoke(scope, Arrays.asList(array.get(index), new script.NumberValue((double) index), array));
                if (value.toBoolean().equals(stopValue)) {
                    return result;
                }
                if (keepValue == null || value.toBoolean().equals(keepValue)) {
                    result.set(index, value);
                }
            }
        }
        return result;
    }

    public static script.Value reduceArray(script.ArrayValue array, runtime.Scope scope, List<script.Value> args, boolean isForward) {
        // Accepts one or two arguments: the callback and an optional initial value.
        AndroidHelpers.requireMinParamCount("reduce", 1, args);
        AndroidHelpers.requireMaxParamCount("reduce", 2, args);
        script.Value callback = scope.evaluate(args.get(0));
        if (!(callback instanceof script.FunctionValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        script.Value accumulator = null;
        if (args.size() == 2) {
            accumulator = scope.evaluate(args.get(1));
            if (accumulator instanceof script.FailureValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else if (array.length() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }

        script.FunctionValue function = (script.FunctionValue) callback;
        int length = array.length();
        // For length 3, forward runs 0 to 2 and backward runs 2 to 0. Without an initial value,
        // the element at start seeds the accumulator and start moves one step, so a backward pass
        // seeds from index 2 and then visits 1 and 0.
        int start = isForward ? 0 : length - 1;
        int end = isForward ? length - 1 : 0;
        int step = isForward ? 1 : -1;
        if (accumulator == null) {
            accumulator = array.get(start);
            start += step;
        }
        // Multiplying by step makes a single condition serve both directions: forward it is index
        // <= end, and backward it is index >= 0.
        for (int index = start; (end - index) * step >= 0; index += step) {
            if (array.hasIndex(index)) {
                accumulator = function.invoke(scope, Arrays.asList(accumulator, array.get(index), new script.NumberValue((double) index), array));
                // A failure from any callback aborts the whole reduce instead of being carried on
                // as the accumulator.
                if (accumulator instanceof script.FailureValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }
        return accumulator;
    }
}
