// Stand-in for kotpref: KotprefModel under the name CallbackAction gives it, with the bulk-edit state its inlined clear() writes.
package preference

import android.content.Context
import com.chibatching.kotpref.KotprefModel

abstract class PreferenceModel(context: Context) : KotprefModel(context) {
    @JvmField
    var inTransaction = false

    @JvmField
    var transactionStartTime = 0L

    @JvmField
    var editor: ModelPreferences.PrefsEditor? = null
}
