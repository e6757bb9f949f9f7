package app.coupon.net;

import com.elvador.solitaire.model.MainTab;

public final class MainTabOrdinals {

    // Maps each MainTab ordinal to its case index in switches over the tab.
    public static final int[] $SwitchMap$com$elvador$solitaire$model$MainTab = new int[MainTab.values().length];

    static {
        // Case indices start at 1, so any ordinal left unset reads 0 and matches no case.
        $SwitchMap$com$elvador$solitaire$model$MainTab[MainTab.SQUARE.ordinal()] = 1;
        $SwitchMap$com$elvador$solitaire$model$MainTab[MainTab.CREATION.ordinal()] = 2;
        $SwitchMap$com$elvador$solitaire$model$MainTab[MainTab.EVALUATION.ordinal()] = 3;
        $SwitchMap$com$elvador$solitaire$model$MainTab[MainTab.ME.ordinal()] = 4;
    }

}
