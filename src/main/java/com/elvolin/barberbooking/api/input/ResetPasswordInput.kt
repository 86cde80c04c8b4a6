/*
 * Body of resetPassword. That call has no Authorization header, so tempToken is its credential.
 */
package com.elvolin.barberbooking.api.input

class ResetPasswordInput(val password: String?, val tempToken: String?)
