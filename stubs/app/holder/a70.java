// Stand-in for Google Mobile Ads internals: an ads executor.
package app.holder;

import java.util.concurrent.Executor;

public interface a70 extends Executor {
}
