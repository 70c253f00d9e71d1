/*
 * RecyclerView adapters. The list binding reuses an existing RecycleAdapter by handing it new
 * data, or installs a new one built from the list, the layout id and the variable id. The position
 * binding posts a jump to an index. The shared static scroll listener is removed and re-added
 * before each jump, so a view never holds it twice.
 */
package com.lorririx.module_base.binding.recycler;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.module_base.recycle.RecycleAdapter;

import java.util.List;

public final class ViewAdapter {
    private static final RecyclerView.OnScrollListener SCROLL_LISTENER = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                         int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @BindingAdapter(value = {"bind_re_adapter","bind_layout","bind_data"}, requireAll = false)
    public static void setReAdapters(final RecyclerView recyclerView, List datas, int layoutId, int data) {
        // Nested scrolling is turned off while the adapter is updated and is restored afterwards,
        // even if the update throws.
        recyclerView.setNestedScrollingEnabled(false);
        try {
            // The cast throws if a different adapter type is installed, and the catch then only
            // prints the error. Later bindings replace only the data, so the layout and variable
            // id from the first binding stay in use.
            RecycleAdapter recycleAdapter = (RecycleAdapter) recyclerView.getAdapter();
            if (recycleAdapter!=null){
                recycleAdapter.setDatas(datas);
            }else {
                recyclerView.setAdapter(new RecycleAdapter(datas,layoutId, data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setNestedScrollingEnabled(true);
    }
    @BindingAdapter(value = {"bind_scroll_position"}, requireAll = false)
    public static void scollPosition(final RecyclerView recyclerView, final int position) {
        // The Handler uses the current thread's looper, so the scroll runs in a later message,
        // after the binding pass that may have just set the data.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    recyclerView.removeOnScrollListener(SCROLL_LISTENER);
                    recyclerView.addOnScrollListener(SCROLL_LISTENER);

                    recyclerView.scrollToPosition(position);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }
}
