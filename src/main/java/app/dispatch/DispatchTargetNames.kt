package app.dispatch

import api.ApiService
import api.OrderApi
import app.planner.PlanEditorViewModel
import app.subscription.SubscriptionManager
import app.subscription.SubscriptionViewModel
import app.weekly.WeeklyPlanAdapter
import com.fenvetix.pepperapp.models.RequestState
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.weeklyplanner.WeeklyPlanDraftActivity
import androidx.lifecycle.MutableLiveData
import repository.OrderRepository

// The targets' members under the names that the merged listeners of this package read.

/** The draft screen's view model (ActionClickListener's create-plan kind, RouterClickListener's clear kind). */
internal fun WeeklyPlanDraftActivity.draftViewModel(): PlanEditorViewModel = viewModel

/** The draft screen's day list adapter. */
internal fun WeeklyPlanDraftActivity.draftAdapter(): WeeklyPlanAdapter = adapterWeeklyPlanner

/** Takes the draft's workouts off their days, before the day lists are emptied. */
internal fun PlanEditorViewModel.clearDraft() = clearDayAssignments()

/** The save request's state, which the draft screen shows through LiveDataObserver (code 2). */
internal val PlanEditorViewModel.draftState: MutableLiveData<RequestState> get() = liveData

internal val PlanEditorViewModel.draftDays: ArrayList<WeeklyPlannerModel.WeeklyPlanDay> get() = dayList

internal val PlanEditorViewModel.planRepository: OrderRepository get() = planSource

internal val OrderRepository.planSource: OrderApi get() = api

internal val OrderApi.planApi: ApiService? get() = apiService

/** The promo sheet's RevenueCat repository. */
internal val SubscriptionViewModel.purchaseRepository: SubscriptionManager get() = repository
