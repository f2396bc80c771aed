// Stand-in for Kotlin: kotlin.jvm.internal.Intrinsics under its R8 name.
package dg;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
