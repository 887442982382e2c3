/*
 * Registration screen that collects date of birth and sex and writes both onto the host
 * RegistrationActivity. The binding is created lazily and returned from onCreateView.
 * onViewCreated caches the host, wires click listeners, makes the terms text clickable and finally
 * hands the binding to the activity. updateSexSelection redraws the three options from one code,
 * and onDateSet stores the picked date for later picker launches.
 */
package app.registration

import android.app.DatePickerDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.NavigationClickListener
import app.binding2.ClickHandler
import app.binding4.ScrollFormBinding
import compat.DeviceInfo
import app.dialog.ClickableLinkSpan
import app.dialog.DateUtils
import app.binding.ActionClickListener3
import app.dialog.showAdultDatePicker
import app.filter.MultiActionClickListener
import app.viewbinding.BindingInitializer
import com.fenvetix.pepperapp.bluetooth.ActionClickListener
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.registration.RegistrationActivity
import com.peppermove.home.ems.training.R
import java.util.Calendar

class RegistrationStepTwoFragment() : Fragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Null until a date is picked. After that it holds the picker's values, with the month
     * zero-based as DatePicker reports it.
     */
    var selectedYear: Int? = null
    var selectedMonth: Int? = null
    var selectedDay: Int? = null
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: RegistrationActivity
    /**
     * Computed once per fragment instance without locking, so every onCreateView call returns the
     * same root view.
     */
    val binding: ScrollFormBinding by lazy(LazyThreadSafetyMode.NONE) {
        BindingInitializer(1, this).invoke() as ScrollFormBinding
    }

    /**
     * Resets all three options to the unselected look first, so only the chosen one ends up
     * highlighted. An unknown code leaves all three unselected and does not change the activity's
     * selectedSex.
     */
    fun updateSexSelection(selectedSex: Int) {
        Log.d(TAG, "toggleSex: ".plus(selectedSex))
        binding.sexSelection.maleOption.background = DeviceInfo.Drawables.getDrawable(requireContext(), R.drawable.sh_sex_gender_unselected)
        binding.sexSelection.femaleOption.background = DeviceInfo.Drawables.getDrawable(requireContext(), R.drawable.sh_sex_gender_unselected)
        binding.sexSelection.otherOption.background = DeviceInfo.Drawables.getDrawable(requireContext(), R.drawable.sh_sex_gender_unselected)
        // Each unselected icon keeps its own tint colour. The selected branch below switches that
        // option's icon and label to colorTwelve.
        binding.sexSelection.maleIcon.setColorFilter(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTwentySeven), PorterDuff.Mode.SRC_IN)
        binding.sexSelection.femaleIcon.setColorFilter(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorFifteen), PorterDuff.Mode.SRC_IN)
        binding.sexSelection.otherIcon.setColorFilter(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTwentyEight), PorterDuff.Mode.SRC_IN)
        binding.sexSelection.maleLabel.setTextColor(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTextSecond))
        binding.sexSelection.femaleLabel.setTextColor(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTextSecond))
        binding.sexSelection.otherLabel.setTextColor(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTextSecond))

        when (selectedSex) {
            UserModel.SEX_MALE -> {
                binding.sexSelection.maleOption.background = DeviceInfo.Drawables.getDrawable(requireContext(), R.drawable.sh_sex_male_background_selected)
                binding.sexSelection.maleIcon.setColorFilter(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTwelve), PorterDuff.Mode.SRC_IN)
                binding.sexSelection.maleLabel.setTextColor(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTwelve))
                requireRegistrationActivity().selectedSex = UserModel.SEX_MALE
            }
            UserModel.SEX_FEMALE -> {
                binding.sexSelection.femaleOption.background = DeviceInfo.Drawables.getDrawable(requireContext(), R.drawable.sh_sex_female_background_selected)
                binding.sexSelection.femaleIcon.setColorFilter(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTwelve), PorterDuff.Mode.SRC_IN)
                binding.sexSelection.femaleLabel.setTextColor(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTwelve))
                requireRegistrationActivity().selectedSex = UserModel.SEX_FEMALE
            }
            UserModel.SEX_OTHER -> {
                binding.sexSelection.otherOption.background = DeviceInfo.Drawables.getDrawable(requireContext(), R.drawable.sh_sex_other_background_selected)
                binding.sexSelection.otherIcon.setColorFilter(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTwelve), PorterDuff.Mode.SRC_IN)
                binding.sexSelection.otherLabel.setTextColor(DeviceInfo.SystemServices.getColor(requireContext(), R.color.colorTwelve))
                requireRegistrationActivity().selectedSex = UserModel.SEX_OTHER
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        selectedYear = year
        selectedMonth = month
        selectedDay = dayOfMonth
        // Calendar months are zero-based like DatePicker's, so month 0 is January. Hour and minute
        // are set to 0, while seconds and milliseconds keep the current time's values.
        Calendar.getInstance().apply {
            set(year, month, dayOfMonth, 0, 0)
        }.time.let { dob ->
            requireRegistrationActivity().dateOfBirth = dob
            // Shows the date formatted with DateUtils.dateFormat in the field.
            binding.dateOfBirthField.text = DateUtils.formatWith(dob, DateUtils.dateFormat)
            Log.d(TAG, "FLOW_DATE_ onDateSet: $selectedYear $selectedMonth $selectedDay")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment has no host or the host is another activity type.
        activity = getActivity() as RegistrationActivity
        // Throws IllegalStateException when the fragment is not attached. The returned context is
        // discarded.
        requireContext()
        requireRegistrationActivity().apply {
            binding.toolbar.title.text = getString(R.string.fragment_register_step_1_toolbar_title)
        }

        binding.dateOfBirthField.apply {
            // Passes the previously picked values (null before the first pick) and this fragment,
            // which implements OnDateSetListener.
            setOnClickListener { showAdultDatePicker(requireRegistrationActivity(), this@RegistrationStepTwoFragment, selectedDay, selectedMonth, selectedYear) }
        }

        binding.closeButton.apply { setOnClickListener(ActionClickListener(1, this@RegistrationStepTwoFragment)) }
        binding.continueButton.apply {
            setOnClickListener(WearableAndStepClickListener(0, this@RegistrationStepTwoFragment))
        }

        binding.sexSelection.maleOption.apply {
            setOnClickListener(ActionClickListener3(1, this@RegistrationStepTwoFragment))
        }
        binding.sexSelection.femaleOption.apply {
            setOnClickListener(MultiActionClickListener(2, this@RegistrationStepTwoFragment))
        }
        binding.sexSelection.otherOption.apply {
            setOnClickListener(ClickHandler(3, this@RegistrationStepTwoFragment))
        }

        // Finds each link phrase in the terms text and attaches a ClickableLinkSpan built from
        // that phrase and its listener.
        binding.termsSection.tvTermsAndPrivacyPolicy.let { text ->
            SpannableString(text.text).let { spannableString ->
                listOf(
                    Pair(
                        getString(R.string.terms_and_conditions),
                        NavigationClickListener(1, this)
                    ),
                    Pair(
                        getString(R.string.privacy_policy),
                        MiscClickListener(0, this)
                    )
                ).let { spans ->
                    var initialIndex = INITIAL_FLAG
                    spans.toTypedArray().let { items ->
                        for (i in items.indices) {
                            items[i].let { spanItem ->
                                ClickableLinkSpan(spanItem).let {
                                    // Each search starts one past the previous match, so the
                                    // phrases must appear in list order. For example, if "Terms"
                                    // is found at 7, the search for the next phrase starts at 8. A
                                    // phrase that is not found yields -1, and setSpan rejects that
                                    // negative start with an exception.
                                    initialIndex = text.text.toString().indexOf(spanItem.first, initialIndex + 1)
                                    spannableString.setSpan(it, initialIndex, initialIndex + spanItem.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                        text.apply {
                            // LinkMovementMethod lets taps reach the ClickableSpans, and
                            // BufferType.SPANNABLE keeps the spans attached to the text.
                            movementMethod = LinkMovementMethod.getInstance()
                            setText(spannableString, TextView.BufferType.SPANNABLE)
                        }
                    }
                }
            }
        }
        // Handed over only after all listeners and spans are in place.
        requireRegistrationActivity().viewBindingRegister2Fragment = binding
    }

    /**
     * Returns the host cached in onViewCreated, so calling it before onViewCreated throws.
     */
    fun requireRegistrationActivity() = activity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first call here creates the lazy binding. The container and savedInstanceState are
        // not used.
        return binding.root
    }

    companion object {
        private const val TAG = "Registration2Fragment"
        /**
         * Set to -1 so the first indexOf search starts at index 0.
         */
        private const val INITIAL_FLAG = -1
    }
}
