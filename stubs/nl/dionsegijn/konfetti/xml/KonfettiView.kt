// Stand-in for konfetti-xml's KonfettiView (its engine, konfetti-core, is not served): plays a
// Party as small squares thrown from its position, slowed by damping and pulled down, until they
// leave the view.
package nl.dionsegijn.konfetti.xml

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class KonfettiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private class Piece(var x: Float, var y: Float, var dx: Float, var dy: Float, val color: Int, val damping: Float)

    private val pieces = mutableListOf<Piece>()
    private val paint = Paint()
    private val size = 8 * resources.displayMetrics.density

    fun start(party: Party) {
        val origin = party.position as Position.Relative
        // All pieces are made at once here: the emitter's duration is never read, while konfetti
        // spreads the amount over that duration.
        repeat(party.emitter.amount) {
            val angle = Math.toRadians(Random.nextDouble(-party.spread / 2.0, party.spread / 2.0))
            val speed = party.speed + Random.nextFloat() * (party.maxSpeed - party.speed)
            pieces += Piece((origin.x * width).toFloat(), (origin.y * height).toFloat(),
                (cos(angle) * speed).toFloat(), (sin(angle) * speed).toFloat(),
                0xFF000000.toInt() or party.colors[it % party.colors.size], party.damping)
        }
        postInvalidateOnAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pieces.removeAll { it.y > height + size || it.x < -size || it.x > width + size }
        for (piece in pieces) {
            paint.color = piece.color
            // Every piece is an unrotated square of one size, whereas konfetti also draws circles
            // and other shapes in several sizes, spinning as they fall.
            canvas.drawRect(piece.x, piece.y, piece.x + size, piece.y + size, paint)
            piece.x += piece.dx
            piece.y += piece.dy
            piece.dx *= piece.damping
            piece.dy = piece.dy * piece.damping + GRAVITY
        }
        if (pieces.isNotEmpty()) postInvalidateOnAnimation()
    }

    private companion object {
        const val GRAVITY = 1.5f
    }
}
