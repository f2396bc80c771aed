// Stand-in for the play-services-measurement JS runtime: a script value (number, string and boolean forms per JS rules).
package script;

public abstract class Value {
    public static final Value NULL = new NullValue();
    public static final Value EMPTY = new UndefinedValue();

    public abstract Double numberValue();

    public abstract String stringValue();

    public abstract Boolean booleanValue();

    public Boolean toBoolean() {
        return booleanValue();
    }
}
