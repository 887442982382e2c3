/*
 * Runs a two-page sign-up flow in a ViewPager: the first page takes username, email and password,
 * the second takes unit choices, body values and a newsletter choice. The next button checks the
 * first page's fields locally, then asks the server whether the username or email already exist,
 * and only an answer reporting neither moves the pager to page two. The finish button sends the
 * registration request and, once the server returns a user, opens WellDoneActivity and closes the
 * task. Both requests report back to this activity as NetworkResponseListener and are told apart
 * by request code. The fragment bindings are lateinit and must be assigned before any handler that
 * reads them runs.
 */
package com.fenvetix.pepperapp.registration

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.binding2.BaseActivity
import app.binding4.ActivityRegistrationBinding
import app.binding4.RegisterStep1Binding
import app.binding4.ScrollFormBinding
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import app.registration.NoSwipeTouchListener
import app.registration.RegistrationPagerAdapter
import app.registration.RegistrationStep1Fragment
import app.registration.RegistrationStepTwoFragment
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.LanguageModel
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R
import androidx.appcompat.app.AppCompatDelegate
import org.json.JSONObject
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class RegistrationActivity : BaseActivity(), NetworkResponseListener {

    /**
     * Read only in btnFinishRegistrationClicked, where any value outside the three UserModel sex
     * constants, including this starting -1, is sent as the localized gender_other string.
     */
    var selectedSex = -1
    var dateOfBirth: Date? = null
    /**
     * Unit fields are compared against UserModel unit constants; they are changed only by the unit
     * buttons, which also restyle those buttons.
     */
    var weightUnit = 1
    var heightUnit = 1
    /**
     * Once set by a successful registration, later register responses return early instead of
     * showing a server message toast.
     */
    var welcomeShown = false

    /**
     * Request codes only need to differ from each other, because onNetworkResponse picks its
     * branch by matching them.
     */
    val registerRequestCode = 0x346
    val usernameExistsRequestCode = 0x32C

    val fragmentTitle1 = "FRAGMENT_REGISTER_1"
    val fragmentTitle2 = "FRAGMENT_REGISTER_2"

    /**
     * Matches the order in which onCreate adds fragments to the adapter: step one at index 0, step
     * two at index 1.
     */
    val secondPageIndex = 1

    var passwordVisible = false
    var repeatPasswordVisible = false

    /**
     * Lateinit, and not assigned in this activity; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBindingRegister1Fragment : RegisterStep1Binding
    lateinit var viewBindingRegister2Fragment : ScrollFormBinding
    lateinit var registrationViewPagerAdapter : RegistrationPagerAdapter
    lateinit var fragmentRegister1 : RegistrationStep1Fragment
    lateinit var fragmentRegister2 : RegistrationStepTwoFragment

    /**
     * Inflated on first access through binding, which onCreate triggers with setContentView; NONE
     * skips the synchronization that the default lazy mode adds.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityRegistrationBinding.inflate(layoutInflater) }

    fun btnCmClicked(view: View)
    {
        heightUnit = UserModel.HEIGHT_UNIT_CM

        updateHeightUnitSelection()
    }

    /**
     * Builds the registration JSON from both pages and the unit fields, shows a blocking progress
     * dialog, then fires the request; the outcome arrives in onNetworkResponse under
     * registerRequestCode.
     */
    fun btnFinishRegistrationClicked(view: View)
    {
        view.fadeInDelayed()

        val sex = when(selectedSex)
        {
            UserModel.SEX_FEMALE -> "Female"
            UserModel.SEX_MALE -> "Male"
            UserModel.SEX_OTHER -> "Other"
            else -> getString(R.string.gender_other)
        }

        val context: Context = ServiceProvider.provideContext()
        // Prefers the app-level locale set through AppCompatDelegate; an empty list returns null
        // from get(0), so the first system locale from the resource configuration is used instead.
        val locale: Locale? = AppCompatDelegate.getApplicationLocales().get(0) ?: context.resources.configuration.locales.get(0)
        // The language code, such as "de" for a German locale, falls back to the default
        // LanguageModel id when no locale is found.
        val language = locale?.language ?: LanguageModel.defaultValue().id

        val params = JSONObject()
        params.put(NetworkParams.PARAM_USERNAME, viewBindingRegister1Fragment.usernameInput.text.toString())
        params.put(NetworkParams.PARAM_EMAIL, viewBindingRegister1Fragment.emailInput.text.toString())
        params.put(NetworkParams.PARAM_PASSWORD, viewBindingRegister1Fragment.etRegisterStep1Password.text.toString())
        params.put(NetworkParams.PARAM_AGE, "1")
        params.put(NetworkParams.PARAM_WEIGHT, viewBindingRegister2Fragment.passwordInput.text)
        // Sends "kg" only when weightUnit equals WEIGHT_UNIT_KG; every other value is sent as
        // "lb", and the same pattern turns heightUnit into "cm" or "ft".
        params.put(NetworkParams.PARAM_WEIGHT_UNIT, if(weightUnit == UserModel.WEIGHT_UNIT_KG) "kg" else "lb")
        params.put(NetworkParams.PARAM_HEIGHT, viewBindingRegister2Fragment.emailInput.text)
        params.put(NetworkParams.PARAM_HEIGHT_UNIT, if(heightUnit == UserModel.HEIGHT_UNIT_CM) "cm" else "ft")
        params.put(NetworkParams.PARAM_BODY_TYPE, sex)
        // With org.json, putting a null value removes the key, so no birth date field is sent
        // while dateOfBirth is still null.
        params.put(NetworkParams.PARAM_DATE_OF_BIRTH, dateOfBirth)
        params.put(NetworkParams.PARAM_NEWSLETTER_ENABLED, viewBindingRegister2Fragment.termsSection.newsletterCheckbox.isChecked)
        params.put(NetworkParams.PARAM_NEWSLETTER_LANG, LanguageModel.fromId(language).id)

        // This dialog stays up until onNetworkResponse dismisses it through
        // ProgressDialogHelper.progressDialog.
        ProgressDialogHelper.Show.show(this, null, false, null)

        fireApiCall(registerRequestCode, 1, params, NetworkUrls.URL_REGISTER, this)
    }

    fun btnInClicked(view: View)
    {
        heightUnit = UserModel.HEIGHT_UNIT_FT

        updateHeightUnitSelection()
    }

    fun btnKgClicked(view: View)
    {
        weightUnit = UserModel.WEIGHT_UNIT_KG

        updateWeightUnitSelection()
    }

    fun btnLbClicked(view: View)
    {
        weightUnit = UserModel.WEIGHT_UNIT_LB

        updateWeightUnitSelection()
    }

    /**
     * Acts only while the first page is shown. The checks run in order and the first one that
     * fails shows a toast and returns, so the user sees one error at a time and no request is
     * sent.
     */
    fun btnRegisterNextClicked(view: View)
    {
        view.fadeInDelayed()

        if(binding.viewPager.currentItem == 0) {
            if (viewBindingRegister1Fragment.usernameInput.text.isEmpty()) {
                Toast.makeText(
                    this.baseContext,
                    R.string.error_username_empty,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (viewBindingRegister1Fragment.usernameInput.text.length > 40) {
                Toast.makeText(
                    this.baseContext,
                    R.string.error_username_max_length,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (viewBindingRegister1Fragment.emailInput.text.isEmpty()) {
                Toast.makeText(
                    this.baseContext,
                    R.string.error_mail_empty,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (!TextUtils.isEmpty(viewBindingRegister1Fragment.emailInput.text) && !Patterns.EMAIL_ADDRESS.matcher(
                    viewBindingRegister1Fragment.emailInput.text
                ).matches()
            ) {
                Toast.makeText(
                    this.baseContext,
                    R.string.error_mail_empty,
                    Toast.LENGTH_LONG
                ).show()

                return
            } else if (viewBindingRegister1Fragment.emailInput.text.length > 60) {
                Toast.makeText(
                    this.baseContext,
                    R.string.error_email_max_length,
                    Toast.LENGTH_LONG
                ).show()

                return
            } else if (viewBindingRegister1Fragment.etRegisterStep1Password.text.isEmpty()) {
                Toast.makeText(
                    this.baseContext,
                    R.string.password_validation_error_title,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (!Pattern.compile("^(?=.*[A-Z])(?=.*?[#?!@$%^&*+.-])(?=.*[0-9])(?=.*[a-z]).{8,}|(?=.*[#?!@$%^&*+.-])(?=.*[0-9])(?=.*[a-z]).{8,}|(?=.*[A-Z])(?=.*[0-9])(?=.*[a-z]).{8,}|(?=.*[A-Z])(?=.*[#?!@$%^&*+.-])(?=.*[a-z]).{8,}|(?=.*[A-Z])(?=.*[#?!@$%^&*+.-])(?=.*[0-9]).{8,}$")
                    .matcher(viewBindingRegister1Fragment.etRegisterStep1Password.text.toString()).matches()
            ) {
                Toast.makeText(
                    this.baseContext,
                    R.string.password_validation_error_title,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (viewBindingRegister1Fragment.etRegisterStep1Password.text.toString() != viewBindingRegister1Fragment.etRegisterStep1RepeatPassword.text.toString()) {
                Toast.makeText(
                    this.baseContext,
                    R.string.error_password_repeat,
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            val params = JSONObject()
            params.put(NetworkParams.PARAM_USERNAME, viewBindingRegister1Fragment.usernameInput.text)
            params.put(NetworkParams.PARAM_EMAIL, viewBindingRegister1Fragment.emailInput.text)

            // The page does not change here; onNetworkResponse moves to page two only when the
            // server reports neither the username nor the email as taken.
            fireApiCall(
                usernameExistsRequestCode,
                1,
                params,
                NetworkUrls.URL_EXISTS,
                this
            )
        }
    }

    /**
     * Restyles the two height buttons so the chosen unit gets the selected drawable and
     * colorTextThird and the other gets the unselected look; a heightUnit matching neither
     * constant leaves both unchanged.
     */
    fun updateHeightUnitSelection()
    {
        when(heightUnit)
        {
            UserModel.HEIGHT_UNIT_CM -> {

                viewBindingRegister2Fragment.heightCmButton.background = this.baseContext.getDrawable(R.drawable.sh_metrics_selected)
                viewBindingRegister2Fragment.heightCmButton.setTextColor(this.baseContext.getColor(R.color.colorTextThird))

                viewBindingRegister2Fragment.heightFtButton.background = this.baseContext.getDrawable(R.drawable.sh_metrics_unselected)
                viewBindingRegister2Fragment.heightFtButton.setTextColor(this.baseContext.getColor(R.color.colorTextPrimary))
            }
            UserModel.HEIGHT_UNIT_FT -> {

                viewBindingRegister2Fragment.heightCmButton.background = this.baseContext.getDrawable(R.drawable.sh_metrics_unselected)
                viewBindingRegister2Fragment.heightCmButton.setTextColor(this.baseContext.getColor(R.color.colorTextPrimary))

                viewBindingRegister2Fragment.heightFtButton.background = this.baseContext.getDrawable(R.drawable.sh_metrics_selected)
                viewBindingRegister2Fragment.heightFtButton.setTextColor(this.baseContext.getColor(R.color.colorTextThird))
            }
        }
    }

    /**
     * Same restyling as updateHeightUnitSelection, applied to the kg and lb buttons according to
     * weightUnit.
     */
    fun updateWeightUnitSelection()
    {
        when(weightUnit)
        {
            UserModel.WEIGHT_UNIT_KG -> {

                viewBindingRegister2Fragment.weightKgButton.background = this.baseContext.getDrawable(R.drawable.sh_metrics_selected)
                viewBindingRegister2Fragment.weightKgButton.setTextColor(this.baseContext.getColor(R.color.colorTextThird))

                viewBindingRegister2Fragment.weightLbButton.background = this.baseContext.getDrawable(R.drawable.sh_metrics_unselected)
                viewBindingRegister2Fragment.weightLbButton.setTextColor(this.baseContext.getColor(R.color.colorTextPrimary))
            }
            UserModel.WEIGHT_UNIT_LB -> {

                viewBindingRegister2Fragment.weightKgButton.background = this.baseContext.getDrawable(R.drawable.sh_metrics_unselected)
                viewBindingRegister2Fragment.weightKgButton.setTextColor(this.baseContext.getColor(R.color.colorTextPrimary))

                viewBindingRegister2Fragment.weightLbButton.background = this.baseContext.getDrawable(R.drawable.sh_metrics_selected)
                viewBindingRegister2Fragment.weightLbButton.setTextColor(this.baseContext.getColor(R.color.colorTextThird))
            }
        }
    }

    /**
     * On the first page back closes the activity; on the second it returns to page one and puts
     * the progress bar back to 50 and "1/2".
     */
    override fun btnToolbarBackClicked(view: View)
    {
        view.fadeInDelayed()

        when(binding.viewPager.currentItem)
        {
            0 -> finish()
            secondPageIndex -> {
                binding.viewPager.currentItem = 0
                updateProgress(50, 1)
            }
        }
    }

    /**
     * Swaps between masked and plain text: a null transformation shows the characters, a
     * PasswordTransformationMethod hides them. The toggle icon and passwordVisible are updated
     * together so the next tap reverses the state.
     */
    fun togglePasswordVisibility(view: View) {
        val imageView = view as ImageView
        val editText = findViewById<EditText>(R.id.etRegisterStep1Password)

        if (passwordVisible) {
            editText.transformationMethod =
                PasswordTransformationMethod()
            // Changing the transformation method resets the cursor position, so the selection is
            // moved back to the end of the text.
            editText.setSelection(editText.text.length);
            (viewBindingRegister1Fragment.passwordToggleContainer.passwordToggle as ImageView).setImageDrawable(baseContext.getDrawable(R.drawable.show_password))
            passwordVisible = false
        } else {
            editText.transformationMethod =
                null
            editText.setSelection(editText.text.length);
            (viewBindingRegister1Fragment.passwordToggleContainer.passwordToggle as ImageView).setImageDrawable(baseContext.getDrawable(R.drawable.password_shown_icon))
            passwordVisible = true
        }
    }

    /**
     * Same toggle as togglePasswordVisibility, applied to the repeat field, its own icon and
     * repeatPasswordVisible.
     */
    fun toggleRepeatPasswordVisibility(view: View) {
        val imageView = view as ImageView
        val editText = viewBindingRegister1Fragment.etRegisterStep1RepeatPassword

        if (repeatPasswordVisible) {
            editText.transformationMethod =
                PasswordTransformationMethod()
            editText.setSelection(editText.text.length);
            viewBindingRegister1Fragment.repeatPasswordToggle.setImageDrawable(baseContext.getDrawable(R.drawable.show_password))
            repeatPasswordVisible = false
        } else {
            editText.transformationMethod =
                null
            editText.setSelection(editText.text.length);
            viewBindingRegister1Fragment.repeatPasswordToggle.setImageDrawable(baseContext.getDrawable(R.drawable.password_shown_icon))
            repeatPasswordVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The adapter's fragment and title lists are filled in step order, which is what
        // secondPageIndex and the page-0 checks in the button handlers rely on.
        registrationViewPagerAdapter = RegistrationPagerAdapter(supportFragmentManager).apply {
            fragmentRegister1 = RegistrationStep1Fragment().apply { fragments.add(this) ; titles.add(fragmentTitle1) }
            fragmentRegister2 = RegistrationStepTwoFragment().apply { fragments.add(this) ; titles.add(fragmentTitle2) }
        }

        binding.viewPager.apply {

            adapter = registrationViewPagerAdapter
            addOnPageChangeListener(PageChangeListener())
            setOnTouchListener(NoSwipeTouchListener())
        }

        // Starts the indicator at half progress and "1/2" for the first page.
        updateProgress(50, 1)
    }

    /**
     * Every callback is empty, so page changes trigger nothing here; the progress display is
     * updated by the handlers that change pages.
     */
    internal class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * Runs for both request codes. Any open progress dialog is dismissed and the shared reference
     * cleared first, so the helper does not keep holding a finished dialog.
     */
    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {

        val progressDialog: Dialog? = ProgressDialogHelper.progressDialog
        if (progressDialog != null) {
            progressDialog.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            ProgressDialogHelper.progressDialog = null
        }

        when(requestCode) {

            registerRequestCode -> {

                val registerDialog: Dialog? = ProgressDialogHelper.progressDialog
                if (registerDialog != null) {
                    registerDialog.dismiss()
                    ProgressDialogHelper.progressDialog?.cancel()
                    ProgressDialogHelper.progressDialog = null
                }

                // On success with a returned user, opens WellDoneActivity with the entered email,
                // forwards the launching intent's party_code extra when present, marks the session
                // as logged out, clears user notifications, and finishAffinity closes this task's
                // activities; return skips the toast below.
                if(responseWrapper.success && responseWrapper.data!!.user != null)
                {
                    welcomeShown = true // Prevent default error shown as we show welcome

                    val welcomeIntent = Intent(this@RegistrationActivity, WellDoneActivity::class.java)
                    welcomeIntent.putExtra("WELL_DONE_EMAIL_INTENT_KEY", viewBindingRegister1Fragment.emailInput.text.toString())
                    intent.getStringExtra("party_code")?.let { welcomeIntent.putExtra("party_code", it) } // Welcome's party code goes on to login
                    startActivity(welcomeIntent)

                    ServiceProvider.provideSessionRepository().setLoggedIn(false)
                    ServiceProvider.provideNotificationService().clearUserNotifications()
                    finishAffinity()
                    return
                }

                if(welcomeShown) {
                    return
                }

                // Reached for a failed registration or a successful one without a user, and shows
                // the server's message.
                Toast.makeText(baseContext, responseWrapper.message, Toast.LENGTH_LONG).show()
            }

            usernameExistsRequestCode -> {

                // When success is false or data is null, nothing is shown and the pager stays on
                // page one.
                if(responseWrapper.success && responseWrapper.data != null)
                {
                    // Username is checked before email, so when both are taken only the username
                    // toast appears.
                    if(responseWrapper.data?.username == true)
                        Toast.makeText(this.baseContext, R.string.act_registration_username_already_taken, Toast.LENGTH_LONG).show()
                    else if(responseWrapper.data?.email == true)
                        Toast.makeText(this.baseContext, R.string.act_registration_email_already_taken, Toast.LENGTH_LONG).show()
                    else
                    {
                        // HIDE KEYBOARD
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        //Find the currently focused view, so we can grab the correct window token from it.
                        var view = currentFocus

                        // currentFocus can be null when no view has focus, and then the keyboard
                        // is left as it is.
                        if (view != null) {
                            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        }

                        binding.viewPager.currentItem = secondPageIndex

                        // The welcome text for page two is built from the username string resource
                        // with the entered username filled in.
                        val message =
                            this.getString(R.string.welcome_to_the_team,viewBindingRegister1Fragment.usernameInput.text)

                        viewBindingRegister2Fragment.hintText.text = message

                        updateProgress(100, 2)
                    }
                }
            }
        }
    }

    /**
     * Sets the bar value and a page label out of two; for example updateProgress(100, 2) fills the
     * bar and shows "2/2".
     */
    fun updateProgress(progress: Int, pageNumber: Int)
    {
        binding.progressBar.progress = progress
        binding.progressText.text = "$pageNumber/2"
    }

    /**
     * Every access returns the same lazily inflated binding instance.
     */
    val binding: ActivityRegistrationBinding
        get() = bindingLazy.value

    companion object {
        const val ZERO = 0
    }
}
