/*
 * Backs a data-bound toolbar: a layout binds to the public observable fields for the title texts,
 * left and right texts, icons and their visibilities, and routes taps through the BindingCommand
 * fields. Each command calls a protected hook. Only the back command has a default action,
 * finish(); the other hooks do nothing until a subclass overrides them. Setters that supply a
 * right text, a right icon or a left text also make that element visible, because those elements
 * start INVISIBLE.
 */
package com.lorririx.skyrccharge.view;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lorririx.module_base.base.BaseViewModel;
import com.lorririx.module_base.command.BindingAction;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.data.Repository;

public class ToolbarViewModel extends BaseViewModel<Repository> {

    public ObservableField<String> titleText = new ObservableField<>("");

    public ObservableField<String> titleSecondText = new ObservableField<>("");


    /**
     * Default right text; it stays hidden until setRightText or setRightTextVisible makes it
     * visible.
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");

    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.INVISIBLE);
    public ObservableInt rightIconVisibleObservable1 = new ObservableInt(View.INVISIBLE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);

    public ObservableInt toolbarVisibleObservable = new ObservableInt(View.VISIBLE);
    /**
     * Both start null; setRightIcon and setRightIcon1 fill them and show the matching icon.
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();
    public ObservableField<Integer> rightIcon1 = new ObservableField<>();
    /**
     * The left icon is visible from the start; setLeftIcon swaps only the drawable and leaves
     * leftIconVisibleObservable alone.
     */
    public ObservableField<Integer> leftIcon = new ObservableField<>(R.drawable.select_back);
    public ObservableField<String> leftText = new ObservableField<>("");
    public ObservableInt leftTextVisibleObservable = new ObservableInt(View.INVISIBLE);

    public void setTitleText(String text) {
        this.titleText.set(text);
    }
    public void setTitleSecondText(String titleSecondText) {
        this.titleSecondText.set(titleSecondText);
    }

    public void setToolbarVisibleObservable(int toolbarVisible) {
        this.toolbarVisibleObservable.set(toolbarVisible);
    }

    public void setRightText(String text) {
        this.rightText.set(text);
        this.rightTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon(int icon) {
        this.rightIcon.set(icon);
        this.rightIconVisibleObservable.set(View.VISIBLE);
    }

    public void setRightIcon1(int icon) {
        this.rightIcon1.set(icon);
        this.rightIconVisibleObservable1.set(View.VISIBLE);
    }

    public void setLeftText(String text) {
        this.leftText.set(text);
        this.leftTextVisibleObservable.set(View.VISIBLE);
    }

    public void setRightTextVisible(int visibility) {
        this.rightTextVisibleObservable.set(visibility);
    }

    /**
     * Affects only the first right icon; rightIconVisibleObservable1 changes only through
     * setRightIcon1, which always sets it VISIBLE.
     */
    public void setRightIconVisible(int visibility) {
        this.rightIconVisibleObservable.set(visibility);
    }

    public void setLeftIconVisible(int visibility) {
        this.leftIconVisibleObservable.set(visibility);
    }


    public void setLeftIcon(int img) {
        this.leftIcon.set(img);
    }

    /**
     * Nothing to load, since every field already holds its default from construction.
     */
    @Override
    public void initData() {
    }

    //左back键的点击事件
    public final BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ToolbarViewModel.this.leftIconOnClick();
        }
    });
    public ToolbarViewModel toolbarViewModel = this;

    /**
     * The default back action calls finish(), inherited from BaseViewModel; a subclass overrides
     * this to handle the back tap differently.
     */
    protected void leftIconOnClick() {
        finish();
    }

    //左文本的点击事件
    public BindingCommand leftTextOnClick = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            ToolbarViewModel.this.leftTextOnClick();
        }
    });

    /**
     * Empty hooks like this one and the right-side ones below run only if a subclass overrides
     * them for the elements it shows.
     */
    protected void leftTextOnClick() {
    }

    //右文本的点击事件
    public BindingCommand rightTextOnClick = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            ToolbarViewModel.this.rightTextOnClick();
        }
    });

    protected void rightTextOnClick() {
    }

    //右图标的点击事件
    public BindingCommand rightIconOnClick = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            ToolbarViewModel.this.rightIconOnClick();
        }
    });

    protected void rightIconOnClick() {
    }
    //右图标的点击事件
    public BindingCommand rightIconOnClick1 = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            ToolbarViewModel.this.rightIconOnClick1();
        }
    });

    protected void rightIconOnClick1() {
    }

}
