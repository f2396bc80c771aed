// Stand-in for the play-services-measurement JS runtime: the null value.
package script;

public final class NullValue extends Value {
    NullValue() {
    }

    @Override public Double numberValue() { return 0.0d; }

    @Override public String stringValue() { return "null"; }

    @Override public Boolean booleanValue() { return false; }
}
