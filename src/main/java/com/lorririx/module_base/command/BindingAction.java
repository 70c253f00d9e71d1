package com.lorririx.module_base.command;

/**
 * A command with no argument (a click).
 */
public interface BindingAction {
    void call();
}
