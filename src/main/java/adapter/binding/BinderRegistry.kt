package adapter.binding

import androidx.recyclerview.widget.RecyclerView

import adapter.ItemExtension
import adapter.ItemModel

import java.util.LinkedHashMap

/**
 * Holds the registered [ItemBinder]s, keyed by the class they stand for.
 */
object BinderRegistry {

    /**
     * Keeps registration order; putting a class again replaces its binder without moving it.
     */
    val binders = LinkedHashMap<Class<out ItemExtension<out ItemModel<out RecyclerView.ViewHolder>>>, ItemBinder<*>>()

}
