// Stand-in for Kotlin: kotlin.jvm.internal.Intrinsics under its R8 name.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void expressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void parameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
