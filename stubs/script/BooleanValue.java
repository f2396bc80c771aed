// Stand-in for the play-services-measurement JS runtime: a boolean value.
package script;

public final class BooleanValue extends Value {
    private final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override public Double numberValue() { return value ? 1.0d : 0.0d; }

    @Override public String stringValue() { return value.toString(); }

    @Override public Boolean booleanValue() { return value; }
}
