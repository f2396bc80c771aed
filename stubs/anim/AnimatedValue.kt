// Stand-in for Compose animation-core's Animatable under the merged code's name (the code reads only its threshold).
package anim

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

/**
 * Keeps no current value and ignores initialValue and typeConverter, unlike Compose's Animatable,
 * which holds its value and animates it.
 */
class AnimatedValue(initialValue: Float, typeConverter: TwoWayConverter<Float, AnimationVector1D>, val visibilityThreshold: Float)
