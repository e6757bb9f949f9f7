/*
 * Shows or hides one view according to whether an adapter's item list is empty, by listening to
 * the adapter's model changes. Each adapter callback goes to the listener interface's default
 * implementation. Only onModelsChanged adds behaviour, setting the view's visibility after that
 * default has run.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvador.core.adapter.DataBindAdapter;
import com.elvador.core.adapter.IDataBindItemModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 数据为空时显示指定视图，否则隐藏 */
public final class EmptyViewController implements DataBindAdapter.AdapterListener {
    /**
     * The view whose visibility is switched; it is set in the constructor and cannot be
     * reassigned.
     */
    public final View view;

    public EmptyViewController(View view) {
        this.view = view;
    }

    /**
     * Each override checks its non-null parameters with Intrinsics, which throws if one is null,
     * and then delegates to the matching DefaultImpls method with this listener. Only the
     * empty-state handling below differs from the interface defaults.
     */
    @Override
    public void onAttachRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        DataBindAdapter.AdapterListener.DefaultImpls.onAttachRecyclerView(this, recyclerView);
    }

    @Override
    public void onDetachRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        DataBindAdapter.AdapterListener.DefaultImpls.onDetachRecyclerView(this, recyclerView);
    }


    @Override
    public void onViewAttachedToWindow(@NotNull DataBindAdapter.BindViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataBindAdapter.AdapterListener.DefaultImpls.onViewAttachedToWindow(this, holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull DataBindAdapter.BindViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataBindAdapter.AdapterListener.DefaultImpls.onViewDetachedFromWindow(this, holder);
    }

    @Override
    public void onViewRecycled(@NotNull DataBindAdapter.BindViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataBindAdapter.AdapterListener.DefaultImpls.onViewRecycled(this, holder);
    }


    /**
     * The Boolean from the default implementation is returned unchanged, so this listener adds no
     * decision of its own about a holder the RecyclerView failed to recycle.
     */
    @Override
    @Nullable
    public Boolean onFailedToRecyclerView(@NotNull DataBindAdapter.BindViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return DataBindAdapter.AdapterListener.DefaultImpls.onFailedToRecyclerView(this, holder);
    }

    @Override
    public void onCreateViewHolder(@NotNull ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        DataBindAdapter.AdapterListener.DefaultImpls.onCreateViewHolder(this, viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NotNull DataBindAdapter.BindViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataBindAdapter.AdapterListener.DefaultImpls.onBindViewHolder(this, holder, position);
    }

    @Override
    public void onBindViewHolder(@NotNull DataBindAdapter.BindViewHolder holder, int position, @NotNull IDataBindItemModel model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        DataBindAdapter.AdapterListener.DefaultImpls.onBindViewHolder(this, holder, position, model);
    }

    /**
     * The payload variant passes back whatever the default returns, including null.
     */
    @Override
    @Nullable
    public Boolean onBindViewHolder(@NotNull DataBindAdapter.BindViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        return DataBindAdapter.AdapterListener.DefaultImpls.onBindViewHolder(this, holder, position, payloads);
    }

    @Override
    public void onModelsChanged(@NotNull List<IDataBindItemModel> oldModels, @NotNull List<IDataBindItemModel> newModels) {
        Intrinsics.checkNotNullParameter(oldModels, "oldModels");
        Intrinsics.checkNotNullParameter(newModels, "newModels");
        DataBindAdapter.AdapterListener.DefaultImpls.onModelsChanged(this, oldModels, newModels);
        // Decided from the new list only: an empty list shows the view, and any item hides it with
        // GONE so it takes no layout space. Example: going from three models to zero makes the
        // view VISIBLE; going from zero to one hides it.
        view.setVisibility(newModels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
