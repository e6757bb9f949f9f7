/*
 * Keeps data-binding observables in step with one SharedPreferences file, keyed by group and name.
 * Each observe factory builds an observable whose set stores its own value, then writes it under
 * the key group + "-" + name unless a batch is running, then calls the optional onChange. Every
 * observable created is recorded under its group, so restoreGroup can reload a whole group from
 * storage and resetGroup can clear it. Both batch operations raise the shared batchUpdating flag
 * so that the values they set are not written straight back.
 */
package app.bmob.listener

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.binding.getValue
import app.binding.putValue
import app.binding.removeValue
import com.elvador.solitaire.base.MainApplication

/**
 * @description SharedPreferences + DataBinding
 *
 * 实现getter，setter的管理方式
 */
object ObservableSpUtil {

    /**
     * Also passed as spName, so every value lives in the SharedPreferences file of this name.
     */
    const val TAG = "ObservableSpUtil"

    private var app: MainApplication = MainApplication.application

    /**
     * Maps a group name to the (name, observable) pairs registered for it, in creation order;
     * ObservableField entries only come from observeString, which is why restoreGroup can treat
     * them as String fields.
     */
    private val groups: MutableMap<String, MutableList<Pair<String, BaseObservable>>> by lazy {
        mutableMapOf()
    }

    // While true, value changes are not written back to SharedPreferences
    private var batchUpdating = false

    fun observeInt(name: String, group: String, onChange: ((Int) -> Unit)? = null): ObservableInt {
        val observable = object : ObservableInt() {
            // The write and the callback run on every call, even when the value is unchanged; for
            // example, name "score" in group "game" is stored under "game-score".
            override fun set(value: Int) {
                super.set(value)
                if (!batchUpdating) {
                    app.putValue(group + "-" + name to value, spName = TAG)
                }
                onChange?.invoke(value)
            }
        }
        register(observable, name, group)
        return observable
    }

    fun observeString(
        name: String,
        group: String,
        onChange: ((String) -> Unit)? = null
    ): ObservableField<String> {
        val observable = object : ObservableField<String>() {
            // A null value is kept, but it is neither written nor passed to onChange, so the
            // stored entry keeps its old value.
            override fun set(value: String?) {
                super.set(value)
                value?.let {
                    if (!batchUpdating) {
                        app.putValue(group + "-" + name to value, spName = TAG)
                    }
                    onChange?.invoke(value)
                }
            }
        }
        register(observable, name, group)
        return observable
    }

    fun observeDouble(
        name: String,
        group: String,
        onChange: ((Double) -> Unit)? = null
    ): ObservableDouble {
        val observable = object : ObservableDouble() {
            override fun set(value: Double) {
                super.set(value)
                if (!batchUpdating) {
                    app.putValue(group + "-" + name to value, spName = TAG)
                }
                onChange?.invoke(value)
            }
        }
        register(observable, name, group)
        return observable
    }

    fun observeBoolean(
        name: String,
        group: String,
        onChange: ((Boolean) -> Unit)? = null
    ): ObservableBoolean {
        val observable = object : ObservableBoolean() {
            override fun set(value: Boolean) {
                super.set(value)
                if (!batchUpdating) {
                    app.putValue(group + "-" + name to value, spName = TAG)
                }
                onChange?.invoke(value)
            }
        }
        register(observable, name, group)
        return observable
    }

    /**
     * Reloads each registered member of the group from storage. A member missing from
     * defaultValuePair, or whose default has another type (a Long given for an Int), falls back to
     * 0, 0.0, false or "". Writes are muted, but each onChange still fires with the loaded value.
     * An unknown group does nothing.
     */
    fun restoreGroup(group: String, vararg defaultValuePair: Pair<String, Any?>) {
        batchUpdating = true
        for (pair in groups[group] ?: arrayListOf()) {
            when (val observable = pair.second) {
                is ObservableInt -> {
                    observable.set(
                        app.getValue(
                            group + "-" + pair.first,
                            (defaultValuePair.find { it.first == pair.first }?.second as? Int)
                                ?: 0,
                            TAG
                        )
                    )
                }
                is ObservableDouble -> {
                    observable.set(
                        app.getValue(
                            group + "-" + pair.first,
                            (defaultValuePair.find { it.first == pair.first }?.second as? Double)
                                ?: 0.0,
                            TAG
                        )
                    )
                }
                is ObservableBoolean -> {
                    observable.set(
                        app.getValue(
                            group + "-" + pair.first,
                            (defaultValuePair.find { it.first == pair.first }?.second as? Boolean) == true,
                            TAG
                        )
                    )
                }
                is ObservableField<*> -> {
                    (observable as ObservableField<String>).set(
                        app.getValue(
                            group + "-" + pair.first,
                            (defaultValuePair.find { it.first == pair.first }?.second as? String) ?: "",
                            TAG
                        )
                    )
                }
            }
        }
        batchUpdating = false
    }

    /**
     * Deletes the stored entry of each group member whose name is not in exclude. When resetValues
     * is set, it also sets the member to 0, 0.0, false or null without writing back. Int, Double
     * and Boolean members call onChange with the zero value, but string members do not, because
     * their set ignores null.
     */
    fun resetGroup(group: String, resetValues: Boolean = true, vararg exclude: String) {
        for (pair in groups[group] ?: arrayListOf()) {
            // exclude
            if (pair.first !in exclude) {
                // SharedPreferences
                app.removeValue(group + "-" + pair.first, TAG)
                // DataBinding
                if (resetValues) {
                    batchUpdating = true
                    when (val observable = pair.second) {
                        is ObservableInt -> observable.set(0)
                        is ObservableDouble -> observable.set(0.0)
                        is ObservableBoolean -> observable.set(false)
                        is ObservableField<*> -> (observable as ObservableField<Any>).set(null)
                    }
                    batchUpdating = false
                }
            }
        }
    }

    /**
     * Appends without checking for duplicates, so calling a factory twice with the same name and
     * group registers two observables that are both restored and reset.
     */
    private fun register(observable: BaseObservable, name: String, group: String) {
        groups.getOrPut(group) { mutableListOf() }.add(name to observable)
    }
}
