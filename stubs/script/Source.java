// Stand-in for the measurement runtime's supplier type (Guava-like Supplier).
package script;

public interface Source<T> {
    T get();
}
