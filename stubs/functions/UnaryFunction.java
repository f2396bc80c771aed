// Stand-in for kotlin.jvm.functions.Function1 under the merged code's name.
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P, R> extends Function1<P, R> {
}
