/*
 * Pairs a lifecycle stage with the identifier of the chat room it concerns.
 */
package com.melrivo.android.chat.util.bus

public class ChatLifeCycleEvent(
  public val chatLifeCycle: ChatLifeCycle,
  public val roomID: String
)
