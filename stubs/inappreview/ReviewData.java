// Stand-in for Play Core: ReviewInfo, carrying the intent that shows the review dialog.
package inappreview;

import android.app.PendingIntent;

public class ReviewData {
    private final PendingIntent confirmationIntent;

    public ReviewData(PendingIntent confirmationIntent) {
        this.confirmationIntent = confirmationIntent;
    }

    public PendingIntent getConfirmationIntent() {
        return confirmationIntent;
    }
}
