// Stand-in for Compose animation-core's internal ComplexDouble: a complex number (real, imaginary).
package animation

data class ComplexNumber(val real: Double, val imaginary: Double)
