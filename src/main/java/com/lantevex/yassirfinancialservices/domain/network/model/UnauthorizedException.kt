/*
 * Declares a data-free singleton exception that marks an unauthorized request.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

data object UnauthorizedException : Exception()
