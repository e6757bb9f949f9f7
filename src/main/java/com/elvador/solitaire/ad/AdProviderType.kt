/*
 * Maps each ad provider to the string key it is registered under with TogetherAd.
 */
package com.elvador.solitaire.ad

enum class AdProviderType(val type: String) {
    GDT("gdt"),
    CSJ("csj"),
    BQT("bqt")
}
