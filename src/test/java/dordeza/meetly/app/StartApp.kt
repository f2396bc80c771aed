/*
 * Finds the launcher activity class from the manifest intent instead of naming MainActivity, so
 * the run follows whatever the manifest declares. Only when that class is MainActivity does it
 * print the nav destination and search dialog fragments for texts. collectTexts walks the window's
 * view tree depth first, then the decor view is drawn into a bitmap the size of the window and
 * written as a PNG.
 */
package dordeza.meetly.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way Android does, with Robolectric as the host: the Application named in the
 * manifest, then the activity the launcher intent resolves to. Prints the current destination and the
 * visible texts, and writes target/screenshots/start.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        idleFrames()
        println("application: ${app.javaClass.name}")
        println("activity: ${activity.javaClass.name}")
        if (activity is MainActivity) {
            val destination = activity.navController.currentDestination
            println("destination: ${destination?.id?.let { activity.resources.getResourceEntryName(it) }}")
        }
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        if (activity is MainActivity) {
            // Recurses into every fragment's child manager, so dialogs nested under the nav host
            // are found; a dialog fragment whose dialog is null adds nothing.
            fun dialogs(manager: FragmentManager) {
                manager.fragments.forEach { fragment: Fragment ->
                    if (fragment is DialogFragment) fragment.dialog?.window?.decorView?.let { collectTexts(it, texts) }
                    dialogs(fragment.childFragmentManager)
                }
            }
            dialogs(activity.supportFragmentManager)
        }
        println("visible texts:")
        texts.forEach { println("  $it") }
        val root = activity.window.decorView
        // createBitmap needs a width and height above zero, so this relies on setup() having laid
        // out the decor view.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile!!.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect on the output.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.path}")
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        // ComposeView is a ViewGroup, so it must be matched first; its texts come from
        // composeTexts rather than its children, and one with no child yet adds nothing. Blank
        // TextView text is dropped.
        when (view) {
            is ComposeView -> if (view.childCount > 0) out += composeTexts(view)
            is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { out += it }
            is ViewGroup -> for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
        }
    }
}
