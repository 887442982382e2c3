/*
 * Edits one field of the stored user profile. onCreate reads an input-type code and up to two
 * string values from the launching intent, then shows the matching layout: 1 username, 2 text
 * value, 3 password, 4 birthday, 5 weight, 6 height. Any other code closes the screen. Save checks
 * the field, shows a progress dialog and posts the new value to the update-profile URL.
 * onNetworkResponse closes the dialog and, on success, writes the value into the stored UserModel
 * and finishes. The unit buttons keep weightUnit and heightUnit in step with their styling, and
 * the date picker fills dateOfBirth, which a type 4 save needs.
 */
package com.fenvetix.pepperapp.settings.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding2.BaseActivity
import app.binding4.SettingsProfileBinding2
import app.dialog.DateUtils
import app.dialog.PasswordValidatorPopupHelper
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

/**
 * The activity is its own date-set listener and its own network listener, so both the picker and
 * fireApiCall call back into this instance.
 */
class SettingsProfileTextInputActivity: BaseActivity(), DatePickerDialog.OnDateSetListener, NetworkResponseListener {

    /**
     * Built on first access without locking; onCreate touches it first through setContentView, on
     * the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { SettingsProfileBinding2.inflate(layoutInflater) }

    /**
     * Assigned in onCreate and used only to seed the birthday; onNetworkResponse loads its own
     * fresh copy before saving.
     */
    lateinit var userModel: UserModel
    /**
     * Sent with the request and compared in onNetworkResponse, so responses carrying any other
     * code are ignored.
     */
    private val requestCode = 2341

    /**
     * These seed the date picker. The month is zero-based, as in Calendar.MONTH. All three are set
     * in onCreate before any click can open the picker.
     */
    var birthDay: Int? = null
    var birthMonth: Int? = null
    var birthYear: Int? = null

    lateinit var passwordValidatorHelper: PasswordValidatorPopupHelper
    private var isPasswordVisible = false
    private var isRepeatPasswordVisible = false

    /**
     * Stays -1 when the intent has no type extra, and onCreate then finishes.
     */
    private var inputType = -1;
    private var inputValue1 = "";
    private var inputValue2 = "";

    private val logTag = "SetProfTextInputAct"

    /**
     * Stays null until the user picks a date, so a type 4 save is refused even though the field
     * already shows the stored birthday.
     */
    private var dateOfBirth: Date? = null
    /**
     * These defaults hold unless onCreate reads a unit from the second intent value.
     */
    private var weightUnit = UserModel.WEIGHT_UNIT_KG
    private var heightUnit = UserModel.HEIGHT_UNIT_CM

    companion object {
        const val DEFAULT_VALUE = 0;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Loads the current user so the stored birthday can seed the picker.
        this.userModel = App.application.memory.loadUserFromStore<UserModel>()

        // If the stored date is missing or fails to parse, date is null and the calendar keeps the
        // current time. The picker then opens on today's date.
        val date: Date? = try {
            DateUtils.utcFormat.parse(this.userModel.date_of_birth)
        } catch (e: Exception) {
            null
        }

        val calendar = Calendar.getInstance()
        date?.let { calendar.time = it }

        birthDay = calendar.get(Calendar.DAY_OF_MONTH)
        birthMonth = calendar.get(Calendar.MONTH)
        birthYear = calendar.get(Calendar.YEAR)


        binding.toolbar.titleText.text = getString(R.string.act_settings_edit_profile)

        inputType = intent.getIntExtra("ACTIVITY_INPUT_TYPE_INTENT_KEY", -1)
        // getStringExtra gives null for an absent key, and toString turns that into the text
        // "null". The unit checks below then treat it as not matching.
        inputValue1 = intent.getStringExtra("ACTIVITY_INPUT_TYPE_VALUE_1_INTENT_KEY").toString()
        inputValue2 = intent.getStringExtra("ACTIVITY_INPUT_TYPE_VALUE_2_INTENT_KEY").toString()

        // The password helper is set up for every input type, though its fields matter only in the
        // type 3 layout.
        passwordValidatorHelper = PasswordValidatorPopupHelper(this)

        passwordValidatorHelper.createPopups(binding.etSettingsPassword.context, binding.etSettingsRepeatPassword.context)

        passwordValidatorHelper.bindScrollLayout(
            binding.scrollViewSettings,
            binding.scrollViewSettings
        )
        passwordValidatorHelper.bindPasswordFields(binding.etSettingsPassword, binding.etSettingsRepeatPassword)
        passwordValidatorHelper.bindScrollChanged(
            binding.scrollViewSettings,
            binding.etSettingsPassword,
            binding.etSettingsRepeatPassword
        )



        // Each branch makes one layout visible and fills it from the intent values; the other
        // layouts are left as the XML defines them.
        if (inputType == 1) {
            binding.usernameLayout.visibility = View.VISIBLE
            binding.usernameInput.setText("" + inputValue1)
        } else if (inputType == 5) {
            binding.weightLayout.visibility = View.VISIBLE
            binding.weightInput.setText(inputValue1)

            // Only the exact text "kg" selects kilograms. For example "KG", "lb" or the "null"
            // from an absent extra all select pounds.
            weightUnit = if (inputValue2 == "kg") {
                UserModel.WEIGHT_UNIT_KG
            } else {
                UserModel.WEIGHT_UNIT_LB
            }

            updateWeightUnitButtons()

        } else if (inputType == 4) {
            binding.birthdayLayout.visibility = View.VISIBLE

            // Parsed again so that a bad or missing stored date shows through formatWith instead
            // of throwing.
            val birthDate = try { DateUtils.utcFormat.parse(userModel.date_of_birth) } catch (e: Exception) { null }
            binding.birthDateInput.setText(
                DateUtils.formatWith(birthDate, DateUtils.dateFormat)
            )

            binding.birthDateInput.setOnClickListener {
                // The non-null assertions rest on onCreate having set all three fields above.
                DatePickerDialog(this, this, birthYear!!, birthMonth!!, birthDay!!).show()
            }
        } else if (inputType == 6) {
            binding.heightLayout.visibility = View.VISIBLE
            binding.heightInput.setText("" + inputValue1)

            // Only the exact text "cm" selects centimetres; anything else selects feet.
            heightUnit = if (inputValue2 == "cm") {
                UserModel.HEIGHT_UNIT_CM
            } else {
                UserModel.HEIGHT_UNIT_FT
            }

            updateHeightUnitButtons()

        } else if (inputType == 2) {
            binding.textValueLayout.visibility = View.VISIBLE
            binding.textValueInput.setText("" + inputValue1)
        } else if (inputType == 3) {
            binding.passwordLayout.visibility = View.VISIBLE
        } else {
            // An unknown type closes the screen right away.
            finish()
        }
    }

    /**
     * The chosen unit gets the selected shape and colorTextThird, and the other unit gets the
     * unselected style. A value matching neither unit leaves both buttons unchanged.
     */
    fun updateHeightUnitButtons() {
        if (heightUnit == UserModel.HEIGHT_UNIT_CM) {
            binding.heightCmButton.background = ContextCompat.getDrawable(baseContext, R.drawable.sh_metrics_selected)
            binding.heightCmButton.setTextColor(ContextCompat.getColor(baseContext, R.color.colorTextThird))

            binding.heightFtButton.background = ContextCompat.getDrawable(baseContext, R.drawable.sh_metrics_unselected)
            binding.heightFtButton.setTextColor(ContextCompat.getColor(baseContext, R.color.colorTextPrimary))

        } else if (heightUnit == UserModel.HEIGHT_UNIT_FT) {
            binding.heightCmButton.background = ContextCompat.getDrawable(baseContext, R.drawable.sh_metrics_unselected)
            binding.heightCmButton.setTextColor(ContextCompat.getColor(baseContext, R.color.colorTextPrimary))

            binding.heightFtButton.background = ContextCompat.getDrawable(baseContext, R.drawable.sh_metrics_selected)
            binding.heightFtButton.setTextColor(ContextCompat.getColor(baseContext, R.color.colorTextThird))
        }
    }

    /**
     * Mirrors updateHeightUnitButtons for the kg and lb buttons.
     */
    fun updateWeightUnitButtons() {
        if (weightUnit == UserModel.WEIGHT_UNIT_KG) {
            binding.weightKgButton.background = ContextCompat.getDrawable(baseContext, R.drawable.sh_metrics_selected)
            binding.weightKgButton.setTextColor(ContextCompat.getColor(baseContext, R.color.colorTextThird))

            binding.weightLbButton.background = ContextCompat.getDrawable(baseContext, R.drawable.sh_metrics_unselected)
            binding.weightLbButton.setTextColor(ContextCompat.getColor(baseContext, R.color.colorTextPrimary))

        } else if (weightUnit == UserModel.WEIGHT_UNIT_LB) {
            binding.weightKgButton.background = ContextCompat.getDrawable(baseContext, R.drawable.sh_metrics_unselected)
            binding.weightKgButton.setTextColor(ContextCompat.getColor(baseContext, R.color.colorTextPrimary))

            binding.weightLbButton.background = ContextCompat.getDrawable(baseContext, R.drawable.sh_metrics_selected)
            binding.weightLbButton.setTextColor(ContextCompat.getColor(baseContext, R.color.colorTextThird))
        }
    }

    /**
     * Clearing the transformation method shows plain text, and a PasswordTransformationMethod
     * masks it again. The flag records which state the field is in.
     */
    fun togglePasswordVisibility(view: View) {
        val toggleImage = view as ImageView
        val passwordField = binding.etSettingsPassword

        if (isPasswordVisible) {
            // Hide password
            passwordField.transformationMethod = PasswordTransformationMethod()
            // Puts the cursor back at the end of the text after the display transformation
            // changes.
            passwordField.setSelection(passwordField.text.length)
            (binding.passwordToggle.icon as ImageView).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.show_password))


            isPasswordVisible = false
        } else {
            // Show password
            passwordField.transformationMethod = null
            passwordField.setSelection(passwordField.text.length)
            (binding.passwordToggle.icon as ImageView).setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.password_shown_icon))

            isPasswordVisible = true
        }
    }

    /**
     * Does the same for the repeat field, using its own flag and toggle image.
     */
    fun toggleRepeatPasswordVisibility(view: View) {
        val toggleImage = view as ImageView
        val repeatPasswordField = binding.etSettingsRepeatPassword

        if (isRepeatPasswordVisible) {
            // Hide password
            repeatPasswordField.transformationMethod = PasswordTransformationMethod()
            repeatPasswordField.setSelection(repeatPasswordField.text.length)
            binding.repeatPasswordToggle.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.show_password))

            isRepeatPasswordVisible = false
        } else {
            // Show password
            repeatPasswordField.transformationMethod = null
            repeatPasswordField.setSelection(repeatPasswordField.text.length)
            binding.repeatPasswordToggle.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.password_shown_icon))

            isRepeatPasswordVisible = true
        }
    }

    fun btnKgClicked(view: View) {
        weightUnit = UserModel.WEIGHT_UNIT_KG
        updateWeightUnitButtons()
    }

    fun btnLbClicked(view: View) {
        weightUnit = UserModel.WEIGHT_UNIT_LB
        updateWeightUnitButtons()
    }

    fun btnCmClicked(view: View) {
        heightUnit = UserModel.HEIGHT_UNIT_CM
        updateHeightUnitButtons()
    }

    /**
     * Selects feet; the height unit has no inch choice.
     */
    fun btnInClicked(view: View) {
        heightUnit = UserModel.HEIGHT_UNIT_FT
        updateHeightUnitButtons()
    }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        view.fadeInDelayed()
    }

    fun btnSettingsDiscardClicked(view: View) {
        view.fadeInDelayed()
        finish()
    }

    /**
     * Each type branch either returns after showing a message or falls through to the request. No
     * progress dialog appears for rejected input.
     */
    fun btnSettingsSaveClicked(view: View) {
        view.fadeInDelayed()

        if (inputType == 4) {
            if (dateOfBirth == null) {
                Toast.makeText(
                    baseContext,
                    R.string.fragment_register_step_2_plese_enter_your_birthday,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        } else if (inputType == 5) {
            // Text that does not parse becomes 0.0 and so fails the range check. For example "7x"
            // with kg gives 0.0 < 30.0 and the kg error. Empty text is caught first by the length
            // check.
            val weight = binding.weightInput.text.toString().toDoubleOrNull() ?: 0.0

            if (binding.weightInput.text.length == 0) {
                Toast.makeText(
                    baseContext,
                    R.string.fragment_register_step_2_plese_enter_weight,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (weightUnit == UserModel.WEIGHT_UNIT_KG && (30.0 > weight || weight > 150.0)) {
                Toast.makeText(
                    baseContext,
                    R.string.fragment_register_step_2_weight_kg_validation_error,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (weightUnit == UserModel.WEIGHT_UNIT_LB && (65.0 > weight || weight > 350.0)) {
                Toast.makeText(
                    baseContext,
                    R.string.fragment_register_step_2_weight_lb_validation_error,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        } else if (inputType == 6) {
            // Height is read as a Float and compared with the bounds. For example "5.9" ft passes
            // 4.1..7.5, while "5'9" does not parse, becomes 0.0 and fails.
            val height = binding.heightInput.text.toString().toFloatOrNull() ?: 0.0f

            // These debug logs only trace the feet bounds check.
            Log.d(logTag, "FLOW_HEI_ height: $height  < 4.1")
            Log.d(logTag, "FLOW_HEI_ ${4.1 > height} || ${height > 7.5}")

            if (binding.heightInput.text.length == 0) {
                Toast.makeText(
                    baseContext,
                    R.string.fragment_register_step_2_plese_enter_height,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (heightUnit == UserModel.HEIGHT_UNIT_CM && (130.0f > height || height > 230.0f)) {
                Toast.makeText(
                    baseContext,
                    R.string.fragment_register_step_2_heigt_cm_validation_error,
                    Toast.LENGTH_LONG
                ).show()
                return
            } else if (heightUnit == UserModel.HEIGHT_UNIT_FT && (4.1 > height || height > 7.5)) {
                Toast.makeText(
                    baseContext,
                    R.string.fragment_register_step_2_heigt_in_validation_error,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        } else if (inputType == 3) {
            val password = binding.etSettingsPassword.text.toString()
            val repeatPassword = binding.etSettingsRepeatPassword.text.toString()

            // The password must pass all four helper rules and match the repeat field before a
            // request is sent.
            if (!passwordValidatorHelper.hasMinLength(password) || !passwordValidatorHelper.hasDigit(password) || !passwordValidatorHelper.hasUppercase(
                    password
                ) || !passwordValidatorHelper.hasSpecialChar(password) || password != repeatPassword
            ) {
                // The repeat field is marked first and the password field after it. If both fail,
                // the password field's requestFocus runs last and holds the focus.
                if (password != repeatPassword || repeatPassword.isEmpty()) {
                    binding.etSettingsRepeatPassword.requestFocus()

                    (ContextCompat.getSystemService(this, InputMethodManager::class.java) as InputMethodManager)
                        .showSoftInput(binding.etSettingsRepeatPassword, InputMethodManager.SHOW_IMPLICIT)

                    passwordValidatorHelper.updateRepeatPopup(
                        password,
                        repeatPassword,
                        false,
                        binding.etSettingsRepeatPassword
                    )
                    binding.etSettingsRepeatPassword.background =
                        ContextCompat.getDrawable(this, R.drawable.sh_backgroud_error_editetext)
                    // Redraws the popup so it shows the state that updateRepeatPopup just set.
                    passwordValidatorHelper.repeatPopup?.update()
                }

                if (!passwordValidatorHelper.hasMinLength(password) || !passwordValidatorHelper.hasDigit(password) || !passwordValidatorHelper.hasUppercase(
                        password
                    ) || !passwordValidatorHelper.hasSpecialChar(password)
                ) {
                    binding.etSettingsPassword.requestFocus()

                    (ContextCompat.getSystemService(this, InputMethodManager::class.java) as InputMethodManager)
                        .showSoftInput(binding.etSettingsPassword, InputMethodManager.SHOW_IMPLICIT)

                    passwordValidatorHelper.updatePasswordPopup(
                        password,
                        false,
                        binding.etSettingsPassword
                    )
                    binding.etSettingsPassword.background =
                        ContextCompat.getDrawable(this, R.drawable.sh_backgroud_error_editetext)
                    passwordValidatorHelper.passwordPopup?.update()
                }
                return
            }
        } else {
            // Every other type returns here without a request, which includes 1 and 2.
            return
        }

        // Shown before the call and closed in onNetworkResponse through the shared
        // ProgressDialogHelper reference.
        ProgressDialogHelper.showProgressDialog(this)

        val requestCode = this.requestCode;
        val requestType = 2;

        // Only the field for the current type is sent. Weight and height go as the typed text
        // together with the unit, written as "kg"/"lb" or "cm"/"ft".
        val params = JSONObject()
        if (inputType == 5) {
            params.put(NetworkParams.PARAM_WEIGHT, binding.weightInput.text.toString())
            params.put(
                NetworkParams.PARAM_WEIGHT_UNIT,
                if (weightUnit == UserModel.WEIGHT_UNIT_KG) "kg" else "lb"
            )
        } else if (inputType == 4) {
            // dateOfBirth is non-null here, because the type 4 check above returns when it is
            // null.
            params.put(NetworkParams.PARAM_DATE_OF_BIRTH, dateOfBirth)
        } else if (inputType == 6) {
            params.put(NetworkParams.PARAM_HEIGHT, binding.heightInput.text.toString())
            params.put(
                NetworkParams.PARAM_HEIGHT_UNIT,
                if (heightUnit == UserModel.HEIGHT_UNIT_CM) "cm" else "ft"
            )
        } else if (inputType == 3) {
            params.put(NetworkParams.PARAM_PASSWORD, binding.etSettingsPassword.text)
        }

        // The response comes back to this activity's onNetworkResponse with the same request code.
        fireApiCall(requestCode, requestType, params, NetworkUrls.URL_UPDATE_PROFILE, this)
    }

    /**
     * Stores the picked date for the next time the picker opens, builds dateOfBirth and shows it
     * in the display format.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        birthDay = dayOfMonth
        birthMonth = month
        birthYear = year

        val c: Calendar = Calendar.getInstance()
        // Sets local midnight, hour and minute only; seconds and milliseconds keep the current
        // values. For example, picking 14 March gives month 2.
        c.set(year, month, dayOfMonth, 0, 0)
        dateOfBirth = c.time

        binding.birthDateInput.setText(DateUtils.formatWith(dateOfBirth, DateUtils.dateFormat))

        Log.d(logTag, "FLOW_DATE_ onDateSet: ${year} ${month} ${dayOfMonth}")
    }

    /**
     * The dialog is closed for every response, even one with another request code.
     */
    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        ProgressDialogHelper.progressDialog?.let {
            it.dismiss()
            ProgressDialogHelper.progressDialog?.cancel()
            // Clears the shared reference so no later code sees an already dismissed dialog.
            ProgressDialogHelper.progressDialog = null
        }

        if (requestCode == this.requestCode) {
            if (responseWrapper.success) {
                // Loads the store again so that only the edited field changes and every other
                // stored field is kept as it is.
                val userModel = App.application.memory.loadUserFromStore<UserModel>()

                // Type 3 has no branch here, so the password is not kept in the local user model.
                if (inputType == 1) {
                    userModel.username = binding.usernameInput.text.toString()
                } else if (inputType == 5) {
                    userModel.weight = binding.weightInput.text.toString().toFloat()
                    userModel.weight_unit = if (weightUnit == UserModel.WEIGHT_UNIT_KG) "kg" else "lb"
                } else if (inputType == 4) {
                    // Stored in the UTC format, the same format onCreate parses when the screen
                    // opens again.
                    userModel.date_of_birth =
                        DateUtils.formatWith(
                            dateOfBirth,
                            DateUtils.utcFormat
                        )
                } else if (inputType == 6) {
                    userModel.height = binding.heightInput.text.toString().toFloat()
                    userModel.height_unit =
                        if (heightUnit == UserModel.HEIGHT_UNIT_CM) "cm" else "ft"
                }

                // Only a successful response saves and closes the screen. On failure the server
                // message is shown and the input stays open for a retry.
                App.application.memory.saveObject(userModel, UserModel.MEMORY_KEY_USER)
                finish()
            } else {
                Toast.makeText(baseContext, responseWrapper.message.toString(), Toast.LENGTH_LONG).show()
            }
        }
    }
}
