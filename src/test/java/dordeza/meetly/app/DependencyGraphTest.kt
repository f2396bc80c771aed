/*
 * The tests check the generated application component. Singleton providers must return one
 * instance, and unknown provider ids must fail. The remote-config provider must skip bad defaults
 * entries and log why. The Hilt view-model map must build a fresh view model on every get.
 * Fragments must be injected once and refuse a second, different activity. BrokenDefaultsApp
 * returns a hand-written XML for every getXml call, so the provider's parse errors can be seen
 * through ShadowLog.
 */
package dordeza.meetly.app

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.ApplicationComponent
import app.ui.CreateMeetingFragment
import app.ui.JoinMeetingFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.internal.managers.ViewComponentManager
import dordeza.meetly.app.sharedpref.AppPref
import dordeza.meetly.app.viewmodel.MeetingHistoryViewModel
import dordeza.meetly.app.viewmodel.MeetingViewModel
import dordeza.meetly.app.viewmodel.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.StringReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/** An app whose remote-config defaults XML has an entry without a value, a stray tag, then a broken end tag. */
class BrokenDefaultsApp : Application() {
    /**
     * Only the application context is overridden, so just the code that loads resources through it
     * sees the patched XML.
     */
    override fun getApplicationContext(): Context = object : ContextWrapper(this) {
        override fun getResources(): Resources {
            val base = super.getResources()
            // Reusing the base assets, metrics and configuration keeps every other resource lookup
            // working. getXml ignores the id it is given.
            return object : Resources(base.assets, base.displayMetrics, base.configuration) {
                override fun getXml(id: Int): XmlResourceParser {
                    val parser = Xml.newPullParser().apply {
                        // There are four entries in this order: a valid one, one without a value,
                        // one with an unexpected tag before its key, and one whose value is closed
                        // by a mismatched end tag.
                        setInput(StringReader("<defaultsMap><entry><key>kept</key><value>7</value></entry><entry><key>no_value</key></entry>" +
                            "<entry><note>x</note><key>noted</key><value>8</value></entry><entry><key>cut</key><value>9</key></entry></defaultsMap>"))
                    }
                    // The proxy forwards every XmlResourceParser call to the plain pull parser.
                    // args is null for no-argument methods, hence orEmpty. Unwrapping
                    // InvocationTargetException lets the parser's own exception reach the caller.
                    return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(XmlResourceParser::class.java)) { _, method, args ->
                        try { method.invoke(parser, *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.targetException }
                    } as XmlResourceParser
                }
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {
    /**
     * The getter runs on every access and always reads the current test application's component.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as Meetly).generatedComponent() as ApplicationComponent

    @Test
    fun singletonsShareOneDatabaseAndUnknownIdsFail() {
        val db = component.meetlyDbProvider.get()
        assertSame(db, component.meetlyDbProvider.get())
        // The DAO provider hands out the same object that the singleton database returns.
        assertSame(db.meetingDao(), component.scheduleDaoProvider.get())
        assertSame(component.analyticsProvider.get(), component.analyticsProvider.get())
        // Id 5 is not a known provider and fails with an AssertionError.
        assertTrue(runCatching { ApplicationComponent.SwitchingProvider<Any>(component, 5).get() }.exceptionOrNull() is AssertionError)
    }

    @Test
    @Config(application = BrokenDefaultsApp::class)
    fun badDefaultsEntriesAreSkippedWithAWarning() {
        // A null component works for id 0, so this provider needs nothing from the component.
        val remoteConfig = ApplicationComponent.SwitchingProvider<FirebaseRemoteConfig>(null, 0).get()
        // "no_value" is skipped and reads 0. "noted" still gets 8 despite the stray tag. "cut"
        // reads 0 because parsing fails on its broken end tag.
        assertEquals(listOf(7L, 0L, 8L, 0L), listOf("kept", "no_value", "noted", "cut").map { remoteConfig.getLong(it) })
        // One warning is logged for each problem, in document order.
        assertEquals(listOf("An entry in the defaults XML has an invalid key and/or value tag.",
            "Encountered an unexpected tag while parsing the defaults XML.", "Encountered an error while parsing the defaults XML file."),
            ShadowLog.getLogsForTag("FirebaseRemoteConfig").map { it.msg })
    }

    @Test
    fun viewModelsComeFromTheHiltFactory() {
        // Cleared preferences make MainActivity start from the same state every time.
        AppPref.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ViewModelProvider(activity).get(MeetingViewModel::class.java) is MeetingViewModel)
        activity.navController.navigate(R.id.profileFragment)
        // Idling frames lets the navigation transaction finish before the fragment tree is read.
        idleFrames()
        val profile = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        assertTrue(ViewModelProvider(profile).get(ProfileViewModel::class.java) is ProfileViewModel)

        val retained = component.retainedComponentBuilder().build() as ApplicationComponent.ActivityRetainedComponent
        // The view-model component is built directly, with null for the two remaining arguments.
        val viewModels = ApplicationComponent.ViewModelComponent(component, retained, null, null)
        val map = viewModels.hiltViewModelMap
        assertEquals(6, map.size)
        // Each key is the class name of the view model its provider builds.
        map.forEach { (name, provider) -> assertEquals(name, provider.get().javaClass.name) }
        assertTrue(runCatching { (map as MutableMap<String, *>).clear() }.exceptionOrNull() is UnsupportedOperationException)
        val history = map[MeetingHistoryViewModel::class.java.name]!!
        // Two gets give two instances, so view models are not cached by the provider.
        assertNotSame(history.get(), history.get())
        val unknown = ApplicationComponent.ViewModelComponent.ViewModelSwitchingProvider<Any>(component, retained, viewModels, 6)
        // Id 6 is past the six known view models, so it fails.
        assertTrue(runCatching { unknown.get() }.exceptionOrNull() is AssertionError)
    }

    @Test
    fun fragmentsAreInjectedOnceAndRejectAnotherActivity() {
        AppPref.clear()
        // A fragment that has never been attached has no context.
        assertNull(CreateMeetingFragment().context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.meetingFragment)
        idleFrames()
        val tabs = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        val create = tabs.childFragmentManager.fragments.filterIsInstance<CreateMeetingFragment>().single()
        // The join tab is created only when the pager switches to page 1, which is why it is
        // looked up after this step.
        tabs.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idleFrames()
        val join = tabs.childFragmentManager.fragments.filterIsInstance<JoinMeetingFragment>().single()
        assertTrue(create.context is ViewComponentManager.FragmentContextWrapper)
        assertSame(component.analyticsProvider.get(), create.firebaseAnalytics)
        // Each fragment gets its own handler instance.
        assertNotSame(create.meetingHandler, join.meetingHandler)

        val other = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After injection, attaching the fragment to a different activity is rejected.
        val error = runCatching { create.onAttach(other) }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertTrue(error!!.message!!.startsWith("onAttach called multiple times with different Context!"))
    }
}
