/*
 * Gives AppUpdateHandler a second name in the managers package; both names refer to the same
 * class.
 */
package managers

typealias UpdateManager = update.AppUpdateHandler
