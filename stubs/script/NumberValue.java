// Stand-in for the play-services-measurement JS runtime: a number value.
package script;

public final class NumberValue extends Value {
    private final Double value;

    public NumberValue(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override public Double numberValue() { return value; }

    @Override public String stringValue() {
        if (!value.isInfinite() && !value.isNaN() && value == Math.rint(value) && Math.abs(value) < 1e21) {
            return new java.math.BigDecimal(value).toPlainString();
        }
        return value.isInfinite() ? (value > 0 ? "Infinity" : "-Infinity") : value.toString();
    }

    @Override public Boolean booleanValue() { return !(value.isNaN() || value == 0.0d); }
}
