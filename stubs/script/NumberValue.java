// Stand-in for the play-services-measurement JS runtime: a number value.
package script;

public final class NumberValue extends Value {
    private final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override public Double numberValue() { return value; }

    @Override public String stringValue() {
        return !value.isInfinite() && value == Math.rint(value) ? String.valueOf(value.longValue()) : value.toString();
    }

    @Override public Boolean booleanValue() { return !(value.isNaN() || value == 0.0d); }
}
