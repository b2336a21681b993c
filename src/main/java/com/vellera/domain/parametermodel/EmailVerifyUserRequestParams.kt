/*
 * Carries one mutable verification code, which is empty by default, for an email verification
 * request.
 */
package com.vellera.domain.parametermodel

data class EmailVerifyUserRequestParams(var verificationCode: String = "")
