/*
 * Adapts a list to a RecyclerView through data binding, with one layout for every row.
 * onCreateViewHolder inflates layoutId into a BindingViewHolder, and onBindViewHolder puts the
 * item at that position into the row's variableId. setDatas swaps in a new list and tells the view
 * to redraw.
 */
package com.lorririx.module_base.recycle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter for data binding: each row inflates layoutId and gets its item (usually a
 * BaseItemViewModel) set under variableId.
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.BindingViewHolder> {
    private List datas;
    private final int layoutId;
    private final int variableId;

    public RecycleAdapter(List datas, int layoutId, int variableId) {
        this.datas = datas;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setDatas(List datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // executePendingBindings applies the item at once, so the row is measured with its own
        // data and not with the one it last showed.
        holder.binding.setVariable(variableId, datas.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may be built before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
