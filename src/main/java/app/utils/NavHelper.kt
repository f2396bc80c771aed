/*
 * Declares NavHelper as another name for the NavigationUtils object.
 */
package app.utils

typealias NavHelper = NavigationUtils
