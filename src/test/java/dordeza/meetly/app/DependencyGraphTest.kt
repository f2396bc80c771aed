package dordeza.meetly.app

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.callbacks.ApplicationComponent
import app.ui.CreateMeetingFragment
import app.ui.JoinMeetingFragment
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

@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {
    private val component get() = (RuntimeEnvironment.getApplication() as Meetly).generatedComponent() as ApplicationComponent

    @Test
    fun singletonsShareOneDatabaseAndUnknownIdsFail() {
        val db = component.meetlyDbProvider.get()
        assertSame(db, component.meetlyDbProvider.get())
        assertSame(db.meetingDao(), component.scheduleDaoProvider.get())
        assertSame(component.analyticsProvider.get(), component.analyticsProvider.get())
        assertTrue(runCatching { ApplicationComponent.SwitchingProvider<Any>(component, 5).get() }.exceptionOrNull() is AssertionError)
    }

    @Test
    fun viewModelsComeFromTheHiltFactory() {
        AppPref.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ViewModelProvider(activity).get(MeetingViewModel::class.java) is MeetingViewModel)
        activity.navController.navigate(R.id.profileFragment)
        idleFrames()
        val profile = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        assertTrue(ViewModelProvider(profile).get(ProfileViewModel::class.java) is ProfileViewModel)

        val retained = component.retainedComponentBuilder().build() as ApplicationComponent.ActivityRetainedComponent
        val viewModels = ApplicationComponent.ViewModelComponent(component, retained, null, null)
        val map = viewModels.hiltViewModelMap
        assertEquals(6, map.size)
        map.forEach { (name, provider) -> assertEquals(name, provider.get().javaClass.name) }
        assertTrue(runCatching { (map as MutableMap<String, *>).clear() }.exceptionOrNull() is UnsupportedOperationException)
        val history = map[MeetingHistoryViewModel::class.java.name]!!
        assertNotSame(history.get(), history.get())
        val unknown = ApplicationComponent.ViewModelComponent.ViewModelSwitchingProvider<Any>(component, retained, viewModels, 6)
        assertTrue(runCatching { unknown.get() }.exceptionOrNull() is AssertionError)
    }

    @Test
    fun fragmentsAreInjectedOnceAndRejectAnotherActivity() {
        AppPref.clear()
        assertNull(CreateMeetingFragment().context)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.meetingFragment)
        idleFrames()
        val tabs = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
        val create = tabs.childFragmentManager.fragments.filterIsInstance<CreateMeetingFragment>().single()
        tabs.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idleFrames()
        val join = tabs.childFragmentManager.fragments.filterIsInstance<JoinMeetingFragment>().single()
        assertTrue(create.context is ViewComponentManager.FragmentContextWrapper)
        assertSame(component.analyticsProvider.get(), create.firebaseAnalytics)
        assertNotSame(create.meetingHandler, join.meetingHandler)

        val other = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val error = runCatching { create.onAttach(other) }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertTrue(error!!.message!!.startsWith("onAttach called multiple times with different Context!"))
    }
}
