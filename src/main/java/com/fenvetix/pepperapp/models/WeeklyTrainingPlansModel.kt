/*
 * The request body sends the chosen answer ids as an "answerIds" JSON list.
 */
package com.fenvetix.pepperapp.models

import com.google.gson.annotations.SerializedName as b_2

object WeeklyTrainingPlansModel {

   data class AnswerRequest(
        @b_2(value = "answerIds")
        val answerIds: List<Int>
    )

}
