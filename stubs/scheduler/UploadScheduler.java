// Stand-in for Google DataTransport: Uploader, which loads stored events to send them.
package scheduler;

import eventstore.EventDatabase;

public class UploadScheduler {
    public final EventDatabase eventStore;

    public UploadScheduler(EventDatabase eventStore) {
        this.eventStore = eventStore;
    }
}
