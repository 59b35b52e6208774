/*
 * Blurs a bitmap for Glide. transform shrinks the image by the sampling factor and runs boxBlur
 * over one flat pixel array, first along rows and then along columns. It writes the result into a
 * pool bitmap of the shrunk size. The cache key, equals and hashCode depend only on radius and
 * sampling, so two instances with the same pair count as the same transformation.
 */
package com.melrivo.loyalty.utils.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs an image (used to hide a surprise offer's picture): scales it down by [sampling], then
 * averages each pixel with its neighbours within [radius], horizontally then vertically.
 */
class BlurTransformation(private val radius: Int, private val sampling: Int = 1) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division can reach 0 for a tiny image, hence the floor of 1. For example, 100x40
        // with sampling 4 becomes 25x10.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        // Row pass: each row has width pixels 1 apart, and rows start width apart.
        val horizontal = boxBlur(pixels, width, height, 1, width)
        // Column pass: each column has height pixels width apart, and columns start 1 apart.
        val blurred = boxBlur(horizontal, height, width, width, 1)
        // The output keeps the sampled size, not outWidth by outHeight.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(blurred, 0, width, 0, 0, width, height)
        return result
    }

    /** Averages along lines of [length] pixels ([step] apart), [lines] lines ([lineStep] apart). */
    private fun boxBlur(src: IntArray, length: Int, lines: Int, step: Int, lineStep: Int): IntArray {
        val out = IntArray(src.size)
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                // The window is clipped at the ends of the line, so edge pixels average fewer
                // values. With radius 2 in a line of 10, pixel 0 averages 0..2 (three values) and
                // pixel 5 averages 3..7 (five values).
                for (k in (i - radius).coerceAtLeast(0)..(i + radius).coerceAtMost(length - 1)) {
                    val c = src[base + k * step]
                    // ushr reads alpha as unsigned, and shr with the 0xff mask takes each of the
                    // other 8-bit channels.
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                // Each channel's truncated integer mean is packed back in ARGB order.
                out[base + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
        return out
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Both parameters go into the disk cache key, so blurs with different settings are cached
        // apart.
        messageDigest.update("loyalty.BlurTransformation($radius,$sampling)".toByteArray())
    }

    override fun equals(other: Any?) =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = 31 * radius + sampling
}
