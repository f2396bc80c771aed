package adapter.binding

import androidx.recyclerview.widget.RecyclerView

import adapter.ItemExtension
import adapter.ItemModel

/**
 * Exposes the class of the extension type this binder stands for.
 */
interface ItemBinder<T : ItemExtension<out ItemModel<out RecyclerView.ViewHolder>>> {

    /**
     * Return T's own class; registry entries are keyed by this value.
     */
    fun getModelClass(): Class<T>

}
