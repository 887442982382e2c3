package com.fenvetix.pepperapp.models

/**
 * Represents the supported languages as singleton objects; fromId turns a stored id back into one
 * of them.
 */
sealed class LanguageModel {
    object EnglishLanguage : LanguageModel() {
        override val id = "en"
    }

    abstract val id: String

    object GermanLanguage : LanguageModel() {
        override val id = "de"
    }

    companion object {
        fun defaultValue() = EnglishLanguage
        /**
         * Matching is exact and case-sensitive, so "EN" or any unknown id falls back to English.
         */
        fun fromId(id: String): LanguageModel = when (id) {
            EnglishLanguage.id -> EnglishLanguage
            GermanLanguage.id -> GermanLanguage
            else -> defaultValue()
        }
    }
}
