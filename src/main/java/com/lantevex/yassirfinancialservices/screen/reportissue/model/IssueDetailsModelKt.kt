/*
 * Submission requires a non-blank description and a valid email, so whitespace-only descriptions
 * fail.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.model

fun IssueDetailsModel.canSubmit(): Boolean = description.isNotBlank() && isEmailValid
