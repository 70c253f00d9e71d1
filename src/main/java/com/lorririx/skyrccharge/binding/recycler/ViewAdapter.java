/*
 * Drives a RecyclerView from data binding. datas and layoutId create a RecycleAdapter on the first
 * bind and refresh its list on later binds. scollPosition scrolls to an index once the current
 * message on the handler's thread has run. Exceptions in either path are printed and swallowed, so
 * a failure never reaches the binding caller.
 */
package com.lorririx.skyrccharge.binding.recycler;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.module_base.recycle.RecycleAdapter;

import java.util.List;

public final class ViewAdapter {

    /**
     * @param layoutId 适配器自定义的布局ID
     * @param datas    适配器的数据
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"datas", "layoutId"}, requireAll = false)
    public static void setReCyclerAdapters(RecyclerView recyclerView, List datas, int layoutId) {
        // Nested scrolling is switched off while the adapter is set or refreshed and switched back
        // on afterwards, so it always ends enabled whatever its earlier state was.
        recyclerView.setNestedScrollingEnabled(false);
        try {
            RecycleAdapter adapter;
            // An existing adapter is cast and given the new list, so layoutId matters only on the
            // first bind. A non-RecycleAdapter here throws ClassCastException, which the catch
            // below prints.
            if ((adapter = (RecycleAdapter) recyclerView.getAdapter()) != null) {
                adapter.setDatas(datas);
            } else {
                adapter = new RecycleAdapter(datas, layoutId, 3);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setNestedScrollingEnabled(true);
    }

    /**
     * Binding passes index as given, with no range check before scrollToPosition.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"scollPosition"}, requireAll = false)
    public static void scollPosition(final RecyclerView recyclerView, final int index) {
        //android 消息机制 Handler+Message+MessageQueue
        //post(Runnable) 也会先封装成Message，然后执行
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }
                    });
                    // Because it runs from the posted Runnable, the scroll happens after the
                    // current message finishes, that is, after the rest of this binding pass.
                    recyclerView.scrollToPosition(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
