/*
 * Callback interface that receives a Meetly instance through onMeetlyReady.
 */
package app.callbacks;

import dordeza.meetly.app.Meetly;

public interface MeetlyListener {
    void onMeetlyReady(Meetly meetly);
}
