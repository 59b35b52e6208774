package branevan.icons

/** Action icons of the icon pack, as drawable ids (the safety center's buttons read them). */
object ActionIcons {
    val close: Int = IconResources.ic_x_close
    val share: Int = IconResources.ic_share
    val sos: Int = IconResources.ic_sos
}
