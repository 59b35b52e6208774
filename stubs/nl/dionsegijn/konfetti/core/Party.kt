// Stand-in for konfetti-core 2.0.5 (not served, and konfetti-xml runs on it): the settings of one
// confetti burst that KonfettiView plays.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig

/** [speed]..[maxSpeed] in pixels per frame, slowed by [damping] each frame; [spread] degrees around the right-hand direction. */
class Party(
    val speed: Float,
    val maxSpeed: Float,
    val damping: Float,
    val colors: List<Int>,
    val spread: Int,
    val emitter: EmitterConfig,
    val position: Position,
)

sealed class Position {
    /** A point as fractions of the view's width and height. */
    class Relative(val x: Double, val y: Double) : Position()
}
