/*
 * Shows the user's account screen: a collapsing header with profile details, a list of menu rows
 * and the app version. onCreate wires the views, builds the row list (an optional addresses row
 * first, then any sections configured on MelrivoAccount), subscribes to the view model and only
 * then asks it for the profile. Profile events fill the header and keep the profile for the edit
 * screen, while loading events swap the progress bar with the header fields. An OK result from
 * UpdateProfileActivity fetches the profile again, and a destroy that is not a configuration
 * change notifies the account listener.
 */
package com.melrivo.account.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.account.R
import com.melrivo.account.MelrivoAccount
import com.melrivo.account.model.AccountMenuRow
import com.melrivo.account.model.AccountMenuSection
import com.melrivo.account.model.UserProfileData
import com.melrivo.account.ui.adapters.SectionAdapter
import com.melrivo.account.utils.EventObserver
import com.melrivo.account.viewmodel.ProfileViewModel
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class ProfileActivity : AppCompatActivity(), MelrivoAccount.CustomKoinComponent {

    /**
     * Each view is looked up once, on first use, and then cached, so none of these may be touched
     * before setContentView runs in onCreate.
     */
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val app_bar by lazy { findViewById<AppBarLayout>(R.id.app_bar) }
    private val imgProfile by lazy { findViewById<View>(R.id.imgProfile) }
    private val btnUpdateProfil by lazy { findViewById<View>(R.id.btnUpdateProfil) }
    private val backFab by lazy { findViewById<View>(R.id.backFab) }
    private val txtVersion by lazy { findViewById<TextView>(R.id.txtVersion) }
    private val recyclerViewSections by lazy { findViewById<RecyclerView>(R.id.recyclerViewSections) }
    private val txtUsername by lazy { findViewById<TextView>(R.id.txtUsername) }
    private val txtPhoneNumber by lazy { findViewById<TextView>(R.id.txtPhoneNumber) }
    private val txtUserEmail by lazy { findViewById<TextView>(R.id.txtUserEmail) }
    private val txtStarsNumber by lazy { findViewById<TextView>(R.id.txtStarsNumber) }
    private val progressBar by lazy { findViewById<View>(R.id.progressBar) }
    private val linearLayoutStars by lazy { findViewById<View>(R.id.linearLayoutStars) }

    private lateinit var sectionAdapter: SectionAdapter
    /**
     * NONE skips locking, so the view model must only be reached from the main thread, as every
     * use here is.
     */
    private val viewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ProfileViewModel>() }
    /**
     * initMyAddresses and initRecyclerView both append to this list before it is handed to the
     * adapter, so their call order fixes the order of rows on screen.
     */
    private val rows = mutableListOf<AccountMenuRow>()
    private var userProfileData: UserProfileData? = null
    /**
     * Records that the fade-out has already started, so it is not restarted on every offset
     * callback while the bar stays past 70 percent.
     */
    var isHidden = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity_profile)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, fVerticalOffset ->
            // Collapsed share of the app bar, in percent
            val heightPlusOffset =
                Math.abs(fVerticalOffset) * 100 / appBarLayout.totalScrollRange
            if (heightPlusOffset == 100)
                window.statusBarColor = ContextCompat.getColor(this, R.color.just_white)
            else
                window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

            // Past 70 percent the avatar fades out once, guarded by isHidden; at 70 or below it is
            // faded in again on every callback, which leaves alpha at 1.
            if ((heightPlusOffset) > 70) {
                if (!isHidden){
                    imgProfile
                        .animate()
                        .alpha(0f)
                        .setDuration(50)
                        .start();
                }

                isHidden = true
            } else {
                isHidden = false
                imgProfile
                    .animate()
                    .alpha(1f)
                    .setDuration(50)
                    .start();
            }
        })


        displayVersionName()

        btnUpdateProfil.setOnClickListener {

            val updateProfileIntent = Intent(baseContext, UpdateProfileActivity::class.java)
            updateProfileIntent.putExtra(UpdateProfileActivity.USER_KEY, userProfileData)
            // The request code must match the one checked in onActivityResult. The extra is null
            // until the first profile has loaded.
            startActivityForResult(updateProfileIntent, UpdateProfileActivity.REQUEST_CODE)
        }

        backFab.setOnClickListener {
            finish()
        }

        // This runs before initRecyclerView so the addresses row sits above the configured
        // sections.
        if (MelrivoAccount.instance.enableAddressesButton)
            initMyAddresses()
        initRecyclerView()
        initViewModel()
        viewModel.getUserProfile()
    }

    private fun displayVersionName() {

        try {
            // If the package lookup throws, the catch leaves txtVersion with whatever text the
            // layout gave it.
            val packageInfo: PackageInfo? = this.packageManager.getPackageInfo(this.packageName, 0)

            txtVersion.text = "${getString(R.string.version)} ${packageInfo?.versionName}"

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Rotation and other configuration changes set isChangingConfigurations, so the listener
        // hears only about a real close.
        if (!isChangingConfigurations)
            MelrivoAccount.instance.accountListener?.onCloseAccount()
    }

    private fun initMyAddresses() {

        val myAddressesSection = AccountMenuSection()

        myAddressesSection.addRow(
            AccountMenuRow(
                id = "addresses",
                title = getString(R.string.addresses),
                icon = ContextCompat.getDrawable(this, R.drawable.ic_address)
            )
        )
        // The section holds a single row here, so that row is both first and last and carries the
        // end-of-section flag.
        myAddressesSection.rows.last().hasEndSection = true
        rows.addAll(myAddressesSection.rows)
    }

    private fun initRecyclerView() {
        // When no sections are configured, the list holds only the addresses row, or nothing.
        MelrivoAccount.instance.sections?.forEach {
            rows.addAll(it.rows)
        }

        sectionAdapter =
            SectionAdapter()
        sectionAdapter.items = rows
        recyclerViewSections.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = sectionAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled edit or any other request code leaves the shown profile as it was.
        if (requestCode == UpdateProfileActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK)
            viewModel.getUserProfile()
    }

    private fun initViewModel() {

        viewModel.errorHandlerEvent.observe(this, EventObserver {
            Toast.makeText(baseContext, it.getMessage(baseContext), Toast.LENGTH_LONG).show()
        })

        viewModel.userProfileEvent.observe(this, EventObserver { profile ->
            userProfileData = profile
            txtUsername.text = profile.full_name
            try {
                val phoneUtil = PhoneNumberUtil.getInstance()
                // With an empty default region, libphonenumber parses only numbers in
                // international form, such as "+33612345678", formatted as "+33 6 12 34 56 78";
                // other input throws, and the catch leaves the previous phone text in place.
                val number = phoneUtil.parse(profile.phone, "")
                txtPhoneNumber.text =
                    phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            txtUserEmail.text = profile.email
            txtStarsNumber.text = profile.rating.toString()
        })

        viewModel.loading.observe(this, Observer {
            // The value is a nullable Boolean; null matches neither branch, so visibility stays as
            // it was.
            if(it == true) {
                progressBar.visible()
                txtUsername.hide()
                linearLayoutStars.hide()
                txtPhoneNumber.hide()
                btnUpdateProfil.hide()
                txtUserEmail.hide()
            }
            else if ( it == false) {
                progressBar.gone()
                txtUsername.visible()
                linearLayoutStars.visible()
                txtPhoneNumber.visible()
                btnUpdateProfil.visible()
                txtUserEmail.visible()
            }

        })

    }
}
