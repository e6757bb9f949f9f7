/*
 * Declares the view handles and two bindable integers for the withdraw/deposit screen layout, plus
 * static helpers that inflate or bind that layout and return a concrete binding. The constructor
 * receives every view that the subclass has already located and stores it in a final field, so
 * later access needs no lookups. setWay and setCreditsScale are abstract: the subclass stores the
 * value, marks it dirty and schedules a rebind. getWay and getCreditsScale only read mWay and
 * mCreditsScale.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvador.solitaire.R;

public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {

    @NonNull
    public final Button btWatchDeposit;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rlAd;

    @NonNull
    public final RecyclerView rvAmount;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvCredits;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView tvDepositRecord;

    @NonNull
    public final TextView tvDescCredits;

    @NonNull
    public final TextView tvScale;

    @NonNull
    public final TextView tvWechat;

    /**
     * Arguments must arrive in exactly this order, because the subclass passes entries from its
     * bindings array by position; reordering the parameters would put views into the wrong fields.
     * _localFieldCount tells the base class how many observables the subclass may register.
     */
    public ActivityWithdrawDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btWatchDeposit, ImageView imageView, RelativeLayout rlAd, RecyclerView rvAmount,
            TextView tvAlipay, TextView tvBank, TextView tvCredits, TextView tvDeposit, TextView tvDepositRecord,
            TextView tvDescCredits, TextView tvScale, TextView tvWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btWatchDeposit = btWatchDeposit;
        this.imageView = imageView;
        this.rlAd = rlAd;
        this.rvAmount = rvAmount;
        this.tvAlipay = tvAlipay;
        this.tvBank = tvBank;
        this.tvCredits = tvCredits;
        this.tvDeposit = tvDeposit;
        this.tvDepositRecord = tvDepositRecord;
        this.tvDescCredits = tvDescCredits;
        this.tvScale = tvScale;
        this.tvWechat = tvWechat;
    }

    public abstract void setWay(int way);

    public int getWay() {
        return mWay;
    }

    public abstract void setCreditsScale(int creditsScale);

    public int getCreditsScale() {
        return mCreditsScale;
    }

    /**
     * Assigning this public field directly skips the subclass's dirty flag, so the method views
     * would not refresh until some other change triggers a rebind; go through setWay.
     */
    @Bindable
    public int mWay;

    /**
     * Same rule as mWay: write it through setCreditsScale so the scale label is recomputed.
     */
    @Bindable
    public int mCreditsScale;

    /**
     * Passes the library's default binding component; attachToRoot decides whether the inflated
     * layout is added to root, and root also supplies layout params.
     */
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast in the component overload assumes the view came
     * from activity_withdraw_deposit.
     */
    public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the activity_withdraw_deposit layout id;
        // inflateInternal returns the binding class registered for that layout.
        return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawDepositBinding>inflateInternal(inflater, R.layout.activity_withdraw_deposit, null, false, component);
    }

    @Deprecated
    public static ActivityWithdrawDepositBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWithdrawDepositBinding)bind(component, view, R.layout.activity_withdraw_deposit);
    }
}
