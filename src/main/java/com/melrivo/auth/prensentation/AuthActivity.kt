/*
 * An activity whose only work is showing the activity_auth layout once created, after the base
 * onCreate runs.
 */
package com.melrivo.auth.prensentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrivo.auth.LayoutRes

class AuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_auth)
    }



}
