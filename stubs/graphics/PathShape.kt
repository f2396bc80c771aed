// Stand-in for Compose ui-graphics' Path under the merged code's name.
package graphics

import androidx.compose.ui.graphics.Path

interface PathShape : Path
