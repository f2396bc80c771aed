// Stand-in for kotlin-stdlib: ReadWriteProperty under the name CallQualityMenuListener gives it.
package properties

import kotlin.properties.ReadWriteProperty

interface ValueDelegate<in R, V> : ReadWriteProperty<R, V>
