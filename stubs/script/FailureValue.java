// Stand-in for the play-services-measurement JS runtime: the value a failed evaluation gives.
package script;

public final class FailureValue extends Value {
    private final String message;

    public FailureValue(String message) {
        this.message = message;
    }

    @Override public Double numberValue() { return Double.NaN; }

    @Override public String stringValue() { return message; }

    @Override public Boolean booleanValue() { return false; }
}
