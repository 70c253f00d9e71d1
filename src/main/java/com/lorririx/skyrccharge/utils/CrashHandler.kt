/*
 * Handles any uncaught exception by logging a fixed message and calling exit on the shared
 * Repository. The thread and exception themselves are not logged.
 */
package com.lorririx.skyrccharge.utils

import com.lorririx.module_base.utils.LogUtil
import com.lorririx.module_base.utils.Utils
import com.lorririx.skyrccharge.data.Repository

class CrashHandler() : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        LogUtil.error("CrashHandler", "uncaughtException 17\t: ")
        var repository=Utils.getRepository() as Repository
        repository.exit()
    }


}
