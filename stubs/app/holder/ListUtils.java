// Stand-in for kotlin-stdlib collection builders (R8 outlines): arrayListOf / listOf.
package app.holder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> List<T> wrap(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> listOf(T[] items) {
        return ArraysKt.asList(items);
    }
}
