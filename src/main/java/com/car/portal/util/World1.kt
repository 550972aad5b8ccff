/*
 * Mutable record pairing a name string with an integer age.
 */
package com.car.portal.util

/**
 * Both properties are var, so equals and hashCode change after mutation.
 */
data class World1(
    var name1: String,
    var age: Int
)
