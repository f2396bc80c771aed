/*
 * Adapts FastAdapter's click hook to findButton and bind. onBind supplies the view to listen on,
 * and onClick forwards the position, the adapter as ItemInfo and the item as ItemModel.
 */
package listeners

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import adapter.ItemInfo
import adapter.ItemModel

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * FastAdapter's [ClickEventHook] under the names the row binders use: [findButton] is the view the click
 * is bound to, [bind] runs on its click.
 */
abstract class BaseBinder : ClickEventHook<GenericItem>() {

    abstract fun findButton(holder: RecyclerView.ViewHolder): View?

    abstract fun bind(view: View, position: Int, info: ItemInfo, model: ItemModel<*>)

    /**
     * A null result means no click view is taken from that holder.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? = findButton(viewHolder)

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<GenericItem>, item: GenericItem) =
        bind(v, position, fastAdapter, item)
}
