package com.lorririx.module_base.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a binding adapter runs when its view fires: execute() for a click, execute(T) for a value.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<? super T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<? super T> consumer) {
        this.consumer = consumer;
    }

    /**
     * A Kotlin lambda, {@code BindingCommand<Void> { ... }} or {@code BindingCommand<Boolean> { b -> }}:
     * it runs on execute(T) with the value, and on execute() with null. (Kotlin can't tell the
     * two SAM constructors above apart for a lambda without declared parameters.)
     */
    public BindingCommand(final Function1<? super T, Unit> function) {
        this.consumer = new BindingConsumer<T>() {
            @Override
            public void call(T t) {
                function.invoke(t);
            }
        };
        this.execute = new BindingAction() {
            @Override
            public void call() {
                function.invoke(null);
            }
        };
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
