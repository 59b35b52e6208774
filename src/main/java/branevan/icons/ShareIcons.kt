package branevan.icons

/** The share row's icon: shared trip or share action. */
object ShareIcons {
    fun sharedIcon(): Int = RideSharingIcons.shared
    fun shareIcon(): Int = RideSharingIcons.notShared
}
