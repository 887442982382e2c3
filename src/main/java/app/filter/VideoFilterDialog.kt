/*
 * Presents a bottom sheet of filter chips for duration, suit mode, level and body part, keeping
 * the tapped choices as pending values until the user confirms. Creating the view copies the
 * stored values from FilterViewModel into the pending fields and highlights the matching chips.
 * Apply writes back only the pending values that differ from the stored ones, while Reset clears
 * the stored values through reset(). Each of these, like the close button, ends in dismiss(), and
 * onDismiss then passes the changed flag to the DismissListener.
 */
package app.filter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peppermove.home.ems.training.R
import compat.DeviceInfo
import app.binding4.FilterSheetBinding
import base.BottomSheetFragment

/**
 * The zero passed to BottomSheetFragment is handed to the base class as is.
 */
class VideoFilterDialog : BottomSheetFragment(0) {
    companion object {
        const val DEFAULT_DURATION_INDEX = 0

        private const val SUIT_MODE_ALL = "all"
        private const val SUIT_MODE_STRENGTH = "strength"
        private const val SUIT_MODE_RELAX = "relax"
        private const val SUIT_MODE_CARDIO = "cardio"
        private const val SUIT_MODE_NO_SUIT = "no suit"

        private const val ALL_LEVELS = "all levels"
        private const val ADVANCED = "advanced"

        private const val ALL_TARGETS = "all"
        private const val ARM_AND_SHOULDER = "Arms %26 shoulders"
        private const val LEG_AND_GLUTE = "Glutes %26 legs"
        private const val ABDOMINAL_AND_LOWER_BACK = "Abs %26 core"
    }

    /**
     * Assigned only in onCreateView, so the select and highlight methods must not run before the
     * view is created.
     */
    lateinit var binding: FilterSheetBinding
    /**
     * Pending choices, reset to these defaults for each new instance and overwritten in
     * onCreateView from the view model.
     */
    private var duration = Duration2.DURATION_ALL
    private var suitMode = SUIT_MODE_ALL
    private var level = ALL_LEVELS
    private var bodyPart = ALL_TARGETS
    lateinit var viewModel: FilterViewModel
    /**
     * Becomes true once Apply or Reset changes a stored value. Nothing in this class sets it back
     * to false except the filtersApplied setter.
     */
    private var filterChanged = false

    var dismissListener: DismissListener? = null

    /** The pending chip selections and the changed flag under the names ClickHandler (kind 1) uses. */
    val durationFilter get() = duration
    val suitModeFilter get() = suitMode
    val levelFilter get() = level
    val bodyPartFilter get() = bodyPart
    var filtersApplied: Boolean
        get() = filterChanged
        set(value) { filterChanged = value }

    /**
     * The dialog style is applied before the view model exists, and every instance builds its own
     * FilterViewModel here, so stored values start as that constructor sets them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDialogStyle()
        viewModel = FilterViewModel()
    }

    /**
     * The base dismissal runs first, and the listener then gets the flag whichever button closed
     * the sheet, including the close button, which leaves the flag as it was.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onResult(filterChanged)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterSheetBinding.inflate(inflater)

        // Each branch sets the pending duration and highlights its chip, so after this block the
        // sheet shows the stored state.
        when (viewModel.duration) {
            Duration2.DURATION_ALL -> selectDuration(Duration2.DURATION_ALL, binding.filterDurationAll)
            Duration2.DURATION_5_10_MIN -> selectDuration(Duration2.DURATION_5_10_MIN, binding.filterFiveToTen)
            Duration2.DURATION_10_15_MIN -> selectDuration(Duration2.DURATION_10_15_MIN, binding.filterTenToFifteen)
            Duration2.DURATION_15_20_MIN -> selectDuration(Duration2.DURATION_15_20_MIN, binding.filterFifteenToTwenty)
            Duration2.DURATION_20_PLUS_MIN -> selectDuration(Duration2.DURATION_20_PLUS_MIN, binding.filterTwentyPlus)
        }

        when (viewModel.suitMode) {
            SUIT_MODE_STRENGTH -> selectSuitMode(binding.filterSuitModeStrength, SUIT_MODE_STRENGTH)
            SUIT_MODE_RELAX -> selectSuitMode(binding.filterSuitModeRelax, SUIT_MODE_RELAX)
            SUIT_MODE_CARDIO -> selectSuitMode(binding.filterSuitModeCardio, SUIT_MODE_CARDIO)
            SUIT_MODE_NO_SUIT -> selectSuitMode(binding.filterSuitModeNoSuit, SUIT_MODE_NO_SUIT)
            else -> selectSuitMode(binding.filterSuitModeAll, viewModel.suitMode)
        }

        when (viewModel.level) {
            ADVANCED -> selectLevel(binding.filterLevelAdvanced, ADVANCED)
            else -> selectLevel(binding.filterAllLevels, viewModel.level)
        }

        when (viewModel.bodyPart) {
            ARM_AND_SHOULDER -> selectBodyPart(binding.filterBodyPartArmsAndShoulders, ARM_AND_SHOULDER)
            LEG_AND_GLUTE -> selectBodyPart(binding.filterBodyPartGlutesAndLegs, LEG_AND_GLUTE)
            ABDOMINAL_AND_LOWER_BACK -> selectBodyPart(binding.filterBodyPartAbsAndCore, ABDOMINAL_AND_LOWER_BACK)
            else -> selectBodyPart(binding.filterBodyPartAll, viewModel.bodyPart)
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.resetFilters.setOnClickListener {
            // Compares the stored view model values, not the pending chip selection, against the defaults. If
            // every stored value is already at its default, the sheet just closes without calling reset().
            if (viewModel.duration != Duration2.DURATION_ALL || viewModel.suitMode != VideoFilterDialog.SUIT_MODE_ALL || viewModel.level != VideoFilterDialog.ALL_LEVELS || viewModel.bodyPart != VideoFilterDialog.ALL_TARGETS) {
                filterChanged = true
                viewModel.reset()
            }
            dismiss()
        }
        // Each field is compared on its own, so flipping a chip and back before Apply is not a
        // change. For example, stored level ALL_LEVELS, tap Advanced, then All levels: level
        // equals the stored value and the flag stays false.
        binding.applyButton.setOnClickListener {
            if (viewModel.duration != duration) {
                viewModel.duration = duration
                filterChanged = true
            }
            if (viewModel.level != level) {
                viewModel.level = level
                filterChanged = true
            }
            if (viewModel.bodyPart != bodyPart) {
                viewModel.bodyPart = bodyPart
                filterChanged = true
            }
            if (viewModel.suitMode != suitMode) {
                viewModel.suitMode = suitMode
                filterChanged = true
            }
            // Dismissing here triggers onDismiss, which reports the flag this handler may just
            // have set.
            dismiss()
        }

        // Duration controls
        binding.filterDurationAll.setOnClickListener { selectDuration(Duration2.DURATION_ALL, binding.filterDurationAll) }
        binding.filterFiveToTen.setOnClickListener { selectDuration(Duration2.DURATION_5_10_MIN, binding.filterFiveToTen) }
        binding.filterTenToFifteen.setOnClickListener { selectDuration(Duration2.DURATION_10_15_MIN, binding.filterTenToFifteen) }
        binding.filterFifteenToTwenty.setOnClickListener { selectDuration(Duration2.DURATION_15_20_MIN, binding.filterFifteenToTwenty) }
        binding.filterTwentyPlus.setOnClickListener { selectDuration(Duration2.DURATION_20_PLUS_MIN, binding.filterTwentyPlus) }

        // Suit mode controls
        binding.filterSuitModeAll.setOnClickListener { selectSuitMode(binding.filterSuitModeAll, SUIT_MODE_ALL) }
        binding.filterSuitModeStrength.setOnClickListener {
            selectSuitMode(
                binding.filterSuitModeStrength,
                SUIT_MODE_STRENGTH,
            )
        }
        binding.filterSuitModeRelax.setOnClickListener { selectSuitMode(binding.filterSuitModeRelax, SUIT_MODE_RELAX) }
        binding.filterSuitModeCardio.setOnClickListener { selectSuitMode(binding.filterSuitModeCardio, SUIT_MODE_CARDIO) }
        binding.filterSuitModeNoSuit.setOnClickListener { selectSuitMode(binding.filterSuitModeNoSuit, SUIT_MODE_NO_SUIT) }

        // Level controls
        binding.filterAllLevels.setOnClickListener { selectLevel(binding.filterAllLevels, ALL_LEVELS) }
        binding.filterLevelAdvanced.setOnClickListener { selectLevel(binding.filterLevelAdvanced, ADVANCED) }

        // Body part controls
        binding.filterBodyPartAll.setOnClickListener { selectBodyPart(binding.filterBodyPartAll, ALL_TARGETS) }
        binding.filterBodyPartAbsAndCore.setOnClickListener {
            selectBodyPart(
                binding.filterBodyPartAbsAndCore,
                ABDOMINAL_AND_LOWER_BACK,
            )
        }
        binding.filterBodyPartArmsAndShoulders.setOnClickListener {
            selectBodyPart(
                binding.filterBodyPartArmsAndShoulders,
                ARM_AND_SHOULDER,
            )
        }
        binding.filterBodyPartGlutesAndLegs.setOnClickListener {
            selectBodyPart(
                binding.filterBodyPartGlutesAndLegs,
                LEG_AND_GLUTE,
            )
        }

        return binding.root
    }

    /**
     * Every duration chip is cleared before the tapped one is highlighted, so exactly one chip
     * looks selected as long as view is one of these five.
     */
    fun selectDuration(
        duration: Duration2,
        view: TextView,
    ) {
        this.duration = duration

        highlightUnselected(binding.filterDurationAll)
        highlightUnselected(binding.filterFiveToTen)
        highlightUnselected(binding.filterTenToFifteen)
        highlightUnselected(binding.filterFifteenToTwenty)
        highlightUnselected(binding.filterTwentyPlus)
        highlightSelected(view)
    }

    /**
     * Stores the string given, which need not match the chip passed in, as the else branch in
     * onCreateView shows.
     */
    fun selectSuitMode(view: TextView, suitMode: String) {
        this.suitMode = suitMode
        highlightUnselected(binding.filterSuitModeAll)
        highlightUnselected(binding.filterSuitModeStrength)
        highlightUnselected(binding.filterSuitModeRelax)
        highlightUnselected(binding.filterSuitModeCardio)
        highlightUnselected(binding.filterSuitModeNoSuit)
        highlightSelected(view)
    }

    /**
     * Unlike the other select methods, this one also calls extend() on the apply button, and it
     * does so even on the first selection made in onCreateView.
     */
    fun selectLevel(view: TextView, levelType: String) {
        level = levelType
        highlightUnselected(binding.filterAllLevels)
        highlightUnselected(binding.filterLevelAdvanced)
        highlightSelected(view)
        with(binding.applyButton) {
            extend()
        }
    }

    /**
     * Highlighting follows the same clear-then-select order as the other groups, here across four
     * chips.
     */
    fun selectBodyPart(
        view: TextView,
        bodyPartName: String,
    ) {
        bodyPart = bodyPartName

        highlightUnselected(binding.filterBodyPartAll)
        highlightUnselected(binding.filterBodyPartAbsAndCore)
        highlightUnselected(binding.filterBodyPartArmsAndShoulders)
        highlightUnselected(binding.filterBodyPartGlutesAndLegs)
        highlightSelected(view)
    }

    /**
     * Uses requireContext(), so it works only while the fragment is attached. It is reached
     * through onCreateView and the chip click listeners.
     */
    private fun highlightSelected(view: TextView) {
        view.background = DeviceInfo.DrawableLoader.getDrawable(
            requireContext(),
            R.drawable.sh_filter_selected_background,
        )
        view.setTextColor(
            DeviceInfo.SystemServices.getColor(
                requireContext(),
                R.color.colorWhite,
            ),
        )
    }

    /**
     * Sets the unselected background and the light text colour, undoing whatever highlightSelected
     * applied to the same view.
     */
    private fun highlightUnselected(view: TextView) {
        view.background = DeviceInfo.DrawableLoader.getDrawable(
            requireContext(),
            R.drawable.sh_filter_unselected_background,
        )
        view.setTextColor(
            DeviceInfo.SystemServices.getColor(
                requireContext(),
                R.color.colorTextLight,
            ),
        )
    }

    /**
     * Receives a single boolean on dismissal. It does not say which filters changed, only whether
     * Apply or Reset altered any stored value.
     */
    interface DismissListener {
        fun onResult(filterChanged: Boolean)
    }
}
