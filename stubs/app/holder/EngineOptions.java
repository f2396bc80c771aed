// Stand-in for Google Mobile Ads internals: the options a JavaScript engine is created with.
package app.holder;

public class EngineOptions {
    public boolean detached;
    public Object primaryOption;
    public Object secondaryOption;
    public Object extraOption;
}
