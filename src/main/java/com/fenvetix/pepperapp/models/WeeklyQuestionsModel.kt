/*
 * These are the Gson-mapped shapes for a weekly-questions reply. The reply holds a success flag
 * and a message that wrap a list of questions. Each question has its id, its text and its answer
 * choices, and each choice carries an id and points.
 */
package com.fenvetix.pepperapp.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

object WeeklyQuestionsModel {

    data class WeeklyQuestionsResponse(
        @b_2(value = "success")
        var success: Boolean? = null,
        @b_2(value = "message")
        var message: String? = null,
        @b_2(value = "data")
        var data:  ArrayList<Data> = ArrayList(),
    )

    data class Data(
        @b_2(value = "question_id")
        var questionId:Int? =null,
        @b_2(value = "question")
        var question:String? =null,
        @b_2(value = "answers")
        var answers: ArrayList<Answers> = ArrayList(),
    )

    /**
     * Every field is nullable, so code that reads answerId or points must handle a missing value.
     */
    data class Answers(
        @b_2(value = "answer")
        var answer: String? = null,
        @b_2(value = "answer_id")
        var answerId: Int? = null,
        @b_2(value = "points")
        var points: Int? = null,

    )


}
