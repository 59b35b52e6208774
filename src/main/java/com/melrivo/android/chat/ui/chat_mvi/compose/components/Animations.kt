/*
 * Draws a three-dot typing indicator whose dots rise and fall in a staggered wave.
 * DotsTypingAnimation runs one infinite transition and builds three offset animations from it with
 * animateOffsetWithDelay. All three use the same 300 ms step and a peak of 3, but start at delays
 * of 0, 150 and 300 ms. Dot turns each animated value into an upward shift of a small colored
 * circle. The preview shows the indicator inside the app theme.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.DarkPrimaryPurple
import com.melrivo.android.chat.ui.base.theme.gray400
import com.melrivo.android.chat.ui.base.theme.gray600

/**
 * Displays the typing animation.
 */
@Composable
internal fun DotsTypingAnimation(
  modifier: Modifier = Modifier,
) {
  // Length in ms of one rise or one fall. The full cycle in animateOffsetWithDelay is four times
  // this, 1200 ms.
  val lightAnimationLength = 300
  val heightDp = 5.dp
  // All three dots animate from this one transition, so their staggered delays keep a fixed phase
  // relative to each other.
  val infiniteTransition = rememberInfiniteTransition(label = "DotsInfiniteTransition")

  // 1. Left dot
  val lightOffset1 = animateOffsetWithDelay(
    transition = infiniteTransition,
    animationDuration = lightAnimationLength,
    maxOffset = 3f,
    delay = 0,
  )
  // 2. Middle dot
  val lightOffset2 = animateOffsetWithDelay(
    transition = infiniteTransition,
    animationDuration = lightAnimationLength,
    maxOffset = 3f,
    delay = (lightAnimationLength * 0.5).toInt(),
  )
  // 3. Right dot
  val lightOffset3 = animateOffsetWithDelay(
    transition = infiniteTransition,
    animationDuration = lightAnimationLength,
    maxOffset = 3f,
    delay = (lightAnimationLength * 2 * 0.5).toInt(),
  )

  Row(
    modifier
      .padding(vertical = 3.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Each dot reads its State value here, so this Row recomposes as the offsets change on every
    // frame.
    Dot(height = heightDp, offset = lightOffset1.value, color = DarkPrimaryPurple)
    Spacer(modifier = Modifier.width(heightDp))
    Dot(height = heightDp, offset = lightOffset2.value, color = gray600)
    Spacer(modifier = Modifier.width(heightDp))
    Dot(height = heightDp, offset = lightOffset3.value, color = gray400)
  }

}

@Composable
private fun Dot(
  height: Dp,
  offset: Float,
  color: Color,
) {
  // With a maxOffset of 3f, the dot rises at most 3 dp above its place in the row. It is drawn as
  // a circle with sides equal to height.
  Spacer(
    modifier = Modifier
      .size(height)
      .offset(y = -offset.dp) // invert axes (by default y points downwards)
      .background(
        color = color,
        shape = CircleShape,
      )
  )
}

@Composable
private fun animateOffsetWithDelay(
  transition: InfiniteTransition,
  animationDuration: Int,
  maxOffset: Float,
  delay: Int,
): State<Float> {
  // The keyframes spec is remembered with delay as its only key. Changing animationDuration or
  // maxOffset alone keeps the spec already built.
  val vector = remember(delay) {
    keyframes {
      // Each cycle takes four steps. For example, a delay of 150 holds 0 until 150 ms, peaks at 3
      // at 450 ms, returns to 0 at 750 ms, then rests until 1200 ms.
      durationMillis = animationDuration * 4
      0f at delay with LinearEasing // animate from start till here
      maxOffset at delay + animationDuration with LinearEasing // slide up to desired offset
      // The right dot, with a delay of 300, ends its fall at 900 ms. This leaves a 300 ms pause in
      // which all dots rest before the wave repeats.
      0f at delay + animationDuration * 2 // slide down back to 0
    }
  }
  // Both initialValue and targetValue are 0f because the keyframes supply the whole curve.
  // infiniteRepeatable uses its default restart mode, so each cycle starts again from 0.
  return transition.animateFloat(
    initialValue = 0f,
    targetValue = 0f,
    animationSpec = infiniteRepeatable(
      animation = vector
    ),
    label = "VerticalOffsetAnimation"
  )
}

@Preview(showBackground = true)
@Composable
private fun DotsPreview() {
  MelrivoChatTheme {
    DotsTypingAnimation()
  }
}
