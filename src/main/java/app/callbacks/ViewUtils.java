/*
 * View helpers: packing two floats into a long, copying arrays with slots inserted or removed,
 * copying motion vectors, dispatching React Native scroll events, passing an ancestor's hint text
 * to an input editor, mapping overscroll strings to modes and turning on ad debug logging when
 * developer settings allow it. The class keeps no state; each method works on its arguments and
 * the objects they reach.
 */
package app.callbacks;

import android.content.Context;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.views.scroll.b_2;
import com.google.android.gms.internal.ads.mh_2;
import com.google.android.gms.internal.ads.u5_2;

import addebug.DebugLogUpdater;
import adlogging.AdLogger;
import animation.MotionVector;
import app.holder.AdFlags;
import app.holder.AdFuture;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import logs.Logger;
import scrollevents.ScrollEventFactory;

public class ViewUtils {
    /**
     * val1's bits fill the high 32 bits and val2's the low 32; masking val2 with 4294967295L stops
     * a negative bit pattern from sign-extending over val1.
     */
    public static final long packFloats(float val1, float val2) {
        return (4294967295L & Float.floatToIntBits(val2)) | ((long) Float.floatToIntBits(val1) << 32);
    }
    /**
     * index may run from 0 to old.length, and the tail from index moves two slots right: [a, b, c]
     * at index 1 with x, y gives [a, x, y, b, c].
     */
    public static final Object[] insertPair(Object[] old, int index, Object elem1, Object elem2) {
        Object[] result = new Object[old.length + 2];
        ArraysKt.copyInto(old, result, 0, 0, index);
        ArraysKt.copyInto(old, result, index + 2, index, old.length);
        result[index] = elem1;
        result[index + 1] = elem2;
        return result;
    }
    /**
     * Drops the two slots at index and index + 1, undoing insertPair; old needs at least two
     * elements.
     */
    public static final Object[] removePair(Object[] old, int index) {
        Object[] result = new Object[old.length - 2];
        ArraysKt.copyInto(old, result, 0, 0, index);
        ArraysKt.copyInto(old, result, index, index + 2, old.length);
        return result;
    }
    public static final Object[] removeAt(Object[] old, int index) {
        Object[] result = new Object[old.length - 1];
        ArraysKt.copyInto(old, result, 0, 0, index);
        ArraysKt.copyInto(old, result, index, index + 1, old.length);
        return result;
    }
    /**
     * Builds an empty vector through copyOf, then copies elements by index for as many slots as
     * the new vector reports in getSize.
     */
    public static final <T extends MotionVector> T copyList(T source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        T copy = copyOf(source);
        int size = copy.getSize();
        if (size > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                copy.set(index, source.get(index));
                if (next >= size) {
                    break;
                }
                index = next;
            }
        }
        return copy;
    }
    /**
     * Does nothing when the view has no first child. Otherwise the event carries the scroll
     * position, the given velocities, that child's size as content size and the parent's size; the
     * parent's context must be a ReactContext or the cast throws.
     */
    public static void dispatchScrollEvent(ViewGroup parent, b_2 eventType, float velocityX, float velocityY) {
        View childAt = parent.getChildAt(0);
        if (childAt == null) {
            return;
        }
        ((ReactContext) parent.getContext()).getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(ScrollEventFactory.obtain(parent.getId(), eventType, parent.getScrollX(), parent.getScrollY(), velocityX, velocityY, childAt.getWidth(), childAt.getHeight(), parent.getWidth(), parent.getHeight()));
    }
    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier".toString());
    }

    /**
     * Float.compare treats NaN as equal to itself, unlike ==, so this is true only for NaN.
     */
    public static boolean isNaNFloat(float value) {
        return Float.compare(value, Float.NaN) == 0;
    }

    public static final void logError(Logger logger, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (logger.getMinLevel() <= 6) {
            logger.log(message, 6, null, throwable);
        }
    }

    public static final <T extends MotionVector> T copyOf(T vector) {
        Intrinsics.checkNotNullParameter(vector, "<this>");
        return (T) vector.newVector();
    }

    public static void dispatchTouchEvent(View view, MotionEvent motionEvent) {
        view.dispatchTouchEvent(motionEvent);
    }

    /**
     * Keeps an existing hint and returns a null connection untouched. Otherwise it walks up View
     * ancestors and copies the hint of the first one implementing WithHint, stopping at the first
     * non-View parent.
     */
    public static InputConnection applyHintText(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return inputConnection;
            }
            parent = parent.getParent();
        }
        return inputConnection;
    }

    /**
     * Maps to Android overscroll modes: null or "auto" gives 1, "always" 0, "never" 2; anything
     * else throws.
     */
    public static int parseOverScrollMode(String value) {
        if (value == null || value.equals("auto")) {
            return 1;
        }
        if (value.equals("always")) {
            return 0;
        }
        if (value.equals("never")) {
            return 2;
        }
        throw new JSApplicationIllegalArgumentException("wrong overScrollMode: " + value);
    }
    /**
     * Proceeds only when the debug flag is on and the global development settings value is
     * nonzero; a failure reading that setting is logged and counts as off. If the flag read under
     * the lock is unset, it starts the enablement update and passes its future on with a label.
     */
    public static void updateAdDebugLogging(Context context) {
        boolean debugFlag = AdFlags.debugLogging.get();
        boolean enabled = false;
        if (debugFlag) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    enabled = true;
                }
            } catch (Exception e) {
                AdLogger.error("Fail to determine debug setting.", e);
            }
        }
        if (!enabled) {
            return;
        }
        boolean flagSet;
        synchronized (u5_2.b) {
            flagSet = u5_2.c;
        }
        if (!flagSet) {
            AdFuture future = new DebugLogUpdater(context).updateEnablement();
            AdLogger.debug("Updating ad debug logging enablement.");
            mh_2.h(future, "AdDebugLogUpdater.updateEnablement");
        }
    }
}
