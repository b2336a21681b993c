/*
 * Every put writes to one private preferences file through apply, which saves asynchronously, and
 * every get reads from the same file. putObject and putListObject serialise through putString, so
 * getObject and getListObject must read the same key as a JSON string.
 */
package com.vellera.data.utilities.session

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's preference store. Objects and lists are kept as Gson JSON. A missing key reads as
 * 0, false, null or an empty list.
 */
class SharedPreferenceUtilities(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("vellera_preferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putObject(key: String, obj: Any) = putString(key, gson.toJson(obj))

    /**
     * A missing key hands Gson a null string, for which fromJson returns null.
     */
    fun <T> getObject(key: String, classOfT: Class<T>): T = gson.fromJson(getString(key), classOfT)

    fun putListObject(key: String, objList: List<Any?>) = putString(key, gson.toJson(objList))

    /**
     * Builds the ArrayList<T> type at runtime so that elements come back as T rather than as
     * Gson's generic maps. A missing key parses to null, which the elvis turns into an empty list.
     */
    fun <T> getListObject(key: String, classOfT: Class<T>): ArrayList<T> =
        gson.fromJson(getString(key), TypeToken.getParameterized(ArrayList::class.java, classOfT).type)
            ?: ArrayList()
}
