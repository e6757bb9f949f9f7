/*
 * True when a data state is DATA_INIT or DATA_REFRESH, false for any other state.
 */
@file:JvmName("DataStateKt")

package app.base.state

import com.elvador.core.base.IBaseInitialize

fun IBaseInitialize.DataState.isInitOrRefresh(): Boolean =
    this == IBaseInitialize.DataState.DATA_INIT || this == IBaseInitialize.DataState.DATA_REFRESH
