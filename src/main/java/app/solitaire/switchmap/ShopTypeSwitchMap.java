/*
 * Gives each ShopType value a fixed case number, so a switch over ItemTicketInfoModel.ShopType can
 * branch on constant int labels.
 */
package app.solitaire.switchmap;

import com.elvador.solitaire.viewmodel.ItemTicketInfoModel;

/**
 * Ordinal lookup table for switches over {@link ItemTicketInfoModel.ShopType}.
 */
public final class ShopTypeSwitchMap {
    /**
     * The array has one slot per ShopType value. Any value added later reads 0 here until it is
     * given its own number.
     */
    public static final int[] $SwitchMap$com$elvador$solitaire$viewmodel$ItemTicketInfoModel$ShopType = new int[ItemTicketInfoModel.ShopType.values().length];

    static {
        // For example, the slot at TAOBAO's ordinal holds 1 and TMALL's slot holds 2.
        $SwitchMap$com$elvador$solitaire$viewmodel$ItemTicketInfoModel$ShopType[ItemTicketInfoModel.ShopType.TAOBAO.ordinal()] = 1;
        $SwitchMap$com$elvador$solitaire$viewmodel$ItemTicketInfoModel$ShopType[ItemTicketInfoModel.ShopType.TMALL.ordinal()] = 2;
    }
}
