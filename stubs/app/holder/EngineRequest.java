// Stand-in for Google Mobile Ads internals: a request for a JavaScript engine.
package app.holder;

public class EngineRequest {
    public boolean abandoned;

    public void abandon() {
        abandoned = true;
    }
}
