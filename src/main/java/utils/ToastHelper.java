/*
 * A static forwarding class that is never instantiated. showToast calls the Kotlin extension, and
 * the $default form passes all four values unchanged to AndroidHelpers.showToastShort.
 */
package utils;

import android.content.Context;

import app.utils.AndroidHelpers;
import app.utils.AndroidHelpersKt;

/**
 * The toast facade TaskCallback names; hands on to {@code Context.showToast} in AndroidHelpers.kt.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Context context, String message, int duration) {
        AndroidHelpersKt.showToast(context, message, duration);
    }

    public static void showToast$default(Context context, String message, int duration, int mask) {
        AndroidHelpers.showToastShort(context, message, duration, mask);
    }
}
