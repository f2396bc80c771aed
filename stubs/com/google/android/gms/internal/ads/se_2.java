// Stand-in for Google Mobile Ads internals: the direct executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public enum se_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
