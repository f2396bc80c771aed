// Stand-in for the play-services-measurement JS runtime: the value a failed evaluation gives.
package script;

public final class FailureValue extends Value {
    @Override public Double numberValue() { return Double.NaN; }

    @Override public String stringValue() { return "failure"; }

    @Override public Boolean booleanValue() { return false; }
}
