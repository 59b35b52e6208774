/*
 * Names the lifecycle stages that a ChatLifeCycleEvent reports for a chat room.
 */
package com.melrivo.android.chat.util.bus

public enum class ChatLifeCycle {
  RESUME, STOP, DESTROY
}
