/*
 * Callback contract that receives the main activity so code can act on it.
 */
package app.callbacks;

import dordeza.meetly.app.MainActivity;

public interface ActivityConsumer {
    void apply(MainActivity mainActivity);
}
