/*
 * Shows a country picker whose list the adapter builds from two injected country lists and a
 * header, and hands the picked country back to the previous screen. A tap stores the country in
 * the previous back stack entry's saved state under "country", then pops this fragment. The
 * binding is set in onCreateView and read afterwards by the toolbar and list setup. When the exit
 * animation ends, the soft keyboard is toggled.
 */
package com.melrivo.auth.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.melrivo.auth.R
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.prensentation.AuthActivity
import com.melrivo.auth.adapter.CountryAdapter
import com.melrivo.auth.adapter.CountryClickListener
import com.melrivo.auth.databinding.FragmentCountryBinding
import com.melrivo.auth.model.Country
import com.melrivo.auth.model.Header
import com.melrivo.auth.common.util.loadAnimation
import com.melrivo.auth.util.setAnimationListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Fragment to display a list of countries
 */
class CountryFragment : Fragment(), MelrivoAuth.CustomKoinComponent {

    private lateinit var binding: FragmentCountryBinding

    private val navController: NavController by inject { parametersOf(this) }
    private val supportedCountriesList: ArrayList<Country> by inject(named("supportedCountries"))
    private val otherCountriesList: ArrayList<Country> by inject(named("otherCountries"))
    private val header: Header by inject()

    private val args: CountryFragmentArgs by navArgs()
    /**
     * The country is stored before popping, so the previous screen can read it once it resumes;
     * with no previous entry nothing is stored, but the pop still runs. The trailing Unit makes
     * the lambda a (Country) -> Unit.
     */
    private val onCountryClick = { country: Country ->
        navController.previousBackStackEntry?.savedStateHandle?.set("country", country)
        navController.popBackStack()
        Unit
    }
    private val countryClickListener: CountryClickListener by inject { parametersOf(onCountryClick) }

    /**
     * Resolved lazily, so args.countryFlag is first read in setUpList, after the fragment's
     * arguments exist.
     */
    private val countryAdapter: CountryAdapter by inject { parametersOf(countryClickListener, args.countryFlag) }
    private val imm: InputMethodManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpList()
    }

    private fun setUpList() {
        // The list is submitted before the adapter is attached to the view.
        countryAdapter.mergeAndSubmitList(supportedCountriesList, otherCountriesList, header)
        binding.countriesList.adapter = countryAdapter
    }

    /**
     * Throws ClassCastException if the host activity is not an AuthActivity.
     */
    private val authActivity: AuthActivity
        get() = requireActivity() as AuthActivity

    private fun setUpToolbar() {
        authActivity.setSupportActionBar(binding.toolbarCountry)
        binding.toolbarCountry.setNavigationOnClickListener { navController.navigateUp() }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // Enter transitions slide in; every other transition uses the pop-exit slide.
        val anim = loadAnimation(requireContext(), if (enter) R.anim.slide_enter_anim else R.anim.slide_pop_exit_anim)
        anim.setAnimationListener(
            onStart = {},
            onEnd = {
                if (!enter)
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            },
            onRepeat = {}
        )
        return anim
    }
}
