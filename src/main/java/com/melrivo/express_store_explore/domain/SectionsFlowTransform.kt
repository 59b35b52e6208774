/*
 * Chooses what a sections flow emits for each upstream result. Loading stays Loading. The list
 * passes through only when no category is selected and the filter list is empty. Otherwise Empty
 * is emitted.
 */
package com.melrivo.express_store_explore.domain

import com.melrivo.express_common.data.Resource
import com.melrivo.express_store_explore.domain.models.CategoryModel
import com.melrivo.express_store_explore.domain.models.FilterOption
import com.melrivo.express_store_explore.domain.models.SectionModel
import kotlinx.coroutines.flow.FlowCollector

class SectionsFlowTransform {
		suspend operator fun invoke(
			collector : FlowCollector<Resource<List<SectionModel>>> ,
			result : Resource<List<SectionModel>> ,
			currentSelection: CategoryModel? ,
			it: List<FilterOption>
		) {
			when {
				result is Resource.Loading -> {
					collector.emit(Resource.Loading())
				}
				// For example, a Success holding five sections while one filter is active still
				// emits Empty.
				currentSelection == null && it.isEmpty() -> {
					collector.emit(result)
				}
				else -> {
					collector.emit(Resource.Empty())
				}
			}
		}
}
