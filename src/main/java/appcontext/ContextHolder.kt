/*
 * Reading appContext before it is assigned throws UninitializedPropertyAccessException.
 */
package appcontext

import android.content.Context

/**
 * The application context, stored by Meetly.onCreate for code that has no Context of its own.
 */
object ContextHolder {
    lateinit var appContext: Context
}
