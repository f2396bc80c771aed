/*
 * Kotpref-backed flags: light theme on by default, launches counted from 0, onboarding incomplete
 * until set.
 */
package dordeza.meetly.app.sharedpref

import appcontext.ContextHolder
import com.chibatching.kotpref.KotprefModel

/**
 * App-wide settings, in the "AppPref" shared preferences.
 */
object AppPref : KotprefModel(ContextHolder.appContext) {
    var isLightTheme by booleanPref(true)
    var launchCount by intPref(0)
    var isOnboardingComplete by booleanPref(false)
}
