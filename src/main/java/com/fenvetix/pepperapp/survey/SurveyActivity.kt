/*
 * Runs a two-step survey in a ViewPager, where step one lists training categories fetched from the
 * server and step two covers fitness rating, with the toolbar title and progress bar following the
 * page. The activity is its own network listener, and the request code given to fireApiCall
 * decides whether a reply fills the category adapter or opens NordeNexActivity. Submission sends
 * the selected category ids and fitnessLevel together.
 */
package com.fenvetix.pepperapp.survey

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.viewpager.widget.ViewPager
import app.binding2.BaseActivity
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.TrainingPreferencesModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.fenvetix.pepperapp.nordenex.NordeNexActivity
import com.peppermove.home.ems.training.R
import app.binding4.ViewPagerLayoutBinding
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import org.json.JSONArray
import org.json.JSONObject
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import surveyui.BlockingTouchListener
import survey.CategoryCardAdapter
import survey.SurveyStep1Fragment
import survey.SurveyStep2Fragment
import surveyui.SurveyViewPagerAdapter

class SurveyActivity : BaseActivity(), NetworkResponseListener, DatePickerDialog.OnDateSetListener, ItemSelectedListener {

    private lateinit var viewPagerAdapter: SurveyViewPagerAdapter
    private lateinit var fragmentSurvey1: SurveyStep1Fragment
    private lateinit var fragmentSurvey2: SurveyStep2Fragment
    /**
     * These tag each fireApiCall so onNetworkResponse can tell submission from category fetch; the
     * two must stay distinct.
     */
    private val nordeNexRequestCode = 839
    private val categoriesRequestCode = 2342

    lateinit var trainingPreferencesAdapter: CategoryCardAdapter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ViewPagerLayoutBinding.inflate(layoutInflater) }

    private val logTag = "SurveyActivity"

    private val fragment1Title = "FRAGMENT_SURVEY_1"
    private val fragment2Title = "FRAGMENT_SURVEY_2"

    private val secondPageIndex = 1

    /**
     * Starts empty and is handed to the adapter at creation; fetched categories later reach the
     * adapter through setItems.
     */
    private val trainingPreferences = arrayListOf<TrainingPreferencesModel>()
    /**
     * Sent unchanged on submit, so it is 5 unless other code sets it.
     */
    var fitnessLevel: Int = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Fragments and titles are added in step order, so index 0 is step one and index 1
        // (secondPageIndex) is step two.
        viewPagerAdapter = SurveyViewPagerAdapter(supportFragmentManager)
        fragmentSurvey1 = SurveyStep1Fragment()
        fragmentSurvey2 = SurveyStep2Fragment()

        viewPagerAdapter.fragments.add(fragmentSurvey1)
        viewPagerAdapter.titles.add(fragment1Title)

        viewPagerAdapter.fragments.add(fragmentSurvey2)
        viewPagerAdapter.titles.add(fragment2Title)

        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
        binding.viewPager.setOnTouchListener(BlockingTouchListener())

        // With two steps, each is half the bar: 50 on step one, 100 on step two.
        binding.progressBar.progress = 50
        setToolbarTitle(R.string.fragment_survey_step_1_training_preference)

        trainingPreferencesAdapter = CategoryCardAdapter(
            this@SurveyActivity,
            trainingPreferences, this
        )

        // Categories are requested on creation; until the reply arrives the adapter holds only the
        // empty list.
        fireApiCall(categoriesRequestCode, 0, JSONObject(), NetworkUrls.URL_CATEGORIES_SURVEY, this)
    }

    override fun onItemSelected(model: RecyclableElement) {

    }

    /**
     * Sets the toolbar title with the given string resource.
     */
    private fun setToolbarTitle(titleRes: Int) {
        Log.d(logTag, "FLOW_SUR_ setToolbarTitle " + getString(titleRes))
        binding.includedBinding.title.text = getString(titleRes)
    }

    fun btnSurveyFinishClicked(view: View) {
        view.fadeInDelayed()

        // Every filtered item must be a CategoryModel or the cast throws; e.g. ids 3, 7, 9 with 3
        // and 9 selected give [3,9], and no selection sends an empty array.
        val selectedCategoryIds = JSONArray()
        for (i in 0 until trainingPreferencesAdapter.filteredItems.size) {
            val data = (trainingPreferencesAdapter.filteredItems[i] as CategoryModel)
            if (data.isCategorySelected) {
                selectedCategoryIds.put(data.category_id)
            }
        }

        val jsonObject = JSONObject()
        jsonObject.put(NetworkParams.PARAM_FITNESS_LEVEL_VALUE, fitnessLevel)
        jsonObject.put(NetworkParams.PARAM_CATEGORY_IDS, selectedCategoryIds)

        fireApiCall(
            nordeNexRequestCode, 1, jsonObject,
            NetworkUrls.URL_ADD_SURVEY, this@SurveyActivity
        )
    }

    fun btnSurveyGoBackClicked(view: View) {
        btnToolbarBackClicked(view)
    }

    fun btnSurveyNextClicked(view: View) {
        view.fadeInDelayed()

        // Only page 0 advances; on the second page this does nothing, since submission goes
        // through btnSurveyFinishClicked.
        when (binding.viewPager.currentItem) {
            0 -> {
                binding.viewPager.currentItem = secondPageIndex
                binding.progressBar.progress = 100
                setToolbarTitle(R.string.fragment_survey_step_2_fitness_rating)
            }
        }
    }

    override fun btnToolbarBackClicked(view: View) {
        view.fadeInDelayed()

        // Step one closes the survey; step two returns to step one and restores the progress and
        // title set before btnSurveyNextClicked moved on.
        when (binding.viewPager.currentItem) {
            0 -> finish()
            secondPageIndex -> {
                binding.viewPager.currentItem = 0
                binding.progressBar.progress = 50
                setToolbarTitle(R.string.fragment_survey_step_1_training_preference)
            }
        }
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(value: Int) {
        }

        override fun onPageSelected(value: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            offset: Float, offsetPixels: Int,
        ) {
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        Log.d(logTag, "FLOW_DATE_ onDateSet: " + year + " " + monthOfYear + " " + dayOfMonth)
    }

    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        // The shared progress dialog is dismissed and its reference cleared for either request
        // code, so a later call finds null and skips this.
        ProgressDialogHelper.progressDialog?.apply {
            dismiss()
            ProgressDialogHelper.progressDialog?.cancel()

            ProgressDialogHelper.progressDialog = null
        }

        // NordeNexActivity opens without checking responseWrapper.success.
        if (requestCode == nordeNexRequestCode) {
            startActivity(Intent(this@SurveyActivity, NordeNexActivity::class.java))
        } else if (requestCode == categoriesRequestCode) {
            if (responseWrapper.success) {
                // On failure or missing data the adapter keeps its current items.
                if (responseWrapper.data != null && responseWrapper.data!!.categories != null) {
                    val categoryModels = ArrayList<CategoryModel?>()
                    val incomingCategories = responseWrapper.data!!.categories!!
                    for (category in incomingCategories) categoryModels.add(category)

                    trainingPreferencesAdapter.setItems(categoryModels)
                }
            }
        }
    }
}
