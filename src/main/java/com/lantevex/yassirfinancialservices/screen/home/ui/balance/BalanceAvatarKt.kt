/*
 * Draws a loading placeholder for a balance block as two rounded, neutral-coloured bars stacked in
 * a column. The bars are sized and aligned according to the flow type. Semantics merge the bars
 * into one node reported as an indeterminate progress bar, so accessibility services treat the
 * skeleton as a single loading indicator rather than two separate shapes.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2

@Composable
internal fun BalanceAvatar(
    modifier: Modifier = Modifier,
    flowType: FlowType = FlowType.Agent,
) {
    // The agent flow swaps the bars' proportions compared with other flows. For agent, a wide
    // 144dp amount bar at spacing l sits over a 96dp label bar at spacing m, centred. For any
    // other flow type, a 96dp by m amount bar sits over a 144dp by l label bar, aligned to the
    // start.
    val isAgentFlow = flowType == FlowType.Agent
    val amountAlignment = if (isAgentFlow) {
        Alignment.CenterHorizontally
    } else {
        Alignment.Start
    }
    val amountWidth = if (isAgentFlow) 144.dp else 96.dp
    val amountHeight = if (isAgentFlow) MelrivoTheme2.getSpacing().l else MelrivoTheme2.getSpacing().m
    val labelWidth = if (isAgentFlow) 96.dp else 144.dp
    val labelHeight = if (isAgentFlow) MelrivoTheme2.getSpacing().m else MelrivoTheme2.getSpacing().l

    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = amountAlignment,
    ) {
        // The first bar stands in for the amount. Its 22dp corner radius is larger than the label
        // bar's 10dp, so it is rounded more strongly.
        Box(
            modifier = Modifier
                .width(amountWidth)
                .height(amountHeight)
                .background(
                    color = MelrivoTheme2.getColors().surfaceNeutralAlternative,
                    shape = RoundedCornerShape(22.dp)
                )
        )

        // Spacing s separates the amount bar from the label bar beneath it.
        Spacer(modifier = Modifier.height(MelrivoTheme2.getSpacing().s))

        Box(
            modifier = Modifier
                .width(labelWidth)
                .height(labelHeight)
                .background(
                    color = MelrivoTheme2.getColors().surfaceNeutralAlternative,
                    shape = RoundedCornerShape(10.dp)
                )
        )
    }
}
