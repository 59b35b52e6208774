/*
 * Base fragment that takes the Retrofit instance and AuthService from Koin, through
 * MelrivoAuth.CustomKoinComponent, when each fragment object is built.
 */
package com.lantevex.melrivo_auth.fragments

import androidx.fragment.app.Fragment
import com.lantevex.melrivo_auth.MelrivoAuth
import com.lantevex.melrivo_auth.network.AuthService
import org.koin.android.ext.android.get
import retrofit2.Retrofit

open class BaseFragment : Fragment(), MelrivoAuth.CustomKoinComponent {

     var retrofit: Retrofit = get()
     var authService: AuthService = get()

}
