package com.melrivo.express_address.data.repository.address

import com.melrivo.express_common.database.entities.RecentAddress

// Orders recent addresses by id, newest first.
class DescendingComparator: Comparator<RecentAddress>{
    override fun compare(first: RecentAddress?, second: RecentAddress?): Int {
        // Negating the ids reverses ascending order. For example, ids 3 and 7 compare as -3 and
        // -7, so 7 sorts first. A null argument throws.
        return compareValues(first!!.id * -1, second!!.id * -1)
    }
}
