// Stand-in for Compose ui-graphics' AndroidPath under the merged code's name: hands on to the real AndroidPath.
package graphics

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

class AndroidPathShape(internalPath: android.graphics.Path) : PathShape, Path by AndroidPath(internalPath)
