// Stand-in for the play-services-measurement JS runtime: the undefined value.
package script;

public final class UndefinedValue extends Value {
    UndefinedValue() {
    }

    @Override public Double numberValue() { return Double.NaN; }

    @Override public String stringValue() { return "undefined"; }

    @Override public Boolean booleanValue() { return false; }
}
