// Stand-in for Google Analytics measurement internals: a measurement component (counted once initialized).
package com.google.android.gms.measurement.internal;

public class n_2 {
    public final l_2 a_5;

    public n_2(l_2 measurement) {
        this.a_5 = measurement;
    }

    public void k() {
        a_5.F.incrementAndGet();
    }

    public void i() {
    }

    public void j() {
    }
}
