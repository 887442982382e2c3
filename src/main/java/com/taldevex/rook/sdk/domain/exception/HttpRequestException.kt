package com.taldevex.rook.sdk.domain.exception

/**
 * An HTTP request answered with an unexpected status code.
 */
public class HttpRequestException(
    public val code: Int,
    override val message: String,
) : Exception()
