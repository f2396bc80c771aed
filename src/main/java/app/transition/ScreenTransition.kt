/*
 * ScreenTransition and MaterialFadeThrough are one class under two names.
 */
package app.transition

typealias ScreenTransition = com.google.android.material.transition.MaterialFadeThrough
