/*
 * Bottom sheet explaining how to create or join a party, set up from the pepperPartyStatus
 * argument. onCreateView returns the lazily inflated binding root. onStart then fills the texts,
 * image and button listeners and fetches the LanguageViewModel that ActionClickListener2 needs.
 * Value "1" sets up creating and "2" joining; any other value, or no arguments, leaves the sheet
 * without texts or listeners.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding4.PartyActionSheetBinding
import base.BottomSheetFragment
import com.peppermove.home.ems.training.R

class PartyActionFragment : BottomSheetFragment(true) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be created and read from
     * one thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { PartyActionSheetBinding.inflate(layoutInflater) }
    /**
     * Assigned in onStart(). ActionClickListener2 reads it on click, so clicks before onStart() would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LanguageViewModel

    /** The tag this sheet is shown under (PartyActivity.showStatusDialog). */
    val TAG = "PartyActionFragment"


    companion object {
        /**
         * Passed as the action code to both action listeners; in ActionClickListener2, code 0
         * selects the PartyActionFragment branch.
         */
        const val INITIAL_INDEX = 0
    }

    override fun onStart() {
        super.onStart()

        // ViewModelProvider(this) gives back the same instance for this fragment on each onStart,
        // so repeated starts reuse one view model.
        viewModel = ViewModelProvider(this)[LanguageViewModel::class.java]

        val partyAction = arguments?.getString("pepperPartyStatus")
        if(partyAction != null){
            if(partyAction == "1"){
                binding.titleText.text = getString(R.string.create_party)
                binding.descriptionText.text = getString(R.string.party_create_and_join_description)
                binding.headerImage.setImageResource(R.drawable.background_image_bottom_dialog_create_party)
                binding.actionButton.setOnClickListener(ActionClickListener(INITIAL_INDEX, this))
                binding.closeButton.setOnClickListener(DismissClickListener(this))
            }
            if(partyAction == "2"){
                binding.titleText.text = getString(R.string.join_party)
                binding.descriptionText.text = getString(R.string.party_create_and_join_description)
                binding.headerImage.setImageResource(R.drawable.background_image_bottom_dialog_join_party)
                binding.actionButton.setOnClickListener(ActionClickListener2(INITIAL_INDEX, this))

                binding.closeButton.setOnClickListener(DismissClickListener(this))
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        arguments?.getString("pepperPartyStatus")


        // Returns the same lazily created binding that onStart() fills, so both work on one view tree.
        return binding.root
    }
}
