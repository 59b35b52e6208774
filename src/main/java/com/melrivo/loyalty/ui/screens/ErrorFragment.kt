package com.melrivo.loyalty.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melrivo.loyalty.databinding.FragmentErrorBinding

/** A page that shows only an error message (a profile tab with no screen of its own). */
class ErrorFragment(private val message: String = "") : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentErrorBinding.inflate(inflater, container, false)
        binding.tvMessage.text = message
        return binding.root
    }
}
