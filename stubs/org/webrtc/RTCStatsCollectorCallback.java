// Stand-in for WebRTC: RTCStatsCollectorCallback, called with a peer connection's stats.
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
