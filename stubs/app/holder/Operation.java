// Stand-in for Google Mobile Ads internals: an operation run on an open database.
package app.holder;

public interface Operation {
    Object a(Object input);
}
