/*
 * Shows the user's training-preference categories as a one-column card list and saves the chosen
 * ones to the profile. onCreate loads the stored user and its survey, attaches an empty adapter
 * and requests the category list. onNetworkResponse marks the categories whose ids the survey
 * already holds, then fills the adapter. The save button collects the selected ids and sends them
 * to the profile update endpoint. Only a successful update writes the survey back into the stored
 * user and closes the screen.
 */
package com.fenvetix.pepperapp.settings.profile

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding2.BaseActivity
import app.binding2.MathHelpers
import app.binding4.SettingsProfileBinding
import app.binding4.TrainingPreferenceBinding
import app.dialog.ProgressDialogHelper
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.SurveyModel
import com.fenvetix.pepperapp.models.TrainingPreferencesModel
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.NetworkParams
import com.fenvetix.pepperapp.networking.NetworkResponseListener
import com.fenvetix.pepperapp.networking.NetworkUrls
import com.fenvetix.pepperapp.networking.fireApiCall
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import com.peppermove.home.ems.training.R
import survey.CategoryCardAdapter
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

/** One column of category cards, as in the survey's list of the same categories. */
private const val CATEGORY_LAYOUT_COLUMN_COUNT = 1

class SettingsProfileTrainingPreferenceActivity : BaseActivity(), ItemSelectedListener, NetworkResponseListener {
    override fun onItemSelected(model: RecyclableElement) {

    }
    /**
     * Only read on the main thread, from onCreate onward, so no lazy locking is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TrainingPreferenceBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before any click or network response can reach the methods that use it.
     */
    private lateinit var trainingPreferencesAdapter: CategoryCardAdapter
    private lateinit var surveyModel: SurveyModel
    private lateinit var userModel: UserModel

    /**
     * Starts empty; the adapter gets its real items later through setItems when the categories
     * response arrives.
     */
    private val trainingPreferences: ArrayList<TrainingPreferencesModel> = ArrayList()
    /**
     * Both request codes are passed to fireApiCall and come back in onNetworkResponse to tell the
     * two replies apart.
     */
    private val categoriesRequestCode = 2321
    private val updateProfileRequestCode = 2341

    fun btnDiscardTrainingPreferencesClicked(view: android.view.View) {
        view.fadeInDelayed()
        finish()
    }

    fun btnSaveTrainingPreferencesClicked(view: android.view.View) {
        // The selected ids are gathered twice: once into the JSON request body and once into a
        // fresh surveyModel.categoryIds list, which replaces the old selection entirely.
        val categoryIdsArray = JSONArray()
        surveyModel.categoryIds = ArrayList()
        for (trainingPreference in trainingPreferencesAdapter.filteredItems) {
            // Assumes every adapter item is a CategoryModel, which holds because onNetworkResponse
            // only ever sets CategoryModel lists.
            trainingPreference as CategoryModel
            if (trainingPreference.isCategorySelected) {
                categoryIdsArray.put(trainingPreference.category_id)
                surveyModel.categoryIds?.add(trainingPreference.category_id)
            }
        }
        val params = JSONObject()
        params.put(NetworkParams.PARAM_CATEGORY_IDS, categoryIdsArray)

        fireApiCall(
            updateProfileRequestCode,
            2,
            params,
            NetworkUrls.URL_UPDATE_PROFILE,
            this
        )
    }

    fun btnToolbarSettingsBackClicked(view: android.view.View) {
        finish()
        view.fadeInDelayed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        userModel = MathHelpers.loadUserFromStore(
            UserModel,
            App.application.memory,
            "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
        ) as UserModel
        // Without a stored survey an empty SurveyModel is used, so saving still has a model to
        // fill.
        if (userModel.survey != null) {
            surveyModel = userModel.survey!!
        } else {
            surveyModel = SurveyModel()
        }
        binding.toolbar.toolbarTitle.text = getString(R.string.act_settings_edit_profile)
        trainingPreferencesAdapter = CategoryCardAdapter(this, trainingPreferences, this)

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(
            CATEGORY_LAYOUT_COLUMN_COUNT,
            StaggeredGridLayoutManager.VERTICAL
        )

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = staggeredGridLayoutManager
        recyclerView.adapter = trainingPreferencesAdapter
        // Fired only after the adapter is attached, so the response always has an adapter to fill.
        fireApiCall(
            categoriesRequestCode,
            0,
            JSONObject(),
            NetworkUrls.URL_CATEGORIES_SURVEY,
            this
        )
    }

    override fun onNetworkResponse(requestCode: Int, responseWrapper: ResponseWrapper) {
        // The shared progress dialog is closed and cleared before any branching, for either
        // request code and whether or not the call succeeded.
        ProgressDialogHelper.progressDialog?.dismiss()
        ProgressDialogHelper.progressDialog?.cancel()
        ProgressDialogHelper.progressDialog = null
        if (requestCode == categoriesRequestCode) {
            // On failure, missing data or null categories, the adapter keeps its current items.
            if (responseWrapper.success && responseWrapper.data != null) {
                if (responseWrapper.data!!.categories != null) {
                    val list: MutableList<CategoryModel> =
                        responseWrapper.data!!.categories!!
                    val arrayList: ArrayList<CategoryModel> = ArrayList()
                    // Each category is marked selected if its id appears among the survey's saved
                    // ids; for example, saved ids 3 and 7 with categories 3, 5 and 7 preselect 3
                    // and 7 and leave 5 unchanged.
                    for (categoryModel in list) {
                        if (surveyModel.categoryIds != null) {
                            for (id in surveyModel.categoryIds!!) {
                                if (id == categoryModel.category_id) {
                                    categoryModel.setCategorySelected(true)
                                }
                            }
                        }
                        arrayList.add(categoryModel)
                    }
                    trainingPreferencesAdapter.setItems(arrayList)
                }
            }
        } else if (requestCode == updateProfileRequestCode) {
            if (responseWrapper.success) {
                // The stored user is updated and saved only after the server accepts the change;
                // on failure the screen stays open and the server message is shown.
                userModel.survey = surveyModel
                App.application.memory.saveObject(userModel, UserModel.MEMORY_KEY_USER)
                finish()
            } else {
                Toast.makeText(baseContext, responseWrapper.message.toString(), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

}
