/*
 * Helpers shared by the schedule tests. launchAt opens MainActivity at a destination, shown and
 * rowView find fragments and list rows, component and events read the app's generated component
 * and the analytics log, and waitFor polls for work finished on other threads.
 */
package dordeza.meetly.app.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ApplicationComponent
import com.google.firebase.analytics.FirebaseAnalytics
import dordeza.meetly.app.MainActivity
import dordeza.meetly.app.Meetly
import dordeza.meetly.app.R
import dordeza.meetly.app.idleFrames
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** MainActivity started as the launcher does, then at [destination] of the nav graph. */
fun launchAt(destination: Int, args: Bundle? = null): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.navController.navigate(destination, args)
    idleFrames()
    return activity
}

/** Room and the short-link task answer on other threads: idle the main looper until [done]. */
fun waitFor(done: () -> Boolean) {
    // At most 200 tries, each one idle frame plus a 10 ms sleep, about two seconds in all, before
    // failing with an AssertionError.
    repeat(200) {
        if (done()) return
        idleFrames(1)
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/**
 * The newest fragment of type T among the nav host's children, so a screen still below the current
 * one can be found too; last() throws if none matches.
 */
inline fun <reified T : Fragment> MainActivity.shown(): T =
    supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
        .filterIsInstance<T>().last()

fun component() =
    (RuntimeEnvironment.getApplication() as Meetly).generatedComponent() as ApplicationComponent

fun events(): List<String> = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.map { it.first }

/** The view [id] in row [position] of the list. */
fun <T : View> RecyclerView.rowView(position: Int, id: Int): T {
    // Waits until the row is bound, so a position past the end times out through waitFor.
    waitFor { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
}
