// Stand-in for kotlin-stdlib's DefaultConstructorMarker: the null marker of synthetic constructors.
package support;

public final class ConstructorMarker {
}
