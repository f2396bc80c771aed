// Stand-in for Google Mobile Ads internals: a JavaScript engine failure with its code.
package engine;

public class EngineException extends Exception {
    public final int code;

    public EngineException(String message, int code) {
        super(message);
        this.code = code;
    }
}
