package com.vellera.data.networking.base

/**
 * Implemented by response models so the getData and getListData extensions can convert response
 * bodies.
 */
interface DomainMapper<T> {

    /**
     * Maps current type to domain model
     *
     * @param T domain model class
     */
    fun mapToDomainModel(): T
}
