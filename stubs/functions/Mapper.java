// Stand-in for kotlin.jvm.functions.Function1 under the merged code's name (joinToString's transform).
package functions;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1<Object, CharSequence> {
}
