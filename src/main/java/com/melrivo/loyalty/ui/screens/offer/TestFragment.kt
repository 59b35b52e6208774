/*
 * Demo screen that cycles one button through the branded, secondary and tertiary button styles,
 * with and without icons, in full and dimmed looks. A click counter picks the next state, and
 * setStyle resets the button before each Paris style is applied. A label shows the state name and
 * the counter's next value.
 */
package com.melrivo.loyalty.ui.screens.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import com.airbnb.paris.extensions.style
import com.melrivo.loyalty.R
import com.melrivo.loyalty.ui.models.ButtonIcon
import com.melrivo.loyalty.ui.models.removeIcon
import com.melrivo.loyalty.ui.models.setIcon
import com.melrivo.loyalty.utils.ext.pxToDp

class TestFragment : Fragment() {
    /**
     * Click counter: values 0 through 12 select a demo state, and any other value resets the demo;
     * it is incremented after each click's state is shown.
     */
    var co = 0
    /**
     * Clears the background tint and alpha left by an earlier state before applying the style, so
     * each state starts from the same base; callers that want a dimmed look set alpha after this
     * call.
     */
    fun setStyle(button: Button, @StyleRes style: Int) {
        button.backgroundTintList = null
        button.alpha = 1f

        button.style(style)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment framework adds the returned root to container
        // itself.
        val root = inflater.inflate(R.layout.fragment_test, container, false)

        val button = root.findViewById<Button>(R.id.btn_action)
        val tv = root.findViewById<TextView>(R.id.tv_t)
        // Each click cycles the button through the next demo style
        button.setOnClickListener {
            when (co) {
                // States 0 to 6 never remove an icon; they rely on the reset branch having removed
                // the one left by states 7 to 12.
                0 -> {
                    setStyle(button, R.style.button_Branded)
                    tv.setText("MainAction")
                    button.alpha = 1f
                }
                1 -> {
                    setStyle(button, R.style.button_Branded)
                    // Disabled and loading looks come only from 0.4 alpha; the button stays
                    // clickable so the cycle can continue.
                    button.alpha = 0.4f
                    tv.setText("MainAction disabled")
                }
                2 -> {
                    setStyle(button, R.style.button_Branded)
                    button.alpha = 0.4f
                    tv.setText("Loading")
                }

                3 -> {
                    setStyle(button, R.style.button_Secondary)
                    tv.setText("SecondaryAction")
                    button.alpha = 1f
                }
                4 -> {
                    setStyle(button, R.style.button_Secondary)
                    button.alpha = 0.4f
                    tv.setText("SecondaryAction disabled")
                }

                5 -> {
                    setStyle(button, R.style.button_Tertiary)
                    tv.setText("TertiaryAction")
                    button.alpha = 1f
                }
                6 -> {
                    setStyle(button, R.style.button_Tertiary)
                    button.alpha = 0.4f
                    tv.setText("TertiaryAction disabled")
                }

                // Icon states 7 to 12 build a ButtonIcon from a drawable, a dimension resource
                // passed through pxToDp, a second value passed through pxToDp, a color resource
                // and 2.
                7 -> {
                    setStyle(button, R.style.button_Tertiary)
                    button.setIcon(
                        ButtonIcon(
                            R.drawable.communication_icn_question,
                            resources.getDimension(R.dimen.spacing_6x).toInt().pxToDp(),
                            20.pxToDp(),
                            R.color.just_black,
                            2,
                        )
                    )
                    tv.setText("Help")
                    button.alpha = 1f
                }
                8 -> {
                    setStyle(button, R.style.button_Tertiary)
                    button.setIcon(
                        ButtonIcon(
                            R.drawable.communication_icn_question,
                            resources.getDimension(R.dimen.spacing_6x).toInt().pxToDp(),
                            20.pxToDp(),
                            R.color.just_black,
                            2,
                        )
                    )
                    button.alpha = 0.4f
                    tv.setText("Help disabled")
                }

                // Copy states switch to the ic_paperwork_multiple drawable with spacing_5x and 24
                // in place of spacing_6x and 20.
                9 -> {
                    setStyle(button, R.style.button_Secondary)
                    button.setIcon(
                        ButtonIcon(
                            R.drawable.ic_paperwork_multiple,
                            resources.getDimension(R.dimen.spacing_5x).toInt().pxToDp(),
                            24.pxToDp(),
                            R.color.just_black,
                            2,
                        )
                    )
                    tv.setText("Copy 1")
                    button.alpha = 1f
                }
                10 -> {
                    setStyle(button, R.style.button_Secondary)
                    button.setIcon(
                        ButtonIcon(
                            R.drawable.ic_paperwork_multiple,
                            resources.getDimension(R.dimen.spacing_5x).toInt().pxToDp(),
                            24.pxToDp(),
                            R.color.just_black,
                            2,
                        )
                    )
                    button.alpha = 0.4f
                    tv.setText("Copy 1 disabled")
                }


                11 -> {
                    setStyle(button, R.style.button_Tertiary)
                    button.setIcon(
                        ButtonIcon(
                            R.drawable.ic_paperwork_multiple,
                            resources.getDimension(R.dimen.spacing_5x).toInt().pxToDp(),
                            24.pxToDp(),
                            R.color.just_black,
                            2,
                        )
                    )
                    tv.setText("Copy 2 ")
                    button.alpha = 1f
                }
                12 -> {
                    setStyle(button, R.style.button_Tertiary)
                    button.setIcon(
                        ButtonIcon(
                            R.drawable.ic_paperwork_multiple,
                            resources.getDimension(R.dimen.spacing_5x).toInt().pxToDp(),
                            24.pxToDp(),
                            R.color.just_black,
                            2,
                        )
                    )
                    button.alpha = 0.4f
                    tv.setText("Copy 2 disabled")
                }


                else -> {
                    // Reached on the click after state 12: it clears the label, restores full
                    // alpha and removes any icon, but keeps the last tertiary style because
                    // setStyle is not called.
                    tv.setText("")
                    button.alpha = 1f
                    button.removeIcon()
                    // Set to -1 so the increment below brings the counter back to 0.
                    co = -1
                }
            }
            // Pre-increment appends the counter's new value, so the click showing state 0 appends
            // 1, and the click after state 12 (co = 13) appends 0.
            tv.append("\n${++co}")
        }

        return root
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TestFragment().apply {
                // Builds the fragment with an empty arguments Bundle.
                arguments = Bundle()
            }
    }
}
