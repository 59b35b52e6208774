package com.zaltevo.engage.core

/** Resources the SDK reads by id. */
object EngageResourceIds {
    val engage_sdk_remote_config_defaults = R.xml.engage_sdk_remote_config_defaults
}
