/*
 * Compares recent address entities by id in reverse order.
 */
package com.melrivo.express_address.data.repository.address

import com.melrivo.express_common.database.entities.EntityRecentAddress

// Orders recent addresses by id, newest first.
class DescendingComparator: Comparator<EntityRecentAddress>{
    override fun compare(first: EntityRecentAddress?, second: EntityRecentAddress?): Int {
        // Negating the ids reverses the ascending order: 2 and 9 compare as -2 and -9, so 9 comes
        // first.
        return compareValues(first!!.id * -1, second!!.id * -1)
    }
}
