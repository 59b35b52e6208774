package com.melrivo.express_store_explore.domain.models

/**
 * Where a section's store list stands: not asked yet, being fetched, fetched, or failed (or empty).
 */
enum class SectionState { PENDING, LOADING, SUCCESS, ERROR }
