/*
 * Builds the SDK entry object when androidx.startup runs this initializer. It stores the context
 * in SdkContextHolder, then, on debug builds only, checks by reflection that the Compose, Gson and
 * SQLCipher classes can be loaded, and returns NetflixGames.getInstanceInternal(). Its declared
 * prerequisites make LogDisableInitializer run first, plus DebugInitializer on debug builds, so
 * log settings are in place before create logs anything.
 */
package com.netflix.games.internal

import android.content.Context

import androidx.startup.Initializer

import com.netflix.games.NetflixGames
import com.netflix.games.SdkContextHolder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugConfig

/**
 * Initializes the Netflix Games SDK.
 */
public class NetflixSdkInitializer : Initializer<NetflixGames> {

    /**
     * Maps each name to whether Class.forName can load it; a duplicate name yields a single key
     * because associateWith builds a map.
     */
    private fun areClassesAvailable(classNames: Array<String>): Map<String, Boolean> {
        return classNames.associateWith { className ->
            try {
                Class.forName(className)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }

    private fun checkDependencies() {
        val arrayOfDependenciesToBeServed = arrayOf(
            "androidx.compose.ui.platform.ComposeView",
            "com.google.gson.Gson",
            "net.zetetic.database.sqlcipher.SQLiteDatabase")

        val dependencies = areClassesAvailable(arrayOfDependenciesToBeServed)

        val missingDependencies = dependencies.filter{!it.value}
        val classesMessage = buildString {
            append("\n Missing dependencies: \n")
            missingDependencies.forEach{ (className,_) ->
                append("Class $className is missing \n")
            }
        }
        // Throws only after collecting every missing class, so a single failure names all absent
        // libraries at once.
        if (missingDependencies.isNotEmpty()) {
            throw RuntimeException("Missing dependencies: Please ensure that all required Netflix SDK dependencies are included in your project. " + classesMessage)
        }
    }

    public override fun create(context: Context): NetflixGames {
        Log.v(TAG, "create($context)")
        // The context is stored before the dependency check, so it is already set even if the
        // check throws.
        SdkContextHolder.init(context)
        if (DebugConfig.isDebugBuild()) {
            checkDependencies()
        }
        return NetflixGames.getInstanceInternal()
    }

    public override fun dependencies(): List<Class<out Initializer<*>>> {
        val list = mutableListOf<Class<out Initializer<*>>>()
        list.add(LogDisableInitializer::class.java)

        if (DebugConfig.isDebugBuild()){
            list.add(DebugInitializer::class.java)
        }
        return list
    }

    public companion object {

        public const val TAG: String = "nf_NetflixSdkInitializer"
    }
}
