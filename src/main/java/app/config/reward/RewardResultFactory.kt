/*
 * Looks up the ad slot id for a reward video from the type of provider that played it and the
 * alias, reading the id map that provider was given.
 */
package app.config.reward

import com.elvador.solitaire.ad.AdProviderType
import com.ifmvo.togetherad.baidu.TogetherAdBaidu
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.ifmvo.togetherad.gdt.TogetherAdGdt

/**
 * Builds the ad code ("来源广告标识") that a verified reward video is booked under: the slot id that
 * MainApplication configured for the provider that played it and the alias, or "" when there is none.
 */
object RewardResultFactory {

    fun create(providerType: String, alias: String): String {
        val idMap = when (providerType) {
            AdProviderType.CSJ.type -> TogetherAdCsj.getIdMapCsj()
            AdProviderType.GDT.type -> TogetherAdGdt.getIdMapGDT()
            AdProviderType.BQT.type -> TogetherAdBaidu.getIdMapBaidu()
            else -> null
        }
        // Example: an unknown provider type gives a null map and so "". A known provider without
        // that alias also gives "".
        return idMap?.get(alias) ?: ""
    }
}
