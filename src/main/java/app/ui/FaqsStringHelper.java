/*
 * Null-checks value through Kotlin's intrinsic under the label expression, then loads string
 * resource resId from the FAQ fragment, checks it under stringExpression and returns it.
 */
package app.ui;

import dordeza.meetly.app.fragment.FaqsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FaqsStringHelper {
    public static String getFaqString(final String value, final String expression, final FaqsFragment faqsFragment, final int resId, final String stringExpression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        String string = faqsFragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, stringExpression);
        return string;
    }
}
