package com.fenvetix.pepperapp.networking.wrappers

import java.io.Serializable

/**
 * Response wrapper holding the data, status code and message or exception given by the server.
 */
class ResponseWrapper(tag: String, statusCode: Int, exceptionOrErrMessage: String) : Serializable {
    /**
     * Stays false whatever statusCode is, until a caller sets it.
     */
    var success: Boolean = false
    lateinit var tag: String
    var data: DataWrapper? = null
    var message: String? = "" // message OR err
    var exception: String? = null
    var statusCode: Int = 0
    var response: String = ""

    init {
        this.tag = tag
        this.statusCode = statusCode
        // The constructor text always lands in message; exception stays null unless set
        // separately.
        this.message = exceptionOrErrMessage
    }

    override fun toString(): String {
        return " [ exception=$exception, statusCode=$statusCode ] ResponseWrapper(" +
                " success=$success, message=$message) "
    }
}
