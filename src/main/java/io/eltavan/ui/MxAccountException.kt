package io.eltavan.ui

/**
 * A refusal from the music service's account API: [code] names the reason ("wrong_password",
 * "name_taken", ...), which the screens turn into a message in the user's language.
 */
class MxAccountException(val code: String, message: String? = null) : Exception(message ?: code)
