// Stand-in for Play Core: the receiver that completes the review-flow task once the review dialog has closed.
package inappreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import playtasks.PlayTaskSource;

public class ReviewResultReceiver extends ResultReceiver {
    private final PlayTaskSource source;

    public ReviewResultReceiver(Handler handler, PlayTaskSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
