// Stand-in for Timber under its R8 name: the static tree that logs through every planted tree.
package logging;

import timber.log.Timber;

public class Logger {
    public static final Timber.Tree tree = Timber.asTree();
}
