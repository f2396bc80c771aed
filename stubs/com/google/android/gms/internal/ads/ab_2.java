// Stand-in for Google Mobile Ads internals: a toString helper ("Name{value, ...}") over a chain of value holders.
package com.google.android.gms.internal.ads;

import app.ui.z0_2;

public class ab_2 {
    private final String name;
    public final nd_2 c = new nd_2(null);
    public nd_2 d = c;

    public ab_2(String name, z0_2 marker) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(name).append('{');
        String separator = "";
        for (nd_2 holder = c.b; holder != null; holder = holder.b) {
            builder.append(separator).append(holder.a);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
