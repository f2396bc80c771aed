/*
 * Both aliases are exact, so ItemModel<VH> and IItem<VH>, or ItemExtension<Item> and
 * IAdapterExtension<Item>, can be used interchangeably.
 */
package adapter

import com.mikepenz.fastadapter.IAdapterExtension
import com.mikepenz.fastadapter.IItem

/** FastAdapter's item and adapter-extension types under the names the binder classes use. */
typealias ItemModel<VH> = IItem<VH>

typealias ItemExtension<Item> = IAdapterExtension<Item>
