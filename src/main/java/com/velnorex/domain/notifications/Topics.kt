/*
 * Base topic names; the registration manager appends a language code before registering them.
 */
package com.velnorex.domain.notifications

enum class Topics(val topic: String) {
    MASCOTAS("mascotas"),
    SEMANA_SANTA_18("semanasanta18"),
    NOCHEVIEJA("nochevieja"),
    PUENTE_CONSTITUCION("puenteconsti"),
    ANDORRA("andorra"),
    SIERRA_NEVADA("sierranevada"),
    MADRID("madrid"),
    VALLE_DE_ARAN("vallearan"),
}
