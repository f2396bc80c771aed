// Stand-in for Firebase Dynamic Links: the dynamic-link builder.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    public static final class AndroidParameters {
        AndroidParameters() {
        }

        public static final class Builder {
            public AndroidParameters build() {
                return new AndroidParameters();
            }
        }
    }

    public static final class Builder {
        private final FirebaseDynamicLinks links;
        private Uri link;
        private String domainUriPrefix;

        Builder(FirebaseDynamicLinks links) {
            this.links = links;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        /**
         * The parameters are ignored, so the short link carries no Android package name or minimum
         * version, as a Firebase one would.
         */
        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            return this;
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
                if (link == null || domainUriPrefix == null || domainUriPrefix.isEmpty()) {
                    throw new IllegalArgumentException("Link and domain URI prefix are required");
                }
                Uri shortLink = links.shorten(domainUriPrefix, link);
                return () -> shortLink;
            });
        }
    }
}
