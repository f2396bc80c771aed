// Stand-in for Firebase Dynamic Links: builds short links locally and resolves them from an intent.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();
    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    final Map<String, Uri> shortLinks = new ConcurrentHashMap<>();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder(this);
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            Uri data = intent == null ? null : intent.getData();
            if (data == null) {
                return null;
            }
            // Only short links made in this process resolve; any other URL gives a link only
            // through its link query parameter, else a null result, with no Firebase lookup.
            Uri link = shortLinks.get(data.toString());
            if (link == null && data.isHierarchical() && data.getQueryParameter("link") != null) {
                link = Uri.parse(data.getQueryParameter("link"));
            }
            return link == null ? null : new PendingDynamicLinkData(link);
        });
    }

    Uri shorten(String prefix, Uri link) {
        long hash = link.toString().hashCode() & 0xffffffffL;
        StringBuilder suffix = new StringBuilder();
        do {
            suffix.append(ALPHABET.charAt((int) (hash % ALPHABET.length())));
            hash /= ALPHABET.length();
        } while (hash > 0);
        Uri shortLink = Uri.parse(prefix + "/" + suffix);
        shortLinks.put(shortLink.toString(), link);
        return shortLink;
    }
}
