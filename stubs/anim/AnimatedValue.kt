// Stand-in for Compose animation-core's Animatable under the merged code's name: holds the real Animatable.
package anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

class AnimatedValue(
    initialValue: Float,
    typeConverter: TwoWayConverter<Float, AnimationVector1D>,
    val visibilityThreshold: Float,
) {
    val animatable = Animatable(initialValue, typeConverter, visibilityThreshold)
}
