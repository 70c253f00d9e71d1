package com.lorririx.module_base.base;

/**
 * Base of the app's repository. Utils holds the single instance and BaseViewModel hands it to
 * every view model.
 */
public abstract class BaseRepository {
}
