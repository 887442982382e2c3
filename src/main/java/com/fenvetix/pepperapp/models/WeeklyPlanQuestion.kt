/*
 * Ties a question id to the answer chosen for it.
 */
package com.fenvetix.pepperapp.models

data class WeeklyPlanQuestion(var questionID:Int, var answer:WeeklyQuestionsModel.Answers)
