/*
 * Maps each main-screen tab to its route path and resolves a path back to its tab.
 */
package com.elvador.solitaire.model

enum class MainTab(val path: String) {
    SQUARE("/fragment/main/square"),
    CREATION("/fragment/main/creation"),
    EVALUATION("/fragment/main/evaluation"),
    ME("/fragment/main/me");

    companion object {
        /**
         * Matching is exact string equality, and any unknown path, including an empty one, falls
         * back to SQUARE.
         */
        fun getMainTab(path: String) = when (path) {
            ME.path -> ME
            SQUARE.path -> SQUARE
            CREATION.path -> CREATION
            EVALUATION.path -> EVALUATION
            else -> SQUARE
        }
    }
}
