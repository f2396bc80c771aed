/*
 * Hosts the main screen. onCreate picks a splash installer by platform level, then inflates the
 * main layout and binds its app bar, toolbar and bottom navigation by hand. If a required view is
 * missing, it throws a NullPointerException that names the first one it could not find. Once
 * bound, it wires the toolbar menu and the bottom navigation to the NavController at
 * navHostFragment, and reads two remote config values to decide whether to create an
 * UpdateManager. updateManager stays null unless that check passes, and onResume, onDestroy and
 * onActivityResult each act only when it is set.
 */
package dordeza.meetly.app

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.callbacks.HiltBaseActivity
import app.callbacks.NavDestinationListener
import app.callbacks.TaskCallback
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import databinding.MainBinding
import managers.UpdateManager
import splash.LegacySplashInstaller
import splash.NewSplashInstaller
import timber.log.Timber
import ui.ViewLookup

class MainActivity : HiltBaseActivity() {

    /**
     * Null until onCreate sees a remote version code above 31; every use below checks it before
     * touching it.
     */
    var updateManager: UpdateManager? = null

    lateinit var analytics: FirebaseAnalytics
    lateinit var binding: MainBinding
    lateinit var navController: NavController
    /**
     * Not assigned in this class, so it must be set before onCreate reaches the remote config
     * reads, or the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (updateManager != null) {
            // Only request code 500 is handled; any other code, and any result while no update
            // manager exists, is ignored.
            if (requestCode == 500) {
                // A non-OK result is only logged; nothing here retries the update flow.
                if (resultCode != RESULT_OK) {
                    Timber.e("ERROR Update flow failed! Result code: ${resultCode}")
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API level S and above, plus R preview builds (PREVIEW_SDK_INT above 0), get
        // NewSplashInstaller; every other level gets LegacySplashInstaller, and install() runs
        // before any layout is set.
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NewSplashInstaller(this)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R && Build.VERSION.PREVIEW_SDK_INT > 0) {
            NewSplashInstaller(this)
        } else {
            LegacySplashInstaller(this)
        }
        splashScreen.install()

        // Inflated with no parent, so the tree is attached only by setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Tracks which top-level view to report if control leaves the bind block: appBarLayout
        // until the app bar binding is built, then bottomNavView.
        var missingViewId = R.id.appBarLayout
        val appBarView = ViewLookup.findChild(view, R.id.appBarLayout)
        // Binds the inflated layout; a missing bottom navigation view falls through to the last throw
        run bind@{
            if (appBarView != null) {
                val appBarLayout = appBarView as AppBarLayout
                // Same pattern inside the app bar: ivLogo first, then toolbarMain; if either
                // lookup returns null, the throw after this block names it.
                var missingAppBarViewId = R.id.ivLogo
                val ivLogo = ViewLookup.findChild(appBarView, R.id.ivLogo) as AppCompatImageView?
                if (ivLogo != null) {
                    missingAppBarViewId = R.id.toolbarMain
                    val toolbarMain = ViewLookup.findChild(appBarView, R.id.toolbarMain) as MaterialToolbar?
                    if (toolbarMain != null) {
                        val appBarBinding = MainBinding(appBarLayout, appBarLayout, ivLogo, toolbarMain)
                        missingViewId = R.id.bottomNavView
                        val bottomNavView = ViewLookup.findChild(view, R.id.bottomNavView) as BottomNavigationView?
                        if (bottomNavView != null) {
                            val rootLayout = view as ConstraintLayout
                            binding = MainBinding(rootLayout, appBarBinding, bottomNavView, rootLayout)
                            setContentView(binding.root)
                            // Must come after setContentView, because findNavController looks up
                            // navHostFragment among the activity's attached views.
                            navController = findNavController(R.id.navHostFragment)
                            ((binding.appBarLayout as MainBinding).toolbarMain as MaterialToolbar).inflateMenu(R.menu.menu_toolbar_main)
                            ((binding.appBarLayout as MainBinding).toolbarMain as MaterialToolbar).setOnMenuItemClickListener(TaskCallback(this))

                            val bottomNavigationView = binding.bottomNavView as BottomNavigationView
                            bottomNavigationView.setupWithNavController(navController)

                            navController.addOnDestinationChangedListener(NavDestinationListener(this))

                            // Reads whatever remote config values are active when onCreate runs.
                            val currentVersionCode = remoteConfig.getLong("latest_app_version_code")
                            // The long priority is narrowed to Int with toInt().
                            val updatePriority = remoteConfig.getLong("latest_app_update_priority").toInt()
                            // A version code of 32 creates the manager with the read priority; 31,
                            // or a missing key that getLong reports as 0, leaves updateManager
                            // null.
                            if (31 < currentVersionCode) {
                                updateManager = UpdateManager(this, updatePriority)
                            }
                            // The only normal exit from onCreate; returning here skips both throws
                            // below.
                            return
                        }
                        // Leaves the block with missingViewId already set to bottomNavView, so the
                        // final throw reports that view.
                        return@bind
                    }
                }
                val resourceName = appBarView.resources.getResourceName(missingAppBarViewId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
        // Reached when appBarLayout or bottomNavView is missing.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (updateManager != null) {
            // Detaches the manager from its own update client's listeners when the activity is
            // destroyed.
            updateManager!!.updateClient.unregisterListener(updateManager!!)
        }
    }

    public override fun onResume() {
        super.onResume()

        if (updateManager != null) {
            // Asks for update info again on every resume; the result is delivered on the main
            // thread to a TaskCallback wrapping the manager.
            updateManager!!.updateClient.requestUpdateInfo().addListener(
                TaskExecutors.MAIN_THREAD,
                TaskCallback(updateManager!!)
            )
        }
    }

    companion object {
        const val DEFAULT_INT = 0x0
        const val STATE = DEFAULT_INT
    }
}
