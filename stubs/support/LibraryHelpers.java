// Stand-in for firebase-dynamic-links-ktx's shortLinkAsync.
package support;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LibraryHelpers {
    public static Task<ShortDynamicLink> shortLinkAsync(FirebaseDynamicLinks links,
            Function1<? super DynamicLink.Builder, Unit> init) {
        DynamicLink.Builder builder = links.createDynamicLink();
        init.invoke(builder);
        return builder.buildShortDynamicLink();
    }
}
