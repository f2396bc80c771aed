// Stand-in for the play-services-measurement JS runtime: a callable script function.
package script;

import java.util.List;

import runtime.Scope;

public abstract class FunctionValue extends Value {
    public abstract Value invoke(Scope scope, List<Value> args);

    @Override public Double numberValue() { return Double.NaN; }

    @Override public String stringValue() { return "function"; }

    @Override public Boolean booleanValue() { return true; }
}
