package branevan.icons

/** Call icons of the icon pack (the safety center's emergency call row). */
object CallIcons {
    fun emergencyCallIcon(): Int = IconResources.ic_phone_call
}
