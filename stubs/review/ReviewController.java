// Stand-in for Play Core: ReviewManager. No review is offered unless a test sets offeredReview; the request
// then fails as it does without the Play Store.
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;

import inappreview.ReviewData;
import playtasks.PlayTask;

public class ReviewController {
    public static ReviewData offeredReview;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewController(Context context) {
    }

    public PlayTask requestReviewFlow() {
        ReviewData review = offeredReview;
        if (review == null) {
            return new PlayTask(Tasks.forException(new IllegalStateException("Play Store app is not installed.")));
        }
        return new PlayTask(Tasks.forResult(review));
    }
}
