// Stand-in for Google Mobile Ads internals: a lock object of the signal collectors.
package app.holder;

public class ne0 {
}
