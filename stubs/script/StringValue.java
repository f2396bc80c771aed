// Stand-in for the play-services-measurement JS runtime: a string value.
package script;

public final class StringValue extends Value {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override public Double numberValue() {
        String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(trimmed);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override public String stringValue() { return value; }

    @Override public Boolean booleanValue() { return !value.isEmpty(); }
}
