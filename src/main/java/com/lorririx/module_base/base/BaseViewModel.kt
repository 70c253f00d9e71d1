/*
 * Forwards UI requests (navigation, activity starts, progress dialog, finish, back) from view
 * models to the page by posting maps or values onto the LiveData fields of a lazily created
 * UIChangeLiveData, and reacts to page lifecycle events as an observer. Background work runs on a
 * single-thread executor, which onCleared shuts down, and main-thread work runs on a Handler. The
 * page must call getUC() before any posting method runs, because those methods dereference uc
 * directly.
 */
package com.lorririx.module_base.base

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorririx.module_base.base.UIChangeLiveData.ParameterField
import com.lorririx.module_base.utils.LanguageUtil
import com.lorririx.module_base.utils.TUtil
import com.lorririx.module_base.utils.Utils
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

open class BaseViewModel<R : BaseRepository?> : ViewModel(), LifecycleObserver {

    @JvmField var application:Application
    @JvmField var repository:R
    init {
        application = Utils.getContext()
        // Unchecked cast: whatever repository Utils holds is treated as R, so a type mismatch
        // surfaces only where a subclass uses it as R.
        repository = Utils.getRepository() as R
    }

    // Fields plus these functions, so Kotlin subclasses can use both repository and getRepository().
    fun getRepository(): R = repository
    fun setRepository(repository: R) { this.repository = repository }
    fun getApplication(): Application = application
    /**
     * This overload erases to the same JVM signature as the one above, so it needs a distinct JVM
     * name.
     */
    @JvmName("getApplicationAs")
    fun <T : Application> getApplication(): T = application as T

    /**
     * One worker thread, so tasks given to ioThread run one at a time in submission order.
     */
    private val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Handler() binds to the looper of the thread that constructs the view model.
     */
    open val MAIN_EXECUTOR: Handler = Handler()


    /**
     * 页面生命周期回调通知
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        initData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        LanguageUtil.initLanguage(application)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        dismissProgress()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestory() {
    }

    /**
     * ViewModel与View交互
     */
    protected var uc: UIChangeLiveData? = null


    /**
     * Creates the event holder on the first call and returns that same instance afterwards, which
     * every posting method below relies on.
     */
    fun getUC(): UIChangeLiveData {
        if (uc  == null) {
            uc = UIChangeLiveData()
        }
        return uc!!
    }

    /* init data */
    open fun initData() {
    }

    /* show Toast */
    fun toast(msg: String) {
        TUtil.getInstance().s(msg)
    }

    fun toast(msg: Int) {
        TUtil.getInstance().s(msg)
    }

    /* start navigation */
    @JvmOverloads
    fun startNav(actionRes: Int, bundle: Bundle? = null) {
        // Keys are ParameterField constants; with a null bundle the BUNDLE key is absent rather
        // than mapped to null.
        val map = HashMap<String, Any>()
        map[ParameterField.NAV_ID] = actionRes
        if (bundle != null) {
            map[ParameterField.BUNDLE] = bundle
        }
        uc!!.startNavEvent.postValue(map)
    }

    /* start activity */
    @JvmOverloads
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val map = HashMap<String, Any?>()
        map[ParameterField.CLASS] = clz
        if (bundle != null) {
            map[ParameterField.BUNDLE] = bundle
        }
        // Code 0 marks a plain start; startActivityForResult stores the caller's request code
        // under the same key.
        map[ParameterField.CODE] = 0
        uc!!.startActivityEvent.postValue(map)
    }

    fun startActivity(intent: Intent) {
        val map = HashMap<String, Any>()
        map[ParameterField.INTENT] = intent
        map[ParameterField.CODE] = 0
        uc!!.startActivityEvent.postValue(map)
    }

    /* start activity with result*/
    fun startActivityForResult(intent: Intent, code: Int) {
        val map = HashMap<String, Any>()
        map[ParameterField.INTENT] = intent
        map[ParameterField.CODE] = code
        uc!!.startActivityEvent.postValue(map)
    }

    /* show progress dialog with value */
    fun showProgress(title: String) {
        // postValue works from any thread, but if several values are posted before the main thread
        // handles them, only the last is delivered.
        uc!!.showDialogEvent.postValue(title)
    }

    /* show progress dialog */

    fun showProgress() {
        uc!!.showDialogEvent.postValue("")
    }

    /* dismiss */

    fun dismissProgress() {
        uc!!.dismissDialogEvent.postValue(null)
    }

    /*finish */
    open fun finish() {
        uc!!.finishEvent.postValue(null)
    }

    fun onBackPressed() {
        uc!!.onBackPressedEvent.postValue(null)
    }


    /**
     * 切换线程调度器
     */
    fun ioThread(f: () -> Unit) {
        IO_EXECUTOR.execute(f)
    }

    override fun onCleared() {
        super.onCleared()
        // After shutdown, any further ioThread call is rejected by the executor.
        IO_EXECUTOR.shutdown()
    }

    fun delay(f: () -> Unit, time: Long) {
        MAIN_EXECUTOR.postDelayed(f, time)
    }

    fun cancelDelay() {
        // Runnables from post and postDelayed carry what 0, so this drops pending delay and
        // runMain tasks along with any other what-0 messages.
        MAIN_EXECUTOR.removeMessages(0)
    }

    fun runMain(f: () -> Unit) {
        MAIN_EXECUTOR.post(f)
    }

    /*get string value */
    fun getString(res: Int): String {
        return application.getString(res)
    }

    // f runs in a coroutine on viewModelScope, cancelled when the view model is cleared
    fun request(f: () -> Unit) { viewModelScope.launch { f() } }

}
