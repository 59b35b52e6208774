/*
 * Wraps a single invitation link string in its own type.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

class InvitationLink(val invitationLink: String)
