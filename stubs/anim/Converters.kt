// Stand-in for Compose animation-core's VectorConverter lookup: hands on to Float.VectorConverter.
package anim

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import kotlintypes.FloatCompanion

object Converters {
    @JvmStatic
    fun of(@Suppress("UNUSED_PARAMETER") type: FloatCompanion): TwoWayConverter<Float, AnimationVector1D> =
        Float.VectorConverter
}
