/*
 * Shows the FAQ as a vertical list. onCreate builds one FaqModel per entry by pairing the
 * faq_questions and faq_answers string arrays by index. It then gives that list to FaqAdapter on
 * the RecyclerView. Item selections are received but ignored.
 */
package com.fenvetix.pepperapp.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseActivity
import databinding.ActivitySettingsFaqBinding
import ui.search.ItemSelectedListener
import ui.search.RecyclableElement
import app.settings.FaqAdapter
import app.dialog.fadeInDelayed
import com.fenvetix.pepperapp.models.FaqModel
import com.peppermove.home.ems.training.R

class SettingsFAQActivity : BaseActivity(), ItemSelectedListener {

    companion object {
        const val DEFAULT = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySettingsFaqBinding.inflate(layoutInflater) }

    lateinit var faqAdapter: FaqAdapter
    override fun onItemSelected(item: RecyclableElement) {
        // not needed
    }

    fun btnToolbarSettingsBackClicked(view: View) {
        finish()
        view.fadeInDelayed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.actionBar.tvActionBarTitle.text = getString(R.string.act_settings_faq_uppercase)

        val faqs = java.util.ArrayList<FaqModel>()
        val questions = resources.getStringArray(R.array.faq_questions)
        val answers = resources.getStringArray(R.array.faq_answers)
        // Loops over the question indices and reads the answer at the same index, so faq_answers
        // needs at least as many entries as faq_questions or the loop throws; extra answers are
        // dropped, and each model's id is its index, starting at 0.
        for (i in questions.indices) {
            val question = questions[i]
            val answer = answers[i]
            faqs.add(FaqModel(i, question, answer))
        }
        faqAdapter = FaqAdapter(this, faqs)

        val id = (binding.flMain.rv as RecyclerView).id
        val layoutManager = LinearLayoutManager(baseContext)
        val recyclerView = findViewById<RecyclerView>(id)
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = faqAdapter
    }
}
