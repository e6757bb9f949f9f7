/*
 * Gives each MainTab value a fixed case number, so a switch over MainTab can branch on constant
 * int labels instead of on ordinals.
 */
package app.solitaire.switchmap;

import com.elvador.solitaire.model.MainTab;

/**
 * Ordinal lookup table for switches over {@link MainTab}.
 */
public final class MainTabSwitchMap {
    /**
     * The array has one slot per enum value. Ordinals not set below stay 0, which matches none of
     * the labels 1 to 3.
     */
    public static final int[] $SwitchMap$com$elvador$solitaire$model$MainTab = new int[MainTab.values().length];

    static {
        $SwitchMap$com$elvador$solitaire$model$MainTab[MainTab.SQUARE.ordinal()] = 1;
        $SwitchMap$com$elvador$solitaire$model$MainTab[MainTab.CREATION.ordinal()] = 2;
        $SwitchMap$com$elvador$solitaire$model$MainTab[MainTab.EVALUATION.ordinal()] = 3;
    }
}
