package com.lorririx.module_base.command;

/**
 * A command that takes the value the view reports (checked state, text, number...).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
