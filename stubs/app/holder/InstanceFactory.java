// Stand-in for Google Mobile Ads internals: a factory giving a fresh engine instance on each call.
package app.holder;

import com.google.android.gms.internal.ads.br;

public interface InstanceFactory {
    br create();
}
