// Stand-in for Google Mobile Ads internals: the owner of a blocking request queue.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class mq {
    public final BlockingQueue<a_2> w = new LinkedBlockingQueue<>();
}
