// Stand-in for kotlin.ranges.RangesKt under the merged code's name: hands on to coerceIn.
package ranges;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
