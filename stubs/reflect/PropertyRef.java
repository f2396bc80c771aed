// Stand-in for kotlin-stdlib: the KProperty entries the compiler puts in $$delegatedProperties (a property reference of an object).
package reflect;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class PropertyRef extends MutablePropertyReference1Impl {
    public PropertyRef(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
