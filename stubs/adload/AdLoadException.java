// Stand-in for Google Mobile Ads internals: an ad load failure with its public error code.
package adload;

public class AdLoadException extends Exception {
    public final int errorCode;

    public AdLoadException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
