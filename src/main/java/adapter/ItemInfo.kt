package adapter

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem

/** The FastAdapter a clicked row belongs to, under the name the row binders use. */
typealias ItemInfo = FastAdapter<GenericItem>
