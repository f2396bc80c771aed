/*
 * Lets a MediaPlayer stub hand a chosen video format to code under test.
 */
package android.media

/** A video track that gives its format (the framework gives text tracks' formats only). */
class VideoTrack(private val format: MediaFormat) : MediaPlayer.TrackInfo(1, format) {
    override fun getFormat() = format
}
