// Stand-in for the Gameball Android SDK's player registration answer (not served): see com/gameball/gameball/a.kt.
package com.gameball.gameball.model.response

class d(val playerUniqueId: String)
