// Stand-in for Google Mobile Ads internals: a handle on a JavaScript engine.
package app.holder;

public class EngineHandle {
    public boolean released;

    public void release() {
        released = true;
    }
}
