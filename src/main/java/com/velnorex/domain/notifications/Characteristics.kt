/*
 * Maps characteristic names to the string codes found in search filters.
 */
package com.velnorex.domain.notifications

enum class Characteristics(val code: String) {
    MASCOTAS("57")
}
