package branevan.icons

/** Ride-sharing icons of the icon pack: the trip shared, or not shared yet. */
object RideSharingIcons {
    val shared: Int = IconResources.ic_position_shared
    val notShared: Int = IconResources.ic_share_position
}
