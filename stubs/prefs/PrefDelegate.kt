// Stand-in for kotpref: a delegated preference (AbstractPref) under the name CallQualityMenuListener casts to; hands on to the real one.
package prefs

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.pref.AbstractPref
import properties.ValueDelegate
import kotlin.reflect.KProperty

class PrefDelegate<T>(private val pref: AbstractPref<T>) : ValueDelegate<KotprefModel, T> {

    operator fun provideDelegate(thisRef: KotprefModel, property: KProperty<*>): PrefDelegate<T> {
        pref.provideDelegate(thisRef, property)
        return this
    }

    override fun getValue(thisRef: KotprefModel, property: KProperty<*>): T = pref.getValue(thisRef, property)

    override fun setValue(thisRef: KotprefModel, property: KProperty<*>, value: T) = pref.setValue(thisRef, property, value)
}
